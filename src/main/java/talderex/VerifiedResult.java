/*
 * Holds a result made of a string ret_code, a string ret_msg, an int32 match_flag and a string
 * match_desc, and converts it to and from protobuf wire bytes through the nested adapter.
 * Instances are immutable and their fields may be null. newBuilder loads the fields into a Builder
 * whose setters chain and whose build() makes a new instance that carries the builder's unknown
 * fields. Encoding writes tags 1 to 4 in order and then the preserved unknown bytes. Decoding
 * accepts the tags in any order and keeps any it does not recognise.
 */
package talderex;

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
// 认证结果
public final class VerifiedResult extends AndroidMessage<VerifiedResult, VerifiedResult.Builder> {

  public static final ProtoAdapter<VerifiedResult> ADAPTER = new ProtoAdapter_VerifiedResult();

  public static final Parcelable.Creator<VerifiedResult> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and decode do not apply these DEFAULT_ constants, so an absent field stays
   * null, and readers must handle null rather than expect "" or 0.
   */
  public static final String DEFAULT_RET_CODE = "";

  public static final String DEFAULT_RET_MSG = "";

  public static final Integer DEFAULT_MATCH_FLAG = 0;

  public static final String DEFAULT_MATCH_DESC = "";

  // 返回码
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ret_code;

  // 返回码解析描述
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ret_msg;

  // 认证结果
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer match_flag;

  // 认证结果解析描述
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String match_desc;

  public VerifiedResult(String ret_code, String ret_msg, Integer match_flag, String match_desc) {
    this(ret_code, ret_msg, match_flag, match_desc, ByteString.EMPTY);
  }

  public VerifiedResult(String ret_code, String ret_msg, Integer match_flag, String match_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret_code = ret_code;
    this.ret_msg = ret_msg;
    this.match_flag = match_flag;
    this.match_desc = match_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret_code = ret_code;
    builder.ret_msg = ret_msg;
    builder.match_flag = match_flag;
    builder.match_desc = match_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VerifiedResult)) return false;
    VerifiedResult o = (VerifiedResult) other;
    // Unknown fields are part of equality, so two results with the same four values but different
    // preserved bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret_code, o.ret_code)
        && Internal.equals(ret_msg, o.ret_msg)
        && Internal.equals(match_flag, o.match_flag)
        && Internal.equals(match_desc, o.match_desc);
  }

  @Override
  public int hashCode() {
    // The superclass hashCode field caches the value, and 0 means uncomputed. With u for the
    // unknown fields and c, m, f, d for the four fields (null counts as 0), the result is (((u*37
    // + c)*37 + m)*37 + f)*37 + d.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
      result = result * 37 + (ret_msg != null ? ret_msg.hashCode() : 0);
      result = result * 37 + (match_flag != null ? match_flag.hashCode() : 0);
      result = result * 37 + (match_desc != null ? match_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ret_code != null) builder.append(", ret_code=").append(ret_code);
    if (ret_msg != null) builder.append(", ret_msg=").append(ret_msg);
    if (match_flag != null) builder.append(", match_flag=").append(match_flag);
    if (match_desc != null) builder.append(", match_desc=").append(match_desc);
    // For example, ret_code "0" and match_flag 1 with the other fields null give
    // "VerifiedResult{ret_code=0, match_flag=1}".
    return builder.replace(0, 2, "VerifiedResult{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VerifiedResult, Builder> {
    public String ret_code;

    public String ret_msg;

    public Integer match_flag;

    public String match_desc;

    @Override
    public VerifiedResult build() {
      return new VerifiedResult(ret_code, ret_msg, match_flag, match_desc, super.buildUnknownFields());
    }

    public Builder ret_code(String ret_code) {
      this.ret_code = ret_code;
      return this;
    }

    public Builder ret_msg(String ret_msg) {
      this.ret_msg = ret_msg;
      return this;
    }

    public Builder match_flag(Integer match_flag) {
      this.match_flag = match_flag;
      return this;
    }

    public Builder match_desc(String match_desc) {
      this.match_desc = match_desc;
      return this;
    }
  }

  private static final class ProtoAdapter_VerifiedResult extends ProtoAdapter<VerifiedResult> {
    public ProtoAdapter_VerifiedResult() {
      super(FieldEncoding.LENGTH_DELIMITED, VerifiedResult.class);
    }

    @Override
    public int encodedSize(VerifiedResult value) {
      // Here is how the sizes work out. A ret_code of "0" takes 1 tag byte, 1 length byte and 1
      // data byte, 3 in all. A match_flag of -1 is sign-extended as INT32 to a 10-byte varint, 11
      // bytes with its tag. Null fields add 0, and the total must equal what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.ret_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.ret_msg)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.match_flag)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.match_desc)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VerifiedResult value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ret_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ret_msg);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.match_flag);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.match_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VerifiedResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order. A repeated tag overwrites the earlier value, because each
      // case just calls the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ret_code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ret_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.match_flag(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.match_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type is peeked first so that the raw adapter matching how the value was
            // written reads it; the value is then kept under its tag.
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
    public VerifiedResult redact(VerifiedResult value) {
      // Only unknown fields are dropped, and all four known values carry over.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
