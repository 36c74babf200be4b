/*
 * Carries a complaint about a chat room or one of its members as a Wire protobuf message with
 * seven fields: room id, target kind, complained user id, complaint kind, free-text reason,
 * evidence picture URLs and a list of ChatRoomMsg entries. Callers fill a Builder and call build,
 * or decode bytes through ADAPTER, which fills the same Builder one field at a time. The message
 * itself is immutable, and newBuilder hands back a mutable copy for edits. CREATOR lets Android
 * parcel the message through the same protobuf bytes.
 */
package chat_room;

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
public final class ChatRoomComplainReq extends AndroidMessage<ChatRoomComplainReq, ChatRoomComplainReq.Builder> {
    /**
     * One adapter serves encoding, decoding, redaction and the Parcelable CREATOR below. It is
     * declared before CREATOR because newCreator reads it during static initialisation, and it
     * would still be null if it came later.
     */
    public static final ProtoAdapter<ChatRoomComplainReq> ADAPTER = new ProtoAdapter_ChatRoomComplainReq();
    private static final long serialVersionUID = 0;
    public static final Parcelable.Creator<ChatRoomComplainReq> CREATOR = newCreator(ADAPTER);
    /**
     * The constructor and decode do not apply these defaults, so a field that is absent stays null
     * rather than taking the zero-valued constant or the empty string.
     */
    public static final ComplainObject DEFAULT_OBJECT = ComplainObject.ChatRoom;
    public static final ComplainType DEFAULT_TYPE = ComplainType.CheatMoney;

    public static final String DEFAULT_COMPLAINEDUID = "";

    public static final String DEFAULT_CUSTOMREASON = "";

    public static final String DEFAULT_ROOMID = "";

    /**
     * Fields are declared in a different order from their tags. The wire tags, not the declaration
     * order, fix the encoding, and encode writes tags 1 through 7 in sequence.
     */
    @WireField(tag = 4, adapter = "chat_room.ComplainType#ADAPTER")
    public final ComplainType type;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String complainedUid;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String customReason;

