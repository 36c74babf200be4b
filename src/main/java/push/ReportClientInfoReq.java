/*
 * Defines a single-field Wire protobuf message that carries a voipDeviceToken string under tag 1.
 * It is created through its constructors or its Builder, or decoded by the private adapter, and
 * all three routes end in the two-argument constructor, which also stores the unknown-field bytes.
 * The adapter's encodedSize, encode and decode must agree on the tag number and on the order of
 * the fields.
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
public final class ReportClientInfoReq extends AndroidMessage<ReportClientInfoReq, ReportClientInfoReq.Builder> {

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ReportClientInfoReq> ADAPTER = new ProtoAdapter_ReportClientInfoReq();

  /**
   * Parcelling reuses ADAPTER, so a message written to a Parcel carries the same protobuf bytes,
   * including its unknown fields.
   */
  public static final Parcelable.Creator<ReportClientInfoReq> CREATOR =
      AndroidMessage.newCreator(ADAPTER);

  public static final String DEFAULT_VOIPDEVICETOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String voipDeviceToken;

  public ReportClientInfoReq(String voipDeviceToken) {
    this(voipDeviceToken, ByteString.EMPTY);
  }

  public ReportClientInfoReq(String voipDeviceToken, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.voipDeviceToken = voipDeviceToken;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.voipDeviceToken = voipDeviceToken;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportClientInfoReq)) return false;
    ReportClientInfoReq o = (ReportClientInfoReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(voipDeviceToken, o.voipDeviceToken);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null token adds 0, giving u * 37 for unknown-field hash u. An empty-string token also
      // hashes to 0, so both cache the same value even though equals tells them apart.
      result = result * 37 + (voipDeviceToken != null ? voipDeviceToken.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (voipDeviceToken != null) builder.append(", voipDeviceToken=").append(voipDeviceToken);
    // With a null token nothing is appended and the result is ReportClientInfoReq{}, while an
    // empty-string token prints as ReportClientInfoReq{voipDeviceToken=}.
    return builder.replace(0, 2, "ReportClientInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportClientInfoReq, Builder> {
    public String voipDeviceToken;

    public Builder voipDeviceToken(String voipDeviceToken) {
      this.voipDeviceToken = voipDeviceToken;
      return this;
    }

    @Override
    public ReportClientInfoReq build() {
      return new ReportClientInfoReq(voipDeviceToken, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReportClientInfoReq extends ProtoAdapter<ReportClientInfoReq> {
    public ProtoAdapter_ReportClientInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportClientInfoReq.class);
    }

    @Override
    public int encodedSize(ReportClientInfoReq value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.voipDeviceToken)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportClientInfoReq value) throws IOException {
      // Known fields are written first and the unknown-field bytes last, which matches the sum
      // computed in encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.voipDeviceToken);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportClientInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the setter overwrites the earlier value and keeps the
          // last one read.
          case 1: builder.voipDeviceToken(ProtoAdapter.STRING.decode(reader)); break;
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
    public ReportClientInfoReq redact(ReportClientInfoReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped here; the token is not marked redacted, so it survives.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
