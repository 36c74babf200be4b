/*
 * Defines an immutable Wire protobuf message with one optional int32 field, ret, under tag 1. A
 * message is built directly or through Builder. The nested adapter converts it to and from
 * protobuf bytes. CREATOR parcels it through that same adapter, and unknown tags are kept as raw
 * bytes across decode, newBuilder and encode.
 */
package ixnovio;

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
public final class DoCheckVerifyCodeRsp extends AndroidMessage<DoCheckVerifyCodeRsp, DoCheckVerifyCodeRsp.Builder> {
  /**
   * The shared adapter is passed to the base class by each constructor and used by CREATOR, so
   * parceling and protobuf encoding produce the same bytes.
   */
  public static final ProtoAdapter<DoCheckVerifyCodeRsp> ADAPTER = new ProtoAdapter_DoCheckVerifyCodeRsp();

  public static final Parcelable.Creator<DoCheckVerifyCodeRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RET = 0;

  /**
   * Encoded as a varint under tag 1. A null is left out entirely. A negative value takes 10 varint
   * bytes because int32 is sign-extended to 64 bits.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ret;

  public DoCheckVerifyCodeRsp(Integer ret) {
    this(ret, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes of tags other than 1 seen while decoding; encode appends them after
   * ret.
   */
  public DoCheckVerifyCodeRsp(Integer ret, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret = ret;
  }

  @Override
  public Builder newBuilder() {
    // Copies ret and the unknown bytes, so build() returns a message equal to this one.
    Builder builder = new Builder();
    builder.ret = ret;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DoCheckVerifyCodeRsp)) return false;
    DoCheckVerifyCodeRsp o = (DoCheckVerifyCodeRsp) obj;
    // Unknown bytes count toward equality, so an equal ret alone is not enough. Internal.equals
    // treats two null values as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret, o.ret);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not computed. A result that is
    // truly 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ret != null ? ret.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ret != null) builder.append(", ret=").append(ret);
    // The leading ", " added for ret is replaced by the prefix. For example, ret 5 gives
    // "DoCheckVerifyCodeRsp{ret=5}", and a null ret gives "DoCheckVerifyCodeRsp{}".
    return builder.replace(0, 2, "DoCheckVerifyCodeRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoCheckVerifyCodeRsp, Builder> {
    public Integer ret;

    public Builder() {
    }

    public Builder ret(Integer ret) {
      this.ret = ret;
      return this;
    }

    @Override
    public DoCheckVerifyCodeRsp build() {
      // Packs any unknown fields added to the builder into the new message.
      return new DoCheckVerifyCodeRsp(ret, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoCheckVerifyCodeRsp extends ProtoAdapter<DoCheckVerifyCodeRsp> {
    public ProtoAdapter_DoCheckVerifyCodeRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DoCheckVerifyCodeRsp.class);
    }

    @Override
    public int encodedSize(DoCheckVerifyCodeRsp value) {
      // This must match what encode writes. For example, ret 0 costs 1 tag byte + 1 varint byte =
      // 2, ret -1 costs 1 + 10 = 11, and null costs 0.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoCheckVerifyCodeRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoCheckVerifyCodeRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message. A repeated tag 1 leaves
      // the last value, since the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ret(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is decoded by the raw adapter for its wire type and stored, so
            // it survives a later encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DoCheckVerifyCodeRsp redact(DoCheckVerifyCodeRsp value) {
      // Only unknown fields are removed; ret is copied as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