    /**
     * Unlike the scalar fields, the lists are expected to be non-null, because the builder starts
     * them as empty lists. equals, hashCode and toString call list methods on them directly, with
     * no null checks.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 6)
    public final List<String> evidencePicUrl;

    @WireField(adapter = "chat_room.ChatRoomMsg#ADAPTER", label = WireField.Label.REPEATED, tag = 7)
    public final List<ChatRoomMsg> messages;

    @WireField(tag = 2, adapter = "chat_room.ComplainObject#ADAPTER")
    public final ComplainObject object;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String roomId;

    /**
     * Each scalar is copied across, and Internal.copyOf gives the builder mutable copies of both
     * lists, so appending to builder.messages does not touch this message. Unknown fields are
     * carried over so that a rebuilt message re-encodes them.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.roomId = this.roomId;
        builder.object = this.object;
        builder.complainedUid = this.complainedUid;
        builder.type = this.type;
        builder.customReason = this.customReason;
        builder.evidencePicUrl = Internal.copyOf("evidencePicUrl", this.evidencePicUrl);
        builder.messages = Internal.copyOf("messages", this.messages);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields are compared first, then every declared field. Scalars go through
     * Internal.equals, so two nulls match, while the lists are compared element by element in
     * order.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChatRoomComplainReq)) {
            return false;
        }
        ChatRoomComplainReq chatRoomComplainReq = (ChatRoomComplainReq) obj;
        return unknownFields().equals(chatRoomComplainReq.unknownFields()) && Internal.equals(this.roomId, chatRoomComplainReq.roomId) && Internal.equals(this.object, chatRoomComplainReq.object) && Internal.equals(this.complainedUid, chatRoomComplainReq.complainedUid) && Internal.equals(this.type, chatRoomComplainReq.type) && Internal.equals(this.customReason, chatRoomComplainReq.customReason) && this.evidencePicUrl.equals(chatRoomComplainReq.evidencePicUrl) && this.messages.equals(chatRoomComplainReq.messages);
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * message whose hash is 0 is rehashed on every call. Each step multiplies the running value by
     * 37 and adds the next hash, with null counting as 0, in this order: unknown fields, roomId,
     * object, complainedUid, type, customReason, evidencePicUrl, messages.
     */
    @Override
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int hashCode = ((((((unknownFields().hashCode() * 37) + (this.roomId != null ? this.roomId.hashCode() : 0)) * 37) + (this.object != null ? this.object.hashCode() : 0)) * 37) + (this.complainedUid != null ? this.complainedUid.hashCode() : 0)) * 37;
        ComplainType type = this.type;
        int result = ((((((hashCode + (type != null ? type.hashCode() : 0)) * 37) + (this.customReason != null ? this.customReason.hashCode() : 0)) * 37) + this.evidencePicUrl.hashCode()) * 37) + this.messages.hashCode();
        this.hashCode = result;
        return result;
    }

    /**
     * Every part begins with ", ", and the final replace swaps the first two characters for the
     * class prefix. With only roomId "r1" set, the builder holds ", roomId=r1" and the result is
     * ChatRoomComplainReq{roomId=r1}. Null fields and empty lists are skipped, and with nothing
     * set the result is ChatRoomComplainReq{}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.roomId != null) {
            sb.append(", roomId=");
            sb.append(this.roomId);
        }
        if (this.object != null) {
            sb.append(", object=");
            sb.append(this.object);
        }
        if (this.complainedUid != null) {
            sb.append(", complainedUid=");
            sb.append(this.complainedUid);
        }
        if (this.type != null) {
            sb.append(", type=");
            sb.append(this.type);
        }
        if (this.customReason != null) {
            sb.append(", customReason=");
            sb.append(this.customReason);
        }
        if (!this.evidencePicUrl.isEmpty()) {
            sb.append(", evidencePicUrl=");
            sb.append(this.evidencePicUrl);
        }
        if (!this.messages.isEmpty()) {
            sb.append(", messages=");
            sb.append(this.messages);
        }
        StringBuilder replace = sb.replace(0, 2, "ChatRoomComplainReq{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * This form is for messages built in code, which start with no unknown fields.
     */
    public ChatRoomComplainReq(String roomId, ComplainObject object, String complainedUid, ComplainType type, String customReason, List<String> evidencePicUrl, List<ChatRoomMsg> messages) {
        this(roomId, object, complainedUid, type, customReason, evidencePicUrl, messages, ByteString.EMPTY);
    }

    public ChatRoomComplainReq(String roomId, ComplainObject object, String complainedUid, ComplainType type, String customReason, List<String> evidencePicUrl, List<ChatRoomMsg> messages, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
        this.object = object;
        this.complainedUid = complainedUid;
        this.type = type;
        this.customReason = customReason;
        // Both lists are stored through Internal.immutableCopyOf, so later changes to the caller's
        // lists do not show through and the message's lists cannot be altered.
        this.evidencePicUrl = Internal.immutableCopyOf("evidencePicUrl", evidencePicUrl);
        this.messages = Internal.immutableCopyOf("messages", messages);
    }

    /**
     * Scalar fields start null, while the two lists start as empty mutable lists so that decode
     * can append to them directly.
     */
    public static final class Builder extends Message.Builder<ChatRoomComplainReq, Builder> {
        public String complainedUid;
        public ComplainType type;
        public String customReason;
        public String roomId;
        public ComplainObject object;
        public List<String> evidencePicUrl = Internal.newMutableList();
        public List<ChatRoomMsg> messages = Internal.newMutableList();

        public Builder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder object(ComplainObject object) {
            this.object = object;
            return this;
        }

        public Builder complainedUid(String complainedUid) {
            this.complainedUid = complainedUid;
            return this;
        }

        public Builder type(ComplainType type) {
            this.type = type;
            return this;
        }

        public Builder customReason(String customReason) {
            this.customReason = customReason;
            return this;
        }

        /**
         * The setter rejects a list holding null elements, then keeps the caller's list itself
         * rather than a copy. build copies it, so changes made after build do not reach the built
         * message.
         */
        public Builder evidencePicUrl(List<String> evidencePicUrl) {
            Internal.checkElementsNotNull(evidencePicUrl);
            this.evidencePicUrl = evidencePicUrl;
            return this;
        }

        public Builder messages(List<ChatRoomMsg> messages) {
            Internal.checkElementsNotNull(messages);
            this.messages = messages;
            return this;
        }

        @Override
        public ChatRoomComplainReq build() {
            // buildUnknownFields gathers the unknown fields added by newBuilder or decode into the
            // bytes the new message keeps.
            return new ChatRoomComplainReq(this.roomId, this.object, this.complainedUid, this.type, this.customReason, this.evidencePicUrl, this.messages, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChatRoomComplainReq extends ProtoAdapter<ChatRoomComplainReq> {
        public ProtoAdapter_ChatRoomComplainReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ChatRoomComplainReq.class);
        }

        /**
         * This sum must agree with encode byte for byte. It adds the tagged size of each field in
         * the same tag order plus the raw unknown-field bytes, and a null field adds nothing.
         */
        @Override
        public int encodedSize(ChatRoomComplainReq chatRoomComplainReq) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, chatRoomComplainReq.roomId) + ComplainObject.ADAPTER.encodedSizeWithTag(2, chatRoomComplainReq.object) + ProtoAdapter.STRING.encodedSizeWithTag(3, chatRoomComplainReq.complainedUid) + ComplainType.ADAPTER.encodedSizeWithTag(4, chatRoomComplainReq.type) + ProtoAdapter.STRING.encodedSizeWithTag(5, chatRoomComplainReq.customReason) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, chatRoomComplainReq.evidencePicUrl) + ChatRoomMsg.ADAPTER.asRepeated().encodedSizeWithTag(7, chatRoomComplainReq.messages) + chatRoomComplainReq.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, ChatRoomComplainReq chatRoomComplainReq) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, chatRoomComplainReq.roomId);
            ComplainObject.ADAPTER.encodeWithTag(protoWriter, 2, chatRoomComplainReq.object);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, chatRoomComplainReq.complainedUid);
            ComplainType.ADAPTER.encodeWithTag(protoWriter, 4, chatRoomComplainReq.type);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, chatRoomComplainReq.customReason);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 6, chatRoomComplainReq.evidencePicUrl);
            ChatRoomMsg.ADAPTER.asRepeated().encodeWithTag(protoWriter, 7, chatRoomComplainReq.messages);
            // Unknown fields are appended after the known ones, so tags this class does not
            // declare survive a decode-then-encode round trip.
            protoWriter.writeBytes(chatRoomComplainReq.unknownFields());
        }

        /**
         * Redaction works on a builder copy, so the original is untouched. Each ChatRoomMsg is
         * replaced in place by its redacted form, and unknown fields are dropped. No field here is
         * marked redacted, so the strings pass through unchanged.
         */
        @Override
        public ChatRoomComplainReq redact(ChatRoomComplainReq chatRoomComplainReq) {
            Builder builder = chatRoomComplainReq.newBuilder();
            Internal.redactElements(builder.messages, ChatRoomMsg.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public ChatRoomComplainReq decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this nested read. nextTag returns -1 once the
            // message's bytes are used up, which ends the loop.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.roomId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            // An enum number with no matching constant makes the adapter throw,
                            // and the value is then kept as an unknown varint field. For example,
                            // object 5 leaves builder.object null and re-encodes as tag 2 with
                            // value 5.
                            try {
                                builder.object(ComplainObject.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 3:
                            builder.complainedUid(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 4:
                            try {
                                builder.type(ComplainType.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 5:
                            builder.customReason(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        // Repeated fields arrive as one element per tag, so each occurrence
                        // appends. Two tag-6 entries give a two-element evidencePicUrl, in arrival
                        // order.
                        case 6:
                            builder.evidencePicUrl.add(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 7:
                            builder.messages.add(ChatRoomMsg.ADAPTER.decode(protoReader));
                            break;
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // stored as an unknown field, so fields this class does not declare are
                        // not lost.
                        default:
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }
    }
}
