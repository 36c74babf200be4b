/*
 * Wraps a single nested Assignment message at tag 1 in an immutable Wire protocol-buffer message.
 * Builder holds the value until build() creates the message, and newBuilder copies an existing
 * message back into a builder. ADAPTER encodes the Assignment through Assignment's own adapter,
 * followed by any unknown fields. When decoding, it keeps every other tag as an unknown field.
 * Redaction replaces the Assignment with its redacted form and drops the unknown bytes, and
 * CREATOR parcels the message through the same encoding.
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

import okio.ByteString;
public final class TimedPartyPutAssignmentRsp extends AndroidMessage<TimedPartyPutAssignmentRsp, TimedPartyPutAssignmentRsp.Builder> {
    public static final ProtoAdapter<TimedPartyPutAssignmentRsp> ADAPTER = new ProtoAdapter_TimedPartyPutAssignmentRsp();
    public static final Parcelable.Creator<TimedPartyPutAssignmentRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * The value is encoded as a nested, length-delimited message through Assignment's adapter, and
     * stays null when tag 1 is absent.
     */
    @WireField(
            adapter = "zaltemex.Assignment#ADAPTER",
            tag = 1
    )
    public final Assignment assignment;

    public TimedPartyPutAssignmentRsp(Assignment assignment) {
        this(assignment, ByteString.EMPTY);
    }

    public TimedPartyPutAssignmentRsp(Assignment assignment, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores the reference as given, with no copy or null check.
        this.assignment = assignment;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.assignment = this.assignment;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TimedPartyPutAssignmentRsp)) {
            return false;
        } else {
            TimedPartyPutAssignmentRsp o = (TimedPartyPutAssignmentRsp)other;
            // Unknown bytes must match before the Assignment is compared. Internal.equals counts
            // two null assignments as equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.assignment, o.assignment);
        }
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, and a stored 0 triggers
        // recomputation. With no unknown fields and a null assignment the result is 0*37+0 = 0, so
        // that case is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.assignment != null ? this.assignment.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.assignment != null) {
            builder.append(", assignment=");
            builder.append(this.assignment);
        }

        // With a null assignment the builder stays empty, and the clamped replace gives
        // "TimedPartyPutAssignmentRsp{}".
        return builder.replace(0, 2, "TimedPartyPutAssignmentRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_TimedPartyPutAssignmentRsp extends ProtoAdapter<TimedPartyPutAssignmentRsp> {
        public ProtoAdapter_TimedPartyPutAssignmentRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyPutAssignmentRsp.class);
        }

        public int encodedSize(TimedPartyPutAssignmentRsp value) {
            // When assignment is null, this is only the size of the unknown bytes, because a null
            // field encodes to nothing.
            return Assignment.ADAPTER.encodedSizeWithTag(1, value.assignment) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TimedPartyPutAssignmentRsp value) throws IOException {
            // Writes tag 1 only when assignment is set, then appends the unknown fields unchanged.
            Assignment.ADAPTER.encodeWithTag(writer, 1, value.assignment);
            writer.writeBytes(value.unknownFields());
        }

        public TimedPartyPutAssignmentRsp decode(ProtoReader reader) throws IOException {
            TimedPartyPutAssignmentRsp.Builder builder = new TimedPartyPutAssignmentRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                // Loops until the bounds of this message end, which are marked by the token from
                // beginMessage. If tag 1 appears more than once, the later value replaces the
                // earlier one.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.assignment(Assignment.ADAPTER.decode(reader));
                        break;
                    default:
                        // Keeps any other tag, read by its wire type, so it is written back when
                        // the message is encoded again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public TimedPartyPutAssignmentRsp redact(TimedPartyPutAssignmentRsp value) {
            Builder builder = value.newBuilder();
            // Only a present Assignment is passed to its adapter's redact; a null one stays null.
            if (builder.assignment != null) {
                builder.assignment = Assignment.ADAPTER.redact(builder.assignment);
            }

            // Unknown fields are cleared, because their contents cannot be checked for values that
            // must be hidden.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<TimedPartyPutAssignmentRsp, Builder> {
        public Assignment assignment;

        public Builder() {
        }

        public Builder assignment(Assignment assignment) {
            this.assignment = assignment;
            return this;
        }

        public TimedPartyPutAssignmentRsp build() {
            // Copies the unknown fields gathered through decode or newBuilder into the new
            // message.
            return new TimedPartyPutAssignmentRsp(this.assignment, super.buildUnknownFields());
        }
    }
}
