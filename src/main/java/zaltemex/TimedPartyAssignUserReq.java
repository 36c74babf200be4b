/*
 * Carries two optional strings as an immutable Wire protocol buffer message: a party identifier
 * under tag 1 and a user identifier under tag 2. CREATOR makes the message Parcelable. The nested
 * adapter writes partyID, then uid, then any retained unknown bytes, and encodedSize adds up the
 * same three parts, so the two methods must stay in step. Decoding walks the tags into a Builder,
 * which build turns into a new instance. newBuilder goes the other way, copying both fields and
 * the unknown bytes.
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
public final class TimedPartyAssignUserReq extends AndroidMessage<TimedPartyAssignUserReq, TimedPartyAssignUserReq.Builder> {
    public static final ProtoAdapter<TimedPartyAssignUserReq> ADAPTER = new ProtoAdapter_TimedPartyAssignUserReq();

    public static final Parcelable.Creator<TimedPartyAssignUserReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Neither this default nor DEFAULT_UID is applied by build or decode. A field that never
     * arrives stays null.
     */
    public static final String DEFAULT_PARTYID = "";

    public static final String DEFAULT_UID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String partyID;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String uid;

    public TimedPartyAssignUserReq(String partyID2, String uid2) {
        // Direct construction starts with no unknown fields.
        this(partyID2, uid2, ByteString.EMPTY);
    }

    public TimedPartyAssignUserReq(String partyID2, String uid2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.partyID = partyID2;
        this.uid = uid2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.partyID = this.partyID;
        builder.uid = this.uid;
        // Carrying the unknown bytes into the Builder lets them reach the rebuilt message and be
        // written again by encode.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TimedPartyAssignUserReq)) {
            return false;
        }
        TimedPartyAssignUserReq other = (TimedPartyAssignUserReq) obj;
        // The unknown bytes are compared as well, so matching identifiers alone do not make two
        // messages equal.
        return unknownFields().equals(other.unknownFields()) && Internal.equals(this.partyID, other.partyID) && Internal.equals(this.uid, other.uid);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies by 37 before adding the next field's hash, and a null field adds 0.
        // With unknown-field hash h, partyID null and uid "a", the result is (h*37 + 0)*37 + 97 =
        // h*1369 + 97.
        int result2 = ((unknownFields().hashCode() * 37) + (this.partyID != null ? this.partyID.hashCode() : 0))
                * 37;
        int i = 0;
        if (this.uid != null) {
            i = this.uid.hashCode();
        }
        int result3 = result2 + i;
        // The result is stored in the inherited cache field. A result of 0 cannot be told apart
        // from "not computed", so it is recalculated on each call.
        this.hashCode = result3;
        return result3;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.partyID != null) {
            builder.append(", partyID=");
            builder.append(this.partyID);
        }
        if (this.uid != null) {
            builder.append(", uid=");
            builder.append(this.uid);
        }
        // Only the first appended field loses its ", " to the class name. partyID "p" with uid
        // null gives TimedPartyAssignUserReq{partyID=p}; with both set, the uid part keeps its
        // separator.
        return builder.replace(0, 2, "TimedPartyAssignUserReq{").append('}').toString();
    }

    private static final class ProtoAdapter_TimedPartyAssignUserReq extends ProtoAdapter<TimedPartyAssignUserReq> {
        public ProtoAdapter_TimedPartyAssignUserReq() {
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyAssignUserReq.class);
        }

        public int encodedSize(TimedPartyAssignUserReq value) {
            // Must agree with encode field for field. The unknown bytes are counted at their
            // stored length because encode writes them verbatim.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyID) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TimedPartyAssignUserReq value) throws IOException {
            // Known fields are always written in tag order ahead of the unknown bytes, whatever
            // order they arrived in when decoded.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyID);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
            writer.writeBytes(value.unknownFields());
        }

        public TimedPartyAssignUserReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                } else if (tag == 1) {
                    builder.partyID(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    FieldEncoding fieldEncoding = peekFieldEncoding;
                    // The field's original encoding is kept with its raw value, so an unrecognised
                    // field survives a decode and encode round trip.
                    builder.addUnknownField(tag, peekFieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.uid(ProtoAdapter.STRING.decode(reader));
                }
            }
            // Closes the bounds opened by beginMessage, using its token.
            reader.endMessage(token);
            return builder.build();
        }

        public TimedPartyAssignUserReq redact(TimedPartyAssignUserReq value) {
            Builder newBuilder = value.newBuilder();
            // Redaction keeps both identifiers and drops only the unknown bytes.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<TimedPartyAssignUserReq, Builder> {
        /**
         * The Builder's fields are public. Its setters only assign and return this for chaining,
         * with no checks, so build accepts nulls.
         */
        public String partyID;

        public String uid;

        public Builder partyID(String partyID2) {
            this.partyID = partyID2;
            return this;
        }

        public Builder uid(String uid2) {
            this.uid = uid2;
            return this;
        }

        public TimedPartyAssignUserReq build() {
            return new TimedPartyAssignUserReq(this.partyID, this.uid, super.buildUnknownFields());
        }
    }

}
