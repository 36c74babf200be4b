/*
 * Carries one string, roomId, under tag 1 in an immutable Wire message for a chat room removal
 * request. The message can be encoded, decoded and passed through an Android Parcel. Unrecognised
 * tags are kept as unknown fields.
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

import okio.ByteString;
public final class DestroyChatRoomReq extends AndroidMessage<DestroyChatRoomReq, DestroyChatRoomReq.Builder> {
  /**
   * Initialised before CREATOR, because CREATOR is built from it while the class loads.
   */
  public static final ProtoAdapter<DestroyChatRoomReq> ADAPTER = new ProtoAdapter_DestroyChatRoomReq();

  public static final Parcelable.Creator<DestroyChatRoomReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ROOMID = "";

  /**
   * 聊天室的房间号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomId;

  public DestroyChatRoomReq(String roomId) {
    this(roomId, ByteString.EMPTY);
  }

  /**
   * roomId may be null; it is then skipped when encoding and printing.
   */
  public DestroyChatRoomReq(String roomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomId = roomId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomId = roomId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DestroyChatRoomReq)) return false;
    DestroyChatRoomReq o = (DestroyChatRoomReq) other;
    // Unknown fields are compared first, then roomId, with null equal to null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId);
  }

  @Override
  public int hashCode() {
    // The first computed value is stored in the inherited hashCode field and reused. Example:
    // unknown-field hash 3 and roomId hash 10 give 3*37+10 = 121; a null roomId adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (roomId != null) builder.append(", roomId=").append(roomId);
    // Dropping the first two characters removes the leading ", ". A roomId "r1" prints as
    // DestroyChatRoomReq{roomId=r1}, and a null roomId prints as DestroyChatRoomReq{}.
    return builder.replace(0, 2, "DestroyChatRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DestroyChatRoomReq, Builder> {
    public String roomId;

    public Builder() {
    }

    /**
     * 聊天室的房间号
     */
    public Builder roomId(String roomId) {
      this.roomId = roomId;
      return this;
    }

    @Override
    public DestroyChatRoomReq build() {
      // No check is made that roomId was set, so a null roomId is accepted.
      return new DestroyChatRoomReq(roomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DestroyChatRoomReq extends ProtoAdapter<DestroyChatRoomReq> {
    public ProtoAdapter_DestroyChatRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DestroyChatRoomReq.class);
    }

    @Override
    public int encodedSize(DestroyChatRoomReq value) {
      // The size covers the tag, the length prefix and the UTF-8 bytes of roomId, plus the raw
      // unknown-field bytes. A null roomId adds zero.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DestroyChatRoomReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DestroyChatRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads fields until nextTag signals the end with -1. If tag 1 appears more than once, the
      // last string wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and added as an unknown
            // field, so it is preserved on re-encode.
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
    public DestroyChatRoomReq redact(DestroyChatRoomReq value) {
      // roomId is kept as is, so redaction only removes the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
