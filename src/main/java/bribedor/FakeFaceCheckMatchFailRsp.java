/*
 * Holds an optional match status (tag 1, a FakeFaceMatchStatus) and an optional room number (tag
 * 2, uint32) as an immutable message. Instances come from the Builder, the constructors or
 * ADAPTER.decode, and ADAPTER serves both encoding and Android parceling through CREATOR. When
 * decoding meets a status number with no constant, the number is stored as an unknown field rather
 * than failing. Unknown bytes are written back on encode and count in equals and hashCode.
 */
package bribedor;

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
 * 检测匹配失败应答
 */
public final class FakeFaceCheckMatchFailRsp extends AndroidMessage<FakeFaceCheckMatchFailRsp, FakeFaceCheckMatchFailRsp.Builder> {
  public static final ProtoAdapter<FakeFaceCheckMatchFailRsp> ADAPTER = new ProtoAdapter_FakeFaceCheckMatchFailRsp();

  public static final Parcelable.Creator<FakeFaceCheckMatchFailRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * build does not apply these defaults: an unset field stays null and is omitted when encoding.
   */
  public static final FakeFaceMatchStatus DEFAULT_MATCH_STATUS = FakeFaceMatchStatus.FakeFaceMatchStatusNoUse;

  public static final Integer DEFAULT_ROOMID = 0;

  /**
   * 匹配结果状态
   */
  @WireField(
      tag = 1,
      adapter = "bribedor.FakeFaceMatchStatus#ADAPTER"
  )
  public final FakeFaceMatchStatus match_status;

  /**
   * 房间号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer roomId;

  public FakeFaceCheckMatchFailRsp(FakeFaceMatchStatus match_status, Integer roomId) {
    this(match_status, roomId, ByteString.EMPTY);
  }

  public FakeFaceCheckMatchFailRsp(FakeFaceMatchStatus match_status, Integer roomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.match_status = match_status;
    this.roomId = roomId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.match_status = match_status;
    builder.roomId = roomId;
    // Keeps the unknown bytes, including any unrecognised status number, in the new builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FakeFaceCheckMatchFailRsp)) return false;
    FakeFaceCheckMatchFailRsp o = (FakeFaceCheckMatchFailRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(match_status, o.match_status)
        && Internal.equals(roomId, o.roomId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (match_status != null ? match_status.hashCode() : 0);
      // Folds each field in with multiplier 37 and caches the result in the inherited hashCode
      // field; a result of 0 is recomputed each call.
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (match_status != null) builder.append(", match_status=").append(match_status);
    if (roomId != null) builder.append(", roomId=").append(roomId);
    // Only non-null fields appear: roomId 12 with no status gives
    // FakeFaceCheckMatchFailRsp{roomId=12}, and no fields give FakeFaceCheckMatchFailRsp{}.
    return builder.replace(0, 2, "FakeFaceCheckMatchFailRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FakeFaceCheckMatchFailRsp, Builder> {
    public FakeFaceMatchStatus match_status;

    public Integer roomId;

    public Builder() {
    }

    /**
     * 匹配结果状态
     */
    public Builder match_status(FakeFaceMatchStatus match_status) {
      this.match_status = match_status;
      return this;
    }

    /**
     * 房间号
     */
    public Builder roomId(Integer roomId) {
      this.roomId = roomId;
      return this;
    }

    @Override
    public FakeFaceCheckMatchFailRsp build() {
      return new FakeFaceCheckMatchFailRsp(match_status, roomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FakeFaceCheckMatchFailRsp extends ProtoAdapter<FakeFaceCheckMatchFailRsp> {
    public ProtoAdapter_FakeFaceCheckMatchFailRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, FakeFaceCheckMatchFailRsp.class);
    }

    @Override
    public int encodedSize(FakeFaceCheckMatchFailRsp value) {
      // Null fields add 0. A roomId of 300 adds 1 tag byte and a 2-byte varint, which is 3.
      return FakeFaceMatchStatus.ADAPTER.encodedSizeWithTag(1, value.match_status)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.roomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FakeFaceCheckMatchFailRsp value) throws IOException {
      FakeFaceMatchStatus.ADAPTER.encodeWithTag(writer, 1, value.match_status);
      // Written as unsigned, so a negative Integer encodes as its unsigned 32-bit value: -1
      // becomes 4294967295 in 5 bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.roomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FakeFaceCheckMatchFailRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must go back to endMessage after the loop, and nextTag returns -1 at this
      // message's end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.match_status(FakeFaceMatchStatus.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // match_status stays null, but the raw number is kept under tag 1 as a varint, so
              // re-encoding writes it back unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Values above 2147483647 read back as negative ints, for example 4294967295 becomes -1.
          case 2: builder.roomId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags keep their wire encoding and raw value for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FakeFaceCheckMatchFailRsp redact(FakeFaceCheckMatchFailRsp value) {
      Builder builder = value.newBuilder();
      // Both known fields survive; only unknown bytes, including any unmatched status number, are
      // dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
