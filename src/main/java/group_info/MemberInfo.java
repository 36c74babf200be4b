/*
 * Models one group member as an immutable Wire protobuf message: five identity strings, a nested
 * business payload, a permission level, three 64-bit timestamps and a 32-bit gender. Instances
 * come either from Builder or from ProtoAdapter_MemberInfo.decode, which fills a Builder tag by
 * tag and then calls build. The adapter writes tags 1 through 11 in order and then appends any
 * preserved unknown bytes, so encodedSize, encode and decode must all list the same tags.
 * PermissionType has its own enum adapter, and MemberInfoBuffer is nested at tag 6. CREATOR
 * parcels instances through the same adapter.
 */
package group_info;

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

import okio.ByteString;
/**
 * Every field is final and may be null, and null means the tag was absent. Tags the schema does
 * not know are kept in unknownFields during decode and written back on encode.
 */
public final class MemberInfo extends AndroidMessage<MemberInfo, MemberInfo.Builder> {
    /**
     * CREATOR and every constructor use this adapter for encoding, decoding and redaction. It is
     * declared before CREATOR because static fields initialize in order, and newCreator would
     * otherwise receive null.
     */
    public static final ProtoAdapter<MemberInfo> ADAPTER = new ProtoAdapter_MemberInfo();

    /**
     * Parcelable factory built from ADAPTER, so parcelling goes through the protobuf encoding
     * defined below.
     */
    public static final Parcelable.Creator<MemberInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Schema default role; OrdinaryMember carries wire value 0.
     */
    public static final PermissionType DEFAULT_PERMISSION = PermissionType.OrdinaryMember;

    /**
     * Zero defaults for the timestamps and gender. Neither the constructors nor decode substitute
     * them, so an absent field stays null, not 0.
     */
    public static final Long DEFAULT_JOINTIMESTAMP = 0L;

    public static final Long DEFAULT_BANEXPIRATIONTIMESTAMP = 0L;

    public static final Long DEFAULT_UPDATETIMESTAMP = 0L;

    public static final Integer DEFAULT_GENDER = 0;

    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_AVATARURL = "";

    public static final String DEFAULT_REMARK = "";

    public static final String DEFAULT_GROUPREMARK = "";

    /**
     * 成员的uid
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    /**
     * 成员昵称
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * 成员头像地址
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String avatarUrl;

    /**
     * 成员备注
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String remark;

    /**
     * 群内备注
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String groupRemark;

    /**
     * 业务数据
     */
    @WireField(
            tag = 6,
            adapter = "group_info.MemberInfoBuffer#ADAPTER"
    )
    public final MemberInfoBuffer businessBuffer;

    /**
     * 成员权限
     */
    @WireField(
            tag = 7,
            adapter = "group_info.MemberInfo$PermissionType#ADAPTER"
    )
    public final PermissionType permission;

    /**
     * 加入群时间
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long joinTimestamp;

    /**
     * 禁言到期时间
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long banExpirationTimestamp;

    /**
     * 成员信息更新时间
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long updateTimestamp;

    /**
     * 成员性别
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer gender;

    /**
     * Constructor for values created in code; it starts with no preserved unknown fields.
     */
    public MemberInfo(String uid, String name, String avatarUrl, String remark, String groupRemark,
            MemberInfoBuffer businessBuffer, PermissionType permission, Long joinTimestamp,
            Long banExpirationTimestamp, Long updateTimestamp, Integer gender) {
        this(uid, name, avatarUrl, remark, groupRemark, businessBuffer, permission, joinTimestamp, banExpirationTimestamp, updateTimestamp, gender, ByteString.EMPTY);
    }

