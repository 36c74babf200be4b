/*
 * Holds an immutable protobuf response with one Assignment at tag 1 and a repeated Assignment list
 * at tag 2, and converts it to and from wire bytes through the nested adapter. Decode fills the
 * Builder's fields and list, build() makes an instance with an immutable copy of the list, and
 * newBuilder() hands back a mutable copy. Unrecognised tags are kept as unknown fields and written
 * after the known ones, and an Android parcel creator built on the same adapter rebuilds instances
 * from parcels.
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

import okio.ByteString;
public final class TimedPartyGetAssignmentRsp extends AndroidMessage<TimedPartyGetAssignmentRsp, TimedPartyGetAssignmentRsp.Builder> {
    public static final ProtoAdapter<TimedPartyGetAssignmentRsp> ADAPTER = new ProtoAdapter_TimedPartyGetAssignmentRsp();

    public static final Parcelable.Creator<TimedPartyGetAssignmentRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Null when tag 1 is absent; when tag 1 appears more than once, decode keeps the last one.
     */
    @WireField(
            tag = 1,
            adapter = "zaltemex.Assignment#ADAPTER"
    )
    public final Assignment assignment;

    /**
     * Each element is a separate tag-2 field on the wire, appended in arrival order during decode;
     * never null on a built instance.
     */
    @WireField(
            tag = 2,
            adapter = "zaltemex.Assignment#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Assignment> assignmentList;

    public TimedPartyGetAssignmentRsp(Assignment assignment, List<Assignment> assignmentList) {
        this(assignment, assignmentList, ByteString.EMPTY);
    }

    /**
     * Wire's Internal.immutableCopyOf rejects a null list or a null element, so such input fails
     * here instead of being stored.
     */
    public TimedPartyGetAssignmentRsp(Assignment assignment, List<Assignment> assignmentList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.assignment = assignment;
        this.assignmentList = Internal.immutableCopyOf("assignmentList", assignmentList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.assignment = assignment;
        // A mutable copy, so changing builder.assignmentList leaves this instance's list as it
        // was.
        builder.assignmentList = Internal.copyOf("assignmentList", assignmentList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TimedPartyGetAssignmentRsp)) return false;
        TimedPartyGetAssignmentRsp o = (TimedPartyGetAssignmentRsp) other;
        // Unknown fields take part, so messages that differ only in unrecognised tags are not
        // equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(assignment, o.assignment)
                && assignmentList.equals(o.assignmentList);
    }

    @Override public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed; a null
        // assignment adds 0 and an empty list adds 1 under the List hashCode contract.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (assignment != null ? assignment.hashCode() : 0);
            result = result * 37 + assignmentList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (assignment != null) builder.append(", assignment=").append(assignment);
        // replace(0, 2, ...) swaps the leading ", " for the class prefix; with nothing set the
        // text is TimedPartyGetAssignmentRsp{}.
        if (!assignmentList.isEmpty()) builder.append(", assignmentList=").append(assignmentList);
        return builder.replace(0, 2, "TimedPartyGetAssignmentRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_TimedPartyGetAssignmentRsp extends ProtoAdapter<TimedPartyGetAssignmentRsp> {
        public ProtoAdapter_TimedPartyGetAssignmentRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyGetAssignmentRsp.class);
        }

        @Override
        public int encodedSize(TimedPartyGetAssignmentRsp value) {
            // Must match encode byte for byte, since a message nesting this one takes its length
            // prefix from here; a null assignment and an empty list each add 0.
            return Assignment.ADAPTER.encodedSizeWithTag(1, value.assignment)
                    + Assignment.ADAPTER.asRepeated().encodedSizeWithTag(2, value.assignmentList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TimedPartyGetAssignmentRsp value) throws IOException {
            Assignment.ADAPTER.encodeWithTag(writer, 1, value.assignment);
            // Writes one tag-2 field per element; unknown fields follow, after all known fields.
            Assignment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.assignmentList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TimedPartyGetAssignmentRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bounds, set by beginMessage.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.assignment(Assignment.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        // Appends rather than replaces, so every tag-2 occurrence ends up in the
                        // list.
                        builder.assignmentList.add(Assignment.ADAPTER.decode(reader));
                        break;
                    }
                    // Unrecognised tags are read with the raw adapter for their wire type and kept
                    // for re-encoding.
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
        public TimedPartyGetAssignmentRsp redact(TimedPartyGetAssignmentRsp value) {
            Builder builder = value.newBuilder();
            // Redacts the single assignment and every list element through Assignment's adapter on
            // a builder copy, then drops the unknown fields.
            if (builder.assignment != null) builder.assignment = Assignment.ADAPTER.redact(builder.assignment);
            Internal.redactElements(builder.assignmentList, Assignment.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<TimedPartyGetAssignmentRsp, Builder> {
        public Assignment assignment;

        public List<Assignment> assignmentList;

        /**
         * The list starts empty, not null, so decode can append to it directly.
         */
        public Builder() {
            assignmentList = Internal.newMutableList();
        }

        public Builder assignment(Assignment assignment) {
            this.assignment = assignment;
            return this;
        }

        /**
         * Internal.checkElementsNotNull rejects a null list or null element; the list is stored as
         * given until build() copies it.
         */
        public Builder assignmentList(List<Assignment> assignmentList) {
            Internal.checkElementsNotNull(assignmentList);
            this.assignmentList = assignmentList;
            return this;
        }

        @Override
        public TimedPartyGetAssignmentRsp build() {
            // The unknown fields gathered in the builder become the instance's unknownFields here.
            return new TimedPartyGetAssignmentRsp(assignment, assignmentList, super.buildUnknownFields());
        }
    }
}
