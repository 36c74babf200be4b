/*
 * Wire protobuf message that declares no fields of its own. Every tag read during decoding is kept
 * as unknown-field bytes, and encoding writes those bytes back unchanged. Equality, hashing,
 * sizing and redaction therefore depend only on that byte string, and redaction returns an
 * instance with nothing in it.
 */
package bribedor;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class FakeFacePartyStartPushContent extends AndroidMessage<FakeFacePartyStartPushContent, FakeFacePartyStartPushContent.Builder> {
    public static final ProtoAdapter<FakeFacePartyStartPushContent> ADAPTER = new ProtoAdapter_FakeFacePartyStartPushContent();

    public static final Parcelable.Creator<FakeFacePartyStartPushContent> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Creates an instance with no content, equal to any other instance built the same way.
     */
    public FakeFacePartyStartPushContent() {
        this(ByteString.EMPTY);
    }

    public FakeFacePartyStartPushContent(ByteString unknownFields) {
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
        // Two instances compare equal when the unknown bytes they hold are equal.
        return other instanceof FakeFacePartyStartPushContent
                && unknownFields().equals(((FakeFacePartyStartPushContent) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // The hash is recomputed from the unknown bytes on each call rather than cached in the
        // inherited hashCode field.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replace(0, 2, ...) clamps its end to length 0 and inserts the
        // header. The result is FakeFacePartyStartPushContent{} whatever unknown fields are held.
        return builder.replace(0, 2, "FakeFacePartyStartPushContent{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FakeFacePartyStartPushContent, Builder> {
        @Override
        public FakeFacePartyStartPushContent build() {
            return new FakeFacePartyStartPushContent(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FakeFacePartyStartPushContent extends ProtoAdapter<FakeFacePartyStartPushContent> {
        public ProtoAdapter_FakeFacePartyStartPushContent() {
            super(FieldEncoding.LENGTH_DELIMITED, FakeFacePartyStartPushContent.class);
        }

        @Override
        public int encodedSize(FakeFacePartyStartPushContent value) {
            // The size is just the unknown-byte length, since no known field adds anything.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FakeFacePartyStartPushContent value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FakeFacePartyStartPushContent decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // With no known tags there is no switch. Each tag's wire type is peeked, its value is
            // read with the matching raw adapter, and the result is appended to the builder's
            // unknown fields until nextTag returns -1.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FakeFacePartyStartPushContent redact(FakeFacePartyStartPushContent value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown fields leaves an empty message, equal to new
            // FakeFacePartyStartPushContent().
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
