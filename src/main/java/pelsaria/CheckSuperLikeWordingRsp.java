/*
 * Holds a response message with a single optional 32-bit integer at tag 1 and converts it to and
 * from protobuf bytes through Wire. Instances are immutable: the nested Builder collects values
 * and build creates the message, while newBuilder copies a message back into a builder for edits.
 * ADAPTER does all sizing, encoding and decoding, and CREATOR reuses it so the same bytes carry
 * the message through Android Parcels. Tags the adapter does not recognise survive decoding in
 * unknownFields and are written back on encode.
 */
package pelsaria;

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
public final class CheckSuperLikeWordingRsp extends AndroidMessage<CheckSuperLikeWordingRsp, CheckSuperLikeWordingRsp.Builder> {
    public static final ProtoAdapter<CheckSuperLikeWordingRsp> ADAPTER = new ProtoAdapter_CheckSuperLikeWordingRsp();

    public static final Parcelable.Creator<CheckSuperLikeWordingRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Neither constructor nor build puts this value in, so a placeholder that is never set stays
     * null and is left out on encode.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    /**
     * Used for new messages, which start with no unknown fields.
     */
    public CheckSuperLikeWordingRsp(Integer placeholder) {
        this(placeholder, ByteString.EMPTY);
    }

    public CheckSuperLikeWordingRsp(Integer placeholder, ByteString unknownFields) {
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
        if (other == this) {
            return true;
        }
        if (!(other instanceof CheckSuperLikeWordingRsp)) {
            return false;
        }
        CheckSuperLikeWordingRsp o = (CheckSuperLikeWordingRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(placeholder, o.placeholder);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // with unknown-field hash h and placeholder 5 the result is h*37+5. A message whose real
        // hash comes out as 0 is recomputed on every call.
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
        if (placeholder != null) {
            builder.append(", placeholder=");
            builder.append(placeholder);
        }
        // Each present field adds a piece that starts with ", ", and replace swaps the first two
        // characters for the type name and brace: placeholder 3 gives
        // CheckSuperLikeWordingRsp{placeholder=3}, while a null placeholder leaves the buffer
        // empty and the result is CheckSuperLikeWordingRsp{}.
        return builder.replace(0, 2, "CheckSuperLikeWordingRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_CheckSuperLikeWordingRsp extends ProtoAdapter<CheckSuperLikeWordingRsp> {
        public ProtoAdapter_CheckSuperLikeWordingRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckSuperLikeWordingRsp.class);
        }

        @Override
        public int encodedSize(CheckSuperLikeWordingRsp value) {
            // Must equal the byte count encode writes; a null placeholder adds zero, since Wire
            // skips null values when sizing and when writing.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckSuperLikeWordingRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            // Unknown fields go last as raw bytes, so tags this adapter skipped on decode are sent
            // on unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckSuperLikeWordingRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage once nextTag returns -1,
            // which marks the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.placeholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept on
                        // the builder, so re-encoding loses nothing.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CheckSuperLikeWordingRsp redact(CheckSuperLikeWordingRsp value) {
            // No field is marked for redaction, so placeholder is kept and only the unknown fields
            // are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<CheckSuperLikeWordingRsp, Builder> {
        public Integer placeholder;

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public CheckSuperLikeWordingRsp build() {
            return new CheckSuperLikeWordingRsp(placeholder, super.buildUnknownFields());
        }
    }
}
