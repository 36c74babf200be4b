/*
 * Holds an immutable protobuf message with three optional fields (a text string, a nested FeedInfo
 * and an int32 index) and converts it to and from the wire format with the Wire library. The
 * private adapter's encode writes tags 1 to 3 in order, followed by any unknown fields kept from
 * decoding. Decode fills a Builder, and build() turns that Builder back into a message. newBuilder
 * copies every field and the unknown bytes into a fresh Builder, so an edit-and-build cycle keeps
 * fields this class does not recognise. Equality and hashing cover the unknown bytes as well as
 * the three fields.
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
import welratro.FeedInfo;

public final class IMFeedMsg extends AndroidMessage<IMFeedMsg, IMFeedMsg.Builder> {

    public static final ProtoAdapter<IMFeedMsg> ADAPTER = new ProtoAdapter_IMFeedMsg();

    /**
     * Parcelling goes through ADAPTER, so a parcel carries the same bytes as the protobuf
     * encoding.
     */
    public static final Parcelable.Creator<IMFeedMsg> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TEXT = "";

    public static final Integer DEFAULT_INDEX = 0;

    /**
     * 文本
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String text;

    @WireField(
            tag = 2,
            adapter = "welratro.FeedInfo#ADAPTER"
    )
    public final FeedInfo feed_info;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer index;

    public IMFeedMsg(String text, FeedInfo feed_info, Integer index) {
        this(text, feed_info, index, ByteString.EMPTY);
    }

    /**
     * The other construction paths end here: build() passes the builder's unknown fields and the
     * short constructor passes empty bytes. A null field means unset and is skipped when encoding.
     */
    public IMFeedMsg(String text, FeedInfo feed_info, Integer index, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
        this.feed_info = feed_info;
        this.index = index;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.text = text;
        builder.feed_info = feed_info;
        builder.index = index;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IMFeedMsg)) return false;
        IMFeedMsg o = (IMFeedMsg) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(text, o.text)
                && Internal.equals(feed_info, o.feed_info)
                && Internal.equals(index, o.index);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache inherited from Message in which 0 means not yet computed. A message
        // whose hash really is 0 recomputes it on each call, and gets the same answer because all
        // fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (text != null ? text.hashCode() : 0);
            result = result * 37 + (feed_info != null ? feed_info.hashCode() : 0);
            result = result * 37 + (index != null ? index.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (text != null) builder.append(", text=").append(text);
        if (feed_info != null) builder.append(", feed_info=").append(feed_info);
        if (index != null) builder.append(", index=").append(index);
        // Each set field adds a leading comma and space, and the first two characters are then
        // replaced by the class name. For example, text "hi" and index 3 give ", text=hi,
        // index=3", which becomes "IMFeedMsg{text=hi, index=3}". With nothing set, the empty
        // buffer yields "IMFeedMsg{}".
        return builder.replace(0, 2, "IMFeedMsg{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<IMFeedMsg, Builder> {
        public String text;

        public FeedInfo feed_info;

        public Integer index;

        /**
         * 文本
         */
        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder feed_info(FeedInfo feed_info) {
            this.feed_info = feed_info;
            return this;
        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        @Override
        public IMFeedMsg build() {
            return new IMFeedMsg(text, feed_info, index, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_IMFeedMsg extends ProtoAdapter<IMFeedMsg> {
        public ProtoAdapter_IMFeedMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, IMFeedMsg.class);
        }

        @Override
        public int encodedSize(IMFeedMsg value) {
            // The sum must equal the bytes encode writes, because length-delimited framing writes
            // this size ahead of the body. Null fields contribute 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
                    + FeedInfo.ADAPTER.encodedSizeWithTag(2, value.feed_info)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.index)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IMFeedMsg value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
            FeedInfo.ADAPTER.encodeWithTag(writer, 2, value.feed_info);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.index);
            // Unknown fields from decoding are appended after the known tags, so re-encoding a
            // decoded message keeps them, though they now come after fields they were originally
            // mixed with.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IMFeedMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage so that the reader can
            // check it consumed exactly this message's length.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. For these scalar fields, a tag that
            // appears twice overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.text(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.feed_info(FeedInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.index(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw by their wire type and stored in the
                        // builder instead of causing a failure, and build() carries them into the
                        // message.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public IMFeedMsg redact(IMFeedMsg value) {
            Builder builder = value.newBuilder();
            // Only the nested FeedInfo can hold redacted data, so it is redacted recursively.
            // Unknown fields are dropped as well.
            if (builder.feed_info != null) builder.feed_info = FeedInfo.ADAPTER.redact(builder.feed_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
