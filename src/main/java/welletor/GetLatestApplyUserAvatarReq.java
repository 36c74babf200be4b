/*
 * Defines a protobuf message with no declared fields, an empty immutable value that Android can
 * parcel. Its only content is unknownFields: decode stores every tag it meets there, encode writes
 * those bytes back unchanged, and equals and hashCode depend on them alone.
 */
package welletor;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetLatestApplyUserAvatarReq extends AndroidMessage<GetLatestApplyUserAvatarReq, GetLatestApplyUserAvatarReq.Builder> {
    public static final ProtoAdapter<GetLatestApplyUserAvatarReq> ADAPTER = new ProtoAdapter_GetLatestApplyUserAvatarReq();

    public static final Parcelable.Creator<GetLatestApplyUserAvatarReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The usual way to make one in code; with no unknown fields it encodes to zero bytes.
     */
    public GetLatestApplyUserAvatarReq() {
        this(ByteString.EMPTY);
    }

    public GetLatestApplyUserAvatarReq(ByteString unknownFields) {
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
        // With no known fields, two instances are equal exactly when their unknown bytes match, so
        // two default-constructed instances are always equal.
        return other instanceof GetLatestApplyUserAvatarReq
                && unknownFields().equals(((GetLatestApplyUserAvatarReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        // replace(0, 2, ...) on an empty builder only inserts, so the result is always
        // "GetLatestApplyUserAvatarReq{}", even when unknown fields are present.
        return new StringBuilder().replace(0, 2, "GetLatestApplyUserAvatarReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetLatestApplyUserAvatarReq, Builder> {
        @Override
        public GetLatestApplyUserAvatarReq build() {
            return new GetLatestApplyUserAvatarReq(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLatestApplyUserAvatarReq extends ProtoAdapter<GetLatestApplyUserAvatarReq> {
        public ProtoAdapter_GetLatestApplyUserAvatarReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLatestApplyUserAvatarReq.class);
        }

        @Override
        public int encodedSize(GetLatestApplyUserAvatarReq value) {
            // Only the unknown bytes are written, so the size is just their length; it must stay
            // in step with encode.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLatestApplyUserAvatarReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLatestApplyUserAvatarReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The switch has only a default branch, so every tag, whatever its number, is kept as
            // an unknown field.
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
        public GetLatestApplyUserAvatarReq redact(GetLatestApplyUserAvatarReq value) {
            // Clearing the unknown fields leaves no content, so the result equals a new
            // default-constructed instance.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
