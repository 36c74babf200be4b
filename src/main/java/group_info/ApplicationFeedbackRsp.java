/*
 * Wraps a single optional 32-bit integer, tag 1, as an immutable protobuf response and converts it
 * to and from bytes with ADAPTER. CREATOR reuses that adapter to move the message through an
 * Android Parcel. Edits go through newBuilder and build, which carry over both the field and any
 * unrecognised tags.
 */
package group_info;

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
public final class ApplicationFeedbackRsp extends AndroidMessage<ApplicationFeedbackRsp, ApplicationFeedbackRsp.Builder> {
    public static final ProtoAdapter<ApplicationFeedbackRsp> ADAPTER = new ProtoAdapter_ApplicationFeedbackRsp();
    public static final Parcelable.Creator<ApplicationFeedbackRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * The constructors never apply this default, so a message decoded from input without tag 1 has
     * a null placeholder, not 0.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer placeholder;

    public ApplicationFeedbackRsp(Integer placeholder) {
        this(placeholder, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the bytes of tags other than 1, so decoding and then encoding reproduces
     * them.
     */
    public ApplicationFeedbackRsp(Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ApplicationFeedbackRsp)) return false;
        ApplicationFeedbackRsp o = (ApplicationFeedbackRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(placeholder, o.placeholder);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // real hash of 0 is recomputed on each call.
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
        // With placeholder null the buffer is empty and replace simply inserts the prefix, giving
        // "ApplicationFeedbackRsp{}"; with 7 it gives "ApplicationFeedbackRsp{placeholder=7}".
        return builder.replace(0, 2, "ApplicationFeedbackRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ApplicationFeedbackRsp, Builder> {
        public Integer placeholder;

        public Builder() {
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public ApplicationFeedbackRsp build() {
            return new ApplicationFeedbackRsp(placeholder, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ApplicationFeedbackRsp extends ProtoAdapter<ApplicationFeedbackRsp> {
        public ProtoAdapter_ApplicationFeedbackRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplicationFeedbackRsp.class);
        }

        @Override
        public int encodedSize(ApplicationFeedbackRsp value) {
            // A null placeholder adds nothing, but an explicit 0 is still written as 1 tag byte
            // plus 1 varint byte, 2 in all. A negative value takes 10 varint bytes because INT32
            // sign-extends to 64 bits.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ApplicationFeedbackRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ApplicationFeedbackRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag returns -1 at the end of this message; if tag 1 appears
            // more than once, each read overwrites the last, so the final one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.placeholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded with the raw adapter for their wire type
                        // and kept as unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ApplicationFeedbackRsp redact(ApplicationFeedbackRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
