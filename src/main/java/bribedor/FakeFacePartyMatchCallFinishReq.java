/*
 * Immutable Wire protobuf message with a matched user id string at tag 1 and a room id sent as an
 * unsigned 32-bit integer at tag 2; unrecognised tags are kept as raw bytes. Builder gathers
 * values for build, and the nested adapter decodes into a Builder and also sizes, encodes and
 * redacts. CREATOR is derived from that adapter, so Parcel transfer uses protobuf bytes. equals
 * and hashCode combine both fields with the unknown bytes.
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
 * 匹配通话结束
 */
public final class FakeFacePartyMatchCallFinishReq extends AndroidMessage<FakeFacePartyMatchCallFinishReq, FakeFacePartyMatchCallFinishReq.Builder> {
  /**
   * Must stay before CREATOR, which is built from this adapter during static initialization in
   * textual order.
   */
  public static final ProtoAdapter<FakeFacePartyMatchCallFinishReq> ADAPTER = new ProtoAdapter_FakeFacePartyMatchCallFinishReq();

  public static final Parcelable.Creator<FakeFacePartyMatchCallFinishReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MATCHUSERID = "";

  /**
   * Not applied anywhere here: a decoded message without tag 2 has roomId null.
   */
  public static final Integer DEFAULT_ROOMID = 0;

  /**
   * 匹配到的userId
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String matchUserId;

  /**
   * 频道号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer roomId;

  public FakeFacePartyMatchCallFinishReq(String matchUserId, Integer roomId) {
    this(matchUserId, roomId, ByteString.EMPTY);
  }

  public FakeFacePartyMatchCallFinishReq(String matchUserId, Integer roomId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.matchUserId = matchUserId;
    this.roomId = roomId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.matchUserId = matchUserId;
    builder.roomId = roomId;
    // Copying the unknown bytes lets newBuilder().build() reproduce an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FakeFacePartyMatchCallFinishReq)) return false;
    FakeFacePartyMatchCallFinishReq o = (FakeFacePartyMatchCallFinishReq) other;
    // Unknown bytes count toward equality, so equal fields alone are not enough.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(matchUserId, o.matchUserId)
        && Internal.equals(roomId, o.roomId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 means the cached hash is not yet computed, so a hash that is truly 0 is computed again on
    // each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (matchUserId != null ? matchUserId.hashCode() : 0);
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (matchUserId != null) builder.append(", matchUserId=").append(matchUserId);
    if (roomId != null) builder.append(", roomId=").append(roomId);
    // Each field adds a comma-space prefix, which the replace turns into the class name; with only
    // roomId 7 the result is FakeFacePartyMatchCallFinishReq{roomId=7}.
    return builder.replace(0, 2, "FakeFacePartyMatchCallFinishReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FakeFacePartyMatchCallFinishReq, Builder> {
    public String matchUserId;

    public Integer roomId;

    public Builder() {
    }

    /**
     * 匹配到的userId
     */
    public Builder matchUserId(String matchUserId) {
      this.matchUserId = matchUserId;
      return this;
    }

    /**
     * 频道号
     */
    public Builder roomId(Integer roomId) {
      this.roomId = roomId;
      return this;
    }

    @Override
    public FakeFacePartyMatchCallFinishReq build() {
      // Fields never set stay null.
      return new FakeFacePartyMatchCallFinishReq(matchUserId, roomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FakeFacePartyMatchCallFinishReq extends ProtoAdapter<FakeFacePartyMatchCallFinishReq> {
    public ProtoAdapter_FakeFacePartyMatchCallFinishReq() {
      super(FieldEncoding.LENGTH_DELIMITED, FakeFacePartyMatchCallFinishReq.class);
    }

    @Override
    public int encodedSize(FakeFacePartyMatchCallFinishReq value) {
      // Must match encode byte for byte. UINT32 sizes a negative Integer as its unsigned value,
      // five varint bytes plus one tag byte, not the ten bytes INT32 would use.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.matchUserId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.roomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FakeFacePartyMatchCallFinishReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.matchUserId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.roomId);
      // Unknown bytes are written last, after tags 1 and 2.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FakeFacePartyMatchCallFinishReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Pairs with endMessage below, which needs this token to close the message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.matchUserId(ProtoAdapter.STRING.decode(reader)); break;
          // The unsigned read lands in a signed Integer, so large room ids arrive negative.
          case 2: builder.roomId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept.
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
    public FakeFacePartyMatchCallFinishReq redact(FakeFacePartyMatchCallFinishReq value) {
      Builder builder = value.newBuilder();
      // Redaction strips only unknown bytes; matchUserId and roomId are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
