/*
 * Bundles a nested RoomInfo, a byte string teaKey and a nested MicSeats into one immutable Wire
 * message. ADAPTER hands the two nested fields to RoomInfo.ADAPTER and MicSeats.ADAPTER for
 * sizing, encoding, decoding and redaction, so a change to either of those types also changes this
 * message's bytes. teaKey goes through the standard BYTES adapter. Tags other than 1 to 3 are kept
 * as unknown fields and written back on encode.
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
public final class CreateChatRoomRsp extends AndroidMessage<CreateChatRoomRsp, CreateChatRoomRsp.Builder> {
  /**
   * Declared ahead of CREATOR because newCreator takes ADAPTER, and a later declaration would
   * still be null when CREATOR is initialised.
   */
  public static final ProtoAdapter<CreateChatRoomRsp> ADAPTER = new ProtoAdapter_CreateChatRoomRsp();

  public static final Parcelable.Creator<CreateChatRoomRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_TEAKEY = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "chat_room.RoomInfo#ADAPTER"
  )
  public final RoomInfo roomInfo;

  /**
   * The BYTES adapter makes this a length-delimited byte field in the encoded form, even though
   * the Java type is ByteString.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString teaKey;

  /**
   * 麦位信息
   */
  @WireField(
      tag = 3,
      adapter = "chat_room.MicSeats#ADAPTER"
  )
  public final MicSeats micSeats;

  public CreateChatRoomRsp(RoomInfo roomInfo, ByteString teaKey, MicSeats micSeats) {
    this(roomInfo, teaKey, micSeats, ByteString.EMPTY);
  }

  /**
   * Any of the three values may be null; the nested objects and the ByteString are stored by
   * reference.
   */
  public CreateChatRoomRsp(RoomInfo roomInfo, ByteString teaKey, MicSeats micSeats,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomInfo = roomInfo;
    this.teaKey = teaKey;
    this.micSeats = micSeats;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomInfo = roomInfo;
    builder.teaKey = teaKey;
    builder.micSeats = micSeats;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateChatRoomRsp)) return false;
    CreateChatRoomRsp o = (CreateChatRoomRsp) other;
    // Nested fields compare through the equals of RoomInfo and MicSeats. teaKey compares by byte
    // content, and Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomInfo, o.roomInfo)
        && Internal.equals(teaKey, o.teaKey)
        && Internal.equals(micSeats, o.micSeats);
  }

  @Override
  public int hashCode() {
    // The cached hash chains four terms. Example: unknown-field hash 1, roomInfo hash 2, teaKey
    // null and micSeats hash 3 give ((1*37+2)*37+0)*37+3 = 53394.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomInfo != null ? roomInfo.hashCode() : 0);
      result = result * 37 + (teaKey != null ? teaKey.hashCode() : 0);
      result = result * 37 + (micSeats != null ? micSeats.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (roomInfo != null) builder.append(", roomInfo=").append(roomInfo);
    // teaKey is rendered through ByteString.toString, so its byte content appears in the printed
    // text.
    if (teaKey != null) builder.append(", teaKey=").append(teaKey);
    if (micSeats != null) builder.append(", micSeats=").append(micSeats);
    return builder.replace(0, 2, "CreateChatRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateChatRoomRsp, Builder> {
    public RoomInfo roomInfo;

    public ByteString teaKey;

    public MicSeats micSeats;

    public Builder() {
    }

    public Builder roomInfo(RoomInfo roomInfo) {
      this.roomInfo = roomInfo;
      return this;
    }

    public Builder teaKey(ByteString teaKey) {
      this.teaKey = teaKey;
      return this;
    }

    /**
     * 麦位信息
     */
    public Builder micSeats(MicSeats micSeats) {
      this.micSeats = micSeats;
      return this;
    }

    @Override
    public CreateChatRoomRsp build() {
      // Nothing is validated, so any combination of null fields builds successfully.
      return new CreateChatRoomRsp(roomInfo, teaKey, micSeats, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateChatRoomRsp extends ProtoAdapter<CreateChatRoomRsp> {
    public ProtoAdapter_CreateChatRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateChatRoomRsp.class);
    }

    @Override
    public int encodedSize(CreateChatRoomRsp value) {
      // Each nested size from encodedSizeWithTag includes its tag and length prefix, and null
      // fields add nothing. The total must match what encode writes, because the enclosing writer
      // relies on it for the length prefix.
      return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.roomInfo)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.teaKey)
          + MicSeats.ADAPTER.encodedSizeWithTag(3, value.micSeats)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateChatRoomRsp value) throws IOException {
      RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.roomInfo);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.teaKey);
      MicSeats.ADAPTER.encodeWithTag(writer, 3, value.micSeats);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateChatRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each nested decode consumes exactly one length-delimited submessage. A repeated tag 1
          // or 3 replaces the earlier value instead of merging into it.
          case 1: builder.roomInfo(RoomInfo.ADAPTER.decode(reader)); break;
          case 2: builder.teaKey(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.micSeats(MicSeats.ADAPTER.decode(reader)); break;
          default: {
            // The wire type is peeked before reading, so the value is stored with the encoding
            // needed to write it back unchanged.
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
    public CreateChatRoomRsp redact(CreateChatRoomRsp value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted by its own adapter, and null fields are skipped. teaKey is
      // copied into the result unchanged, and unknown fields at this level are cleared.
      if (builder.roomInfo != null) builder.roomInfo = RoomInfo.ADAPTER.redact(builder.roomInfo);
      if (builder.micSeats != null) builder.micSeats = MicSeats.ADAPTER.redact(builder.micSeats);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
