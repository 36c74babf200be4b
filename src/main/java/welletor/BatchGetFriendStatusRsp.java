/*
 * Immutable Wire protobuf message with four repeated status lists at tags 1 to 4 and an optional
 * int32 at tag 5; it can also travel as an Android Parcelable. The Builder, the constructor and
 * newBuilder() move all five fields together, giving each side its own lists so a built message
 * and a builder never share one. The private adapter encodes fields in tag order and decodes
 * through a Builder. For the four lists it catches EnumConstantNotFoundException and stores the
 * rejected number as an unknown varint under the same tag, so values the element adapters reject
 * are kept and written back on encode.
 */
package welletor;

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
public final class BatchGetFriendStatusRsp extends AndroidMessage<BatchGetFriendStatusRsp, BatchGetFriendStatusRsp.Builder> {
    /**
     * Must be initialised before CREATOR, which passes it to newCreator.
     */
    public static final ProtoAdapter<BatchGetFriendStatusRsp> ADAPTER = new ProtoAdapter_BatchGetFriendStatusRsp();

    public static final Parcelable.Creator<BatchGetFriendStatusRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The protobuf default for tag 5; a null placeholder is stored as null, not replaced with this
     * value.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    /**
     * Holds one entry per accepted tag 1 element; it is empty, never null, when nothing arrived.
     */
    @WireField(
            tag = 1,
            adapter = "welletor.BatchApplyStatus#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<BatchApplyStatus> applyStatusList;

    @WireField(
            tag = 2,
            adapter = "welletor.BatchFriendStatus#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<BatchFriendStatus> friendStatusList;

    @WireField(
            tag = 3,
            adapter = "welletor.BatchBlackStatus#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<BatchBlackStatus> blackStatusList;

    @WireField(
            tag = 4,
            adapter = "welletor.BatchDeleteStatus#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<BatchDeleteStatus> deleteStatusList;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    /**
     * Shorthand for a message with no unknown fields.
     */
    public BatchGetFriendStatusRsp(List<BatchApplyStatus> applyStatusList, List<BatchFriendStatus> friendStatusList, List<BatchBlackStatus> blackStatusList, List<BatchDeleteStatus> deleteStatusList, Integer placeholder) {
        this(applyStatusList, friendStatusList, blackStatusList, deleteStatusList, placeholder, ByteString.EMPTY);
    }

    public BatchGetFriendStatusRsp(List<BatchApplyStatus> applyStatusList, List<BatchFriendStatus> friendStatusList, List<BatchBlackStatus> blackStatusList, List<BatchDeleteStatus> deleteStatusList, Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Each list is turned into an unmodifiable list that later edits to the caller's or
        // builder's lists do not reach; a null list or a null element in any of the four makes
        // construction throw.
        this.applyStatusList = Internal.immutableCopyOf("applyStatusList", applyStatusList);
        this.friendStatusList = Internal.immutableCopyOf("friendStatusList", friendStatusList);
        this.blackStatusList = Internal.immutableCopyOf("blackStatusList", blackStatusList);
        this.deleteStatusList = Internal.immutableCopyOf("deleteStatusList", deleteStatusList);
        this.placeholder = placeholder;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable lists, so changes made through it never reach this
        // message.
        builder.applyStatusList = Internal.copyOf("applyStatusList", applyStatusList);
        builder.friendStatusList = Internal.copyOf("friendStatusList", friendStatusList);
        builder.blackStatusList = Internal.copyOf("blackStatusList", blackStatusList);
        builder.deleteStatusList = Internal.copyOf("deleteStatusList", deleteStatusList);
        builder.placeholder = placeholder;
        // Unknown fields carry over, so numbers kept by decode survive a newBuilder().build()
        // round trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchGetFriendStatusRsp)) return false;
        BatchGetFriendStatusRsp o = (BatchGetFriendStatusRsp) other;
        // Unknown fields come first and count toward equality. The four lists compare element by
        // element in order, and placeholder compares null-safely.
        return unknownFields().equals(o.unknownFields())
                && applyStatusList.equals(o.applyStatusList)
                && friendStatusList.equals(o.friendStatusList)
                && blackStatusList.equals(o.blackStatusList)
                && deleteStatusList.equals(o.deleteStatusList)
                && Internal.equals(placeholder, o.placeholder);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash folds fields in declaration order, starting from the unknown-field hash and
            // computing result * 37 + field hash for each; a null placeholder contributes 0. A
            // computed 0 is indistinguishable from "not cached" and is recomputed.
            result = unknownFields().hashCode();
            result = result * 37 + applyStatusList.hashCode();
            result = result * 37 + friendStatusList.hashCode();
            result = result * 37 + blackStatusList.hashCode();
            result = result * 37 + deleteStatusList.hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!applyStatusList.isEmpty()) builder.append(", applyStatusList=").append(applyStatusList);
        if (!friendStatusList.isEmpty()) builder.append(", friendStatusList=").append(friendStatusList);
        if (!blackStatusList.isEmpty()) builder.append(", blackStatusList=").append(blackStatusList);
        if (!deleteStatusList.isEmpty()) builder.append(", deleteStatusList=").append(deleteStatusList);
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        // Only non-empty lists and a non-null placeholder are printed; replacing the first two
        // characters turns the leading ", " into the type name, or yields
        // BatchGetFriendStatusRsp{} when nothing is present.
        return builder.replace(0, 2, "BatchGetFriendStatusRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_BatchGetFriendStatusRsp extends ProtoAdapter<BatchGetFriendStatusRsp> {
        public ProtoAdapter_BatchGetFriendStatusRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchGetFriendStatusRsp.class);
        }

        @Override
        public int encodedSize(BatchGetFriendStatusRsp value) {
            // Empty lists and a null placeholder add no bytes. Example: placeholder 7 alone costs
            // 2 bytes, key 40 (tag 5, varint) plus the value byte, plus any unknown bytes.
            return BatchApplyStatus.ADAPTER.asRepeated().encodedSizeWithTag(1, value.applyStatusList)
                    + BatchFriendStatus.ADAPTER.asRepeated().encodedSizeWithTag(2, value.friendStatusList)
                    + BatchBlackStatus.ADAPTER.asRepeated().encodedSizeWithTag(3, value.blackStatusList)
                    + BatchDeleteStatus.ADAPTER.asRepeated().encodedSizeWithTag(4, value.deleteStatusList)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.placeholder)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchGetFriendStatusRsp value) throws IOException {
            // Fields are written in tag order 1 to 5, and the unknown bytes come last, after every
            // known field.
            BatchApplyStatus.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.applyStatusList);
            BatchFriendStatus.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.friendStatusList);
            BatchBlackStatus.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.blackStatusList);
            BatchDeleteStatus.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.deleteStatusList);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchGetFriendStatusRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        try {
                            // If the element adapter rejects the value, nothing is added to
                            // applyStatusList; the catch below records it instead.
                            builder.applyStatusList.add(BatchApplyStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The rejected number from e.value is widened to long, the same type
                            // the default branch stores for raw varints. Example: tag 2 with a
                            // number BatchFriendStatus.ADAPTER rejects leaves friendStatusList
                            // unchanged and is re-emitted as tag 2 after the known fields on
                            // encode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        try {
                            builder.friendStatusList.add(BatchFriendStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        try {
                            builder.blackStatusList.add(BatchBlackStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        try {
                            builder.deleteStatusList.add(BatchDeleteStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 5:
                        // Repeated tag 5 entries overwrite one another, so the last value read
                        // wins.
                        builder.placeholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Tags outside 1 to 5 are read raw by their wire type and kept as unknown
                        // fields.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the nesting level opened by beginMessage once nextTag has reported the end.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public BatchGetFriendStatusRsp redact(BatchGetFriendStatusRsp value) {
            // The four lists and placeholder are kept as they are; only unknown fields, including
            // numbers rejected during decode, are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public, so decode() and callers may write them directly; null checks on elements
     * happen in the setters and in build().
     */
    public static final class Builder extends Message.Builder<BatchGetFriendStatusRsp, Builder> {
        public List<BatchApplyStatus> applyStatusList;

        public List<BatchFriendStatus> friendStatusList;

        public List<BatchBlackStatus> blackStatusList;

        public List<BatchDeleteStatus> deleteStatusList;

        public Integer placeholder;

        /**
         * Starts every list empty so decode() can append without null checks; a setter may later
         * swap in a caller's list.
         */
        public Builder() {
            applyStatusList = Internal.newMutableList();
            friendStatusList = Internal.newMutableList();
            blackStatusList = Internal.newMutableList();
            deleteStatusList = Internal.newMutableList();
        }

        public Builder applyStatusList(List<BatchApplyStatus> applyStatusList) {
            // Throws on a null list or element. The list is stored by reference, so caller edits
            // made before build() still appear in the message.
            Internal.checkElementsNotNull(applyStatusList);
            this.applyStatusList = applyStatusList;
            return this;
        }

        public Builder friendStatusList(List<BatchFriendStatus> friendStatusList) {
            Internal.checkElementsNotNull(friendStatusList);
            this.friendStatusList = friendStatusList;
            return this;
        }

        public Builder blackStatusList(List<BatchBlackStatus> blackStatusList) {
            Internal.checkElementsNotNull(blackStatusList);
            this.blackStatusList = blackStatusList;
            return this;
        }

        public Builder deleteStatusList(List<BatchDeleteStatus> deleteStatusList) {
            Internal.checkElementsNotNull(deleteStatusList);
            this.deleteStatusList = deleteStatusList;
            return this;
        }

        /**
         * Accepts null, which leaves tag 5 absent on encode.
         */
        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public BatchGetFriendStatusRsp build() {
            // buildUnknownFields returns the bytes gathered through addUnknownField and
            // addUnknownFields, including the rejected numbers recorded during decode.
            return new BatchGetFriendStatusRsp(applyStatusList, friendStatusList, blackStatusList, deleteStatusList, placeholder, super.buildUnknownFields());
        }
    }
}
