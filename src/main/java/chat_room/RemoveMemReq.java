/*
 * Defines an immutable protocol-buffer request naming a room (string, tag 1) and a list of member
 * uid strings (repeated string, tag 2), on the Wire runtime with an Android Parcelable creator.
 * The Builder holds a mutable list that the decoder appends to, one element per tag-2 record.
 * build passes that list to the constructor, which stores an immutable copy so the message cannot
 * change afterwards. Encoding writes roomId, then each uid, then any unknown fields kept from
 * decoding. newBuilder returns a mutable copy of the list for editing.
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
public final class RemoveMemReq extends AndroidMessage<RemoveMemReq, RemoveMemReq.Builder> {
  public static final String DEFAULT_ROOMID = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RemoveMemReq> ADAPTER = new ProtoAdapter_RemoveMemReq();

  public static final Parcelable.Creator<RemoveMemReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uids;

  public RemoveMemReq(String roomId, List<String> uids) {
    this(roomId, uids, ByteString.EMPTY);
  }

  public RemoveMemReq(String roomId, List<String> uids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomId = roomId;
    // Copying here means later changes to the builder's or caller's list do not reach the built
    // message.
    this.uids = Internal.immutableCopyOf("uids", uids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomId = roomId;
    // A mutable copy lets the builder be edited without touching this message's immutable list.
    builder.uids = Internal.copyOf("uids", uids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RemoveMemReq)) return false;
    RemoveMemReq o = (RemoveMemReq) other;
    // uids is compared without a null check, relying on the constructor having stored a copied
    // list.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId)
        && uids.equals(o.uids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      // A list's hash depends on element order, so the same uids in a different order give a
      // different hash, consistent with equals.
      result = result * 37 + uids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (roomId != null) builder.append(", roomId=").append(roomId);
    // An empty uid list is left out, just as a null roomId is.
    if (!uids.isEmpty()) builder.append(", uids=").append(uids);
    return builder.replace(0, 2, "RemoveMemReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RemoveMemReq, Builder> {
    public String roomId;

    public List<String> uids;

    public Builder() {
      // The list starts non-null so decode can append to it directly, and an untouched builder
      // builds a message with an empty list.
      uids = Internal.newMutableList();
    }

    public Builder roomId(String roomId) {
      this.roomId = roomId;
      return this;
    }

    public Builder uids(List<String> uids) {
      // Null elements are rejected up front, but the list itself is stored by reference, so edits
      // to it before build still show up in the message.
      Internal.checkElementsNotNull(uids);
      this.uids = uids;
      return this;
    }

    @Override
    public RemoveMemReq build() {
      return new RemoveMemReq(roomId, uids, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RemoveMemReq extends ProtoAdapter<RemoveMemReq> {
    public ProtoAdapter_RemoveMemReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RemoveMemReq.class);
    }

    @Override
    public int encodedSize(RemoveMemReq value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.uids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RemoveMemReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.uids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RemoveMemReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomId(ProtoAdapter.STRING.decode(reader)); break;
          // Every tag-2 record appends one uid in wire order, while a repeated tag 1 replaces the
          // earlier roomId.
          case 2: builder.uids.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public RemoveMemReq redact(RemoveMemReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; roomId and uids are kept since neither is marked
      // redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
