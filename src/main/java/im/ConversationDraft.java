/*
 * Holds a conversation's unsent draft as an immutable Wire message: an IMTextElem with the text,
 * an unsigned 64-bit timestamp and a repeated list of DraftSpan entries, each pairing shown text
 * with the uin of a mentioned user. ConversationDraft and the nested DraftSpan follow one pattern:
 * a Builder collects values, build freezes them, and a private adapter encodes fields in tag
 * order, decodes them back through a fresh Builder and keeps unrecognised tags as unknown fields.
 * The outer adapter hands each span to DraftSpan.ADAPTER for sizing, encoding, decoding and
 * redaction. CREATOR lets the same encoded bytes travel through an Android Parcel.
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
import java.util.List;

import okio.ByteString;

/**
 * im会话草稿数据
 */
public final class ConversationDraft extends
        AndroidMessage<ConversationDraft, ConversationDraft.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<ConversationDraft> ADAPTER = new ProtoAdapter_ConversationDraft();

    public static final Parcelable.Creator<ConversationDraft> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Not applied by build or decode; an absent timestamp stays null rather than becoming 0.
     */
    public static final Long DEFAULT_TIME_STAMP = 0L;

    /**
     * 文本消息
     */
    @WireField(
            tag = 1,
            adapter = "im.IMTextElem#ADAPTER"
    )
    public final IMTextElem draft;

    /**
     * Encoded as an unsigned varint but held in a signed Long, so wire values above Long.MAX_VALUE
     * read back as negative numbers.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long time_stamp;

    /**
     * 草稿所包含的富语义信息
     */
    @WireField(
            tag = 3,
            adapter = "im.ConversationDraft$DraftSpan#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<DraftSpan> draftSpanList;

    /**
     * For drafts created in code, with no unknown fields to carry.
     */
    public ConversationDraft(IMTextElem draft, Long time_stamp, List<DraftSpan> draftSpanList) {
        this(draft, time_stamp, draftSpanList, ByteString.EMPTY);
    }

    public ConversationDraft(IMTextElem draft, Long time_stamp, List<DraftSpan> draftSpanList,
                             ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.draft = draft;
        this.time_stamp = time_stamp;
        // The list is copied into an immutable one, so later changes to the caller's list do not
        // reach this message; equals, hashCode and toString call methods on draftSpanList directly
        // and rely on it being set here.
        this.draftSpanList = Internal.immutableCopyOf("draftSpanList", draftSpanList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.draft = draft;
        builder.time_stamp = time_stamp;
        // The builder gets a mutable copy, so editing its list leaves this message untouched.
        builder.draftSpanList = Internal.copyOf("draftSpanList", draftSpanList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConversationDraft)) {
            return false;
        }
        ConversationDraft o = (ConversationDraft) other;
        // List equality is element by element and order-sensitive, so the same spans in a
        // different order make two drafts unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(draft, o.draft)
                && Internal.equals(time_stamp, o.time_stamp)
                && draftSpanList.equals(o.draftSpanList);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (draft != null ? draft.hashCode() : 0);
            result = result * 37 + (time_stamp != null ? time_stamp.hashCode() : 0);
            // With draft and time_stamp both null, the result is r·37·37·37 plus the list hash,
            // where r is the unknown-fields hash; it is cached under the same 0-means-unset rule
            // as the other messages.
            result = result * 37 + draftSpanList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (draft != null) builder.append(", draft=").append(draft);
        if (time_stamp != null) builder.append(", time_stamp=").append(time_stamp);
        // An empty span list is left out of the text just as a null field is.
        if (!draftSpanList.isEmpty()) builder.append(", draftSpanList=").append(draftSpanList);
        return builder.replace(0, 2, "ConversationDraft{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ConversationDraft, Builder> {
        public IMTextElem draft;

        public Long time_stamp;

        public List<DraftSpan> draftSpanList;

        public Builder() {
            // Starting with an empty mutable list lets decode append spans one at a time with add.
            draftSpanList = Internal.newMutableList();
        }

        /**
         * 文本消息
         */
        public Builder draft(IMTextElem draft) {
            this.draft = draft;
            return this;
        }

        /**
         * 草稿所包含的富语义信息
         */
        public Builder draftSpanList(List<DraftSpan> draftSpanList) {
            // Null elements are rejected here, but the list itself is kept by reference, so the
            // caller's later changes to it still show up in what build copies.
            Internal.checkElementsNotNull(draftSpanList);
            this.draftSpanList = draftSpanList;
            return this;
        }

        public Builder time_stamp(Long time_stamp) {
            this.time_stamp = time_stamp;
            return this;
        }

        @Override
        public ConversationDraft build() {
            // The span list is copied into an immutable list here, so the builder can go on being
            // changed without affecting the built draft.
            return new ConversationDraft(draft, time_stamp, draftSpanList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ConversationDraft extends ProtoAdapter<ConversationDraft> {
        ProtoAdapter_ConversationDraft() {
            super(FieldEncoding.LENGTH_DELIMITED, ConversationDraft.class);
        }

        @Override
        public int encodedSize(ConversationDraft value) {
            return IMTextElem.ADAPTER.encodedSizeWithTag(1, value.draft)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.time_stamp)
                    + DraftSpan.ADAPTER.asRepeated().encodedSizeWithTag(3, value.draftSpanList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ConversationDraft value) throws IOException {
            IMTextElem.ADAPTER.encodeWithTag(writer, 1, value.draft);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.time_stamp);
            // Spans are written in list order, each one length-delimited by DraftSpan.ADAPTER.
            DraftSpan.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.draftSpanList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ConversationDraft decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks the end of this message's bytes; nextTag returns -1 there, and
            // endMessage needs the same token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // A later tag 1 replaces the earlier text element rather than merging with
                        // it.
                        builder.draft(IMTextElem.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.time_stamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 3: {
                        // Each tag 3 record appends one span, so the list is rebuilt in wire order
                        // and repeated records add to it rather than replacing it.
                        builder.draftSpanList.add(DraftSpan.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        // Tags this class does not know are read raw by their wire type and saved,
                        // so encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ConversationDraft redact(ConversationDraft value) {
            Builder builder = value.newBuilder();
            // The text element is redacted recursively; the timestamp is kept as it is.
            if (builder.draft != null) builder.draft = IMTextElem.ADAPTER.redact(builder.draft);
            // Each span in the builder's list is replaced by its redacted form; that list is the
            // copy made by newBuilder, so the original draft is not modified.
            Internal.redactElements(builder.draftSpanList, DraftSpan.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * One rich-text segment of a draft: the text to display and the uin of the user it mentions,
     * both plain strings that are null when absent from the input.
     */
    public static final class DraftSpan extends
            AndroidMessage<DraftSpan, DraftSpan.Builder> {
        /**
         * As with the outer message, decode never fills these in; absent strings stay null.
         */
        public static final String DEFAULT_SHOWTEXT = "";

        public static final String DEFAULT_ATUIN = "";

        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<DraftSpan> ADAPTER = new ProtoAdapter_DraftSpan();

        public static final Parcelable.Creator<DraftSpan> CREATOR = AndroidMessage.newCreator(ADAPTER);

        /**
         * 需要展示的字样
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String showText;

        /**
         * 被at的用户uin
         */
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String atUin;

        public DraftSpan(String showText, String atUin) {
            this(showText, atUin, ByteString.EMPTY);
        }

        /**
         * Used by build and decode to attach tags this class does not recognise.
         */
        public DraftSpan(String showText, String atUin, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.showText = showText;
            this.atUin = atUin;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.showText = showText;
            builder.atUin = atUin;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof DraftSpan)) {
                return false;
            }
            DraftSpan o = (DraftSpan) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(showText, o.showText)
                    && Internal.equals(atUin, o.atUin);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // Null strings hash as 0, so a span with both fields null hashes to the
                // unknown-fields hash times 37 times 37.
                result = result * 37 + (showText != null ? showText.hashCode() : 0);
                result = result * 37 + (atUin != null ? atUin.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (showText != null) builder.append(", showText=").append(showText);
            if (atUin != null) builder.append(", atUin=").append(atUin);
            // With only showText set to "x", the buffer holds ", showText=x", the replace turns it
            // into "DraftSpan{showText=x" and the closing brace completes it.
            return builder.replace(0, 2, "DraftSpan{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<DraftSpan, Builder> {
            public String showText;

            public String atUin;

            public Builder() {
            }

            /**
             * 需要展示的字样
             */
            public Builder showText(String showText) {
                this.showText = showText;
                return this;
            }

            /**
             * 被at的用户uin
             */
            public Builder atUin(String atUin) {
                this.atUin = atUin;
                return this;
            }

            @Override
            public DraftSpan build() {
                return new DraftSpan(showText, atUin, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_DraftSpan extends ProtoAdapter<DraftSpan> {
            ProtoAdapter_DraftSpan() {
                super(FieldEncoding.LENGTH_DELIMITED, DraftSpan.class);
            }

            @Override
            public int encodedSize(DraftSpan value) {
                // Must match what encode writes, because the outer adapter uses it as this span's
                // length prefix; a null string contributes 0.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.showText)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.atUin)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, DraftSpan value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.showText);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.atUin);
                // Unknown fields go last as raw bytes that already carry their own tags.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public DraftSpan decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: {
                            // If tag 1 appears twice, the last value read wins.
                            builder.showText(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 2: {
                            builder.atUin(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        default: {
                            // Any other tag is decoded raw and kept as an unknown field.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public DraftSpan redact(DraftSpan value) {
                // Neither string is treated as sensitive, so both pass through unchanged and only
                // the unknown fields are dropped.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
