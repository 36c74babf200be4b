/*
 * Immutable protobuf message with three optional fields: a string title at tag 1, a nested AdInfo
 * at tag 2 and a nested Location at tag 3. Any field may be null, and a null field is treated as
 * absent by encoding, equals, hashCode and toString. ProtoAdapter_GeoInfo decodes bytes into a
 * Builder and calls build(), handing the nested fields to the AdInfo and Location adapters.
 * Encoding writes the three fields in tag order, followed by the preserved unknown-field bytes.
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
public final class GeoInfo extends AndroidMessage<GeoInfo, GeoInfo.Builder> {
    public static final ProtoAdapter<GeoInfo> ADAPTER = new ProtoAdapter_GeoInfo();

    public static final Parcelable.Creator<GeoInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TITLE = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    @WireField(
            tag = 2,
            adapter = "common.AdInfo#ADAPTER"
    )
    public final AdInfo adInfo;

    @WireField(
            tag = 3,
            adapter = "common.Location#ADAPTER"
    )
    public final Location location;

    public GeoInfo(String title, AdInfo adInfo, Location location) {
        this(title, adInfo, location, ByteString.EMPTY);
    }

    public GeoInfo(String title, AdInfo adInfo, Location location, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.title = title;
        this.adInfo = adInfo;
        this.location = location;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.title = title;
        builder.adInfo = adInfo;
        builder.location = location;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GeoInfo)) return false;
        GeoInfo o = (GeoInfo) other;
        // Unknown bytes are compared first. Internal.equals treats two nulls as equal, so two
        // messages with all fields absent and no unknown bytes are equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(title, o.title)
                && Internal.equals(adInfo, o.adInfo)
                && Internal.equals(location, o.location);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, or 0
            // when that field is null. For title "a" (hash 97) and running value r, the next value
            // is r * 37 + 97.
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (adInfo != null ? adInfo.hashCode() : 0);
            result = result * 37 + (location != null ? location.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (title != null) builder.append(", title=").append(title);
        if (adInfo != null) builder.append(", adInfo=").append(adInfo);
        if (location != null) builder.append(", location=").append(location);
        // With only title "x" set the builder holds ", title=x", and replacing its first two
        // characters gives "GeoInfo{title=x}".
        return builder.replace(0, 2, "GeoInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_GeoInfo extends ProtoAdapter<GeoInfo> {
        public ProtoAdapter_GeoInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, GeoInfo.class);
        }

        @Override
        public int encodedSize(GeoInfo value) {
            // Sums the three tagged field sizes and the unknown bytes, with a null field adding 0.
            // The total must match exactly what encode writes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
                    + AdInfo.ADAPTER.encodedSizeWithTag(2, value.adInfo)
                    + Location.ADAPTER.encodedSizeWithTag(3, value.location)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GeoInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
            AdInfo.ADAPTER.encodeWithTag(writer, 2, value.adInfo);
            Location.ADAPTER.encodeWithTag(writer, 3, value.location);
            // Unknown bytes go last, so a field kept from unknowns comes after tags 1 to 3 even if
            // it came earlier in the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GeoInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag repeats, the setter overwrites the earlier value, so the last
                    // title, AdInfo or Location read wins and nested messages are not merged.
                    case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.adInfo(AdInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.location(Location.ADAPTER.decode(reader)); break;
                    default: {
                        // peekFieldEncoding gives the wire type of the current tag, so the
                        // matching raw adapter consumes exactly that field's bytes.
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
        public GeoInfo redact(GeoInfo value) {
            Builder builder = value.newBuilder();
            // Nested messages are redacted through their own adapters, and only when present;
            // title passes through unchanged.
            if (builder.adInfo != null) builder.adInfo = AdInfo.ADAPTER.redact(builder.adInfo);
            if (builder.location != null) builder.location = Location.ADAPTER.redact(builder.location);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GeoInfo, Builder> {
        public String title;

        public AdInfo adInfo;

        public Location location;

        public Builder() {
        }

        /**
         * Setters store their argument, null included, and return this so calls can be chained
         * before build().
         */
        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder adInfo(AdInfo adInfo) {
            this.adInfo = adInfo;
            return this;
        }

        public Builder location(Location location) {
            this.location = location;
            return this;
        }

        @Override
        public GeoInfo build() {
            return new GeoInfo(title, adInfo, location, super.buildUnknownFields());
        }
    }
}
