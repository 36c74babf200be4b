/*
 * Immutable protobuf message, encoded with the Wire library, for a category that has three
 * optional strings, a list of nested categories of the same type and a list of MetaMaterial
 * entries, so one message can carry a whole category tree. Values are assembled in the mutable
 * Builder, whose build() passes everything to the full constructor, and newBuilder() copies a
 * message back out for edits. ProtoAdapter_MetaCategory reads and writes the wire form: it decodes
 * into a Builder, recurses into itself for tag 4, and keeps unrecognized tags as unknown fields
 * that encode writes back out. The same adapter backs the Android Parcelable CREATOR.
 */
package norriza;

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
public final class MetaCategory extends AndroidMessage<MetaCategory, MetaCategory.Builder> {
    /**
     * ADAPTER must stay declared before CREATOR, because static fields initialize in source order
     * and CREATOR would otherwise be built from a null adapter.
     */
    public static final ProtoAdapter<MetaCategory> ADAPTER = new ProtoAdapter_MetaCategory();

    public static final Parcelable.Creator<MetaCategory> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_THUMBURL = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String thumbUrl;

    /**
     * Nested categories use this class's own adapter, so decoding recurses once per level of the
     * tree, and each element is its own tag-4 record on the wire.
     */
    @WireField(
            tag = 4,
            adapter = "norriza.MetaCategory#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MetaCategory> subCategories;

    @WireField(
            tag = 5,
            adapter = "norriza.MetaMaterial#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MetaMaterial> materials;

    /**
     * Passes ByteString.EMPTY, so equals and hashCode treat the result like a decoded message that
     * had no extra tags.
     */
    public MetaCategory(String id, String name, String thumbUrl,
            List<MetaCategory> subCategories, List<MetaMaterial> materials) {
        this(id, name, thumbUrl, subCategories, materials, ByteString.EMPTY);
    }

    public MetaCategory(String id, String name, String thumbUrl,
            List<MetaCategory> subCategories, List<MetaMaterial> materials,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.thumbUrl = thumbUrl;
        // Both lists are stored as immutable lists, so the message cannot be changed through them.
        this.subCategories = Internal.immutableCopyOf("subCategories", subCategories);
        this.materials = Internal.immutableCopyOf("materials", materials);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.name = name;
        builder.thumbUrl = thumbUrl;
        // The builder gets mutable copies of the lists, so editing it leaves this message
        // unchanged, and the unknown fields are carried over so a rebuilt message still encodes
        // them.
        builder.subCategories = Internal.copyOf("subCategories", subCategories);
        builder.materials = Internal.copyOf("materials", materials);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MetaCategory)) return false;
        MetaCategory o = (MetaCategory) other;
        // Unknown fields take part in equality: two categories with the same strings and lists are
        // unequal if only one was decoded with an extra unrecognized tag.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(name, o.name)
                && Internal.equals(thumbUrl, o.thumbUrl)
                && subCategories.equals(o.subCategories)
                && materials.equals(o.materials);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that works out to exactly 0 is recomputed on every call. Each field is folded in as
        // result * 37 + its hash, and a null string counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (thumbUrl != null ? thumbUrl.hashCode() : 0);
            result = result * 37 + subCategories.hashCode();
            result = result * 37 + materials.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (name != null) builder.append(", name=").append(name);
        if (thumbUrl != null) builder.append(", thumbUrl=").append(thumbUrl);
        if (!subCategories.isEmpty()) builder.append(", subCategories=").append(subCategories);
        if (!materials.isEmpty()) builder.append(", materials=").append(materials);
        // Each present field adds a ", " prefix, and replace(0, 2, ...) swaps the first one for
        // the class name; with nothing set the buffer is empty, replace clamps its end to 0, and
        // the result is "MetaCategory{}".
        return builder.replace(0, 2, "MetaCategory{").append('}').toString();
    }

    /**
     * Lists start empty rather than null, so decode can add elements to them directly.
     */
    public static final class Builder extends Message.Builder<MetaCategory, Builder> {
        public String id;

        public String name;

        public String thumbUrl;

        public List<MetaCategory> subCategories;

        public List<MetaMaterial> materials;

        public Builder() {
            subCategories = Internal.newMutableList();
            materials = Internal.newMutableList();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder thumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
            return this;
        }

        public Builder subCategories(List<MetaCategory> subCategories) {
            // Rejects a list holding null elements; the list itself is kept by reference until
            // build() hands it to the constructor.
            Internal.checkElementsNotNull(subCategories);
            this.subCategories = subCategories;
            return this;
        }

        public Builder materials(List<MetaMaterial> materials) {
            Internal.checkElementsNotNull(materials);
            this.materials = materials;
            return this;
        }

        @Override
        public MetaCategory build() {
            return new MetaCategory(id, name, thumbUrl, subCategories, materials, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MetaCategory extends ProtoAdapter<MetaCategory> {
        public ProtoAdapter_MetaCategory() {
            super(FieldEncoding.LENGTH_DELIMITED, MetaCategory.class);
        }

        @Override
        public int encodedSize(MetaCategory value) {
            // Must count exactly the bytes encode writes, since this size becomes the length
            // prefix whenever the message is nested, as under tag 4. An absent string adds
            // nothing; an id of "ab" adds 4 bytes: one tag byte, one length byte and two
            // characters.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.thumbUrl)
                    + MetaCategory.ADAPTER.asRepeated().encodedSizeWithTag(4, value.subCategories)
                    + MetaMaterial.ADAPTER.asRepeated().encodedSizeWithTag(5, value.materials)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MetaCategory value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.thumbUrl);
            MetaCategory.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.subCategories);
            MetaMaterial.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.materials);
            // Unknown fields are appended as raw bytes after the known ones, so tags this code
            // does not recognize survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MetaCategory decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A repeated string tag
            // overwrites the earlier value, while tags 4 and 5 append one element per occurrence.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.thumbUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.subCategories.add(MetaCategory.ADAPTER.decode(reader)); break;
                    case 5: builder.materials.add(MetaMaterial.ADAPTER.decode(reader)); break;
                    // Any other tag is read with the raw adapter for its wire encoding and stored
                    // on the builder rather than skipped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage needs the token from beginMessage so the reader returns to the enclosing
            // message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MetaCategory redact(MetaCategory value) {
            Builder builder = value.newBuilder();
            // Every nested category and material is redacted through its own adapter and unknown
            // fields are dropped; the three strings pass through unchanged.
            Internal.redactElements(builder.subCategories, MetaCategory.ADAPTER);
            Internal.redactElements(builder.materials, MetaMaterial.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
