/*
 * Defines an immutable protobuf request carrying one optional room id string, with a Builder and a
 * Wire adapter that encode, decode, parcel and redact it. The adapter writes tag 1 only when
 * roomId is non-null, followed by any unknown bytes kept from decoding. decode fills a fresh
 * Builder until the tags run out, then calls build().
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
public final class GetRoomInfoReq extends AndroidMessage<GetRoomInfoReq, GetRoomInfoReq.Builder> {
  /**
   * CREATOR below is built from this adapter, so it must stay declared first.
   */
  public static final ProtoAdapter<GetRoomInfoReq> ADAPTER = new ProtoAdapter_GetRoomInfoReq();

  public static final Parcelable.Creator<GetRoomInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructor or by build(): an unset roomId stays null and is omitted when
   * encoding.
   */
  public static final String DEFAULT_ROOMID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomId;

  public GetRoomInfoReq(String roomId) {
    this(roomId, ByteString.EMPTY);
  }

  /**
   * unknownFields carries bytes for unrecognised tags, so a decode and re-encode keeps them.
   */
  public GetRoomInfoReq(String roomId, ByteString unknownFields) {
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
    if (!(other instanceof GetRoomInfoReq)) return false;
    GetRoomInfoReq o = (GetRoomInfoReq) other;
    // Internal.equals treats two null roomIds as equal. Unknown bytes also have to match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null roomId contributes 0. The result is cached in the inherited hashCode field, with 0
      // meaning not yet computed.
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (roomId != null) builder.append(", roomId=").append(roomId);
    // With roomId null, nothing is appended and the result is GetRoomInfoReq{}.
    return builder.replace(0, 2, "GetRoomInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRoomInfoReq, Builder> {
    public String roomId;

    /**
     * roomId starts null until set or decoded.
     */
    public Builder() {
    }

    public Builder roomId(String roomId) {
      this.roomId = roomId;
      return this;
    }

    @Override
    public GetRoomInfoReq build() {
      // Attaches unknown fields gathered by decode or newBuilder.
      return new GetRoomInfoReq(roomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRoomInfoReq extends ProtoAdapter<GetRoomInfoReq> {
    public ProtoAdapter_GetRoomInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRoomInfoReq.class);
    }

    @Override
    public int encodedSize(GetRoomInfoReq value) {
      // A null roomId adds nothing, leaving only the size of the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRoomInfoReq value) throws IOException {
      // Must write the same bytes that encodedSize counts.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRoomInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, each value overwrites the previous one, so the last one wins.
          case 1: builder.roomId(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read raw by wire type and stored, so they are written back on
          // encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, using its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRoomInfoReq redact(GetRoomInfoReq value) {
      // roomId is not marked for redaction, so only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
