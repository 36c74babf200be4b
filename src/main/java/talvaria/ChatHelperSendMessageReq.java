/*
 * Immutable Wire protobuf request with a send type enum, a string and an opaque byte payload. It
 * follows the same Builder, build and newBuilder cycle as the session buffer, but has no
 * collections, so every field may be null and is stored as given. The adapter writes the three
 * fields by tag and reads them back in any order. It keeps unhandled tags and enum numbers without
 * a constant as unknown bytes, and CREATOR sends the same encoded form through an Android Parcel.
 */
package talvaria;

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

public final class ChatHelperSendMessageReq extends AndroidMessage<ChatHelperSendMessageReq, ChatHelperSendMessageReq.Builder> {
    public static final ProtoAdapter<ChatHelperSendMessageReq> ADAPTER = new ProtoAdapter_ChatHelperSendMessageReq();

    public static final Parcelable.Creator<ChatHelperSendMessageReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Absent fields decode to null rather than to these constants.
     */
    public static final ChatHelperSendType DEFAULT_CHATHELPERSENDTYPE = ChatHelperSendType.NoUse;

    public static final String DEFAULT_TOUID = "";

    public static final ByteString DEFAULT_NECESSARYINFO = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "talvaria.ChatHelperSendType#ADAPTER"
    )
    public final ChatHelperSendType chatHelperSendType;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String touid;

    /**
     * Opaque payload held as a ByteString; nothing in this message interprets it.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString necessaryInfo;

    public ChatHelperSendMessageReq(ChatHelperSendType chatHelperSendType, String touid, ByteString necessaryInfo) {
        this(chatHelperSendType, touid, necessaryInfo, ByteString.EMPTY);
    }

    /**
     * No defensive copies are made because the enum, String and ByteString values cannot be
     * changed after creation.
     */
    public ChatHelperSendMessageReq(ChatHelperSendType chatHelperSendType, String touid, ByteString necessaryInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.chatHelperSendType = chatHelperSendType;
        this.touid = touid;
        this.necessaryInfo = necessaryInfo;
    }

    /**
     * Fields are shared with the Builder directly since they are immutable; unknown fields are
     * copied across so a rebuilt request still encodes them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.chatHelperSendType = this.chatHelperSendType;
        builder.touid = this.touid;
        builder.necessaryInfo = this.necessaryInfo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ChatHelperSendMessageReq)) {
            return false;
        }
        ChatHelperSendMessageReq o = (ChatHelperSendMessageReq) other;
        // Every field is nullable here, so all three go through Internal.equals; unknown fields
        // take part in equality too.
        return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.chatHelperSendType, o.chatHelperSendType) && Internal.equals(this.touid, o.touid) && Internal.equals(this.necessaryInfo, o.necessaryInfo);
    }

    public int hashCode() {
        // The cached hash uses 0 as its not-yet-computed marker, so a true hash of 0 is recomputed
        // each call; a null field adds 0 after the multiply by 37.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.chatHelperSendType != null ? this.chatHelperSendType.hashCode() : 0);
            result = result * 37 + (this.touid != null ? this.touid.hashCode() : 0);
            result = result * 37 + (this.necessaryInfo != null ? this.necessaryInfo.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        // Only null fields are skipped, so a non-null but empty string or payload still prints;
        // with nothing set the output is ChatHelperSendMessageReq{}.
        StringBuilder builder = new StringBuilder();
        if (this.chatHelperSendType != null) {
            builder.append(", chatHelperSendType=").append(this.chatHelperSendType);
        }
        if (this.touid != null) {
            builder.append(", touid=").append(this.touid);
        }
        if (this.necessaryInfo != null) {
            builder.append(", necessaryInfo=").append(this.necessaryInfo);
        }
        return builder.replace(0, 2, "ChatHelperSendMessageReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ChatHelperSendMessageReq, ChatHelperSendMessageReq.Builder> {
        public ChatHelperSendType chatHelperSendType;

        public String touid;

        public ByteString necessaryInfo;

        /**
         * With no collections to prepare, every field starts null.
         */
        public Builder() {
        }

        public Builder chatHelperSendType(ChatHelperSendType chatHelperSendType) {
            this.chatHelperSendType = chatHelperSendType;
            return this;
        }

        public Builder necessaryInfo(ByteString necessaryInfo) {
            this.necessaryInfo = necessaryInfo;
            return this;
        }

        public Builder touid(String touid) {
            this.touid = touid;
            return this;
        }

        @Override
        public ChatHelperSendMessageReq build() {
            // Unknown fields collected by decode or newBuilder are attached here.
            return new ChatHelperSendMessageReq(chatHelperSendType, touid, necessaryInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChatHelperSendMessageReq extends ProtoAdapter<ChatHelperSendMessageReq> {
        public ProtoAdapter_ChatHelperSendMessageReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ChatHelperSendMessageReq.class);
        }

        @Override
        public int encodedSize(ChatHelperSendMessageReq value) {
            // For example, a two-character ASCII value in the string field costs 4 bytes: one key
            // byte for tag 2 as length-delimited, one length byte, then the two UTF-8 bytes.
            return ChatHelperSendType.ADAPTER.encodedSizeWithTag(1, value.chatHelperSendType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.touid)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.necessaryInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChatHelperSendMessageReq value) throws IOException {
            // Null fields are skipped, and the unknown bytes follow the three fields in tag order.
            ChatHelperSendType.ADAPTER.encodeWithTag(writer, 1, value.chatHelperSendType);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.touid);
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.necessaryInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChatHelperSendMessageReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                // The try wraps the whole switch, but only the enum adapter for tag 1 throws
                // EnumConstantNotFoundException; the caught number is stored as a varint unknown
                // field under the tag being read, so it survives re-encoding.
                try {
                    switch (tag) {
                        case 1:
                            builder.chatHelperSendType(ChatHelperSendType.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.touid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.necessaryInfo(ProtoAdapter.BYTES.decode(reader));
                            break;
                        default:
                            // Any other tag is read raw with its own wire encoding and kept for
                            // re-encoding.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                            break;
                    }
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ChatHelperSendMessageReq redact(ChatHelperSendMessageReq value) {
            // Redaction here only drops unknown fields; the three declared fields are copied
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
