/*
 * Holds a protobuf message made of a url string under tag 1 and two int32 values, link_start_pos
 * under tag 2 and link_Length under tag 3, each null when absent. The private adapter decodes each
 * tag into a Builder and calls build(), while encode and encodedSize read the message's fields in
 * tag order. Unrecognised tags are carried along as unknown fields, so they survive a
 * decode–encode round trip and count in equals and hashCode. CREATOR lets Android parcel instances
 * by encoding them with ADAPTER.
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
public final class LinkInfo extends AndroidMessage<LinkInfo, LinkInfo.Builder> {
    /**
     * ADAPTER must be declared before CREATOR, because static initialisation runs in order and
     * newCreator needs a non-null adapter.
     */
    public static final ProtoAdapter<LinkInfo> ADAPTER = new ProtoAdapter_LinkInfo();
    public static final Parcelable.Creator<LinkInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final Integer DEFAULT_LINK_LENGTH = Integer.valueOf(0);
    public static final Integer DEFAULT_LINK_START_POS = Integer.valueOf(0);
    public static final String DEFAULT_URL = "";
    private static final long serialVersionUID = 0;
    /**
     * Declaration order differs from tag order; the wire layout comes only from the tag numbers
     * used in encode and decode.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer link_Length;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer link_start_pos;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String url;

    private static final class ProtoAdapter_LinkInfo extends ProtoAdapter<LinkInfo> {
        ProtoAdapter_LinkInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, LinkInfo.class);
        }

        /**
         * Tags 1, 2 and 3 are written in ascending order and the raw unknown bytes last, so
         * unknown tags always end up after the known ones.
         */
        public void encode(ProtoWriter writer, LinkInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.link_start_pos);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.link_Length);
            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(LinkInfo value) {
            // Must equal the number of bytes encode writes, so any field added to or removed from
            // encode needs the same change here.
            return (((ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.link_start_pos))
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.link_Length))
                    + value.unknownFields().size());
        }

        public LinkInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 from nextTag marks the end of this message; a tag 1, 2 or 3 that appears
                // twice overwrites the earlier value, so the last occurrence wins.
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.url(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.link_start_pos(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 3:
                            builder.link_Length(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            // Unknown tags are read with the raw adapter for their wire encoding
                            // and kept with that encoding, so encode can write them back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Returns a copy without unknown fields; url and both integers are kept as they are.
         */
        public LinkInfo redact(LinkInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields left null here stay null in the built message; the DEFAULT_ constants are not filled
     * in by build().
     */
    public static final class Builder extends Message.Builder<LinkInfo, Builder> {
        public Integer link_Length;
        public Integer link_start_pos;
        public String url;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder link_start_pos(Integer link_start_pos) {
            this.link_start_pos = link_start_pos;
            return this;
        }

        public Builder link_Length(Integer link_Length) {
            this.link_Length = link_Length;
            return this;
        }

        public LinkInfo build() {
            return new LinkInfo(this.url, this.link_start_pos, this.link_Length, super.buildUnknownFields());
        }
    }

    /**
     * Same as the four-argument form with no unknown fields.
     */
    public LinkInfo(String url, Integer link_start_pos, Integer link_Length) {
        this(url, link_start_pos, link_Length, ByteString.EMPTY);
    }

    /**
     * No checks are made: nulls are stored as given and mean the field is absent.
     */
    public LinkInfo(String url, Integer link_start_pos, Integer link_Length, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.url = url;
        this.link_start_pos = link_start_pos;
        this.link_Length = link_Length;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields into a fresh builder, so editing it leaves
        // this message unchanged.
        Builder builder = new Builder();
        builder.url = this.url;
        builder.link_start_pos = this.link_start_pos;
        builder.link_Length = this.link_Length;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LinkInfo)) {
            return false;
        }
        LinkInfo o = (LinkInfo) other;
        // All three fields and the unknown fields must match; Internal.equals lets two nulls count
        // as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.url, o.url) && Internal.equals(this.link_start_pos, o.link_start_pos) && Internal.equals(this.link_Length, o.link_Length)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // true hash of 0 is recomputed each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Builds ((u × 37 + url) × 37 + start) × 37 + length, where a null field counts as 0; for
        // example, u = 1, url hash 2, start 5 and length 3 give ((37 + 2) × 37 + 5) × 37 + 3 =
        // 53579.
        int result2 = ((unknownFields().hashCode() * 37) + (this.url != null ? this.url.hashCode() : 0)) * 37;
        int result3 = (result2 + (this.link_start_pos != null ? this.link_start_pos.hashCode() : 0)) * 37;
        result = (this.link_Length != null ? this.link_Length.hashCode() : 0) + result3;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        // Each set field is appended after a ", " separator, in url, start, length order.
        StringBuilder builder = new StringBuilder();
        if (this.url != null) {
            builder.append(", url=");
            builder.append(this.url);
        }
        if (this.link_start_pos != null) {
            builder.append(", link_start_pos=");
            builder.append(this.link_start_pos);
        }
        if (this.link_Length != null) {
            builder.append(", link_Length=");
            builder.append(this.link_Length);
        }
        // replace(0, 2, ...) turns the first separator into the prefix; with no fields set the
        // buffer is empty, the end is clamped and the result is "LinkInfo{}".
        StringBuilder replace = builder.replace(0, 2, "LinkInfo{");
        replace.append('}');
        return replace.toString();
    }
}
