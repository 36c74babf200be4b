/*
 * Defines an immutable Wire protobuf message that carries a party ID, a test paper ID, a question
 * ID and a submitted answer at tags 1 to 4. Instances come from the constructors or the nested
 * Builder, and newBuilder copies an instance back into a Builder so that an edit yields a new
 * message. The nested adapter sizes and writes the fields in tag order and then any unknown
 * fields. It decodes by filling a Builder tag by tag and then building, and it keeps tags it does
 * not recognise so they are written back out later.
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
 * All four fields are final and may be null; equality, hashing, toString and encoding all treat
 * null as absent.
 */
public final class TimedPartyAnswerAssignmentReq extends AndroidMessage<TimedPartyAnswerAssignmentReq, TimedPartyAnswerAssignmentReq.Builder> {
    /**
     * One shared codec; encode, decode, size and redact for this type all go through it.
     */
    public static final ProtoAdapter<TimedPartyAnswerAssignmentReq> ADAPTER = new ProtoAdapter_TimedPartyAnswerAssignmentReq();
    /**
     * Parcelable creator that rebuilds instances through ADAPTER.
     */
    public static final Parcelable.Creator<TimedPartyAnswerAssignmentReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The constructors and the decoder here do not apply these defaults, so a field missing from
     * the input stays null instead of taking this value.
     */
    public static final String DEFAULT_PARTYID = "";

    public static final String DEFAULT_TESTPAPERID = "";

    public static final Long DEFAULT_QUESTIONID = 0L;

    public static final String DEFAULT_SUBMITANWSER = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String partyID;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String testPaperID;

    /**
     * Encoded as a varint, so small non-negative IDs take one or two bytes while any negative
     * value takes ten.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long questionID;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String submitAnwser;

    public TimedPartyAnswerAssignmentReq(String partyID, String testPaperID, Long questionID, String submitAnwser) {
        // Used for fresh messages that have no unknown fields to preserve.
        this(partyID, testPaperID, questionID, submitAnwser, ByteString.EMPTY);
    }

    public TimedPartyAnswerAssignmentReq(String partyID, String testPaperID, Long questionID, String submitAnwser, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.partyID = partyID;
        this.testPaperID = testPaperID;
        this.questionID = questionID;
        this.submitAnwser = submitAnwser;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.partyID = partyID;
        builder.testPaperID = testPaperID;
        builder.questionID = questionID;
        builder.submitAnwser = submitAnwser;
        // Copying the unknown fields keeps tags this class does not know through a
        // newBuilder().build() round trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TimedPartyAnswerAssignmentReq)) return false;
        TimedPartyAnswerAssignmentReq o = (TimedPartyAnswerAssignmentReq) other;
        // Unknown fields count too, so two messages with equal known fields but different
        // unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(partyID, o.partyID)
                && Internal.equals(testPaperID, o.testPaperID)
                && Internal.equals(questionID, o.questionID)
                && Internal.equals(submitAnwser, o.submitAnwser);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose real hash is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (partyID != null ? partyID.hashCode() : 0);
            result = result * 37 + (testPaperID != null ? testPaperID.hashCode() : 0);
            result = result * 37 + (questionID != null ? questionID.hashCode() : 0);
            result = result * 37 + (submitAnwser != null ? submitAnwser.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields are skipped, and each present field adds a leading comma and space.
        if (partyID != null) builder.append(", partyID=").append(partyID);
        if (testPaperID != null) builder.append(", testPaperID=").append(testPaperID);
        if (questionID != null) builder.append(", questionID=").append(questionID);
        if (submitAnwser != null) builder.append(", submitAnwser=").append(submitAnwser);
        // Replacing the first two characters swaps the leading ", " for the type name, so partyID
        // "p" alone gives TimedPartyAnswerAssignmentReq{partyID=p}; when all fields are null, the
        // empty buffer becomes TimedPartyAnswerAssignmentReq{}.
        return builder.replace(0, 2, "TimedPartyAnswerAssignmentReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TimedPartyAnswerAssignmentReq, Builder> {
        public String partyID;

        public String testPaperID;

        public Long questionID;

        public String submitAnwser;

        public Builder() {
        }

        public Builder partyID(String partyID) {
            this.partyID = partyID;
            return this;
        }

        public Builder testPaperID(String testPaperID) {
            this.testPaperID = testPaperID;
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
        public TimedPartyAnswerAssignmentReq build() {
            // Builder fields pass through unchanged, so any left unset become null in the message;
            // the unknown fields gathered during decoding are attached here.
            return new TimedPartyAnswerAssignmentReq(partyID, testPaperID, questionID, submitAnwser, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TimedPartyAnswerAssignmentReq extends ProtoAdapter<TimedPartyAnswerAssignmentReq> {
        public ProtoAdapter_TimedPartyAnswerAssignmentReq() {
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyAnswerAssignmentReq.class);
        }

        @Override
        public int encodedSize(TimedPartyAnswerAssignmentReq value) {
            // Must match encode byte for byte, and null fields add nothing; partyID "ab" with the
            // rest null sizes to 4: one key byte, one length byte and two data bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyID)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.testPaperID)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.questionID)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.submitAnwser)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TimedPartyAnswerAssignmentReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyID);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.testPaperID);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.questionID);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.submitAnwser);
            // Unknown fields are written last, after the known tags, in the raw form kept at
            // decode time.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TimedPartyAnswerAssignmentReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage to close this
            // message's bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    case 1: builder.partyID(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.testPaperID(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.questionID(ProtoAdapter.INT64.decode(reader)); break;
                    case 4: builder.submitAnwser(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read by their own wire type and stored, so their
                        // bytes survive re-encoding instead of being dropped.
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
        public TimedPartyAnswerAssignmentReq redact(TimedPartyAnswerAssignmentReq value) {
            // Redaction only clears unknown fields; all four known values are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
