/*
 * Defines an immutable Wire protobuf message with four fields: an int32-to-int32 map
 * randomQuestion (tag 1), a repeated int64 qidList (tag 2), repeated Question messages (tag 3) and
 * a SceneID enum (tag 4). The Builder gathers values, and the adapter's decode loop fills a
 * Builder from the wire before building it. encode writes the four tags in numeric order and then
 * the unknown fields kept from decoding. The adapter holds one map adapter, built in its
 * constructor and reused for decoding, encoding and sizing the map. Constructors take the map
 * first and sceneID last, matching tag order rather than declaration order.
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
import java.util.Map;

import okio.ByteString;
public final class GetNewTestPaperReq
        extends AndroidMessage<GetNewTestPaperReq, GetNewTestPaperReq.Builder> {
    public static final ProtoAdapter<GetNewTestPaperReq> ADAPTER;

    public static final Parcelable.Creator<GetNewTestPaperReq> CREATOR;

    public static final SceneID DEFAULT_SCENEID;

    private static final long serialVersionUID = 0L;

    static {
        ADAPTER = new ProtoAdapter_GetNewTestPaperReq();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
        // This is only a published default: the constructors keep sceneID as passed, so an unset
        // scene stays null instead of becoming PartyCode.
        DEFAULT_SCENEID = SceneID.PartyCode;
    }

    @WireField(adapter = "party_code.SceneID#ADAPTER", tag = 4)
    public final SceneID sceneID;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REPEATED, tag = 2)
    public final List<Long> qidList;

    /**
     * On the wire each map entry is its own tag-1 record holding an int32 key and an int32 value.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", keyAdapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Map<Integer, Integer> randomQuestion;

    @WireField(adapter = "party_code.Question#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<Question> selfDefineQuestions;

    public GetNewTestPaperReq(Map<Integer, Integer> randomQuestion, List<Long> qidList, List<Question> selfDefineQuestions, SceneID sceneID) {
        this(randomQuestion, qidList, selfDefineQuestions, sceneID, ByteString.EMPTY);
    }

    @Override
    public boolean equals(Object other) {
        boolean bool = true;
        if (other == this)
            return true;
        if (!(other instanceof GetNewTestPaperReq))
            return false;
        GetNewTestPaperReq req = (GetNewTestPaperReq) other;
        // Every field plus the unknown-field bytes must match; sceneID alone may be null, so it
        // goes through Internal.equals.
        return (!unknownFields().equals(req.unknownFields()) || !this.randomQuestion.equals(req.randomQuestion) || !this.qidList.equals(req.qidList) || !this.selfDefineQuestions.equals(req.selfDefineQuestions) || !Internal.equals(this.sceneID, req.sceneID)) ? false : bool;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed; a real hash of
        // 0 is recomputed each time with the same result.
        int i = this.hashCode;
        if (i == 0) {
            int j = unknownFields().hashCode();
            int k = this.randomQuestion.hashCode();
            int m = this.qidList.hashCode();
            int n = this.selfDefineQuestions.hashCode();
            SceneID sceneID = this.sceneID;
            if (sceneID != null) {
                i = sceneID.hashCode();
            } else {
                i = 0;
            }
            // Example: unknown-field hash 1, map hash 2, qidList hash 3, questions hash 4 and a
            // null sceneID give (((37 + 2) * 37 + 3) * 37 + 4) * 37 + 0 = 1979722.
            i = (((j * 37 + k) * 37 + m) * 37 + n) * 37 + i;
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!this.randomQuestion.isEmpty()) {
            stringBuilder.append(", randomQuestion=");
            stringBuilder.append(this.randomQuestion);
        }
        if (!this.qidList.isEmpty()) {
            stringBuilder.append(", qidList=");
            stringBuilder.append(this.qidList);
        }
        if (!this.selfDefineQuestions.isEmpty()) {
            stringBuilder.append(", selfDefineQuestions=");
            stringBuilder.append(this.selfDefineQuestions);
        }
        if (this.sceneID != null) {
            stringBuilder.append(", sceneID=");
            stringBuilder.append(this.sceneID);
        }
        // Each part starts with ", ", which the replace swaps for the class prefix; when nothing
        // is set the builder is empty and the result is GetNewTestPaperReq{}.
        return stringBuilder.replace(0, 2, "GetNewTestPaperReq{").append('}').toString();
    }

    public GetNewTestPaperReq(Map<Integer, Integer> randomQuestion, List<Long> qidList, List<Question> selfDefineQuestions, SceneID sceneID, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The map and both lists are frozen with Wire's immutableCopyOf, so the cached hash stays
        // valid; sceneID is kept as given and may be null.
        this.randomQuestion = Internal.immutableCopyOf("randomQuestion", randomQuestion);
        this.qidList = Internal.immutableCopyOf("qidList", qidList);
        this.selfDefineQuestions = Internal.immutableCopyOf("selfDefineQuestions", selfDefineQuestions);
        this.sceneID = sceneID;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder receives its own mutable map and lists, so edits to it do not reach this
        // message.
        builder.randomQuestion = Internal.copyOf("randomQuestion", this.randomQuestion);
        builder.qidList = Internal.copyOf("qidList", this.qidList);
        builder.selfDefineQuestions = Internal.copyOf("selfDefineQuestions", this.selfDefineQuestions);
        builder.sceneID = this.sceneID;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GetNewTestPaperReq extends ProtoAdapter<GetNewTestPaperReq> {
        /**
         * Kept as a field so that decode, encode and encodedSize all share one map adapter instead
         * of building a new one per message.
         */
        private final ProtoAdapter<Map<Integer, Integer>> randomQuestion;

        public ProtoAdapter_GetNewTestPaperReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetNewTestPaperReq.class);
            ProtoAdapter<Integer> protoAdapter = ProtoAdapter.INT32;
            // The same INT32 adapter serves for both the key and the value.
            this.randomQuestion = ProtoAdapter.newMapAdapter(protoAdapter, protoAdapter);
        }

        @Override
        public GetNewTestPaperReq decode(ProtoReader reader) throws IOException {
            GetNewTestPaperReq.Builder builder = new GetNewTestPaperReq.Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                if (tag != 1) {
                    if (tag != 2) {
                        if (tag != 3) {
                            if (tag != 4) {
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                // Tags other than 1 to 4 are saved with their wire type as unknown
                                // fields, so encode writes them back.
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                                continue;
                            }
                            try {
                                // Going through the setter means a later tag 4 overwrites an
                                // earlier one.
                                builder.sceneID(SceneID.ADAPTER.decode(reader));
                                continue;
                            } catch (ProtoAdapter.EnumConstantNotFoundException enumConstantNotFoundException) {
                                // A number outside SceneID's constants is saved as an unknown
                                // VARINT under tag 4, so it survives re-encoding while sceneID
                                // stays null.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(enumConstantNotFoundException.value));
                                continue;
                            }
                        }
                        builder.selfDefineQuestions.add(Question.ADAPTER.decode(reader));
                        continue;
                    }
                    // One element per tag-2 occurrence, in arrival order, duplicates included.
                    builder.qidList.add(ProtoAdapter.INT64.decode(reader));
                    continue;
                }
                // Each tag-1 record decodes to that entry's key and value, which are merged in; if
                // a key repeats, the later value replaces the earlier one, as Map.putAll does.
                builder.randomQuestion.putAll(this.randomQuestion.decode(reader));
            }
        }

        @Override
        public void encode(ProtoWriter writer, GetNewTestPaperReq req) throws IOException {
            this.randomQuestion.encodeWithTag(writer, 1, req.randomQuestion);
            ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 2, req.qidList);
            Question.ADAPTER.asRepeated().encodeWithTag(writer, 3, req.selfDefineQuestions);
            // sceneID is written last although it is declared first; encodedSize adds up the same
            // four parts plus the unknown bytes and must stay in step with this method.
            SceneID.ADAPTER.encodeWithTag(writer, 4, req.sceneID);
            writer.writeBytes(req.unknownFields());
        }

        @Override
        public int encodedSize(GetNewTestPaperReq req) {
            return this.randomQuestion.encodedSizeWithTag(1, req.randomQuestion) + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(2, req.qidList) + Question.ADAPTER.asRepeated().encodedSizeWithTag(3, req.selfDefineQuestions) + SceneID.ADAPTER.encodedSizeWithTag(4, req.sceneID) + req.unknownFields().size();
        }

        @Override
        public GetNewTestPaperReq redact(GetNewTestPaperReq req) {
            Builder builder = req.newBuilder();
            // Only the nested questions are redacted and the unknown fields removed; the map,
            // qidList and sceneID pass through unchanged.
            Internal.redactElements(builder.selfDefineQuestions, Question.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetNewTestPaperReq, Builder> {
        public SceneID sceneID;

        /**
         * Starts as an empty mutable map because decode merges entries into it directly.
         */
        public Map<Integer, Integer> randomQuestion = Internal.newMutableMap();

        public List<Long> qidList = Internal.newMutableList();

        public List<Question> selfDefineQuestions = Internal.newMutableList();

        @Override
        public GetNewTestPaperReq build() {
            return new GetNewTestPaperReq(this.randomQuestion, this.qidList, this.selfDefineQuestions, this.sceneID, super.buildUnknownFields());
        }

        public Builder qidList(List<Long> qidList) {
            Internal.checkElementsNotNull(qidList);
            this.qidList = qidList;
            return this;
        }

        public Builder randomQuestion(Map<Integer, Integer> randomQuestion) {
            // Rejects null keys or values; the map is held by reference until build() freezes it.
            Internal.checkElementsNotNull(randomQuestion);
            this.randomQuestion = randomQuestion;
            return this;
        }

        public Builder sceneID(SceneID sceneID) {
            this.sceneID = sceneID;
            return this;
        }

        public Builder selfDefineQuestions(List<Question> selfDefineQuestions) {
            Internal.checkElementsNotNull(selfDefineQuestions);
            this.selfDefineQuestions = selfDefineQuestions;
            return this;
        }
    }
}
