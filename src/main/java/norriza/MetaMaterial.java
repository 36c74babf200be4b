/*
 * Immutable Wire protobuf message with an id, a nested MetaSdkInfo message, a thumbnail URL with
 * width and height as 32-bit integers, a package URL, a packageMd5 string and a string-to-string
 * map of extra attributes. It follows the same pattern as MetaCategory: a mutable Builder feeds
 * the full constructor, newBuilder() copies a message back out for edits, and
 * ProtoAdapter_MetaMaterial decodes tag by tag into a Builder, keeping unrecognized tags as
 * unknown fields that encode writes back. The adapter also backs the Parcelable CREATOR, and
 * MetaCategory's adapter calls it once for each entry of a category's materials list.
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
import java.util.Map;

import okio.ByteString;
public final class MetaMaterial extends AndroidMessage<MetaMaterial, MetaMaterial.Builder> {
    /**
     * Declared ahead of CREATOR because static fields initialize in source order and CREATOR is
     * built from this adapter.
     */
    public static final ProtoAdapter<MetaMaterial> ADAPTER = new ProtoAdapter_MetaMaterial();

    public static final Parcelable.Creator<MetaMaterial> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final Integer DEFAULT_THUMBWIDTH = 0;

    public static final Integer DEFAULT_THUMBHEIGHT = 0;

    public static final String DEFAULT_THUMBURL = "";

    public static final String DEFAULT_PACKAGEURL = "";

    public static final String DEFAULT_PACKAGEMD5 = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * Encoded through MetaSdkInfo's own adapter as a length-delimited record under tag 2; null
     * means the field is absent and nothing is written.
     */
    @WireField(
            tag = 2,
            adapter = "norriza.MetaSdkInfo#ADAPTER"
    )
    public final MetaSdkInfo sdkInfo;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String thumbUrl;

    /**
     * Boxed so an absent value stays null rather than 0; decode leaves it null when tag 4 is
     * missing instead of filling in DEFAULT_THUMBWIDTH, and thumbHeight behaves the same way.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer thumbWidth;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer thumbHeight;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String packageUrl;

    /**
     * Written as one tag-7 record per map entry, each record holding a key and a value in the
     * usual protobuf map form.
     */
    @WireField(
            tag = 7,
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> additionalFields;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String packageMd5;

    public MetaMaterial(String id, MetaSdkInfo sdkInfo, String thumbUrl, Integer thumbWidth,
            Integer thumbHeight, String packageUrl, Map<String, String> additionalFields,
            String packageMd5) {
        this(id, sdkInfo, thumbUrl, thumbWidth, thumbHeight, packageUrl, additionalFields,
                packageMd5, ByteString.EMPTY);
    }

    /**
     * The map is stored as an immutable map, while sdkInfo is kept by reference.
     */
    public MetaMaterial(String id, MetaSdkInfo sdkInfo, String thumbUrl, Integer thumbWidth,
            Integer thumbHeight, String packageUrl, Map<String, String> additionalFields,
            String packageMd5, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.sdkInfo = sdkInfo;
        this.thumbUrl = thumbUrl;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        this.packageUrl = packageUrl;
        this.additionalFields = Internal.immutableCopyOf("additionalFields", additionalFields);
        this.packageMd5 = packageMd5;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.sdkInfo = sdkInfo;
        builder.thumbUrl = thumbUrl;
        builder.thumbWidth = thumbWidth;
        builder.thumbHeight = thumbHeight;
        builder.packageUrl = packageUrl;
        // The builder gets its own mutable map, so putting or removing entries there does not
        // reach this message.
        builder.additionalFields = Internal.copyOf("additionalFields", additionalFields);
        builder.packageMd5 = packageMd5;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MetaMaterial)) return false;
        MetaMaterial o = (MetaMaterial) other;
        // Unknown fields count toward equality, and sdkInfo is compared with its own equals, so
        // two materials with identical strings and sizes still differ if their nested MetaSdkInfo
        // values differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(sdkInfo, o.sdkInfo)
                && Internal.equals(thumbUrl, o.thumbUrl)
                && Internal.equals(thumbWidth, o.thumbWidth)
                && Internal.equals(thumbHeight, o.thumbHeight)
                && Internal.equals(packageUrl, o.packageUrl)
                && additionalFields.equals(o.additionalFields)
                && Internal.equals(packageMd5, o.packageMd5);
    }

    @Override
    public int hashCode() {
        // Cached the same way as MetaCategory's hash: 0 means not yet computed. Nine parts are
        // combined, the unknown fields followed by the eight fields in declaration order, each as
        // result * 37 + its hash, with null counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (sdkInfo != null ? sdkInfo.hashCode() : 0);
            result = result * 37 + (thumbUrl != null ? thumbUrl.hashCode() : 0);
            result = result * 37 + (thumbWidth != null ? thumbWidth.hashCode() : 0);
            result = result * 37 + (thumbHeight != null ? thumbHeight.hashCode() : 0);
            result = result * 37 + (packageUrl != null ? packageUrl.hashCode() : 0);
            result = result * 37 + additionalFields.hashCode();
            result = result * 37 + (packageMd5 != null ? packageMd5.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (sdkInfo != null) builder.append(", sdkInfo=").append(sdkInfo);
        if (thumbUrl != null) builder.append(", thumbUrl=").append(thumbUrl);
        if (thumbWidth != null) builder.append(", thumbWidth=").append(thumbWidth);
        if (thumbHeight != null) builder.append(", thumbHeight=").append(thumbHeight);
        if (packageUrl != null) builder.append(", packageUrl=").append(packageUrl);
        // The map is tested for emptiness rather than null, so an empty map is left out of the
        // text just as an unset field is.
        if (!additionalFields.isEmpty()) builder.append(", additionalFields=").append(additionalFields);
        if (packageMd5 != null) builder.append(", packageMd5=").append(packageMd5);
        // Strips the leading ", " of the first present field; with nothing set the output is
        // "MetaMaterial{}".
        return builder.replace(0, 2, "MetaMaterial{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MetaMaterial, Builder> {
        public String id;

        public MetaSdkInfo sdkInfo;

        public String thumbUrl;

        public Integer thumbWidth;

        public Integer thumbHeight;

        public String packageUrl;

        public Map<String, String> additionalFields;

        public String packageMd5;

        /**
         * The map starts empty, not null, because decode merges tag-7 entries into it with putAll.
         */
        public Builder() {
            additionalFields = Internal.newMutableMap();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder sdkInfo(MetaSdkInfo sdkInfo) {
            this.sdkInfo = sdkInfo;
            return this;
        }

        public Builder thumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
            return this;
        }

        public Builder thumbWidth(Integer thumbWidth) {
            this.thumbWidth = thumbWidth;
            return this;
        }

        public Builder thumbHeight(Integer thumbHeight) {
            this.thumbHeight = thumbHeight;
            return this;
        }

        public Builder packageUrl(String packageUrl) {
            this.packageUrl = packageUrl;
            return this;
        }

        public Builder additionalFields(Map<String, String> additionalFields) {
            // Rejects a map holding a null key or value; the map is kept by reference until
            // build() passes it to the constructor.
            Internal.checkElementsNotNull(additionalFields);
            this.additionalFields = additionalFields;
            return this;
        }

        public Builder packageMd5(String packageMd5) {
            this.packageMd5 = packageMd5;
            return this;
        }

        @Override
        public MetaMaterial build() {
            return new MetaMaterial(id, sdkInfo, thumbUrl, thumbWidth, thumbHeight, packageUrl, additionalFields, packageMd5, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MetaMaterial extends ProtoAdapter<MetaMaterial> {
        /**
         * Built once per adapter instance and shared by encodedSize, encode and decode, so all
         * three agree on the entry format.
         */
        private final ProtoAdapter<Map<String, String>> additionalFields = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        public ProtoAdapter_MetaMaterial() {
            super(FieldEncoding.LENGTH_DELIMITED, MetaMaterial.class);
        }

        @Override
        public int encodedSize(MetaMaterial value) {
            // Must match encode byte for byte because it becomes the length prefix when this
            // message is nested. Example: thumbWidth 300 adds 3 bytes, one tag byte (field 4,
            // varint) and two varint bytes since 300 needs 9 bits; a negative int32 takes 10
            // varint bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + MetaSdkInfo.ADAPTER.encodedSizeWithTag(2, value.sdkInfo)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.thumbUrl)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.thumbWidth)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.thumbHeight)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.packageUrl)
                    + additionalFields.encodedSizeWithTag(7, value.additionalFields)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.packageMd5)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MetaMaterial value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            MetaSdkInfo.ADAPTER.encodeWithTag(writer, 2, value.sdkInfo);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.thumbUrl);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.thumbWidth);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.thumbHeight);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.packageUrl);
            additionalFields.encodeWithTag(writer, 7, value.additionalFields);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.packageMd5);
            // Raw unknown-field bytes go last, so tags unrecognized here are kept across a decode
            // and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MetaMaterial decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; when a singular tag appears twice, the
            // later value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.sdkInfo(MetaSdkInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.thumbUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.thumbWidth(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.thumbHeight(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.packageUrl(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-7 record decodes to a single key and value, which putAll merges
                    // into the builder's map; a key repeated later in the input replaces its
                    // earlier value.
                    case 7: builder.additionalFields.putAll(additionalFields.decode(reader)); break;
                    case 8: builder.packageMd5(ProtoAdapter.STRING.decode(reader)); break;
                    // Unrecognized tags are decoded with the raw adapter for their wire encoding
                    // and kept as unknown fields.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage restores the reader to the enclosing message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MetaMaterial redact(MetaMaterial value) {
            Builder builder = value.newBuilder();
            // Only the nested sdkInfo is redacted, through its own adapter, and only when present;
            // the strings, sizes and map are kept as they are, while the unknown fields are
            // dropped.
            if (builder.sdkInfo != null) builder.sdkInfo = MetaSdkInfo.ADAPTER.redact(builder.sdkInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
