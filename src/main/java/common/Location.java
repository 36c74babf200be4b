/*
 * Immutable protobuf message holding two optional Float coordinates, lat at tag 1 and lng at tag
 * 2, each written with the fixed four-byte float encoding. Because the fields are boxed, null
 * means the field is absent, and equals and toString keep that apart from an explicit 0.0. The
 * adapter reads bytes into a Builder and calls build(). It keeps unknown tags as raw bytes, which
 * encode writes back after the two coordinates.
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
public final class Location extends AndroidMessage<Location, Location.Builder> {
    public static final ProtoAdapter<Location> ADAPTER = new ProtoAdapter_Location();

    public static final Parcelable.Creator<Location> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Both defaults are 0.0F, and DEFAULT_LNG refers to the same boxed Float as DEFAULT_LAT.
     */
    public static final Float DEFAULT_LAT = 0.0F;

    public static final Float DEFAULT_LNG = DEFAULT_LAT;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float lat;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float lng;

    public Location(Float lat, Float lng) {
        this(lat, lng, ByteString.EMPTY);
    }

    public Location(Float lat, Float lng, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Null is accepted and means the coordinate is absent. No range check is done, so any
        // float, NaN included, is stored as given.
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lat = lat;
        builder.lng = lng;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Location)) return false;
        Location o = (Location) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(lat, o.lat)
                && Internal.equals(lng, o.lng);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Float.hashCode comes from the float's bit pattern, so 0.0F and -0.0F hash
            // differently, which matches the equals rule.
            result = result * 37 + (lat != null ? lat.hashCode() : 0);
            result = result * 37 + (lng != null ? lng.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (lat != null) builder.append(", lat=").append(lat);
        if (lng != null) builder.append(", lng=").append(lng);
        return builder.replace(0, 2, "Location{").append('}').toString();
    }

    private static final class ProtoAdapter_Location extends ProtoAdapter<Location> {
        public ProtoAdapter_Location() {
            super(FieldEncoding.LENGTH_DELIMITED, Location.class);
        }

        @Override
        public int encodedSize(Location value) {
            // Each present coordinate costs one tag byte plus four data bytes, so a message with
            // both set and no unknown bytes measures 10 bytes.
            return ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.lat)
                    + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.lng)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Location value) throws IOException {
            ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.lat);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.lng);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Location decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each pass of the loop consumes one field, and a repeated lat or lng tag overwrites
            // the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.lat(ProtoAdapter.FLOAT.decode(reader)); break;
                    case 2: builder.lng(ProtoAdapter.FLOAT.decode(reader)); break;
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
        public Location redact(Location value) {
            Builder builder = value.newBuilder();
            // Coordinates are kept as they are; only the unknown fields are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<Location, Builder> {
        public Float lat;

        public Float lng;

        public Builder() {
        }

        public Builder lat(Float lat) {
            this.lat = lat;
            return this;
        }

        public Builder lng(Float lng) {
            this.lng = lng;
            return this;
        }

        @Override
        public Location build() {
            return new Location(lat, lng, super.buildUnknownFields());
        }
    }
}
