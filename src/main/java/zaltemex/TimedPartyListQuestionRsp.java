/*
 * Defines a response message that holds only a repeated list of Question records at tag 1, along
 * with its Wire codec and builder. Decoding appends one Question per tag 1 record to the Builder's
 * list, and build copies that list into an immutable one. Encoding writes the list back, followed
 * by any preserved unknown bytes.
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
import java.util.List;

import party_code.Question;

import okio.ByteString;
public final class TimedPartyListQuestionRsp extends AndroidMessage<TimedPartyListQuestionRsp, TimedPartyListQuestionRsp.Builder> {
    public static final ProtoAdapter<TimedPartyListQuestionRsp> ADAPTER = new ProtoAdapter_TimedPartyListQuestionRsp();

    public static final Parcelable.Creator<TimedPartyListQuestionRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Never null in a built message. The constructor copies the given list, and an absent tag 1
     * yields an empty list.
     */
    @WireField(
            tag = 1,
            adapter = "party_code.Question#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Question> questionList;

    public TimedPartyListQuestionRsp(List<Question> questionList) {
        this(questionList, ByteString.EMPTY);
    }

    public TimedPartyListQuestionRsp(List<Question> questionList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an immutable copy and rejects a null list. Later edits to the source list do not
        // affect this message.
        this.questionList = Internal.immutableCopyOf("questionList", questionList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder a mutable copy, so adding elements there does not touch this message.
        builder.questionList = Internal.copyOf("questionList", questionList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TimedPartyListQuestionRsp)) return false;
        TimedPartyListQuestionRsp o = (TimedPartyListQuestionRsp) other;
        // Lists compare element by element in order, so the same questions in a different order
        // make unequal messages.
        return unknownFields().equals(o.unknownFields())
                && questionList.equals(o.questionList);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + questionList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!questionList.isEmpty()) builder.append(", questionList=").append(questionList);
        // With an empty list nothing is appended, and replace clamps to the empty buffer, so the
        // result is "TimedPartyListQuestionRsp{}".
        return builder.replace(0, 2, "TimedPartyListQuestionRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_TimedPartyListQuestionRsp extends ProtoAdapter<TimedPartyListQuestionRsp> {
        public ProtoAdapter_TimedPartyListQuestionRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyListQuestionRsp.class);
        }

        @Override
        public int encodedSize(TimedPartyListQuestionRsp value) {
            // An empty list adds 0 bytes. Each element is sized with its own tag and length
            // prefix, which matches what encode writes.
            return Question.ADAPTER.asRepeated().encodedSizeWithTag(1, value.questionList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TimedPartyListQuestionRsp value) throws IOException {
            Question.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.questionList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TimedPartyListQuestionRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Needs the mutable list made by the Builder constructor. Tag 1 records are
                    // appended in the order they arrive.
                    case 1: builder.questionList.add(Question.ADAPTER.decode(reader)); break;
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
        public TimedPartyListQuestionRsp redact(TimedPartyListQuestionRsp value) {
            Builder builder = value.newBuilder();
            // Each Question is redacted through its own adapter, and the unknown fields are then
            // dropped.
            Internal.redactElements(builder.questionList, Question.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<TimedPartyListQuestionRsp, Builder> {
        public List<Question> questionList;

        public Builder() {
            questionList = Internal.newMutableList();
        }

        public Builder questionList(List<Question> questionList) {
            // Rejects null elements but keeps the caller's list object until build makes the
            // immutable copy, so edits to that list before build do show up.
            Internal.checkElementsNotNull(questionList);
            this.questionList = questionList;
            return this;
        }

        @Override
        public TimedPartyListQuestionRsp build() {
            return new TimedPartyListQuestionRsp(questionList, super.buildUnknownFields());
        }
    }
}
