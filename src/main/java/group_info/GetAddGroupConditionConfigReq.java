/*
 * Defines an empty request message with no declared fields, serialised with the Wire protobuf
 * runtime and made parcelable on Android through CREATOR, which is built from ADAPTER. Every field
 * read during decoding is kept as an unknown field, so encoding writes those bytes back unchanged,
 * and equality, hashing and copying all depend only on them.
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
public final class GetAddGroupConditionConfigReq extends AndroidMessage<GetAddGroupConditionConfigReq, GetAddGroupConditionConfigReq.Builder> {
    /**
     * ADAPTER has to be initialised before CREATOR, because static fields run in order and CREATOR
     * is built from it.
     */
    public static final ProtoAdapter<GetAddGroupConditionConfigReq> ADAPTER = new ProtoAdapter_GetAddGroupConditionConfigReq();
    public static final Parcelable.Creator<GetAddGroupConditionConfigReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;

    public GetAddGroupConditionConfigReq() {
        this(ByteString.EMPTY);
    }

    public GetAddGroupConditionConfigReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        // With no declared fields, two instances are equal exactly when their retained
        // unknown-field bytes match, so two freshly built empty requests are equal.
        return obj instanceof GetAddGroupConditionConfigReq && unknownFields().equals(((GetAddGroupConditionConfigReq) obj).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, and replace clamps the range 0 to 2 to its length, so the result
        // is always GetAddGroupConditionConfigReq{}.
        return builder.replace(0, 2, "GetAddGroupConditionConfigReq{").append('}').toString();
    }

    private static final class ProtoAdapter_GetAddGroupConditionConfigReq extends ProtoAdapter<GetAddGroupConditionConfigReq> {


        public ProtoAdapter_GetAddGroupConditionConfigReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAddGroupConditionConfigReq.class);
        }

        @Override
        public int encodedSize(GetAddGroupConditionConfigReq value) {
            // The size is just the raw unknown-field byte count, for example 0 for a request built
            // with no input.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetAddGroupConditionConfigReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public GetAddGroupConditionConfigReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of the message that was opened by beginMessage.
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                // Each field is read with the raw adapter for its wire encoding, so it survives a
                // decode and re-encode round trip.
                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        public GetAddGroupConditionConfigReq redact(GetAddGroupConditionConfigReq value) {
            Builder builder = value.newBuilder();
            // Redaction drops every unknown field, which leaves an empty request.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetAddGroupConditionConfigReq, Builder> {
        @Override
        public GetAddGroupConditionConfigReq build() {
            return new GetAddGroupConditionConfigReq(super.buildUnknownFields());
        }
    }
}
