/*
 * Defines an immutable Wire protobuf message carrying a repeated list of Question messages under
 * tag 1 and a partyCodeID string under tag 2. The nested Builder collects the fields, and the
 * adapter's decode loop fills a Builder from the wire and builds it. encode writes tag 1, then tag
 * 2, then any unknown fields kept from decoding. Constructors and build() take questions before
 * partyCodeID, the reverse of the field declaration order, so arguments must follow the
 * constructor signature.
 */
package party_code;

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
import java.util.List;

import okio.ByteString;
public final class GetNewPartyCodeRsp
        extends AndroidMessage<GetNewPartyCodeRsp, GetNewPartyCodeRsp.Builder> {
    public static final ProtoAdapter<GetNewPartyCodeRsp> ADAPTER;

    public static final Parcelable.Creator<GetNewPartyCodeRsp> CREATOR;

    /**
     * Not applied by the constructors or by build(): an unset partyCodeID stays null.
     */
    public static final String DEFAULT_PARTYCODEID = "";

    private static final long serialVersionUID = 0L;

    static {
        ADAPTER = new ProtoAdapter_GetNewPartyCodeRsp();
        // Must follow the ADAPTER assignment, because newCreator reads ADAPTER and parcelling goes
        // through it.
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String partyCodeID;

    @WireField(adapter = "party_code.Question#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Question> questions;

    public GetNewPartyCodeRsp(List<Question> questions, String partyCodeID) {
        this(questions, partyCodeID, ByteString.EMPTY);
    }

    @Override
    public boolean equals(Object other) {
        boolean bool = true;
        if (other == this)
            return true;
        if (!(other instanceof GetNewPartyCodeRsp))
            return false;
        GetNewPartyCodeRsp rsp = (GetNewPartyCodeRsp) other;
        // Unknown fields take part in equality; partyCodeID may be null, hence Internal.equals,
        // while the question lists are compared element by element.
        return (!unknownFields().equals(rsp.unknownFields()) || !this.questions.equals(rsp.questions) || !Internal.equals(this.partyCodeID, rsp.partyCodeID)) ? false : bool;
    }

    @Override
    public int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            // Cached in the inherited hashCode field, with 0 meaning not computed yet; a true hash
            // of 0 is simply recomputed on each call.
            int j = unknownFields().hashCode() * 37;
            List<Question> list = this.questions;
            int k = list.hashCode();
            String partyCodeID = this.partyCodeID;
            if (partyCodeID != null) {
                i = partyCodeID.hashCode();
            } else {
                i = 0;
            }
            // Example: unknown-field hash 2, questions hash 3 and a null partyCodeID give (74 + 3)
            // * 37 + 0 = 2849.
            i = (j + k) * 37 + i;
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!this.questions.isEmpty()) {
            stringBuilder.append(", questions=");
            stringBuilder.append(this.questions);
        }
        if (this.partyCodeID != null) {
            stringBuilder.append(", partyCodeID=");
            stringBuilder.append(this.partyCodeID);
        }
        // The first two characters are the ", " of the first part present; with neither field set
        // the builder is empty and the result is GetNewPartyCodeRsp{}.
        return stringBuilder.replace(0, 2, "GetNewPartyCodeRsp{").append('}').toString();
    }

    public GetNewPartyCodeRsp(List<Question> questions, String partyCodeID, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Only the list is frozen with immutableCopyOf; the string is stored as given, so an
        // absent ID remains null.
        this.questions = Internal.immutableCopyOf("questions", questions);
        this.partyCodeID = partyCodeID;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.questions = Internal.copyOf("questions", this.questions);
        builder.partyCodeID = this.partyCodeID;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GetNewPartyCodeRsp extends ProtoAdapter<GetNewPartyCodeRsp> {
        public ProtoAdapter_GetNewPartyCodeRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetNewPartyCodeRsp.class);
        }

        @Override
        public GetNewPartyCodeRsp decode(ProtoReader reader) throws IOException {
            GetNewPartyCodeRsp.Builder builder = new GetNewPartyCodeRsp.Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                if (tag != 1) {
                    if (tag != 2) {
                        // Any tag other than 1 or 2 is kept as an unknown field with its wire
                        // type, so re-encoding preserves it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        continue;
                    }
                    // A repeated tag 2 replaces the earlier value, so the last partyCodeID read
                    // wins.
                    builder.partyCodeID(ProtoAdapter.STRING.decode(reader));
                    continue;
                }
                // Each tag-1 record is one nested Question decoded from its own length-delimited
                // bytes and appended in arrival order.
                builder.questions.add(Question.ADAPTER.decode(reader));
            }
        }

        @Override
        public void encode(ProtoWriter writer, GetNewPartyCodeRsp rsp) throws IOException {
            // Output order is questions then partyCodeID, following tag numbers rather than
            // declaration order; encodedSize sums the same parts and has to stay in step with this
            // method.
            Question.ADAPTER.asRepeated().encodeWithTag(writer, 1, rsp.questions);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, rsp.partyCodeID);
            writer.writeBytes(rsp.unknownFields());
        }

        @Override
        public int encodedSize(GetNewPartyCodeRsp rsp) {
            return Question.ADAPTER.asRepeated().encodedSizeWithTag(1, rsp.questions) + ProtoAdapter.STRING.encodedSizeWithTag(2, rsp.partyCodeID) + rsp.unknownFields().size();
        }

        @Override
        public GetNewPartyCodeRsp redact(GetNewPartyCodeRsp rsp) {
            Builder builder = rsp.newBuilder();
            // Only the nested questions are redacted and the unknown fields dropped; partyCodeID
            // is kept unchanged.
            Internal.redactElements(builder.questions, Question.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetNewPartyCodeRsp, Builder> {
        public String partyCodeID;

        /**
         * Mutable from the start so decode can append to it directly without the setter.
         */
        public List<Question> questions = Internal.newMutableList();

        @Override
        public GetNewPartyCodeRsp build() {
            return new GetNewPartyCodeRsp(this.questions, this.partyCodeID, super.buildUnknownFields());
        }

        public Builder partyCodeID(String partyCodeID) {
            this.partyCodeID = partyCodeID;
            return this;
        }

        public Builder questions(List<Question> questions) {
            // Rejects null elements; the given list is kept by reference until build() freezes it.
            Internal.checkElementsNotNull(questions);
            this.questions = questions;
            return this;
        }
    }
}
