/*
 * Defines an immutable protobuf message with an enable flag, five strings and a nested
 * ButtonConfig, along with its builder and its wire adapter. Decoding goes through
 * ProtoAdapter_BannerConfig, which reads tags into a Builder and then calls build(). Encoding
 * writes the known fields in tag order 1 to 7 and then the saved unknown-field bytes, so fields it
 * does not recognize survive a decode-encode round trip. newBuilder() and build() copy values
 * between the message and the builder. The Parcelable CREATOR moves the message between Android
 * components through the same ADAPTER.
 */
package midemex;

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
public final class BannerConfig extends AndroidMessage<BannerConfig, BannerConfig.Builder> {
    /**
     * Single shared codec that every constructor passes to the base class and that CREATOR wraps;
     * it must be assigned before any instance is built.
     */
    public static final ProtoAdapter<BannerConfig> ADAPTER;
    public static final Parcelable.Creator<BannerConfig> CREATOR;
    /**
     * Schema defaults; nothing in this class puts them in place of a null field, so callers that
     * want them must apply them themselves.
     */
    public static final Boolean DEFAULT_ENABLE;
    public static final String DEFAULT_IMAGEURL;
    public static final String DEFAULT_SUBTEXT;
    public static final String DEFAULT_TEXT;
    public static final String DEFAULT_TYPE;
    public static final String DEFAULT_URL;
    private static final long serialVersionUID = 0L;
    /**
     * Tags are the protobuf field numbers and do not follow declaration order: enable is 1, Text
     * 2, URL 3, button 4, imageUrl 5, type 6, subText 7. Changing a tag makes already encoded data
     * unreadable for that field. A null value means absent and is not written.
     */
    @WireField(adapter = "midemex.ButtonConfig#ADAPTER", tag = 4)
    public final ButtonConfig button;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean enable;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String imageUrl;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String subText;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String Text;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String URL;

    static {
        // ADAPTER is assigned first because newCreator receives it as an argument; swapping these
        // two lines would pass null to newCreator.
        ADAPTER = new BannerConfig.ProtoAdapter_BannerConfig();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
        DEFAULT_ENABLE = Boolean.valueOf(false);
        DEFAULT_TEXT = "";
        DEFAULT_URL = "";
        DEFAULT_IMAGEURL = "";
        DEFAULT_TYPE = "";
        DEFAULT_SUBTEXT = "";
    }

    public BannerConfig(Boolean enable, String Text, String URL, ButtonConfig button, String imageUrl, String type, String subText) {
        // Convenience constructor for messages built in code, which carry no unknown fields.
        this(enable, Text, URL, button, imageUrl, type, subText, ByteString.EMPTY);
    }

    public BannerConfig(Boolean enable, String Text, String URL, ButtonConfig button, String imageUrl, String type, String subText, ByteString unknownFields) {
        // The base class keeps ADAPTER and the unknown-field bytes; the fields are stored as
        // given, nulls included, with no validation.
        super(ADAPTER, unknownFields);
        this.enable = enable;
        this.Text = Text;
        this.URL = URL;
        this.button = button;
        this.imageUrl = imageUrl;
        this.type = type;
        this.subText = subText;
    }

    @Override
    public BannerConfig.Builder newBuilder() {
        // Copies every field, including the button reference itself, so later builder changes
        // never reach this message. Unknown fields are carried over so that build() on an
        // unchanged builder yields an equal message.
        BannerConfig.Builder builder = new BannerConfig.Builder();
        builder.enable = this.enable;
        builder.Text = this.Text;
        builder.URL = this.URL;
        builder.button = this.button;
        builder.imageUrl = this.imageUrl;
        builder.type = this.type;
        builder.subText = this.subText;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        boolean bl = true;
        if (obj == this) {
            return bl;
        }
        if (!(obj instanceof BannerConfig)) {
            return false;
        }
        BannerConfig other = (BannerConfig)obj;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different preserved extra bytes are not equal. Each field is then compared null-safely,
        // and two nulls count as equal.
        if (!this.unknownFields().equals(other.unknownFields())) return false;
        if (!Internal.equals(this.enable, other.enable)) return false;
        if (!Internal.equals(this.Text, other.Text)) return false;
        if (!Internal.equals(this.URL, other.URL)) return false;
        if (!Internal.equals(this.button, other.button)) return false;
        if (!Internal.equals(this.imageUrl, other.imageUrl)) return false;
        if (!Internal.equals(this.type, other.type)) return false;
        if (!Internal.equals(this.subText, other.subText)) return false;
        return bl;
    }

