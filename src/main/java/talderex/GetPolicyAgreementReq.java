/*
 * Declares a request message with no fields of its own, so its whole content is whatever
 * unknown-field bytes it was decoded or built with. Its adapter stores every incoming tag as raw
 * data in the builder and later writes those same bytes back, which keeps data from peers with a
 * richer schema intact across a decode and re-encode. Equality and the hash depend only on those
 * bytes.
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
public final class GetPolicyAgreementReq extends AndroidMessage<GetPolicyAgreementReq, GetPolicyAgreementReq.Builder> {
    /**
     * CREATOR is built from this adapter, so this field must stay declared above CREATOR for
     * static initialisation to see it set.
     */
    public static final ProtoAdapter<GetPolicyAgreementReq> ADAPTER = new ProtoAdapter_GetPolicyAgreementReq();
    public static final Parcelable.Creator<GetPolicyAgreementReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;

    public GetPolicyAgreementReq() {
        this(ByteString.EMPTY);
    }

    public GetPolicyAgreementReq(ByteString unknownFields) {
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
        if (!(other instanceof GetPolicyAgreementReq)) {
            return false;
        } else {
            return unknownFields().equals(((GetPolicyAgreementReq) other).unknownFields());
        }
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is appended, so replace on the empty buffer just inserts the name and the result
        // is always GetPolicyAgreementReq{}.
        return builder.replace(0, 2, "GetPolicyAgreementReq{").append('}').toString();
    }

    private static final class ProtoAdapter_GetPolicyAgreementReq extends ProtoAdapter<GetPolicyAgreementReq> {
        public ProtoAdapter_GetPolicyAgreementReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPolicyAgreementReq.class);
        }

        @Override
        public GetPolicyAgreementReq decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag gives -1 once the message's bytes are used up; the token from
                // beginMessage lets endMessage close this level.
                if (nextTag == -1) {
                    protoReader.endMessage(token);
                    return builder.build();
                } else {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // Every tag is unknown here, so each value is read with the raw adapter for
                    // its encoding and stored together with its tag.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, GetPolicyAgreementReq getPolicyAgreementReq) throws IOException {
            protoWriter.writeBytes(getPolicyAgreementReq.unknownFields());
        }

        @Override
        public int encodedSize(GetPolicyAgreementReq getPolicyAgreementReq) {
            return getPolicyAgreementReq.unknownFields().size();
        }

        @Override
        public GetPolicyAgreementReq redact(GetPolicyAgreementReq getPolicyAgreementReq) {
            Builder newBuilder = getPolicyAgreementReq.newBuilder();
            // Redaction only removes the unknown bytes, leaving an empty message.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetPolicyAgreementReq, Builder> {
        @Override
        public GetPolicyAgreementReq build() {
            return new GetPolicyAgreementReq(super.buildUnknownFields());
        }
    }
}
