/*
 * Holds a response as an immutable Wire message. It has an optional int placeholder, two lists
 * (face ID entries and tag entries), and single nested user info, charm, friend type, interest and
 * party-code values. The nested adapter writes tags 1 to 8 in order, then any unknown bytes.
 * Decoding fills a Builder, appending each occurrence of tags 2 and 6 to its lists, and build()
 * turns those lists into immutable copies. A friend-type number with no matching constant is kept
 * as an unknown field, so the decode does not fail. The nested error-code enum maps three numeric
 * codes through its own EnumAdapter.
 */
package sybevo;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import welletor.CheckFriendStatusRsp;

import java.io.IOException;
import java.util.List;

import midedex.GetCharmValueRsp;

import party.PartyCodeInfo;
import party.TagInfo;

import okio.ByteString;

import cyvetro.CommonUserInfo;
import cyvetro.FaceIDInfo;

/**
 * 获取迷你信息卡回包
 */
public final class GetMiniProfileCardRsp extends AndroidMessage<GetMiniProfileCardRsp, GetMiniProfileCardRsp.Builder> {
    /**
     * CREATOR below reads this during static initialisation, so it must stay above CREATOR.
     */
    public static final ProtoAdapter<GetMiniProfileCardRsp> ADAPTER = new ProtoAdapter_GetMiniProfileCardRsp();

