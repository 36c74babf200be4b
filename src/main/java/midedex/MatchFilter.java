/*
 * Holds a matching filter as a protobuf message with one optional int32, sexLimit, at tag 1. The
 * message is immutable: newBuilder copies sexLimit and the unknown bytes into a Builder, and build
 * makes a new instance. Its nested adapter converts to and from wire bytes, keeping tags it does
 * not recognise, and the Parcelable CREATOR uses the same adapter, so parceling and network
 * transfer share one encoding.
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
public final class MatchFilter extends AndroidMessage<MatchFilter, MatchFilter.Builder> {
    public static final ProtoAdapter<MatchFilter> ADAPTER = new ProtoAdapter_MatchFilter();
    public static final Parcelable.Creator<MatchFilter> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * The constructor does not fall back to this value; an unset sexLimit stays null, and encode
     * then writes nothing for tag 1.
     */
    public static final Integer DEFAULT_SEXLIMIT = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer sexLimit;

    public MatchFilter(Integer sexLimit) {
        this(sexLimit, ByteString.EMPTY);
    }

    /**
     * Decoding passes the collected unknown bytes here; the shorter constructor passes
     * ByteString.EMPTY.
     */
    public MatchFilter(Integer sexLimit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sexLimit = sexLimit;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MatchFilter)) {
            return false;
        }
        MatchFilter o = (MatchFilter) other;
        // A null sexLimit equals only another null, and differing unknown bytes make two filters
        // unequal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.sexLimit, o.sexLimit)) {
            return true;
        }
        return false;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sexLimit = this.sexLimit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        int hashCode = unknownFields().hashCode() * 37;
        if (this.sexLimit != null) {
            i = this.sexLimit.hashCode();
        } else {
            i = 0;
        }
        // For unknown-field hash U and sexLimit 2 the result is U*37 + 2, which is then stored in
        // the inherited cache.
        result = hashCode + i;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.sexLimit != null) {
            builder.append(", sexLimit=").append(this.sexLimit);
        }
        // Drops the leading separator; a filter with sexLimit null prints as MatchFilter{}.
        return builder.replace(0, 2, "MatchFilter{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MatchFilter, Builder> {
        public Integer sexLimit;

        public Builder sexLimit(Integer sexLimit) {
            this.sexLimit = sexLimit;
            return this;
        }

        @Override
        public MatchFilter build() {
            return new MatchFilter(this.sexLimit, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MatchFilter extends ProtoAdapter<MatchFilter> {
        public ProtoAdapter_MatchFilter() {
            super(FieldEncoding.LENGTH_DELIMITED, MatchFilter.class);
        }

        @Override
        public int encodedSize(MatchFilter value) {
            // Kept in step with encode: the tagged size of sexLimit, zero when null, plus the
            // length of the preserved unknown bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.sexLimit) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MatchFilter value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sexLimit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MatchFilter decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // End of the message's bytes: close the scope and build from whatever was read.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Repeated tag 1 entries overwrite each other, leaving the last one.
                    builder.sexLimit(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        @Override
        public MatchFilter redact(MatchFilter value) {
            // Redaction clears unknown fields and keeps sexLimit.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

}
