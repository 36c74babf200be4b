/*
 * Wraps the reply to a chat room complaint as a Wire protobuf message holding one optional int32
 * at tag 1, placeholder, plus any unknown fields. Replies are made through the Builder or decoded
 * by ADAPTER, and CREATOR parcels them through the same protobuf bytes.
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
public final class ChatRoomComplainRsp extends AndroidMessage<ChatRoomComplainRsp, ChatRoomComplainRsp.Builder> {
    public static final ProtoAdapter<ChatRoomComplainRsp> ADAPTER = new ProtoAdapter_ChatRoomComplainRsp();
    private static final long serialVersionUID = 0;
    public static final Parcelable.Creator<ChatRoomComplainRsp> CREATOR = newCreator(ADAPTER);
    /**
     * The constructor and decode do not apply this default, so a reply without tag 1 keeps
     * placeholder null.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer placeholder;

    /**
     * Unknown fields travel with the builder, so a rebuilt reply re-encodes them unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = this.placeholder;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so two replies with the same placeholder but different
     * extra bytes are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChatRoomComplainRsp)) {
            return false;
        }
        ChatRoomComplainRsp chatRoomComplainRsp = (ChatRoomComplainRsp) obj;
        return unknownFields().equals(chatRoomComplainRsp.unknownFields()) && Internal.equals(this.placeholder, chatRoomComplainRsp.placeholder);
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed. The
     * value is the unknown-fields hash times 37 plus the placeholder's hash, or plus 0 when
     * placeholder is null. Integer.hashCode is the value itself, so placeholder 3 adds 3.
     */
    @Override
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int hashCode = (unknownFields().hashCode() * 37) + (this.placeholder != null ? this.placeholder.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * The placeholder part starts with ", ", which the replace cuts off. Placeholder 3 gives
     * ChatRoomComplainRsp{placeholder=3}, and a null placeholder gives ChatRoomComplainRsp{}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.placeholder != null) {
            sb.append(", placeholder=");
            sb.append(this.placeholder);
        }
        StringBuilder replace = sb.replace(0, 2, "ChatRoomComplainRsp{");
        replace.append('}');
        return replace.toString();
    }

    public ChatRoomComplainRsp(Integer placeholder) {
        this(placeholder, ByteString.EMPTY);
    }

    public ChatRoomComplainRsp(Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
    }

    public static final class Builder extends Message.Builder<ChatRoomComplainRsp, Builder> {
        public Integer placeholder;

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public ChatRoomComplainRsp build() {
            return new ChatRoomComplainRsp(this.placeholder, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChatRoomComplainRsp extends ProtoAdapter<ChatRoomComplainRsp> {
        public ProtoAdapter_ChatRoomComplainRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ChatRoomComplainRsp.class);
        }

        @Override
        public int encodedSize(ChatRoomComplainRsp chatRoomComplainRsp) {
            // The size is tag 1's size plus the unknown bytes, matching what encode writes, and a
            // null placeholder adds nothing.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, chatRoomComplainRsp.placeholder) + chatRoomComplainRsp.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, ChatRoomComplainRsp chatRoomComplainRsp) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, chatRoomComplainRsp.placeholder);
            protoWriter.writeBytes(chatRoomComplainRsp.unknownFields());
        }

        /**
         * Only the unknown fields are dropped, and placeholder is kept as it is.
         */
        @Override
        public ChatRoomComplainRsp redact(ChatRoomComplainRsp chatRoomComplainRsp) {
            Builder builder = chatRoomComplainRsp.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public ChatRoomComplainRsp decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            // Tags are read until -1 marks the end of this message's bytes. Tag 1 sets
            // placeholder, a later tag 1 overwrites an earlier one, and every other tag is stored
            // as an unknown field under its own wire encoding.
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.placeholder(ProtoAdapter.INT32.decode(protoReader));
                }
            }
        }
    }
}
