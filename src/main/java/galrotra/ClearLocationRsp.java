/*
 * Wraps a single optional 32-bit integer under tag 1 in a protobuf message that ADAPTER reads and
 * writes with the Wire runtime. Messages are immutable; newBuilder() copies the value and any
 * unknown fields into a Builder, whose build() makes the new instance. decode goes through the
 * same Builder and keeps unrecognized tags, which then count in equals and hashCode and are
 * written back by encode.
 */
package galrotra;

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

public final class ClearLocationRsp extends AndroidMessage<ClearLocationRsp, ClearLocationRsp.Builder> {
  public static final ProtoAdapter<ClearLocationRsp> ADAPTER = new ProtoAdapter_ClearLocationRsp();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<ClearLocationRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Never assigned automatically: a response built without a value holds null, so readers fall
   * back to this themselves.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  public ClearLocationRsp(Integer placeholder) {
    this(placeholder, ByteString.EMPTY);
  }

  public ClearLocationRsp(Integer placeholder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as given, null included; a null value is left out of the encoding.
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
    if (!(other instanceof ClearLocationRsp)) return false;
    ClearLocationRsp o = (ClearLocationRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field after the first call; a computed hash of exactly 0 is
    // not cached and gets recomputed each time.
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
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    // A value of 7 gives ', placeholder=7', whose leading ', ' is replaced to form
    // 'ClearLocationRsp{placeholder=7}'; null leaves 'ClearLocationRsp{}'.
    return builder.replace(0, 2, "ClearLocationRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClearLocationRsp, Builder> {
    public Integer placeholder;

    public Builder() {
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public ClearLocationRsp build() {
      return new ClearLocationRsp(placeholder, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClearLocationRsp extends ProtoAdapter<ClearLocationRsp> {
    public ProtoAdapter_ClearLocationRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ClearLocationRsp.class);
    }

    @Override
    public int encodedSize(ClearLocationRsp value) {
      // INT32 is a one-byte key plus a varint: 5 takes one value byte, so 2 in all, while a
      // negative int is sign-extended to ten value bytes; null contributes 0.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClearLocationRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClearLocationRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag 1 keeps the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public ClearLocationRsp redact(ClearLocationRsp value) {
      // Keeps the integer and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
