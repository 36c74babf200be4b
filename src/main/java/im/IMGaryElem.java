/*
 * Holds an immutable protobuf message with a text string and two repeated string lists, icon_list
 * and displayUids, and encodes and decodes it with the Wire library. The constructor stores
 * unmodifiable copies of the lists. The Builder works on mutable lists, and decode appends to them
 * one element per occurrence of tag 2 or tag 3. newBuilder hands back mutable copies, so editing a
 * builder does not change the message it came from. Unknown tags survive a decode-and-encode round
 * trip through the unknown-field bytes.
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
public final class IMGaryElem extends AndroidMessage<IMGaryElem, IMGaryElem.Builder> {

    public static final ProtoAdapter<IMGaryElem> ADAPTER = new ProtoAdapter_IMGaryElem();

    public static final Parcelable.Creator<IMGaryElem> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TEXT = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String text;

    /**
     * 涉及到的图片
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> icon_list;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> displayUids;

    public IMGaryElem(String text, List<String> icon_list, List<String> displayUids) {
        this(text, icon_list, displayUids, ByteString.EMPTY);
    }

    /**
     * Both lists are copied into unmodifiable form here, so later changes to the caller's or the
     * builder's lists do not reach the message. The stored lists are not null, which is why
     * equals, hashCode and toString use them without null checks.
     */
    public IMGaryElem(String text, List<String> icon_list, List<String> displayUids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
        this.icon_list = Internal.immutableCopyOf("icon_list", icon_list);
        this.displayUids = Internal.immutableCopyOf("displayUids", displayUids);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.text = text;
        // copyOf gives the builder its own mutable list, so add calls on the builder leave this
        // message's unmodifiable list untouched.
        builder.icon_list = Internal.copyOf("icon_list", icon_list);
        builder.displayUids = Internal.copyOf("displayUids", displayUids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IMGaryElem)) return false;
        IMGaryElem o = (IMGaryElem) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(text, o.text)
                && icon_list.equals(o.icon_list)
                && displayUids.equals(o.displayUids);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (text != null ? text.hashCode() : 0);
            // List hash codes depend on element order, so ["a","b"] and ["b","a"] both hash and
            // compare differently.
            result = result * 37 + icon_list.hashCode();
            result = result * 37 + displayUids.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (text != null) builder.append(", text=").append(text);
        // Empty lists are left out, like unset scalars. With only text "x" set, the result is
        // "IMGaryElem{text=x}".
        if (!icon_list.isEmpty()) builder.append(", icon_list=").append(icon_list);
        if (!displayUids.isEmpty()) builder.append(", displayUids=").append(displayUids);
        return builder.replace(0, 2, "IMGaryElem{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<IMGaryElem, Builder> {
        public String text;

        public List<String> icon_list;

        public List<String> displayUids;

        /**
         * The lists start empty and mutable because decode adds to them directly instead of going
         * through the setters.
         */
        public Builder() {
            icon_list = Internal.newMutableList();
            displayUids = Internal.newMutableList();
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * 涉及到的图片
         */
        public Builder icon_list(List<String> icon_list) {
            // Null elements are rejected up front. The list itself is kept by reference, so edits
            // the caller makes afterwards still show up until build() copies it.
            Internal.checkElementsNotNull(icon_list);
            this.icon_list = icon_list;
            return this;
        }

        public Builder displayUids(List<String> displayUids) {
            Internal.checkElementsNotNull(displayUids);
            this.displayUids = displayUids;
            return this;
        }

        @Override
        public IMGaryElem build() {
            return new IMGaryElem(text, icon_list, displayUids, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_IMGaryElem extends ProtoAdapter<IMGaryElem> {
        public ProtoAdapter_IMGaryElem() {
            super(FieldEncoding.LENGTH_DELIMITED, IMGaryElem.class);
        }

        @Override
        public int encodedSize(IMGaryElem value) {
            // Each string in a repeated field is written as its own tagged, length-prefixed entry,
            // so an empty list costs 0 bytes. For example, icon_list ["ab"] adds 4 bytes: 1 tag
            // byte, 1 length byte and 2 content bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.icon_list)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.displayUids)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IMGaryElem value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
            // Elements are written in list order, and decode relies on that order to rebuild the
            // same list.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.icon_list);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.displayUids);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IMGaryElem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.text(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Each occurrence adds one element, so tag 2 "a" followed by tag 2 "b"
                        // decodes to ["a","b"], even when other tags come between them.
                        builder.icon_list.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.displayUids.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are read raw by wire type and kept, so build() carries them
                        // into the message.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public IMGaryElem redact(IMGaryElem value) {
            Builder builder = value.newBuilder();
            // No field holds a nested message, so redaction only drops unknown fields and keeps
            // the text and both lists as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
