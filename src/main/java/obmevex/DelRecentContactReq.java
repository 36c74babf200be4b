/*
 * Carries a user id, a list of contact user ids and an optional delBothList flag, and turns them
 * into protobuf wire bytes and back using the Wire library. The nested Builder collects the
 * values, and build() fixes them in an immutable message; newBuilder() makes an editable copy. The
 * private adapter, created once in the static block, writes tags 1, 2 and 3 in that order followed
 * by any unknown bytes, and decode rebuilds a Builder from them. CREATOR wraps the same adapter
 * for Android parceling.
 */
package obmevex;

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
public final class DelRecentContactReq extends AndroidMessage<DelRecentContactReq, DelRecentContactReq.Builder> {
    public static final ProtoAdapter<DelRecentContactReq> ADAPTER;

    public static final Creator<DelRecentContactReq> CREATOR;

    /**
     * Decode does not apply this value, so a message without tag 3 has a null delBothList.
     */
    public static final Boolean DEFAULT_DELBOTHLIST = Boolean.valueOf(false);

    /**
     * Also not applied on decode; a missing tag 1 leaves userId null.
     */
    public static final String DEFAULT_USERID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<String> contactUserIds;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 3
    )
    public final Boolean delBothList;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String userId;

    public DelRecentContactReq(String userId, List<String> contactUserIds, Boolean delBothList) {
        this(userId, contactUserIds, delBothList, ByteString.EMPTY);
    }

    public DelRecentContactReq(String userId, List<String> contactUserIds, Boolean delBothList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        // The copy is immutable, so later changes to a builder's list do not affect this message.
        this.contactUserIds = Internal.immutableCopyOf("contactUserIds", contactUserIds);
        this.delBothList = delBothList;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DelRecentContactReq)) return false;
        DelRecentContactReq o = (DelRecentContactReq) other;
        // Unknown bytes take part in equality, so messages with the same three fields but
        // different unknown fields are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(this.userId, o.userId)
                && this.contactUserIds.equals(o.contactUserIds)
                && Internal.equals(this.delBothList, o.delBothList);
    }

    public int hashCode() {
        int result = super.hashCode;
        // The hash is cached in the inherited field, with 0 meaning not computed; a true hash of 0
        // is therefore recomputed on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.userId != null ? this.userId.hashCode() : 0);
            result = result * 37 + this.contactUserIds.hashCode();
            result = result * 37 + (this.delBothList != null ? this.delBothList.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.userId != null) builder.append(", userId=").append(this.userId);
        if (!this.contactUserIds.isEmpty())
            builder.append(", contactUserIds=").append(this.contactUserIds);
        if (this.delBothList != null) builder.append(", delBothList=").append(this.delBothList);
        // Absent fields and an empty list are skipped, and the first ", " is replaced by the class
        // name. userId "u1", contacts ["c1","c2"] and delBothList false give
        // DelRecentContactReq{userId=u1, contactUserIds=[c1, c2], delBothList=false}.
        return builder.replace(0, 2, "DelRecentContactReq{").append('}').toString();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = this.userId;
        // The mutable copy lets builder edits happen without touching the message's immutable
        // list.
        builder.contactUserIds = Internal.copyOf("contactUserIds", this.contactUserIds);
        builder.delBothList = this.delBothList;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    static {
        // ADAPTER is assigned first, because newCreator needs it.
        ADAPTER = new ProtoAdapter_DelRecentContactReq();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    public static final class Builder extends Message.Builder<DelRecentContactReq, Builder> {
        public List<String> contactUserIds;

        public Boolean delBothList;

        public String userId;

        public Builder() {
            // The list starts empty and mutable so decode can add contact ids one by one.
            this.contactUserIds = Internal.newMutableList();
        }

        public Builder contactUserIds(List<String> contactUserIds) {
            // Null elements are rejected here, but the list itself is kept without copying until
            // build() snapshots it.
            Internal.checkElementsNotNull(contactUserIds);
            this.contactUserIds = contactUserIds;
            return this;
        }

        public Builder delBothList(Boolean delBothList) {
            this.delBothList = delBothList;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public DelRecentContactReq build() {
            return new DelRecentContactReq(this.userId, this.contactUserIds, this.delBothList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DelRecentContactReq extends ProtoAdapter<DelRecentContactReq> {
        public ProtoAdapter_DelRecentContactReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DelRecentContactReq.class);
        }

        public int encodedSize(DelRecentContactReq value) {
            // This has to match encode field for field; null fields and an empty list add 0 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.contactUserIds)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.delBothList)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DelRecentContactReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.contactUserIds);
            // Only a null flag is skipped, so an explicit false is still written under tag 3.
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.delBothList);
            writer.writeBytes(value.unknownFields());
        }

        public DelRecentContactReq decode(ProtoReader reader) throws IOException {
            DelRecentContactReq.Builder builder = new DelRecentContactReq.Builder();
            long token = reader.beginMessage();
            while (true) {
                // A result of -1 marks the end of this message's bytes and stops the loop.
                int tag = reader.nextTag();
                if (tag == -1)
                    break;
                switch (tag) {
                    case 1:
                        builder.userId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Each contact id arrives as its own tag 2 entry and is appended in order,
                        // so two ids come as two entries.
                        builder.contactUserIds.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // A repeated tag 3 overwrites the earlier value, so the last one wins.
                        builder.delBothList(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are kept raw with their wire encoding, so encoding the
                        // message again reproduces them.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public DelRecentContactReq redact(DelRecentContactReq value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed; userId, contactUserIds and delBothList stay.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
