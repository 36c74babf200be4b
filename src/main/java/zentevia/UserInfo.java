/*
 * Defines an immutable Android protobuf message with eighteen tagged fields, a Builder for
 * assembling it, and a private adapter that converts it to and from the wire format. Decoding
 * reads tags into a fresh Builder and then calls build, which runs the canonical constructor.
 * newBuilder works the other way, copying a message back into a Builder so it can be edited. The
 * static ADAPTER backs encoding, decoding, redaction and the Parcelable CREATOR, so a parceled
 * message travels as its protobuf bytes. Bytes under tags the adapter does not recognise are kept
 * as unknown fields and written back on encode, so they survive a decode-encode round trip.
 */
package zentevia;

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
import java.util.List;

import okio.ByteString;
public final class UserInfo extends AndroidMessage<UserInfo, UserInfo.Builder> {
  /**
   * Shared adapter with no state of its own, used by CREATOR, by the constructor's super call and
   * by any caller that encodes or decodes this type.
   */
  public static final ProtoAdapter<UserInfo> ADAPTER = new ProtoAdapter_UserInfo();

  /**
   * The creator is built from ADAPTER, so reading a parcel decodes protobuf bytes rather than
   * reading fields one by one.
   */
  public static final Parcelable.Creator<UserInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are only declared for callers. No code here assigns them, so a field
   * missing from decoded input stays null and must be checked before falling back to one of these.
   */
  public static final String DEFAULT_UID = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_AVATOR = "";

  public static final Integer DEFAULT_GENDER = 0;

  public static final String DEFAULT_COUNTRY = "";

  public static final String DEFAULT_PROVINCE = "";

  public static final String DEFAULT_CITY = "";

  public static final Long DEFAULT_MODIFYTIME = 0L;

  public static final AppLoginStatus DEFAULT_STATUS = AppLoginStatus.NotLogin;

  public static final AccountType DEFAULT_ACCOUNTTYPE = AccountType.Hold;

  public static final String DEFAULT_QRCODE = "";

  /**
   * Chained from DEFAULT_MODIFYTIME, so this and DEFAULT_LIVEFIRSTSHOOTTIME below both equal 0L,
   * and changing DEFAULT_MODIFYTIME changes all three.
   */
  public static final Long DEFAULT_LIVESHOOTTIME = DEFAULT_MODIFYTIME;

  public static final Long DEFAULT_LIVEFIRSTSHOOTTIME = DEFAULT_LIVESHOOTTIME;

  public static final String DEFAULT_BIRTHDAY = "";

  public static final String DEFAULT_LIVEINFOSTATIC = "";

  /**
   * Every scalar field is a nullable boxed value. Null means the tag was absent, and the encoder
   * writes nothing for it. A non-null value, even an empty string or zero, is written.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickname;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avator;

  /**
   * Encoded as an INT32 varint under tag 4. A negative value is sign-extended to 64 bits and so
   * takes ten bytes on the wire.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer gender;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String province;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String city;

  /**
   * Nested message, written as a length-delimited block under tag 8. redact passes it through
   * ExtraInfo.ADAPTER.redact.
   */
  @WireField(
      tag = 8,
      adapter = "zentevia.ExtraInfo#ADAPTER"
  )
  public final ExtraInfo extra;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long modifyTime;

  /**
   * If decoding meets a number with no AppLoginStatus constant, this field is not set from it. The
   * raw number is kept among the unknown fields under tag 10 instead.
   */
  @WireField(
      tag = 10,
      adapter = "zentevia.AppLoginStatus#ADAPTER"
  )
  public final AppLoginStatus status;

  /**
   * Same unknown-number fallback as status, under tag 11.
   */
  @WireField(
      tag = 11,
      adapter = "zentevia.AccountType#ADAPTER"
  )
  public final AccountType accountType;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String QRcode;

  /**
   * Never null on a built message, because the constructor copies it into an immutable list and
   * the Builder starts with an empty one. Each element is written as its own tag-13 record, and
   * decode appends the records in input order.
   */
  @WireField(
      tag = 13,
      label = WireField.Label.REPEATED,
      adapter = "zentevia.TagInfo#ADAPTER"
  )
  public final List<TagInfo> tagInfo;

  @WireField(
      tag = 14,
      adapter = "zentevia.UrlAndStatus#ADAPTER"
  )
  public final UrlAndStatus liveInfo;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long liveShootTime;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long liveFirstShootTime;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String birthday;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String liveInfoStatic;

