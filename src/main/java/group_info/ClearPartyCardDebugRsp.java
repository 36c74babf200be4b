/*
 * Defines the reply message with one optional int32 field at tag 1, using the Wire library for
 * Android in the same shape as the request: immutable instances, a nested Builder, and a private
 * adapter that writes the field and then any retained unknown fields. Decoding routes tag 1 into
 * the Builder and stores every other tag as an unknown field, so that data survives re-encoding.
 */
package group_info;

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
 * 清空数据应答
 */
public final class ClearPartyCardDebugRsp extends AndroidMessage<ClearPartyCardDebugRsp, ClearPartyCardDebugRsp.Builder> {
  public static final ProtoAdapter<ClearPartyCardDebugRsp> ADAPTER = new ProtoAdapter_ClearPartyCardDebugRsp();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<ClearPartyCardDebugRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * This default is not substituted automatically, so a decoded reply without tag 1 has
   * placeholder null rather than 0.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  public ClearPartyCardDebugRsp(Integer placeholder) {
    this(placeholder, ByteString.EMPTY);
  }

  public ClearPartyCardDebugRsp(Integer placeholder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeholder = placeholder;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClearPartyCardDebugRsp)) return false;
    ClearPartyCardDebugRsp o = (ClearPartyCardDebugRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With placeholder 5 the result is the unknown-fields hash times 37 plus 5. A null
      // placeholder contributes 0, so null and an explicit 0 hash the same while equals still
      // tells them apart.
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    return builder.replace(0, 2, "ClearPartyCardDebugRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClearPartyCardDebugRsp, Builder> {
    public Integer placeholder;

    public Builder() {
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public ClearPartyCardDebugRsp build() {
      return new ClearPartyCardDebugRsp(placeholder, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClearPartyCardDebugRsp extends ProtoAdapter<ClearPartyCardDebugRsp> {
    ProtoAdapter_ClearPartyCardDebugRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ClearPartyCardDebugRsp.class);
    }

    @Override
    public int encodedSize(ClearPartyCardDebugRsp value) {
      // This must equal the bytes that encode writes, because nesting relies on it for the length
      // prefix. INT32 counts 0 bytes for a null placeholder, and a negative int32 takes ten varint
      // bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClearPartyCardDebugRsp value) throws IOException {
      // The field is written before the unknown fields, and a null placeholder writes nothing at
      // all.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClearPartyCardDebugRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The INT32 adapter reads a varint, and a repeated tag 1 replaces the previous value.
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          default: {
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
    public ClearPartyCardDebugRsp redact(ClearPartyCardDebugRsp value) {
      // Only the unknown fields are cleared; placeholder is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
