/*
 * Models a request with no declared fields: an instance carries only the raw bytes of whatever
 * tags it received. ADAPTER copies those bytes straight out on encode and collects every incoming
 * tag into them on decode. Equality, hashing, printing and redaction therefore all come down to
 * those unknown bytes.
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
public final class GetIllegalFaceIdUserReq extends AndroidMessage<GetIllegalFaceIdUserReq, GetIllegalFaceIdUserReq.Builder> {
    public static final ProtoAdapter<GetIllegalFaceIdUserReq> ADAPTER = new ProtoAdapter_GetIllegalFaceIdUserReq();

    public static final Parcelable.Creator<GetIllegalFaceIdUserReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The usual way to create the request. An empty byte string means it encodes to zero bytes.
     */
    public GetIllegalFaceIdUserReq() {
        this(ByteString.EMPTY);
    }

    public GetIllegalFaceIdUserReq(ByteString unknownFields) {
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
        // Two requests are equal exactly when their unknown bytes match, so any two made with the
        // no-argument constructor are equal.
        return other instanceof GetIllegalFaceIdUserReq
                && unknownFields().equals(((GetIllegalFaceIdUserReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // The value is cached in the inherited hashCode field, where 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is ever appended, so replace clamps its end index on the empty buffer and the
        // result is just "GetIllegalFaceIdUserReq{}".
        return builder.replace(0, 2, "GetIllegalFaceIdUserReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetIllegalFaceIdUserReq, Builder> {
        @Override
        public GetIllegalFaceIdUserReq build() {
            return new GetIllegalFaceIdUserReq(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetIllegalFaceIdUserReq extends ProtoAdapter<GetIllegalFaceIdUserReq> {
        public ProtoAdapter_GetIllegalFaceIdUserReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetIllegalFaceIdUserReq.class);
        }

        @Override
        public int encodedSize(GetIllegalFaceIdUserReq value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetIllegalFaceIdUserReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetIllegalFaceIdUserReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (; ; ) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    // Every tag lands here because the message declares none. Each one is kept
                    // with its peeked wire encoding so encode() can write it back unchanged.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetIllegalFaceIdUserReq redact(GetIllegalFaceIdUserReq value) {
            // Clearing the unknown fields leaves a request equal to new GetIllegalFaceIdUserReq().
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
