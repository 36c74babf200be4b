/*
 * Defines a request message with an optional party identifier string at tag 1 and an optional
 * FTPartyType enum at tag 2, plus its Wire codec and builder. ADAPTER writes the fields in tag
 * order and decodes them into a Builder. Any unrecognised tag or enum number is kept as unknown
 * data, so it is written back unchanged on re-encode.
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
public final class TimedPartyListQuestionReq extends AndroidMessage<TimedPartyListQuestionReq, TimedPartyListQuestionReq.Builder> {
    public static final ProtoAdapter<TimedPartyListQuestionReq> ADAPTER = new ProtoAdapter_TimedPartyListQuestionReq();

    public static final Parcelable.Creator<TimedPartyListQuestionReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Declared defaults for partyID and partyType. Neither the constructors nor the Builder apply
     * them, so absent tags leave the fields null.
     */
    public static final String DEFAULT_PARTYID = "";

    public static final FTPartyType DEFAULT_PARTYTYPE = FTPartyType.NoUseFTPartyType;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String partyID;

    @WireField(
            tag = 2,
            adapter = "zaltemex.FTPartyType#ADAPTER"
    )
    public final FTPartyType partyType;

    public TimedPartyListQuestionReq(String partyID, FTPartyType partyType) {
        this(partyID, partyType, ByteString.EMPTY);
    }

    public TimedPartyListQuestionReq(String partyID, FTPartyType partyType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stored as given, so either field may be null. A null field is left out of encoding and
        // toString and adds 0 to the hash.
        this.partyID = partyID;
        this.partyType = partyType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.partyID = partyID;
        builder.partyType = partyType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TimedPartyListQuestionReq)) return false;
        TimedPartyListQuestionReq o = (TimedPartyListQuestionReq) other;
        // Unknown fields count towards equality, so a request carrying an unrecognised enum number
        // differs from one without it.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(partyID, o.partyID)
                && Internal.equals(partyType, o.partyType);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (partyID != null ? partyID.hashCode() : 0);
            result = result * 37 + (partyType != null ? partyType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (partyID != null) builder.append(", partyID=").append(partyID);
        if (partyType != null) builder.append(", partyType=").append(partyType);
        // For example, partyID "a" with no type builds ", partyID=a". Its leading ", " is then
        // replaced, giving "TimedPartyListQuestionReq{partyID=a}".
        return builder.replace(0, 2, "TimedPartyListQuestionReq{").append('}').toString();
    }

    private static final class ProtoAdapter_TimedPartyListQuestionReq extends ProtoAdapter<TimedPartyListQuestionReq> {
        public ProtoAdapter_TimedPartyListQuestionReq() {
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyListQuestionReq.class);
        }

        @Override
        public int encodedSize(TimedPartyListQuestionReq value) {
            // Must match what encode writes, because this size serves as the length prefix when
            // the message is nested. Null fields add 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyID)
                    + FTPartyType.ADAPTER.encodedSizeWithTag(2, value.partyType)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TimedPartyListQuestionReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyID);
            FTPartyType.ADAPTER.encodeWithTag(writer, 2, value.partyType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TimedPartyListQuestionReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.partyID(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: {
                        try {
                            // An enum number that FTPartyType does not define throws instead of
                            // returning. The catch keeps that number as an unknown varint at tag 2
                            // so it is re-encoded. partyType keeps its earlier value, which is
                            // null if tag 2 was not seen before.
                            builder.partyType(FTPartyType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept as
                        // an unknown field.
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
        public TimedPartyListQuestionReq redact(TimedPartyListQuestionReq value) {
            // Neither field is redacted. Only the unknown fields are cleared, and that includes
            // any preserved enum numbers.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<TimedPartyListQuestionReq, Builder> {
        public String partyID;
        public FTPartyType partyType;

        public Builder() {}

        public Builder partyID(String partyID) {
            this.partyID = partyID;
            return this;
        }

        public Builder partyType(FTPartyType partyType) {
            this.partyType = partyType;
            return this;
        }

        @Override
        public TimedPartyListQuestionReq build() {
            return new TimedPartyListQuestionReq(partyID, partyType, super.buildUnknownFields());
        }
    }
}
