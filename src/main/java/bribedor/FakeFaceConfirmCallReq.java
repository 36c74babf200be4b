/*
 * Holds one optional string, matchUserId, in protobuf tag 1 as an immutable message. It has a
 * Builder for construction and a Wire ADAPTER for the wire format, and CREATOR reuses ADAPTER for
 * Android parceling. Unrecognised tags are kept as raw unknownFields bytes that are re-emitted on
 * encode and count in equals and hashCode.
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
 * 确认通话请求
 */
public final class FakeFaceConfirmCallReq extends AndroidMessage<FakeFaceConfirmCallReq, FakeFaceConfirmCallReq.Builder> {
  public static final ProtoAdapter<FakeFaceConfirmCallReq> ADAPTER = new ProtoAdapter_FakeFaceConfirmCallReq();

  public static final Parcelable.Creator<FakeFaceConfirmCallReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Never substituted by build: a missing matchUserId remains null and is skipped on encode.
   */
  public static final String DEFAULT_MATCHUSERID = "";

  /**
   * 匹配的用户ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String matchUserId;

  public FakeFaceConfirmCallReq(String matchUserId) {
    this(matchUserId, ByteString.EMPTY);
  }

  public FakeFaceConfirmCallReq(String matchUserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.matchUserId = matchUserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.matchUserId = matchUserId;
    // Passes the unknown bytes along so that build reproduces them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FakeFaceConfirmCallReq)) return false;
    FakeFaceConfirmCallReq o = (FakeFaceConfirmCallReq) other;
    // Messages with equal matchUserId but different unknown bytes compare as unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(matchUserId, o.matchUserId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Stored in the inherited hashCode field after the first call; a computed 0 is not cached in
      // effect and is recomputed.
      result = result * 37 + (matchUserId != null ? matchUserId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (matchUserId != null) builder.append(", matchUserId=").append(matchUserId);
    // The first ", " is replaced by the prefix: "m1" gives FakeFaceConfirmCallReq{matchUserId=m1},
    // and null gives FakeFaceConfirmCallReq{}.
    return builder.replace(0, 2, "FakeFaceConfirmCallReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FakeFaceConfirmCallReq, Builder> {
    public String matchUserId;

    public Builder() {
    }

    /**
     * 匹配的用户ID
     */
    public Builder matchUserId(String matchUserId) {
      this.matchUserId = matchUserId;
      return this;
    }

    @Override
    public FakeFaceConfirmCallReq build() {
      return new FakeFaceConfirmCallReq(matchUserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FakeFaceConfirmCallReq extends ProtoAdapter<FakeFaceConfirmCallReq> {
    public ProtoAdapter_FakeFaceConfirmCallReq() {
      super(FieldEncoding.LENGTH_DELIMITED, FakeFaceConfirmCallReq.class);
    }

    @Override
    public int encodedSize(FakeFaceConfirmCallReq value) {
      // A null field adds 0. For "xyz" the field adds 1 tag byte, 1 length byte and 3 data bytes,
      // which is 5, plus the length of the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.matchUserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FakeFaceConfirmCallReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.matchUserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FakeFaceConfirmCallReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage must be matched by endMessage(token) so the reader returns to the enclosing
      // message's limit.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.matchUserId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read with the raw adapter for their encoding and stored to
            // survive re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FakeFaceConfirmCallReq redact(FakeFaceConfirmCallReq value) {
      Builder builder = value.newBuilder();
      // matchUserId is kept; only unknown bytes are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
