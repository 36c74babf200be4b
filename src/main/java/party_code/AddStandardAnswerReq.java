/*
 * Holds a request that carries a list of StandardAnswer messages and an optional SceneID, and
 * converts it to and from protobuf bytes and Android parcels. The message is immutable. newBuilder
 * copies its fields into a mutable Builder, and build produces a new instance. The nested adapter
 * writes tag 1, then tag 2, then preserved unknown bytes, whatever order the fields are declared
 * in. Its decoder routes each tag into a Builder. CREATOR reuses the same adapter, so parcelling
 * goes through the protobuf encoding.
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
public final class AddStandardAnswerReq extends AndroidMessage<AddStandardAnswerReq, AddStandardAnswerReq.Builder> {
    public static final ProtoAdapter<AddStandardAnswerReq> ADAPTER;
    public static final Parcelable.Creator<AddStandardAnswerReq> CREATOR;
    public static final SceneID DEFAULT_SCENEID;
    private static final long serialVersionUID = 0;
    /**
     * Optional field 2, declared first but encoded after tag 1. Null means absent and writes
     * nothing.
     */
    @WireField(
            adapter = "party_code.SceneID#ADAPTER",
            tag = 2
    )
    public final SceneID sceneID;
    /**
     * Repeated field 1: each StandardAnswer becomes its own tagged record. The list is never null
     * once the message is built.
     */
    @WireField(
            adapter = "party_code.StandardAnswer#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<StandardAnswer> standardAnswers;

    public AddStandardAnswerReq(List<StandardAnswer> standardAnswers, SceneID sceneID) {
        this(standardAnswers, sceneID, ByteString.EMPTY);
    }

    /**
     * immutableCopyOf rejects a null list and freezes a snapshot. The unknown bytes are kept so
     * encode can write them back.
     */
    public AddStandardAnswerReq(List<StandardAnswer> standardAnswers, SceneID sceneID, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.standardAnswers = Internal.immutableCopyOf("standardAnswers", standardAnswers);
        this.sceneID = sceneID;
    }

    public AddStandardAnswerReq.Builder newBuilder() {
        AddStandardAnswerReq.Builder builder = new AddStandardAnswerReq.Builder();
        // A mutable copy, so appending through the builder cannot change this message.
        builder.standardAnswers = Internal.copyOf("standardAnswers", this.standardAnswers);
        builder.sceneID = this.sceneID;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AddStandardAnswerReq)) {
            return false;
        } else {
            AddStandardAnswerReq o = (AddStandardAnswerReq) other;
            // Unknown bytes are compared as well, so messages that differ only in unrecognised
            // data are unequal.
            return this.unknownFields().equals(o.unknownFields()) && this.standardAnswers.equals(o.standardAnswers) && Internal.equals(this.sceneID, o.sceneID);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // The hash is cached in the inherited field, where 0 marks it as uncomputed. A hash that
        // really equals 0 is recomputed on each call.
        if (result == 0) {
            result = ((this.unknownFields().hashCode() * 37 + this.standardAnswers.hashCode()) * 37 + (this.sceneID != null ? this.sceneID.hashCode() : 0));
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.standardAnswers.isEmpty()) {
            builder.append(", standardAnswers=").append(this.standardAnswers);
        }

        if (this.sceneID != null) {
            builder.append(", sceneID=").append(this.sceneID);
        }

        // Each part begins with ", ", and the replace turns that prefix into the class name. With
        // only sceneID set to X this gives AddStandardAnswerReq{sceneID=X}. With nothing set it
        // gives AddStandardAnswerReq{}, because replace clamps its end to the empty builder's
        // length.
        return builder.replace(0, 2, "AddStandardAnswerReq{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_AddStandardAnswerReq();
        // Must come after ADAPTER, which the creator wraps.
        CREATOR = AndroidMessage.newCreator(ADAPTER);
        // Exposed only as a constant. The constructor does not substitute it, so an unset sceneID
        // stays null and is omitted on the wire.
        DEFAULT_SCENEID = SceneID.PartyCode;
    }

    private static final class ProtoAdapter_AddStandardAnswerReq extends ProtoAdapter<AddStandardAnswerReq> {
        public ProtoAdapter_AddStandardAnswerReq() {
            super(FieldEncoding.LENGTH_DELIMITED, AddStandardAnswerReq.class);
        }

        public int encodedSize(AddStandardAnswerReq value) {
            // Wire counts zero bytes for a null sceneID or an empty list, keeping this sum equal
            // to what encode writes.
            return StandardAnswer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.standardAnswers) + SceneID.ADAPTER.encodedSizeWithTag(2, value.sceneID) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AddStandardAnswerReq value) throws IOException {
            StandardAnswer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.standardAnswers);
            SceneID.ADAPTER.encodeWithTag(writer, 2, value.sceneID);
            writer.writeBytes(value.unknownFields());
        }

        public AddStandardAnswerReq decode(ProtoReader reader) throws IOException {
            AddStandardAnswerReq.Builder builder = new AddStandardAnswerReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            // One StandardAnswer is appended per tag-1 record, in the order read.
                            builder.standardAnswers.add(StandardAnswer.ADAPTER.decode(reader));
                            break;
                        case 2:
                            try {
                                builder.sceneID(SceneID.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                // An unknown enum number is not dropped. It is stored as a varint
                                // unknown field under tag 2, so re-encoding keeps it.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Other tags are read raw according to their wire type and kept, so
                            // they survive a decode and encode round trip.
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public AddStandardAnswerReq redact(AddStandardAnswerReq value) {
            AddStandardAnswerReq.Builder builder = value.newBuilder();
            // Each StandardAnswer is redacted by its own adapter and the unknown bytes are
            // cleared. sceneID passes through unchanged.
            Internal.redactElements(builder.standardAnswers, StandardAnswer.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<AddStandardAnswerReq, AddStandardAnswerReq.Builder> {
        public SceneID sceneID;
        public List<StandardAnswer> standardAnswers = Internal.newMutableList();

        public Builder() {
        }

        public AddStandardAnswerReq.Builder sceneID(SceneID sceneID) {
            this.sceneID = sceneID;
            return this;
        }

        public AddStandardAnswerReq.Builder standardAnswers(List<StandardAnswer> standardAnswers) {
            // Throws on a null list or a null element. The list is stored by reference until build
            // copies it.
            Internal.checkElementsNotNull(standardAnswers);
            this.standardAnswers = standardAnswers;
            return this;
        }

        public AddStandardAnswerReq build() {
            return new AddStandardAnswerReq(this.standardAnswers, this.sceneID, super.buildUnknownFields());
        }
    }
}
