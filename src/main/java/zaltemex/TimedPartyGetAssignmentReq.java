/*
 * Holds an immutable protobuf request whose only field is a string at tag 1, and converts it to
 * and from wire bytes through the nested adapter. Decode fills a Builder, and build() makes the
 * instance. Encode writes the string followed by any unrecognised fields kept from decoding, and
 * an Android parcel creator built on the same adapter rebuilds instances from parcels.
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
public final class TimedPartyGetAssignmentReq extends AndroidMessage<TimedPartyGetAssignmentReq, TimedPartyGetAssignmentReq.Builder> {
    public static final ProtoAdapter<TimedPartyGetAssignmentReq> ADAPTER = new ProtoAdapter_TimedPartyGetAssignmentReq();

    public static final Parcelable.Creator<TimedPartyGetAssignmentReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PARTYID = "";

    /**
     * Null when tag 1 is absent from the input; if tag 1 appears twice, the last value wins.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String partyID;

    public TimedPartyGetAssignmentReq(String partyID) {
        this(partyID, ByteString.EMPTY);
    }

    /**
     * The superclass keeps unknownFields so encode, equals and newBuilder can read them back.
     */
    public TimedPartyGetAssignmentReq(String partyID, ByteString unknownFields) {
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

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TimedPartyGetAssignmentReq)) return false;
        TimedPartyGetAssignmentReq o = (TimedPartyGetAssignmentReq) other;
        // Unknown fields take part, so two requests with the same partyID but different
        // unrecognised tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(partyID, o.partyID);
    }

    @Override public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed; a null partyID
        // adds 0 to the unknown-field hash times 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (partyID != null ? partyID.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (partyID != null) builder.append(", partyID=").append(partyID);
        // With partyID "abc" the text is TimedPartyGetAssignmentReq{partyID=abc}; with partyID
        // null the builder is empty and the result is TimedPartyGetAssignmentReq{}.
        return builder.replace(0, 2, "TimedPartyGetAssignmentReq{").append('}').toString();
    }

    private static final class ProtoAdapter_TimedPartyGetAssignmentReq extends ProtoAdapter<TimedPartyGetAssignmentReq> {
        public ProtoAdapter_TimedPartyGetAssignmentReq() {
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyGetAssignmentReq.class);
        }

        @Override
        public int encodedSize(TimedPartyGetAssignmentReq value) {
            // A null partyID adds 0; "abc" adds 5 bytes: a one-byte key (tag 1, length-delimited),
            // a one-byte length and three UTF-8 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyID)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TimedPartyGetAssignmentReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyID);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TimedPartyGetAssignmentReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.partyID(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so they are written out again on encode.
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
        public TimedPartyGetAssignmentReq redact(TimedPartyGetAssignmentReq value) {
            // partyID passes through unchanged; only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * No constructor is needed because there is no list to start out empty.
     */
    public static final class Builder extends Message.Builder<TimedPartyGetAssignmentReq, Builder> {
        public String partyID;

        public Builder partyID(String partyID) {
            this.partyID = partyID;
            return this;
        }

        @Override
        public TimedPartyGetAssignmentReq build() {
            return new TimedPartyGetAssignmentReq(partyID, super.buildUnknownFields());
        }
    }
}
