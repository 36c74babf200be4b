/*
 * Defines a request message with no declared fields, so its only content is the unknown fields a
 * decoder meets. ADAPTER reads each such field into the Builder and writes it back verbatim. That
 * lets bytes from a wider schema survive a decode and encode round trip. CREATOR lets the message
 * cross Android Parcels through the same adapter. Equality, hashing, the builder and redaction all
 * work on those unknown bytes alone.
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

public final class GetVoiceChatBalanceReq extends AndroidMessage<GetVoiceChatBalanceReq, GetVoiceChatBalanceReq.Builder> {
    public static final ProtoAdapter<GetVoiceChatBalanceReq> ADAPTER = new ProtoAdapter_GetVoiceChatBalanceReq();
    public static final Parcelable.Creator<GetVoiceChatBalanceReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;

    public GetVoiceChatBalanceReq() {
        this(ByteString.EMPTY);
    }

    public GetVoiceChatBalanceReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Two requests are equal only when their retained unknown bytes match byte for byte.
        return other instanceof GetVoiceChatBalanceReq
                && unknownFields().equals(((GetVoiceChatBalanceReq) other).unknownFields());
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The StringBuilder is empty and replace clamps its end to the length, so the result is
        // always GetVoiceChatBalanceReq{}; retained unknown fields are never shown.
        return builder.replace(0, 2, "GetVoiceChatBalanceReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetVoiceChatBalanceReq, Builder> {
        @Override // com.squareup.wire.Message.Builder
        public GetVoiceChatBalanceReq build() {
            return new GetVoiceChatBalanceReq(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetVoiceChatBalanceReq extends ProtoAdapter<GetVoiceChatBalanceReq> {
        public ProtoAdapter_GetVoiceChatBalanceReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetVoiceChatBalanceReq.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(GetVoiceChatBalanceReq value) {
            // The body is only the retained unknown bytes, matching what encode writes; the two
            // must agree because encodedSize supplies the length prefix when this message is
            // nested inside another.
            return value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, GetVoiceChatBalanceReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public GetVoiceChatBalanceReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, which ends the loop
                // before endMessage.
                if (tag == -1) {
                    break;
                }
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                // Every tag is unknown to this message, so each field is read raw by its wire
                // encoding and kept for re-encoding.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public GetVoiceChatBalanceReq redact(GetVoiceChatBalanceReq value) {
            Builder builder = value.newBuilder();
            // Redaction can only drop the unknown fields, which leaves an empty request.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
