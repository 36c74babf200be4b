/*
 * Defines an immutable Wire protobuf message that holds one optional string, reason, under tag 1.
 * It comes with a builder and a binary adapter. Instances come from the constructors or from a
 * filled Builder's build(). ADAPTER turns them into protobuf bytes and back, and CREATOR reuses
 * that adapter to send the message through Android Parcels. Tags the adapter does not know are
 * kept as unknown-field bytes, carried through builders, equality and re-encoding, and dropped
 * only by redact.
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

public final class DoDestroyAccountReq extends AndroidMessage<DoDestroyAccountReq, DoDestroyAccountReq.Builder> {
  public static final ProtoAdapter<DoDestroyAccountReq> ADAPTER = new ProtoAdapter_DoDestroyAccountReq();

  /**
   * Declared after ADAPTER because it reads that field during class initialisation; in the reverse
   * order it would capture null.
   */
  public static final Parcelable.Creator<DoDestroyAccountReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_REASON = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reason;

  public DoDestroyAccountReq(String reason) {
    // Starts with no unknown fields; a null reason means the field is absent, and encoding leaves
    // it out.
    this(reason, ByteString.EMPTY);
  }

  public DoDestroyAccountReq(String reason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reason = reason;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reason = reason;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoDestroyAccountReq)) return false;
    DoDestroyAccountReq o = (DoDestroyAccountReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(reason, o.reason);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, where zero means not yet computed, so a
    // message whose real hash is zero is recomputed on every call. Caching holds because every
    // field is final.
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
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the class name. For reason "spam", ", reason=spam" becomes
    // DoDestroyAccountReq{reason=spam}; with reason null the empty buffer gives
    // DoDestroyAccountReq{}.
    return builder.replace(0, 2, "DoDestroyAccountReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoDestroyAccountReq, Builder> {
    public String reason;

    public Builder() {
    }

    public Builder reason(String reason) {
      this.reason = reason;
      return this;
    }

    @Override
    public DoDestroyAccountReq build() {
      // buildUnknownFields returns whatever addUnknownField or addUnknownFields gathered, so extra
      // tags from decoding or newBuilder reach the new message.
      return new DoDestroyAccountReq(reason, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoDestroyAccountReq extends ProtoAdapter<DoDestroyAccountReq> {
    public ProtoAdapter_DoDestroyAccountReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoDestroyAccountReq.class);
    }

    @Override
    public int encodedSize(DoDestroyAccountReq value) {
      // Must equal the number of bytes encode writes; a null reason contributes zero, just as
      // encode writes nothing for it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.reason)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoDestroyAccountReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoDestroyAccountReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. If tag 1 appears twice, the later
      // value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by their wire encoding and kept, not skipped, so
            // re-encoding writes them back after the known field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage closes the same scope it opened; each begin must pair with one
      // end.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DoDestroyAccountReq redact(DoDestroyAccountReq value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so redaction only strips unknown fields and keeps reason as
      // is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