  public UserInfo(String uid, String nickname, String avator, Integer gender, String country,
      String province, String city, ExtraInfo extra, Long modifyTime, AppLoginStatus status,
      AccountType accountType, String QRcode, List<TagInfo> tagInfo, UrlAndStatus liveInfo,
      Long liveShootTime, Long liveFirstShootTime, String birthday, String liveInfoStatic) {
    // This constructor passes ByteString.EMPTY as the unknownFields argument.
    this(uid, nickname, avator, gender, country, province, city, extra, modifyTime, status, accountType, QRcode, tagInfo, liveInfo, liveShootTime, liveFirstShootTime, birthday, liveInfoStatic, ByteString.EMPTY);
  }

  /**
   * Canonical constructor, the one build calls. It hands the adapter and the unknown-field bytes
   * to AndroidMessage and stores the fields as given, except tagInfo.
   */
  public UserInfo(String uid, String nickname, String avator, Integer gender, String country,
      String province, String city, ExtraInfo extra, Long modifyTime, AppLoginStatus status,
      AccountType accountType, String QRcode, List<TagInfo> tagInfo, UrlAndStatus liveInfo,
      Long liveShootTime, Long liveFirstShootTime, String birthday, String liveInfoStatic,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.nickname = nickname;
    this.avator = avator;
    this.gender = gender;
    this.country = country;
    this.province = province;
    this.city = city;
    this.extra = extra;
    this.modifyTime = modifyTime;
    this.status = status;
    this.accountType = accountType;
    this.QRcode = QRcode;
    // immutableCopyOf gives the message a list the caller can no longer change through its own
    // reference. equals and the cached hashCode depend on that list staying fixed.
    this.tagInfo = Internal.immutableCopyOf("tagInfo", tagInfo);
    this.liveInfo = liveInfo;
    this.liveShootTime = liveShootTime;
    this.liveFirstShootTime = liveFirstShootTime;
    this.birthday = birthday;
    this.liveInfoStatic = liveInfoStatic;
  }

  /**
   * Copies every field and the unknown bytes into a new Builder, so building an unmodified copy
   * yields a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.nickname = nickname;
    builder.avator = avator;
    builder.gender = gender;
    builder.country = country;
    builder.province = province;
    builder.city = city;
    builder.extra = extra;
    builder.modifyTime = modifyTime;
    builder.status = status;
    builder.accountType = accountType;
    builder.QRcode = QRcode;
    // copyOf gives the builder a mutable list of its own, so adding or redacting elements there
    // leaves this message's immutable list untouched.
    builder.tagInfo = Internal.copyOf("tagInfo", tagInfo);
    builder.liveInfo = liveInfo;
    builder.liveShootTime = liveShootTime;
    builder.liveFirstShootTime = liveFirstShootTime;
    builder.birthday = birthday;
    builder.liveInfoStatic = liveInfoStatic;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfo)) return false;
    UserInfo o = (UserInfo) other;
    // Unknown fields count, so two messages with the same known values but different preserved
    // bytes are unequal. tagInfo is compared without a null check because it is never null.
    // List.equals is positional, so element order matters.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(avator, o.avator)
        && Internal.equals(gender, o.gender)
        && Internal.equals(country, o.country)
        && Internal.equals(province, o.province)
        && Internal.equals(city, o.city)
        && Internal.equals(extra, o.extra)
        && Internal.equals(modifyTime, o.modifyTime)
        && Internal.equals(status, o.status)
        && Internal.equals(accountType, o.accountType)
        && Internal.equals(QRcode, o.QRcode)
        && tagInfo.equals(o.tagInfo)
        && Internal.equals(liveInfo, o.liveInfo)
        && Internal.equals(liveShootTime, o.liveShootTime)
        && Internal.equals(liveFirstShootTime, o.liveFirstShootTime)
        && Internal.equals(birthday, o.birthday)
        && Internal.equals(liveInfoStatic, o.liveInfoStatic);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, which works because every field is
    // final and the list is immutable. A computed value of 0 looks the same as "not yet computed",
    // so such a message recomputes on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null adding 0, and
      // overflow wraps silently. Example: if the unknown-field hash is h and only gender=1 is set,
      // the uid, nickname and avator steps give h*37^3, and gender gives h*37^4+1. Each later step
      // multiplies by 37, and the empty tagInfo list adds 1 because an empty List hashes to 1.
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (avator != null ? avator.hashCode() : 0);
      result = result * 37 + (gender != null ? gender.hashCode() : 0);
      result = result * 37 + (country != null ? country.hashCode() : 0);
      result = result * 37 + (province != null ? province.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      result = result * 37 + (extra != null ? extra.hashCode() : 0);
      result = result * 37 + (modifyTime != null ? modifyTime.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (accountType != null ? accountType.hashCode() : 0);
      result = result * 37 + (QRcode != null ? QRcode.hashCode() : 0);
      result = result * 37 + tagInfo.hashCode();
      result = result * 37 + (liveInfo != null ? liveInfo.hashCode() : 0);
      result = result * 37 + (liveShootTime != null ? liveShootTime.hashCode() : 0);
      result = result * 37 + (liveFirstShootTime != null ? liveFirstShootTime.hashCode() : 0);
      result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
      result = result * 37 + (liveInfoStatic != null ? liveInfoStatic.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and the final replace swaps the first
    // two characters for "UserInfo{". Example: with only uid=a and gender=1 set, ", uid=a,
    // gender=1" becomes "UserInfo{uid=a, gender=1}". With nothing set the buffer is empty, replace
    // clamps its end to the length, and the result is "UserInfo{}".
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (avator != null) builder.append(", avator=").append(avator);
    if (gender != null) builder.append(", gender=").append(gender);
    if (country != null) builder.append(", country=").append(country);
    if (province != null) builder.append(", province=").append(province);
    if (city != null) builder.append(", city=").append(city);
    if (extra != null) builder.append(", extra=").append(extra);
    if (modifyTime != null) builder.append(", modifyTime=").append(modifyTime);
    if (status != null) builder.append(", status=").append(status);
    if (accountType != null) builder.append(", accountType=").append(accountType);
    if (QRcode != null) builder.append(", QRcode=").append(QRcode);
    // An empty tagInfo is left out just as null fields are, so an empty list and an unset one
    // print the same.
    if (!tagInfo.isEmpty()) builder.append(", tagInfo=").append(tagInfo);
    if (liveInfo != null) builder.append(", liveInfo=").append(liveInfo);
    if (liveShootTime != null) builder.append(", liveShootTime=").append(liveShootTime);
    if (liveFirstShootTime != null) builder.append(", liveFirstShootTime=").append(liveFirstShootTime);
    if (birthday != null) builder.append(", birthday=").append(birthday);
    if (liveInfoStatic != null) builder.append(", liveInfoStatic=").append(liveInfoStatic);
    return builder.replace(0, 2, "UserInfo{").append('}').toString();
  }

  /**
   * Mutable collector with public fields and chaining setters. Apart from the tagInfo element
   * check, nothing is validated before build.
   */
  public static final class Builder extends Message.Builder<UserInfo, Builder> {
    public String uid;

