/*
 * Defines an immutable Wire protobuf message with one optional string field, wording, under tag 1.
 * A message is built directly or through Builder. The nested adapter encodes and decodes the
 * protobuf form, and CREATOR parcels it through that adapter. Bytes for unrecognised tags are held
 * as unknown fields and written back on encode.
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
public final class DoDelayDestroyAccountRsp extends AndroidMessage<DoDelayDestroyAccountRsp, DoDelayDestroyAccountRsp.Builder> {
  /**
   * The shared adapter is given to the base class by each constructor and reused by CREATOR, so
   * parceling writes the same protobuf bytes as encode.
   */
  public static final ProtoAdapter<DoDelayDestroyAccountRsp> ADAPTER = new ProtoAdapter_DoDelayDestroyAccountRsp();

  public static final Parcelable.Creator<DoDelayDestroyAccountRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_WORDING = "";

  /**
   * Written length-delimited under tag 1. A null wording is omitted on the wire and counts zero
   * bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wording;

  public DoDelayDestroyAccountRsp(String wording) {
    this(wording, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps bytes for tags other than 1 found while decoding, and encode re-emits them
   * after wording.
   */
  public DoDelayDestroyAccountRsp(String wording, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.wording = wording;
  }

  @Override
  public Builder newBuilder() {
    // Both wording and the unknown bytes are copied, so build() on the returned builder yields an
    // equal message.
    Builder builder = new Builder();
    builder.wording = wording;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DoDelayDestroyAccountRsp)) return false;
    DoDelayDestroyAccountRsp o = (DoDelayDestroyAccountRsp) obj;
    // Unknown bytes are part of equality, so equal wording alone does not make two messages equal.
    // Internal.equals treats null against null as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(wording, o.wording);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field with 0 as the not-computed marker. A genuine hash
    // of 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (wording != null ? wording.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (wording != null) builder.append(", wording=").append(wording);
    // For example, wording "ok" builds ", wording=ok", and replacing its first two characters
    // gives "DoDelayDestroyAccountRsp{wording=ok}". A null wording gives
    // "DoDelayDestroyAccountRsp{}".
    return builder.replace(0, 2, "DoDelayDestroyAccountRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoDelayDestroyAccountRsp, Builder> {
    public String wording;

    public Builder() {
    }

    public Builder wording(String wording) {
      this.wording = wording;
      return this;
    }

    @Override
    public DoDelayDestroyAccountRsp build() {
      // Any unknown fields collected on the builder are packed into the new message.
      return new DoDelayDestroyAccountRsp(wording, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoDelayDestroyAccountRsp extends ProtoAdapter<DoDelayDestroyAccountRsp> {
    public ProtoAdapter_DoDelayDestroyAccountRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DoDelayDestroyAccountRsp.class);
    }

    @Override
    public int encodedSize(DoDelayDestroyAccountRsp value) {
      // This must match the bytes encode writes. For example, wording "ok" takes 1 tag byte + 1
      // length byte + 2 bytes = 4. A null adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.wording)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoDelayDestroyAccountRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.wording);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoDelayDestroyAccountRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when this message ends. A second tag 1 overwrites the first value, so
      // the last one is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.wording(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown tag is read with the raw adapter for its wire type and kept on the
            // builder, so it survives re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DoDelayDestroyAccountRsp redact(DoDelayDestroyAccountRsp value) {
      // Redaction removes only the unknown fields; wording is copied through as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
