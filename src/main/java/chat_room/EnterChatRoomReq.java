/*
 * Holds a request message with one optional string field, roomId, at tag 1, and encodes and
 * decodes it through the shared ADAPTER. The message is immutable. newBuilder moves its roomId and
 * unknown fields into a Builder, and build creates a fresh instance. Decoding stores unrecognised
 * tags as unknown fields so they are written again on encode. CREATOR uses the same ADAPTER to
 * pass the message as an Android Parcelable.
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
public final class EnterChatRoomReq extends AndroidMessage<EnterChatRoomReq, EnterChatRoomReq.Builder> {
  public static final ProtoAdapter<EnterChatRoomReq> ADAPTER = new ProtoAdapter_EnterChatRoomReq();

  public static final Parcelable.Creator<EnterChatRoomReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and Builder never apply this default, so a roomId that was never set stays
   * null.
   */
  public static final String DEFAULT_ROOMID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomId;

  public EnterChatRoomReq(String roomId) {
    this(roomId, ByteString.EMPTY);
  }

  public EnterChatRoomReq(String roomId, ByteString unknownFields) {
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
    if (!(other instanceof EnterChatRoomReq)) return false;
    EnterChatRoomReq o = (EnterChatRoomReq) other;
    // Unknown fields are compared first, so messages with equal roomIds differ if their retained
    // unknown tags differ. A null roomId equals only another null roomId.
    return !unknownFields().equals(o.unknownFields()) ? false : !Internal.equals(roomId, o.roomId) ? false : true;
  }

  @Override
  public int hashCode() {
    // A cached 0 is read as "not yet computed", so a hash that is truly 0 is recomputed each call.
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
    // The leading ", " of the first field is replaced by the prefix. With roomId "abc" the text is
    // "EnterChatRoomReq{roomId=abc}", and with roomId null it is "EnterChatRoomReq{}".
    return builder.replace(0, 2, "EnterChatRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EnterChatRoomReq, Builder> {
    public String roomId;

    public Builder() {
      super();
    }

    public Builder roomId(String roomId) {
      this.roomId = roomId;
      return this;
    }

    @Override
    public EnterChatRoomReq build() {
      return new EnterChatRoomReq(roomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EnterChatRoomReq extends ProtoAdapter<EnterChatRoomReq> {
    public ProtoAdapter_EnterChatRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, EnterChatRoomReq.class);
    }

    @Override
    public int encodedSize(EnterChatRoomReq value) {
      // A string costs one key byte, a varint length and its UTF-8 bytes, so "abc" gives 1 + 1 + 3
      // = 5 bytes. A null roomId adds nothing. The sum must match encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EnterChatRoomReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
      // Unknown fields are written after roomId, so their original position in the input is not
      // kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EnterChatRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last roomId read wins.
          case 1: builder.roomId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read as raw data of its wire encoding and kept, so
            // re-encoding writes it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the token from that call must be passed back
      // here.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public EnterChatRoomReq redact(EnterChatRoomReq value) {
      Builder builder = value.newBuilder();
      // roomId is left as is, and only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
