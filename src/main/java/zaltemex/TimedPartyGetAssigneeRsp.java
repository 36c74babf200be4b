/*
 * Holds an immutable protobuf response with one user at tag 1, an int32 at tag 2, a repeated user
 * list at tag 3, a winner at tag 4 and a repeated winner list at tag 5, and converts it to and
 * from wire bytes through the nested adapter. Decoding fills the mutable Builder, and build()
 * turns it into an instance whose lists are immutable copies. newBuilder() goes the other way and
 * hands out mutable copies, so edits to a builder never reach a built message. Tags the adapter
 * does not know are kept as raw unknown fields and written back after the known fields, so they
 * survive a decode and encode round trip.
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
import cyvetro.CommonUserInfo;

public final class TimedPartyGetAssigneeRsp extends AndroidMessage<TimedPartyGetAssigneeRsp, TimedPartyGetAssigneeRsp.Builder> {
    /**
     * Static fields initialise in textual order, so this adapter must stay above CREATOR, which
     * receives it in newCreator.
     */
    public static final ProtoAdapter<TimedPartyGetAssigneeRsp> ADAPTER = new ProtoAdapter_TimedPartyGetAssigneeRsp();

    public static final Parcelable.Creator<TimedPartyGetAssigneeRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(
            tag = 1,
            adapter = "cyvetro.CommonUserInfo#ADAPTER"
    )
    public final CommonUserInfo user;

    /**
     * Tag 2 is a plain varint int32; it stays null when the input has no tag 2, because decode
     * never fills in DEFAULT_PLACEHOLDER.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    /**
     * Each element is its own tag-3 field on the wire, and decode appends them in arrival order;
     * on a built instance this list is never null.
     */
    @WireField(
            tag = 3,
            adapter = "cyvetro.CommonUserInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CommonUserInfo> userList;

    @WireField(
            tag = 4,
            adapter = "cyvetro.CommonUserInfo#ADAPTER"
    )
    public final CommonUserInfo winner;

    /**
     * Same layout as userList but under tag 5, so the two lists never mix even though both hold
     * CommonUserInfo.
     */
    @WireField(
            tag = 5,
            adapter = "cyvetro.CommonUserInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CommonUserInfo> winnerList;

    public TimedPartyGetAssigneeRsp(CommonUserInfo user, Integer placeholder,
                                    List<CommonUserInfo> userList, CommonUserInfo winner,
                                    List<CommonUserInfo> winnerList) {
        // ByteString.EMPTY is passed as the unknown fields when none are supplied.
        this(user, placeholder, userList, winner, winnerList, ByteString.EMPTY);
    }

    /**
     * Wire's Internal.immutableCopyOf rejects a null list or a null element, so construction fails
     * on either rather than storing them.
     */
    public TimedPartyGetAssigneeRsp(CommonUserInfo user, Integer placeholder,
                                    List<CommonUserInfo> userList, CommonUserInfo winner,
                                    List<CommonUserInfo> winnerList, ByteString unknownFields) {
        // The superclass keeps unknownFields, which equals, hashCode, encode and newBuilder later
        // read back through unknownFields().
        super(ADAPTER, unknownFields);
        this.user = user;
        this.placeholder = placeholder;
        this.userList = Internal.immutableCopyOf("userList", userList);
        this.winner = winner;
        this.winnerList = Internal.immutableCopyOf("winnerList", winnerList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user = user;
        builder.placeholder = placeholder;
        // The builder gets mutable copies, so adding to builder.userList or builder.winnerList
        // cannot change this instance.
        builder.userList = Internal.copyOf("userList", userList);
        builder.winner = winner;
        builder.winnerList = Internal.copyOf("winnerList", winnerList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TimedPartyGetAssigneeRsp)) return false;
        TimedPartyGetAssigneeRsp o = (TimedPartyGetAssigneeRsp) other;
        // Unknown fields take part, so two messages with equal known fields but different
        // unrecognised tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(user, o.user)
                && Internal.equals(placeholder, o.placeholder)
                && userList.equals(o.userList)
                && Internal.equals(winner, o.winner)
                && winnerList.equals(o.winnerList);
    }

    @Override public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a hash that truly comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash; a null field adds 0, and
            // an empty list adds 1 under the List hashCode contract.
            result = result * 37 + (user != null ? user.hashCode() : 0);
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            result = result * 37 + userList.hashCode();
            result = result * 37 + (winner != null ? winner.hashCode() : 0);
            result = result * 37 + winnerList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user != null) builder.append(", user=").append(user);
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        if (!userList.isEmpty()) builder.append(", userList=").append(userList);
        if (winner != null) builder.append(", winner=").append(winner);
        if (!winnerList.isEmpty()) builder.append(", winnerList=").append(winnerList);
        // Every part starts with ", ", and replace(0, 2, ...) swaps the first one for the class
        // prefix: with only placeholder 5 set, ", placeholder=5" becomes
        // TimedPartyGetAssigneeRsp{placeholder=5}; with nothing set the result is
        // TimedPartyGetAssigneeRsp{}.
        return builder.replace(0, 2, "TimedPartyGetAssigneeRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_TimedPartyGetAssigneeRsp extends ProtoAdapter<TimedPartyGetAssigneeRsp> {
        public ProtoAdapter_TimedPartyGetAssigneeRsp() {
            // Length-delimited because, when nested in another message, these bytes are preceded
            // by their length.
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyGetAssigneeRsp.class);
        }

        @Override
        public int encodedSize(TimedPartyGetAssigneeRsp value) {
            // Must add up to exactly the bytes encode writes. Null fields and empty lists add 0,
            // and placeholder 5 adds 2 bytes: a one-byte key (tag 2, varint) and a one-byte value.
            return CommonUserInfo.ADAPTER.encodedSizeWithTag(1, value.user)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.placeholder)
                    + CommonUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.userList)
                    + CommonUserInfo.ADAPTER.encodedSizeWithTag(4, value.winner)
                    + CommonUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.winnerList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TimedPartyGetAssigneeRsp value) throws IOException {
            CommonUserInfo.ADAPTER.encodeWithTag(writer, 1, value.user);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.placeholder);
            CommonUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.userList);
            CommonUserInfo.ADAPTER.encodeWithTag(writer, 4, value.winner);
            CommonUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.winnerList);
            // Unknown fields always come after the known ones, so re-encoding may put them in a
            // different place than the input had them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TimedPartyGetAssigneeRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds, and endMessage needs it to return the reader
            // to the enclosing message.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated singular tag simply overwrites the earlier value, so the last
                    // occurrence wins.
                    case 1: builder.user(CommonUserInfo.ADAPTER.decode(reader)); break;
                    case 2: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.userList.add(CommonUserInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.winner(CommonUserInfo.ADAPTER.decode(reader)); break;
                    case 5: builder.winnerList.add(CommonUserInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept as unknown fields instead of being dropped.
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
        public TimedPartyGetAssigneeRsp redact(TimedPartyGetAssigneeRsp value) {
            // Works on a builder copy so the given value is untouched; users and list elements are
            // redacted through CommonUserInfo's adapter, while placeholder is kept as is.
            Builder builder = value.newBuilder();
            if (builder.user != null) builder.user = CommonUserInfo.ADAPTER.redact(builder.user);
            Internal.redactElements(builder.userList, CommonUserInfo.ADAPTER);
            if (builder.winner != null) builder.winner = CommonUserInfo.ADAPTER.redact(builder.winner);
            Internal.redactElements(builder.winnerList, CommonUserInfo.ADAPTER);
            // Unknown fields are dropped outright, since their contents cannot be inspected for
            // redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<TimedPartyGetAssigneeRsp, Builder> {
        public CommonUserInfo user;

        public Integer placeholder;

        public List<CommonUserInfo> userList;

        public CommonUserInfo winner;

        public List<CommonUserInfo> winnerList;

        /**
         * The lists start empty rather than null, so decode can add to them directly.
         */
        public Builder() {
            userList = Internal.newMutableList();
            winnerList = Internal.newMutableList();
        }

        public Builder user(CommonUserInfo user) {
            this.user = user;
            return this;
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /**
         * Internal.checkElementsNotNull rejects a null list or a null element; the list is stored,
         * not copied, so the caller's changes before build() still count.
         */
        public Builder userList(List<CommonUserInfo> userList) {
            Internal.checkElementsNotNull(userList);
            this.userList = userList;
            return this;
        }

        public Builder winner(CommonUserInfo winner) {
            this.winner = winner;
            return this;
        }

        public Builder winnerList(List<CommonUserInfo> winnerList) {
            Internal.checkElementsNotNull(winnerList);
            this.winnerList = winnerList;
            return this;
        }

        @Override
        public TimedPartyGetAssigneeRsp build() {
            // The constructor copies the lists at this point, so the builder can be changed and
            // built again without affecting earlier results.
            return new TimedPartyGetAssigneeRsp(user, placeholder, userList, winner, winnerList, super.buildUnknownFields());
        }
    }
}
