/*
 * Holds one optional string, matchUserId, in protobuf tag 1 as an immutable message. It is filled
 * through a Builder or the constructors and encoded or decoded by ADAPTER, which CREATOR also uses
 * for Android parceling. Unrecognised tags survive a decode-encode round trip as raw unknownFields
 * bytes, and they count in equals and hashCode.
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
 * 检测匹配失败请求
 */
public final class FakeFaceCheckMatchFailReq extends AndroidMessage<FakeFaceCheckMatchFailReq, FakeFaceCheckMatchFailReq.Builder> {
  public static final ProtoAdapter<FakeFaceCheckMatchFailReq> ADAPTER = new ProtoAdapter_FakeFaceCheckMatchFailReq();

  public static final Parcelable.Creator<FakeFaceCheckMatchFailReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build: an unset matchUserId stays null and is not written.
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

  public FakeFaceCheckMatchFailReq(String matchUserId) {
    this(matchUserId, ByteString.EMPTY);
  }

  public FakeFaceCheckMatchFailReq(String matchUserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.matchUserId = matchUserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.matchUserId = matchUserId;
    // Copies the raw unknown bytes so that a rebuilt message still carries them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FakeFaceCheckMatchFailReq)) return false;
    FakeFaceCheckMatchFailReq o = (FakeFaceCheckMatchFailReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(matchUserId, o.matchUserId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached in the inherited hashCode field after the first call, unless the result is exactly
      // 0, which is then recomputed each time.
      result = result * 37 + (matchUserId != null ? matchUserId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (matchUserId != null) builder.append(", matchUserId=").append(matchUserId);
    // replace(0, 2, ...) turns the leading ", " into the prefix: "u7" gives
    // FakeFaceCheckMatchFailReq{matchUserId=u7}, and a null field leaves
    // FakeFaceCheckMatchFailReq{}.
    return builder.replace(0, 2, "FakeFaceCheckMatchFailReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FakeFaceCheckMatchFailReq, Builder> {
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
    public FakeFaceCheckMatchFailReq build() {
      return new FakeFaceCheckMatchFailReq(matchUserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FakeFaceCheckMatchFailReq extends ProtoAdapter<FakeFaceCheckMatchFailReq> {
    public ProtoAdapter_FakeFaceCheckMatchFailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, FakeFaceCheckMatchFailReq.class);
    }

    @Override
    public int encodedSize(FakeFaceCheckMatchFailReq value) {
      // A null field adds 0. For "ab" the field adds 1 tag byte, 1 length byte and 2 data bytes,
      // which is 4, plus the length of the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.matchUserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FakeFaceCheckMatchFailReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.matchUserId);
      // Unknown bytes already carry their own tags, so they are appended after tag 1 as they are.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FakeFaceCheckMatchFailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage(token) must pair so the reader's limit returns to the
      // enclosing message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins.
          case 1: builder.matchUserId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are decoded with the raw adapter for their wire encoding and kept for
            // re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FakeFaceCheckMatchFailReq redact(FakeFaceCheckMatchFailReq value) {
      Builder builder = value.newBuilder();
      // The known field is kept; only the unknown bytes are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
