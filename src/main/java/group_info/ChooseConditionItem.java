/*
 * Immutable protobuf message that pairs an optional ConditionType (tag 1) with a repeated list of
 * OptionType values (tag 2). ADAPTER encodes and decodes it, and CREATOR passes it through Android
 * Parcels. The list moves through three stages: the Builder starts with an empty mutable list, the
 * constructor stores an unmodifiable copy, and newBuilder hands out a fresh mutable copy. As a
 * result, list edits never reach an existing message.
 */
package group_info;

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
public final class ChooseConditionItem extends AndroidMessage<ChooseConditionItem, ChooseConditionItem.Builder> {
    public static final ProtoAdapter<ChooseConditionItem> ADAPTER = new ProtoAdapter_ChooseConditionItem();
    public static final Parcelable.Creator<ChooseConditionItem> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    public static final ConditionType DEFAULT_CTYPE = ConditionType.NoUseType;

    @WireField(adapter = "group_info.ConditionType#ADAPTER", tag = 1)
    public final ConditionType cType;

    @WireField(adapter = "group_info.OptionType#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<OptionType> ChooseOption;

    public ChooseConditionItem(ConditionType cType, List<OptionType> ChooseOption) {
        this(cType, ChooseOption, ByteString.EMPTY);
    }

    public ChooseConditionItem(ConditionType cType, List<OptionType> ChooseOption, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cType = cType;
        // Because the message keeps its own copy, later changes to the caller's or the builder's
        // list do not show through.
        this.ChooseOption = Internal.immutableCopyOf("ChooseOption", ChooseOption);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cType = cType;
        // A mutable copy lets the Builder add or remove options without touching this message's
        // list.
        builder.ChooseOption = Internal.copyOf("ChooseOption", ChooseOption);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChooseConditionItem)) return false;
        ChooseConditionItem o = (ChooseConditionItem) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(cType, o.cType)
                && ChooseOption.equals(o.ChooseOption);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (cType != null ? cType.hashCode() : 0);
            // A list's hashCode depends on element order, so the same options in a different order
            // hash and compare differently.
            result = result * 37 + ChooseOption.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (cType != null) builder.append(", cType=").append(cType);
        // An empty list is treated like an unset field and left out of the text.
        if (!ChooseOption.isEmpty()) builder.append(", ChooseOption=").append(ChooseOption);
        return builder.replace(0, 2, "ChooseConditionItem{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ChooseConditionItem, Builder> {
        public ConditionType cType;

        public List<OptionType> ChooseOption;

        public Builder() {
            // The list starts non-null and mutable so decode can append each tag 2 element
            // directly with add.
            ChooseOption = Internal.newMutableList();
        }

        public Builder cType(ConditionType cType) {
            this.cType = cType;
            return this;
        }

        public Builder ChooseOption(List<OptionType> ChooseOption) {
            // A null element fails here rather than at build; the caller's list is then stored by
            // reference, and build copies it.
            Internal.checkElementsNotNull(ChooseOption);
            this.ChooseOption = ChooseOption;
            return this;
        }

        @Override
        public ChooseConditionItem build() {
            return new ChooseConditionItem(cType, ChooseOption, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChooseConditionItem extends ProtoAdapter<ChooseConditionItem> {
        public ProtoAdapter_ChooseConditionItem() {
            super(FieldEncoding.LENGTH_DELIMITED, ChooseConditionItem.class);
        }

        @Override
        public int encodedSize(ChooseConditionItem value) {
            // asRepeated sizes each element as its own tag 2 entry, so an empty list contributes
            // nothing.
            return ConditionType.ADAPTER.encodedSizeWithTag(1, value.cType)
                    + OptionType.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ChooseOption)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChooseConditionItem value) throws IOException {
            ConditionType.ADAPTER.encodeWithTag(writer, 1, value.cType);
            OptionType.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ChooseOption);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChooseConditionItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        try {
                            builder.cType(ConditionType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A condition number with no matching constant is kept as a raw varint
                            // under tag 1 so it survives re-encoding, while cType stays null.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        // Each tag 2 occurrence appends one option, so the list keeps the order
                        // the options had in the input.
                        builder.ChooseOption.add(OptionType.ADAPTER.decode(reader));
                        break;
                    default:
                        // Tags other than 1 and 2 are read with the raw adapter for their wire
                        // type and kept as unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ChooseConditionItem redact(ChooseConditionItem value) {
            Builder builder = value.newBuilder();
            // Each option is passed through OptionType's adapter redaction before the unknown
            // fields are cleared; cType is kept unchanged.
            Internal.redactElements(builder.ChooseOption, OptionType.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
