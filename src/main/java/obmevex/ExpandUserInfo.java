/*
 * Holds an immutable protocol-buffer message made of one string, five nested messages and five
 * Boolean flags, one flag after each nested message, plus any fields it did not recognise. A
 * mutable Builder collects the values and build() freezes them, while newBuilder() copies a
 * message back into a Builder for editing. The private adapter drives all wire work: it sizes and
 * writes fields in tag order with unknown bytes last, and reads tags into a fresh Builder. The
 * Parcelable creator and the redaction path also go through that one adapter, and hashCode is
 * computed once and cached on the instance.
 */
package obmevex;

import android.os.Parcelable;

import zentevia.UserInfo;

import velvonia.HeartbeatInfo;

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

public final class ExpandUserInfo extends AndroidMessage<ExpandUserInfo, ExpandUserInfo.Builder> {
    private static final long serialVersionUID = 0;

    /**
     * The single adapter that serializes this type; the Parcelable creator below and every
     * WireField reference from other messages go through it.
     */
    public static final ProtoAdapter<ExpandUserInfo> ADAPTER = new ProtoAdapter_ExpandUserInfo();

    /**
     * Android parcelling reuses the protobuf encoding: AndroidMessage writes the adapter's bytes
     * into the Parcel and decodes them again, so parcel and wire formats always agree.
     */
    public static final Parcelable.Creator<ExpandUserInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Proto defaults for the matching fields; neither the constructors nor decode substitute them,
     * so a field absent from the input stays null rather than becoming "" or false.
     */
    public static final String DEFAULT_ATTACHINFO = "";

    public static final Boolean DEFAULT_ISUSERINFOVALID = false;

    public static final Boolean DEFAULT_ISUSERRECENTOPERVALID = false;

    public static final Boolean DEFAULT_ISHEARTBEATINFOVALID = false;

    public static final Boolean DEFAULT_ISUSERSTATUSINFOVALID = false;

    public static final Boolean DEFAULT_ISFRIENDRELATIONVALID = false;

    /**
     * 透传字段
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attachInfo;

    /**
     * 需要展式的用户资料
     */
    @WireField(
            tag = 2,
            adapter = "zentevia.UserInfo#ADAPTER"
    )
    public final UserInfo userInfo;

    /**
     * 是否有效
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isUserInfoValid;

    /**
     * 瞬时资料
     */
    @WireField(
            tag = 4,
            adapter = "obmevex.UserRecentOper#ADAPTER"
    )
    public final UserRecentOper userRecentOper;

    /**
     * 是否有效
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isUserRecentOperValid;

    /**
     * 心跳资料
     */
    @WireField(
            tag = 6,
            adapter = "velvonia.HeartbeatInfo#ADAPTER"
    )
    public final HeartbeatInfo heartbeatInfo;

    /**
     * 是否有效
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isHeartbeatInfoValid;

    /**
     * 用户状态资料
     */
    @WireField(
            tag = 8,
            adapter = "obmevex.UserStatusInfo#ADAPTER"
    )
    public final UserStatusInfo userStatusInfo;

    /**
     * 是否有效
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isUserStatusInfoValid;

    /**
     * 好友关系类型
     */
    @WireField(
            tag = 10,
            adapter = "obmevex.FriendRelation#ADAPTER"
    )
    public final FriendRelation friendRelation;

