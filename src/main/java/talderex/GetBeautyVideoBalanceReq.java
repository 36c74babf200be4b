/*
 * Defines a protobuf request message with no declared fields, built on Wire's Android message
 * base. Anything read from the wire is kept as unknown fields and written back verbatim. The
 * nested adapter decodes by sending every tag into the Builder's unknown-field buffer, and the
 * Builder turns that buffer into the immutable message; newBuilder runs the reverse path.
 * Equality, hashing and encoding depend solely on those retained unknown bytes.
 */
package talderex;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class GetBeautyVideoBalanceReq extends AndroidMessage<GetBeautyVideoBalanceReq, GetBeautyVideoBalanceReq.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * ADAPTER must be declared before CREATOR, because static initializers run in textual order
     * and CREATOR is built from it; reordering would hand newCreator a null adapter.
     */
    public static final ProtoAdapter<GetBeautyVideoBalanceReq> ADAPTER = new ProtoAdapter_GetBeautyVideoBalanceReq();

    public static final Parcelable.Creator<GetBeautyVideoBalanceReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public GetBeautyVideoBalanceReq() {
        this(ByteString.EMPTY);
    }

    public GetBeautyVideoBalanceReq(ByteString unknownFields) {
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
        if (!(other instanceof GetBeautyVideoBalanceReq)) {
            return false;
        }
        // Only unknown fields are compared, so two requests decoded from empty input are equal,
        // while one carrying an extra tag differs.
        return unknownFields().equals(((GetBeautyVideoBalanceReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer is empty here, so replacing the range 0..2 just inserts the prefix, and the
        // result is always GetBeautyVideoBalanceReq{}.
        return builder.replace(0, 2, "GetBeautyVideoBalanceReq{").append('}').toString();
    }

    private static final class ProtoAdapter_GetBeautyVideoBalanceReq extends ProtoAdapter<GetBeautyVideoBalanceReq> {
        public ProtoAdapter_GetBeautyVideoBalanceReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetBeautyVideoBalanceReq.class);
        }

        @Override
        public int encodedSize(GetBeautyVideoBalanceReq value) {
            // Must agree byte for byte with encode, since this size is used for the length prefix
            // written before the body.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetBeautyVideoBalanceReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetBeautyVideoBalanceReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bounds are reached; the token from
            // beginMessage must be handed to endMessage to restore the outer reader's limit.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetBeautyVideoBalanceReq redact(GetBeautyVideoBalanceReq value) {
            Builder builder = value.newBuilder();
            // With no declared fields, dropping the unknown fields leaves an empty request.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetBeautyVideoBalanceReq, Builder> {
        @Override
        public GetBeautyVideoBalanceReq build() {
            return new GetBeautyVideoBalanceReq(super.buildUnknownFields());
        }
    }
}
