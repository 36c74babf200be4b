/*
 * Protobuf request message with no declared fields, so every tag it reads is kept as an unknown
 * field and written back unchanged. The Builder, the private adapter and the Parcelable CREATOR
 * all work only on that unknown-field byte string. Equality, hashing and encoded size therefore
 * depend on those bytes alone.
 */
package dorratec;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 获取到充值列表
 */
public final class GetRechargeListReq extends AndroidMessage<GetRechargeListReq, GetRechargeListReq.Builder> {
    public static final ProtoAdapter<GetRechargeListReq> ADAPTER = new ProtoAdapter_GetRechargeListReq();
    public static final Parcelable.Creator<GetRechargeListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;

    public GetRechargeListReq() {
        this(ByteString.EMPTY);
    }

    public GetRechargeListReq(ByteString unknownFields) {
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
        // With no declared fields, two requests are equal exactly when their raw unknown bytes
        // match, so any two freshly built requests are equal.
        return other instanceof GetRechargeListReq
                && unknownFields().equals(((GetRechargeListReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The StringBuilder is empty and replace clamps its end index to the current length, so
        // this always returns "GetRechargeListReq{}".
        return builder.replace(0, 2, "GetRechargeListReq{").append('}').toString();
    }

    private static final class ProtoAdapter_GetRechargeListReq extends ProtoAdapter<GetRechargeListReq> {
        public ProtoAdapter_GetRechargeListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRechargeListReq.class);
        }

        @Override
        public int encodedSize(GetRechargeListReq value) {
            // The size is just the retained unknown bytes, so a request built with no unknown
            // fields encodes to zero bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRechargeListReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRechargeListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Since no tag is declared, every tag goes down the unknown-field path, and the
            // builder keeps them in reading order for re-encoding.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRechargeListReq redact(GetRechargeListReq value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown fields leaves nothing, so redact always returns a message equal
            // to new GetRechargeListReq().
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetRechargeListReq, Builder> {
        @Override
        public GetRechargeListReq build() {
            return new GetRechargeListReq(super.buildUnknownFields());
        }
    }
}
