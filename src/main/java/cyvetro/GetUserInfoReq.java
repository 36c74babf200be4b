/*
 * Represents a request message with no declared fields: its whole content is whatever unknown
 * fields it carries, and the nested adapter writes and reads only those raw bytes. The Builder
 * accumulates unknown fields during decode, build() wraps them in a new immutable message, and
 * newBuilder() seeds a builder with the current unknown fields. Equality, hashing and redaction
 * all reduce to that unknown-field payload.
 */
package cyvetro;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class GetUserInfoReq extends AndroidMessage<GetUserInfoReq, GetUserInfoReq.Builder> {
    /**
     * Declared before CREATOR, which captures it during static initialisation.
     */
    public static final ProtoAdapter<GetUserInfoReq> ADAPTER = new ProtoAdapter_GetUserInfoReq();

    public static final Parcelable.Creator<GetUserInfoReq> CREATOR = AndroidMessage.newCreator(GetUserInfoReq.ADAPTER);

    private static final long serialVersionUID = 0L;

    public GetUserInfoReq() {
        this(ByteString.EMPTY);
    }

    public GetUserInfoReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public GetUserInfoReq.Builder newBuilder() {
        GetUserInfoReq.Builder builder = new GetUserInfoReq.Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Two requests are equal exactly when their unknown-field bytes match, so any two requests
        // without unknown fields are equal.
        return other instanceof GetUserInfoReq
                && unknownFields().equals(((GetUserInfoReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Computed on every call from the unknown-field bytes rather than cached in the inherited
        // hashCode field.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replace(0, 2, ...) just inserts the prefix and the result is
        // always "GetUserInfoReq{}".
        return builder.replace(0, 2, "GetUserInfoReq{").append('}').toString();
    }

    private static final class ProtoAdapter_GetUserInfoReq extends ProtoAdapter<GetUserInfoReq> {
        public ProtoAdapter_GetUserInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoReq.class);
        }

        @Override
        public int encodedSize(GetUserInfoReq value) {
            // With no declared fields the encoded size is just the unknown-field byte count; a
            // request built with the no-argument constructor encodes to 0 bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserInfoReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserInfoReq decode(ProtoReader reader) throws IOException {
            GetUserInfoReq.Builder builder = new GetUserInfoReq.Builder();
            long token = reader.beginMessage();
            // Every tag is unknown here, so each one falls to the default branch and is kept until
            // nextTag() returns -1.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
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
        public GetUserInfoReq redact(GetUserInfoReq value) {
            GetUserInfoReq.Builder builder = value.newBuilder();
            // Unknown fields are the only content, so the redacted result equals new
            // GetUserInfoReq().
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetUserInfoReq, GetUserInfoReq.Builder> {
        public Builder() {
        }

        @Override
        public GetUserInfoReq build() {
            return new GetUserInfoReq(super.buildUnknownFields());
        }
    }
}
