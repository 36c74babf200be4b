/*
 * Defines a protobuf message on the Wire runtime with one optional int32 at tag 1. It is built
 * directly or through Builder. The nested adapter writes the field and then any retained unknown
 * bytes, and decodes into a Builder that keeps unrecognised tags. The adapter also serves as the
 * basis of the Parcelable CREATOR.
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
public final class SetMatchFilterRsp extends AndroidMessage<SetMatchFilterRsp, SetMatchFilterRsp.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Has to precede CREATOR, which captures ADAPTER while the static fields initialise.
     */
    public static final ProtoAdapter<SetMatchFilterRsp> ADAPTER = new ProtoAdapter_SetMatchFilterRsp();

    public static final Parcelable.Creator<SetMatchFilterRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

        /**
         * Published only; nothing here substitutes it for a missing value, so placeholder can be
         * null.
         */
        public static final Integer DEFAULT_PLACEHOLDER = 0;

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                tag = 1
        )
        public final Integer placeholder;

    public SetMatchFilterRsp(Integer placeholder) {
        this(placeholder, ByteString.EMPTY);
    }

    /**
     * The unknown bytes given here are written back verbatim by encode after tag 1.
     */
    public SetMatchFilterRsp(Integer placeholder, final ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
    }

    @Override
    public Builder newBuilder() {
        // Produces an independent builder seeded with this message's value and unknown bytes.
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SetMatchFilterRsp)) return false;
        SetMatchFilterRsp o = (SetMatchFilterRsp) other;
        // Two instances with the same placeholder still differ if their unknown bytes differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(placeholder, o.placeholder);
    }

    @Override
    public int hashCode() {
        // A stored 0 means not computed yet, so the hash is worked out on first use and then
        // reused.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        // For placeholder 0 the text is SetMatchFilterRsp{placeholder=0}; for null the buffer is
        // empty and replace just inserts the prefix, giving SetMatchFilterRsp{}.
        return builder.replace(0, 2, "SetMatchFilterRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_SetMatchFilterRsp extends ProtoAdapter<SetMatchFilterRsp> {
        public ProtoAdapter_SetMatchFilterRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, SetMatchFilterRsp.class);
    }

        @Override
        public int encodedSize(SetMatchFilterRsp value) {
            // Kept in step with encode: a null placeholder contributes no bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetMatchFilterRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetMatchFilterRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
        long token = reader.beginMessage();
            // Loops until nextTag signals the end with -1; a later tag 1 overwrites an earlier
            // one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.placeholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    default: {
                        // A tag other than 1 is decoded raw by its wire encoding and stored for
                        // re-encoding.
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
        public SetMatchFilterRsp redact(SetMatchFilterRsp value) {
        // Redaction clears only unknown fields, leaving placeholder untouched.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SetMatchFilterRsp, Builder> {
        public Integer placeholder;

        public Builder() {
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public SetMatchFilterRsp build() {
            // Collects the unknown fields added to the builder into the built response.
            return new SetMatchFilterRsp(placeholder, super.buildUnknownFields());
        }
    }
}
