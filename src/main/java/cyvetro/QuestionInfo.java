/*
 * Describes one question: an unsigned 32-bit id at tag 1, its text at tag 2 and a ReviewStatus at
 * tag 3, each nullable, with unknown wire fields carried alongside. Builder and the constructors
 * produce instances. The nested adapter reads and writes them as protobuf, and CREATOR moves them
 * through Android parcels using that adapter. Decoding keeps unrecognised tags and unrecognised
 * status numbers as unknown fields, and encoding writes them back after the known fields.
 */
package cyvetro;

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
public final class QuestionInfo extends AndroidMessage<QuestionInfo, QuestionInfo.Builder> {
    public static final ProtoAdapter<QuestionInfo> ADAPTER = new ProtoAdapter_QuestionInfo();
    /**
     * Must stay declared after ADAPTER. Static initialisers run in text order, so swapping the two
     * would build the creator from a null adapter.
     */
    public static final Parcelable.Creator<QuestionInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * These defaults are for callers only. build() and decode() never apply them, so an absent
     * field stays null.
     */
    public static final Integer DEFAULT_QUESTION_ID = Integer.valueOf(0);
    public static final String DEFAULT_QUESTION_TEXT = "";
    public static final ReviewStatus DEFAULT_STATUS = ReviewStatus.Unreview;
    private static final long serialVersionUID = 0;
    /**
     * Written as an unsigned varint, so small ids take fewer bytes; 300 needs two bytes after the
     * tag byte.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer question_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String question_text;
    /**
     * Uses the top-level ReviewStatus with six constants, not the four-value ReviewResult nested
     * in the cover review reply.
     */
    @WireField(adapter = "cyvetro.ReviewStatus#ADAPTER", tag = 3)
    public final ReviewStatus status;

    /**
     * Setters overwrite and return this for chaining. Fields left unset reach the message as null.
     */
    public static final class Builder extends Message.Builder<QuestionInfo, Builder> {
        public Integer question_id;
        public String question_text;
        public ReviewStatus status;

        public Builder question_id(Integer question_id) {
            this.question_id = question_id;
            return this;
        }

        public Builder question_text(String question_text) {
            this.question_text = question_text;
            return this;
        }

        public Builder status(ReviewStatus status) {
            this.status = status;
            return this;
        }

        public QuestionInfo build() {
            return new QuestionInfo(this.question_id, this.question_text, this.status, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QuestionInfo extends ProtoAdapter<QuestionInfo> {
        ProtoAdapter_QuestionInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, QuestionInfo.class);
        }

        /**
         * Sizes the id and text only when non-null, always passes status to the enum adapter, and
         * adds the unknown bytes raw. Example: id 300, text "hi" and status Success with no extra
         * fields give 3 (tag, two-byte varint) plus 4 (tag, length, two chars) plus 2 (tag,
         * varint), for 9.
         */
        public int encodedSize(QuestionInfo value) {
            int i;
            Integer questionId = value.question_id;
            int i2 = 0;
            if (questionId != null) {
                i = ProtoAdapter.UINT32.encodedSizeWithTag(1, questionId);
            } else {
                i = 0;
            }
            String questionText = value.question_text;
            if (questionText != null) {
                i2 = ProtoAdapter.STRING.encodedSizeWithTag(2, questionText);
            }
            return i + i2 + ReviewStatus.ADAPTER.encodedSizeWithTag(3, value.status) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, QuestionInfo value) throws IOException {
            Integer questionId = value.question_id;
            if (questionId != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, questionId);
            }
            String questionText = value.question_text;
            if (questionText != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, questionText);
            }
            ReviewStatus.ADAPTER.encodeWithTag(writer, 3, value.status);
            // Unknown bytes follow the known fields, so tags the adapter did not recognise survive
            // a round trip.
            writer.writeBytes(value.unknownFields());
        }

        public QuestionInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be given back to endMessage once nextTag reports
            // -1, the end of this message.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.question_id(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.question_text(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            try {
                                builder.status(ReviewStatus.ADAPTER.decode(reader));
                                break;
                            } catch (EnumConstantNotFoundException e) {
                                // A status number that fromValue does not know, such as 8, lands
                                // here and is saved under tag 3 as a varint unknown field. status
                                // stays null, and the 8 survives a re-encode.
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        default:
                            // Any other tag is read in whatever wire encoding it carries and kept
                            // raw, so decoding does not stop at fields this class lacks.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Removes only the unknown fields; id, text and status are kept as they are.
         */
        public QuestionInfo redact(QuestionInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public QuestionInfo(Integer question_id, String question_text, ReviewStatus status) {
        this(question_id, question_text, status, ByteString.EMPTY);
    }

    public QuestionInfo(Integer question_id, String question_text, ReviewStatus status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.question_id = question_id;
        this.question_text = question_text;
        this.status = status;
    }

    /**
     * Copies all three fields and the unknown bytes, so an untouched builder rebuilds an equal
     * message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = this.question_id;
        builder.question_text = this.question_text;
        builder.status = this.status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof QuestionInfo)) {
            return false;
        }
        QuestionInfo o = (QuestionInfo) other;
        // Unknown bytes take part in equality. Internal.equals treats two nulls as equal and
        // otherwise defers to equals().
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.question_id, o.question_id) && Internal.equals(this.question_text, o.question_text) && Internal.equals(this.status, o.status)) {
            return true;
        }
        return false;
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. The
     * formula is ((u * 37 + id) * 37 + text) * 37 + status, with nulls as 0. An Integer hashes to
     * its own value, so id 5 adds 5. The enum hash is identity-based and can change between runs.
     */
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = unknownFields().hashCode() * 37;
        Integer questionId = this.question_id;
        int i2 = 0;
        int result = (hashCode + (questionId != null ? questionId.hashCode() : 0)) * 37;
        String questionText = this.question_text;
        if (questionText != null) {
            i2 = questionText.hashCode();
        }
        ReviewStatus reviewStatus = this.status;
        int hashCode2 = ((result + i2) * 37) + (reviewStatus != null ? reviewStatus.hashCode() : 0);
        this.hashCode = hashCode2;
        return hashCode2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.question_id != null) {
            builder.append(", question_id=");
            builder.append(this.question_id);
        }
        if (this.question_text != null) {
            builder.append(", question_text=");
            builder.append(this.question_text);
        }
        if (this.status != null) {
            builder.append(", status=");
            builder.append(this.status);
        }
        // Fields appear in tag order without quotes. Id 7 and status Fail with no text give
        // QuestionInfo{question_id=7, status=Fail}, and a message with nothing set gives
        // QuestionInfo{}.
        StringBuilder replace = builder.replace(0, 2, "QuestionInfo{");
        replace.append('}');
        return replace.toString();
    }
}
