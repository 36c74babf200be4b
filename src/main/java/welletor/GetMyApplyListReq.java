/*
 * Defines a protobuf message with no declared fields, used as an empty, immutable value that
 * Android can parcel. Every tag decode meets is stored in unknownFields; encode writes those bytes
 * back as they are, and equals and hashCode compare nothing else.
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

public final class GetMyApplyListReq extends AndroidMessage<GetMyApplyListReq, GetMyApplyListReq.Builder> {
    public static final ProtoAdapter<GetMyApplyListReq> ADAPTER = new ProtoAdapter_GetMyApplyListReq();

    public static final Parcelable.Creator<GetMyApplyListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Creates the common empty instance; it has no unknown fields and so encodes to zero bytes.
     */
    public GetMyApplyListReq() {
        this(ByteString.EMPTY);
    }

    public GetMyApplyListReq(ByteString unknownFields) {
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
        // Equality reduces to comparing unknown bytes, so two instances made with the no-argument
        // constructor are always equal.
        return other instanceof GetMyApplyListReq
                && unknownFields().equals(((GetMyApplyListReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        // The builder starts empty, so replace only inserts and the text is always
        // "GetMyApplyListReq{}", whatever unknown fields it holds.
        return new StringBuilder().replace(0, 2, "GetMyApplyListReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetMyApplyListReq, Builder> {
        @Override
        public GetMyApplyListReq build() {
            return new GetMyApplyListReq(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMyApplyListReq extends ProtoAdapter<GetMyApplyListReq> {
        public ProtoAdapter_GetMyApplyListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMyApplyListReq.class);
        }

        @Override
        public int encodedSize(GetMyApplyListReq value) {
            // Nothing but unknown bytes is written, so the size is their length and must track
            // encode.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMyApplyListReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMyApplyListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Only a default branch exists, so each tag, whatever its number, goes to the unknown
            // fields.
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
        public GetMyApplyListReq redact(GetMyApplyListReq value) {
            // After clearing the unknown fields nothing remains, so the result equals a
            // default-constructed instance.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
