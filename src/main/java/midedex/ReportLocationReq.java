/*
 * Defines an immutable protobuf message on the Wire runtime, carrying an int32 type and two float
 * coordinates under tags 1, 2 and 3. Instances are made directly or through Builder. The nested
 * adapter writes the fields in tag order and reads them back into a Builder, keeping any
 * unrecognised tags as unknown-field bytes so that a decode and re-encode does not lose them. The
 * Parcelable CREATOR is built from the same adapter, so parcelling uses this protobuf encoding.
 */
package midedex;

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
public final class ReportLocationReq extends AndroidMessage<ReportLocationReq, ReportLocationReq.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Static fields initialise in textual order, and newCreator below captures ADAPTER, so this
     * line must stay above CREATOR or the creator would receive null.
     */
    public static final ProtoAdapter<ReportLocationReq> ADAPTER = new ProtoAdapter_ReportLocationReq();

    public static final Parcelable.Creator<ReportLocationReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * These defaults are published for callers only; neither constructor nor Builder applies them,
     * so an unset field stays null rather than 0.
     */
    public static final Integer DEFAULT_TYPE = 0;

    public static final Float DEFAULT_LONGITUDE = 0.0F;

    /**
     * Reuses the same boxed 0.0F object as the longitude default.
     */
    public static final Float DEFAULT_LATITUDE = DEFAULT_LONGITUDE;

        /**
         * A null value means the field is absent, so it is neither written nor counted in
         * encodedSize.
         */
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                tag = 1
        )
        public final Integer type;

        /**
         * longitude
         */
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
                tag = 2
        )
        public final Float longitude;

        /**
         * latitude
         */
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
                tag = 3
        )
        public final Float latitude;

    public ReportLocationReq(Integer type, Float longitude, Float latitude) {
        this(type, longitude, latitude, ByteString.EMPTY);
    }

    /**
     * unknownFields holds already-encoded protobuf bytes that encode appends verbatim after the
     * known fields; the shorter constructor passes an empty ByteString.
     */
    public ReportLocationReq(Integer type, Float longitude, Float latitude, final ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Copies the field references and unknown bytes into a fresh Builder, so edits to the builder
     * never change this instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.longitude = longitude;
        builder.latitude = latitude;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown bytes are compared first, so two messages with equal coordinates but different extra
     * tags are unequal; the Float fields compare by Float.equals, under which 0.0F and -0.0F
     * differ.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReportLocationReq)) return false;
        ReportLocationReq o = (ReportLocationReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(longitude, o.longitude)
                && Internal.equals(latitude, o.latitude);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash
        // that really works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
            result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (longitude != null) builder.append(", longitude=").append(longitude);
        if (latitude != null) builder.append(", latitude=").append(latitude);
        // Each present field adds a leading ", " and the first two characters are then swapped for
        // the class prefix. With only latitude 1.5 set this gives ReportLocationReq{latitude=1.5}.
        // With nothing set, replace on the empty builder just inserts the prefix, giving
        // ReportLocationReq{}.
        return builder.replace(0, 2, "ReportLocationReq{").append('}').toString();
    }

    private static final class ProtoAdapter_ReportLocationReq extends ProtoAdapter<ReportLocationReq> {
        public ProtoAdapter_ReportLocationReq() {
            // LENGTH_DELIMITED is how this message is framed when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, ReportLocationReq.class);
    }

        @Override
        public int encodedSize(ReportLocationReq value) {
            // Must match encode byte for byte: each null field adds 0, and unknown bytes count at
            // their stored length.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.longitude)
                    + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.latitude)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReportLocationReq value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.longitude);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.latitude);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReportLocationReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
        // The token must be passed to endMessage once the loop finishes, which closes this
        // message's span in the reader.
        long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; if a tag appears twice, the builder
            // setter overwrites the first value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.type(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.longitude(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.latitude(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    }
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored, so encode writes it back out.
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
        public ReportLocationReq redact(ReportLocationReq value) {
        // Redaction here only drops unknown fields; the three known fields are kept unchanged.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReportLocationReq, Builder> {
        public Integer type;

        public Float longitude;

        public Float latitude;

        public Builder() {
        }

        /**
         * The setters return the builder for chaining and accept null, which leaves the field
         * absent in the built message.
         */
        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder longitude(Float longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder latitude(Float latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public ReportLocationReq build() {
            // buildUnknownFields gathers the bytes added through addUnknownField and
            // addUnknownFields into the new message.
            return new ReportLocationReq(type, longitude, latitude, super.buildUnknownFields());
        }
    }
}