    /**
     * 是否有效
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isFriendRelationValid;

    /**
     * Convenience constructor for a message built in code, which carries no unknown fields, so it
     * passes an empty ByteString.
     */
    public ExpandUserInfo(String attachInfo, UserInfo userInfo, Boolean isUserInfoValid, UserRecentOper userRecentOper, Boolean isUserRecentOperValid, HeartbeatInfo heartbeatInfo, Boolean isHeartbeatInfoValid, UserStatusInfo userStatusInfo, Boolean isUserStatusInfoValid, FriendRelation friendRelation, Boolean isFriendRelationValid) {
        this(attachInfo, userInfo, isUserInfoValid, userRecentOper, isUserRecentOperValid, heartbeatInfo, isHeartbeatInfoValid, userStatusInfo, isUserStatusInfoValid, friendRelation, isFriendRelationValid, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build(); the unknown bytes are kept so that a message read
     * from newer data re-encodes without losing tags 12 and above.
     */
    public ExpandUserInfo(String attachInfo, UserInfo userInfo, Boolean isUserInfoValid, UserRecentOper userRecentOper, Boolean isUserRecentOperValid, HeartbeatInfo heartbeatInfo, Boolean isHeartbeatInfoValid, UserStatusInfo userStatusInfo, Boolean isUserStatusInfoValid, FriendRelation friendRelation, Boolean isFriendRelationValid, ByteString unknownFields) {
        // The adapter handed to the base class is what Message uses for its own encode and
        // serialization support.
        super(ADAPTER, unknownFields);
        this.attachInfo = attachInfo;
        this.userInfo = userInfo;
        this.isUserInfoValid = isUserInfoValid;
        this.userRecentOper = userRecentOper;
        this.isUserRecentOperValid = isUserRecentOperValid;
        this.heartbeatInfo = heartbeatInfo;
        this.isHeartbeatInfoValid = isHeartbeatInfoValid;
        this.userStatusInfo = userStatusInfo;
        this.isUserStatusInfoValid = isUserStatusInfoValid;
        this.friendRelation = friendRelation;
        this.isFriendRelationValid = isFriendRelationValid;
    }

    /**
     * Copies every field reference into a new Builder; nested messages are shared rather than
     * deep-copied, which is fine because they are immutable, and changes to the Builder never
     * touch this instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.attachInfo = attachInfo;
        builder.userInfo = userInfo;
        builder.isUserInfoValid = isUserInfoValid;
        builder.userRecentOper = userRecentOper;
        builder.isUserRecentOperValid = isUserRecentOperValid;
        builder.heartbeatInfo = heartbeatInfo;
        builder.isHeartbeatInfoValid = isHeartbeatInfoValid;
        builder.userStatusInfo = userStatusInfo;
        builder.isUserStatusInfoValid = isUserStatusInfoValid;
        builder.friendRelation = friendRelation;
        builder.isFriendRelationValid = isFriendRelationValid;
        // Without this, a message rebuilt from newBuilder().build() would silently drop fields it
        // did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if all eleven fields and the raw unknown bytes match, so
     * messages that differ only in unrecognised tags compare unequal; Internal.equals treats two
     * nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ExpandUserInfo)) return false;
        ExpandUserInfo o = (ExpandUserInfo) other;
        // Unknown fields are compared first, as a cheap byte comparison that can reject a mismatch
        // before the nested messages are compared.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(attachInfo, o.attachInfo)
                && Internal.equals(userInfo, o.userInfo)
                && Internal.equals(isUserInfoValid, o.isUserInfoValid)
                && Internal.equals(userRecentOper, o.userRecentOper)
                && Internal.equals(isUserRecentOperValid, o.isUserRecentOperValid)
                && Internal.equals(heartbeatInfo, o.heartbeatInfo)
                && Internal.equals(isHeartbeatInfoValid, o.isHeartbeatInfoValid)
                && Internal.equals(userStatusInfo, o.userStatusInfo)
                && Internal.equals(isUserStatusInfoValid, o.isUserStatusInfoValid)
                && Internal.equals(friendRelation, o.friendRelation)
                && Internal.equals(isFriendRelationValid, o.isFriendRelationValid);
    }

    /**
     * Lazily computes a hash over the same state equals uses and caches it in the inherited
     * hashCode field, which is safe because every field is final.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero means not yet computed, so a message whose hash truly works out to 0 is recomputed
        // on every call; this costs time but never gives a wrong result.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with 0 for null, wrapping
            // silently on int overflow; for example a running value of 2 followed by a field hash
            // of 5 gives 2 * 37 + 5 = 79.
            result = result * 37 + (attachInfo != null ? attachInfo.hashCode() : 0);
            result = result * 37 + (userInfo != null ? userInfo.hashCode() : 0);
            result = result * 37 + (isUserInfoValid != null ? isUserInfoValid.hashCode() : 0);
            result = result * 37 + (userRecentOper != null ? userRecentOper.hashCode() : 0);
            result = result * 37 + (isUserRecentOperValid != null ? isUserRecentOperValid.hashCode() : 0);
            result = result * 37 + (heartbeatInfo != null ? heartbeatInfo.hashCode() : 0);
            result = result * 37 + (isHeartbeatInfoValid != null ? isHeartbeatInfoValid.hashCode() : 0);
            result = result * 37 + (userStatusInfo != null ? userStatusInfo.hashCode() : 0);
            result = result * 37 + (isUserStatusInfoValid != null ? isUserStatusInfoValid.hashCode() : 0);
            result = result * 37 + (friendRelation != null ? friendRelation.hashCode() : 0);
            result = result * 37 + (isFriendRelationValid != null ? isFriendRelationValid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Lists only the non-null fields, each appended with a leading ", " separator.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (attachInfo != null) builder.append(", attachInfo=").append(attachInfo);
        if (userInfo != null) builder.append(", userInfo=").append(userInfo);
        if (isUserInfoValid != null) builder.append(", isUserInfoValid=").append(isUserInfoValid);
        if (userRecentOper != null) builder.append(", userRecentOper=").append(userRecentOper);
        if (isUserRecentOperValid != null) builder.append(", isUserRecentOperValid=").append(isUserRecentOperValid);
        if (heartbeatInfo != null) builder.append(", heartbeatInfo=").append(heartbeatInfo);
        if (isHeartbeatInfoValid != null) builder.append(", isHeartbeatInfoValid=").append(isHeartbeatInfoValid);
        if (userStatusInfo != null) builder.append(", userStatusInfo=").append(userStatusInfo);
        if (isUserStatusInfoValid != null) builder.append(", isUserStatusInfoValid=").append(isUserStatusInfoValid);
        if (friendRelation != null) builder.append(", friendRelation=").append(friendRelation);
        if (isFriendRelationValid != null) builder.append(", isFriendRelationValid=").append(isFriendRelationValid);
        // Replacing the first two characters swaps the leading ", " for the type name, e.g. ",
        // attachInfo=a" becomes "ExpandUserInfo{attachInfo=a}"; with every field null the buffer
        // is empty, and replace clamps its end index, giving "ExpandUserInfo{}".
        return builder.replace(0, 2, "ExpandUserInfo{").append('}').toString();
    }

    /**
     * Mutable, unsynchronised staging area used by code and by decode; fields may be set in any
     * order, left null, or set again, with the last value kept.
     */
    public static final class Builder extends Message.Builder<ExpandUserInfo, Builder> {
        public String attachInfo;

        public UserInfo userInfo;

        public Boolean isUserInfoValid;

        public UserRecentOper userRecentOper;

        public Boolean isUserRecentOperValid;

        public HeartbeatInfo heartbeatInfo;

        public Boolean isHeartbeatInfoValid;

        public UserStatusInfo userStatusInfo;

        public Boolean isUserStatusInfoValid;

        public FriendRelation friendRelation;

        public Boolean isFriendRelationValid;

        public Builder() {
        }

        /**
         * 透传字段
         */
        public Builder attachInfo(String attachInfo) {
            this.attachInfo = attachInfo;
            return this;
        }

        /**
         * 需要展式的用户资料
         */
        public Builder userInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        /**
         * 是否有效
         */
        public Builder isUserInfoValid(Boolean isUserInfoValid) {
            this.isUserInfoValid = isUserInfoValid;
            return this;
        }

        /**
         * 瞬时资料
         */
        public Builder userRecentOper(UserRecentOper userRecentOper) {
            this.userRecentOper = userRecentOper;
            return this;
        }

        /**
         * 是否有效
         */
        public Builder isUserRecentOperValid(Boolean isUserRecentOperValid) {
            this.isUserRecentOperValid = isUserRecentOperValid;
            return this;
        }

        /**
         * 心跳资料
         */
        public Builder heartbeatInfo(HeartbeatInfo heartbeatInfo) {
            this.heartbeatInfo = heartbeatInfo;
            return this;
        }

        /**
         * 是否有效
         */
        public Builder isHeartbeatInfoValid(Boolean isHeartbeatInfoValid) {
            this.isHeartbeatInfoValid = isHeartbeatInfoValid;
            return this;
        }

        /**
         * 用户状态资料
         */
        public Builder userStatusInfo(UserStatusInfo userStatusInfo) {
            this.userStatusInfo = userStatusInfo;
            return this;
        }

        /**
         * 是否有效
         */
        public Builder isUserStatusInfoValid(Boolean isUserStatusInfoValid) {
            this.isUserStatusInfoValid = isUserStatusInfoValid;
            return this;
        }

        /**
         * 好友关系类型
         */
        public Builder friendRelation(FriendRelation friendRelation) {
            this.friendRelation = friendRelation;
            return this;
        }

        /**
         * 是否有效
         */
        public Builder isFriendRelationValid(Boolean isFriendRelationValid) {
            this.isFriendRelationValid = isFriendRelationValid;
            return this;
        }

        /**
         * Snapshots the current field values plus any unknown fields added through the base
         * Builder into a new immutable message; the Builder stays usable afterwards.
         */
        @Override
        public ExpandUserInfo build() {
            return new ExpandUserInfo(attachInfo, userInfo, isUserInfoValid, userRecentOper, isUserRecentOperValid, heartbeatInfo, isHeartbeatInfoValid, userStatusInfo, isUserStatusInfoValid, friendRelation, isFriendRelationValid, super.buildUnknownFields());
        }
    }

    /**
     * Length-delimited adapter that maps tags 1 to 11 to the fields in declaration order: the
     * string at 1, nested messages at even tags 2 to 10, and each Boolean flag at the odd tag
     * after its message.
     */
    private static final class ProtoAdapter_ExpandUserInfo extends ProtoAdapter<ExpandUserInfo> {
        public ProtoAdapter_ExpandUserInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ExpandUserInfo.class);
        }

        /**
         * Must return exactly the byte count that encode writes, because an enclosing message uses
         * it as this message's length prefix; null fields contribute 0 bytes.
         */
        @Override
        public int encodedSize(ExpandUserInfo value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attachInfo)
                    + UserInfo.ADAPTER.encodedSizeWithTag(2, value.userInfo)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isUserInfoValid)
                    + UserRecentOper.ADAPTER.encodedSizeWithTag(4, value.userRecentOper)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isUserRecentOperValid)
                    + HeartbeatInfo.ADAPTER.encodedSizeWithTag(6, value.heartbeatInfo)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.isHeartbeatInfoValid)
                    + UserStatusInfo.ADAPTER.encodedSizeWithTag(8, value.userStatusInfo)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.isUserStatusInfoValid)
                    + FriendRelation.ADAPTER.encodedSizeWithTag(10, value.friendRelation)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.isFriendRelationValid)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order and skips null fields, so an unset flag is absent
         * from the output rather than written as false.
         */
        @Override
        public void encode(ProtoWriter writer, ExpandUserInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attachInfo);
            UserInfo.ADAPTER.encodeWithTag(writer, 2, value.userInfo);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isUserInfoValid);
            UserRecentOper.ADAPTER.encodeWithTag(writer, 4, value.userRecentOper);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isUserRecentOperValid);
            HeartbeatInfo.ADAPTER.encodeWithTag(writer, 6, value.heartbeatInfo);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.isHeartbeatInfoValid);
            UserStatusInfo.ADAPTER.encodeWithTag(writer, 8, value.userStatusInfo);
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.isUserStatusInfoValid);
            FriendRelation.ADAPTER.encodeWithTag(writer, 10, value.friendRelation);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.isFriendRelationValid);
            // Unknown fields go last as raw, already tagged bytes, matching the unknownFields size
            // added in encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads one message from the reader's current position into a fresh Builder.
         */
        @Override
        public ExpandUserInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this nesting level; endMessage must receive it, and Wire checks
            // there that exactly this message's bytes were consumed.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; if a tag repeats, the setter
            // overwrites, so the last occurrence wins, and a repeated nested message replaces the
            // earlier one rather than merging with it.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.attachInfo(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userInfo(UserInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.isUserInfoValid(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: builder.userRecentOper(UserRecentOper.ADAPTER.decode(reader)); break;
                    case 5: builder.isUserRecentOperValid(ProtoAdapter.BOOL.decode(reader)); break;
                    case 6: builder.heartbeatInfo(HeartbeatInfo.ADAPTER.decode(reader)); break;
                    case 7: builder.isHeartbeatInfoValid(ProtoAdapter.BOOL.decode(reader)); break;
                    case 8: builder.userStatusInfo(UserStatusInfo.ADAPTER.decode(reader)); break;
                    case 9: builder.isUserStatusInfoValid(ProtoAdapter.BOOL.decode(reader)); break;
                    case 10: builder.friendRelation(FriendRelation.ADAPTER.decode(reader)); break;
                    case 11: builder.isFriendRelationValid(ProtoAdapter.BOOL.decode(reader)); break;
                    // An unrecognised tag is decoded with the generic adapter for its wire type
                    // and stored, so it survives a later encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must run before build(); skipping it would leave the reader positioned inside this
            // message for the caller.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy safe for logging: each non-null nested message is replaced by its own
         * adapter's redaction, while the string and the five flags are kept unchanged.
         */
        @Override
        public ExpandUserInfo redact(ExpandUserInfo value) {
            // Working on a copy from newBuilder leaves the original message untouched.
            Builder builder = value.newBuilder();
            if (builder.userInfo != null) builder.userInfo = UserInfo.ADAPTER.redact(builder.userInfo);
            if (builder.userRecentOper != null) builder.userRecentOper = UserRecentOper.ADAPTER.redact(builder.userRecentOper);
            if (builder.heartbeatInfo != null) builder.heartbeatInfo = HeartbeatInfo.ADAPTER.redact(builder.heartbeatInfo);
            if (builder.userStatusInfo != null) builder.userStatusInfo = UserStatusInfo.ADAPTER.redact(builder.userStatusInfo);
            if (builder.friendRelation != null) builder.friendRelation = FriendRelation.ADAPTER.redact(builder.friendRelation);
            // Unknown bytes are dropped entirely, since their content cannot be inspected field by
            // field for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
