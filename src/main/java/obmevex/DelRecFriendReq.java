/*
 * Holds one user id and a list of other user ids, and turns them into protobuf wire bytes and back
 * using the Wire library. Callers fill the nested Builder, and build() turns it into an immutable
 * message; newBuilder() makes an editable copy again. The private adapter, created once in the
 * static block, writes tag 1, then one tag 2 entry per list element, then any unknown bytes, and
 * its decode fills a Builder field by field. CREATOR wraps the same adapter, so Android parceling
 * uses this encoding too.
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
public final class DelRecFriendReq extends AndroidMessage<DelRecFriendReq, DelRecFriendReq.Builder> {
    public static final ProtoAdapter<DelRecFriendReq> ADAPTER;

    public static final Creator<DelRecFriendReq> CREATOR;

    /**
     * Decode never applies this value, so an absent tag 1 leaves userId null.
     */
    public static final String DEFAULT_USERID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<String> recUserIds;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String userId;

    public DelRecFriendReq(String userId, List<String> recUserIds) {
        this(userId, recUserIds, ByteString.EMPTY);
    }

    public DelRecFriendReq(String userId, List<String> recUserIds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        // The list is copied into an immutable one, so later changes to a builder's list do not
        // reach this message.
        this.recUserIds = Internal.immutableCopyOf("recUserIds", recUserIds);
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DelRecFriendReq)) return false;
        DelRecFriendReq o = (DelRecFriendReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(this.userId, o.userId)
                && this.recUserIds.equals(o.recUserIds);
    }

    public int hashCode() {
        // The hash is cached in the inherited field, and 0 means not yet computed, so a message
        // whose real hash is 0 is recomputed on every call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.userId != null ? this.userId.hashCode() : 0);
            result = result * 37 + this.recUserIds.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.userId != null) builder.append(", userId=").append(this.userId);
        if (!this.recUserIds.isEmpty()) builder.append(", recUserIds=").append(this.recUserIds);
        // Each present field is appended after ", ", and replace(0, 2, ...) swaps the first
        // separator for the class name. For userId "u1" and an empty list this gives
        // DelRecFriendReq{userId=u1}, and with nothing set it gives DelRecFriendReq{}.
        return builder.replace(0, 2, "DelRecFriendReq{").append('}').toString();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = this.userId;
        // The mutable copy lets the builder add or remove ids without touching this message's
        // immutable list.
        builder.recUserIds = Internal.copyOf("recUserIds", this.recUserIds);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    static {
        // ADAPTER must be assigned before CREATOR, because the creator is built from it.
        ADAPTER = new ProtoAdapter_DelRecFriendReq();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    public static final class Builder extends Message.Builder<DelRecFriendReq, Builder> {
        public List<String> recUserIds;

        public String userId;

        public Builder() {
            // Starts with an empty mutable list so decode can append entries one at a time.
            this.recUserIds = Internal.newMutableList();
        }

        public Builder recUserIds(List<String> recUserIds) {
            // This rejects null elements, but the caller's list is stored as is; the immutable
            // snapshot is taken only in build().
            Internal.checkElementsNotNull(recUserIds);
            this.recUserIds = recUserIds;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public DelRecFriendReq build() {
            return new DelRecFriendReq(this.userId, this.recUserIds, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DelRecFriendReq extends ProtoAdapter<DelRecFriendReq> {
        public ProtoAdapter_DelRecFriendReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DelRecFriendReq.class);
        }

        public int encodedSize(DelRecFriendReq value) {
            // This must count exactly what encode writes; a null userId and an empty list add no
            // bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.recUserIds)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DelRecFriendReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.recUserIds);
            writer.writeBytes(value.unknownFields());
        }

        public DelRecFriendReq decode(ProtoReader reader) throws IOException {
            DelRecFriendReq.Builder builder = new DelRecFriendReq.Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1)
                    break;
                switch (tag) {
                    case 1:
                        builder.userId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Each element arrives as its own tag 2 entry and is appended in arrival
                        // order, so ["a","b"] is read as two entries, "a" then "b".
                        builder.recUserIds.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are kept as raw values with their wire encoding, so
                        // encoding the message again writes them back.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public DelRecFriendReq redact(DelRecFriendReq value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped; userId and the id list pass through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
