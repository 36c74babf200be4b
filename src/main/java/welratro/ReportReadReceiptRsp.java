/*
 * Wire protobuf response message with one optional boolean, placeHold, at tag 1, also usable as an
 * Android Parcelable through CREATOR. Callers fill a Builder and call build(). The nested adapter
 * encodes placeHold followed by any unknown-field bytes, and it decodes by feeding each tag into a
 * fresh Builder. Equality and the cached hash cover both placeHold and the unknown-field bytes.
 */
package welratro;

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
public final class ReportReadReceiptRsp extends AndroidMessage<ReportReadReceiptRsp, ReportReadReceiptRsp.Builder> {
  public static final ProtoAdapter<ReportReadReceiptRsp> ADAPTER = new ProtoAdapter_ReportReadReceiptRsp();

  public static final Parcelable.Creator<ReportReadReceiptRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * A constant only: the constructors and decode never apply it, so a missing tag 1 leaves
   * placeHold null.
   */
  public static final Boolean DEFAULT_PLACEHOLD = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean placeHold;

  public ReportReadReceiptRsp(Boolean placeHold) {
    this(placeHold, ByteString.EMPTY);
  }

  public ReportReadReceiptRsp(Boolean placeHold, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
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
    if (!(other instanceof ReportReadReceiptRsp)) return false;
    ReportReadReceiptRsp o = (ReportReadReceiptRsp) other;
    // Internal.equals treats two nulls as equal, so two messages that both lack placeHold compare
    // equal when their unknown bytes also match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeHold != null) builder.append(", placeHold=").append(placeHold);
    return builder.replace(0, 2, "ReportReadReceiptRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportReadReceiptRsp, Builder> {
    public Boolean placeHold;

    public Builder() {
    }

    public Builder placeHold(Boolean placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    @Override
    public ReportReadReceiptRsp build() {
      return new ReportReadReceiptRsp(placeHold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReportReadReceiptRsp extends ProtoAdapter<ReportReadReceiptRsp> {
    public ProtoAdapter_ReportReadReceiptRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportReadReceiptRsp.class);
    }

    @Override
    public int encodedSize(ReportReadReceiptRsp value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportReadReceiptRsp value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportReadReceiptRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If tag 1 appears more than once,
      // the last value read wins, because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeHold(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by their wire encoding and kept, so encode writes
            // them back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Passing the token from beginMessage closes this message, so an enclosing reader resumes at
      // the right position.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReportReadReceiptRsp redact(ReportReadReceiptRsp value) {
      // Redaction here only drops unknown fields, since placeHold is not marked redacted. For
      // example, an input with placeHold true and extra bytes comes back with true and no extra
      // bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
