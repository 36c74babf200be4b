/*
 * Represents the reply to a complaint request as a protobuf message holding a single optional
 * int32, placeholder, at tag 1. Values are immutable and are changed by copying into a Builder
 * with newBuilder and building again. The nested adapter encodes and decodes the wire form,
 * keeping any tag other than 1 as unknown bytes that are written back on encode. The Parcelable
 * CREATOR routes parceling through the same adapter.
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
public final class MatchComplainRsp extends
        AndroidMessage<MatchComplainRsp, MatchComplainRsp.Builder> {
    public static final ProtoAdapter<MatchComplainRsp> ADAPTER = new ProtoAdapter_MatchComplainRsp();
    public static final Parcelable.Creator<MatchComplainRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Declared default, not applied by the constructor: a response built without a value keeps
     * placeholder null.
     */
    public static final Integer DEFAULT_PLACEHOLDER = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer placeholder;

    public MatchComplainRsp(Integer placeholder) {
        this(placeholder, ByteString.EMPTY);
    }

    public MatchComplainRsp(Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MatchComplainRsp)) {
            return false;
        }
        MatchComplainRsp o = (MatchComplainRsp) other;
        // Unknown bytes count toward equality, so a decoded response carrying extra tags is not
        // equal to one built in code with the same placeholder.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.placeholder, o.placeholder)) {
            return true;
        }
        return false;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = this.placeholder;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public int hashCode() {
        // 0 in the cached field means not yet computed; the cache is filled after the first call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        int hashCode = unknownFields().hashCode() * 37;
        if (this.placeholder != null) {
            i = this.placeholder.hashCode();
        } else {
            i = 0;
        }
        // With unknown-field hash U and placeholder 5 the hash is U*37 + 5, since Integer.hashCode
        // returns the value itself.
        result = hashCode + i;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.placeholder != null) {
            builder.append(", placeholder=").append(this.placeholder);
        }
        // Strips the leading ", " of the first entry; with placeholder null the result is
        // MatchComplainRsp{}.
        return builder.replace(0, 2, "MatchComplainRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MatchComplainRsp, Builder> {
        public Integer placeholder;

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public MatchComplainRsp build() {
            return new MatchComplainRsp(this.placeholder, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MatchComplainRsp extends ProtoAdapter<MatchComplainRsp> {
        public ProtoAdapter_MatchComplainRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, MatchComplainRsp.class);
        }

        @Override
        public int encodedSize(MatchComplainRsp value) {
            // A null placeholder adds nothing; a negative int32 is sign-extended and takes ten
            // bytes plus its tag, as in standard protobuf varint encoding.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MatchComplainRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MatchComplainRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // This loop returns from inside once nextTag reports -1, closing the message scope
                // first.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    // Any tag other than 1 is read in its raw wire encoding and kept as an unknown
                    // field.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // If tag 1 appears more than once, the last value read wins because each call
                    // overwrites the builder field.
                    builder.placeholder(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        @Override
        public MatchComplainRsp redact(MatchComplainRsp value) {
            // Only unknown fields are removed; placeholder is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

}
