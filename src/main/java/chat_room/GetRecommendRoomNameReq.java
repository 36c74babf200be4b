/*
 * Defines a Wire protobuf request with one optional int32 at tag 1, plus a Builder and a
 * ProtoAdapter that construct, encode and decode it. decode fills a fresh Builder and calls build.
 * encode and encodedSize handle the field first and then any unknown fields kept from decoding, in
 * matching order.
 */
package chat_room;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;
public final class GetRecommendRoomNameReq extends AndroidMessage<GetRecommendRoomNameReq, GetRecommendRoomNameReq.Builder> {
    public static final ProtoAdapter<GetRecommendRoomNameReq> ADAPTER = new ProtoAdapter_GetRecommendRoomNameReq();

    public static final Parcelable.Creator<GetRecommendRoomNameReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    /**
     * Convenience constructor that starts with no unknown fields.
     */
    public GetRecommendRoomNameReq(Integer placeholder) {
        this(placeholder, ByteString.EMPTY);
    }

    public GetRecommendRoomNameReq(Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The value is stored as given, and null means field 1 is absent, so encode writes nothing
        // for it.
        this.placeholder = placeholder;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRecommendRoomNameReq)) return false;
        GetRecommendRoomNameReq o = (GetRecommendRoomNameReq) other;
        // Unknown fields count toward equality, and Internal.equals treats two null placeholders
        // as equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(placeholder, o.placeholder);
    }

    @Override
    public int hashCode() {
        // The cached hash uses 0 to mean not yet computed, so a real result of 0 is recomputed on
        // every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        // With placeholder 7 the builder holds ", placeholder=7", which becomes
        // "GetRecommendRoomNameReq{placeholder=7}". With null the result is
        // "GetRecommendRoomNameReq{}".
        return builder.replace(0, 2, "GetRecommendRoomNameReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetRecommendRoomNameReq, Builder> {
        public Integer placeholder;

        public Builder() {
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public GetRecommendRoomNameReq build() {
            // build passes along the unknown fields gathered during decode or copied in by
            // newBuilder.
            return new GetRecommendRoomNameReq(placeholder, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRecommendRoomNameReq extends ProtoAdapter<GetRecommendRoomNameReq> {
        public ProtoAdapter_GetRecommendRoomNameReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRecommendRoomNameReq.class);
        }

        @Override
        public int encodedSize(GetRecommendRoomNameReq value) {
            // A null placeholder adds no bytes, so an empty request's size is just its
            // unknown-field bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRecommendRoomNameReq value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRecommendRoomNameReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage bounds this message and must reach endMessage after the
            // loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 repeats, the setter overwrites the value, so the last one read is
                    // kept.
                    case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Undeclared tags are kept with their raw encoding, so they are written
                        // back out on re-encode.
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
        public GetRecommendRoomNameReq redact(GetRecommendRoomNameReq value) {
            Builder builder = value.newBuilder();
            // Redaction only drops unknown fields and leaves placeholder unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
