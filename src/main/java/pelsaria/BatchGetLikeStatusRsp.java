/*
 * Defines a Wire protobuf response carrying an optional int32 placeholder under tag 1 and a
 * repeated list of UserLikeStatus entries under tag 2. Each entry pairs a string uid with a
 * LikeStatus enum value. The outer adapter hands each list element to UserLikeStatus.ADAPTER,
 * which uses LikeStatus.ADAPTER for the enum field, so decoding a response decodes every nested
 * entry in wire order. Both message classes keep unknown tags for re-encoding. An enum number
 * outside LikeStatus is kept as an unknown field instead of failing the decode.
 */
package pelsaria;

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
public final class BatchGetLikeStatusRsp extends AndroidMessage<BatchGetLikeStatusRsp, BatchGetLikeStatusRsp.Builder> {
    public static final ProtoAdapter<BatchGetLikeStatusRsp> ADAPTER = new ProtoAdapter_BatchGetLikeStatusRsp();

    public static final Parcelable.Creator<BatchGetLikeStatusRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Default value for placeholder; the constructors and decode here leave placeholder null when
     * tag 1 is absent rather than substituting this.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Nullable: null means tag 1 was not present, and encode then writes nothing for it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    /**
     * Held as an immutable list; an empty list encodes to no bytes for tag 2.
     */
    @WireField(
            tag = 2,
            adapter = "pelsaria.BatchGetLikeStatusRsp$UserLikeStatus#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UserLikeStatus> userLikeStatusList;

    public BatchGetLikeStatusRsp(Integer placeholder, List<UserLikeStatus> userLikeStatusList) {
        this(placeholder, userLikeStatusList, ByteString.EMPTY);
    }

    public BatchGetLikeStatusRsp(Integer placeholder, List<UserLikeStatus> userLikeStatusList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        // The list is stored as an immutable copy, while the placeholder is stored as given, null
        // included.
        this.userLikeStatusList = Internal.immutableCopyOf("userLikeStatusList", userLikeStatusList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        builder.userLikeStatusList = Internal.copyOf("userLikeStatusList", userLikeStatusList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BatchGetLikeStatusRsp)) return false;
        BatchGetLikeStatusRsp other = (BatchGetLikeStatusRsp) o;
        // Internal.equals treats two null placeholders as equal; the lists are compared element by
        // element through UserLikeStatus.equals.
        return unknownFields().equals(other.unknownFields())
                && Internal.equals(placeholder, other.placeholder)
                && userLikeStatusList.equals(other.userLikeStatusList);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Cached like the other messages: unknown-field hash h, placeholder hash p (0 when
            // null) and list hash l give (h*37+p)*37+l, so h=0, p=5, l=1 gives (0+5)*37+1 = 186.
            int hash = unknownFields().hashCode();
            hash = hash * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            hash = hash * 37 + userLikeStatusList.hashCode();
            result = hash;
            hashCode = hash;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        if (!userLikeStatusList.isEmpty()) builder.append(", userLikeStatusList=").append(userLikeStatusList);
        // A null placeholder and an empty list are both left out; with neither present the result
        // is BatchGetLikeStatusRsp{}.
        return builder.replace(0, 2, "BatchGetLikeStatusRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BatchGetLikeStatusRsp, Builder> {
        public Integer placeholder;

        public List<UserLikeStatus> userLikeStatusList;

        public Builder() {
            userLikeStatusList = Internal.newMutableList();
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder userLikeStatusList(List<UserLikeStatus> userLikeStatusList) {
            // Rejects a null list or null element and keeps the caller's list itself; the
            // constructor copies it at build.
            Internal.checkElementsNotNull(userLikeStatusList);
            this.userLikeStatusList = userLikeStatusList;
            return this;
        }

        @Override
        public BatchGetLikeStatusRsp build() {
            return new BatchGetLikeStatusRsp(placeholder, userLikeStatusList, super.buildUnknownFields());
        }
    }

    /**
     * Numbers used on the wire for a user's like state; fromValue maps a wire number back to its
     * constant.
     */
    public enum LikeStatus implements WireEnum {
        /**
         * 未知
         */
        Unknown(0),
        MasterLike(1),
        SlaveLike(2),
        /**
         * 两个人都触发了点赞
         */
        BothLike(3);

        public static final ProtoAdapter<LikeStatus> ADAPTER = new ProtoAdapter_LikeStatus();

        private final int value;

        LikeStatus(int value) {
            this.value = value;
        }

        /**
         * Returns null for any number other than 0 to 3, which EnumAdapter turns into
         * EnumConstantNotFoundException during decode.
         */
        public static LikeStatus fromValue(int value) {
            switch (value) {
                case 0:
                    return Unknown;
                case 1:
                    return MasterLike;
                case 2:
                    return SlaveLike;
                case 3:
                    return BothLike;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }

        private static final class ProtoAdapter_LikeStatus extends EnumAdapter<LikeStatus> {
            ProtoAdapter_LikeStatus() {
                super(LikeStatus.class);
            }

            @Override
            protected LikeStatus fromValue(int value) {
                return LikeStatus.fromValue(value);
            }
        }
    }

    /**
     * One entry of the response list, giving the like state reported for a single uid; either
     * field is null when its tag was absent.
     */
    public static final class UserLikeStatus extends AndroidMessage<UserLikeStatus, UserLikeStatus.Builder> {
        public static final ProtoAdapter<UserLikeStatus> ADAPTER = new ProtoAdapter_UserLikeStatus();

        public static final Parcelable.Creator<UserLikeStatus> CREATOR = AndroidMessage.newCreator(ADAPTER);

        /**
         * Defaults for the two fields; the decoder here does not fill them in, so a missing tag
         * leaves the field null.
         */
        public static final String DEFAULT_UID = "";

        public static final LikeStatus DEFAULT_LIKESTATUS = LikeStatus.Unknown;

        private static final long serialVersionUID = 0L;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String uid;

        @WireField(
                tag = 2,
                adapter = "pelsaria.BatchGetLikeStatusRsp$LikeStatus#ADAPTER"
        )
        public final LikeStatus likeStatus;

        public UserLikeStatus(String uid, LikeStatus likeStatus) {
            this(uid, likeStatus, ByteString.EMPTY);
        }

        /**
         * Fields are stored as given with no null checks, so build can produce an entry with
         * neither field set.
         */
        public UserLikeStatus(String uid, LikeStatus likeStatus, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.uid = uid;
            this.likeStatus = likeStatus;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.uid = uid;
            builder.likeStatus = likeStatus;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof UserLikeStatus)) return false;
            UserLikeStatus other = (UserLikeStatus) o;
            // Unknown fields take part in equality, so an entry that kept an unrecognised
            // like-status number differs from an otherwise equal entry without it.
            return unknownFields().equals(other.unknownFields())
                    && Internal.equals(uid, other.uid)
                    && Internal.equals(likeStatus, other.likeStatus);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                int hash = unknownFields().hashCode();
                hash = hash * 37 + (uid != null ? uid.hashCode() : 0);
                hash = hash * 37 + (likeStatus != null ? likeStatus.hashCode() : 0);
                result = hash;
                hashCode = hash;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (uid != null) builder.append(", uid=").append(uid);
            if (likeStatus != null) builder.append(", likeStatus=").append(likeStatus);
            // Null fields are skipped; uid u1 with BothLike prints UserLikeStatus{uid=u1,
            // likeStatus=BothLike}.
            return builder.replace(0, 2, "UserLikeStatus{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<UserLikeStatus, Builder> {
            public String uid;

            public LikeStatus likeStatus;

            public Builder uid(String uid) {
                this.uid = uid;
                return this;
            }

            public Builder likeStatus(LikeStatus likeStatus) {
                this.likeStatus = likeStatus;
                return this;
            }

            @Override
            public UserLikeStatus build() {
                return new UserLikeStatus(uid, likeStatus, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_UserLikeStatus extends ProtoAdapter<UserLikeStatus> {
            public ProtoAdapter_UserLikeStatus() {
                super(FieldEncoding.LENGTH_DELIMITED, UserLikeStatus.class);
            }

            @Override
            public int encodedSize(UserLikeStatus value) {
                // Each null field contributes 0 bytes, because encodedSizeWithTag skips nulls just
                // as encodeWithTag does, keeping the size in step with encode.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
                        + LikeStatus.ADAPTER.encodedSizeWithTag(2, value.likeStatus)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, UserLikeStatus value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
                // The enum is written as a varint of its getValue number, after the uid and before
                // the unknown bytes.
                LikeStatus.ADAPTER.encodeWithTag(writer, 2, value.likeStatus);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public UserLikeStatus decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            // A repeated tag 1 overwrites the earlier uid, so the last one on the
                            // wire wins.
                            builder.uid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // An unrecognised number such as 7 does not fail the decode: it is
                            // kept as a tag-2 varint unknown field, and likeStatus keeps whatever
                            // an earlier tag 2 set, or stays null.
                            try {
                                builder.likeStatus(LikeStatus.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // keep unrecognised enum values as unknown fields
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public UserLikeStatus redact(UserLikeStatus value) {
                Builder builder = value.newBuilder();
                // Only the unknown fields are dropped; uid and likeStatus are kept since neither
                // is marked redacted.
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    private static final class ProtoAdapter_BatchGetLikeStatusRsp extends ProtoAdapter<BatchGetLikeStatusRsp> {
        public ProtoAdapter_BatchGetLikeStatusRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchGetLikeStatusRsp.class);
        }

        @Override
        public int encodedSize(BatchGetLikeStatusRsp value) {
            // The list size sums each entry's tag, length prefix and body; a null placeholder adds
            // 0.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
                    + UserLikeStatus.ADAPTER.asRepeated().encodedSizeWithTag(2, value.userLikeStatusList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchGetLikeStatusRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            UserLikeStatus.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.userLikeStatusList);
            // Unknown-field bytes always go last, after both known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchGetLikeStatusRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // INT32 reads a varint; a later tag 1 replaces an earlier one.
                        builder.placeholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 occurrence is one length-delimited entry decoded by the
                        // nested adapter and appended, so the list keeps wire order.
                        builder.userLikeStatusList.add(UserLikeStatus.ADAPTER.decode(reader));
                        break;
                    default:
                        // Tags other than 1 and 2 are read with the raw adapter for their wire
                        // type and kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public BatchGetLikeStatusRsp redact(BatchGetLikeStatusRsp value) {
            Builder builder = value.newBuilder();
            // Replaces every entry in the builder's mutable copy with its redacted form, which
            // strips each entry's unknown fields; the outer unknown fields are then cleared.
            Internal.redactElements(builder.userLikeStatusList, UserLikeStatus.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
