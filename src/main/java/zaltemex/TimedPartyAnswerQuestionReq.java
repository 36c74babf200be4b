/*
 * Defines an immutable Wire protobuf request message with a party ID string, a 64-bit question ID
 * and a submitted answer string at tags 1 to 3. Messages are built through the constructors or the
 * nested Builder, and newBuilder turns one back into a Builder for edits. The nested adapter sizes
 * and writes the fields in tag order, followed by unknown fields. It decodes by filling a Builder
 * tag by tag and keeps any unrecognised tag as an unknown field.
 */
package zaltemex;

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
/**
 * All fields are final and nullable; a null field is left out of encoding, toString and the hash.
 */
public final class TimedPartyAnswerQuestionReq extends AndroidMessage<TimedPartyAnswerQuestionReq, TimedPartyAnswerQuestionReq.Builder> {
    public static final ProtoAdapter<TimedPartyAnswerQuestionReq> ADAPTER = new ProtoAdapter_TimedPartyAnswerQuestionReq();
    public static final Parcelable.Creator<TimedPartyAnswerQuestionReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Defaults are not applied here, so absent fields decode to null.
     */
    public static final String DEFAULT_PARTYID = "";

    public static final Long DEFAULT_QUESTIONID = 0L;

    public static final String DEFAULT_SUBMITANWSER = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String partyID;

    /**
     * Unlike the two string fields, this one is a varint, so negative IDs cost ten bytes.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long questionID;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String submitAnwser;

    public TimedPartyAnswerQuestionReq(String partyID, Long questionID, String submitAnwser) {
        // Starts with no unknown fields.
        this(partyID, questionID, submitAnwser, ByteString.EMPTY);
    }

    public TimedPartyAnswerQuestionReq(String partyID, Long questionID, String submitAnwser, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.partyID = partyID;
        this.questionID = questionID;
        this.submitAnwser = submitAnwser;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.partyID = partyID;
        builder.questionID = questionID;
        builder.submitAnwser = submitAnwser;
        // Keeps the unknown fields so that rebuilding from this Builder preserves them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TimedPartyAnswerQuestionReq)) return false;
        TimedPartyAnswerQuestionReq o = (TimedPartyAnswerQuestionReq) other;
        // Equality covers the unknown fields as well as the three values.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(partyID, o.partyID)
                && Internal.equals(questionID, o.questionID)
                && Internal.equals(submitAnwser, o.submitAnwser);
    }

    @Override
    public int hashCode() {
        // 0 marks an unset cache, so a message that hashes to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (partyID != null ? partyID.hashCode() : 0);
            result = result * 37 + (questionID != null ? questionID.hashCode() : 0);
            result = result * 37 + (submitAnwser != null ? submitAnwser.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (partyID != null) builder.append(", partyID=").append(partyID);
        if (questionID != null) builder.append(", questionID=").append(questionID);
        if (submitAnwser != null) builder.append(", submitAnwser=").append(submitAnwser);
        // Dropping the first two characters removes the leading ", "; questionID 5 with
        // submitAnwser "A" gives TimedPartyAnswerQuestionReq{questionID=5, submitAnwser=A}.
        return builder.replace(0, 2, "TimedPartyAnswerQuestionReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TimedPartyAnswerQuestionReq, Builder> {
        public String partyID;

        public Long questionID;

        public String submitAnwser;

        public Builder() {
        }

        public Builder partyID(String partyID) {
            this.partyID = partyID;
            return this;
        }

        public Builder questionID(Long questionID) {
            this.questionID = questionID;
            return this;
        }

        public Builder submitAnwser(String submitAnwser) {
            this.submitAnwser = submitAnwser;
            return this;
        }

        @Override
        public TimedPartyAnswerQuestionReq build() {
            // Unset builder fields pass through as null.
            return new TimedPartyAnswerQuestionReq(partyID, questionID, submitAnwser, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TimedPartyAnswerQuestionReq extends ProtoAdapter<TimedPartyAnswerQuestionReq> {
        public ProtoAdapter_TimedPartyAnswerQuestionReq() {
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyAnswerQuestionReq.class);
        }

        @Override
        public int encodedSize(TimedPartyAnswerQuestionReq value) {
            // Null fields add 0 bytes; questionID 5 alone sizes to 2, one key byte for tag 2 and
            // one varint byte for 5.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyID)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.questionID)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.submitAnwser)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TimedPartyAnswerQuestionReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyID);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.questionID);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.submitAnwser);
            // Unknown fields go last, so re-encoding a decoded message writes the known tags first
            // whatever order the input had.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TimedPartyAnswerQuestionReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage limits reading to this message; its token is handed to endMessage once
            // nextTag reports -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.partyID(ProtoAdapter.STRING.decode(reader)); break;
                    // If a tag appears twice, the later value replaces the earlier one.
                    case 2: builder.questionID(ProtoAdapter.INT64.decode(reader)); break;
                    case 3: builder.submitAnwser(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // The wire type of the unknown tag decides how its value is read before it
                        // is stored in the Builder.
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
        public TimedPartyAnswerQuestionReq redact(TimedPartyAnswerQuestionReq value) {
            // Redacting keeps all three known values and clears only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
