/*
 * Holds four optional strings, adcode, province, city and district, as an immutable protobuf
 * message with its Wire adapter and builder. Decoding fills a Builder tag by tag. Encoding writes
 * tags 1 to 4 in order, followed by retained unknown bytes, so unrecognised fields survive a round
 * trip. newBuilder copies the state for editing, and redact keeps all four strings and only strips
 * the unknown bytes.
 */
package common;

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
public final class AdInfo extends AndroidMessage<AdInfo, AdInfo.Builder> {
  public static final ProtoAdapter<AdInfo> ADAPTER = new ProtoAdapter_AdInfo();

  public static final Parcelable.Creator<AdInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class reads these default constants, so an absent field decodes to null rather
   * than to the default value.
   */
  public static final String DEFAULT_ADCODE = "";

  public static final String DEFAULT_PROVINCE = "";

  public static final String DEFAULT_CITY = "";

  public static final String DEFAULT_DISTRICT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String adcode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String province;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String city;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String district;

  /**
   * Shorthand for a message with no unknown fields.
   */
  public AdInfo(String adcode, String province, String city, String district) {
    this(adcode, province, city, district, ByteString.EMPTY);
  }

  /**
   * Any argument may be null. Null strings are omitted both when encoding and from toString.
   */
  public AdInfo(String adcode, String province, String city, String district,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.adcode = adcode;
    this.province = province;
    this.city = city;
    this.district = district;
  }

  /**
   * Copies all four strings and the unknown bytes, so newBuilder().build() equals this message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.adcode = adcode;
    builder.province = province;
    builder.city = city;
    builder.district = district;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AdInfo)) return false;
    AdInfo other = (AdInfo) o;
    // Retained unknown bytes count toward equality, so matching strings alone are not enough for
    // two messages to be equal.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(adcode, other.adcode)
        && Internal.equals(province, other.province)
        && Internal.equals(city, other.city)
        && Internal.equals(district, other.district);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the superclass field, where 0 means not yet computed. A hash that really
    // is 0 gets recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (adcode != null ? adcode.hashCode() : 0);
      result = result * 37 + (province != null ? province.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      result = result * 37 + (district != null ? district.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (adcode != null) builder.append(", adcode=").append(adcode);
    if (province != null) builder.append(", province=").append(province);
    if (city != null) builder.append(", city=").append(city);
    if (district != null) builder.append(", district=").append(district);
    // Each present field is written with a leading ", " and the first two characters are then
    // replaced by the prefix. With only city set to "x", ", city=x" becomes "AdInfo{city=x}". With
    // all four null the result is "AdInfo{}".
    return builder.replace(0, 2, "AdInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_AdInfo extends ProtoAdapter<AdInfo> {
    public ProtoAdapter_AdInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, AdInfo.class);
    }

    @Override
    public AdInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage to close this message. nextTag
      // returns -1 at its end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Repeated tags overwrite the builder field, so the last value read for a tag is the one
        // kept.
        switch (tag) {
          case 1: builder.adcode(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.province(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.city(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.district(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are decoded with the raw adapter for their wire type and stored on the
            // builder instead of being discarded.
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
    public void encode(ProtoWriter writer, AdInfo value) throws IOException {
      // Writes fields in tag order. A null string writes nothing, and the unknown bytes go last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.adcode);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.province);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.city);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.district);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(AdInfo value) {
      // Has to match the bytes encode writes exactly, because this total is used as the length
      // prefix when the message is embedded in another.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.adcode)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.province)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.city)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.district)
          + value.unknownFields().size();
    }

    @Override
    public AdInfo redact(AdInfo value) {
      // Only the unknown bytes are removed; all four strings pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AdInfo, Builder> {
    public String adcode;

    public String province;

    public String city;

    public String district;

    public Builder() {
    }

    public Builder adcode(String adcode) {
      this.adcode = adcode;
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

    public Builder district(String district) {
      this.district = district;
      return this;
    }

    @Override
    public AdInfo build() {
      // All fields are optional, so build accepts any mix of nulls. The unknown bytes come from
      // whatever was added to the builder.
      return new AdInfo(adcode, province, city, district, super.buildUnknownFields());
    }
  }
}
