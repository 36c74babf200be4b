/*
 * Represents a request carrying two optional strings as an immutable Wire protocol buffer message:
 * a party identifier on tag 1 and a chosen identifier on tag 2. The fields are declared in the
 * opposite order to their tags, but construction, encoding and toString all follow tag order with
 * partyID first. The nested adapter encodes both strings and then the retained unknown bytes.
 * Decoding fills a Builder whose build produces the message. newBuilder copies a message back into
 * a Builder together with its unknown bytes.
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
public final class TimedPartyChooseUserReq extends AndroidMessage<TimedPartyChooseUserReq, TimedPartyChooseUserReq.Builder> {
    public static final ProtoAdapter<TimedPartyChooseUserReq> ADAPTER = new ProtoAdapter_TimedPartyChooseUserReq();

    public static final Parcelable.Creator<TimedPartyChooseUserReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Not applied by build or decode, like DEFAULT_PARTYID: a missing field stays null.
     */
    public static final String DEFAULT_CHOSENID = "";

    public static final String DEFAULT_PARTYID = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tag 2 although declared first. Wire output order comes from encode, not from the declaration
     * order here.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String chosenID;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String partyID;

    /**
     * Parameters are in tag order, partyID then chosenID, unlike the field declarations.
     */
    public TimedPartyChooseUserReq(String partyID2, String chosenID2) {
        this(partyID2, chosenID2, ByteString.EMPTY);
    }

    public TimedPartyChooseUserReq(String partyID2, String chosenID2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.partyID = partyID2;
        this.chosenID = chosenID2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.partyID = this.partyID;
        builder.chosenID = this.chosenID;
        // Unknown bytes are carried into the Builder so a rebuilt message keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TimedPartyChooseUserReq)) {
            return false;
        }
        TimedPartyChooseUserReq other = (TimedPartyChooseUserReq) obj;
        // Two requests are equal only if both identifiers and the unknown bytes all match.
        return unknownFields().equals(other.unknownFields()) && Internal.equals(this.partyID, other.partyID) && Internal.equals(this.chosenID, other.chosenID);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Hashes are combined in tag order, multiplying by 37 at each step, with a null field
        // adding 0. With unknown-field hash h, partyID "a" and chosenID null: (h*37 + 97)*37 + 0 =
        // h*1369 + 3589.
        int result2 = ((unknownFields().hashCode() * 37) + (this.partyID != null ? this.partyID.hashCode() : 0))
                * 37;
        int i = 0;
        if (this.chosenID != null) {
            i = this.chosenID.hashCode();
        }
        int result3 = result2 + i;
        // Stored for reuse. Because 0 means "not computed", a hash of exactly 0 is recomputed on
        // every call.
        this.hashCode = result3;
        return result3;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.partyID != null) {
            builder.append(", partyID=");
            builder.append(this.partyID);
        }
        if (this.chosenID != null) {
            builder.append(", chosenID=");
            builder.append(this.chosenID);
        }
        // The first field printed gives up its ", " to the class name. Only chosenID "x" set gives
        // TimedPartyChooseUserReq{chosenID=x}, and no fields gives TimedPartyChooseUserReq{}.
        return builder.replace(0, 2, "TimedPartyChooseUserReq{").append('}').toString();
    }

    private static final class ProtoAdapter_TimedPartyChooseUserReq extends ProtoAdapter<TimedPartyChooseUserReq> {
        public ProtoAdapter_TimedPartyChooseUserReq() {
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyChooseUserReq.class);
        }

        public int encodedSize(TimedPartyChooseUserReq value) {
            // Sizes must match what encode writes: two tagged strings plus the unknown bytes at
            // their stored length.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyID) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.chosenID) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TimedPartyChooseUserReq value) throws IOException {
            // Tag 1 is written before tag 2, regardless of field declaration or decode order.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyID);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.chosenID);
            writer.writeBytes(value.unknownFields());
        }

        public TimedPartyChooseUserReq decode(ProtoReader reader) throws IOException {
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
                    // The field's encoding is kept with its raw value so encode can reproduce the
                    // field unchanged.
                    builder.addUnknownField(tag, peekFieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.chosenID(ProtoAdapter.STRING.decode(reader));
                }
            }
            // Matches beginMessage through its token, returning the reader to the enclosing
            // bounds.
            reader.endMessage(token);
            return builder.build();
        }

        public TimedPartyChooseUserReq redact(TimedPartyChooseUserReq value) {
            Builder newBuilder = value.newBuilder();
            // Redaction keeps both identifiers and removes only the unknown bytes.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<TimedPartyChooseUserReq, Builder> {
        public String chosenID;

        public String partyID;

        public Builder chosenID(String chosenID2) {
            this.chosenID = chosenID2;
            return this;
        }

        public Builder partyID(String partyID2) {
            this.partyID = partyID2;
            return this;
        }

        /**
         * Passes arguments in constructor order, partyID first, so swapping them here would
         * silently exchange the two identifiers.
         */
        public TimedPartyChooseUserReq build() {
            return new TimedPartyChooseUserReq(this.partyID, this.chosenID, super.buildUnknownFields());
        }
    }

}
