/*
 * Carries one submitted answer to a question (identifiers, answer strings, a duration, a cover URL
 * and a scene enum) as a protobuf message that also travels through Android parcels via CREATOR.
 * Messages are made through the Builder, whose build() hands its fields and collected unknown
 * bytes to the full constructor. newBuilder() goes the other way so a message can be copied and
 * changed. The nested adapter reads tags 1–7 into a Builder, appending repeated answers and
 * keeping unrecognised tags and unrecognised enum numbers as unknown fields. It then writes the
 * same fields plus those bytes back in tag order.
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
public final class AnswerQuestionReq extends AndroidMessage<AnswerQuestionReq, AnswerQuestionReq.Builder> {

    /**
     * Must stay above CREATOR: static fields initialise in textual order and newCreator receives
     * ADAPTER.
     */
    public static final ProtoAdapter<AnswerQuestionReq> ADAPTER = new ProtoAdapter_AnswerQuestionReq();

    public static final Parcelable.Creator<AnswerQuestionReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PARTYCODEID = "";

    public static final Long DEFAULT_QUESTIONID = 0L;

    public static final String DEFAULT_GID = "";

    public static final Integer DEFAULT_DURATION = 0;

    public static final String DEFAULT_COVERURL = "";

    public static final SceneID DEFAULT_SCENEID = SceneID.PartyCode;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String partyCodeID;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long questionID;

    /**
     * Repeated field: each answer string is its own tag-3 entry on the wire. equals, hashCode and
     * toString call methods on this list without a null check, so the constructor must receive a
     * non-null list.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> submitAnwser;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String gid;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer duration;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String coverUrl;

    @WireField(tag = 7, adapter = "party_code.SceneID#ADAPTER")
    public final SceneID sceneID;

    public AnswerQuestionReq(String partyCodeID, Long questionID, List<String> submitAnwser, String gid,
                             Integer duration, String coverUrl, SceneID sceneID) {
        // Delegates with no unknown fields for messages made in code.
        this(partyCodeID, questionID, submitAnwser, gid, duration, coverUrl, sceneID, ByteString.EMPTY);
    }

    public AnswerQuestionReq(String partyCodeID, Long questionID, List<String> submitAnwser, String gid,
                             Integer duration, String coverUrl, SceneID sceneID, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.partyCodeID = partyCodeID;
        this.questionID = questionID;
        // Wire's Internal.immutableCopyOf keeps an unmodifiable copy, so later changes to the
        // builder's list do not reach this message.
        this.submitAnwser = Internal.immutableCopyOf("submitAnwser", submitAnwser);
        this.gid = gid;
        this.duration = duration;
        this.coverUrl = coverUrl;
        this.sceneID = sceneID;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.partyCodeID = partyCodeID;
        builder.questionID = questionID;
        // A mutable copy, so appending to the builder's list leaves this message's list untouched.
        builder.submitAnwser = Internal.copyOf("submitAnwser", submitAnwser);
        builder.gid = gid;
        builder.duration = duration;
        builder.coverUrl = coverUrl;
        builder.sceneID = sceneID;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AnswerQuestionReq)) return false;
        AnswerQuestionReq o = (AnswerQuestionReq) other;
        // The answer list is compared element by element in order, and unknown fields count too.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(partyCodeID, o.partyCodeID)
                && Internal.equals(questionID, o.questionID)
                && submitAnwser.equals(o.submitAnwser)
                && Internal.equals(gid, o.gid)
                && Internal.equals(duration, o.duration)
                && Internal.equals(coverUrl, o.coverUrl)
                && Internal.equals(sceneID, o.sceneID);
    }

    @Override
    public int hashCode() {
        // Same caching scheme as the other messages: 0 means "not computed", and the list's own
        // hash is folded in at the third step of the multiply-by-37 chain.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (partyCodeID != null ? partyCodeID.hashCode() : 0);
            result = result * 37 + (questionID != null ? questionID.hashCode() : 0);
            result = result * 37 + submitAnwser.hashCode();
            result = result * 37 + (gid != null ? gid.hashCode() : 0);
            result = result * 37 + (duration != null ? duration.hashCode() : 0);
            result = result * 37 + (coverUrl != null ? coverUrl.hashCode() : 0);
            result = result * 37 + (sceneID != null ? sceneID.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (partyCodeID != null) builder.append(", partyCodeID=").append(partyCodeID);
        if (questionID != null) builder.append(", questionID=").append(questionID);
        // An empty answer list is left out just like a null field; if nothing is set the result is
        // "AnswerQuestionReq{}".
        if (!submitAnwser.isEmpty()) builder.append(", submitAnwser=").append(submitAnwser);
        if (gid != null) builder.append(", gid=").append(gid);
        if (duration != null) builder.append(", duration=").append(duration);
        if (coverUrl != null) builder.append(", coverUrl=").append(coverUrl);
        if (sceneID != null) builder.append(", sceneID=").append(sceneID);
        return builder.replace(0, 2, "AnswerQuestionReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AnswerQuestionReq, Builder> {
        public String partyCodeID;

        public Long questionID;

        public List<String> submitAnwser;

        public String gid;

        public Integer duration;

        public String coverUrl;

        public SceneID sceneID;

        /**
         * Starts with an empty mutable list so decode can append tag-3 entries with add.
         */
        public Builder() {
            submitAnwser = Internal.newMutableList();
        }

        public Builder partyCodeID(String partyCodeID) {
            this.partyCodeID = partyCodeID;
            return this;
        }

        public Builder questionID(Long questionID) {
            this.questionID = questionID;
            return this;
        }

        /**
         * Rejects null elements, then keeps the caller's list itself rather than a copy, so the
         * caller's later edits show up here until build() copies it.
         */
        public Builder submitAnwser(List<String> submitAnwser) {
            Internal.checkElementsNotNull(submitAnwser);
            this.submitAnwser = submitAnwser;
            return this;
        }

        public Builder gid(String gid) {
            this.gid = gid;
            return this;
        }

        public Builder duration(Integer duration) {
            this.duration = duration;
            return this;
        }

        public Builder coverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
            return this;
        }

        public Builder sceneID(SceneID sceneID) {
            this.sceneID = sceneID;
            return this;
        }

        @Override
        public AnswerQuestionReq build() {
            // Hands the current fields and collected unknown bytes to the full constructor, which
            // copies the answer list.
            return new AnswerQuestionReq(partyCodeID, questionID, submitAnwser, gid, duration, coverUrl, sceneID, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AnswerQuestionReq extends ProtoAdapter<AnswerQuestionReq> {
        ProtoAdapter_AnswerQuestionReq() {
            super(FieldEncoding.LENGTH_DELIMITED, AnswerQuestionReq.class);
        }

        @Override
        public AnswerQuestionReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.partyCodeID(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.questionID(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 entry is appended in wire order; entries "A" then "C" give
                        // ["A", "C"].
                        builder.submitAnwser.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.gid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.duration(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        builder.coverUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        // An enum number with no SceneID constant is kept as a VARINT unknown
                        // field under tag 7 and sceneID stays null, so re-encoding writes the same
                        // number back.
                        try {
                            builder.sceneID(SceneID.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Any other tag is kept raw with its wire encoding for later re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, AnswerQuestionReq value) throws IOException {
            // Fields go out in tag order, and the preserved unknown bytes go last.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyCodeID);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.questionID);
            // asRepeated writes one tag-3 entry per list element.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.submitAnwser);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.gid);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.duration);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.coverUrl);
            SceneID.ADAPTER.encodeWithTag(writer, 7, value.sceneID);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(AnswerQuestionReq value) {
            // Must sum the same terms as encode, one per field plus the unknown-field byte count.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyCodeID)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.questionID)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.submitAnwser)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.gid)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.duration)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.coverUrl)
                    + SceneID.ADAPTER.encodedSizeWithTag(7, value.sceneID)
                    + value.unknownFields().size();
        }

        @Override
        public AnswerQuestionReq redact(AnswerQuestionReq value) {
            // Only the unknown fields are removed; every declared field, including the answer list
            // copied by newBuilder, passes through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
