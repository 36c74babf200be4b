/*
 * Holds the response that carries a list of Question messages, with protobuf encoding, decoding
 * and Android parcelling through the nested adapter. The message is immutable. To edit it, copy it
 * into a Builder with newBuilder and call build. Encoding writes each Question under tag 1,
 * followed by any unknown bytes kept from an earlier decode. Decoding appends tag-1 records to the
 * builder's list and keeps every other tag as an unknown field.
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
public final class AddQuestionToStorehouseRsp extends AndroidMessage<AddQuestionToStorehouseRsp, AddQuestionToStorehouseRsp.Builder> {
    public static final ProtoAdapter<AddQuestionToStorehouseRsp> ADAPTER;
    public static final Parcelable.Creator<AddQuestionToStorehouseRsp> CREATOR;
    private static final long serialVersionUID = 0;
    /**
     * Never null after construction. An empty list contributes no bytes to the encoding and
     * nothing to toString.
     */
    @WireField(
            adapter = "party_code.Question#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<Question> questions;

    public AddQuestionToStorehouseRsp(List<Question> questions) {
        this(questions, ByteString.EMPTY);
    }

    /**
     * immutableCopyOf rejects a null list and freezes a snapshot, so the caller's list can change
     * later without affecting this message.
     */
    public AddQuestionToStorehouseRsp(List<Question> questions, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.questions = Internal.immutableCopyOf("questions", questions);
    }

    public AddQuestionToStorehouseRsp.Builder newBuilder() {
        AddQuestionToStorehouseRsp.Builder builder = new AddQuestionToStorehouseRsp.Builder();
        // A mutable copy, so edits made through the builder leave this message untouched.
        builder.questions = Internal.copyOf("questions", this.questions);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AddQuestionToStorehouseRsp)) {
            return false;
        } else {
            AddQuestionToStorehouseRsp o = (AddQuestionToStorehouseRsp) other;
            // Unknown bytes take part, so equal question lists alone do not make two responses
            // equal.
            return this.unknownFields().equals(o.unknownFields()) && this.questions.equals(o.questions);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // 0 means the cached hash has not been computed yet. A real hash of 0 is recomputed on
        // each call.
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + this.questions.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.questions.isEmpty()) {
            builder.append(", questions=").append(this.questions);
        }

        // With an empty list the builder is empty, and replace clamps its end to the length,
        // giving AddQuestionToStorehouseRsp{}. With questions present, the leading ", " is swapped
        // for the class name.
        return builder.replace(0, 2, "AddQuestionToStorehouseRsp{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_AddQuestionToStorehouseRsp();
        // Placed after ADAPTER because the parcel creator is built from it.
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    private static final class ProtoAdapter_AddQuestionToStorehouseRsp extends ProtoAdapter<AddQuestionToStorehouseRsp> {
        public ProtoAdapter_AddQuestionToStorehouseRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, AddQuestionToStorehouseRsp.class);
        }

        public int encodedSize(AddQuestionToStorehouseRsp value) {
            // Must agree with encode: the repeated records under tag 1 plus the raw unknown bytes.
            return Question.ADAPTER.asRepeated().encodedSizeWithTag(1, value.questions) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AddQuestionToStorehouseRsp value) throws IOException {
            Question.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.questions);
            writer.writeBytes(value.unknownFields());
        }

        public AddQuestionToStorehouseRsp decode(ProtoReader reader) throws IOException {
            AddQuestionToStorehouseRsp.Builder builder = new AddQuestionToStorehouseRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    if (tag == 1) {
                        // Each tag-1 record yields one Question, appended in the order read.
                        builder.questions.add(Question.ADAPTER.decode(reader));
                    } else {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Unrecognised tags are read by wire type and kept, so re-encoding writes
                        // them back.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public AddQuestionToStorehouseRsp redact(AddQuestionToStorehouseRsp value) {
            AddQuestionToStorehouseRsp.Builder builder = value.newBuilder();
            // Redacts each Question through its adapter and discards unknown bytes before
            // rebuilding.
            Internal.redactElements(builder.questions, Question.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<AddQuestionToStorehouseRsp, Builder> {
        public List<Question> questions = Internal.newMutableList();

        public Builder() {
        }

        public AddQuestionToStorehouseRsp.Builder questions(List<Question> questions) {
            // Rejects a null list or a null element. The list is kept by reference until build
            // copies it.
            Internal.checkElementsNotNull(questions);
            this.questions = questions;
            return this;
        }

        public AddQuestionToStorehouseRsp build() {
            return new AddQuestionToStorehouseRsp(this.questions, super.buildUnknownFields());
        }
    }
}
