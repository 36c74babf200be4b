/*
 * Defines an immutable Wire protobuf message holding an optional text and a repeated list of
 * Picture messages, built the same way as FeedInfo. A Builder collects values, and the private
 * adapter decodes tags into that Builder and encodes fields in tag order. ADAPTER serves both
 * serialization and the Android Parcelable CREATOR. Unrecognized tags survive a decode and
 * re-encode as unknown fields.
 */
package welratro;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import common.Picture;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
/**
 * text may be null when absent. picture always holds a list, because the constructor makes an
 * immutable copy.
 */
public final class FeedPictureContent extends AndroidMessage<FeedPictureContent, FeedPictureContent.Builder> {
    public static final ProtoAdapter<FeedPictureContent> ADAPTER;

    public static final Parcelable.Creator<FeedPictureContent> CREATOR;

    public static final String DEFAULT_TEXT = "";

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )    public final String text;

    /**
     * Each tag-2 occurrence on the wire becomes one element, kept in arrival order.
     */
    @WireField(
        tag = 2,
        adapter = "common.Picture#ADAPTER",
        label = WireField.Label.REPEATED
    )    public final List<Picture> picture;

    public FeedPictureContent(String text, List<Picture> picture) {
        this(text, picture, ByteString.EMPTY);
    }

    public FeedPictureContent(String text, List<Picture> picture, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
        // Copies into an immutable list, so later edits to the source list have no effect on this
        // message.
        this.picture = Internal.immutableCopyOf("picture", picture);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.text = text;
        // Gives the builder a mutable copy of the pictures and carries the unknown bytes over as
        // well.
        builder.picture = Internal.copyOf("picture", picture);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FeedPictureContent)) return false;
        FeedPictureContent o = (FeedPictureContent) other;
        // Retained unknown bytes count toward equality, just as in FeedInfo.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(text, o.text)
                && picture.equals(o.picture);
    }

    @Override
    public int hashCode() {
        // Cached in the base class field, where 0 means not computed yet, so a real hash of 0 is
        // recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (text != null ? text.hashCode() : 0);
            result = result * 37 + picture.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (text != null) builder.append(", text=").append(text);
        if (!picture.isEmpty()) builder.append(", picture=").append(picture);
        // Drops the leading comma and space: text=hi with no pictures prints
        // FeedPictureContent{text=hi}.
        return builder.replace(0, 2, "FeedPictureContent{").append('}').toString();
    }

    static {
        // ADAPTER must exist before newCreator captures it.
        ADAPTER = new ProtoAdapter_FeedPictureContent();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    public static final class Builder extends Message.Builder<FeedPictureContent, Builder> {
        public String text;

        public List<Picture> picture;

        public Builder() {
            // Starts with an empty mutable list so decode can append pictures directly.
            picture = Internal.newMutableList();
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder picture(List<Picture> picture) {
            // Rejects a list that contains null elements. The list is held by reference until
            // build copies it.
            Internal.checkElementsNotNull(picture);
            this.picture = picture;
            return this;
        }

        @Override
        public FeedPictureContent build() {
            return new FeedPictureContent(text, picture, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FeedPictureContent extends ProtoAdapter<FeedPictureContent> {
        public ProtoAdapter_FeedPictureContent() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedPictureContent.class);
        }

        @Override
        public int encodedSize(FeedPictureContent value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
                    + Picture.ADAPTER.asRepeated().encodedSizeWithTag(2, value.picture)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FeedPictureContent value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
            // The unknown bytes are written after the known fields.
            Picture.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.picture);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FeedPictureContent decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the message end. A second text tag overwrites the
            // earlier text.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.text(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.picture.add(Picture.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept with their wire type so they can be re-encoded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FeedPictureContent redact(FeedPictureContent value) {
            Builder builder = value.newBuilder();
            // Redacts each picture in the builder's copied list and keeps text unchanged; the
            // unknown fields are then dropped.
            Internal.redactElements(builder.picture, Picture.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
