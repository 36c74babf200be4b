/*
 * Defines an immutable Wire protobuf message holding an optional int32 (tag 1) and an optional
 * string (tag 2), and it can also be passed through an Android Parcel. The nested adapter encodes
 * both fields and any preserved unknown bytes, and decodes by filling a Builder that then calls
 * the full constructor. equals, hashCode and toString cover both fields plus the unknown bytes.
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

public final class DoRegisterByPhoneRsp extends AndroidMessage<DoRegisterByPhoneRsp, DoRegisterByPhoneRsp.Builder> {
  /**
   * ADAPTER has to come before CREATOR, because CREATOR's initializer reads it and static fields
   * initialize in declaration order.
   */
  public static final ProtoAdapter<DoRegisterByPhoneRsp> ADAPTER = new ProtoAdapter_DoRegisterByPhoneRsp();

  public static final Parcelable.Creator<DoRegisterByPhoneRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RET = 0;

  public static final String DEFAULT_PHONE = "";

  /**
   * Encoded as an int32 varint; a non-null 0 is still written, and only null leaves the tag out.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ret;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  public DoRegisterByPhoneRsp(Integer ret, String phone) {
    this(ret, phone, ByteString.EMPTY);
  }

  /**
   * Both fields may be null; null means the field is absent from the encoding and from toString.
   */
  public DoRegisterByPhoneRsp(Integer ret, String phone, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret = ret;
    this.phone = phone;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret = ret;
    builder.phone = phone;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoRegisterByPhoneRsp)) return false;
    DoRegisterByPhoneRsp o = (DoRegisterByPhoneRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret, o.ret)
        && Internal.equals(phone, o.phone);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is built lazily and cached in the inherited field; 0 counts as "not computed", so
      // a hash that is truly 0 is recomputed each time.
      result = unknownFields().hashCode();
      result = result * 37 + (ret != null ? ret.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ret != null) builder.append(", ret=").append(ret);
    if (phone != null) builder.append(", phone=").append(phone);
    // With ret 3 and phone null the pieces give ", ret=3", which becomes
    // "DoRegisterByPhoneRsp{ret=3}" once the leading ", " is replaced.
    return builder.replace(0, 2, "DoRegisterByPhoneRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoRegisterByPhoneRsp, Builder> {
    public Integer ret;

    public String phone;

    public Builder() {
    }

    public Builder ret(Integer ret) {
      this.ret = ret;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    @Override
    public DoRegisterByPhoneRsp build() {
      // Preserved unknown fields from decoding or newBuilder go into the new instance.
      return new DoRegisterByPhoneRsp(ret, phone, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoRegisterByPhoneRsp extends ProtoAdapter<DoRegisterByPhoneRsp> {
    public ProtoAdapter_DoRegisterByPhoneRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DoRegisterByPhoneRsp.class);
    }

    @Override
    public int encodedSize(DoRegisterByPhoneRsp value) {
      // For example, ret 0 and phone "abc" give 2 bytes for tag 1 (tag plus a one-byte varint) and
      // 5 for tag 2 (tag, length, three bytes), so 7 bytes plus any unknown bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoRegisterByPhoneRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoRegisterByPhoneRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag reports -1; a repeated tag overwrites the earlier value in the
      // builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ret(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Fields with tags other than 1 and 2 are decoded by their wire type and kept as
            // unknown fields, so encode writes them back out.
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
    public DoRegisterByPhoneRsp redact(DoRegisterByPhoneRsp value) {
      // redact drops the unknown fields and leaves ret and phone untouched.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
