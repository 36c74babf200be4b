/*
 * Holds the per-conversation extension data as an immutable protobuf message with four optional
 * fields: an input-box draft, a friend-tip counter and two match flags. The nested adapter turns
 * the wire bytes into a Builder and then into the message, and turns a message back into bytes.
 * Tags it does not know are kept as unknown fields, so they survive a decode and re-encode. The
 * Builder bridges the two directions, and newBuilder lets a caller copy a message, change some
 * fields and build a new one.
 */
package im;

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
/**
 * 会话扩展
 */

public final class ConversationExtension extends AndroidMessage<ConversationExtension, ConversationExtension.Builder> {
    /**
     * Static fields are set in textual order, so ADAPTER must come before CREATOR, which reads it.
     * If the order were swapped, CREATOR would be built around a null adapter.
     */
    public static final ProtoAdapter<ConversationExtension> ADAPTER = new ProtoAdapter_ConversationExtension();

    /**
     * Parcels the message by writing its protobuf encoding through ADAPTER, so the message and the
     * encoding cannot drift apart.
     */
    public static final Parcelable.Creator<ConversationExtension> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_HASSHOWFRIENDTIPS = 0;

    public static final Boolean DEFAULT_ISNEWMATCH = false;

    public static final Boolean DEFAULT_MEETCHATUSERLIKEME = false;

    /**
     * 会话输入框草稿
     */
    @WireField(
            tag = 1,
            adapter = "im.ConversationDraft#ADAPTER"
    )
    public final ConversationDraft draft_extension;

    /**
     * 是否展示过朋友提醒
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer hasShowFriendTips;

    /**
     * 是否是新匹配
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isNewMatch;

    /**
     * 会话用户是否喜欢我
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean meetChatUserLikeMe;

    /**
     * Builds a message that carries no unknown fields. Any argument may be null, which means the
     * field is absent.
     */
    public ConversationExtension(ConversationDraft draft_extension, Integer hasShowFriendTips, Boolean isNewMatch, Boolean meetChatUserLikeMe) {
        this(draft_extension, hasShowFriendTips, isNewMatch, meetChatUserLikeMe, ByteString.EMPTY);
    }

    /**
     * The fields are stored as given, with no check and no default substitution, so a field
     * missing from decoded input stays null.
     */
    public ConversationExtension(ConversationDraft draft_extension, Integer hasShowFriendTips, Boolean isNewMatch, Boolean meetChatUserLikeMe, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.draft_extension = draft_extension;
        this.hasShowFriendTips = hasShowFriendTips;
        this.isNewMatch = isNewMatch;
        this.meetChatUserLikeMe = meetChatUserLikeMe;
    }

    /**
     * Copies every field and the unknown bytes, so build() on an untouched builder returns a
     * message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.draft_extension = draft_extension;
        builder.hasShowFriendTips = hasShowFriendTips;
        builder.isNewMatch = isNewMatch;
        builder.meetChatUserLikeMe = meetChatUserLikeMe;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ConversationExtension)) return false;
        ConversationExtension o = (ConversationExtension) other;
        // The unknown fields take part in equality, so two messages with the same known fields but
        // different extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(draft_extension, o.draft_extension)
                && Internal.equals(hasShowFriendTips, o.hasShowFriendTips)
                && Internal.equals(isNewMatch, o.isNewMatch)
                && Internal.equals(meetChatUserLikeMe, o.meetChatUserLikeMe);
    }

    @Override
    public int hashCode() {
        // The base class caches the hash in the hashCode field, where 0 means not yet computed. A
        // message whose real hash is 0 is therefore recomputed on each call. This caching is sound
        // only because all fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (draft_extension != null ? draft_extension.hashCode() : 0);
            result = result * 37 + (hasShowFriendTips != null ? hasShowFriendTips.hashCode() : 0);
            result = result * 37 + (isNewMatch != null ? isNewMatch.hashCode() : 0);
            result = result * 37 + (meetChatUserLikeMe != null ? meetChatUserLikeMe.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (draft_extension != null) builder.append(", draft_extension=").append(draft_extension);
        if (hasShowFriendTips != null) builder.append(", hasShowFriendTips=").append(hasShowFriendTips);
        if (isNewMatch != null) builder.append(", isNewMatch=").append(isNewMatch);
        if (meetChatUserLikeMe != null) builder.append(", meetChatUserLikeMe=").append(meetChatUserLikeMe);
        // Each part begins with ", ", and replace(0, 2, ...) swaps the first ", " for the class
        // prefix. With only isNewMatch=true the result is
        // "ConversationExtension{isNewMatch=true}". With nothing set, the empty buffer becomes
        // "ConversationExtension{}".
        return builder.replace(0, 2, "ConversationExtension{").append('}').toString();
    }

    /**
     * A mutable, unsynchronized holder whose public fields and chained setters may be filled in
     * any order before build().
     */
    public static final class Builder extends Message.Builder<ConversationExtension, Builder> {
        public ConversationDraft draft_extension;

