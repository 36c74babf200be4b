/*
 * Carries a location as three nullable strings, country at tag 1, province at tag 2 and city at
 * tag 3, along with unknown wire fields. Builder or the constructors make instances. The nested
 * adapter writes present fields in tag order followed by the saved unknown bytes and reads them
 * back, and CREATOR sends instances through Android parcels using the same adapter. An empty
 * string counts as present and is written, while null is left out.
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
public final class Region extends AndroidMessage<Region, Region.Builder> {
    public static final ProtoAdapter<Region> ADAPTER = new ProtoAdapter_Region();
    /**
     * Relies on ADAPTER being initialised on the line above, since static fields are set in text
     * order.
     */
    public static final Parcelable.Creator<Region> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final String DEFAULT_CITY = "";
    public static final String DEFAULT_COUNTRY = "";
    public static final String DEFAULT_PROVINCE = "";
    private static final long serialVersionUID = 0;
    /**
     * Declared first but carries the highest tag. The constructor, builder and adapter all follow
     * the tag order country, province, city.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String city;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String country;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String province;

    /**
     * Setters overwrite and chain. Fields never set reach the built Region as null, not as the
     * DEFAULT_ strings.
     */
    public static final class Builder extends Message.Builder<Region, Builder> {
        public String city;
        public String country;
        public String province;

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

        public Region build() {
            // Arguments follow the constructor's tag order rather than the order the builder
            // fields are declared in.
            return new Region(this.country, this.province, this.city, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Region extends ProtoAdapter<Region> {
        ProtoAdapter_Region() {
            super(FieldEncoding.LENGTH_DELIMITED, Region.class);
        }

        /**
         * Country and province accumulate in i and city in i2, and both are then added to the
         * unknown bytes. Example: country "CN" alone gives 1 tag byte plus 1 length byte plus 2
         * chars, for 4.
         */
        public int encodedSize(Region value) {
            int i;
            String country = value.country;
            int i2 = 0;
            if (country != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(1, country);
            } else {
                i = 0;
            }
            String province = value.province;
            if (province != null) {
                i += ProtoAdapter.STRING.encodedSizeWithTag(2, province);
            }
            String city = value.city;
            if (city != null) {
                i2 = ProtoAdapter.STRING.encodedSizeWithTag(3, city);
            }
            return i + i2 + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Region value) throws IOException {
            String country = value.country;
            if (country != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, country);
            }
            String province = value.province;
            if (province != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, province);
            }
            String city = value.city;
            if (city != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, city);
            }
            // Unknown bytes are written after the three known fields, so a round trip keeps them.
            writer.writeBytes(value.unknownFields());
        }

        public Region decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop with the same token. nextTag returning
            // -1 means this message's bytes are used up.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.country(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.province(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.city(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unrecognised tags, such as tag 4, are decoded raw in their own wire
                            // encoding and kept, so decoding carries on.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Strips only the unknown fields; all three strings stay.
         */
        public Region redact(Region value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public Region(String country, String province, String city) {
        this(country, province, city, ByteString.EMPTY);
    }

    public Region(String country, String province, String city, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.country = country;
        this.province = province;
        this.city = city;
    }

    /**
     * Copies all three strings and the unknown bytes, so an untouched builder yields an equal
     * Region.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.country = this.country;
        builder.province = this.province;
        builder.city = this.city;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Region)) {
            return false;
        }
        Region o = (Region) other;
        // Unknown bytes take part in equality, so two Regions with the same strings but different
        // extra fields differ.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.country, o.country) && Internal.equals(this.province, o.province) && Internal.equals(this.city, o.city)) {
            return true;
        }
        return false;
    }

    /**
     * Cached in the inherited hashCode field, with 0 meaning not yet computed. The formula is ((u
     * * 37 + country) * 37 + province) * 37 + city, where u is the unknown-bytes hash and a null
     * string counts as 0.
     */
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = unknownFields().hashCode() * 37;
        String country = this.country;
        int i2 = 0;
        int result = (hashCode + (country != null ? country.hashCode() : 0)) * 37;
        String province = this.province;
        int result2 = (result + (province != null ? province.hashCode() : 0)) * 37;
        String city = this.city;
        if (city != null) {
            i2 = city.hashCode();
        }
        int result3 = result2 + i2;
        this.hashCode = result3;
        return result3;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.country != null) {
            builder.append(", country=");
            builder.append(this.country);
        }
        if (this.province != null) {
            builder.append(", province=");
            builder.append(this.province);
        }
        if (this.city != null) {
            builder.append(", city=");
            builder.append(this.city);
        }
        // Present fields are shown in tag order, unquoted. Country "CN" and city "Lyon" give
        // Region{country=CN, city=Lyon}, and an empty Region gives Region{}.
        StringBuilder replace = builder.replace(0, 2, "Region{");
        replace.append('}');
        return replace.toString();
    }
}
