/*
 * Carries a request made of an operation kind, an enum at tag 1, and a repeated list of session id
 * strings at tag 2, encoded as protobuf through Wire. The nested OpType enum maps its three
 * constants to wire numbers and has its own adapter; the message adapter uses it for tag 1 and
 * Wire's string adapter for each list entry. Messages are immutable: the Builder gathers values,
 * build freezes them, and newBuilder copies them back out. Unrecognised tags and enum numbers with
 * no constant are kept as unknown fields and written again on encode.
 */
package pelsaria;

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
import java.util.List;

import okio.ByteString;
public final class DelSlaveSessionReq extends AndroidMessage<DelSlaveSessionReq, DelSlaveSessionReq.Builder> {
    public static final ProtoAdapter<DelSlaveSessionReq> ADAPTER = new ProtoAdapter_DelSlaveSessionReq();

    public static final Parcelable.Creator<DelSlaveSessionReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Not applied by the constructors or build; an opType that is never set stays null and is not
     * encoded.
     */
    public static final OpType DEFAULT_OPTYPE = OpType.Unknown;

    @WireField(
            tag = 1,
            adapter = "pelsaria.DelSlaveSessionReq$OpType#ADAPTER"
    )
    public final OpType opType;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> clearSessionIdList;

    public DelSlaveSessionReq(OpType opType, List<String> clearSessionIdList) {
        this(opType, clearSessionIdList, ByteString.EMPTY);
    }

    public DelSlaveSessionReq(OpType opType, List<String> clearSessionIdList,
                              ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.opType = opType;
        // The list is stored as an immutable copy, so later changes to the caller's or a builder's
        // list do not reach this message.
        this.clearSessionIdList = Internal.immutableCopyOf("clearSessionIdList", clearSessionIdList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.opType = opType;
        // A fresh mutable copy lets the builder append or replace entries without touching this
        // message's list.
        builder.clearSessionIdList = Internal.copyOf("clearSessionIdList", clearSessionIdList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DelSlaveSessionReq)) {
            return false;
        }
        DelSlaveSessionReq o = (DelSlaveSessionReq) other;
        // List equality is by element and order, so the same ids in a different order make two
        // messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(opType, o.opType)
                && clearSessionIdList.equals(o.clearSessionIdList);
    }

    @Override
    public int hashCode() {
        // Same lazy caching as the other messages: 0 means not yet computed, and each field is
        // folded in as result*37 plus its hash, with a null opType counting as 0 and an empty list
        // still adding its own list hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (opType != null ? opType.hashCode() : 0);
            result = result * 37 + clearSessionIdList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (opType != null) {
            builder.append(", opType=");
            builder.append(opType);
        }
        // An empty list is left out of the text, just as a null opType is; with neither present
        // the result is DelSlaveSessionReq{}.
        if (!clearSessionIdList.isEmpty()) {
            builder.append(", clearSessionIdList=");
            builder.append(clearSessionIdList);
        }
        return builder.replace(0, 2, "DelSlaveSessionReq{").append('}').toString();
    }

    public enum OpType implements WireEnum {
        Unknown(0),

        Get(1),

        Clear(2);

        public static final ProtoAdapter<OpType> ADAPTER = new ProtoAdapter_OpType();

        private final int value;

        OpType(int value) {
            this.value = value;
        }

        /**
         * Returns null for any number other than 0, 1 or 2, which the enum adapter turns into
         * EnumConstantNotFoundException during decode.
         */
        public static OpType fromValue(int value) {
            switch (value) {
                case 0:
                    return Unknown;
                case 1:
                    return Get;
                case 2:
                    return Clear;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }

        private static final class ProtoAdapter_OpType extends EnumAdapter<OpType> {
            ProtoAdapter_OpType() {
                super(OpType.class);
            }

            @Override
            protected OpType fromValue(int value) {
                return OpType.fromValue(value);
            }
        }
    }

    private static final class ProtoAdapter_DelSlaveSessionReq extends ProtoAdapter<DelSlaveSessionReq> {
        public ProtoAdapter_DelSlaveSessionReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DelSlaveSessionReq.class);
        }

        @Override
        public int encodedSize(DelSlaveSessionReq value) {
            // The repeated adapter sizes every element with its own tag-2 prefix, so an empty list
            // adds nothing and two ids add two tagged entries.
            return OpType.ADAPTER.encodedSizeWithTag(1, value.opType)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.clearSessionIdList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DelSlaveSessionReq value) throws IOException {
            OpType.ADAPTER.encodeWithTag(writer, 1, value.opType);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.clearSessionIdList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DelSlaveSessionReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A number with no constant, such as 7, makes the adapter throw; the raw 7
                        // is then stored as a varint unknown field under tag 1, opType stays null,
                        // and encode writes the 7 back out through the unknown fields.
                        try {
                            builder.opType(OpType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        // Each tag-2 entry appends one string, so the decoded list keeps wire
                        // order; this relies on the Builder constructor having created the list.
                        builder.clearSessionIdList.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DelSlaveSessionReq redact(DelSlaveSessionReq value) {
            // Nothing is marked for redaction, so opType and the id list survive and only unknown
            // fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DelSlaveSessionReq, Builder> {
        public OpType opType;

        public List<String> clearSessionIdList;

        public Builder() {
            // Starts with an empty mutable list so decode can append straight away.
            clearSessionIdList = Internal.newMutableList();
        }

        public Builder clearSessionIdList(List<String> clearSessionIdList) {
            // Rejects a list with null entries; the list object itself is held as given, not
            // copied, until build makes the message's immutable copy.
            Internal.checkElementsNotNull(clearSessionIdList);
            this.clearSessionIdList = clearSessionIdList;
            return this;
        }

        public Builder opType(OpType opType) {
            this.opType = opType;
            return this;
        }

        @Override
        public DelSlaveSessionReq build() {
            return new DelSlaveSessionReq(opType, clearSessionIdList, super.buildUnknownFields());
        }
    }
}
