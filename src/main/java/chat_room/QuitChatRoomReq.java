/*
 * Defines an immutable protocol-buffer request with one optional string field, the room id, at tag
 * 1. It is built on the Wire runtime and also exposes a Parcelable creator for Android. Messages
 * come from the constructors or from the nested Builder. The private adapter decodes by feeding
 * each field into a Builder and calling build, and it encodes and sizes from the message's final
 * fields. Tags it does not recognise are kept as unknown fields, written back on encode, and
 * counted in equals and hashCode.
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
public final class QuitChatRoomReq extends AndroidMessage<QuitChatRoomReq, QuitChatRoomReq.Builder> {
  public static final String DEFAULT_ROOMID = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<QuitChatRoomReq> ADAPTER = new ProtoAdapter_QuitChatRoomReq();

  /**
   * Parcels the message by serializing it with ADAPTER, so Android parcel round trips use the same
   * bytes as the wire format.
   */
  public static final Parcelable.Creator<QuitChatRoomReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomId;

  /**
   * Convenience form for a message that carries no unknown fields.
   */
  public QuitChatRoomReq(String roomId) {
    this(roomId, ByteString.EMPTY);
  }

  public QuitChatRoomReq(String roomId, ByteString unknownFields) {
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
    if (!(other instanceof QuitChatRoomReq)) return false;
    QuitChatRoomReq o = (QuitChatRoomReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where zero means not yet computed, so
    // a hash that happens to be zero is recomputed on every call.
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
    // Each present field adds a leading ", " separator, and replacing the first two characters
    // swaps it for the class prefix. For example, roomId "r1" yields QuitChatRoomReq{roomId=r1},
    // and with no fields the empty builder yields QuitChatRoomReq{}.
    return builder.replace(0, 2, "QuitChatRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QuitChatRoomReq, Builder> {
    public String roomId;

    public Builder() {
    }

    public Builder roomId(String roomId) {
      this.roomId = roomId;
      return this;
    }

    @Override
    public QuitChatRoomReq build() {
      return new QuitChatRoomReq(roomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QuitChatRoomReq extends ProtoAdapter<QuitChatRoomReq> {
    public ProtoAdapter_QuitChatRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QuitChatRoomReq.class);
    }

    @Override
    public int encodedSize(QuitChatRoomReq value) {
      // A null roomId adds nothing, while "abc" costs 5 bytes: one key byte for tag 1, one length
      // byte and three data bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QuitChatRoomReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QuitChatRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, and a repeated tag 1 overwrites
      // the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read using the encoding the reader reports and kept on the
            // builder, so re-encoding the message preserves them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public QuitChatRoomReq redact(QuitChatRoomReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; roomId is not marked redacted and survives.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
