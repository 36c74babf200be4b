/*
 * Defines an immutable Wire protobuf message with the same field layout as
 * IsSatisfyGroupConditionRsp: a repeated NotSatisfyGroupConditionResultItem list at tag 1 and an
 * optional GroupInfo at tag 2. Decoding fills a Builder, and build hands its list to the
 * constructor, which freezes it. The nested adapter writes tag 1 items, then tag 2, then any
 * retained unknown bytes. CREATOR sends those same bytes through an Android Parcel.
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
public final class JoinGroupRsp extends AndroidMessage<JoinGroupRsp, JoinGroupRsp.Builder> {
    /**
     * Declared ahead of CREATOR so that CREATOR is initialized with a non-null adapter.
     */
    public static final ProtoAdapter<JoinGroupRsp> ADAPTER = new ProtoAdapter_JoinGroupRsp();

    public static final Parcelable.Creator<JoinGroupRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * One wire entry per element, kept in arrival order. It is never null on a built message, only
     * empty.
     */
    @WireField(
            tag = 1,
            adapter = "group_info.NotSatisfyGroupConditionResultItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<NotSatisfyGroupConditionResultItem> resultItems;

    /**
     * Null when the wire had no tag 2.
     */
    @WireField(
            tag = 2,
            adapter = "group_info.GroupInfo#ADAPTER"
    )
    public final GroupInfo groupInfo;

    public JoinGroupRsp(List<NotSatisfyGroupConditionResultItem> resultItems, GroupInfo groupInfo) {
        this(resultItems, groupInfo, ByteString.EMPTY);
    }

    public JoinGroupRsp(List<NotSatisfyGroupConditionResultItem> resultItems, GroupInfo groupInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Freezes a copy of the list, so a builder reused after build cannot change this message.
        this.resultItems = Internal.immutableCopyOf("resultItems", resultItems);
        this.groupInfo = groupInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof JoinGroupRsp)) return false;
        JoinGroupRsp o = (JoinGroupRsp)obj;
        // The list comparison is order sensitive, and unknown fields also have to match.
        return unknownFields().equals(o.unknownFields())
                && resultItems.equals(o.resultItems)
                && Internal.equals(groupInfo, o.groupInfo);
    }

    @Override
    public int hashCode() {
        // The hash is memoized in the inherited hashCode field. A computed value of 0 looks
        // uncached and is recomputed each time.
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
        // Starting from ", resultItems=[A]", the first two characters are replaced, giving
        // "JoinGroupRsp{resultItems=[A]}". Absent fields are simply omitted.
        return builder.replace(0, 2, "JoinGroupRsp{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable list, so appending to it leaves this instance intact.
        builder.resultItems = Internal.copyOf("resultItems", resultItems);
        builder.groupInfo = groupInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<JoinGroupRsp, Builder> {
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
         * Throws if any element is null, then stores the given list without copying.
         */
        public Builder resultItems(List<NotSatisfyGroupConditionResultItem> resultItems) {
            Internal.checkElementsNotNull(resultItems);
            this.resultItems = resultItems;
            return this;
        }

        @Override
        public JoinGroupRsp build() {
            return new JoinGroupRsp(resultItems, groupInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_JoinGroupRsp extends ProtoAdapter<JoinGroupRsp> {
        public ProtoAdapter_JoinGroupRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, JoinGroupRsp.class);
        }

        @Override
        public JoinGroupRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Every tag 1 occurrence appends an item. A second tag 2 replaces the first GroupInfo
            // instead of merging with it.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.resultItems.add(NotSatisfyGroupConditionResultItem.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.groupInfo(GroupInfo.ADAPTER.decode(reader));
                        break;
                    // Keeps unrecognised tags with their raw encoding so they survive a decode and
                    // re-encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the bounds opened by beginMessage, using its token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, JoinGroupRsp value) throws IOException {
            NotSatisfyGroupConditionResultItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.resultItems);
            GroupInfo.ADAPTER.encodeWithTag(writer, 2, value.groupInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(JoinGroupRsp value) {
            // Must match encode's output exactly, tag for tag, including the unknown bytes.
            return NotSatisfyGroupConditionResultItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.resultItems)
                    + GroupInfo.ADAPTER.encodedSizeWithTag(2, value.groupInfo)
                    + value.unknownFields().size();
        }

        @Override
        public JoinGroupRsp redact(JoinGroupRsp value) {
            Builder builder = value.newBuilder();
            // Redaction runs on the builder's mutable copy, so the original message's list is not
            // altered. Nested GroupInfo is redacted only when non-null, and unknown fields are
            // discarded.
            Internal.redactElements(builder.resultItems, NotSatisfyGroupConditionResultItem.ADAPTER);
            if (builder.groupInfo != null) builder.groupInfo = GroupInfo.ADAPTER.redact(builder.groupInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