    public MemberInfo(String uid, String name, String avatarUrl, String remark, String groupRemark,
            MemberInfoBuffer businessBuffer, PermissionType permission, Long joinTimestamp,
            Long banExpirationTimestamp, Long updateTimestamp, Integer gender,
            ByteString unknownFields) {
        // Passing ADAPTER lets the Message base class encode, serialize and parcel this instance
        // along with the given unknown bytes.
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.remark = remark;
        this.groupRemark = groupRemark;
        this.businessBuffer = businessBuffer;
        this.permission = permission;
        this.joinTimestamp = joinTimestamp;
        this.banExpirationTimestamp = banExpirationTimestamp;
        this.updateTimestamp = updateTimestamp;
        this.gender = gender;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so edits made through it keep
     * extension data. The same businessBuffer reference is reused rather than copied.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.name = name;
        builder.avatarUrl = avatarUrl;
        builder.remark = remark;
        builder.groupRemark = groupRemark;
        builder.businessBuffer = businessBuffer;
        builder.permission = permission;
        builder.joinTimestamp = joinTimestamp;
        builder.banExpirationTimestamp = banExpirationTimestamp;
        builder.updateTimestamp = updateTimestamp;
        builder.gender = gender;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MemberInfo)) return false;
        MemberInfo o = (MemberInfo) other;
        // Unknown bytes take part in equality, so two members with identical known fields but
        // different preserved extension data are not equal. Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(name, o.name)
                && Internal.equals(avatarUrl, o.avatarUrl)
                && Internal.equals(remark, o.remark)
                && Internal.equals(groupRemark, o.groupRemark)
                && Internal.equals(businessBuffer, o.businessBuffer)
                && Internal.equals(permission, o.permission)
                && Internal.equals(joinTimestamp, o.joinTimestamp)
                && Internal.equals(banExpirationTimestamp, o.banExpirationTimestamp)
                && Internal.equals(updateTimestamp, o.updateTimestamp)
                && Internal.equals(gender, o.gender);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a
        // hash that happens to come out as 0 is recomputed on every call. Each step multiplies the
        // running value by 37 and adds the field's hash, or 0 for null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (avatarUrl != null ? avatarUrl.hashCode() : 0);
            result = result * 37 + (remark != null ? remark.hashCode() : 0);
            result = result * 37 + (groupRemark != null ? groupRemark.hashCode() : 0);
            result = result * 37 + (businessBuffer != null ? businessBuffer.hashCode() : 0);
            result = result * 37 + (permission != null ? permission.hashCode() : 0);
            result = result * 37 + (joinTimestamp != null ? joinTimestamp.hashCode() : 0);
            result = result * 37 + (banExpirationTimestamp != null ? banExpirationTimestamp.hashCode() : 0);
            result = result * 37 + (updateTimestamp != null ? updateTimestamp.hashCode() : 0);
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (name != null) builder.append(", name=").append(name);
        if (avatarUrl != null) builder.append(", avatarUrl=").append(avatarUrl);
        if (remark != null) builder.append(", remark=").append(remark);
        if (groupRemark != null) builder.append(", groupRemark=").append(groupRemark);
        if (businessBuffer != null) builder.append(", businessBuffer=").append(businessBuffer);
        if (permission != null) builder.append(", permission=").append(permission);
        if (joinTimestamp != null) builder.append(", joinTimestamp=").append(joinTimestamp);
        if (banExpirationTimestamp != null) builder.append(", banExpirationTimestamp=").append(banExpirationTimestamp);
        if (updateTimestamp != null) builder.append(", updateTimestamp=").append(updateTimestamp);
        if (gender != null) builder.append(", gender=").append(gender);
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that
        // first separator for the prefix. With only uid "a" set, ", uid=a" becomes
        // "MemberInfo{uid=a}". With every field null the buffer is empty, replace inserts at 0,
        // and the result is "MemberInfo{}". Unknown fields are not shown.
        return builder.replace(0, 2, "MemberInfo{").append('}').toString();
    }

    /**
     * Member role with sparse wire values 0, 100 and 200. The numbers, not the ordinals, go on the
     * wire, so reordering constants keeps encoded data readable, but changing a number does not.
     */
    public enum PermissionType implements WireEnum {
        /**
         * 普通成员
         */
        OrdinaryMember(0),

        /**
         * 管理员
         */
        Administrator(100),

        /**
         * 群主
         */
        GroupOwner(200);

        public static final ProtoAdapter<PermissionType> ADAPTER = new ProtoAdapter_PermissionType();

        private final int value;

        PermissionType(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number back to a constant. Any other number, such as 50, yields null, which
         * the enum adapter turns into EnumConstantNotFoundException during decode.
         */
        public static PermissionType fromValue(int value) {
            switch (value) {
                case 0: return OrdinaryMember;
                case 100: return Administrator;
                case 200: return GroupOwner;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Enum adapter that delegates the number-to-constant lookup to PermissionType.fromValue.
         */
        private static final class ProtoAdapter_PermissionType extends EnumAdapter<PermissionType> {
            ProtoAdapter_PermissionType() {
                super(PermissionType.class);
            }

            @Override
            protected PermissionType fromValue(int value) {
                return PermissionType.fromValue(value);
            }
        }
    }

    private static final class ProtoAdapter_MemberInfo extends ProtoAdapter<MemberInfo> {
        public ProtoAdapter_MemberInfo() {
            // LENGTH_DELIMITED because the message is written as a length-prefixed byte block when
            // nested or framed.
            super(FieldEncoding.LENGTH_DELIMITED, MemberInfo.class);
        }

        @Override
        public int encodedSize(MemberInfo value) {
            // Must agree byte for byte with encode. Null fields add 0, because Wire's
            // encodedSizeWithTag skips null values, and the preserved unknown bytes are counted
            // last.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatarUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.remark)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.groupRemark)
                    + MemberInfoBuffer.ADAPTER.encodedSizeWithTag(6, value.businessBuffer)
                    + PermissionType.ADAPTER.encodedSizeWithTag(7, value.permission)
                    + ProtoAdapter.INT64.encodedSizeWithTag(8, value.joinTimestamp)
                    + ProtoAdapter.INT64.encodedSizeWithTag(9, value.banExpirationTimestamp)
                    + ProtoAdapter.INT64.encodedSizeWithTag(10, value.updateTimestamp)
                    + ProtoAdapter.INT32.encodedSizeWithTag(11, value.gender)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MemberInfo value) throws IOException {
            // Known fields go out in ascending tag order, and a null value writes nothing for its
            // tag.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatarUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.remark);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.groupRemark);
            MemberInfoBuffer.ADAPTER.encodeWithTag(writer, 6, value.businessBuffer);
            PermissionType.ADAPTER.encodeWithTag(writer, 7, value.permission);
            ProtoAdapter.INT64.encodeWithTag(writer, 8, value.joinTimestamp);
            ProtoAdapter.INT64.encodeWithTag(writer, 9, value.banExpirationTimestamp);
            ProtoAdapter.INT64.encodeWithTag(writer, 10, value.updateTimestamp);
            ProtoAdapter.INT32.encodeWithTag(writer, 11, value.gender);
            // Unknown bytes are appended raw after tag 11, so on re-encode they follow the known
            // fields wherever they appeared in the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MemberInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop so reading stops at this message's
            // boundary, where nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value in the builder, so the last
                    // occurrence wins. This holds for tag 6 too: the nested buffer is replaced,
                    // not merged.
                    case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.avatarUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.remark(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.groupRemark(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.businessBuffer(MemberInfoBuffer.ADAPTER.decode(reader)); break;
                    case 7: {
                        try {
                            // An unrecognized role number is not dropped. It is stored as a VARINT
                            // unknown field under tag 7, and permission keeps its previous value,
                            // which stays null unless an earlier tag 7 was recognized. For
                            // example, wire value 50 becomes unknown tag 7 holding 50 and is
                            // emitted again on encode.
                            builder.permission(PermissionType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 8: builder.joinTimestamp(ProtoAdapter.INT64.decode(reader)); break;
                    case 9: builder.banExpirationTimestamp(ProtoAdapter.INT64.decode(reader)); break;
                    case 10: builder.updateTimestamp(ProtoAdapter.INT64.decode(reader)); break;
                    case 11: builder.gender(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept
                        // verbatim, so fields from a newer schema survive a decode-encode round
                        // trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Absent tags leave the builder fields null; no DEFAULT_ constant is applied here.
            return builder.build();
        }

        @Override
        public MemberInfo redact(MemberInfo value) {
            // Redaction keeps every known field, since none is annotated as redacted, redacts the
            // nested buffer and drops the unknown bytes. Redacting a MemberInfoBuffer empties it,
            // so a present businessBuffer becomes an empty but non-null buffer that still encodes
            // as tag 6 with length 0.
            Builder builder = value.newBuilder();
            if (builder.businessBuffer != null) builder.businessBuffer = MemberInfoBuffer.ADAPTER.redact(builder.businessBuffer);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object. Its public fields can be set directly or through the chaining
     * setters, and build snapshots them together with any unknown fields added through
     * Message.Builder.
     */
    public static final class Builder extends Message.Builder<MemberInfo, Builder> {
        public String uid;

        public String name;

        public String avatarUrl;

        public String remark;

        public String groupRemark;

        public MemberInfoBuffer businessBuffer;

        public PermissionType permission;

        public Long joinTimestamp;

        public Long banExpirationTimestamp;

        public Long updateTimestamp;

        public Integer gender;

        public Builder() {
        }

        /**
         * 成员的uid
         */
        public Builder uid(String uid) {
            // Each setter stores the value as given, including null, without validation, and
            // returns this for chaining.
            this.uid = uid;
            return this;
        }

        /**
         * 成员昵称
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * 成员头像地址
         */
        public Builder avatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        /**
         * 成员备注
         */
        public Builder remark(String remark) {
            this.remark = remark;
            return this;
        }

        /**
         * 群内备注
         */
        public Builder groupRemark(String groupRemark) {
            this.groupRemark = groupRemark;
            return this;
        }

        /**
         * 业务数据
         */
        public Builder businessBuffer(MemberInfoBuffer businessBuffer) {
            this.businessBuffer = businessBuffer;
            return this;
        }

        /**
         * 成员权限
         */
        public Builder permission(PermissionType permission) {
            this.permission = permission;
            return this;
        }

        /**
         * 加入群时间
         */
        public Builder joinTimestamp(Long joinTimestamp) {
            this.joinTimestamp = joinTimestamp;
            return this;
        }

        /**
         * 禁言到期时间
         */
        public Builder banExpirationTimestamp(Long banExpirationTimestamp) {
            this.banExpirationTimestamp = banExpirationTimestamp;
            return this;
        }

        /**
         * 成员信息更新时间
         */
        public Builder updateTimestamp(Long updateTimestamp) {
            this.updateTimestamp = updateTimestamp;
            return this;
        }

        /**
         * 成员性别
         */
        public Builder gender(Integer gender) {
            this.gender = gender;
            return this;
        }

        @Override
        public MemberInfo build() {
            // Arguments are positional, so their order must match the constructor signature.
            // Swapping two of the Long timestamps would still compile.
            return new MemberInfo(uid, name, avatarUrl, remark, groupRemark, businessBuffer, permission, joinTimestamp, banExpirationTimestamp, updateTimestamp, gender, super.buildUnknownFields());
        }
    }
}
