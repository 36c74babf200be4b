/*
 * Immutable request message holding a repeated list of user id strings, with Wire protobuf
 * encoding and Android Parcelable support. The nested Builder collects ids in a mutable list and
 * passes them to the constructor, which keeps a read-only copy. The private adapter writes each id
 * as its own tag-1 record and reads them back one record at a time through the same Builder. Tags
 * it does not know are kept as unknown fields, so they survive a decode followed by a re-encode.
 */
package obmevex;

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
public final class ClearFriendRecentOperReq extends AndroidMessage<ClearFriendRecentOperReq, ClearFriendRecentOperReq.Builder> {
  /**
   * One shared codec serves encoding, decoding and the Parcelable CREATOR below, so it must be
   * declared before CREATOR or newCreator would receive null during static initialisation.
   */
  public static final ProtoAdapter<ClearFriendRecentOperReq> ADAPTER = new ProtoAdapter_ClearFriendRecentOperReq();

  public static final Parcelable.Creator<ClearFriendRecentOperReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> userIds;

  public ClearFriendRecentOperReq(List<String> userIds) {
    this(userIds, ByteString.EMPTY);
  }

  public ClearFriendRecentOperReq(List<String> userIds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores a read-only copy, so later edits to a Builder's list cannot change an already built
    // message.
    this.userIds = Internal.immutableCopyOf("userIds", userIds);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so adding ids to it leaves this message unchanged.
    builder.userIds = Internal.copyOf("userIds", userIds);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClearFriendRecentOperReq)) return false;
    ClearFriendRecentOperReq o = (ClearFriendRecentOperReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(userIds, o.userIds);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; a result that
    // really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + userIds.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", " that the replace below swaps for the
    // class prefix: for ids [a, b], ", userIds=[a, b]" becomes
    // "ClearFriendRecentOperReq{userIds=[a, b]}", and an empty list gives
    // "ClearFriendRecentOperReq{}".
    if (!userIds.isEmpty()) builder.append(", userIds=").append(userIds);
    return builder.replace(0, 2, "ClearFriendRecentOperReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClearFriendRecentOperReq, Builder> {
    public List<String> userIds;

    public Builder() {
      userIds = Internal.newMutableList();
    }

    /**
     * Rejects a list containing null, then keeps the caller's list itself rather than a copy;
     * build makes the copy.
     */
    public Builder userIds(List<String> userIds) {
      Internal.checkElementsNotNull(userIds);
      this.userIds = userIds;
      return this;
    }

    @Override
    public ClearFriendRecentOperReq build() {
      return new ClearFriendRecentOperReq(userIds, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClearFriendRecentOperReq extends ProtoAdapter<ClearFriendRecentOperReq> {
    public ProtoAdapter_ClearFriendRecentOperReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ClearFriendRecentOperReq.class);
    }

    @Override
    public int encodedSize(ClearFriendRecentOperReq value) {
      // Each id costs a tag byte, a length varint and its UTF-8 bytes, so ["ab"] adds 1 + 1 + 2 =
      // 4; unknown fields add their stored raw size.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.userIds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClearFriendRecentOperReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.userIds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClearFriendRecentOperReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; every tag-1 record appends one id, keeping
      // wire order and any duplicates.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userIds.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public ClearFriendRecentOperReq redact(ClearFriendRecentOperReq value) {
      // The ids are not marked as redacted, so redaction only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
