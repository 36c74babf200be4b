/*
 * Immutable Wire protobuf message with eight optional fields, six of them enums or strings, that
 * can also be parceled on Android through CREATOR. Callers fill a Builder, and build() passes its
 * values and any collected unknown fields to the full constructor. ProtoAdapter_PersonShow writes
 * the fields in tag order 1 to 8 and then the retained unknown bytes. decode reads tags back into
 * a Builder and keeps unrecognized tags and unmapped enum numbers as unknown fields, so they
 * survive a later re-encode. hashCode is computed lazily and cached in the inherited hashCode
 * field.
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
public final class PersonShow extends AndroidMessage<PersonShow, PersonShow.Builder> {
  public static final ProtoAdapter<PersonShow> ADAPTER = new ProtoAdapter_PersonShow();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<PersonShow> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * These defaults are published constants only: neither the constructor nor decode substitutes
   * them, so a field absent from the input stays null.
   */
  public static final String DEFAULT_URL = "";

  public static final ReviewStatus DEFAULT_STATUS = ReviewStatus.Unreview;

  public static final ReviewStatus DEFAULT_MANUALSTATUS = ReviewStatus.Unreview;

  public static final Integer DEFAULT_SCORE = 0;

  public static final URLType DEFAULT_URLTYPE = URLType.VideoURL;

  public static final String DEFAULT_FAILREASON = "";

  public static final ReviewStatus DEFAULT_REALPERSONIDENTIFYSTATUS = ReviewStatus.Unreview;

  public static final String DEFAULT_REVIEWINFOTEXT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  @WireField(
      tag = 2,
      adapter = "cyvetro.ReviewStatus#ADAPTER"
  )
  public final ReviewStatus status;

  /**
   * 人工审核结果
   */
  @WireField(
      tag = 3,
      adapter = "cyvetro.ReviewStatus#ADAPTER"
  )
  public final ReviewStatus ManualStatus;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer score;

  /**
   * URL 类型
   */
  @WireField(
      tag = 5,
      adapter = "cyvetro.URLType#ADAPTER"
  )
  public final URLType urlType;

  /**
   * 失败原因
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String failReason;

  /**
   * 真人身份识别结果
   */
  @WireField(
      tag = 7,
      adapter = "cyvetro.ReviewStatus#ADAPTER"
  )
  public final ReviewStatus RealPersonIdentifyStatus;

  /**
   * 审核信息文案
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reviewInfoText;

  public PersonShow(String url, ReviewStatus status, ReviewStatus ManualStatus, Integer score,
      URLType urlType, String failReason, ReviewStatus RealPersonIdentifyStatus,
      String reviewInfoText) {
    // Hand-built instances carry no unknown fields, so they encode only the eight declared fields.
    this(url, status, ManualStatus, score, urlType, failReason, RealPersonIdentifyStatus, reviewInfoText, ByteString.EMPTY);
  }

  public PersonShow(String url, ReviewStatus status, ReviewStatus ManualStatus, Integer score,
      URLType urlType, String failReason, ReviewStatus RealPersonIdentifyStatus,
      String reviewInfoText, ByteString unknownFields) {
    // The adapter passed up here is the one that serializes and parcels this instance, so it must
    // be this class's own ADAPTER.
    super(ADAPTER, unknownFields);
    this.url = url;
    this.status = status;
    this.ManualStatus = ManualStatus;
    this.score = score;
    this.urlType = urlType;
    this.failReason = failReason;
    this.RealPersonIdentifyStatus = RealPersonIdentifyStatus;
    this.reviewInfoText = reviewInfoText;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.status = status;
    builder.ManualStatus = ManualStatus;
    builder.score = score;
    builder.urlType = urlType;
    builder.failReason = failReason;
    builder.RealPersonIdentifyStatus = RealPersonIdentifyStatus;
    builder.reviewInfoText = reviewInfoText;
    // Copying the unknown fields keeps data from a newer schema when a decoded message is modified
    // and rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PersonShow)) return false;
    PersonShow o = (PersonShow) other;
    // Unknown fields take part in equality, so two messages with identical declared fields but
    // different retained unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(url, o.url)
        && Internal.equals(status, o.status)
        && Internal.equals(ManualStatus, o.ManualStatus)
        && Internal.equals(score, o.score)
        && Internal.equals(urlType, o.urlType)
        && Internal.equals(failReason, o.failReason)
        && Internal.equals(RealPersonIdentifyStatus, o.RealPersonIdentifyStatus)
        && Internal.equals(reviewInfoText, o.reviewInfoText);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed. A message whose real hash is 0 is
    // recomputed on every call, which is still correct. Each field folds in as result * 37 +
    // fieldHash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (ManualStatus != null ? ManualStatus.hashCode() : 0);
      result = result * 37 + (score != null ? score.hashCode() : 0);
      result = result * 37 + (urlType != null ? urlType.hashCode() : 0);
      result = result * 37 + (failReason != null ? failReason.hashCode() : 0);
      result = result * 37 + (RealPersonIdentifyStatus != null ? RealPersonIdentifyStatus.hashCode() : 0);
      result = result * 37 + (reviewInfoText != null ? reviewInfoText.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    if (status != null) builder.append(", status=").append(status);
    if (ManualStatus != null) builder.append(", ManualStatus=").append(ManualStatus);
    if (score != null) builder.append(", score=").append(score);
    if (urlType != null) builder.append(", urlType=").append(urlType);
    if (failReason != null) builder.append(", failReason=").append(failReason);
    if (RealPersonIdentifyStatus != null) builder.append(", RealPersonIdentifyStatus=").append(RealPersonIdentifyStatus);
    if (reviewInfoText != null) builder.append(", reviewInfoText=").append(reviewInfoText);
    // Every appended part starts with ", ", and replace(0, 2, ...) swaps the first one for the
    // prefix. With url "a" and score 3, ", url=a, score=3" becomes "PersonShow{url=a, score=3}".
    // With no fields set, the result is "PersonShow{}".
    return builder.replace(0, 2, "PersonShow{").append('}').toString();
  }

  /**
   * Mutable holder with public fields and chaining setters. Nothing is validated, so any field may
   * be left null.
   */
  public static final class Builder extends Message.Builder<PersonShow, Builder> {
    public String url;

    public ReviewStatus status;

    public ReviewStatus ManualStatus;

    public Integer score;

    public URLType urlType;

    public String failReason;

    public ReviewStatus RealPersonIdentifyStatus;

    public String reviewInfoText;

    public Builder() {
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder status(ReviewStatus status) {
      this.status = status;
      return this;
    }

    public Builder ManualStatus(ReviewStatus ManualStatus) {
      this.ManualStatus = ManualStatus;
      return this;
    }

    public Builder score(Integer score) {
      this.score = score;
      return this;
    }

    public Builder urlType(URLType urlType) {
      this.urlType = urlType;
      return this;
    }

    public Builder failReason(String failReason) {
      this.failReason = failReason;
      return this;
    }

    public Builder RealPersonIdentifyStatus(ReviewStatus RealPersonIdentifyStatus) {
      this.RealPersonIdentifyStatus = RealPersonIdentifyStatus;
      return this;
    }

    public Builder reviewInfoText(String reviewInfoText) {
      this.reviewInfoText = reviewInfoText;
      return this;
    }

    @Override
    public PersonShow build() {
      // buildUnknownFields returns the bytes gathered through addUnknownField, which decode uses
      // for unrecognized tags and enum numbers.
      return new PersonShow(url, status, ManualStatus, score, urlType, failReason, RealPersonIdentifyStatus, reviewInfoText, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PersonShow extends ProtoAdapter<PersonShow> {
    public ProtoAdapter_PersonShow() {
      // Length-delimited encoding lets this message be nested as a field inside other messages.
      super(FieldEncoding.LENGTH_DELIMITED, PersonShow.class);
    }

    @Override
    public int encodedSize(PersonShow value) {
      // Wire counts a null field as zero bytes, so only fields that are set add to the size. This
      // sum has to match exactly what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          + ReviewStatus.ADAPTER.encodedSizeWithTag(2, value.status)
          + ReviewStatus.ADAPTER.encodedSizeWithTag(3, value.ManualStatus)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.score)
          + URLType.ADAPTER.encodedSizeWithTag(5, value.urlType)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.failReason)
          + ReviewStatus.ADAPTER.encodedSizeWithTag(7, value.RealPersonIdentifyStatus)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.reviewInfoText)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PersonShow value) throws IOException {
      // Null fields are skipped, and the unknown bytes go last, after the declared tags.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      ReviewStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      ReviewStatus.ADAPTER.encodeWithTag(writer, 3, value.ManualStatus);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.score);
      URLType.ADAPTER.encodeWithTag(writer, 5, value.urlType);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.failReason);
      ReviewStatus.ADAPTER.encodeWithTag(writer, 7, value.RealPersonIdentifyStatus);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.reviewInfoText);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PersonShow decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage so the reader checks that this
      // message's bytes were fully consumed.
      long token = reader.beginMessage();
      // nextTag returns -1 when the current message's bytes run out, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag that appears more than once simply overwrites the earlier value, so the
          // last occurrence wins.
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.status(ReviewStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // When the number on the wire has no ReviewStatus constant, status stays null. The
              // raw number is kept as an unknown varint under tag 2, so re-encoding writes it back
              // unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.ManualStatus(ReviewStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.score(ProtoAdapter.INT32.decode(reader)); break;
          case 5: {
            try {
              builder.urlType(URLType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.failReason(ProtoAdapter.STRING.decode(reader)); break;
          case 7: {
            try {
              builder.RealPersonIdentifyStatus(ReviewStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.reviewInfoText(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // A tag outside 1 to 8 is read raw according to its own wire encoding and stored, so
            // it is kept rather than lost.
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
    public PersonShow redact(PersonShow value) {
      // None of the declared fields are treated as sensitive, so redacting keeps all eight and
      // drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
