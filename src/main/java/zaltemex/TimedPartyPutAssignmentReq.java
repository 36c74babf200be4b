/*
 * Defines an immutable Wire protocol-buffer message with four optional fields: a string party ID
 * at tag 1, a 64-bit qid at tag 2, a nested Question message at tag 3 and a string answerer ID at
 * tag 4. Builder collects the values and build() creates the message. ADAPTER writes the fields in
 * tag order and reads them back in any order, keeping unrecognised tags as unknown fields.
 * Redaction passes the nested Question through its own adapter and drops the unknown fields.
 * CREATOR parcels the message through the same proto bytes.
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

import party_code.Question;

import okio.ByteString;
public final class TimedPartyPutAssignmentReq extends AndroidMessage<TimedPartyPutAssignmentReq, TimedPartyPutAssignmentReq.Builder> {
    public static final ProtoAdapter<TimedPartyPutAssignmentReq> ADAPTER = new ProtoAdapter_TimedPartyPutAssignmentReq();
    public static final Parcelable.Creator<TimedPartyPutAssignmentReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * These defaults are not applied anywhere in this class. An absent tag leaves the field null,
     * so a caller reading qid must handle null and choose 0 itself.
     */
    public static final Long DEFAULT_QID = 0L;
    public static final String DEFAULT_PARTYID = "";
    public static final String DEFAULT_ANSWERERID = "";
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String partyID;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 2
    )
    public final Long qid;
    /**
     * This field holds a nested message, so it is encoded length-delimited through the Question
     * adapter and can be redacted by it.
     */
    @WireField(
            adapter = "party_code.Question#ADAPTER",
            tag = 3
    )
    public final Question selfDefineQuestion;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String answererID;

    public TimedPartyPutAssignmentReq(String partyID, Long qid, Question selfDefineQuestion, String answererID) {
        this(partyID, qid, selfDefineQuestion, answererID, ByteString.EMPTY);
    }

    /**
     * The fields are stored as given, without copies or null checks; every field may be null.
     */
    public TimedPartyPutAssignmentReq(String partyID, Long qid, Question selfDefineQuestion, String answererID, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.partyID = partyID;
        this.qid = qid;
        this.selfDefineQuestion = selfDefineQuestion;
        this.answererID = answererID;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.partyID = this.partyID;
        builder.qid = this.qid;
        builder.selfDefineQuestion = this.selfDefineQuestion;
        builder.answererID = this.answererID;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TimedPartyPutAssignmentReq)) {
            return false;
        } else {
            TimedPartyPutAssignmentReq o = (TimedPartyPutAssignmentReq)other;
            // The comparison runs from unknown fields through tags 1 to 4 and stops at the first
            // difference. Internal.equals treats two nulls as equal, so two messages that both
            // lack qid still match.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.partyID, o.partyID) ? false : (!Internal.equals(this.qid, o.qid) ? false : (!Internal.equals(this.selfDefineQuestion, o.selfDefineQuestion) ? false : Internal.equals(this.answererID, o.answererID))));
        }
    }

    public int hashCode() {
        // Caches the result in the inherited hashCode field, with 0 meaning "not yet computed".
        // Each field adds in as result*37 plus its hash, or plus 0 when null, so field order
        // matters.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.partyID != null ? this.partyID.hashCode() : 0);
            result = result * 37 + (this.qid != null ? this.qid.hashCode() : 0);
            result = result * 37 + (this.selfDefineQuestion != null ? this.selfDefineQuestion.hashCode() : 0);
            result = result * 37 + (this.answererID != null ? this.answererID.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.partyID != null) {
            builder.append(", partyID=");
            builder.append(this.partyID);
        }

        if (this.qid != null) {
            builder.append(", qid=");
            builder.append(this.qid);
        }

        if (this.selfDefineQuestion != null) {
            builder.append(", selfDefineQuestion=");
            builder.append(this.selfDefineQuestion);
        }

        if (this.answererID != null) {
            builder.append(", answererID=");
            builder.append(this.answererID);
        }

        // Removes the leading ", " left by the first field that was printed. When every field is
        // null, the empty builder gives "TimedPartyPutAssignmentReq{}".
        return builder.replace(0, 2, "TimedPartyPutAssignmentReq{").append('}').toString();
    }

    private static final class ProtoAdapter_TimedPartyPutAssignmentReq extends ProtoAdapter<TimedPartyPutAssignmentReq> {
        public ProtoAdapter_TimedPartyPutAssignmentReq() {
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyPutAssignmentReq.class);
        }

        public int encodedSize(TimedPartyPutAssignmentReq value) {
            // The size must match encode exactly. Null fields contribute 0, so a request carrying
            // only partyID costs its tag byte, its length and its string bytes, plus any unknown
            // bytes.
            return STRING.encodedSizeWithTag(1, value.partyID) + INT64.encodedSizeWithTag(2, value.qid) + Question.ADAPTER.encodedSizeWithTag(3, value.selfDefineQuestion) + STRING.encodedSizeWithTag(4, value.answererID) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TimedPartyPutAssignmentReq value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.partyID);
            // qid is written as a varint int64. A null qid is skipped, not written as 0, so a
            // receiver can tell "unset" apart from 0 only through null.
            INT64.encodeWithTag(writer, 2, value.qid);
            Question.ADAPTER.encodeWithTag(writer, 3, value.selfDefineQuestion);
            STRING.encodeWithTag(writer, 4, value.answererID);
            writer.writeBytes(value.unknownFields());
        }

        public TimedPartyPutAssignmentReq decode(ProtoReader reader) throws IOException {
            TimedPartyPutAssignmentReq.Builder builder = new TimedPartyPutAssignmentReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                // Returns -1 at the end of this message's bounds set by beginMessage. Fields may
                // arrive in any order, and a repeated scalar tag overwrites the earlier value.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.partyID(STRING.decode(reader));
                        break;
                    case 2:
                        builder.qid(INT64.decode(reader));
                        break;
                    case 3:
                        // Reads the nested Question as a length-delimited sub-message, using the
                        // Question adapter.
                        builder.selfDefineQuestion(Question.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.answererID(STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are read according to their own wire type and kept, so
                        // re-encoding this request keeps them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public TimedPartyPutAssignmentReq redact(TimedPartyPutAssignmentReq value) {
            Builder builder = value.newBuilder();
            // The null check is needed because the field is optional and redact would otherwise be
            // handed a null. The plain strings and qid pass through unchanged.
            if (builder.selfDefineQuestion != null) {
                builder.selfDefineQuestion = Question.ADAPTER.redact(builder.selfDefineQuestion);
            }

            // Unknown fields cannot be inspected, so they are dropped from the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<TimedPartyPutAssignmentReq, Builder> {
        public String partyID;
        public Long qid;
        public Question selfDefineQuestion;
        public String answererID;

        public Builder() {
        }

        public Builder partyID(String partyID) {
            this.partyID = partyID;
            return this;
        }

        public Builder qid(Long qid) {
            this.qid = qid;
            return this;
        }

        public Builder selfDefineQuestion(Question selfDefineQuestion) {
            this.selfDefineQuestion = selfDefineQuestion;
            return this;
        }

        public Builder answererID(String answererID) {
            this.answererID = answererID;
            return this;
        }

        /**
         * Each field can be left unset, so build() can produce a message where every field is
         * null.
         */
        public TimedPartyPutAssignmentReq build() {
            return new TimedPartyPutAssignmentReq(this.partyID, this.qid, this.selfDefineQuestion, this.answererID, this.buildUnknownFields());
        }
    }
}
