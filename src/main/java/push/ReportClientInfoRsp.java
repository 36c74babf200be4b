/*
 * Defines a Wire protobuf message with one optional Boolean, placeHold, under tag 1, along with
 * preserved unknown-field bytes. The Builder and the private adapter both finish in the
 * two-argument constructor, and the adapter sizes, encodes and decodes the field with
 * ProtoAdapter.BOOL.
 */
package push;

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
public final class ReportClientInfoRsp extends AndroidMessage<ReportClientInfoRsp, ReportClientInfoRsp.Builder> {

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ReportClientInfoRsp> ADAPTER = new ProtoAdapter_ReportClientInfoRsp();

  public static final Parcelable.Creator<ReportClientInfoRsp> CREATOR =
      AndroidMessage.newCreator(ADAPTER);

  /**
   * The constructors and decode do not apply DEFAULT_PLACEHOLD, so when tag 1 is absent placeHold
   * stays null rather than false.
   */
  public static final Boolean DEFAULT_PLACEHOLD = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean placeHold;

  public ReportClientInfoRsp(Boolean placeHold) {
    this(placeHold, ByteString.EMPTY);
  }

  public ReportClientInfoRsp(Boolean placeHold, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Null, true and false are three distinct states for equals, hashCode and toString.
    this.placeHold = placeHold;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeHold = placeHold;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportClientInfoRsp)) return false;
    ReportClientInfoRsp o = (ReportClientInfoRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Boolean.TRUE hashes to 1231 and FALSE to 1237, so with unknown-field hash u a true value
      // caches u * 37 + 1231, while a null value adds 0.
      result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only null is skipped, so a false value still prints, as in
    // ReportClientInfoRsp{placeHold=false}.
    if (placeHold != null) builder.append(", placeHold=").append(placeHold);
    return builder.replace(0, 2, "ReportClientInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportClientInfoRsp, Builder> {
    public Boolean placeHold;

    public Builder placeHold(Boolean placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    @Override
    public ReportClientInfoRsp build() {
      return new ReportClientInfoRsp(placeHold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReportClientInfoRsp extends ProtoAdapter<ReportClientInfoRsp> {
    public ProtoAdapter_ReportClientInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportClientInfoRsp.class);
    }

    @Override
    public int encodedSize(ReportClientInfoRsp value) {
      // This sum must stay in step with encode below, so a field added to one needs to be added to
      // the other.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportClientInfoRsp value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportClientInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each read of tag 1 replaces the earlier value, so the last one in the input wins.
          case 1: builder.placeHold(ProtoAdapter.BOOL.decode(reader)); break;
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
    public ReportClientInfoRsp redact(ReportClientInfoRsp value) {
      Builder builder = value.newBuilder();
      // Redaction keeps placeHold and clears only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
