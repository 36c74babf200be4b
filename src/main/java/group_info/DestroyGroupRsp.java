/*
 * Immutable Wire protobuf message with one INT32 field, placeholder, under tag 1. The Builder
 * collects it, ADAPTER writes and reads it as a varint, and CREATOR passes Android parceling
 * through the same adapter. Unrecognised tags met during decode are kept and appended after the
 * known field on encode.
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
public final class DestroyGroupRsp extends AndroidMessage<DestroyGroupRsp, DestroyGroupRsp.Builder> {
  public static final ProtoAdapter<DestroyGroupRsp> ADAPTER = new ProtoAdapter_DestroyGroupRsp();

  public static final Parcelable.Creator<DestroyGroupRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PLACEHOLDER = 0;

  /**
   * Only null is skipped on the wire, so 0 is still written. placeholder 5 costs one key byte plus
   * one value byte, giving an encoded size of 2.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  public DestroyGroupRsp(Integer placeholder) {
    this(placeholder, ByteString.EMPTY);
  }

  public DestroyGroupRsp(Integer placeholder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // placeholder may be null, which leaves tag 1 out of the encoding entirely.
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
    if (!(other instanceof DestroyGroupRsp)) return false;
    DestroyGroupRsp o = (DestroyGroupRsp) other;
    // Both the unknown bytes and placeholder must match. Two null placeholders compare as equal
    // through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed. With unknown hash U
    // and placeholder 5 the result is U * 37 + 5, since an Integer hashes to its own value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // placeholder 5 gives ", placeholder=5", which replace turns into
    // "DestroyGroupRsp{placeholder=5}". A null placeholder gives "DestroyGroupRsp{}".
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    return builder.replace(0, 2, "DestroyGroupRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DestroyGroupRsp, Builder> {
    public Integer placeholder;

    public Builder() {
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public DestroyGroupRsp build() {
      return new DestroyGroupRsp(placeholder, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DestroyGroupRsp extends ProtoAdapter<DestroyGroupRsp> {
    public ProtoAdapter_DestroyGroupRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DestroyGroupRsp.class);
    }

    @Override
    public int encodedSize(DestroyGroupRsp value) {
      // Must agree with encode: the varint size of tag 1 and its value, plus the raw unknown
      // bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DestroyGroupRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DestroyGroupRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier placeholder, so the last value read is kept.
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw by its wire type and stored on the builder, so
            // encode can reproduce it.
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
    public DestroyGroupRsp redact(DestroyGroupRsp value) {
      // placeholder is not marked redacted, so redaction keeps it and only removes unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
