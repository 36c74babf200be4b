/*
 * An immutable protobuf message with a single optional room id, encoded as an unsigned 32-bit
 * varint under tag 1, plus unrecognized fields as raw bytes. Instances come from the constructors
 * or the Builder. The nested adapter decodes into a Builder and calls build, and it encodes the id
 * followed by the unknown bytes. newBuilder and redact round-trip through the Builder, and CREATOR
 * wraps the adapter for Android Parcels.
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

import okio.ByteString;
public final class GetRoomReq extends AndroidMessage<GetRoomReq, GetRoomReq.Builder> {
  /**
   * Must be declared before CREATOR, which passes it to newCreator during class initialization.
   */
  public static final ProtoAdapter<GetRoomReq> ADAPTER = new ProtoAdapter_GetRoomReq();

  public static final Parcelable.Creator<GetRoomReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ROOMID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer roomId;

  public GetRoomReq(Integer roomId) {
    this(roomId, ByteString.EMPTY);
  }

  public GetRoomReq(Integer roomId, ByteString unknownFields) {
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
    if (!(other instanceof GetRoomReq)) return false;
    GetRoomReq o = (GetRoomReq) other;
    // Unknown bytes are compared too, so equal room ids with different unrecognized data are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning not yet computed: unknown*37 + roomIdHash,
    // where a null id adds 0.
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
    // With roomId 7 the buffer holds ", roomId=7", and replacing its first two characters yields
    // "GetRoomReq{roomId=7}".
    return builder.replace(0, 2, "GetRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRoomReq, Builder> {
    public Integer roomId;

    public Builder() {
    }

    public Builder roomId(Integer roomId) {
      this.roomId = roomId;
      return this;
    }

    @Override
    public GetRoomReq build() {
      return new GetRoomReq(roomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRoomReq extends ProtoAdapter<GetRoomReq> {
    public ProtoAdapter_GetRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRoomReq.class);
    }

    @Override
    public int encodedSize(GetRoomReq value) {
      // The tag byte is 8, from field 1 with varint type; roomId 5 costs 2 bytes and roomId 300
      // costs 3 bytes, while null costs 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.roomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRoomReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.roomId);
      // The unknown bytes follow the id unchanged, so undeclared fields survive re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag 1 keeps the last id read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded according to their wire type and kept for re-encoding.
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
    public GetRoomReq redact(GetRoomReq value) {
      // The room id is kept unchanged, and only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