        public Integer hasShowFriendTips;

        public Boolean isNewMatch;

        public Boolean meetChatUserLikeMe;

        public Builder() {
        }

        public Builder draft_extension(ConversationDraft draft_extension) {
            this.draft_extension = draft_extension;
            return this;
        }

        public Builder hasShowFriendTips(Integer hasShowFriendTips) {
            this.hasShowFriendTips = hasShowFriendTips;
            return this;
        }

        public Builder isNewMatch(Boolean isNewMatch) {
            this.isNewMatch = isNewMatch;
            return this;
        }

        public Builder meetChatUserLikeMe(Boolean meetChatUserLikeMe) {
            this.meetChatUserLikeMe = meetChatUserLikeMe;
            return this;
        }

        @Override
        public ConversationExtension build() {
            // Fields left unset are passed to the message as null, and any unknown fields
            // collected by decode are folded into a ByteString.
            return new ConversationExtension(draft_extension, hasShowFriendTips, isNewMatch, meetChatUserLikeMe, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ConversationExtension extends ProtoAdapter<ConversationExtension> {
        public ProtoAdapter_ConversationExtension() {
            super(FieldEncoding.LENGTH_DELIMITED, ConversationExtension.class);
        }

        @Override
        public ConversationExtension decode(ProtoReader reader) throws IOException {
            ConversationExtension.Builder builder = new ConversationExtension.Builder();
            // The token from beginMessage must be handed back to endMessage, which closes this
            // nested message's bounds in the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 replaces the earlier draft rather than merging into it.
                        // The same holds for tags 2 to 4, so the last value read wins.
                        builder.draft_extension(ConversationDraft.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.hasShowFriendTips(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.isNewMatch(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.meetChatUserLikeMe(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unknown tags are read with the raw adapter for their wire type and kept
                        // in the builder, so re-encoding writes them out again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, ConversationExtension value) throws IOException {
            // Null fields produce no bytes. Known fields go out in tag order, and the preserved
            // unknown bytes are appended after them.
            ConversationDraft.ADAPTER.encodeWithTag(writer, 1, value.draft_extension);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.hasShowFriendTips);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isNewMatch);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.meetChatUserLikeMe);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ConversationExtension value) {
            // This sum must match what encode writes, because the size is used as the length
            // prefix when the message is nested.
            return ConversationDraft.ADAPTER.encodedSizeWithTag(1, value.draft_extension)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.hasShowFriendTips)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isNewMatch)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.meetChatUserLikeMe)
                    + value.unknownFields().size();
        }

        @Override
        public ConversationExtension redact(ConversationExtension value) {
            // The scalar flags are kept as they are. Only the nested draft is redacted through its
            // own adapter, and the unknown fields are dropped.
            ConversationExtension.Builder builder = value.newBuilder();
            if (builder.draft_extension != null) builder.draft_extension = ConversationDraft.ADAPTER.redact(builder.draft_extension);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
