/*
 * Defines a protobuf message that holds at most one of three option kinds: an on/off switch, an
 * id/value choice, or a float range with a text format and a flag. Each message type pairs an
 * immutable value class with a Builder for construction and a ProtoAdapter that sizes, encodes,
 * decodes and redacts it. The Android Parcelable creator is built on that same adapter. Decoding
 * reads tags until the message ends, sends known tags to builder setters, and keeps unknown tags
 * as raw unknown fields, which encoding writes back out unchanged. OptionType keeps its one-of
 * rule twice: its builder setters clear the other two fields, and its constructor rejects more
 * than one non-null field.
 */
package group_info;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;
/**
 * Java类入口
 * {
 *   "switchOption":xxxx,
 *   "chooseOption":xxxx,
 *   "rangeOption":xxxx,
 * }
 */
public final class OptionType
        extends AndroidMessage<OptionType, OptionType.Builder> {

    /**
     * The constructors pass this adapter to the superclass, and CREATOR wraps it. It must be
     * declared before CREATOR because static fields initialize in text order, so CREATOR receives
     * an already assigned adapter.
     */
    public static final ProtoAdapter<OptionType> ADAPTER = new ProtoAdapter_OptionType();
    /**
     * Parceling goes through the protobuf bytes produced by ADAPTER rather than through separate
     * field-by-field parcel code.
     */
    public static final Parcelable.Creator<OptionType> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;

    /**
     * Tags 1, 2 and 3 are the wire identity of the three fields, and encodedSize, encode and
     * decode all rely on them. Renumbering a tag makes data that was already encoded decode into
     * the wrong field or into unknown fields.
     */
    @WireField(
            tag = 1,
            adapter = "group_info.OptionType$SwitchOptionElement#ADAPTER"
    )
    public final SwitchOptionElement switchOption;

    @WireField(
            tag = 2,
            adapter = "group_info.OptionType$ChooseOptionElement#ADAPTER"
    )
    public final ChooseOptionElement chooseOption;

    @WireField(
            tag = 3,
            adapter = "group_info.OptionType$RangeOptionElement#ADAPTER"
    )
    public final RangeOptionElement rangeOption;

    /**
     * This delegates with ByteString.EMPTY as the unknown fields. The same oneof check applies.
     */
    public OptionType(SwitchOptionElement switchOption, ChooseOptionElement chooseOption, RangeOptionElement rangeOption) {
        this(switchOption, chooseOption, rangeOption, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not recognize, so a decode
     * followed by an encode does not lose them.
     */
    public OptionType(SwitchOptionElement switchOption, ChooseOptionElement chooseOption, RangeOptionElement rangeOption, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Having all three null is allowed and gives an empty message. For example, passing both a
        // switchOption and a rangeOption makes the count 2, which throws before any field is
        // assigned.
        if (Internal.countNonNull(switchOption, chooseOption, rangeOption) > 1) {
            throw new IllegalArgumentException("at most one of switchOption, chooseOption, rangeOption may be non-null");
        } else {
            this.switchOption = switchOption;
            this.chooseOption = chooseOption;
            this.rangeOption = rangeOption;
        }
    }

    @Override
    public Builder newBuilder() {
        // The fields are assigned directly instead of through the setters. Each setter nulls the
        // other two fields, so using them here could not copy the state exactly, and direct
        // assignment does.
        Builder builder = new Builder();
        builder.switchOption = switchOption;
        builder.chooseOption = chooseOption;
        builder.rangeOption = rangeOption;
        // The unknown bytes are carried into the builder, so an instance rebuilt from it keeps
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OptionType)) return false;
        OptionType o = (OptionType) other;
        // Unknown fields take part in equality. Two messages with the same option but different
        // unrecognized bytes are therefore not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(switchOption, o.switchOption)
                && Internal.equals(chooseOption, o.chooseOption)
                && Internal.equals(rangeOption, o.rangeOption);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache inherited from the message base class, and 0 means not yet computed.
        // Because every field is final, the value cannot go stale once stored. A hash that really
        // works out to 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result*37 plus its own hash, with null counting as 0. For
            // example, with unknown-field hash u and only chooseOption set to hash c, the steps
            // give 37u, then 1369u+c, then 50653u+37c.
            result = result * 37 + (switchOption != null ? switchOption.hashCode() : 0);
            result = result * 37 + (chooseOption != null ? chooseOption.hashCode() : 0);
            result = result * 37 + (rangeOption != null ? rangeOption.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is prefixed with ", ". The final replace swaps the first two
        // characters for the class name and brace, so one field gives
        // "OptionType{switchOption=...}". When no field is set, the builder is empty, and replace
        // clamps the end index, giving "OptionType{}".
        StringBuilder builder = new StringBuilder();
        if (switchOption != null) builder.append(", switchOption=").append(switchOption);
        if (chooseOption != null) builder.append(", chooseOption=").append(chooseOption);
        if (rangeOption != null) builder.append(", rangeOption=").append(rangeOption);
        return builder.replace(0, 2, "OptionType{").append('}').toString();
    }

    /**
     * Option布尔类型
     * {
     *   "isOpen":true,(boolean)
     * }
     */
    public static final class SwitchOptionElement
            extends AndroidMessage<SwitchOptionElement, SwitchOptionElement.Builder> {

        public static final ProtoAdapter<SwitchOptionElement> ADAPTER = new ProtoAdapter_SwitchOptionElement();
        public static final Parcelable.Creator<SwitchOptionElement> CREATOR = AndroidMessage.newCreator(ADAPTER);
        private static final long serialVersionUID = 0L;
        public static final Boolean DEFAULT_ISOPEN = false;

        /**
         * A null isOpen means the field is absent. It is then not written on encode and adds
         * nothing to the size.
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean isOpen;

        /**
         * This delegates with ByteString.EMPTY as the unknown fields. A null isOpen is allowed.
         */
        public SwitchOptionElement(Boolean isOpen) {
            this(isOpen, ByteString.EMPTY);
        }

        /**
         * No validation is done: null, true and false are all stored as given.
         */
        public SwitchOptionElement(Boolean isOpen, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.isOpen = isOpen;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.isOpen = isOpen;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof SwitchOptionElement)) return false;
            SwitchOptionElement o = (SwitchOptionElement) other;
            // Equality includes unknown fields, as in the outer message.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(isOpen, o.isOpen);
        }

        @Override
        public int hashCode() {
            // This uses the same cached, 37-multiplier hash scheme as OptionType.hashCode.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (isOpen != null ? isOpen.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // A null isOpen gives "SwitchOptionElement{}" through the clamped replace on an empty
            // builder.
            if (isOpen != null) builder.append(", isOpen=").append(isOpen);
            return builder.replace(0, 2, "SwitchOptionElement{").append('}').toString();
        }

        /**
         * LENGTH_DELIMITED is the wire type this message uses when it is nested inside OptionType
         * as field 1.
         */
        private static final class ProtoAdapter_SwitchOptionElement
                extends ProtoAdapter<SwitchOptionElement> {
            public ProtoAdapter_SwitchOptionElement() {
                super(FieldEncoding.LENGTH_DELIMITED, SwitchOptionElement.class);
            }

            @Override
            public int encodedSize(SwitchOptionElement value) {
                // This must equal exactly the number of bytes encode writes, because the enclosing
                // message uses it as the length prefix. For example, isOpen=true costs one key
                // byte plus one value byte, which is 2, plus the unknown-field bytes. A null
                // isOpen costs 0.
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isOpen)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, SwitchOptionElement value) throws IOException {
                // Known fields are written first, then the preserved unknown bytes are appended
                // raw.
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isOpen);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public SwitchOptionElement decode(ProtoReader reader) throws IOException {
                // The token from beginMessage must be handed back to endMessage so the reader
                // returns to the enclosing message's limit. nextTag gives -1 when this message's
                // bytes are used up. If tag 1 appears twice, the later value overwrites the
                // earlier one.
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: {
                            builder.isOpen(ProtoAdapter.BOOL.decode(reader));
                            break;
                        }
                        default: {
                            // Reading the unknown value through its wire-type adapter consumes
                            // exactly its bytes, which keeps the reader aligned on the next tag.
                            // It also keeps the value so encode can write it back.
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
            public SwitchOptionElement redact(SwitchOptionElement value) {
                // Only unknown fields are dropped. isOpen is kept as is.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * The fields are public and build does not check them, so any Boolean, including null,
         * reaches the constructor.
         */
        public static final class Builder
                extends Message.Builder<SwitchOptionElement, Builder> {
            public Boolean isOpen;

            public Builder isOpen(Boolean isOpen) {
                this.isOpen = isOpen;
                return this;
            }

            @Override
            public SwitchOptionElement build() {
                // buildUnknownFields gathers everything added through addUnknownField or
                // addUnknownFields into one ByteString.
                return new SwitchOptionElement(isOpen, super.buildUnknownFields());
            }
        }
    }

    /**
     * Option选择类型
     * {
     *   "id": 0,(Integer)
     *   "value": ""(String)
     * }
     */
    public static final class ChooseOptionElement
            extends AndroidMessage<ChooseOptionElement, ChooseOptionElement.Builder> {

        public static final ProtoAdapter<ChooseOptionElement> ADAPTER = new ProtoAdapter_ChooseOptionElement();
        public static final Parcelable.Creator<ChooseOptionElement> CREATOR = AndroidMessage.newCreator(ADAPTER);
        private static final long serialVersionUID = 0L;
        public static final Integer DEFAULT_ID = 0;
        public static final String DEFAULT_VALUE = "";

        /**
         * INT32 encodes as a varint, and negative values are sign-extended. For example, id=5
         * costs 2 bytes (key plus value), while id=-1 costs 1 key byte plus 10 value bytes, 11 in
         * all.
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer id;

        /**
         * value is a length-delimited UTF-8 string. A null value is omitted from the encoding,
         * while an empty string is still written as a key byte plus a zero length.
         */
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String value;

        /**
         * This delegates with ByteString.EMPTY as the unknown fields. Either argument may be null.
         */
        public ChooseOptionElement(Integer id, String value) {
            this(id, value, ByteString.EMPTY);
        }

        /**
         * id and value are stored without any check on range or content.
         */
        public ChooseOptionElement(Integer id, String value, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.value = value;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = id;
            builder.value = value;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof ChooseOptionElement)) return false;
            ChooseOptionElement o = (ChooseOptionElement) other;
            // Equality compares unknown fields, id and value, treating null as equal only to null.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(id, o.id)
                    && Internal.equals(value, o.value);
        }

        @Override
        public int hashCode() {
            // This uses the same cached hash scheme, with id folded in before value.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (id != null ? id.hashCode() : 0);
                result = result * 37 + (value != null ? value.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            // value is appended without quotes, so a value containing ", " reads as if it were
            // another field.
            StringBuilder builder = new StringBuilder();
            if (id != null) builder.append(", id=").append(id);
            if (value != null) builder.append(", value=").append(value);
            return builder.replace(0, 2, "ChooseOptionElement{").append('}').toString();
        }

        private static final class ProtoAdapter_ChooseOptionElement
                extends ProtoAdapter<ChooseOptionElement> {
            public ProtoAdapter_ChooseOptionElement() {
                super(FieldEncoding.LENGTH_DELIMITED, ChooseOptionElement.class);
            }

            @Override
            public int encodedSize(ChooseOptionElement value) {
                // For example, id=5 and value="ab" give 2 bytes for id, plus 1 key, 1 length and 2
                // UTF-8 bytes for value, which is 6 before unknown fields.
                return ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, ChooseOptionElement value) throws IOException {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public ChooseOptionElement decode(ProtoReader reader) throws IOException {
                // The tag switch mirrors encode's numbering. A repeated tag keeps its last value,
                // and tags other than 1 and 2 become unknown fields.
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: {
                            builder.id(ProtoAdapter.INT32.decode(reader));
                            break;
                        }
                        case 2: {
                            builder.value(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        default: {
                            // Any tag other than 1 or 2 is read according to its wire type and
                            // kept as an unknown field rather than rejected.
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
            public ChooseOptionElement redact(ChooseOptionElement value) {
                // Redaction keeps id and value and drops only the unknown fields.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder
                extends Message.Builder<ChooseOptionElement, Builder> {
            public Integer id;
            public String value;

            public Builder id(Integer id) {
                this.id = id;
                return this;
            }

            public Builder value(String value) {
                this.value = value;
                return this;
            }

            @Override
            public ChooseOptionElement build() {
                // Neither value is validated, and both may be null.
                return new ChooseOptionElement(id, value, super.buildUnknownFields());
            }
        }
    }

    /**
     * Option范围类型
     * {
     *   "min": 0,(float)
     *   "max": 0,(float)
     *   "interval": 0,(float)
     *   "format": "",(String)
     *   "flag": 0,(RangeFlag)
     * }
     */
    public static final class RangeOptionElement
            extends AndroidMessage<RangeOptionElement, RangeOptionElement.Builder> {

        public static final ProtoAdapter<RangeOptionElement> ADAPTER = new ProtoAdapter_RangeOptionElement();
        public static final Parcelable.Creator<RangeOptionElement> CREATOR = AndroidMessage.newCreator(ADAPTER);
        private static final long serialVersionUID = 0L;
        public static final Float DEFAULT_MIN = 0.0F;
        public static final Float DEFAULT_MAX = 0.0F;
        public static final Float DEFAULT_INTERVAL = 0.0F;
        public static final String DEFAULT_FORMAT = "";
        /**
         * NoUse has wire number 0.
         */
        public static final RangeFlag DEFAULT_FLAG = RangeFlag.NoUse;

        /**
         * Each present float is fixed32: one key byte plus 4 value bytes, 5 in all, even when the
         * value is 0.0.
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        public final Float min;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        public final Float max;

        /**
         * Nothing here requires min <= max or a positive interval, so callers that step from min
         * to max by interval must check those themselves.
         */
        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        public final Float interval;

        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String format;

        /**
         * flag is written as the varint of RangeFlag.getValue(), not of the enum's ordinal.
         */
        @WireField(
                tag = 5,
                adapter = "group_info.OptionType$RangeOptionElement$RangeFlag#ADAPTER"
        )
        public final RangeFlag flag;

        /**
         * This delegates with ByteString.EMPTY as the unknown fields. Every argument may be null.
         */
        public RangeOptionElement(Float min, Float max, Float interval, String format, RangeFlag flag) {
            this(min, max, interval, format, flag, ByteString.EMPTY);
        }

        /**
         * The fields are stored independently, and no rule ties them to one another.
         */
        public RangeOptionElement(Float min, Float max, Float interval, String format, RangeFlag flag, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.min = min;
            this.max = max;
            this.interval = interval;
            this.format = format;
            this.flag = flag;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.min = min;
            builder.max = max;
            builder.interval = interval;
            builder.format = format;
            builder.flag = flag;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof RangeOptionElement)) return false;
            RangeOptionElement o = (RangeOptionElement) other;
            // Internal.equals relies on Float.equals for the floats, so NaN equals NaN, while 0.0f
            // and -0.0f count as different.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(min, o.min)
                    && Internal.equals(max, o.max)
                    && Internal.equals(interval, o.interval)
                    && Internal.equals(format, o.format)
                    && Internal.equals(flag, o.flag);
        }

        @Override
        public int hashCode() {
            // This uses the same cached hash scheme, folding in min, max, interval, format and
            // flag in declaration order.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (min != null ? min.hashCode() : 0);
                result = result * 37 + (max != null ? max.hashCode() : 0);
                result = result * 37 + (interval != null ? interval.hashCode() : 0);
                result = result * 37 + (format != null ? format.hashCode() : 0);
                result = result * 37 + (flag != null ? flag.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            // Only non-null fields appear, in tag order, and an all-null element prints as
            // "RangeOptionElement{}".
            StringBuilder builder = new StringBuilder();
            if (min != null) builder.append(", min=").append(min);
            if (max != null) builder.append(", max=").append(max);
            if (interval != null) builder.append(", interval=").append(interval);
            if (format != null) builder.append(", format=").append(format);
            if (flag != null) builder.append(", flag=").append(flag);
            return builder.replace(0, 2, "RangeOptionElement{").append('}').toString();
        }

        /**
         * The wire numbers 0 to 3 are fixed per constant, so reordering the constants does not
         * change the encoding, but changing a number does.
         */
        public static enum RangeFlag
                implements WireEnum {
            NoUse(0),
            Left(1),
            Right(2),
            Space(3);

            public static final ProtoAdapter<RangeFlag> ADAPTER = new ProtoAdapter_RangeFlag();
            private final int value;

            RangeFlag(int value) {
                this.value = value;
            }

            /**
             * An unrecognized number gives null. EnumAdapter turns that null into
             * EnumConstantNotFoundException, which decode catches.
             */
            public static RangeFlag fromValue(int value) {
                switch (value) {
                    case 0: return NoUse;
                    case 1: return Left;
                    case 2: return Right;
                    case 3: return Space;
                    default: return null;
                }
            }

            @Override
            public int getValue() {
                // EnumAdapter writes this number as the varint value of tag 5.
                return value;
            }

            private static final class ProtoAdapter_RangeFlag
                    extends EnumAdapter<RangeFlag> {
                ProtoAdapter_RangeFlag() {
                    super(RangeFlag.class);
                }

                @Override
                protected RangeFlag fromValue(int value) {
                    // The adapter's lookup goes through the same switch as the public fromValue,
                    // so both agree on which numbers are known.
                    return RangeFlag.fromValue(value);
                }
            }
        }

        private static final class ProtoAdapter_RangeOptionElement
                extends ProtoAdapter<RangeOptionElement> {
            public ProtoAdapter_RangeOptionElement() {
                super(FieldEncoding.LENGTH_DELIMITED, RangeOptionElement.class);
            }

            @Override
            public int encodedSize(RangeOptionElement value) {
                // For example, min=0.0, max=10.0, interval=0.5, a null format and flag Left give
                // 5+5+5+0+2, which is 17 bytes before unknown fields.
                return ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.min)
                        + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.max)
                        + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.interval)
                        + ProtoAdapter.STRING.encodedSizeWithTag(4, value.format)
                        + RangeFlag.ADAPTER.encodedSizeWithTag(5, value.flag)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, RangeOptionElement value) throws IOException {
                ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.min);
                ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.max);
                ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.interval);
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.format);
                // A null flag is skipped, just like the other null fields.
                RangeFlag.ADAPTER.encodeWithTag(writer, 5, value.flag);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public RangeOptionElement decode(ProtoReader reader) throws IOException {
                // Repeated tags keep their last value, and unmatched tags fall through to the
                // unknown-field branch.
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: {
                            builder.min(ProtoAdapter.FLOAT.decode(reader));
                            break;
                        }
                        case 2: {
                            builder.max(ProtoAdapter.FLOAT.decode(reader));
                            break;
                        }
                        case 3: {
                            builder.interval(ProtoAdapter.FLOAT.decode(reader));
                            break;
                        }
                        case 4: {
                            builder.format(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 5: {
                            // An enum number outside 0 to 3 does not fail the decode. For example,
                            // a flag of 7 makes fromValue return null, the adapter throws with
                            // value 7, and the catch records tag 5 as an unknown VARINT field
                            // holding 7L, which encode then writes back out. flag itself is left
                            // unchanged, which is null unless an earlier tag 5 set it.
                            try {
                                builder.flag(RangeFlag.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // The value is widened to long because unknown VARINT fields are
                                // held as Long values.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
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
            public RangeOptionElement redact(RangeOptionElement value) {
                // Redaction keeps every range field and drops only the unknown fields.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder
                extends Message.Builder<RangeOptionElement, Builder> {
            public Float min;
            public Float max;
            public Float interval;
            public String format;
            public RangeFlag flag;

            /**
             * The setters only assign and return this for chaining, and no range check is made
             * here or in build.
             */
            public Builder min(Float min) {
                this.min = min;
                return this;
            }

            public Builder max(Float max) {
                this.max = max;
                return this;
            }

            public Builder interval(Float interval) {
                this.interval = interval;
                return this;
            }

            public Builder format(String format) {
                this.format = format;
                return this;
            }

            public Builder flag(RangeFlag flag) {
                this.flag = flag;
                return this;
            }

            @Override
            public RangeOptionElement build() {
                // build stores whatever the public fields hold at that moment, nulls included.
                return new RangeOptionElement(min, max, interval, format, flag, super.buildUnknownFields());
            }
        }
    }

    private static final class ProtoAdapter_OptionType
            extends ProtoAdapter<OptionType> {
        public ProtoAdapter_OptionType() {
            super(FieldEncoding.LENGTH_DELIMITED, OptionType.class);
        }

        @Override
        public int encodedSize(OptionType value) {
            // A nested element costs its key byte, a varint length, and its own size, while a null
            // element costs 0. For example, a switchOption with isOpen=true adds 1+1+2, which is
            // 4.
            return SwitchOptionElement.ADAPTER.encodedSizeWithTag(1, value.switchOption)
                    + ChooseOptionElement.ADAPTER.encodedSizeWithTag(2, value.chooseOption)
                    + RangeOptionElement.ADAPTER.encodedSizeWithTag(3, value.rangeOption)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, OptionType value) throws IOException {
            // Null elements are skipped, so normally only the one set option is written, followed
            // by the preserved unknown bytes.
            SwitchOptionElement.ADAPTER.encodeWithTag(writer, 1, value.switchOption);
            ChooseOptionElement.ADAPTER.encodeWithTag(writer, 2, value.chooseOption);
            RangeOptionElement.ADAPTER.encodeWithTag(writer, 3, value.rangeOption);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public OptionType decode(ProtoReader reader) throws IOException {
            // The setters clear the other two options, so if the stream holds both tag 1 and tag
            // 3, the last one read wins. That keeps build from throwing on such input.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.switchOption(SwitchOptionElement.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.chooseOption(ChooseOptionElement.ADAPTER.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.rangeOption(RangeOptionElement.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        // Tags other than 1 to 3 are kept as unknown fields rather than rejected.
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
        public OptionType redact(OptionType value) {
            // Each present element is redacted through its own adapter, which strips its unknown
            // fields. The fields are assigned directly because only the one already-set option is
            // touched.
            Builder builder = value.newBuilder();
            if (builder.switchOption != null)
                builder.switchOption = SwitchOptionElement.ADAPTER.redact(builder.switchOption);
            if (builder.chooseOption != null)
                builder.chooseOption = ChooseOptionElement.ADAPTER.redact(builder.chooseOption);
            if (builder.rangeOption != null)
                builder.rangeOption = RangeOptionElement.ADAPTER.redact(builder.rangeOption);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Assigning the public fields directly bypasses the setters' clearing. If more than one ends
     * up non-null, build throws IllegalArgumentException from the constructor.
     */
    public static final class Builder
            extends Message.Builder<OptionType, Builder> {
        public SwitchOptionElement switchOption;
        public ChooseOptionElement chooseOption;
        public RangeOptionElement rangeOption;

        /**
         * Passing null leaves all three options null.
         */
        public Builder switchOption(SwitchOptionElement switchOption) {
            this.switchOption = switchOption;
            chooseOption = null;
            rangeOption = null;
            return this;
        }

        public Builder chooseOption(ChooseOptionElement chooseOption) {
            this.chooseOption = chooseOption;
            switchOption = null;
            rangeOption = null;
            return this;
        }

        public Builder rangeOption(RangeOptionElement rangeOption) {
            this.rangeOption = rangeOption;
            switchOption = null;
            chooseOption = null;
            return this;
        }

        @Override
        public OptionType build() {
            // Every built instance goes through the constructor's at-most-one check.
            return new OptionType(switchOption, chooseOption, rangeOption, super.buildUnknownFields());
        }
    }
}
