/*
 * Immutable protobuf message pairing an optional string fileIdUrl at tag 1 with a map at tag 2,
 * from int32 keys to PictureUrl messages. ProtoAdapter_Picture decodes bytes into a Builder, whose
 * map starts empty and gathers entries record by record, and build() then freezes that map into
 * the message. Encoding writes the string, then each map entry, then any unknown-field bytes kept
 * from decoding. A null fileIdUrl and an empty map are both treated as absent in size, encoding
 * and toString.
 */
package common;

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
public final class Picture extends AndroidMessage<Picture, Picture.Builder> {
    public static final ProtoAdapter<Picture> ADAPTER = new ProtoAdapter_Picture();

    public static final Parcelable.Creator<Picture> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_FILEIDURL = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String fileIdUrl;

    @WireField(
            tag = 2,
            adapter = "common.PictureUrl#ADAPTER",
            keyAdapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Map<Integer, PictureUrl> mapUrl;

    public Picture(String fileIdUrl, Map<Integer, PictureUrl> mapUrl) {
        this(fileIdUrl, mapUrl, ByteString.EMPTY);
    }

    public Picture(String fileIdUrl, Map<Integer, PictureUrl> mapUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fileIdUrl = fileIdUrl;
        // Only the map goes through Internal.immutableCopyOf, because fileIdUrl is an immutable
        // String.
        this.mapUrl = Internal.immutableCopyOf("mapUrl", mapUrl);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.fileIdUrl = fileIdUrl;
        // The builder gets its own mutable map, so putAll during decode or a caller's edits do not
        // reach this message.
        builder.mapUrl = Internal.copyOf("mapUrl", mapUrl);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Picture)) return false;
        Picture o = (Picture) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(fileIdUrl, o.fileIdUrl)
                && mapUrl.equals(o.mapUrl);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (fileIdUrl != null ? fileIdUrl.hashCode() : 0);
            // Map.hashCode sums the entry hashes, so two maps with the same entries hash alike
            // whatever their order.
            result = result * 37 + mapUrl.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (fileIdUrl != null) builder.append(", fileIdUrl=").append(fileIdUrl);
        // An empty map is left out. With only fileIdUrl "f" set, the result is
        // "Picture{fileIdUrl=f}".
        if (!mapUrl.isEmpty()) builder.append(", mapUrl=").append(mapUrl);
        return builder.replace(0, 2, "Picture{").append('}').toString();
    }

    private static final class ProtoAdapter_Picture extends ProtoAdapter<Picture> {
        private final ProtoAdapter<Map<Integer, PictureUrl>> mapUrl = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, PictureUrl.ADAPTER);

        public ProtoAdapter_Picture() {
            super(FieldEncoding.LENGTH_DELIMITED, Picture.class);
        }

        @Override
        public int encodedSize(Picture value) {
            // A null fileIdUrl adds 0, as does an empty map, so an empty Picture with no unknown
            // bytes measures 0 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.fileIdUrl)
                    + mapUrl.encodedSizeWithTag(2, value.mapUrl)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Picture value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fileIdUrl);
            mapUrl.encodeWithTag(writer, 2, value.mapUrl);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Picture decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.fileIdUrl(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-2 record carries map entries, and putAll adds them to the builder's
                    // map. A later duplicate key replaces the earlier entry.
                    case 2: builder.mapUrl.putAll(mapUrl.decode(reader)); break;
                    default: {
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
        public Picture redact(Picture value) {
            Builder builder = value.newBuilder();
            // Keys and fileIdUrl stay. Each PictureUrl value is swapped for its redacted form
            // before the unknown fields are cleared.
            Internal.redactElements(builder.mapUrl, PictureUrl.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<Picture, Builder> {
        public String fileIdUrl;

        public Map<Integer, PictureUrl> mapUrl;

        public Builder() {
            mapUrl = Internal.newMutableMap();
        }

        public Builder fileIdUrl(String fileIdUrl) {
            this.fileIdUrl = fileIdUrl;
            return this;
        }

        public Builder mapUrl(Map<Integer, PictureUrl> mapUrl) {
            // Rejects a map with null entries, then keeps the caller's map itself rather than a
            // copy until build() is called.
            Internal.checkElementsNotNull(mapUrl);
            this.mapUrl = mapUrl;
            return this;
        }

        @Override
        public Picture build() {
            return new Picture(fileIdUrl, mapUrl, super.buildUnknownFields());
        }
    }
}
