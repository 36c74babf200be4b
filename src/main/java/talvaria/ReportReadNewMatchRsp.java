/*
 * Wraps a single optional 32-bit integer named placeholder at tag 1 as a Wire protobuf message,
 * keeping any other tags as raw unknown bytes. Decoding fills a Builder tag by tag and builds an
 * immutable instance. Encoding writes the integer when present, followed by the unknown bytes, and
 * encodedSize must agree with that byte count. newBuilder copies both parts back into a Builder
 * for edits, and CREATOR moves instances through Android Parcels by way of ADAPTER.
 */
package talvaria;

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
public final class ReportReadNewMatchRsp extends AndroidMessage<ReportReadNewMatchRsp, ReportReadNewMatchRsp.Builder> {
  public static final ProtoAdapter<ReportReadNewMatchRsp> ADAPTER = new ProtoAdapter_ReportReadNewMatchRsp();

  public static final Parcelable.Creator<ReportReadNewMatchRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not substituted for a missing tag, so decoding an empty buffer yields placeholder null rather
   * than 0.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  public ReportReadNewMatchRsp(Integer placeholder) {
    this(placeholder, ByteString.EMPTY);
  }

  /**
   * Both constructors leave unknownFields non-null, because the one-argument form passes
   * ByteString.EMPTY.
   */
  public ReportReadNewMatchRsp(Integer placeholder, ByteString unknownFields) {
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
    if (!(other instanceof ReportReadNewMatchRsp)) return false;
    ReportReadNewMatchRsp o = (ReportReadNewMatchRsp) other;
    // A placeholder of 0 and a null placeholder are not equal, even though 0 is the declared
    // default, because the comparison is on the stored Integer.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    // Computed once: the hash of the unknown bytes, times 37, plus the placeholder's hash, or 0
    // when it is null. For example, a placeholder of 5 adds 5 after the multiply.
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
    // Omits placeholder when it is null, giving ReportReadNewMatchRsp{}. With 7 it prints
    // ReportReadNewMatchRsp{placeholder=7}.
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    return builder.replace(0, 2, "ReportReadNewMatchRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportReadNewMatchRsp, Builder> {
    public Integer placeholder;

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public ReportReadNewMatchRsp build() {
      return new ReportReadNewMatchRsp(placeholder, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReportReadNewMatchRsp extends ProtoAdapter<ReportReadNewMatchRsp> {
    public ProtoAdapter_ReportReadNewMatchRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportReadNewMatchRsp.class);
    }

    @Override
    public ReportReadNewMatchRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Reads a varint, and a later tag 1 replaces an earlier one.
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // The raw adapter for the peeked encoding consumes the value. This moves the reader
            // past it, and the value can be written out again on encode.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, ReportReadNewMatchRsp value) throws IOException {
      // An explicit 0 is still written, as one key byte plus one zero byte, while null writes
      // nothing.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ReportReadNewMatchRsp value) {
      // For placeholder 300 the varint takes 2 bytes, so with no unknown bytes the total is 1 key
      // byte + 2 = 3.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public ReportReadNewMatchRsp redact(ReportReadNewMatchRsp value) {
      Builder builder = value.newBuilder();
      // The result keeps placeholder and drops only the unrecognised tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