    @Override
    public int hashCode() {
        Object object;
        int n;
        int n2 = 0;
        // The base class caches the result in hashCode, where zero means not yet computed; a
        // message whose hash really is zero is recomputed on each call.
        int n3 = this.hashCode;
        if (n3 != 0) return n3;
        // Each step multiplies the running value by 37 and adds the next hash, with null counting
        // as 0, in the order unknownFields, enable, Text, URL, button, imageUrl, type, subText.
        // For example, with every field null the result is the unknown-field hash times 37 to the
        // seventh power, wrapping on int overflow.
        n3 = this.unknownFields().hashCode();
        object = this.enable;
        n = object != null ? object.hashCode() : 0;
        n3 = (n3 * 37 + n) * 37;
        object = this.Text;
        n = object != null ? object.hashCode() : 0;
        n = (n3 + n) * 37;
        object = this.URL;
        n3 = object != null ? object.hashCode() : 0;
        n3 = (n + n3) * 37;
        object = this.button;
        n = object != null ? object.hashCode() : 0;
        n3 = (n3 + n) * 37;
        object = this.imageUrl;
        n = object != null ? object.hashCode() : 0;
        n = (n3 + n) * 37;
        object = this.type;
        n3 = object != null ? object.hashCode() : 0;
        n3 = (n + n3) * 37;
        object = this.subText;
        if (object != null) {
            n2 = object.hashCode();
        }
        this.hashCode = n3 + n2;
        return this.hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each present field is appended with a leading ", " and null fields are left out. The
        // replace below swaps the first separator for the type name, giving for example
        // BannerConfig{enable=true, URL=x}.
        if (this.enable != null) {
            stringBuilder.append(", enable=");
            stringBuilder.append(this.enable);
        }
        if (this.Text != null) {
            stringBuilder.append(", Text=");
            stringBuilder.append(this.Text);
        }
        if (this.URL != null) {
            stringBuilder.append(", URL=");
            stringBuilder.append(this.URL);
        }
        if (this.button != null) {
            stringBuilder.append(", button=");
            stringBuilder.append(this.button);
        }
        if (this.imageUrl != null) {
            stringBuilder.append(", imageUrl=");
            stringBuilder.append(this.imageUrl);
        }
        if (this.type != null) {
            stringBuilder.append(", type=");
            stringBuilder.append(this.type);
        }
        if (this.subText != null) {
            stringBuilder.append(", subText=");
            stringBuilder.append(this.subText);
        }
        // When every field is null the buffer is empty; replace clamps the end index to the
        // length, so the output is BannerConfig{}.
        stringBuilder.replace(0, 2, "BannerConfig{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    /**
     * Mutable collector of field values with public fields and setters that return this for
     * chaining; build() checks nothing, so any field may be null in the result.
     */
    public static final class Builder
    extends Message.Builder<BannerConfig, BannerConfig.Builder> {
        public String Text;
        public String URL;
        public ButtonConfig button;
        public Boolean enable;
        public String imageUrl;
        public String subText;
        public String type;

        public BannerConfig.Builder Text(String string) {
            this.Text = string;
            return this;
        }

        public BannerConfig.Builder URL(String string) {
            this.URL = string;
            return this;
        }

        public BannerConfig.Builder button(ButtonConfig buttonConfig) {
            this.button = buttonConfig;
            return this;
        }

        @Override
        public BannerConfig build() {
            // buildUnknownFields() turns the unknown fields added by decode or newBuilder into the
            // bytes the message keeps.
            return new BannerConfig(this.enable, this.Text, this.URL, this.button, this.imageUrl, this.type, this.subText, super.buildUnknownFields());
        }

        public BannerConfig.Builder enable(Boolean bl) {
            this.enable = bl;
            return this;
        }

        public BannerConfig.Builder imageUrl(String string) {
            this.imageUrl = string;
            return this;
        }

        public BannerConfig.Builder subText(String string) {
            this.subText = string;
            return this;
        }

        public BannerConfig.Builder type(String string) {
            this.type = string;
            return this;
        }
    }

    private static final class ProtoAdapter_BannerConfig
    extends ProtoAdapter<BannerConfig> {
        public ProtoAdapter_BannerConfig() {
            // LENGTH_DELIMITED marks that this message is written as a length-prefixed blob when
            // it is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, BannerConfig.class);
        }

        @Override
        public int encodedSize(BannerConfig bannerConfig) {
            // Null fields contribute zero bytes. For example, enable=true costs 2 bytes (one tag
            // byte and one value byte) and Text="ab" costs 4 (tag, length and two characters). The
            // total must match what encode writes, since it becomes the length prefix when the
            // message is nested.
            int n = ProtoAdapter.BOOL.encodedSizeWithTag(1, bannerConfig.enable);
            int n2 = ProtoAdapter.STRING.encodedSizeWithTag(2, bannerConfig.Text);
            int n3 = ProtoAdapter.STRING.encodedSizeWithTag(3, bannerConfig.URL);
            int n4 = ButtonConfig.ADAPTER.encodedSizeWithTag(4, bannerConfig.button);
            int n5 = ProtoAdapter.STRING.encodedSizeWithTag(5, bannerConfig.imageUrl);
            int n6 = ProtoAdapter.STRING.encodedSizeWithTag(6, bannerConfig.type);
            int n7 = ProtoAdapter.STRING.encodedSizeWithTag(7, bannerConfig.subText);
            return bannerConfig.unknownFields().size() + (n + n2 + n3 + n4 + n5 + n6 + n7);
        }

        @Override
        public void encode(ProtoWriter protoWriter, BannerConfig bannerConfig) throws IOException {
            // Known fields go out in ascending tag order, and the preserved unknown-field bytes
            // are then written after them unchanged.
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, bannerConfig.enable);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, bannerConfig.Text);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, bannerConfig.URL);
            ButtonConfig.ADAPTER.encodeWithTag(protoWriter, 4, bannerConfig.button);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, bannerConfig.imageUrl);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, bannerConfig.type);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 7, bannerConfig.subText);
            protoWriter.writeBytes(bannerConfig.unknownFields());
        }

        @Override
        public BannerConfig decode(ProtoReader protoReader) throws IOException {
            BannerConfig.Builder builder = new BannerConfig.Builder();
            // beginMessage and endMessage bracket the read so the reader knows where this
            // message's region ends; nextTag returns -1 once that region is used up.
            long token = protoReader.beginMessage();
            do {
                int n;
                if ((n = protoReader.nextTag()) == -1) {
                    protoReader.endMessage(token);
                    return builder.build();
                }
                switch (n) {
                    // Unrecognized tags are read with the raw adapter for their wire type and
                    // kept, so that encode can write them back.
                    default: {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(n, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                    }
                    case 7: {
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.subText(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    }
                    case 6: {
                        builder.type(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    }
                    case 5: {
                        builder.imageUrl(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    }
                    case 4: {
                        builder.button(ButtonConfig.ADAPTER.decode(protoReader));
                        break;
                    }
                    case 3: {
                        builder.URL(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    }
                    case 2: {
                        builder.Text(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    }
                    case 1: {
                        // This last case needs no break because the switch ends here and the loop
                        // goes on to the next tag.
                        builder.enable(ProtoAdapter.BOOL.decode(protoReader));
                    }
                }
            } while (true);
        }

        @Override
        public BannerConfig redact(BannerConfig bannerConfig) {
            // Produces a copy with unknown fields dropped and the nested button redacted the same
            // way; the known fields of this type are kept as they are.
            Builder builder = bannerConfig.newBuilder();
            if (builder.button != null) {
                builder.button = ButtonConfig.ADAPTER.redact(builder.button);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

}
