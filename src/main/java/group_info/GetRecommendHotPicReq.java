/*
 * Wire protobuf request with no declared fields, so its whole content is the unknown-field bytes
 * kept from decoding or passed to the constructor. Encoding writes those bytes back, and the
 * Parcelable CREATOR goes through the same ADAPTER. Equality, hashing and size all derive from
 * those bytes alone.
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

public final class GetRecommendHotPicReq extends AndroidMessage<GetRecommendHotPicReq, GetRecommendHotPicReq.Builder> {
    /**
     * Declared before CREATOR because static fields initialize in textual order, and newCreator
     * needs a non-null adapter.
     */
    public static final ProtoAdapter<GetRecommendHotPicReq> ADAPTER = new ProtoAdapter_GetRecommendHotPicReq();
    public static final Parcelable.Creator<GetRecommendHotPicReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;

    public static final class Builder extends Message.Builder<GetRecommendHotPicReq, Builder> {
        public GetRecommendHotPicReq build() {
            return new GetRecommendHotPicReq(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRecommendHotPicReq extends ProtoAdapter<GetRecommendHotPicReq> {
        public ProtoAdapter_GetRecommendHotPicReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRecommendHotPicReq.class);
        }

        public int encodedSize(GetRecommendHotPicReq value) {
            // Size equals the length of the preserved bytes, matching encode, which writes only
            // them.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetRecommendHotPicReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public GetRecommendHotPicReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // At the end of the message, the reader boundary is closed before building, which
                // leaves the reader positioned after this message.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // Every field is unknown here and is kept with the raw adapter for its wire type,
                // so it can be re-encoded.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        public GetRecommendHotPicReq redact(GetRecommendHotPicReq value) {
            Builder builder = value.newBuilder();
            // Clearing unknown fields leaves nothing, so the redacted request encodes to no bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public GetRecommendHotPicReq() {
        this(ByteString.EMPTY);
    }

    /**
     * Used by Builder.build and the no-argument constructor; the bytes given here are the
     * message's entire content.
     */
    public GetRecommendHotPicReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        return other instanceof GetRecommendHotPicReq
                && unknownFields().equals(((GetRecommendHotPicReq) other).unknownFields());
    }

    public int hashCode() {
        // Caches the hash of the unknown bytes, with 0 meaning not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Unknown fields are never printed: the buffer is empty, so the result is always
        // "GetRecommendHotPicReq{}".
        StringBuilder replace = builder.replace(0, 2, "GetRecommendHotPicReq{");
        replace.append('}');
        return replace.toString();
    }
}
