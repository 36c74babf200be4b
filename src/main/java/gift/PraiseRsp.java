/*
 * Defines a Wire protobuf response message with a single optional int32 field on tag 1, plus
 * Android Parcelable support. The nested adapter encodes and decodes it, and its Builder assembles
 * decoded instances. Unrecognised tags are kept as unknown fields and written back on encode, so
 * they survive a round trip.
 */
package gift;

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
public final class PraiseRsp extends AndroidMessage<PraiseRsp, PraiseRsp.Builder> {
  /**
   * Declared before CREATOR because static initialization runs in source order, and newCreator
   * needs a non-null adapter.
   */
  public static final ProtoAdapter<PraiseRsp> ADAPTER = new ProtoAdapter_PraiseRsp();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<PraiseRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Not applied automatically, so an unset placeholder stays null and is omitted on encode.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  /**
   * Starts with no unknown fields.
   */
  public PraiseRsp(Integer placeholder) {
    this(placeholder, ByteString.EMPTY);
  }

  public PraiseRsp(Integer placeholder, ByteString unknownFields) {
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
    if (!(other instanceof PraiseRsp)) return false;
    PraiseRsp o = (PraiseRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder);
  }

  /**
   * Cached after the first call. For example, with unknown-field hash u and placeholder 5 the
   * result is u * 37 + 5. A null placeholder adds 0, and a computed value of 0 is recomputed each
   * time.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * With placeholder 7 this yields "PraiseRsp{placeholder=7}". With null, the empty builder gives
   * "PraiseRsp{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    return builder.replace(0, 2, "PraiseRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_PraiseRsp extends ProtoAdapter<PraiseRsp> {
    public ProtoAdapter_PraiseRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PraiseRsp.class);
    }

    @Override
    public int encodedSize(PraiseRsp value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PraiseRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Loops until nextTag returns -1. A repeated tag 1 keeps the last value, and other tags are
     * stored verbatim as unknown fields.
     */
    @Override
    public PraiseRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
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

    /**
     * There is nothing nested to redact, so this only clears unknown fields and keeps placeholder.
     */
    @Override
    public PraiseRsp redact(PraiseRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PraiseRsp, Builder> {
    public Integer placeholder;

    public Builder() {
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    /**
     * Attaches any unknown fields gathered during decode or copied by newBuilder.
     */
    @Override
    public PraiseRsp build() {
      return new PraiseRsp(placeholder, super.buildUnknownFields());
    }
  }
}
