/*
 * Holds a list of custom data items together with a fallback text, as an immutable protobuf
 * message. Decoding adds one list element for each tag-1 entry read, and unknown tags are kept for
 * re-encoding. The constructor freezes the list, while newBuilder hands out a mutable copy. This
 * means edits made on a builder never reach a message that was already built.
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
public final class CustomDataArray extends AndroidMessage<CustomDataArray, CustomDataArray.Builder> {
    /**
     * Must be declared before CREATOR, which reads it while static fields are initialized in
     * order.
     */
    public static final ProtoAdapter<CustomDataArray> ADAPTER = new ProtoAdapter_CustomDataArray();

    public static final Parcelable.Creator<CustomDataArray> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_DOWNVERSIONTEXT = "";

    @WireField(
            tag = 1,
            adapter = "im.IMPBCustomData#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<IMPBCustomData> data_list;

    /**
     * 降级文本
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String downVersionText;

    public CustomDataArray(List<IMPBCustomData> data_list, String downVersionText) {
        this(data_list, downVersionText, ByteString.EMPTY);
    }

    /**
     * The list is copied into an immutable list. After that, data_list is never null, and later
     * changes to the caller's list do not reach the message.
     */
    public CustomDataArray(List<IMPBCustomData> data_list, String downVersionText, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.data_list = Internal.immutableCopyOf("data_list", data_list);
        this.downVersionText = downVersionText;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder its own mutable copy, so adding to or removing from builder.data_list
        // leaves this message unchanged.
        builder.data_list = Internal.copyOf("data_list", data_list);
        builder.downVersionText = downVersionText;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CustomDataArray)) return false;
        CustomDataArray o = (CustomDataArray) other;
        // data_list is compared directly with no null check, which the constructor's copy allows.
        // Element order matters, so the same items in a different order are not equal.
        return unknownFields().equals(o.unknownFields())
                && data_list.equals(o.data_list)
                && Internal.equals(downVersionText, o.downVersionText);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The hash is cached as in the other messages, with 0 meaning not yet computed.
            result = result * 37 + data_list.hashCode();
            result = result * 37 + (downVersionText != null ? downVersionText.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out. A message with two items and no text prints as
        // "CustomDataArray{data_list=[a, b]}".
        if (!data_list.isEmpty()) builder.append(", data_list=").append(data_list);
        if (downVersionText != null) builder.append(", downVersionText=").append(downVersionText);
        return builder.replace(0, 2, "CustomDataArray{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CustomDataArray, Builder> {
        public List<IMPBCustomData> data_list;

        public String downVersionText;

        public Builder() {
            // Starts with an empty mutable list, so decode can append to it without a null check.
            data_list = Internal.newMutableList();
        }

        public Builder data_list(List<IMPBCustomData> data_list) {
            // Each element is checked for null before the list is adopted. The list itself is not
            // copied until build(), so caller changes made before build() still take effect.
            Internal.checkElementsNotNull(data_list);
            this.data_list = data_list;
            return this;
        }

        public Builder downVersionText(String downVersionText) {
            this.downVersionText = downVersionText;
            return this;
        }

        @Override
        public CustomDataArray build() {
            return new CustomDataArray(data_list, downVersionText, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CustomDataArray extends ProtoAdapter<CustomDataArray> {
        public ProtoAdapter_CustomDataArray() {
            super(FieldEncoding.LENGTH_DELIMITED, CustomDataArray.class);
        }

        @Override
        public CustomDataArray decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag-1 entry appends one element, and the order read is the order
                        // kept. Three such entries decode into a list of size three.
                        builder.data_list.add(IMPBCustomData.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // A repeated tag 2 overwrites the earlier text.
                        builder.downVersionText(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are stored raw and written back after the known fields on
                        // the next encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, CustomDataArray value) throws IOException {
            // Writes one tag-1 entry per element, in list order. An empty list writes nothing, and
            // a null text is skipped.
            IMPBCustomData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.data_list);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.downVersionText);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(CustomDataArray value) {
            // Must add up to exactly the bytes encode writes, since nested encoding uses this size
            // as the length prefix.
            return IMPBCustomData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.data_list)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.downVersionText)
                    + value.unknownFields().size();
        }

        @Override
        public CustomDataArray redact(CustomDataArray value) {
            Builder builder = value.newBuilder();
            // Redacts each element in place in the builder's own copy and keeps downVersionText.
            // Dropping the unknown fields stops unrecognized data from passing through a redacted
            // copy.
            Internal.redactElements(builder.data_list, IMPBCustomData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
