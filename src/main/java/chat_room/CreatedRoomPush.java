/*
 * Wraps a single RoomInfo in an immutable Wire message that can be encoded, decoded and passed
 * through an Android Parcel. All nested sizing, encoding, decoding and redaction goes through
 * RoomInfo.ADAPTER, and unrecognised tags are kept as unknown fields.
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
/**
 * 创建聊天室通知
 */
public final class CreatedRoomPush extends AndroidMessage<CreatedRoomPush, CreatedRoomPush.Builder> {
  /**
   * Has to precede CREATOR, which is built from this adapter during static initialisation.
   */
  public static final ProtoAdapter<CreatedRoomPush> ADAPTER = new ProtoAdapter_CreatedRoomPush();

  public static final Parcelable.Creator<CreatedRoomPush> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * 聊天室信息
   */
  @WireField(
      tag = 1,
      adapter = "chat_room.RoomInfo#ADAPTER"
  )
  public final RoomInfo roomInfo;

  /**
   * roomInfo may be null; the message then encodes to its unknown fields alone.
   */
  public CreatedRoomPush(RoomInfo roomInfo) {
    this(roomInfo, ByteString.EMPTY);
  }

  public CreatedRoomPush(RoomInfo roomInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomInfo = roomInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomInfo = roomInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreatedRoomPush)) return false;
    CreatedRoomPush o = (CreatedRoomPush) other;
    // Equal only when both the unknown fields and roomInfo match, with roomInfo compared by
    // RoomInfo.equals and null equal to null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomInfo, o.roomInfo);
  }

  @Override
  public int hashCode() {
    // Example: unknown-field hash 5 and roomInfo hash 4 give 5*37+4 = 189. A null roomInfo adds 0,
    // and a final result of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomInfo != null ? roomInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (roomInfo != null) builder.append(", roomInfo=").append(roomInfo);
    // With roomInfo null nothing is appended, and replace clamps its end to the empty length,
    // giving CreatedRoomPush{}.
    return builder.replace(0, 2, "CreatedRoomPush{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreatedRoomPush, Builder> {
    public RoomInfo roomInfo;

    public Builder() {
    }

    /**
     * 聊天室信息
     */
    public Builder roomInfo(RoomInfo roomInfo) {
      this.roomInfo = roomInfo;
      return this;
    }

    @Override
    public CreatedRoomPush build() {
      // Combines the current field with any unknown fields added to the builder, for example those
      // copied by newBuilder.
      return new CreatedRoomPush(roomInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreatedRoomPush extends ProtoAdapter<CreatedRoomPush> {
    public ProtoAdapter_CreatedRoomPush() {
      super(FieldEncoding.LENGTH_DELIMITED, CreatedRoomPush.class);
    }

    @Override
    public int encodedSize(CreatedRoomPush value) {
      // A null roomInfo adds no bytes, matching encode, which writes nothing for it.
      return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.roomInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreatedRoomPush value) throws IOException {
      RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.roomInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreatedRoomPush decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Decoding stops when nextTag returns -1 at the end of this message. A repeated tag 1
      // overwrites the earlier RoomInfo.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomInfo(RoomInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are decoded with the raw adapter for their wire type and kept, so a
            // later encode emits them again.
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
    public CreatedRoomPush redact(CreatedRoomPush value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted by its own adapter, and a null one is skipped; unknown
      // fields here are then cleared.
      if (builder.roomInfo != null) builder.roomInfo = RoomInfo.ADAPTER.redact(builder.roomInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
