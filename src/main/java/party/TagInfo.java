/*
 * Holds one tag as a protobuf message with a text label, a ReviewStatus and an int32 id, converted
 * to and from wire bytes by the Wire runtime. Decode fills a Builder and calls build. newBuilder
 * copies an immutable instance back into a Builder for edits. Field numbers it does not know are
 * kept as raw unknown fields, so a decode followed by a re-encode does not lose them.
 */
package party;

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
import cyvetro.ReviewStatus;

/**
 * 标签.
 */
public final class TagInfo extends AndroidMessage<TagInfo, TagInfo.Builder> {
    public static final ProtoAdapter<TagInfo> ADAPTER = new ProtoAdapter_TagInfo();

    /**
     * Parcel support reuses ADAPTER, so a parcel carries the same protobuf bytes that encode
     * writes.
     */
    public static final Parcelable.Creator<TagInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Decode never applies these defaults: a field absent from the input stays null, not this
     * value.
     */
    public static final String DEFAULT_TEXT = "";

    public static final ReviewStatus DEFAULT_STATE = ReviewStatus.Unreview;

    public static final Integer DEFAULT_TAGID = 0;

    /**
     * 标签名称.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String text;

    /**
     * 审核状态.
     */
    @WireField(
            tag = 2,
            adapter = "cyvetro.ReviewStatus#ADAPTER"
    )
    public final ReviewStatus state;

    /**
     * 标签ID.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer tagId;

    public TagInfo(String text, ReviewStatus state, Integer tagId) {
        this(text, state, tagId, ByteString.EMPTY);
    }

    /**
     * Builder.build ends here as well; fields are stored as given, so any of them may be null,
     * meaning absent on the wire.
     */
    public TagInfo(String text, ReviewStatus state, Integer tagId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
        this.state = state;
        this.tagId = tagId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.text = text;
        builder.state = state;
        builder.tagId = tagId;
        // Unknown fields are carried over so that building without changes gives an equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TagInfo)) return false;
        TagInfo o = (TagInfo) other;
        // Unknown fields take part in equality, so two tags with the same text, state and id but
        // different unrecognized data are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(text, o.text)
                && Internal.equals(state, o.state)
                && Internal.equals(tagId, o.tagId);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a
        // message whose real hash is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (text != null ? text.hashCode() : 0);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (tagId != null ? tagId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (text != null) builder.append(", text=").append(text);
        if (state != null) builder.append(", state=").append(state);
        if (tagId != null) builder.append(", tagId=").append(tagId);
        // Each set field adds a leading comma and space, and replacing the first two characters
        // turns that into the prefix: only tagId 7 gives "TagInfo{tagId=7}", and no fields give
        // "TagInfo{}".
        return builder.replace(0, 2, "TagInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TagInfo, Builder> {
        public String text;

        public ReviewStatus state;

        public Integer tagId;

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder state(ReviewStatus state) {
            this.state = state;
            return this;
        }

        public Builder tagId(Integer tagId) {
            this.tagId = tagId;
            return this;
        }

        @Override
        public TagInfo build() {
            return new TagInfo(text, state, tagId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TagInfo extends ProtoAdapter<TagInfo> {
        public ProtoAdapter_TagInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, TagInfo.class);
        }

        @Override
        public int encodedSize(TagInfo value) {
            // A null field adds 0. For example, text "ab" and tagId 3 with no state cost 1 key + 1
            // length + 2 bytes, plus 1 key + 1 value byte, 6 bytes in all.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
                    + ReviewStatus.ADAPTER.encodedSizeWithTag(2, value.state)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.tagId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TagInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
            ReviewStatus.ADAPTER.encodeWithTag(writer, 2, value.state);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.tagId);
            // Unknown fields go last, after the known fields in tag order, as their raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TagInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a tag seen twice overwrites
            // the earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.text(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        try {
                            builder.state(ReviewStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A state number with no ReviewStatus constant leaves state null and
                            // is kept as a varint unknown field under tag 2, so it is written back
                            // on re-encode instead of failing the decode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        builder.tagId(ProtoAdapter.INT32.decode(reader));
                        break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept
                        // rather than dropped.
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
        public TagInfo redact(TagInfo value) {
            Builder builder = value.newBuilder();
            // No field here is marked redacted, so redaction removes only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
