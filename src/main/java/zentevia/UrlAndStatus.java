/*
 * Immutable protobuf message that carries a URL with its ReviewStatus, two further strings and an
 * integer fail reason, and supports Wire serialization and Android parceling. Instances come from
 * the constructors, from Builder.build(), or from the nested adapter's decode, which fills a
 * Builder one tag at a time. newBuilder copies an instance back into a Builder for editing.
 * encodedSize and encode both walk tags 1 to 5 in order and then append the preserved unknown
 * fields, so a decoded message re-encodes without losing data it did not recognise. CREATOR wraps
 * ADAPTER, so parceling goes through the same binary encoding.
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

import okio.ByteString;

public final class UrlAndStatus extends AndroidMessage<UrlAndStatus, UrlAndStatus.Builder> {
    public static final ProtoAdapter<UrlAndStatus> ADAPTER;
    public static final Parcelable.Creator<UrlAndStatus> CREATOR;
    /**
     * Decoding and build() do not substitute these defaults, so a field missing from the input
     * stays null in the message.
     */
    public static final String DEFAULT_LIVESTATIC = "";
    public static final String DEFAULT_LIVETHUMB = "";
    public static final String DEFAULT_URL = "";
    public static final ReviewStatus DEFAULT_STATUS = ReviewStatus.Unreview;
    public static final Integer DEFAULT_FAILREASON = 0;
    private static final long serialVersionUID = 0;
    /**
     * The tag numbers identify each field on the wire, and encode, encodedSize and decode must all
     * use the same numbers; renumbering a field makes bytes that were already encoded decode into
     * the wrong field.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;
    /**
     * 状态
     */
    @WireField(
            tag = 2,
            adapter = "zentevia.ReviewStatus#ADAPTER"
    )
    public final ReviewStatus status;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String liveStatic;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String liveThumb;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer failReason;

    /**
     * Use this when there are no unknown fields to preserve.
     */
    public UrlAndStatus(String url, ReviewStatus status, String liveStatic, String liveThumb, Integer failReason) {
        this(url, status, liveStatic, liveThumb, failReason, ByteString.EMPTY);
    }

    public UrlAndStatus(String url, ReviewStatus status, String liveStatic, String liveThumb, Integer failReason, ByteString unknownFields) {
        // super keeps the adapter and the unknown bytes; the five values are stored as given,
        // without validation, and any of them may be null.
        super(ADAPTER, unknownFields);
        this.url = url;
        this.status = status;
        this.liveStatic = liveStatic;
        this.liveThumb = liveThumb;
        this.failReason = failReason;
    }

    @Override
    public UrlAndStatus.Builder newBuilder() {
        UrlAndStatus.Builder builder = new UrlAndStatus.Builder();
        builder.url = this.url;
        builder.status = this.status;
        builder.liveStatic = this.liveStatic;
        builder.liveThumb = this.liveThumb;
        builder.failReason = this.failReason;
        // Unknown fields are carried over so that a message rebuilt from this builder still
        // re-encodes them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UrlAndStatus)) {
            return false;
        } else {
            UrlAndStatus o = (UrlAndStatus)other;
            // Unknown fields are part of equality, so two messages with the same five values but
            // different preserved bytes are not equal; Internal.equals counts two nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.url, o.url) && Internal.equals(this.status, o.status) && Internal.equals(this.liveStatic, o.liveStatic) && Internal.equals(this.liveThumb, o.liveThumb) && Internal.equals(this.failReason, o.failReason);
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // hash that works out to exactly 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with a null field adding
            // 0; so if the running value is h and url is non-null, the result is h*37 plus url's
            // hash.
            result = result * 37 + (this.url != null ? this.url.hashCode() : 0);
            result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
            result = result * 37 + (this.liveStatic != null ? this.liveStatic.hashCode() : 0);
            result = result * 37 + (this.liveThumb != null ? this.liveThumb.hashCode() : 0);
            result = result * 37 + (this.failReason != null ? this.failReason.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.url != null) {
            builder.append(", url=").append(this.url);
        }

        if (this.status != null) {
            builder.append(", status=").append(this.status);
        }

        if (this.liveStatic != null) {
            builder.append(", liveStatic=").append(this.liveStatic);
        }

        if (this.liveThumb != null) {
            builder.append(", liveThumb=").append(this.liveThumb);
        }

        if (this.failReason != null) {
            builder.append(", failReason=").append(this.failReason);
        }

        // Each present field adds a leading ", ", and replace swaps the first two characters for
        // the prefix; for example ", url=a" becomes "UrlAndStatus{url=a}". If every field is null,
        // replace clamps its end to the empty length and the result is "UrlAndStatus{}".
        return builder.replace(0, 2, "UrlAndStatus{").append('}').toString();
    }

    static {
        // ADAPTER has to be assigned before newCreator receives it, and any constructor call hands
        // it to super.
        ADAPTER = new UrlAndStatus.ProtoAdapter_UrlAndStatus();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    private static final class ProtoAdapter_UrlAndStatus extends ProtoAdapter<UrlAndStatus> {
        ProtoAdapter_UrlAndStatus() {
            super(FieldEncoding.LENGTH_DELIMITED, UrlAndStatus.class);
        }

        @Override
        public int encodedSize(UrlAndStatus value) {
            // This must equal the bytes that encode writes, because Wire uses it to size this
            // message when it is nested as a length-delimited field; null fields contribute
            // nothing, as with encodeWithTag.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) + ReviewStatus.ADAPTER.encodedSizeWithTag(2, value.status) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.liveStatic) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.liveThumb) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.failReason) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UrlAndStatus value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
            ReviewStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.liveStatic);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.liveThumb);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.failReason);
            // The raw unknown bytes are appended after the known tags, exactly as they were kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UrlAndStatus decode(ProtoReader reader) throws IOException {
            UrlAndStatus.Builder builder = new UrlAndStatus.Builder();
            // The token marks this message's bounds and must be passed back to endMessage after
            // the last tag.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // nextTag returns -1 once this message's bytes are used up.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            // Each setter overwrites the builder field, so if a tag appears more
                            // than once the last value wins.
                            builder.url(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            try {
                                builder.status(ReviewStatus.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                // A status number that ReviewStatus does not know is stored as a
                                // varint unknown field under tag 2, so re-encoding writes the same
                                // number back.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                            }
                            break;
                        case 3:
                            builder.liveStatic(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.liveThumb(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.failReason(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is read raw in its own wire encoding and kept,
                            // so it survives a later encode.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        @Override
        public UrlAndStatus redact(UrlAndStatus value) {
            UrlAndStatus.Builder builder = value.newBuilder();
            // Redaction only drops the unknown fields; the five known values are copied unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart with public fields and chained setters; a field that is never set stays
     * null in the built message.
     */
    public static final class Builder extends Message.Builder<UrlAndStatus, UrlAndStatus.Builder> {
        public String url;
        public ReviewStatus status;
        public String liveStatic;
        public String liveThumb;
        public Integer failReason;

        public Builder() {
        }

        public UrlAndStatus.Builder url(String url) {
            this.url = url;
            return this;
        }

        public UrlAndStatus.Builder status(ReviewStatus status) {
            this.status = status;
            return this;
        }

        public UrlAndStatus.Builder liveStatic(String liveStatic) {
            this.liveStatic = liveStatic;
            return this;
        }

        public UrlAndStatus.Builder liveThumb(String liveThumb) {
            this.liveThumb = liveThumb;
            return this;
        }

        public UrlAndStatus.Builder failReason(Integer failReason) {
            this.failReason = failReason;
            return this;
        }

        @Override
        public UrlAndStatus build() {
            // buildUnknownFields bundles any unknown fields collected by decode or by newBuilder.
            return new UrlAndStatus(this.url, this.status, this.liveStatic, this.liveThumb, this.failReason, super.buildUnknownFields());
        }
    }
}
