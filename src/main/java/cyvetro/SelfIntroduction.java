/*
 * Holds a profile self-introduction as an immutable Wire protobuf message: three text fields and
 * two ReviewStatus fields, each of which may be null to mean absent. Instances come from Builder
 * or the constructors. The nested adapter turns them into and out of protobuf bytes, and the
 * Parcelable CREATOR is built on that same adapter. Decoding fills a fresh Builder tag by tag and
 * then calls build, so tags it cannot read are kept as unknown fields and written back after the
 * known ones on encode.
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
public final class SelfIntroduction extends AndroidMessage<SelfIntroduction, SelfIntroduction.Builder> {
  /**
   * Must be declared before CREATOR: static fields initialize in source order, so newCreator
   * receives an adapter that is already set rather than null.
   */
  public static final ProtoAdapter<SelfIntroduction> ADAPTER = new ProtoAdapter_SelfIntroduction();

  public static final Parcelable.Creator<SelfIntroduction> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, build and decode never apply these DEFAULT_ values, so a field missing from
   * the input stays null and readers must fall back themselves.
   */
  public static final String DEFAULT_CHARACTER = "";

  public static final String DEFAULT_DAILYLIFE = "";

  public static final String DEFAULT_HOBBY = "";

  public static final ReviewStatus DEFAULT_STATUS = ReviewStatus.Unreview;

  public static final ReviewStatus DEFAULT_SECURITYCALLBACKSTATUS = ReviewStatus.Unreview;

  /**
   * 性格
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String character;

  /**
   * 日常生活
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dailyLife;

  /**
   * 爱好
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String hobby;

  /**
   * 审核状态
   */
  @WireField(
      tag = 4,
      adapter = "cyvetro.ReviewStatus#ADAPTER"
  )
  public final ReviewStatus status;

  /**
   * 回调更新时使用 审核结果
   */
  @WireField(
      tag = 5,
      adapter = "cyvetro.ReviewStatus#ADAPTER"
  )
  public final ReviewStatus securityCallbackStatus;

  public SelfIntroduction(String character, String dailyLife, String hobby, ReviewStatus status,
      ReviewStatus securityCallbackStatus) {
    this(character, dailyLife, hobby, status, securityCallbackStatus, ByteString.EMPTY);
  }

  public SelfIntroduction(String character, String dailyLife, String hobby, ReviewStatus status,
      ReviewStatus securityCallbackStatus, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.character = character;
    this.dailyLife = dailyLife;
    this.hobby = hobby;
    this.status = status;
    this.securityCallbackStatus = securityCallbackStatus;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.character = character;
    builder.dailyLife = dailyLife;
    builder.hobby = hobby;
    builder.status = status;
    builder.securityCallbackStatus = securityCallbackStatus;
    // Copying the unknown fields makes message to builder to message lossless, so unread tags are
    // re-encoded unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SelfIntroduction)) return false;
    SelfIntroduction o = (SelfIntroduction) other;
    // Unknown fields take part in equality, so two messages with the same five fields but
    // different unread tags are unequal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(character, o.character)
        && Internal.equals(dailyLife, o.dailyLife)
        && Internal.equals(hobby, o.hobby)
        && Internal.equals(status, o.status)
        && Internal.equals(securityCallbackStatus, o.securityCallbackStatus);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field acts as a cache where 0 means not yet computed, so a hash that
    // genuinely comes out as 0 is recomputed on each call; the result stays the same because the
    // message never changes.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so the
      // order of the fields affects the result.
      result = result * 37 + (character != null ? character.hashCode() : 0);
      result = result * 37 + (dailyLife != null ? dailyLife.hashCode() : 0);
      result = result * 37 + (hobby != null ? hobby.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (securityCallbackStatus != null ? securityCallbackStatus.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (character != null) builder.append(", character=").append(character);
    if (dailyLife != null) builder.append(", dailyLife=").append(dailyLife);
    if (hobby != null) builder.append(", hobby=").append(hobby);
    if (status != null) builder.append(", status=").append(status);
    if (securityCallbackStatus != null) builder.append(", securityCallbackStatus=").append(securityCallbackStatus);
    // Each present field adds a leading ", ", and replacing the first two characters swaps it for
    // the class prefix. With only hobby "x" set, ", hobby=x" becomes "SelfIntroduction{hobby=x}".
    // With every field null, replace clamps its end to the empty length and the result is
    // "SelfIntroduction{}".
    return builder.replace(0, 2, "SelfIntroduction{").append('}').toString();
  }

  private static final class ProtoAdapter_SelfIntroduction extends ProtoAdapter<SelfIntroduction> {
    ProtoAdapter_SelfIntroduction() {
      super(FieldEncoding.LENGTH_DELIMITED, SelfIntroduction.class);
    }

    @Override
    public int encodedSize(SelfIntroduction value) {
      // Must equal exactly what encode writes, because the size is used for length prefixes. Null
      // fields add 0 here and are skipped by encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.character)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.dailyLife)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.hobby)
          + ReviewStatus.ADAPTER.encodedSizeWithTag(4, value.status)
          + ReviewStatus.ADAPTER.encodedSizeWithTag(5, value.securityCallbackStatus)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SelfIntroduction value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.character);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dailyLife);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hobby);
      ReviewStatus.ADAPTER.encodeWithTag(writer, 4, value.status);
      ReviewStatus.ADAPTER.encodeWithTag(writer, 5, value.securityCallbackStatus);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SelfIntroduction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed back to endMessage after the loop, which closes this
      // message's bounds when it is nested inside another stream.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that repeats overwrites the earlier
      // value because the setters just assign, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.character(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.dailyLife(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.hobby(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.status(ReviewStatus.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              builder.securityCallbackStatus(ReviewStatus.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as is.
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
    public SelfIntroduction redact(SelfIntroduction value) {
      // Redaction strips only the unknown fields; all five known fields pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SelfIntroduction, Builder> {
    public String character;

    public String dailyLife;

    public String hobby;

    public ReviewStatus status;

    public ReviewStatus securityCallbackStatus;

    public Builder() {
    }

    /**
     * 性格
     */
    public Builder character(String character) {
      this.character = character;
      return this;
    }

    /**
     * 日常生活
     */
    public Builder dailyLife(String dailyLife) {
      this.dailyLife = dailyLife;
      return this;
    }

    /**
     * 爱好
     */
    public Builder hobby(String hobby) {
      this.hobby = hobby;
      return this;
    }

    /**
     * 审核状态
     */
    public Builder status(ReviewStatus status) {
      this.status = status;
      return this;
    }

    /**
     * 回调更新时使用 审核结果
     */
    public Builder securityCallbackStatus(ReviewStatus securityCallbackStatus) {
      this.securityCallbackStatus = securityCallbackStatus;
      return this;
    }

    @Override
    public SelfIntroduction build() {
      // buildUnknownFields gathers everything added through addUnknownFields and addUnknownField,
      // including enum numbers that decode could not map.
      return new SelfIntroduction(character, dailyLife, hobby, status, securityCallbackStatus, super.buildUnknownFields());
    }
  }
}
