/*
 * Wire protobuf request with no declared fields, so everything it carries is held as unknown
 * fields. Those bytes are kept through decode, encode and Parcelable transfer via the shared
 * ADAPTER. Equality, hashing, size and redaction depend only on them.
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

public final class GetHotPicTagsReq extends AndroidMessage<GetHotPicTagsReq, GetHotPicTagsReq.Builder> {
    /**
     * Declared before CREATOR because static fields initialize in textual order, and newCreator
     * needs a non-null adapter.
     */
    public static final ProtoAdapter<GetHotPicTagsReq> ADAPTER = new ProtoAdapter_GetHotPicTagsReq();
    public static final Parcelable.Creator<GetHotPicTagsReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;

    public static final class Builder extends Message.Builder<GetHotPicTagsReq, Builder> {
        public GetHotPicTagsReq build() {
            return new GetHotPicTagsReq(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetHotPicTagsReq extends ProtoAdapter<GetHotPicTagsReq> {
        public ProtoAdapter_GetHotPicTagsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetHotPicTagsReq.class);
        }

        public int encodedSize(GetHotPicTagsReq getHotPicTagsReq) {
            // With no declared fields, the encoded size is exactly the length of the preserved
            // unknown bytes, matching encode.
            return getHotPicTagsReq.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, GetHotPicTagsReq getHotPicTagsReq) throws IOException {
            protoWriter.writeBytes(getHotPicTagsReq.unknownFields());
        }

        public GetHotPicTagsReq decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 at this message's boundary and ends the loop.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                // Every tag read is stored as an unknown field, using the raw adapter for its wire
                // type, so the sender's fields pass through to re-encoding.
                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        public GetHotPicTagsReq redact(GetHotPicTagsReq getHotPicTagsReq) {
            Builder newBuilder = getHotPicTagsReq.newBuilder();
            // Clearing unknown fields leaves nothing, so a redacted request encodes to no bytes.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public GetHotPicTagsReq() {
        this(ByteString.EMPTY);
    }

    public GetHotPicTagsReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        // No identity check is needed: any two instances compare only by their unknown bytes.
        return other instanceof GetHotPicTagsReq
                && unknownFields().equals(((GetHotPicTagsReq) other).unknownFields());
    }

    public int hashCode() {
        // Caches the unknown-field hash, with 0 meaning not yet computed.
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
        // The buffer is empty, so the replace only inserts the prefix, and the result is always
        // "GetHotPicTagsReq{}" whatever unknown fields are held.
        StringBuilder replace = builder.replace(0, 2, "GetHotPicTagsReq{");
        replace.append('}');
        return replace.toString();
    }
}