    public String nickname;

    public String avator;

    public Integer gender;

    public String country;

    public String province;

    public String city;

    public ExtraInfo extra;

    public Long modifyTime;

    public AppLoginStatus status;

    public AccountType accountType;

    public String QRcode;

    public List<TagInfo> tagInfo;

    public UrlAndStatus liveInfo;

    public Long liveShootTime;

    public Long liveFirstShootTime;

    public String birthday;

    public String liveInfoStatic;

    public Builder() {
      // Starts with a mutable empty list so decode can append tag-13 elements with add and no
      // setter call.
      tagInfo = Internal.newMutableList();
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder avator(String avator) {
      this.avator = avator;
      return this;
    }

    public Builder gender(Integer gender) {
      this.gender = gender;
      return this;
    }

    public Builder country(String country) {
      this.country = country;
      return this;
    }

    public Builder province(String province) {
      this.province = province;
      return this;
    }

    public Builder city(String city) {
      this.city = city;
      return this;
    }

    public Builder extra(ExtraInfo extra) {
      this.extra = extra;
      return this;
    }

    public Builder modifyTime(Long modifyTime) {
      this.modifyTime = modifyTime;
      return this;
    }

    public Builder status(AppLoginStatus status) {
      this.status = status;
      return this;
    }

    public Builder accountType(AccountType accountType) {
      this.accountType = accountType;
      return this;
    }

    public Builder QRcode(String QRcode) {
      this.QRcode = QRcode;
      return this;
    }

    /**
     * A list holding a null element is rejected up front. The list itself is stored by reference,
     * not copied, until build copies it.
     */
    public Builder tagInfo(List<TagInfo> tagInfo) {
      Internal.checkElementsNotNull(tagInfo);
      this.tagInfo = tagInfo;
      return this;
    }

    public Builder liveInfo(UrlAndStatus liveInfo) {
      this.liveInfo = liveInfo;
      return this;
    }

    public Builder liveShootTime(Long liveShootTime) {
      this.liveShootTime = liveShootTime;
      return this;
    }

    public Builder liveFirstShootTime(Long liveFirstShootTime) {
      this.liveFirstShootTime = liveFirstShootTime;
      return this;
    }

    public Builder birthday(String birthday) {
      this.birthday = birthday;
      return this;
    }

    public Builder liveInfoStatic(String liveInfoStatic) {
      this.liveInfoStatic = liveInfoStatic;
      return this;
    }

    @Override
    public UserInfo build() {
      // Unknown bytes gathered through addUnknownField or addUnknownFields are combined by
      // buildUnknownFields and attached to the new message.
      return new UserInfo(uid, nickname, avator, gender, country, province, city, extra, modifyTime, status, accountType, QRcode, tagInfo, liveInfo, liveShootTime, liveFirstShootTime, birthday, liveInfoStatic, super.buildUnknownFields());
    }
  }

