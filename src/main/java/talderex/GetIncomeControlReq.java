/*
 * Defines a request message with no declared fields, so it carries only the unknown-field bytes it
 * was built or decoded with. The nested adapter reads every tag into the builder's unknown fields
 * and writes those bytes back unchanged, so data from a peer with a richer schema re-encodes to
 * the same bytes. Equality and hashing depend on those bytes alone, and build() is the path from
 * decoded data to an instance.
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
public final class GetIncomeControlReq extends AndroidMessage<GetIncomeControlReq, GetIncomeControlReq.Builder> {
    /**
     * Shared codec for this type; CREATOR below is built from it, so it must stay declared first
     * for static initialisation to see it set.
     */
    public static final ProtoAdapter<GetIncomeControlReq> ADAPTER = new ProtoAdapter_GetIncomeControlReq();
    public static final Parcelable.Creator<GetIncomeControlReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;

    public GetIncomeControlReq() {
        this(ByteString.EMPTY);
    }

    public GetIncomeControlReq(ByteString unknownFields) {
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
        if (!(other instanceof GetIncomeControlReq)) {
            return false;
        } else {
            return unknownFields().equals(((GetIncomeControlReq) other).unknownFields());
        }
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer is empty, so replace clamps its end to length 0 and just inserts the name,
        // giving GetIncomeControlReq{} whatever the unknown fields hold.
        return builder.replace(0, 2, "GetIncomeControlReq{").append('}').toString();
    }

    private static final class ProtoAdapter_GetIncomeControlReq extends ProtoAdapter<GetIncomeControlReq> {
        public ProtoAdapter_GetIncomeControlReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetIncomeControlReq.class);
        }

        @Override
        public GetIncomeControlReq decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 marks the end of this message; endMessage needs the token from beginMessage
                // to close the right nesting level.
                if (nextTag == -1) {
                    protoReader.endMessage(token);
                    return builder.build();
                } else {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // No field tags are declared, so every tag is kept as raw bytes together with
                    // its wire encoding, which lets encode write it back.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, GetIncomeControlReq getIncomeControlReq) throws IOException {
            protoWriter.writeBytes(getIncomeControlReq.unknownFields());
        }

        @Override
        public int encodedSize(GetIncomeControlReq getIncomeControlReq) {
            return getIncomeControlReq.unknownFields().size();
        }

        @Override
        public GetIncomeControlReq redact(GetIncomeControlReq getIncomeControlReq) {
            Builder newBuilder = getIncomeControlReq.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetIncomeControlReq, Builder> {
        @Override
        public GetIncomeControlReq build() {
            return new GetIncomeControlReq(super.buildUnknownFields());
        }
    }
}
