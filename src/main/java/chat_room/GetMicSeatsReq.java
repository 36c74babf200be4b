/*
 * Request message that carries a room identifier as protobuf string field 1 when querying mic
 * seats. Builder fills roomId and any unknown fields, and build() produces the immutable message.
 * The nested adapter converts it to and from the wire format and removes unknown data on
 * redaction. CREATOR wraps the same adapter, so Android parceling reuses the protobuf encoding.
 * Tags other than 1 are carried through unchanged as unknown fields.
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
 * 查询当前麦位请求
 */
public final class GetMicSeatsReq extends AndroidMessage<GetMicSeatsReq, GetMicSeatsReq.Builder> {
  /**
   * Shared adapter used by the constructors and by CREATOR; it must be declared before CREATOR so
   * it is initialised first.
   */
  public static final ProtoAdapter<GetMicSeatsReq> ADAPTER = new ProtoAdapter_GetMicSeatsReq();

  public static final Parcelable.Creator<GetMicSeatsReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Default for roomId that is never applied here: both a missing tag and an unset Builder leave
   * roomId null.
   */
  public static final String DEFAULT_ROOMID = "";

  /**
   * 房间ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomId;

  public GetMicSeatsReq(String roomId) {
    this(roomId, ByteString.EMPTY);
  }

  /**
   * Unknown bytes stay with the message so re-encoding does not lose them.
   */
  public GetMicSeatsReq(String roomId, ByteString unknownFields) {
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
    if (!(other instanceof GetMicSeatsReq)) return false;
    GetMicSeatsReq o = (GetMicSeatsReq) other;
    // Equality also needs identical unknown fields, not only the same roomId.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId);
  }

  @Override
  public int hashCode() {
    // The hash is computed lazily and stored in the inherited field, with 0 meaning not yet
    // computed. It equals hash(unknownFields) * 37 + roomId.hashCode(), using 0 for a null roomId.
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
    // The first two characters are the ", " of the first part, which this replaces with the class
    // name and brace. With no roomId the output is GetMicSeatsReq{}.
    return builder.replace(0, 2, "GetMicSeatsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMicSeatsReq, Builder> {
    public String roomId;

    public Builder() {
    }

    /**
     * 房间ID
     */
    public Builder roomId(String roomId) {
      this.roomId = roomId;
      return this;
    }

    @Override
    public GetMicSeatsReq build() {
      // Attaches the unknown fields collected during decode.
      return new GetMicSeatsReq(roomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMicSeatsReq extends ProtoAdapter<GetMicSeatsReq> {
    public ProtoAdapter_GetMicSeatsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMicSeatsReq.class);
    }

    @Override
    public int encodedSize(GetMicSeatsReq value) {
      // This must agree with encode: the size of the tagged string plus the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMicSeatsReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMicSeatsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A repeated tag 1 overwrites the earlier roomId.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Fields this class does not know are decoded raw by their wire type and stored so
            // that they round-trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token returned by beginMessage to close this message's scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetMicSeatsReq redact(GetMicSeatsReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; roomId survives redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