  /**
   * Uses LENGTH_DELIMITED because a message nested in another is written as a length-prefixed
   * block of bytes.
   */
  private static final class ProtoAdapter_UserInfo extends ProtoAdapter<UserInfo> {
    public ProtoAdapter_UserInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
    }

    @Override
    public int encodedSize(UserInfo value) {
      // Must stay in step with encode tag for tag, since this size becomes the length prefix when
      // the message is nested. A null field adds 0 bytes. Unknown bytes count at their raw size
      // because encode writes them verbatim.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.avator)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.gender)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.country)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.province)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.city)
          + ExtraInfo.ADAPTER.encodedSizeWithTag(8, value.extra)
          + ProtoAdapter.INT64.encodedSizeWithTag(9, value.modifyTime)
          + AppLoginStatus.ADAPTER.encodedSizeWithTag(10, value.status)
          + AccountType.ADAPTER.encodedSizeWithTag(11, value.accountType)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.QRcode)
          + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(13, value.tagInfo)
          + UrlAndStatus.ADAPTER.encodedSizeWithTag(14, value.liveInfo)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.liveShootTime)
          + ProtoAdapter.INT64.encodedSizeWithTag(16, value.liveFirstShootTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.birthday)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.liveInfoStatic)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfo value) throws IOException {
      // Known fields go out in tag order, with null ones skipped by encodeWithTag, and the
      // preserved unknown bytes follow. So on re-encode those bytes come after every known field,
      // even if they were read between them.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avator);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.gender);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.province);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.city);
      ExtraInfo.ADAPTER.encodeWithTag(writer, 8, value.extra);
      ProtoAdapter.INT64.encodeWithTag(writer, 9, value.modifyTime);
      AppLoginStatus.ADAPTER.encodeWithTag(writer, 10, value.status);
      AccountType.ADAPTER.encodeWithTag(writer, 11, value.accountType);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.QRcode);
      // asRepeated writes one tag-13 record per element and nothing for an empty list.
      TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.tagInfo);
      UrlAndStatus.ADAPTER.encodeWithTag(writer, 14, value.liveInfo);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.liveShootTime);
      ProtoAdapter.INT64.encodeWithTag(writer, 16, value.liveFirstShootTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.birthday);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.liveInfoStatic);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage checks. So the loop must run until nextTag
      // returns -1 before the message is closed.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice keeps its last value because each setter overwrites. Only tag 13
          // accumulates.
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.avator(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.gender(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.country(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.province(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.city(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.extra(ExtraInfo.ADAPTER.decode(reader)); break;
          case 9: builder.modifyTime(ProtoAdapter.INT64.decode(reader)); break;
          case 10: {
            try {
              // An enum number with no known constant throws. The catch stores that number as a
              // varint unknown field under tag 10, so encode writes it back, and status keeps
              // whatever an earlier tag 10 set, otherwise null.
              builder.status(AppLoginStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: {
            try {
              // Same fallback as tag 10, recording the unmatched number under tag 11.
              builder.accountType(AccountType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.QRcode(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-13 record decodes one TagInfo and appends it, so element order follows the
          // input.
          case 13: builder.tagInfo.add(TagInfo.ADAPTER.decode(reader)); break;
          case 14: builder.liveInfo(UrlAndStatus.ADAPTER.decode(reader)); break;
          case 15: builder.liveShootTime(ProtoAdapter.INT64.decode(reader)); break;
          case 16: builder.liveFirstShootTime(ProtoAdapter.INT64.decode(reader)); break;
          case 17: builder.birthday(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.liveInfoStatic(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and kept. For
            // example, tag 19 holding varint 5 is stored as (19, VARINT, 5) and is written back
            // after the known fields.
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
    public UserInfo redact(UserInfo value) {
      // Works on a fresh builder so the input message is untouched. No field is marked redacted,
      // so scalar and enum values pass through unchanged. Only extra, each tagInfo element and
      // liveInfo go through their own adapters' redact.
      Builder builder = value.newBuilder();
      if (builder.extra != null) builder.extra = ExtraInfo.ADAPTER.redact(builder.extra);
      // Replaces elements in place in the builder's list, which relies on newBuilder having given
      // it a mutable copy.
      Internal.redactElements(builder.tagInfo, TagInfo.ADAPTER);
      if (builder.liveInfo != null) builder.liveInfo = UrlAndStatus.ADAPTER.redact(builder.liveInfo);
      // Unknown fields are dropped, since nothing here can tell what they hold.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
