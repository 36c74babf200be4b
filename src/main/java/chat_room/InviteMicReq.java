/*
 * Holds a repeated list of string uids and a string roomId as an immutable Wire protobuf message
 * that Android can also pass through a Parcel. Instances come from the constructors or the nested
 * Builder. When decoding, the adapter appends to the Builder's uids list tag by tag, and build
 * then copies that list. The adapter writes tag 1 once per uid, then tag 2, then any preserved
 * unknown fields.
 */
package chat_room;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
public final class InviteMicReq extends AndroidMessage<InviteMicReq, InviteMicReq.Builder> {
  public static final ProtoAdapter<InviteMicReq> ADAPTER = new ProtoAdapter_InviteMicReq();

  /**
   * Must follow ADAPTER, since static fields initialize in order and newCreator reads it.
   */
  public static final Parcelable.Creator<InviteMicReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ROOMID = "";

  /**
   * Each uid is its own tag 1 entry, and decoding appends them in wire order, so duplicates and
   * order are kept.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uids;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomId;

  public InviteMicReq(List<String> uids, String roomId) {
    this(uids, roomId, ByteString.EMPTY);
  }

  public InviteMicReq(List<String> uids, String roomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is an immutable copy; equals, hashCode and toString call methods on it
    // without a null check.
    this.uids = Internal.immutableCopyOf("uids", uids);
    this.roomId = roomId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uids = Internal.copyOf("uids", uids);
    builder.roomId = roomId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InviteMicReq)) return false;
    InviteMicReq o = (InviteMicReq) other;
    // Lists are compared element by element in order, so the same uids in another order make the
    // two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && uids.equals(o.uids)
        && Internal.equals(roomId, o.roomId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. With
    // unknown-field hash u, list hash l and a null roomId, the result is (u*37+l)*37+0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uids.hashCode();
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!uids.isEmpty()) builder.append(", uids=").append(uids);
    if (roomId != null) builder.append(", roomId=").append(roomId);
    // With no uids and a null roomId nothing is appended, replace on the empty builder clamps its
    // end, and the output is InviteMicReq{}.
    return builder.replace(0, 2, "InviteMicReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InviteMicReq, Builder> {
    public List<String> uids;

    public String roomId;

    public Builder() {
      uids = Internal.newMutableList();
    }

    /**
     * Keeps the caller's list without copying, so edits through builder.uids change that list
     * until build makes its own copy.
     */
    public Builder uids(List<String> uids) {
      Internal.checkElementsNotNull(uids);
      this.uids = uids;
      return this;
    }

    public Builder roomId(String roomId) {
      this.roomId = roomId;
      return this;
    }

    @Override
    public InviteMicReq build() {
      return new InviteMicReq(uids, roomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InviteMicReq extends ProtoAdapter<InviteMicReq> {
    public ProtoAdapter_InviteMicReq() {
      super(FieldEncoding.LENGTH_DELIMITED, InviteMicReq.class);
    }

    @Override
    public int encodedSize(InviteMicReq value) {
      // Counts one tag 1 entry per uid plus the tag 2 string and the unknown bytes, matching what
      // encode writes, because an enclosing message uses this value as its length prefix.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uids)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.roomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InviteMicReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uids);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.roomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InviteMicReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A later tag 2 overwrites an earlier one, and unknown tags are kept raw so that encode can
      // write them back after the known fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.roomId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public InviteMicReq redact(InviteMicReq value) {
      // Only unknown fields are dropped; uids and roomId are carried over unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
