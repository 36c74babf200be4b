/*
 * Represents a Wire message with no declared fields, so all its content is whatever tags arrive on
 * the wire, held as unknown-field bytes. Decode stores every tag through addUnknownField, encode
 * writes those bytes back unchanged, and equality, hashing and size depend only on them.
 * MemberInfo nests it at tag 6 and redacts it to an empty instance.
 */
package group_info;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class MemberInfoBuffer extends AndroidMessage<MemberInfoBuffer, MemberInfoBuffer.Builder> {
    public static final ProtoAdapter<MemberInfoBuffer> ADAPTER = new ProtoAdapter_MemberInfoBuffer();

    public static final Parcelable.Creator<MemberInfoBuffer> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Creates an empty buffer that encodes to zero bytes.
     */
    public MemberInfoBuffer() {
        this(ByteString.EMPTY);
    }

    public MemberInfoBuffer(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Two buffers are equal exactly when their preserved bytes match.
        return other instanceof MemberInfoBuffer
                && unknownFields().equals(((MemberInfoBuffer) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With no known fields the StringBuilder is always empty, so the result is always
        // "MemberInfoBuffer{}", even when unknown bytes are present.
        return builder.replace(0, 2, "MemberInfoBuffer{").append('}').toString();
    }

    private static final class ProtoAdapter_MemberInfoBuffer extends ProtoAdapter<MemberInfoBuffer> {
        public ProtoAdapter_MemberInfoBuffer() {
            super(FieldEncoding.LENGTH_DELIMITED, MemberInfoBuffer.class);
        }

        @Override
        public int encodedSize(MemberInfoBuffer value) {
            // The size is just the preserved byte count, so an empty buffer gives 0. When it is
            // nested in MemberInfo, the outer adapter adds the tag and the length prefix.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MemberInfoBuffer value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MemberInfoBuffer decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Every tag takes this branch, keeping its raw value and wire type in the
                    // builder.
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
        public MemberInfoBuffer redact(MemberInfoBuffer value) {
            Builder builder = value.newBuilder();
            // With the unknown fields cleared nothing remains, so redaction yields an empty
            // buffer.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<MemberInfoBuffer, Builder> {
        public Builder() {
        }

        @Override
        public MemberInfoBuffer build() {
            return new MemberInfoBuffer(super.buildUnknownFields());
        }
    }
}
