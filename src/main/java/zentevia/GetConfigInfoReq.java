/*
 * Request message with no declared fields, built on Wire's Android message base. Decode stores
 * every incoming tag as an unknown field, encode writes those bytes back unchanged, and equals and
 * hashCode look only at them. An instance made by the no-argument constructor therefore serializes
 * to zero bytes. The adapter is also passed to newCreator, so Parcel transfer reuses the protobuf
 * encoding.
 */
package zentevia;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class GetConfigInfoReq extends AndroidMessage<GetConfigInfoReq, GetConfigInfoReq.Builder> {
    public static final ProtoAdapter<GetConfigInfoReq> ADAPTER = new ProtoAdapter_GetConfigInfoReq();

    public static final Parcelable.Creator<GetConfigInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Delegates with an empty ByteString, giving a request that carries nothing.
     */
    public GetConfigInfoReq() {
        this(ByteString.EMPTY);
    }

    public GetConfigInfoReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copying the retained bytes lets build() reproduce a message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Comparison rests on unknown-field content alone, so any two instances built empty are
        // equal.
        return other instanceof GetConfigInfoReq
                && unknownFields().equals(((GetConfigInfoReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder stays empty, so the result is always "GetConfigInfoReq{}".
        return builder.replace(0, 2, "GetConfigInfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetConfigInfoReq, Builder> {
        public Builder() {
        }

        @Override
        public GetConfigInfoReq build() {
            return new GetConfigInfoReq(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetConfigInfoReq extends ProtoAdapter<GetConfigInfoReq> {
        public ProtoAdapter_GetConfigInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetConfigInfoReq.class);
        }

        @Override
        public int encodedSize(GetConfigInfoReq value) {
            // Size equals the retained unknown byte count, matching the single writeBytes in
            // encode.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetConfigInfoReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetConfigInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each tag read before nextTag returns -1 falls to the default branch, where its bytes
            // are consumed by wire type and kept.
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
        public GetConfigInfoReq redact(GetConfigInfoReq value) {
            Builder builder = value.newBuilder();
            // Redaction clears all retained bytes, leaving an empty request.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
