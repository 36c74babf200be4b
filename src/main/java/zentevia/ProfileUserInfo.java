/*
 * Holds a user profile as an immutable protocol-buffer message with ten optional fields, one of
 * them a repeated list of TagInfo, and converts it to and from the wire format and Android
 * parcels. Messages are built through the Builder, either directly or by the adapter's decode,
 * which fills a Builder tag by tag and then calls build. encode and encodedSize walk the same tag
 * order and must stay in step, and both append the unknown fields kept from decoding.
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

public final class ProfileUserInfo extends AndroidMessage<ProfileUserInfo, ProfileUserInfo.Builder> {
  /**
   * Shared adapter for size, encode, decode and redaction; it is declared before CREATOR because
   * static fields initialise in textual order and newCreator needs it non-null.
   */
  public static final ProtoAdapter<ProfileUserInfo> ADAPTER = new ProtoAdapter_ProfileUserInfo();

  public static final Parcelable.Creator<ProfileUserInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Unset fields stay null; the constructor, builder and decoder never substitute these default
   * values.
   */
  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_AVATOR = "";

  public static final Integer DEFAULT_GENDER = 0;

  public static final String DEFAULT_COUNTRY = "";

  public static final String DEFAULT_PROVINCE = "";

  public static final String DEFAULT_CITY = "";

  public static final String DEFAULT_BIRTHDAY = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickname;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avator;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer gender;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String province;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String city;

  @WireField(
      tag = 7,
      adapter = "zentevia.ExtraInfo#ADAPTER"
  )
  public final ExtraInfo extra;

  /**
   * Each TagInfo is written as its own tag-8 entry, and decoding appends the entries in the order
   * they arrive.
   */
  @WireField(
      tag = 8,
      adapter = "zentevia.TagInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TagInfo> tagInfo;

  @WireField(
      tag = 9,
      adapter = "zentevia.UrlAndStatus#ADAPTER"
  )
  public final UrlAndStatus liveInfo;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String birthday;

  public ProfileUserInfo(String nickname, String avator, Integer gender, String country,
      String province, String city, ExtraInfo extra, List<TagInfo> tagInfo,
      UrlAndStatus liveInfo, String birthday) {
    this(nickname, avator, gender, country, province, city, extra, tagInfo, liveInfo, birthday, ByteString.EMPTY);
  }

  public ProfileUserInfo(String nickname, String avator, Integer gender, String country,
      String province, String city, ExtraInfo extra, List<TagInfo> tagInfo,
      UrlAndStatus liveInfo, String birthday, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.nickname = nickname;
    this.avator = avator;
    this.gender = gender;
    this.country = country;
    this.province = province;
    this.city = city;
    this.extra = extra;
    // Stores an immutable copy, so later changes to the caller's or a builder's list do not reach
    // this message; equals, hashCode and toString use tagInfo with no null check and rely on this.
    this.tagInfo = Internal.immutableCopyOf("tagInfo", tagInfo);
    this.liveInfo = liveInfo;
    this.birthday = birthday;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.nickname = nickname;
    builder.avator = avator;
    builder.gender = gender;
    builder.country = country;
    builder.province = province;
    builder.city = city;
    builder.extra = extra;
    // Copies into a mutable list so the builder can add entries without touching this message's
    // immutable list.
    builder.tagInfo = Internal.copyOf("tagInfo", tagInfo);
    builder.liveInfo = liveInfo;
    builder.birthday = birthday;
    // Carrying unknown fields over lets a decode, modify, encode round trip keep fields this class
    // does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProfileUserInfo)) return false;
    ProfileUserInfo o = (ProfileUserInfo) other;
    // Unknown fields take part in equality, so equal known fields with different retained unknown
    // bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(avator, o.avator)
        && Internal.equals(gender, o.gender)
        && Internal.equals(country, o.country)
        && Internal.equals(province, o.province)
        && Internal.equals(city, o.city)
        && Internal.equals(extra, o.extra)
        && tagInfo.equals(o.tagInfo)
        && Internal.equals(liveInfo, o.liveInfo)
        && Internal.equals(birthday, o.birthday);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with zero meaning not yet computed; a hash that
    // truly comes out as zero is just recomputed, giving the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step folds one field in as result * 37 + fieldHash, with null counted as 0; a running
      // value of 2 and a nickname hashing to 5 give 2 * 37 + 5 = 79.
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (avator != null ? avator.hashCode() : 0);
      result = result * 37 + (gender != null ? gender.hashCode() : 0);
      result = result * 37 + (country != null ? country.hashCode() : 0);
      result = result * 37 + (province != null ? province.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      result = result * 37 + (extra != null ? extra.hashCode() : 0);
      result = result * 37 + tagInfo.hashCode();
      result = result * 37 + (liveInfo != null ? liveInfo.hashCode() : 0);
      result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading comma and space, and empty tag lists are
    // skipped like nulls.
    StringBuilder builder = new StringBuilder();
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (avator != null) builder.append(", avator=").append(avator);
    if (gender != null) builder.append(", gender=").append(gender);
    if (country != null) builder.append(", country=").append(country);
    if (province != null) builder.append(", province=").append(province);
    if (city != null) builder.append(", city=").append(city);
    if (extra != null) builder.append(", extra=").append(extra);
    if (!tagInfo.isEmpty()) builder.append(", tagInfo=").append(tagInfo);
    if (liveInfo != null) builder.append(", liveInfo=").append(liveInfo);
    if (birthday != null) builder.append(", birthday=").append(birthday);
    // replace(0, 2, ...) swaps the first separator for the prefix: with only nickname set to a, ",
    // nickname=a" becomes ProfileUserInfo{nickname=a}; with nothing set, replace clamps to the
    // empty length and the result is ProfileUserInfo{}.
    return builder.replace(0, 2, "ProfileUserInfo{").append('}').toString();
  }

  /**
   * Mutable holder for assembling a message; setters return the builder for chaining, and build
   * copies the current values into a new immutable message.
   */
  public static final class Builder extends Message.Builder<ProfileUserInfo, Builder> {
    public String nickname;

    public String avator;

    public Integer gender;

    public String country;

    public String province;

    public String city;

    public ExtraInfo extra;

    public List<TagInfo> tagInfo;

    public UrlAndStatus liveInfo;

    public String birthday;

    public Builder() {
      // Starts with an empty mutable list so decode can append repeated entries straight into the
      // field.
      tagInfo = Internal.newMutableList();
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

    public Builder tagInfo(List<TagInfo> tagInfo) {
      // Throws if any element is null; the list is kept by reference here and only copied when
      // build runs.
      Internal.checkElementsNotNull(tagInfo);
      this.tagInfo = tagInfo;
      return this;
    }

    public Builder liveInfo(UrlAndStatus liveInfo) {
      this.liveInfo = liveInfo;
      return this;
    }

    public Builder birthday(String birthday) {
      this.birthday = birthday;
      return this;
    }

    @Override
    public ProfileUserInfo build() {
      return new ProfileUserInfo(nickname, avator, gender, country, province, city, extra, tagInfo, liveInfo, birthday, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED because, inside a parent message, this message is written as a
   * length-prefixed byte block.
   */
  private static final class ProtoAdapter_ProfileUserInfo extends ProtoAdapter<ProfileUserInfo> {
    public ProtoAdapter_ProfileUserInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ProfileUserInfo.class);
    }

    @Override
    public int encodedSize(ProfileUserInfo value) {
      // A null field counts as zero bytes, and the repeated adapter sums one tagged entry per list
      // element; the total must match exactly what encode writes, since it sets length prefixes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.nickname)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.avator)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.gender)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.country)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.province)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.city)
          + ExtraInfo.ADAPTER.encodedSizeWithTag(7, value.extra)
          + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(8, value.tagInfo)
          + UrlAndStatus.ADAPTER.encodedSizeWithTag(9, value.liveInfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.birthday)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProfileUserInfo value) throws IOException {
      // Fields go out in tag order and a null field writes nothing; retained unknown-field bytes
      // are appended last, unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.nickname);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.avator);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.gender);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.province);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.city);
      ExtraInfo.ADAPTER.encodeWithTag(writer, 7, value.extra);
      TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.tagInfo);
      UrlAndStatus.ADAPTER.encodeWithTag(writer, 9, value.liveInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.birthday);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProfileUserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 once they
      // are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a single-valued tag appears more than once, each decode overwrites the builder
          // value, so the last occurrence wins.
          case 1: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.avator(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.gender(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.country(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.province(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.city(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.extra(ExtraInfo.ADAPTER.decode(reader)); break;
          // Repeated entries are appended rather than set, keeping every occurrence in order.
          case 8: builder.tagInfo.add(TagInfo.ADAPTER.decode(reader)); break;
          case 9: builder.liveInfo(UrlAndStatus.ADAPTER.decode(reader)); break;
          case 10: builder.birthday(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags outside 1 to 10 are read in their raw wire form and kept as unknown fields,
            // which encode writes back after the known fields.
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
    public ProfileUserInfo redact(ProfileUserInfo value) {
      // The copy has its nested messages redacted by their own adapters and all unknown fields
      // removed; string and integer fields are carried over as they are.
      Builder builder = value.newBuilder();
      if (builder.extra != null) builder.extra = ExtraInfo.ADAPTER.redact(builder.extra);
      Internal.redactElements(builder.tagInfo, TagInfo.ADAPTER);
      if (builder.liveInfo != null) builder.liveInfo = UrlAndStatus.ADAPTER.redact(builder.liveInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
