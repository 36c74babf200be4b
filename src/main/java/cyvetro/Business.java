/*
 * Protocol buffer message, built on the Wire library, holding two optional strings: industry under
 * tag 1 and job under tag 2. Either may be null. Instances are immutable: newBuilder() copies both
 * values and the unknown fields into a Builder whose chained setters feed build(). ADAPTER writes
 * only non-null fields, reads them back in any order and keeps unrecognized tags as unknown
 * fields. CREATOR reads Android parcels through ADAPTER.
 */
package cyvetro;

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
/**
 * 业务信息
 */
public final class Business extends AndroidMessage<Business, Business.Builder> {
  public static final ProtoAdapter<Business> ADAPTER = new ProtoAdapter_Business();

  public static final Parcelable.Creator<Business> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_INDUSTRY = "";

  public static final String DEFAULT_JOB = "";

  /**
   * string industry = 1;
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String industry;

  /**
   * string job = 2;
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String job;

  public Business(String industry, String job) {
    this(industry, job, ByteString.EMPTY);
  }

  public Business(String industry, String job, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // There is no null check here: a null industry or job means the field is absent, and it is
    // left out when encoding.
    this.industry = industry;
    this.job = job;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.industry = industry;
    builder.job = job;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Business)) return false;
    Business o = (Business) other;
    // Internal.equals compares null-safely, so two messages with both fields null and the same
    // unknown fields are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(industry, o.industry)
        && Internal.equals(job, o.job);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0, so industry "x" with a null job hashes as ((u * 37) + hash("x")) *
      // 37, where u is the hash of the unknown fields.
      result = result * 37 + (industry != null ? industry.hashCode() : 0);
      result = result * 37 + (job != null ? job.hashCode() : 0);
      // Cached in the inherited field; a result of zero is recomputed on later calls.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (industry != null) builder.append(", industry=").append(industry);
    if (job != null) builder.append(", job=").append(job);
    // Null fields are omitted: industry "IT" alone gives "Business{industry=IT}", and both null
    // give "Business{}".
    return builder.replace(0, 2, "Business{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Business, Builder> {
    public String industry;

    public String job;

    public Builder() {
    }

    /**
     * string industry = 1;
     */
    public Builder industry(String industry) {
      // Accepts null, which clears the field.
      this.industry = industry;
      return this;
    }

    /**
     * string job = 2;
     */
    public Builder job(String job) {
      this.job = job;
      return this;
    }

    @Override
    public Business build() {
      return new Business(industry, job, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Business extends ProtoAdapter<Business> {
    public ProtoAdapter_Business() {
      super(FieldEncoding.LENGTH_DELIMITED, Business.class);
    }

    @Override
    public int encodedSize(Business value) {
      // The string adapter gives a size of 0 for a null value, so an absent field costs no bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.industry)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.job)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Business value) throws IOException {
      // Null values are skipped here, which matches the sizes computed in encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.industry);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.job);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Business decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order. A tag seen twice overwrites the earlier value through the
      // setter, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.industry(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.job(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are read with the raw adapter for their wire type and kept, so
            // re-encoding preserves them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Business redact(Business value) {
      Builder builder = value.newBuilder();
      // Both strings are kept; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
