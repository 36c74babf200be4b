/*
 * Defines an immutable Wire protobuf message with a single optional string field, reason, under
 * tag 1. A message is built directly or through Builder. The nested adapter reads and writes
 * protobuf bytes, and CREATOR reuses that adapter for Android parcels. Unknown tags are preserved
 * as raw bytes from decode through newBuilder to encode.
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
public final class DoDelayDestroyAccountReq extends AndroidMessage<DoDelayDestroyAccountReq, DoDelayDestroyAccountReq.Builder> {
  /**
   * A single adapter instance serves the base class (through each constructor) and CREATOR, so
   * parcels hold ordinary protobuf bytes.
   */
  public static final ProtoAdapter<DoDelayDestroyAccountReq> ADAPTER = new ProtoAdapter_DoDelayDestroyAccountReq();

  public static final Parcelable.Creator<DoDelayDestroyAccountReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_REASON = "";

  /**
   * Length-delimited under tag 1. A null reason is not written and adds nothing to the size.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reason;

  public DoDelayDestroyAccountReq(String reason) {
    this(reason, ByteString.EMPTY);
  }

  /**
   * unknownFields carries bytes of tags other than 1 read during decoding. encode writes them
   * after reason, so they round-trip.
   */
  public DoDelayDestroyAccountReq(String reason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reason = reason;
  }

  @Override
  public Builder newBuilder() {
    // Copies reason and the unknown bytes so the resulting builder rebuilds an equal message.
    Builder builder = new Builder();
    builder.reason = reason;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DoDelayDestroyAccountReq)) return false;
    DoDelayDestroyAccountReq o = (DoDelayDestroyAccountReq) obj;
    // Equality also compares unknown bytes, so messages with the same reason can still differ.
    // Internal.equals accepts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(reason, o.reason);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field. Because 0 stands for not computed, a
    // hash equal to 0 is recalculated on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (reason != null) builder.append(", reason=").append(reason);
    // For example, reason "x" gives ", reason=x", whose first two characters are replaced to form
    // "DoDelayDestroyAccountReq{reason=x}". A null reason leaves the buffer empty and gives
    // "DoDelayDestroyAccountReq{}".
    return builder.replace(0, 2, "DoDelayDestroyAccountReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoDelayDestroyAccountReq, Builder> {
    public String reason;

    public Builder() {
    }

    public Builder reason(String reason) {
      this.reason = reason;
      return this;
    }

    @Override
    public DoDelayDestroyAccountReq build() {
      // Unknown fields added to the builder are joined into one ByteString for the new message.
      return new DoDelayDestroyAccountReq(reason, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoDelayDestroyAccountReq extends ProtoAdapter<DoDelayDestroyAccountReq> {
    public ProtoAdapter_DoDelayDestroyAccountReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoDelayDestroyAccountReq.class);
    }

    @Override
    public int encodedSize(DoDelayDestroyAccountReq value) {
      // This must agree with encode. For example, reason "abcd" takes 1 tag byte + 1 length byte +
      // 4 bytes = 6, and null takes 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.reason)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoDelayDestroyAccountReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoDelayDestroyAccountReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at the end of this message. If tag 1 appears twice,
      // the second value replaces the first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are decoded by the raw adapter for their wire type and recorded, so
            // re-encoding keeps them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DoDelayDestroyAccountReq redact(DoDelayDestroyAccountReq value) {
      // Only unknown fields are cleared; reason passes through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
