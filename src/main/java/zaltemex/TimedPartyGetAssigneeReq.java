/*
 * Defines a request message with one optional string identifier for Android protocol buffer
 * transport. The immutable message, its Builder and the private adapter share one field layout:
 * tag 1 carries the string, and everything else is retained as unknown bytes. Decoding runs
 * through a fresh Builder, encoding writes tag 1 then the unknown bytes, and newBuilder copies
 * both back into a Builder for edits.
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
public final class TimedPartyGetAssigneeReq extends AndroidMessage<TimedPartyGetAssigneeReq, TimedPartyGetAssigneeReq.Builder> {
    public static final ProtoAdapter<TimedPartyGetAssigneeReq> ADAPTER = new ProtoAdapter_TimedPartyGetAssigneeReq();

    public static final Parcelable.Creator<TimedPartyGetAssigneeReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * This default is not applied anywhere here, so null and "" behave differently. Null omits tag
     * 1, while "" encodes as 2 bytes (0x0A 0x00).
     */
    public static final String DEFAULT_PARTYID = "";

    /**
     * 活动ID partyID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String partyID;

    public TimedPartyGetAssigneeReq(String partyID) {
        this(partyID, ByteString.EMPTY);
    }

    public TimedPartyGetAssigneeReq(String partyID, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.partyID = partyID;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.partyID = partyID;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TimedPartyGetAssigneeReq)) return false;
        TimedPartyGetAssigneeReq o = (TimedPartyGetAssigneeReq) other;
        // Unknown bytes are compared alongside partyID, so identical IDs with different
        // unrecognized fields are unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(partyID, o.partyID);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Uses String's hash of partyID, or 0 when null. The combined value is cached in the
            // inherited field unless it comes out as 0.
            result = result * 37 + (partyID != null ? partyID.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (partyID != null) builder.append(", partyID=").append(partyID);
        // For example, partyID "x9" yields TimedPartyGetAssigneeReq{partyID=x9}, and a null ID
        // yields TimedPartyGetAssigneeReq{}.
        return builder.replace(0, 2, "TimedPartyGetAssigneeReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TimedPartyGetAssigneeReq, Builder> {
        public String partyID;

        public Builder() {
        }

        /**
         * 活动ID partyID
         */
        public Builder partyID(String partyID) {
            this.partyID = partyID;
            return this;
        }

        @Override
        public TimedPartyGetAssigneeReq build() {
            return new TimedPartyGetAssigneeReq(partyID, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TimedPartyGetAssigneeReq extends ProtoAdapter<TimedPartyGetAssigneeReq> {
        public ProtoAdapter_TimedPartyGetAssigneeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyGetAssigneeReq.class);
        }

        @Override
        public int encodedSize(TimedPartyGetAssigneeReq value) {
            // Strings are measured in UTF-8 bytes. For example, "abc" costs 5 bytes (tag 0x0A,
            // length 3, three bytes), and each non-ASCII character adds 2 to 4 bytes instead of 1.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyID)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TimedPartyGetAssigneeReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyID);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TimedPartyGetAssigneeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If tag 1 repeats, the later string replaces the earlier one.
                    case 1: builder.partyID(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are decoded by their wire encoding and stored on the
                        // builder rather than skipped.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public TimedPartyGetAssigneeReq redact(TimedPartyGetAssigneeReq value) {
            // Returns a copy with partyID intact and the unknown fields removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
