/*
 * Wire protobuf message with one repeated field, tag 1, whose elements are nested
 * GetCreateGroupItem messages, each carrying an optional GroupInfo (tag 1) and an optional bool
 * (tag 2). Each level has the same shape: an immutable message, a mutable Builder, and a private
 * ProtoAdapter that ADAPTER exposes and CREATOR reuses for Android parcels. Decoding fills a fresh
 * Builder field by field and then calls build(). Encoding writes the known fields and then the
 * saved unknown bytes, so fields this code does not know survive a decode and re-encode.
 * newBuilder copies a message back into a Builder for edits.
 */
package group_info;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
public final class GetCreateGroupListByUidRsp extends AndroidMessage<GetCreateGroupListByUidRsp, GetCreateGroupListByUidRsp.Builder> {
    /**
     * One adapter handles encode, decode, size and redact. It must be initialized before CREATOR,
     * which is built from it in the next static initializer; if the two were swapped, newCreator
     * would receive null.
     */
    public static final ProtoAdapter<GetCreateGroupListByUidRsp> ADAPTER = new ProtoAdapter_GetCreateGroupListByUidRsp();

    public static final Parcelable.Creator<GetCreateGroupListByUidRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Repeated field: each tag-1 entry on the wire becomes one list element, in wire order, and an
     * empty list writes nothing.
     */
    @WireField(
            tag = 1,
            adapter = "group_info.GetCreateGroupListByUidRsp$GetCreateGroupItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GetCreateGroupItem> createGroupItems;

    public GetCreateGroupListByUidRsp(List<GetCreateGroupItem> createGroupItems) {
        this(createGroupItems, ByteString.EMPTY);
    }

    public GetCreateGroupListByUidRsp(List<GetCreateGroupItem> createGroupItems, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Internal.immutableCopyOf gives the message its own unmodifiable list. Later changes to
        // the caller's or the builder's list cannot alter this message, whose hash is cached.
        this.createGroupItems = Internal.immutableCopyOf("createGroupItems", createGroupItems);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so edits made through the builder leave this message untouched.
        builder.createGroupItems = Internal.copyOf("createGroupItems", this.createGroupItems);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetCreateGroupListByUidRsp)) {
            return false;
        } else {
            GetCreateGroupListByUidRsp o = (GetCreateGroupListByUidRsp)other;
            // Unknown fields take part in equality, so two messages with the same items but
            // different preserved unknown bytes are not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.createGroupItems.equals(o.createGroupItems);
        }
    }

    @Override
    public int hashCode() {
        // hashCode is a cache inherited from the Wire message base, and 0 means not computed yet,
        // so a real hash of 0 is simply recomputed on every call. With unknown-fields hash u and
        // list hash L, the result is u * 37 + L.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + this.createGroupItems.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.createGroupItems.isEmpty()) {
            builder.append(", createGroupItems=").append(this.createGroupItems);
        }

        // Each part starts with ", ", and replace(0, 2, ...) swaps the first separator for the
        // class prefix. With an empty list the builder is empty, replace clamps the end to length
        // 0, and the result is "GetCreateGroupListByUidRsp{}".
        return builder.replace(0, 2, "GetCreateGroupListByUidRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_GetCreateGroupListByUidRsp extends ProtoAdapter<GetCreateGroupListByUidRsp> {
        public ProtoAdapter_GetCreateGroupListByUidRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCreateGroupListByUidRsp.class);
        }

        @Override
        public int encodedSize(GetCreateGroupListByUidRsp value) {
            // Must agree byte for byte with encode below: the sum of every tagged item plus the
            // raw unknown bytes.
            return GetCreateGroupListByUidRsp.GetCreateGroupItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.createGroupItems) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetCreateGroupListByUidRsp value) throws IOException {
            GetCreateGroupListByUidRsp.GetCreateGroupItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.createGroupItems);
            // Unknown fields kept from decoding are written back last, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetCreateGroupListByUidRsp decode(ProtoReader reader) throws IOException {
            GetCreateGroupListByUidRsp.Builder builder = new GetCreateGroupListByUidRsp.Builder();
            // The token from beginMessage must be handed to endMessage once nextTag returns -1 at
            // the end of this message's bytes.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                case 1:
                    // Each occurrence of tag 1 appends one decoded item; this relies on the fresh
                    // Builder's list being mutable.
                    builder.createGroupItems.add(GetCreateGroupListByUidRsp.GetCreateGroupItem.ADAPTER.decode(reader));
                    break;
                default:
                    // Any other tag is read with the raw adapter for its wire encoding and kept as
                    // an unknown field rather than dropped.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public GetCreateGroupListByUidRsp redact(GetCreateGroupListByUidRsp value) {
            GetCreateGroupListByUidRsp.Builder builder = value.newBuilder();
            // Each item is replaced by its redacted form and then unknown fields are dropped; the
            // list keeps its length and order.
            Internal.redactElements(builder.createGroupItems, GetCreateGroupListByUidRsp.GetCreateGroupItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Collects fields for one message. build() copies the current list, so one builder can produce
     * several independent messages.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetCreateGroupListByUidRsp, GetCreateGroupListByUidRsp.Builder> {
        public List<GetCreateGroupListByUidRsp.GetCreateGroupItem> createGroupItems;

        public Builder() {
            this.createGroupItems = Internal.newMutableList();
        }

        public Builder createGroupItems(List<GetCreateGroupListByUidRsp.GetCreateGroupItem> createGroupItems) {
            // Throws for a null list or a null element. It then keeps the caller's list itself,
            // not a copy, until build() copies it, so caller edits made before build() show up in
            // the message.
            Internal.checkElementsNotNull(createGroupItems);
            this.createGroupItems = createGroupItems;
            return this;
        }

        @Override
        public GetCreateGroupListByUidRsp build() {
            return new GetCreateGroupListByUidRsp(this.createGroupItems, super.buildUnknownFields());
        }
    }

    public static final class GetCreateGroupItem extends AndroidMessage<GetCreateGroupItem, GetCreateGroupItem.Builder> {
        public static final ProtoAdapter<GetCreateGroupItem> ADAPTER = new ProtoAdapter_GetCreateGroupItem();

        public static final Parcelable.Creator<GetCreateGroupItem> CREATOR = AndroidMessage.newCreator(ADAPTER);

        /**
         * Not applied by the constructor or the builder: an isJoined that was never set stays null
         * rather than taking this value.
         */
        public static final Boolean DEFAULT_ISJOINED = false;

        private static final long serialVersionUID = 0L;

        @WireField(
                tag = 1,
                adapter = "group_info.GroupInfo#ADAPTER"
        )
        public final GroupInfo groupInfo;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean isJoined;

        public GetCreateGroupItem(GroupInfo groupInfo, Boolean isJoined) {
            this(groupInfo, isJoined, ByteString.EMPTY);
        }

        public GetCreateGroupItem(GroupInfo groupInfo, Boolean isJoined, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // Both fields may be null, meaning absent, and the adapter then writes nothing for
            // them.
            this.groupInfo = groupInfo;
            this.isJoined = isJoined;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.groupInfo = this.groupInfo;
            builder.isJoined = this.isJoined;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof GetCreateGroupItem)) {
                return false;
            } else {
                GetCreateGroupItem o = (GetCreateGroupItem)other;
                if (!this.unknownFields().equals(o.unknownFields())) {
                    return false;
                } else if (!Internal.equals(this.groupInfo, o.groupInfo)) {
                    return false;
                } else {
                    return Internal.equals(this.isJoined, o.isJoined);
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                // Absent fields add 0, so an item with no fields hashes to the unknown-fields hash
                // u times 37 twice: u * 1369.
                result = result * 37 + (this.groupInfo != null ? this.groupInfo.hashCode() : 0);
                result = result * 37 + (this.isJoined != null ? this.isJoined.hashCode() : 0);
                this.hashCode = result;
            }

            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.groupInfo != null) {
                builder.append(", groupInfo=").append(this.groupInfo);
            }

            if (this.isJoined != null) {
                builder.append(", isJoined=").append(this.isJoined);
            }

            return builder.replace(0, 2, "GetCreateGroupItem{").append('}').toString();
        }

        private static final class ProtoAdapter_GetCreateGroupItem extends ProtoAdapter<GetCreateGroupListByUidRsp.GetCreateGroupItem> {
            public ProtoAdapter_GetCreateGroupItem() {
                super(FieldEncoding.LENGTH_DELIMITED, GetCreateGroupListByUidRsp.GetCreateGroupItem.class);
            }

            @Override
            public int encodedSize(GetCreateGroupListByUidRsp.GetCreateGroupItem value) {
                // A null field contributes 0 bytes, matching encode, which writes nothing for it.
                return GroupInfo.ADAPTER.encodedSizeWithTag(1, value.groupInfo) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isJoined) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, GetCreateGroupListByUidRsp.GetCreateGroupItem value) throws IOException {
                GroupInfo.ADAPTER.encodeWithTag(writer, 1, value.groupInfo);
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isJoined);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public GetCreateGroupListByUidRsp.GetCreateGroupItem decode(ProtoReader reader) throws IOException {
                GetCreateGroupListByUidRsp.GetCreateGroupItem.Builder builder = new GetCreateGroupListByUidRsp.GetCreateGroupItem.Builder();
                long token = reader.beginMessage();

                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            // If tag 1 appears more than once, the setter overwrites, so the last
                            // decoded GroupInfo is the one kept.
                            builder.groupInfo(GroupInfo.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.isJoined(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }

            @Override
            public GetCreateGroupListByUidRsp.GetCreateGroupItem redact(GetCreateGroupListByUidRsp.GetCreateGroupItem value) {
                GetCreateGroupListByUidRsp.GetCreateGroupItem.Builder builder = value.newBuilder();
                // Only groupInfo has nested content to redact, and isJoined is kept as is. The
                // null check avoids handing an absent value to the GroupInfo adapter.
                if (builder.groupInfo != null) {
                    builder.groupInfo = GroupInfo.ADAPTER.redact(builder.groupInfo);
                }

                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<GetCreateGroupListByUidRsp.GetCreateGroupItem, GetCreateGroupListByUidRsp.GetCreateGroupItem.Builder> {
            public GroupInfo groupInfo;
            public Boolean isJoined;

            public GetCreateGroupListByUidRsp.GetCreateGroupItem.Builder groupInfo(GroupInfo groupInfo) {
                this.groupInfo = groupInfo;
                return this;
            }

            public GetCreateGroupListByUidRsp.GetCreateGroupItem.Builder isJoined(Boolean isJoined) {
                this.isJoined = isJoined;
                return this;
            }

            @Override
            public GetCreateGroupListByUidRsp.GetCreateGroupItem build() {
                // No validation: either field may be left null.
                return new GetCreateGroupListByUidRsp.GetCreateGroupItem(this.groupInfo, this.isJoined, super.buildUnknownFields());
            }
        }
    }
}
