/*
 * Defines an immutable Wire protobuf message that carries a repeated list of
 * NotSatisfyGroupConditionResultItem at tag 1 and an optional GroupInfo at tag 2. Instances come
 * from the Builder, from newBuilder on an existing message, or from the nested adapter, whose
 * decode fills a Builder tag by tag and then calls build. The same ADAPTER handles encoding, size
 * calculation and redaction, and through CREATOR it also handles Android Parcel transport. The
 * field tags here must therefore match every peer that reads these bytes.
 */
package group_info;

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
public final class IsSatisfyGroupConditionRsp extends AndroidMessage<IsSatisfyGroupConditionRsp, IsSatisfyGroupConditionRsp.Builder> {
    /**
     * One shared adapter. It is declared before CREATOR, so static initialization has already set
     * it when CREATOR is built from it.
     */
    public static final ProtoAdapter<IsSatisfyGroupConditionRsp> ADAPTER = new ProtoAdapter_IsSatisfyGroupConditionRsp();

    public static final Parcelable.Creator<IsSatisfyGroupConditionRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Repeated tag 1. Each occurrence on the wire adds one element in arrival order, and the list
     * is empty rather than null when the input has none.
     */
    @WireField(
            tag = 1,
            adapter = "group_info.NotSatisfyGroupConditionResultItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<NotSatisfyGroupConditionResultItem> resultItems;

    /**
     * Optional tag 2. It is null when absent, and encode then writes nothing for it.
     */
    @WireField(
            tag = 2,
            adapter = "group_info.GroupInfo#ADAPTER"
    )
    public final GroupInfo groupInfo;

    public IsSatisfyGroupConditionRsp(List<NotSatisfyGroupConditionResultItem> resultItems, GroupInfo groupInfo) {
        this(resultItems, groupInfo, ByteString.EMPTY);
    }

    public IsSatisfyGroupConditionRsp(List<NotSatisfyGroupConditionResultItem> resultItems, GroupInfo groupInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an unmodifiable copy, so later edits to the caller's list or a builder's list do
        // not reach this message.
        this.resultItems = Internal.immutableCopyOf("resultItems", resultItems);
        this.groupInfo = groupInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof IsSatisfyGroupConditionRsp)) return false;
        IsSatisfyGroupConditionRsp o = (IsSatisfyGroupConditionRsp)obj;
        // Retained unknown fields count toward equality, so two messages with the same known
        // fields but different unknown tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && resultItems.equals(o.resultItems)
                && Internal.equals(groupInfo, o.groupInfo);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field, where 0 means not yet computed. A hash
        // that comes out as exactly 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + resultItems.hashCode();
            result = result * 37 + (groupInfo != null ? groupInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!resultItems.isEmpty()) builder.append(", resultItems=").append(resultItems);
        if (groupInfo != null) builder.append(", groupInfo=").append(groupInfo);
        // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for
        // the class prefix. With only groupInfo G the result is
        // "IsSatisfyGroupConditionRsp{groupInfo=G}", and with no fields the empty builder becomes
        // "IsSatisfyGroupConditionRsp{}".
        return builder.replace(0, 2, "IsSatisfyGroupConditionRsp{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy lets code append to the builder's list without touching this message's
        // unmodifiable list.
        builder.resultItems = Internal.copyOf("resultItems", resultItems);
        builder.groupInfo = groupInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<IsSatisfyGroupConditionRsp, Builder> {
        public List<NotSatisfyGroupConditionResultItem> resultItems;

        public GroupInfo groupInfo;

        public Builder() {
            resultItems = Internal.newMutableList();
        }

        public Builder groupInfo(GroupInfo groupInfo) {
            this.groupInfo = groupInfo;
            return this;
        }

        /**
         * Rejects null elements up front, then keeps the caller's list itself. The copy is made
         * only when build runs the constructor.
         */
        public Builder resultItems(List<NotSatisfyGroupConditionResultItem> resultItems) {
            Internal.checkElementsNotNull(resultItems);
            this.resultItems = resultItems;
            return this;
        }

        @Override
        public IsSatisfyGroupConditionRsp build() {
            return new IsSatisfyGroupConditionRsp(resultItems, groupInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_IsSatisfyGroupConditionRsp extends ProtoAdapter<IsSatisfyGroupConditionRsp> {
        public ProtoAdapter_IsSatisfyGroupConditionRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, IsSatisfyGroupConditionRsp.class);
        }

        @Override
        public IsSatisfyGroupConditionRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A repeated tag 1 appends each
            // item, while a repeated tag 2 replaces groupInfo, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.resultItems.add(NotSatisfyGroupConditionResultItem.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.groupInfo(GroupInfo.ADAPTER.decode(reader));
                        break;
                    // Unrecognised tags are read with their raw wire encoding and kept on the
                    // builder, so re-encoding writes them back out.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must receive the token from beginMessage to close this message's bounds in the
            // reader.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, IsSatisfyGroupConditionRsp value) throws IOException {
            NotSatisfyGroupConditionResultItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.resultItems);
            GroupInfo.ADAPTER.encodeWithTag(writer, 2, value.groupInfo);
            // Retained unknown bytes are written last, after the known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(IsSatisfyGroupConditionRsp value) {
            // Must add up to exactly the bytes encode writes, because this value becomes the
            // length prefix when the message is nested in another.
            return NotSatisfyGroupConditionResultItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.resultItems)
                    + GroupInfo.ADAPTER.encodedSizeWithTag(2, value.groupInfo)
                    + value.unknownFields().size();
        }

        @Override
        public IsSatisfyGroupConditionRsp redact(IsSatisfyGroupConditionRsp value) {
            Builder builder = value.newBuilder();
            // Redacts each result item in the builder's mutable copy and, when present, the nested
            // GroupInfo, then drops all unknown fields.
            Internal.redactElements(builder.resultItems, NotSatisfyGroupConditionResultItem.ADAPTER);
            if (builder.groupInfo != null) builder.groupInfo = GroupInfo.ADAPTER.redact(builder.groupInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
