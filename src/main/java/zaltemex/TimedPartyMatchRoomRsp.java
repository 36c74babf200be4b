/*
 * Defines an immutable protocol-buffer message on the Wire runtime with three fields: a RoomState
 * enum at tag 1, a repeated list of CommonUserInfo at tag 2 and a string party ID at tag 3.
 * Instances come from Builder or the constructors, and ADAPTER turns them to and from bytes. Tags
 * the adapter does not recognise are kept as unknown fields, so they survive a decode followed by
 * a re-encode. The same adapter also backs Android parceling through CREATOR and redaction.
 * RoomState maps the wire integers 0 to 4 to constants, and any other number is kept as an unknown
 * field rather than dropped.
 */
package zaltemex;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
import cyvetro.CommonUserInfo;

public final class TimedPartyMatchRoomRsp extends AndroidMessage<TimedPartyMatchRoomRsp, TimedPartyMatchRoomRsp.Builder> {
    /**
     * This single shared adapter is passed to every instance through the super call and is also
     * used by CREATOR, so all serialisation paths produce the same bytes.
     */
    public static final ProtoAdapter<TimedPartyMatchRoomRsp> ADAPTER = new ProtoAdapter_TimedPartyMatchRoomRsp();
    /**
     * Parcels the message by writing and reading its proto encoding through ADAPTER, not field by
     * field.
     */
    public static final Parcelable.Creator<TimedPartyMatchRoomRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Neither the constructors nor decode apply these defaults. A message decoded without tag 1 or
     * tag 3 keeps state or partyID as null, so callers must substitute the default themselves.
     */
    public static final RoomState DEFAULT_STATE = RoomState.NoUse;
    public static final String DEFAULT_PARTYID = "";
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "zaltemex.TimedPartyMatchRoomRsp$RoomState#ADAPTER",
            tag = 1
    )
    public final RoomState state;
    /**
     * On the wire, each tag-2 record is one element. After construction the list is never null,
     * because the constructor always stores a copy.
     */
    @WireField(
            adapter = "cyvetro.CommonUserInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<CommonUserInfo> userList;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String partyID;

    public TimedPartyMatchRoomRsp(RoomState state, List<CommonUserInfo> userList, String partyID) {
        this(state, userList, partyID, ByteString.EMPTY);
    }

    public TimedPartyMatchRoomRsp(RoomState state, List<CommonUserInfo> userList, String partyID, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.state = state;
        // Stores an unmodifiable copy, so later edits to the builder's or caller's list cannot
        // change this message.
        this.userList = Internal.immutableCopyOf("userList", userList);
        this.partyID = partyID;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.state = this.state;
        // Gives the builder its own mutable copy, so adding to builder.userList leaves this
        // message unchanged.
        builder.userList = Internal.copyOf("userList", this.userList);
        builder.partyID = this.partyID;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TimedPartyMatchRoomRsp)) {
            return false;
        } else {
            TimedPartyMatchRoomRsp o = (TimedPartyMatchRoomRsp)other;
            // Unknown fields are compared first, so two messages with equal known fields but
            // different unknown bytes are not equal. userList needs no null check because the
            // constructor never leaves it null.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.state, o.state) ? false : (!this.userList.equals(o.userList) ? false : Internal.equals(this.partyID, o.partyID)));
        }
    }

    public int hashCode() {
        // The hashCode field inherited from Message caches the result, and 0 means "not yet
        // computed". A message whose hash really is 0 is recomputed on every call, which is
        // harmless.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.state != null ? this.state.hashCode() : 0);
            result = result * 37 + this.userList.hashCode();
            result = result * 37 + (this.partyID != null ? this.partyID.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.state != null) {
            builder.append(", state=");
            builder.append(this.state);
        }

        // Uses isEmpty instead of a null check, because the list is never null; an empty list is
        // left out of the text.
        if (!this.userList.isEmpty()) {
            builder.append(", userList=");
            builder.append(this.userList);
        }

        if (this.partyID != null) {
            builder.append(", partyID=");
            builder.append(this.partyID);
        }

        // Each part starts with ", ", so replacing the first two characters removes the leading
        // separator. For example, ", partyID=p" becomes "TimedPartyMatchRoomRsp{partyID=p}". When
        // nothing is set, the builder is empty, the replace clamps to length 0, and the result is
        // "TimedPartyMatchRoomRsp{}".
        return builder.replace(0, 2, "TimedPartyMatchRoomRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_TimedPartyMatchRoomRsp extends ProtoAdapter<TimedPartyMatchRoomRsp> {
        public ProtoAdapter_TimedPartyMatchRoomRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyMatchRoomRsp.class);
        }

        /**
         * This must equal the byte count that encode writes, because the size is used as the
         * length prefix when the message is nested. Null fields add 0, and an empty list adds
         * nothing.
         */
        public int encodedSize(TimedPartyMatchRoomRsp value) {
            return RoomState.ADAPTER.encodedSizeWithTag(1, value.state) + CommonUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.userList) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.partyID) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TimedPartyMatchRoomRsp value) throws IOException {
            // Fields are written in tag order. A null value writes nothing, so an unset state is
            // absent from the bytes instead of being sent as 0.
            RoomState.ADAPTER.encodeWithTag(writer, 1, value.state);
            CommonUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.userList);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.partyID);
            // Unknown fields collected during decode are appended unchanged after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        public TimedPartyMatchRoomRsp decode(ProtoReader reader) throws IOException {
            TimedPartyMatchRoomRsp.Builder builder = new TimedPartyMatchRoomRsp.Builder();
            // The token marks where this message ends, so nextTag returns -1 at the boundary of
            // this message and not at the end of the whole stream.
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            try {
                                // When the number is outside 0 to 4, RoomState.fromValue returns
                                // null and the enum adapter throws instead of returning a
                                // constant. For example, a wire value of 7 leaves state null and
                                // keeps tag 1 with value 7.
                                builder.state(RoomState.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // keep an unrecognized enum value as an unknown varint field
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                            }
                            break;
                        case 2:
                            // Each occurrence of tag 2 appends one decoded element, so the
                            // elements keep their wire order. A message with no tag 2 decodes to
                            // an empty list.
                            builder.userList.add(CommonUserInfo.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.partyID(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // The field is read with the raw adapter for its wire type, so its
                            // bytes are consumed and kept even though their meaning is unknown
                            // here.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        public TimedPartyMatchRoomRsp redact(TimedPartyMatchRoomRsp value) {
            Builder builder = value.newBuilder();
            // Each user entry is replaced by that adapter's redacted form. state and partyID are
            // copied through unchanged, since neither field is marked for redaction.
            Internal.redactElements(builder.userList, CommonUserInfo.ADAPTER);
            // Unknown fields are dropped, because their content cannot be checked for values that
            // need hiding.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static enum RoomState implements WireEnum {
        NoUse(0),
        MATCHING(1),
        FAILED(2),
        SUCCESS(3),
        UNMATCHED(4);

        public static final ProtoAdapter<RoomState> ADAPTER = new ProtoAdapter_RoomState();
        private final int value;

        private RoomState(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Returns null for any number other than 0 to 4; the decode path above relies on that null
         * to detect unknown values.
         */
        public static RoomState fromValue(int value) {
            switch (value) {
                case 0:
                    return NoUse;
                case 1:
                    return MATCHING;
                case 2:
                    return FAILED;
                case 3:
                    return SUCCESS;
                case 4:
                    return UNMATCHED;
                default:
                    return null;
            }
        }

        private static final class ProtoAdapter_RoomState extends EnumAdapter<RoomState> {
            ProtoAdapter_RoomState() {
                super(RoomState.class);
            }

            protected RoomState fromValue(int value) {
                return RoomState.fromValue(value);
            }
        }
    }

    public static final class Builder extends Message.Builder<TimedPartyMatchRoomRsp, Builder> {
        public RoomState state;
        /**
         * Starts as an empty mutable list, so decode can append to it directly without calling the
         * setter first.
         */
        public List<CommonUserInfo> userList = Internal.newMutableList();
        public String partyID;

        public Builder() {
        }

        public Builder partyID(String partyID) {
            this.partyID = partyID;
            return this;
        }

        public Builder state(RoomState state) {
            this.state = state;
            return this;
        }

        public Builder userList(List<CommonUserInfo> userList) {
            // Rejects a list that contains null elements. The builder then keeps the caller's list
            // itself, so changes the caller makes before build() still show up, and build() takes
            // the copy.
            Internal.checkElementsNotNull(userList);
            this.userList = userList;
            return this;
        }

        public TimedPartyMatchRoomRsp build() {
            // Any unknown fields gathered by decode or newBuilder are packed into bytes here and
            // carried into the new message.
            return new TimedPartyMatchRoomRsp(this.state, this.userList, this.partyID, super.buildUnknownFields());
        }
    }
}