    public static final Parcelable.Creator<GetMiniProfileCardRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Neither constructor, the Builder nor decode applies these defaults; an absent placeholder or
     * friendType stays null.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    public static final CheckFriendStatusRsp.FriendType DEFAULT_FRIENDTYPE = CheckFriendStatusRsp.FriendType.IsBothStranger;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    /**
     * 头像列表
     */
    @WireField(
            tag = 2,
            adapter = "cyvetro.FaceIDInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FaceIDInfo> faceIDInfo;

    /**
     * 用户信息
     */
    @WireField(
            tag = 3,
            adapter = "cyvetro.CommonUserInfo#ADAPTER"
    )
    public final CommonUserInfo userInfo;

    /**
     * 魅力值信息
     */
    @WireField(
            tag = 4,
            adapter = "midedex.GetCharmValueRsp$Charm#ADAPTER"
    )
    public final GetCharmValueRsp.Charm charm;

    /**
     * 与用户的关系
     */
    @WireField(
            tag = 5,
            adapter = "welletor.CheckFriendStatusRsp$FriendType#ADAPTER"
    )
    public final CheckFriendStatusRsp.FriendType friendType;

    /**
     * 标签信息
     */
    @WireField(
            tag = 6,
            adapter = "party.TagInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TagInfo> tagInfo;

    /**
     * 志趣数据
     */
    @WireField(
            tag = 7,
            adapter = "sybevo.PartyUserInterest#ADAPTER"
    )
    public final PartyUserInterest partyUserInterest;

    /**
     * 房号信息
     */
    @WireField(
            tag = 8,
            adapter = "party.PartyCodeInfo#ADAPTER"
    )
    public final PartyCodeInfo partyCode;

    /**
     * Both lists must be non-null; pass empty lists when there are no entries.
     */
    public GetMiniProfileCardRsp(Integer placeholder, List<FaceIDInfo> faceIDInfo, CommonUserInfo userInfo, GetCharmValueRsp.Charm charm, CheckFriendStatusRsp.FriendType friendType, List<TagInfo> tagInfo, PartyUserInterest partyUserInterest, PartyCodeInfo partyCode) {
        this(placeholder, faceIDInfo, userInfo, charm, friendType, tagInfo, partyUserInterest, partyCode, ByteString.EMPTY);
    }

    public GetMiniProfileCardRsp(Integer placeholder, List<FaceIDInfo> faceIDInfo, CommonUserInfo userInfo, GetCharmValueRsp.Charm charm, CheckFriendStatusRsp.FriendType friendType, List<TagInfo> tagInfo, PartyUserInterest partyUserInterest, PartyCodeInfo partyCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        // immutableCopyOf throws on a null list or a null element. So both list fields are never
        // null, which equals, hashCode and toString rely on when they use the lists without null
        // checks.
        this.faceIDInfo = Internal.immutableCopyOf("faceIDInfo", faceIDInfo);
        this.userInfo = userInfo;
        this.charm = charm;
        this.friendType = friendType;
        this.tagInfo = Internal.immutableCopyOf("tagInfo", tagInfo);
        this.partyUserInterest = partyUserInterest;
        this.partyCode = partyCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        // The builder gets mutable copies of the lists, so adding to builder.faceIDInfo or
        // builder.tagInfo leaves this message unchanged. The single nested values are shared by
        // reference.
        builder.faceIDInfo = Internal.copyOf("faceIDInfo", faceIDInfo);
        builder.userInfo = userInfo;
        builder.charm = charm;
        builder.friendType = friendType;
        builder.tagInfo = Internal.copyOf("tagInfo", tagInfo);
        builder.partyUserInterest = partyUserInterest;
        builder.partyCode = partyCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetMiniProfileCardRsp)) {
            return false;
        }
        GetMiniProfileCardRsp o = (GetMiniProfileCardRsp) other;
        // Entry order matters, because List.equals compares element by element. Unknown fields
        // also take part, as in the request message.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(placeholder, o.placeholder)
                && faceIDInfo.equals(o.faceIDInfo)
                && Internal.equals(userInfo, o.userInfo)
                && Internal.equals(charm, o.charm)
                && Internal.equals(friendType, o.friendType)
                && tagInfo.equals(o.tagInfo)
                && Internal.equals(partyUserInterest, o.partyUserInterest)
                && Internal.equals(partyCode, o.partyCode);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the superclass field, and 0 means not yet computed. Each field
        // folds in with factor 37. A null single field adds 0, and a list adds its List.hashCode,
        // so an empty faceIDInfo multiplies the running value by 37 and adds 1.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            result = result * 37 + faceIDInfo.hashCode();
            result = result * 37 + (userInfo != null ? userInfo.hashCode() : 0);
            result = result * 37 + (charm != null ? charm.hashCode() : 0);
            result = result * 37 + (friendType != null ? friendType.hashCode() : 0);
            result = result * 37 + tagInfo.hashCode();
            result = result * 37 + (partyUserInterest != null ? partyUserInterest.hashCode() : 0);
            result = result * 37 + (partyCode != null ? partyCode.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (placeholder != null) {
            builder.append(", placeholder=");
            builder.append(placeholder);
        }
        // Empty lists are left out just as null single fields are. With nothing set, replace turns
        // the empty buffer into GetMiniProfileCardRsp{}.
        if (!faceIDInfo.isEmpty()) {
            builder.append(", faceIDInfo=");
            builder.append(faceIDInfo);
        }
        if (userInfo != null) {
            builder.append(", userInfo=");
            builder.append(userInfo);
        }
        if (charm != null) {
            builder.append(", charm=");
            builder.append(charm);
        }
        if (friendType != null) {
            builder.append(", friendType=");
            builder.append(friendType);
        }
        if (!tagInfo.isEmpty()) {
            builder.append(", tagInfo=");
            builder.append(tagInfo);
        }
        if (partyUserInterest != null) {
            builder.append(", partyUserInterest=");
            builder.append(partyUserInterest);
        }
        if (partyCode != null) {
            builder.append(", partyCode=");
            builder.append(partyCode);
        }
        // replace drops the leading ", " of the first field appended. For example, placeholder 3
        // alone builds ", placeholder=3" and returns GetMiniProfileCardRsp{placeholder=3}.
        return builder.replace(0, 2, "GetMiniProfileCardRsp{")
                .append('}')
                .toString();
    }

    /**
     * Mutable counterpart of the message. The lists start as empty mutable lists so decode can
     * append to them directly.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetMiniProfileCardRsp, Builder> {
        public GetCharmValueRsp.Charm charm;

        public List<FaceIDInfo> faceIDInfo = Internal.newMutableList();

        public CheckFriendStatusRsp.FriendType friendType;

        public PartyCodeInfo partyCode;

        public PartyUserInterest partyUserInterest;

        public Integer placeholder;

        public List<TagInfo> tagInfo = Internal.newMutableList();

        public CommonUserInfo userInfo;

        public Builder charm(GetCharmValueRsp.Charm charm) {
            this.charm = charm;
            return this;
        }

        /**
         * checkElementsNotNull rejects a null list or a null entry. The list is then stored by
         * reference, so changes the caller makes to it before build() show up in the built
         * message.
         */
        public Builder faceIDInfo(List<FaceIDInfo> faceIDInfo) {
            Internal.checkElementsNotNull(faceIDInfo);
            this.faceIDInfo = faceIDInfo;
            return this;
        }

        public Builder friendType(CheckFriendStatusRsp.FriendType friendType) {
            this.friendType = friendType;
            return this;
        }

        public Builder partyCode(PartyCodeInfo partyCode) {
            this.partyCode = partyCode;
            return this;
        }

        public Builder partyUserInterest(PartyUserInterest partyUserInterest) {
            this.partyUserInterest = partyUserInterest;
            return this;
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /**
         * Same rules as faceIDInfo: nulls are rejected and the list is kept by reference until
         * build() copies it.
         */
        public Builder tagInfo(List<TagInfo> tagInfo) {
            Internal.checkElementsNotNull(tagInfo);
            this.tagInfo = tagInfo;
            return this;
        }

        public Builder userInfo(CommonUserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        @Override
        public GetMiniProfileCardRsp build() {
            // The constructor copies the lists here, so the builder can keep changing and be built
            // again without affecting earlier messages.
            return new GetMiniProfileCardRsp(placeholder, faceIDInfo, userInfo, charm, friendType, tagInfo, partyUserInterest, partyCode, super.buildUnknownFields());
        }
    }

    /**
     * Maps three numeric codes to constants; getValue returns the number written on the wire.
     */
    public enum GetMiniProfileCardErrorCode implements WireEnum {
        /**
         * 无需使用ErrorCode
         */
        NoUseErrorCode(0),
        /**
         * 用户不在房间
         */
        UserNotInGroupErrorCode(-10304),
        /**
         * 目标用户不在房间
         */
        TargetUserNotInGroupErrorCode(-20074);

        public static final ProtoAdapter<GetMiniProfileCardErrorCode> ADAPTER = new ProtoAdapter_GetMiniProfileCardErrorCode();

        private final int value;

        GetMiniProfileCardErrorCode(int value) {
            this.value = value;
        }

        /**
         * Any other number returns null, and EnumAdapter turns that null into an
         * EnumConstantNotFoundException instead of a null result.
         */
        public static GetMiniProfileCardErrorCode fromValue(int value) {
            switch (value) {
                case 0: return NoUseErrorCode;
                case -20074: return TargetUserNotInGroupErrorCode;
                case -10304: return UserNotInGroupErrorCode;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }

        private static final class ProtoAdapter_GetMiniProfileCardErrorCode extends EnumAdapter<GetMiniProfileCardErrorCode> {
            ProtoAdapter_GetMiniProfileCardErrorCode() {
                super(GetMiniProfileCardErrorCode.class);
            }

            /**
             * Decoding goes through fromValue. Encoding uses getValue, so UserNotInGroupErrorCode
             * goes out as -10304, which as a negative int32 takes a ten-byte varint.
             */
            @Override
            protected GetMiniProfileCardErrorCode fromValue(int value) {
                return GetMiniProfileCardErrorCode.fromValue(value);
            }
        }
    }

    private static final class ProtoAdapter_GetMiniProfileCardRsp extends ProtoAdapter<GetMiniProfileCardRsp> {
        public ProtoAdapter_GetMiniProfileCardRsp() {
            // LENGTH_DELIMITED is the wire type used when this message is nested inside another.
            super(FieldEncoding.LENGTH_DELIMITED, GetMiniProfileCardRsp.class);
        }

        @Override
        public int encodedSize(GetMiniProfileCardRsp value) {
            // Must agree with encode field by field. A null single field adds 0. A repeated
            // message field adds one key, length prefix and body per element, so an empty list
            // adds 0.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
                    + FaceIDInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.faceIDInfo)
                    + CommonUserInfo.ADAPTER.encodedSizeWithTag(3, value.userInfo)
                    + GetCharmValueRsp.Charm.ADAPTER.encodedSizeWithTag(4, value.charm)
                    + CheckFriendStatusRsp.FriendType.ADAPTER.encodedSizeWithTag(5, value.friendType)
                    + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.tagInfo)
                    + PartyUserInterest.ADAPTER.encodedSizeWithTag(7, value.partyUserInterest)
                    + PartyCodeInfo.ADAPTER.encodedSizeWithTag(8, value.partyCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMiniProfileCardRsp value) throws IOException {
            // Tags go out in ascending order from 1 to 8, followed by the unknown bytes. Null
            // single fields and empty lists write nothing.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            FaceIDInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.faceIDInfo);
            CommonUserInfo.ADAPTER.encodeWithTag(writer, 3, value.userInfo);
            GetCharmValueRsp.Charm.ADAPTER.encodeWithTag(writer, 4, value.charm);
            CheckFriendStatusRsp.FriendType.ADAPTER.encodeWithTag(writer, 5, value.friendType);
            TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tagInfo);
            PartyUserInterest.ADAPTER.encodeWithTag(writer, 7, value.partyUserInterest);
            PartyCodeInfo.ADAPTER.encodeWithTag(writer, 8, value.partyCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMiniProfileCardRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.placeholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        // Each occurrence of tag 2 or 6 appends one element, so a list of n
                        // entries arrives as n separate fields. A repeated singular tag keeps only
                        // its last value, since its setter overwrites.
                        builder.faceIDInfo.add(FaceIDInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.userInfo(CommonUserInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.charm(GetCharmValueRsp.Charm.ADAPTER.decode(reader));
                        break;
                    case 5:
                        // For a friend-type number with no constant, the enum adapter throws. The
                        // catch stores that number as an unknown VARINT under tag 5, so decoding
                        // continues and re-encoding writes the number back. friendType itself
                        // keeps whatever it held before: null, or an earlier value.
                        try {
                            builder.friendType(CheckFriendStatusRsp.FriendType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 6:
                        builder.tagInfo.add(TagInfo.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.partyUserInterest(PartyUserInterest.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.partyCode(PartyCodeInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any other tag is kept as an unknown field with its own wire type, so
                        // re-encoding preserves it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // endMessage must get beginMessage's token so the reader returns to the enclosing
            // message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetMiniProfileCardRsp redact(GetMiniProfileCardRsp original) {
            // Redaction works on a copy made by newBuilder. Every list element and each non-null
            // nested value goes through its own adapter's redact, then the unknown fields are
            // dropped. placeholder and friendType are kept unchanged.
            Builder builder = original.newBuilder();
            Internal.redactElements(builder.faceIDInfo, FaceIDInfo.ADAPTER);
            if (builder.userInfo != null) builder.userInfo = CommonUserInfo.ADAPTER.redact(builder.userInfo);
            if (builder.charm != null) builder.charm = GetCharmValueRsp.Charm.ADAPTER.redact(builder.charm);
            Internal.redactElements(builder.tagInfo, TagInfo.ADAPTER);
            if (builder.partyUserInterest != null) builder.partyUserInterest = PartyUserInterest.ADAPTER.redact(builder.partyUserInterest);
            if (builder.partyCode != null) builder.partyCode = PartyCodeInfo.ADAPTER.redact(builder.partyCode);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
