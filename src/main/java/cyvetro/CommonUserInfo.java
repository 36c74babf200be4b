/*
 * Holds a user's profile record as an immutable protobuf message with eleven optional fields,
 * including a nested VipInfo message under tag 11, and converts it to and from the wire format
 * through the Wire library. Instances come from the constructors, from Builder.build, or from the
 * adapter's decode, which fills a Builder tag by tag. newBuilder goes the other way, so a copy can
 * be edited and rebuilt. The adapter's encodedSize and encode walk the fields in the same tag
 * order and then append any unknown fields kept from decoding, so bytes the class does not model
 * survive a round trip. CREATOR lets Android parcel the message through that same adapter.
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
public final class CommonUserInfo extends AndroidMessage<CommonUserInfo, CommonUserInfo.Builder> {
  /**
   * Single shared codec used for encoding, decoding, parceling and the super constructor. It must
   * be initialized before CREATOR, which is built from it on the next line.
   */
  public static final ProtoAdapter<CommonUserInfo> ADAPTER = new ProtoAdapter_CommonUserInfo();

  public static final Parcelable.Creator<CommonUserInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Protobuf default for an absent uid. The constructors and decode leave an absent field null
   * instead of filling in this value, so readers must handle null themselves.
   */
  public static final String DEFAULT_UID = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_AVATOR = "";

  public static final Integer DEFAULT_GENDER = 0;

  public static final String DEFAULT_COUNTRY = "";

  public static final String DEFAULT_PROVINCE = "";

  public static final String DEFAULT_CITY = "";

  public static final ByteString DEFAULT_EXTRA = ByteString.EMPTY;

  public static final Long DEFAULT_MODIFYTIME = 0L;

  public static final String DEFAULT_LOCATION = "";

  /**
   * Tag numbers are the field identity on the wire. Changing one breaks compatibility with bytes
   * already encoded, and tags 1 to 11 must match the switch in decode and the order in encode.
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
   * Opaque bytes carried as they are; this class neither parses nor checks them.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString extra;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long modifyTime;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location;

  /**
   * Nested message encoded with its own adapter; redact passes it through VipInfo's redact.
   */
  @WireField(
      tag = 11,
      adapter = "cyvetro.VipInfo#ADAPTER"
  )
  public final VipInfo userVipInfo;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public CommonUserInfo(String uid, String nickname, String avator, Integer gender, String country,
      String province, String city, ByteString extra, Long modifyTime, String location,
      VipInfo userVipInfo) {
    this(uid, nickname, avator, gender, country, province, city, extra, modifyTime, location, userVipInfo, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given, and a null means the field is absent. unknownFields holds raw
   * encoded bytes of fields this class does not model, and encode writes them back verbatim.
   */
  public CommonUserInfo(String uid, String nickname, String avator, Integer gender, String country,
      String province, String city, ByteString extra, Long modifyTime, String location,
      VipInfo userVipInfo, ByteString unknownFields) {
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
    this.location = location;
    this.userVipInfo = userVipInfo;
  }

  /**
   * Returns a fresh Builder seeded with every field and the unknown fields, so editing it and
   * calling build yields a changed copy while this instance stays as it is.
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
    builder.location = location;
    builder.userVipInfo = userVipInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommonUserInfo)) return false;
    CommonUserInfo o = (CommonUserInfo) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unknown bytes are not equal. Internal.equals treats two nulls as equal.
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
        && Internal.equals(location, o.location)
        && Internal.equals(userVipInfo, o.userVipInfo);
  }

  @Override
  public int hashCode() {
    // Computed lazily and cached in the inherited hashCode field, where 0 means not yet computed.
    // A message whose real hash is 0 is therefore recomputed on every call, which gives the same
    // answer because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // example, starting from h with uid "a" (hash 97) gives h*37+97.
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (avator != null ? avator.hashCode() : 0);
      result = result * 37 + (gender != null ? gender.hashCode() : 0);
      result = result * 37 + (country != null ? country.hashCode() : 0);
      result = result * 37 + (province != null ? province.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      result = result * 37 + (extra != null ? extra.hashCode() : 0);
      result = result * 37 + (modifyTime != null ? modifyTime.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (userVipInfo != null ? userVipInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Appends ", name=value" only for non-null fields, then replaces the first two characters with
    // the class prefix. With only uid "a" set, ", uid=a" becomes "CommonUserInfo{uid=a}", and with
    // no fields set the empty buffer becomes "CommonUserInfo{}".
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
    if (location != null) builder.append(", location=").append(location);
    if (userVipInfo != null) builder.append(", userVipInfo=").append(userVipInfo);
    return builder.replace(0, 2, "CommonUserInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_CommonUserInfo extends ProtoAdapter<CommonUserInfo> {
    ProtoAdapter_CommonUserInfo() {
      // LENGTH_DELIMITED makes this message, when nested in another, be written as a
      // length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CommonUserInfo.class);
    }

    @Override
    public int encodedSize(CommonUserInfo value) {
      // Must equal the byte count that encode writes. Wire's encodedSizeWithTag contributes 0 for
      // a null field, matching encode, which writes nothing for nulls.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.avator)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.gender)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.country)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.province)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.city)
          + ProtoAdapter.BYTES.encodedSizeWithTag(8, value.extra)
          + ProtoAdapter.INT64.encodedSizeWithTag(9, value.modifyTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.location)
          + VipInfo.ADAPTER.encodedSizeWithTag(11, value.userVipInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommonUserInfo value) throws IOException {
      // Writes the fields in ascending tag order, then the preserved unknown bytes. Any field
      // added here needs the same change in encodedSize and decode.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avator);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.gender);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.province);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.city);
      ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.extra);
      ProtoAdapter.INT64.encodeWithTag(writer, 9, value.modifyTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.location);
      VipInfo.ADAPTER.encodeWithTag(writer, 11, value.userVipInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommonUserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read so the reader knows where this message's
      // bytes end. nextTag returns -1 once those bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the setter overwrites the earlier value, so the last
          // occurrence wins. This includes the nested message under tag 11.
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.avator(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.gender(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.country(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.province(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.city(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.extra(ProtoAdapter.BYTES.decode(reader)); break;
          case 9: builder.modifyTime(ProtoAdapter.INT64.decode(reader)); break;
          case 10: builder.location(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.userVipInfo(VipInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read with a raw adapter chosen by its wire encoding and kept
            // in the builder, so it can be encoded again unchanged.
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
    public CommonUserInfo redact(CommonUserInfo value) {
      // Builds a copy with the unknown fields dropped and the nested VipInfo redacted; the other
      // ten fields are copied unchanged.
      Builder builder = value.newBuilder();
      if (builder.userVipInfo != null) builder.userVipInfo = VipInfo.ADAPTER.redact(builder.userVipInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable accumulator whose public fields can be set directly, as redact does, or through the
   * chained setters. Leaving a field null keeps it absent from the built message.
   */
  public static final class Builder extends Message.Builder<CommonUserInfo, Builder> {
    public String uid;

    public String nickname;

    public String avator;

    public Integer gender;

    public String country;

    public String province;

    public String city;

    public ByteString extra;

    public Long modifyTime;

    public String location;

    public VipInfo userVipInfo;

    public Builder() {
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

    public Builder extra(ByteString extra) {
      this.extra = extra;
      return this;
    }

    public Builder modifyTime(Long modifyTime) {
      this.modifyTime = modifyTime;
      return this;
    }

    public Builder location(String location) {
      this.location = location;
      return this;
    }

    public Builder userVipInfo(VipInfo userVipInfo) {
      this.userVipInfo = userVipInfo;
      return this;
    }

    @Override
    public CommonUserInfo build() {
      // Creates a new message from the current field values plus the unknown fields gathered
      // through addUnknownField or addUnknownFields.
      return new CommonUserInfo(uid, nickname, avator, gender, country, province, city, extra, modifyTime, location, userVipInfo, super.buildUnknownFields());
    }
  }
}
