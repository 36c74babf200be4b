/*
 * Wire protobuf request message that declares no fields, so its whole content is whatever
 * unrecognised fields it was decoded or built with. ADAPTER decodes every tag into the
 * unknown-field store and encodes that store back byte for byte, so an instance round-trips
 * unchanged. CREATOR parcels it through the same adapter.
 */
package midemex;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class GetAppDefaultTabReq extends AndroidMessage<GetAppDefaultTabReq, GetAppDefaultTabReq.Builder> {
    public static final ProtoAdapter<GetAppDefaultTabReq> ADAPTER = new ProtoAdapter_GetAppDefaultTabReq();

    public static final Parcelable.Creator<GetAppDefaultTabReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * With no unknown fields the encoded form is zero bytes.
     */
    public GetAppDefaultTabReq() {
        this(ByteString.EMPTY);
    }

    public GetAppDefaultTabReq(ByteString unknownFields) {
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
        // Equality reduces to comparing unknown field bytes, so an instance without unknown fields
        // equals any other instance without them.
        return other instanceof GetAppDefaultTabReq
                && unknownFields().equals(((GetAppDefaultTabReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means unset, so a hash that is really 0 is recomputed on each call.
        // This is harmless because the content never changes.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // The builder is empty, so replace just inserts the prefix, and the result is always
        // GetAppDefaultTabReq{}.
        return new StringBuilder().replace(0, 2, "GetAppDefaultTabReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetAppDefaultTabReq, Builder> {
        public Builder() {
        }

        @Override
        public GetAppDefaultTabReq build() {
            return new GetAppDefaultTabReq(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetAppDefaultTabReq extends ProtoAdapter<GetAppDefaultTabReq> {
        public ProtoAdapter_GetAppDefaultTabReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAppDefaultTabReq.class);
        }

        @Override
        public int encodedSize(GetAppDefaultTabReq value) {
            // The size equals the raw unknown bytes because no fields are declared.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAppDefaultTabReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAppDefaultTabReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Every tag is unknown here, so each one is decoded by its wire type and stored,
            // preserving the full payload.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetAppDefaultTabReq redact(GetAppDefaultTabReq value) {
            // Clearing unknown fields removes all content, leaving an empty message.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
