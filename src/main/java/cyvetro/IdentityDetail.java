/*
 * Defines a protobuf message that pairs a string url at tag 1 with a ReviewStatus enum at tag 2,
 * and IdentityInfo nests it. Its adapter decodes each known tag into the builder and keeps
 * unrecognised tags. Enum numbers that ReviewStatus does not define are kept as unknown varints,
 * so they survive a re-encode. Encoding writes url, then status, then the unknown bytes, and
 * encodedSize must add up the same parts. Built instances are immutable; changes go through
 * newBuilder, which copies the fields and unknown bytes into a fresh Builder.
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

public final class IdentityDetail extends AndroidMessage<IdentityDetail, IdentityDetail.Builder> {
    public static final ProtoAdapter<IdentityDetail> ADAPTER = new ProtoAdapter_IdentityDetail();

    public static final Parcelable.Creator<IdentityDetail> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_URL = "";

    public static final ReviewStatus DEFAULT_STATUS = ReviewStatus.Unreview;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    @WireField(
            tag = 2,
            adapter = "cyvetro.ReviewStatus#ADAPTER"
    )
    public final ReviewStatus status;

    public IdentityDetail(String url, ReviewStatus status) {
        this(url, status, ByteString.EMPTY);
    }

    public IdentityDetail(String url, ReviewStatus status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.url = url;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IdentityDetail)) return false;
        IdentityDetail o = (IdentityDetail) other;
        // Unknown fields take part in equality, so a detail holding an unmatched status number
        // differs from one with no status at all.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(url, o.url)
                && Internal.equals(status, o.status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The fields are folded in declaration order: with unknown-field hash h, url hash u
            // and a null status, the result is (h*37+u)*37+0, computed in int arithmetic that
            // wraps.
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.url = url;
        builder.status = status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (url != null) builder.append(", url=").append(url);
        if (status != null) builder.append(", status=").append(status);
        // For url "a" and a null status, the builder holds ", url=a", and the replace turns it
        // into IdentityDetail{url=a}.
        return builder.replace(0, 2, "IdentityDetail{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<IdentityDetail, Builder> {
        public String url;

        public ReviewStatus status;

        public Builder status(ReviewStatus status) {
            this.status = status;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        @Override
        public IdentityDetail build() {
            return new IdentityDetail(url, status, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_IdentityDetail extends ProtoAdapter<IdentityDetail> {
        public ProtoAdapter_IdentityDetail() {
            super(FieldEncoding.LENGTH_DELIMITED, IdentityDetail.class);
        }

        @Override
        public IdentityDetail decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Repeated tags overwrite earlier values through the setters, so the last
                        // url or status read wins.
                        builder.url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // An enum number with no matching constant throws
                        // EnumConstantNotFoundException; the catch stores that number as a VARINT
                        // unknown field under tag 2, so it is kept for re-encoding while status
                        // stays null.
                        try {
                            builder.status(ReviewStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    // Any other tag is read with the raw adapter for its wire type and kept so the
                    // message round-trips.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage needs the token from beginMessage, which restores the reader's bounds
            // when this detail is nested inside IdentityInfo.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, IdentityDetail value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
            // encodeWithTag writes nothing for a null value, so a missing url or status leaves no
            // bytes for that tag.
            ReviewStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(IdentityDetail value) {
            // Each term includes its tag and payload and is 0 for a null field, which keeps the
            // total equal to what encode writes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                    + ReviewStatus.ADAPTER.encodedSizeWithTag(2, value.status)
                    + value.unknownFields().size();
        }

        @Override
        public IdentityDetail redact(IdentityDetail value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are cleared; url and status are passed through as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
