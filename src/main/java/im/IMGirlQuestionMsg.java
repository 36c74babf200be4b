/*
 * Holds an immutable protobuf message pairing an int32 question id with question text and an
 * answer string, and encodes and decodes it with the Wire library. The message keeps questionId
 * boxed so that it can be unset, but the Builder stores it as a primitive int. As a result, any
 * message produced by build(), including every decoded one, has a non-null questionId, which is 0
 * when tag 1 was absent. The private adapter writes tags 1 to 3 and then any unknown fields, and
 * decode routes each tag through the builder setters.
 */
package im;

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
public final class IMGirlQuestionMsg extends AndroidMessage<IMGirlQuestionMsg, IMGirlQuestionMsg.Builder> {

    public static final ProtoAdapter<IMGirlQuestionMsg> ADAPTER = new ProtoAdapter_IMGirlQuestionMsg();

    public static final Parcelable.Creator<IMGirlQuestionMsg> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_QUESTION_ID = 0;

    public static final String DEFAULT_QUESTION_CONTENT = "";

    public static final ByteString DEFAULT_ANSWER = ByteString.EMPTY;

    /**
     * 问题id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer questionId;

    /**
     * 问题内容
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String questionContent;

    /**
     * 答案内容
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String answer;

    public IMGirlQuestionMsg(Integer questionId, String questionContent, String answer) {
        this(questionId, questionContent, answer, ByteString.EMPTY);
    }

    /**
     * When this constructor is called directly, questionId may be null and is then left out of the
     * encoding. build() always passes a boxed value.
     */
    public IMGirlQuestionMsg(Integer questionId, String questionContent, String answer, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.questionId = questionId;
        this.questionContent = questionContent;
        this.answer = answer;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Assigning questionId to the builder's int unboxes it, so a null is left unset and the
        // builder keeps its default of 0.
        if (questionId != null) builder.questionId = questionId;
        builder.questionContent = questionContent;
        builder.answer = answer;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IMGirlQuestionMsg)) return false;
        IMGirlQuestionMsg o = (IMGirlQuestionMsg) other;
        // A null questionId and 0 count as different here. A message constructed with a null id
        // therefore does not equal what decoding its own bytes returns, because the decoded copy
        // carries 0.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(questionId, o.questionId)
                && Internal.equals(questionContent, o.questionContent)
                && Internal.equals(answer, o.answer);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (questionId != null ? questionId.hashCode() : 0);
            result = result * 37 + (questionContent != null ? questionContent.hashCode() : 0);
            result = result * 37 + (answer != null ? answer.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (questionId != null) builder.append(", questionId=").append(questionId);
        if (questionContent != null) builder.append(", questionContent=").append(questionContent);
        if (answer != null) builder.append(", answer=").append(answer);
        return builder.replace(0, 2, "IMGirlQuestionMsg{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<IMGirlQuestionMsg, Builder> {
        /**
         * This is a primitive int, so it cannot be unset: it starts at 0, and build() boxes it.
         */
        public int questionId;

        public String questionContent;

        public String answer;

        /**
         * 问题id
         */
        public Builder questionId(int questionId) {
            // decode passes in the adapter's Integer, which is unboxed on the way into this int.
            this.questionId = questionId;
            return this;
        }

        /**
         * 问题内容
         */
        public Builder questionContent(String questionContent) {
            this.questionContent = questionContent;
            return this;
        }

        /**
         * 答案内容
         */
        public Builder answer(String answer) {
            this.answer = answer;
            return this;
        }

        @Override
        public IMGirlQuestionMsg build() {
            return new IMGirlQuestionMsg(questionId, questionContent, answer, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_IMGirlQuestionMsg extends ProtoAdapter<IMGirlQuestionMsg> {
        public ProtoAdapter_IMGirlQuestionMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, IMGirlQuestionMsg.class);
        }

        @Override
        public int encodedSize(IMGirlQuestionMsg value) {
            // INT32 sizes a negative id as a 10-byte varint, plus one tag byte. An id of 5 takes 2
            // bytes and an id of 300 takes 3.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.questionId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.questionContent)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.answer)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IMGirlQuestionMsg value) throws IOException {
            // Any non-null id is written, so an id of 0 from build() still produces a 2-byte tag 1
            // entry.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.questionId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.questionContent);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.answer);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IMGirlQuestionMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage so that the reader can
            // check it consumed exactly this message's length.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the previous id, and a missing one leaves
                        // the builder's 0 in place.
                        builder.questionId(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.questionContent(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.answer(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw by wire type and kept in the builder, so
                        // build() carries them into the message.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public IMGirlQuestionMsg redact(IMGirlQuestionMsg value) {
            // Because this goes through newBuilder, a null questionId comes back as 0 in the
            // redacted copy. Otherwise only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
