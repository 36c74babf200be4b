/*
 * Defines an immutable protobuf message with an enable flag and two strings, along with its
 * builder and its wire adapter; BannerConfig nests it under tag 4. ProtoAdapter_ButtonConfig
 * decodes tags into a Builder and calls build(). It encodes fields 1 to 3 followed by the saved
 * unknown-field bytes, so unrecognized fields survive a round trip. The Parcelable CREATOR passes
 * the message between Android components through the same ADAPTER.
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
public final class ButtonConfig extends AndroidMessage<ButtonConfig, ButtonConfig.Builder> {
    public static final ProtoAdapter<ButtonConfig> ADAPTER;
    public static final Parcelable.Creator<ButtonConfig> CREATOR;
    /**
     * Schema defaults; the constructor and builder keep a null field null and never fill in these
     * values.
     */
    public static final Boolean DEFAULT_ENABLE;
    public static final String DEFAULT_TEXT;
    public static final String DEFAULT_URL;
    private static final long serialVersionUID = 0L;
    /**
     * Wire field numbers are enable 1, text 2 and URL 3; a null value is treated as absent and is
     * not written.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean enable;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String URL;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String text;

    static {
        // ADAPTER must be set before newCreator receives it, otherwise the creator would be given
        // null.
        ADAPTER = new ButtonConfig.ProtoAdapter_ButtonConfig();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
        DEFAULT_ENABLE = Boolean.valueOf(false);
        DEFAULT_TEXT = "";
        DEFAULT_URL = "";
    }

    public ButtonConfig(Boolean enable, String text, String URL) {
        this(enable, text, URL, ByteString.EMPTY);
    }

    public ButtonConfig(Boolean enable, String text, String URL, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Values are stored as given, nulls included.
        this.enable = enable;
        this.text = text;
        this.URL = URL;
    }

    @Override
    public ButtonConfig.Builder newBuilder() {
        // Copies all three fields and the unknown fields, so build() on an unchanged builder gives
        // an equal message.
        ButtonConfig.Builder builder = new ButtonConfig.Builder();
        builder.enable = this.enable;
        builder.text = this.text;
        builder.URL = this.URL;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        boolean bl = true;
        if (obj == this) {
            return bl;
        }
        if (!(obj instanceof ButtonConfig)) {
            return false;
        }
        ButtonConfig other = (ButtonConfig)obj;
        // Unknown fields count toward equality; after that the three fields are compared
        // null-safely, with two nulls counting as equal.
        if (!this.unknownFields().equals(other.unknownFields())) return false;
        if (!Internal.equals(this.enable, other.enable)) return false;
        if (!Internal.equals(this.text, other.text)) return false;
        if (!Internal.equals(this.URL, other.URL)) return false;
        return bl;
    }

    @Override
    public int hashCode() {
        Object object;
        int n;
        // Cached in the base-class field, where 0 means not computed yet; a true hash of 0 is
        // recomputed on every call.
        int n3 = this.hashCode;
        if (n3 != 0) return n3;
        // Folds unknownFields, enable, text and URL with multiplier 37, with null counting as 0.
        // With hashes U, e, t and u the result is ((U*37 + e)*37 + t)*37 + u, wrapping on
        // overflow.
        n3 = this.unknownFields().hashCode();
        object = this.enable;
        n = object != null ? object.hashCode() : 0;
        n = (n3 * 37 + n) * 37;
        object = this.text;
        n3 = object != null ? object.hashCode() : 0;
        n3 = (n + n3) * 37;
        object = this.URL;
        n = object != null ? object.hashCode() : 0;
        this.hashCode = n3 + n;
        return this.hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Null fields are skipped, and the leading ", " of the first present field is then
        // replaced with the type name, as in ButtonConfig{text=Go}; with no field set the result
        // is ButtonConfig{}.
        if (this.enable != null) {
            stringBuilder.append(", enable=");
            stringBuilder.append(this.enable);
        }
        if (this.text != null) {
            stringBuilder.append(", text=");
            stringBuilder.append(this.text);
        }
        if (this.URL != null) {
            stringBuilder.append(", URL=");
            stringBuilder.append(this.URL);
        }
        stringBuilder.replace(0, 2, "ButtonConfig{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    /**
     * Mutable holder for the three values whose setters return this; build() accepts null for
     * every field.
     */
    public static final class Builder
    extends Message.Builder<ButtonConfig, ButtonConfig.Builder> {
        public String URL;
        public Boolean enable;
        public String text;

        public ButtonConfig.Builder URL(String string) {
            this.URL = string;
            return this;
        }

        @Override
        public ButtonConfig build() {
            // Unknown fields gathered during decode or copied by newBuilder become part of the
            // built message.
            return new ButtonConfig(this.enable, this.text, this.URL, super.buildUnknownFields());
        }

        public ButtonConfig.Builder enable(Boolean bl) {
            this.enable = bl;
            return this;
        }

        public ButtonConfig.Builder text(String string) {
            this.text = string;
            return this;
        }
    }

    private static final class ProtoAdapter_ButtonConfig
    extends ProtoAdapter<ButtonConfig> {
        public ProtoAdapter_ButtonConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, ButtonConfig.class);
        }

        @Override
        public int encodedSize(ButtonConfig buttonConfig) {
            // Absent fields cost nothing, but a non-null value is always counted even when it
            // equals the default: enable=false costs 2 bytes while enable=null costs 0.
            // BannerConfig relies on this total matching encode when it nests a button.
            int n = ProtoAdapter.BOOL.encodedSizeWithTag(1, buttonConfig.enable);
            int n2 = ProtoAdapter.STRING.encodedSizeWithTag(2, buttonConfig.text);
            int n3 = ProtoAdapter.STRING.encodedSizeWithTag(3, buttonConfig.URL);
            return buttonConfig.unknownFields().size() + (n + n2 + n3);
        }

        @Override
        public void encode(ProtoWriter protoWriter, ButtonConfig buttonConfig) throws IOException {
            // Writes tags 1, 2 and 3 in order, then the unknown-field bytes unchanged.
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, buttonConfig.enable);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, buttonConfig.text);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, buttonConfig.URL);
            protoWriter.writeBytes(buttonConfig.unknownFields());
        }

        @Override
        public ButtonConfig decode(ProtoReader protoReader) throws IOException {
            ButtonConfig.Builder builder = new ButtonConfig.Builder();
            // The begin and end token limits reading to this message's region; nextTag yields -1
            // at its end.
            long token = protoReader.beginMessage();
            do {
                int n;
                if ((n = protoReader.nextTag()) == -1) {
                    protoReader.endMessage(token);
                    return builder.build();
                }
                // Tags 1 to 3 map to enable, text and URL. Any other tag is read with the raw
                // adapter for its wire type and kept as an unknown field. A repeated tag
                // overwrites the earlier value.
                if (n != 1) {
                    if (n != 2) {
                        if (n != 3) {
                            FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(n, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                            continue;
                        }
                        builder.URL(ProtoAdapter.STRING.decode(protoReader));
                        continue;
                    }
                    builder.text(ProtoAdapter.STRING.decode(protoReader));
                    continue;
                }
                builder.enable(ProtoAdapter.BOOL.decode(protoReader));
            } while (true);
        }

        @Override
        public ButtonConfig redact(ButtonConfig buttonConfig) {
            // Returns a copy without unknown fields; enable, text and URL are kept.
            Builder builder = buttonConfig.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

}
