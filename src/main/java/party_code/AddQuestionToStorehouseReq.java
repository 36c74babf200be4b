/*
 * Holds a request that carries a list of Question messages and an optional SceneID, and converts
 * it to and from protobuf bytes and Android parcels. Instances are immutable. To change one, call
 * newBuilder, which copies the fields into a mutable Builder, and then call build to get a new
 * message. The nested adapter writes field 1, then field 2, then any unknown bytes kept from an
 * earlier decode. Its decoder fills a Builder tag by tag. The same adapter backs CREATOR, so
 * parcelling uses the protobuf encoding.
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
public final class AddQuestionToStorehouseReq extends AndroidMessage<AddQuestionToStorehouseReq, AddQuestionToStorehouseReq.Builder> {
    public static final ProtoAdapter<AddQuestionToStorehouseReq> ADAPTER;
    public static final Parcelable.Creator<AddQuestionToStorehouseReq> CREATOR;
    public static final SceneID DEFAULT_SCENEID;
    private static final long serialVersionUID = 0;
    /**
     * Repeated field 1: each Question is written as its own tagged record. The list is never null
     * after construction, and an empty list encodes to no bytes.
     */
    @WireField(
            adapter = "party_code.Question#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<Question> questions;
    /**
     * Optional field 2: null means absent, and an absent value is left out of both the encoding
     * and toString.
     */
    @WireField(
            adapter = "party_code.SceneID#ADAPTER",
            tag = 2
    )
    public final SceneID sceneID;

    public AddQuestionToStorehouseReq(List<Question> questions, SceneID sceneID) {
        this(questions, sceneID, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes kept from decoding are written back on encode. immutableCopyOf
     * rejects a null list and freezes the contents, so later changes to the caller's list do not
     * reach this message.
     */
    public AddQuestionToStorehouseReq(List<Question> questions, SceneID sceneID, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.questions = Internal.immutableCopyOf("questions", questions);
        this.sceneID = sceneID;
    }

    public AddQuestionToStorehouseReq.Builder newBuilder() {
        AddQuestionToStorehouseReq.Builder builder = new AddQuestionToStorehouseReq.Builder();
        // A mutable copy, so adding to the builder's list cannot alter this immutable message.
        builder.questions = Internal.copyOf("questions", this.questions);
        builder.sceneID = this.sceneID;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AddQuestionToStorehouseReq)) {
            return false;
        } else {
            AddQuestionToStorehouseReq o = (AddQuestionToStorehouseReq) other;
            // Unknown bytes are compared too, so two messages with equal fields but different
            // unrecognised data are not equal.
            return this.unknownFields().equals(o.unknownFields()) && this.questions.equals(o.questions) && Internal.equals(this.sceneID, o.sceneID);
        }
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // combination that happens to equal 0 is therefore recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = ((this.unknownFields().hashCode() * 37 + this.questions.hashCode()) * 37 + (this.sceneID != null ? this.sceneID.hashCode() : 0));
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.questions.isEmpty()) {
            builder.append(", questions=").append(this.questions);
        }

        if (this.sceneID != null) {
            builder.append(", sceneID=").append(this.sceneID);
        }

        // Each part starts with ", ", and replacing the first two characters swaps that prefix for
        // the class name. With only sceneID set to X the result is
        // AddQuestionToStorehouseReq{sceneID=X}. With nothing set, the empty builder gives
        // AddQuestionToStorehouseReq{}.
        return builder.replace(0, 2, "AddQuestionToStorehouseReq{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_AddQuestionToStorehouseReq();
        // Must follow the ADAPTER assignment, because the creator is built from that adapter.
        CREATOR = AndroidMessage.newCreator(ADAPTER);
        // This is only exposed as a constant. The constructor does not apply it, so an unset
        // sceneID stays null.
        DEFAULT_SCENEID = SceneID.PartyCode;
    }

    private static final class ProtoAdapter_AddQuestionToStorehouseReq extends ProtoAdapter<AddQuestionToStorehouseReq> {
        public ProtoAdapter_AddQuestionToStorehouseReq() {
            super(FieldEncoding.LENGTH_DELIMITED, AddQuestionToStorehouseReq.class);
        }

        public int encodedSize(AddQuestionToStorehouseReq value) {
            // Wire counts nothing for a null sceneID or an empty list, so this total matches
            // exactly what encode writes.
            return Question.ADAPTER.asRepeated().encodedSizeWithTag(1, value.questions) + SceneID.ADAPTER.encodedSizeWithTag(2, value.sceneID) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AddQuestionToStorehouseReq value) throws IOException {
            Question.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.questions);
            SceneID.ADAPTER.encodeWithTag(writer, 2, value.sceneID);
            writer.writeBytes(value.unknownFields());
        }

        public AddQuestionToStorehouseReq decode(ProtoReader reader) throws IOException {
            AddQuestionToStorehouseReq.Builder builder = new AddQuestionToStorehouseReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            // Each tag-1 record decodes to one Question and is appended, so
                            // several records keep their wire order.
                            builder.questions.add(Question.ADAPTER.decode(reader));
                            break;
                        case 2:
                            try {
                                builder.sceneID(SceneID.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                // An enum number this code does not know is kept as a raw varint
                                // under tag 2, so re-encoding the message still carries it.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Any other tag is read with the raw adapter for its wire type and
                            // stored. Fields this class does not declare therefore survive a
                            // decode and encode round trip.
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public AddQuestionToStorehouseReq redact(AddQuestionToStorehouseReq value) {
            AddQuestionToStorehouseReq.Builder builder = value.newBuilder();
            // Redacts each Question with its own adapter and drops the unknown bytes. sceneID is
            // kept unchanged.
            Internal.redactElements(builder.questions, Question.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<AddQuestionToStorehouseReq, Builder> {
        public SceneID sceneID;
        public List<Question> questions = Internal.newMutableList();

        public Builder() {
        }

        public AddQuestionToStorehouseReq.Builder questions(List<Question> questions) {
            // Throws on a null list or a null element. The list is then held by reference until
            // build makes an immutable copy.
            Internal.checkElementsNotNull(questions);
            this.questions = questions;
            return this;
        }

        public AddQuestionToStorehouseReq.Builder sceneID(SceneID sceneID) {
            this.sceneID = sceneID;
            return this;
        }

        public AddQuestionToStorehouseReq build() {
            return new AddQuestionToStorehouseReq(this.questions, this.sceneID, super.buildUnknownFields());
        }
    }
}
