/*
 * Request message that defines no fields of its own: every tag it receives is kept as
 * unknown-field bytes. The adapter decodes any input into those raw bytes, encode writes them back
 * unchanged, and equals and hashCode compare and hash only those bytes. A request built with the
 * no-argument constructor or an empty Builder encodes to zero bytes.
 */
package pelsaria;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class UnlockSuperLikeReq extends AndroidMessage<UnlockSuperLikeReq, UnlockSuperLikeReq.Builder> {
    public static final ProtoAdapter<UnlockSuperLikeReq> ADAPTER = new ProtoAdapter_UnlockSuperLikeReq();
    public static final Parcelable.Creator<UnlockSuperLikeReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;

    public UnlockSuperLikeReq() {
        // An empty unknown-field buffer, so this instance serializes to nothing.
        this(ByteString.EMPTY);
    }

    public UnlockSuperLikeReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The unknown bytes are the only state, so copying them is all a builder needs to rebuild
        // an equal request.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // With no declared fields, any two requests holding the same unknown bytes are equal; the
        // instanceof check also rejects null.
        return other instanceof UnlockSuperLikeReq
                && unknownFields().equals(((UnlockSuperLikeReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash depends only on the unknown bytes and is cached after the first call that
            // yields a nonzero value.
            result = unknownFields().hashCode();
            hashCode = result;

        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer is always empty here, so replace clamps to length 0 and the result is always
        // "UnlockSuperLikeReq{}", whatever unknown fields are held.
        return builder.replace(0, 2, "UnlockSuperLikeReq{").append('}').toString();
    }

    private static final class ProtoAdapter_UnlockSuperLikeReq extends ProtoAdapter<UnlockSuperLikeReq> {
        public ProtoAdapter_UnlockSuperLikeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, UnlockSuperLikeReq.class);
        }

        @Override
        public UnlockSuperLikeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Every tag lands in this branch, so incoming fields are stored as raw values
                    // in wire order rather than interpreted.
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
        public void encode(ProtoWriter writer, UnlockSuperLikeReq value) throws IOException {
            // Only preserved unknown bytes are written; a default request produces an empty
            // payload.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(UnlockSuperLikeReq value) {
            // The size is just the unknown-byte length, 0 for a default request, matching what
            // encode writes.
            return value.unknownFields().size();
        }

        @Override
        public UnlockSuperLikeReq redact(UnlockSuperLikeReq value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown fields leaves nothing, so a redacted request always encodes to
            // zero bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<UnlockSuperLikeReq, Builder> {
        @Override
        public UnlockSuperLikeReq build() {
            return new UnlockSuperLikeReq(super.buildUnknownFields());
        }
    }
}
