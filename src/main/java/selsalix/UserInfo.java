/*
 * Defines an immutable Wire protobuf message of profile data: five strings, one int32 and an
 * opaque bytes field. Values move from the Builder's setters through build() into final fields,
 * and newBuilder() reverses build() for edits. The nested adapter writes the fields as tags 1 to 7
 * and reads them back. Unknown tags met while decoding travel with the message, are written back
 * after the known fields, and take part in equals and hashCode.
 */
package selsalix;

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

public final class UserInfo extends AndroidMessage<UserInfo, UserInfo.Builder> {
  /**
   * This must be declared before CREATOR, whose static initializer reads it and would get null if
   * the order were swapped.
   */
  public static final ProtoAdapter<UserInfo> ADAPTER = new ProtoAdapter_UserInfo();

  public static final Parcelable.Creator<UserInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the decoder substitutes any of these defaults. An absent field is
   * null, and that includes extra, which is null rather than ByteString.EMPTY.
   */
  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_FACEURL = "";

  public static final Integer DEFAULT_GENDER = 0;

  public static final String DEFAULT_COUNTRY = "";

  public static final String DEFAULT_PROVINCE = "";

  public static final String DEFAULT_CITY = "";

  public static final ByteString DEFAULT_EXTRA = ByteString.EMPTY;

  /**
   * string
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickName;

  /**
   * 头像
   * string 
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String faceUrl;

  /**
   * 性别
   * int32 
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer gender;

  /**
   * 地址信息
   * string 
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country;

  /**
   * string
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String province;

  /**
   * string
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String city;

  /**
   * 扩展字段
   * bytes 
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString extra;

  public UserInfo(String nickName, String faceUrl, Integer gender, String country, String province,
      String city, ByteString extra) {
    // A message built through this constructor carries no unknown fields, so it encodes to its
    // known fields only.
    this(nickName, faceUrl, gender, country, province, city, extra, ByteString.EMPTY);
  }

  public UserInfo(String nickName, String faceUrl, Integer gender, String country, String province,
      String city, ByteString extra, ByteString unknownFields) {
    // The superclass keeps unknownFields. extra is held by reference, which Okio's ByteString
    // supports because it is an immutable byte sequence.
    super(ADAPTER, unknownFields);
    this.nickName = nickName;
    this.faceUrl = faceUrl;
    this.gender = gender;
    this.country = country;
    this.province = province;
    this.city = city;
    this.extra = extra;
  }

  @Override
  public Builder newBuilder() {
    // Every field and the unknown fields are copied into the builder, so building it unchanged
    // gives a message equal to this one.
    Builder builder = new Builder();
    builder.nickName = nickName;
    builder.faceUrl = faceUrl;
    builder.gender = gender;
    builder.country = country;
    builder.province = province;
    builder.city = city;
    builder.extra = extra;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfo)) return false;
    UserInfo o = (UserInfo) other;
    // extra is compared by byte content through ByteString.equals. An empty extra and a null extra
    // are unequal, because Internal.equals only matches null with null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(nickName, o.nickName)
        && Internal.equals(faceUrl, o.faceUrl)
        && Internal.equals(gender, o.gender)
        && Internal.equals(country, o.country)
        && Internal.equals(province, o.province)
        && Internal.equals(city, o.city)
        && Internal.equals(extra, o.extra);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 marking it as not computed. Seven fields
    // follow the hash of the unknown fields, so with only gender=1 set the result is u*37^7 +
    // 1*37^4 in wrapping int arithmetic.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
      result = result * 37 + (faceUrl != null ? faceUrl.hashCode() : 0);
      result = result * 37 + (gender != null ? gender.hashCode() : 0);
      result = result * 37 + (country != null ? country.hashCode() : 0);
      result = result * 37 + (province != null ? province.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      result = result * 37 + (extra != null ? extra.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (nickName != null) builder.append(", nickName=").append(nickName);
    if (faceUrl != null) builder.append(", faceUrl=").append(faceUrl);
    if (gender != null) builder.append(", gender=").append(gender);
    if (country != null) builder.append(", country=").append(country);
    if (province != null) builder.append(", province=").append(province);
    if (city != null) builder.append(", city=").append(city);
    // extra is printed with ByteString's own toString, so Okio decides its format rather than this
    // class.
    if (extra != null) builder.append(", extra=").append(extra);
    return builder.replace(0, 2, "UserInfo{").append('}').toString();
  }

  /**
   * The setters accept null and check nothing, so build() may produce a message with any subset of
   * fields set.
   */
  public static final class Builder extends Message.Builder<UserInfo, Builder> {
    public String nickName;

    public String faceUrl;

    public Integer gender;

    public String country;

    public String province;

    public String city;

    public ByteString extra;

    public Builder() {
    }

    /**
     * string
     */
    public Builder nickName(String nickName) {
      this.nickName = nickName;
      return this;
    }

    /**
     * 头像
     * string 
     */
    public Builder faceUrl(String faceUrl) {
      this.faceUrl = faceUrl;
      return this;
    }

    /**
     * 性别
     * int32 
     */
    public Builder gender(Integer gender) {
      this.gender = gender;
      return this;
    }

    /**
     * 地址信息
     * string 
     */
    public Builder country(String country) {
      this.country = country;
      return this;
    }

    /**
     * string
     */
    public Builder province(String province) {
      this.province = province;
      return this;
    }

    /**
     * string
     */
    public Builder city(String city) {
      this.city = city;
      return this;
    }

    /**
     * 扩展字段
     * bytes 
     */
    public Builder extra(ByteString extra) {
      this.extra = extra;
      return this;
    }

    @Override
    public UserInfo build() {
      return new UserInfo(nickName, faceUrl, gender, country, province, city, extra, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserInfo extends ProtoAdapter<UserInfo> {
    public ProtoAdapter_UserInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
    }

    @Override
    public int encodedSize(UserInfo value) {
      // This must equal what encode writes. Keys for tags 1 to 7 each fit in one byte: gender (tag
      // 3) has key 24 and extra (tag 7) has key 58. An extra of 3 bytes adds key, length byte and
      // data, 5 bytes in all, and gender 1 adds 2.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.nickName)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.faceUrl)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.gender)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.country)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.province)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.city)
          + ProtoAdapter.BYTES.encodedSizeWithTag(7, value.extra)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfo value) throws IOException {
      // Fields are written in tag order with null ones skipped. The unknown bytes follow them, and
      // encodedSize counts them at the same point.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.nickName);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.faceUrl);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.gender);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.province);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.city);
      ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.extra);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. If a scalar tag appears again it overwrites
      // the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.nickName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.faceUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.gender(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.country(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.province(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.city(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.extra(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognized tag is read raw by its wire type and kept, so it is written back on
            // the next encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token must be the value returned by the matching beginMessage call.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserInfo redact(UserInfo value) {
      // No field is marked for redaction, so nickName, faceUrl and the rest are kept and only the
      // unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
