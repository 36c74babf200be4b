/*
 * Holds one chat line as a Wire protobuf message: a user id at tag 1 and its text at tag 2.
 * ChatRoomComplainReq carries a repeated field of these. Instances come from the Builder or from
 * ADAPTER.decode, and CREATOR parcels them through the protobuf bytes.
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

import okio.ByteString;
public final class ChatRoomMsg extends AndroidMessage<ChatRoomMsg, ChatRoomMsg.Builder> {
    /**
     * ADAPTER is declared before CREATOR because newCreator reads it during static initialisation.
     */
    public static final ProtoAdapter<ChatRoomMsg> ADAPTER = new ProtoAdapter_ChatRoomMsg();
    public static final Parcelable.Creator<ChatRoomMsg> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0;

    /**
     * The constructor and decode apply neither default, so an absent uid or text stays null.
     */
    public static final String DEFAULT_TEXT = "";
    public static final String DEFAULT_UID = "";

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String text;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String uid;

    /**
     * Unknown fields are copied into the builder, so redact and other rebuilds can keep them or
     * clear them.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.text = this.text;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equality needs the unknown fields and both strings to match. Internal.equals lets two null
     * fields count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChatRoomMsg)) {
            return false;
        }
        ChatRoomMsg chatRoomMsg = (ChatRoomMsg) obj;
        return unknownFields().equals(chatRoomMsg.unknownFields()) && Internal.equals(this.uid, chatRoomMsg.uid) && Internal.equals(this.text, chatRoomMsg.text);
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed. It
     * equals (unknownHash*37 + uidHash)*37 + textHash, with null strings counting as 0.
     */
    @Override
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int hashCode = ((this.uid != null ? this.uid.hashCode() : 0) + (unknownFields().hashCode() * 37)) * 37;
        int result = hashCode + (this.text != null ? this.text.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    /**
     * Both parts start with ", ", which the replace removes. Uid "u1" with a null text gives
     * ChatRoomMsg{uid=u1}, and with both null the result is ChatRoomMsg{}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.uid != null) {
            sb.append(", uid=");
            sb.append(this.uid);
        }
        if (this.text != null) {
            sb.append(", text=");
            sb.append(this.text);
        }
        StringBuilder replace = sb.replace(0, 2, "ChatRoomMsg{");
        replace.append('}');
        return replace.toString();
    }

    public ChatRoomMsg(String uid, String text) {
        this(uid, text, ByteString.EMPTY);
    }

    public ChatRoomMsg(String uid, String text, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.text = text;
    }

    public static final class Builder extends Message.Builder<ChatRoomMsg, Builder> {
        public String text;
        public String uid;

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        @Override
        public ChatRoomMsg build() {
            return new ChatRoomMsg(this.uid, this.text, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChatRoomMsg extends ProtoAdapter<ChatRoomMsg> {
        public ProtoAdapter_ChatRoomMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, ChatRoomMsg.class);
        }

        /**
         * The size has to match encode: the two tagged strings plus the unknown bytes, with null
         * strings adding nothing.
         */
        @Override
        public int encodedSize(ChatRoomMsg chatRoomMsg) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, chatRoomMsg.uid) + ProtoAdapter.STRING.encodedSizeWithTag(2, chatRoomMsg.text) + chatRoomMsg.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, ChatRoomMsg chatRoomMsg) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, chatRoomMsg.uid);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, chatRoomMsg.text);
            protoWriter.writeBytes(chatRoomMsg.unknownFields());
        }

        /**
         * ChatRoomComplainReq's redact calls this for each element of its messages list. Neither
         * string is marked redacted, so only the unknown fields are removed.
         */
        @Override
        public ChatRoomMsg redact(ChatRoomMsg chatRoomMsg) {
            Builder builder = chatRoomMsg.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public ChatRoomMsg decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            // Tag 1 sets uid and tag 2 sets text, and a repeated tag overwrites the earlier value.
            // Other tags become unknown fields, and -1 ends the message and builds it.
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.uid(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.text(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }
    }
}
