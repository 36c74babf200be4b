/*
 * Protobuf response message, built on the Wire library, holding an int32 place_hold, a repeated
 * list of nested RechargeItem messages, and two int32 values named android_rate and ios_rate.
 * RechargeItem is itself a full message with one int32 field, amt, and its own adapter and
 * builder; the outer adapter delegates to RechargeItem.ADAPTER for every list element. Both types
 * follow the same cycle: a Builder collects nullable fields, and build() passes them, together
 * with the collected unknown bytes, to the full constructor. Each private adapter maps fields to
 * tags (1 to 4 outside, 1 for amt) in encodedSize, encode and decode, which must stay in step. The
 * Parcelable CREATORs reuse these adapters.
 */
package dorratec;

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

/**
 * 充值列表返回包
 */
public final class GetRechargeListRsp extends AndroidMessage<GetRechargeListRsp, GetRechargeListRsp.Builder> {
    /**
     * Parcelling goes through ADAPTER, so a Parcel carries the same bytes encode produces; ADAPTER
     * must stay declared above CREATOR to be non-null when CREATOR is created.
     */
    public static final ProtoAdapter<GetRechargeListRsp> ADAPTER = new ProtoAdapter_GetRechargeListRsp();
    public static final Parcelable.Creator<GetRechargeListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final Integer DEFAULT_PLACE_HOLD = 0;
    public static final Integer DEFAULT_ANDROID_RATE = 0;
    public static final Integer DEFAULT_IOS_RATE = 0;
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer place_hold;
    /**
     * Repeated field: each element is written as its own length-delimited tag-2 entry, and an
     * empty list writes nothing.
     */
    @WireField(
            adapter = "dorratec.GetRechargeListRsp$RechargeItem#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<RechargeItem> recharge_item_list;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 3
    )
    public final Integer android_rate;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 4
    )
    public final Integer ios_rate;

    public GetRechargeListRsp(Integer place_hold, List<RechargeItem> recharge_item_list, Integer android_rate, Integer ios_rate) {
        this(place_hold, recharge_item_list, android_rate, ios_rate, ByteString.EMPTY);
    }

    public GetRechargeListRsp(Integer place_hold, List<RechargeItem> recharge_item_list, Integer android_rate, Integer ios_rate, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.place_hold = place_hold;
        // The list is copied into an immutable one while the Integer fields are stored as given; a
        // null Integer is treated as absent and skipped by encode.
        this.recharge_item_list = Internal.immutableCopyOf("recharge_item_list", recharge_item_list);
        this.android_rate = android_rate;
        this.ios_rate = ios_rate;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.place_hold = place_hold;
        // A mutable copy lets callers of newBuilder append or remove items without touching this
        // message.
        builder.recharge_item_list = Internal.copyOf("recharge_item_list", recharge_item_list);
        builder.android_rate = android_rate;
        builder.ios_rate = ios_rate;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRechargeListRsp)) return false;
        GetRechargeListRsp o = (GetRechargeListRsp) other;
        // The item lists are compared element by element in order, so the same items in a
        // different order make the messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(place_hold, o.place_hold)
                && recharge_item_list.equals(o.recharge_item_list)
                && Internal.equals(android_rate, o.android_rate)
                && Internal.equals(ios_rate, o.ios_rate);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 37 and adds the next field's hash, with null counting as 0 and
        // int overflow wrapping; caching works because every field is final and the list
        // immutable.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (place_hold != null ? place_hold.hashCode() : 0);
            result = result * 37 + recharge_item_list.hashCode();
            result = result * 37 + (android_rate != null ? android_rate.hashCode() : 0);
            result = result * 37 + (ios_rate != null ? ios_rate.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (place_hold != null) builder.append(", place_hold=").append(place_hold);
        if (!recharge_item_list.isEmpty()) builder.append(", recharge_item_list=").append(recharge_item_list);
        if (android_rate != null) builder.append(", android_rate=").append(android_rate);
        if (ios_rate != null) builder.append(", ios_rate=").append(ios_rate);
        // With only android_rate=3 and ios_rate=4 set, the builder holds ", android_rate=3,
        // ios_rate=4" and the result is "GetRechargeListRsp{android_rate=3, ios_rate=4}"; an empty
        // list is left out.
        return builder.replace(0, 2, "GetRechargeListRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_GetRechargeListRsp extends ProtoAdapter<GetRechargeListRsp> {
        public ProtoAdapter_GetRechargeListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRechargeListRsp.class);
        }

        @Override
        public int encodedSize(GetRechargeListRsp value) {
            // Example: place_hold unset, two items each with amt 100, and android_rate 7 give 0 +
            // 2×(1 key + 1 length + 2 item bytes) + 2 = 10 bytes, plus any unknown bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.place_hold)
                    + RechargeItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.recharge_item_list)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.android_rate)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.ios_rate)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRechargeListRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.place_hold);
            // Fields are written in tag order and list elements in list order, followed by the
            // unknown bytes; encodedSize above must count exactly these pieces.
            RechargeItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.recharge_item_list);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.android_rate);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ios_rate);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRechargeListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.place_hold(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 entry is decoded into one nested RechargeItem by its own
                        // adapter, which reads only within that entry's length, and is then
                        // appended to the list.
                        builder.recharge_item_list.add(RechargeItem.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.android_rate(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.ios_rate(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Tags other than 1 to 4 are kept as unknown fields so re-encoding
                        // reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRechargeListRsp redact(GetRechargeListRsp value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into each RechargeItem, which only loses its own unknown fields;
            // place_hold, android_rate and ios_rate are kept unchanged.
            Internal.redactElements(builder.recharge_item_list, RechargeItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetRechargeListRsp, Builder> {
        public Integer android_rate;
        public Integer ios_rate;
        public Integer place_hold;
        /**
         * 充值项目列表
         */
        public List<RechargeItem> recharge_item_list;

        public Builder() {
            recharge_item_list = Internal.newMutableList();
        }

        public Builder place_hold(Integer place_hold) {
            this.place_hold = place_hold;
            return this;
        }

        public Builder recharge_item_list(List<RechargeItem> recharge_item_list) {
            // Rejects a list holding null elements; the list is stored by reference until build()
            // copies it.
            Internal.checkElementsNotNull(recharge_item_list);
            this.recharge_item_list = recharge_item_list;
            return this;
        }

        public Builder android_rate(Integer android_rate) {
            this.android_rate = android_rate;
            return this;
        }

        public Builder ios_rate(Integer ios_rate) {
            this.ios_rate = ios_rate;
            return this;
        }

        @Override
        public GetRechargeListRsp build() {
            // The constructor copies the list, so the builder can be changed or reused after this
            // call without altering the built message.
            return new GetRechargeListRsp(place_hold, recharge_item_list, android_rate, ios_rate, super.buildUnknownFields());
        }
    }

    /**
     * Nested message with one nullable int32, amt, at tag 1; the outer response stores these in
     * recharge_item_list and encodes each one as a length-delimited tag-2 entry.
     */
    public static final class RechargeItem extends AndroidMessage<RechargeItem, RechargeItem.Builder> {
        public static final ProtoAdapter<RechargeItem> ADAPTER = new ProtoAdapter_RechargeItem();
        public static final Parcelable.Creator<RechargeItem> CREATOR = AndroidMessage.newCreator(ADAPTER);
        public static final Integer DEFAULT_AMT = 0;
        private static final long serialVersionUID = 0;
        /**
         * 充值金额
         */
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                tag = 1
        )
        public final Integer amt;

        public RechargeItem(Integer amt) {
            this(amt, ByteString.EMPTY);
        }

        /**
         * unknownFields carries tags other than 1 that were met while decoding this item.
         */
        public RechargeItem(Integer amt, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.amt = amt;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.amt = amt;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof RechargeItem)) return false;
            RechargeItem o = (RechargeItem) other;
            // Two items are equal only when both amt and the unknown bytes match, with a null amt
            // equal only to another null.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(amt, o.amt);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // Integer.hashCode is the value itself, so for amt 5 the result is u*37+5, where u
                // is the unknown-field hash.
                result = result * 37 + (amt != null ? amt.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (amt != null) builder.append(", amt=").append(amt);
            // amt=100 gives "RechargeItem{amt=100}", and a null amt gives "RechargeItem{}".
            return builder.replace(0, 2, "RechargeItem{").append('}').toString();
        }

        private static final class ProtoAdapter_RechargeItem extends ProtoAdapter<RechargeItem> {
            public ProtoAdapter_RechargeItem() {
                super(FieldEncoding.LENGTH_DELIMITED, RechargeItem.class);
            }

            @Override
            public int encodedSize(RechargeItem value) {
                // amt 100 costs 2 bytes (key plus one varint byte), while amt 300 costs 3 because
                // 300 needs two varint bytes.
                return ProtoAdapter.INT32.encodedSizeWithTag(1, value.amt)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, RechargeItem value) throws IOException {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.amt);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public RechargeItem decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            // If tag 1 appears more than once, the last value read wins.
                            builder.amt(ProtoAdapter.INT32.decode(reader));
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
            public RechargeItem redact(RechargeItem value) {
                Builder builder = value.newBuilder();
                // Only unknown fields are dropped; amt passes through redaction untouched.
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<RechargeItem, Builder> {
            public Integer amt;

            public Builder() {
            }

            public Builder amt(Integer amt) {
                this.amt = amt;
                return this;
            }

            @Override
            public RechargeItem build() {
                // Packs amt and the collected unknown bytes into a new immutable RechargeItem.
                return new RechargeItem(amt, super.buildUnknownFields());
            }
        }
    }
}
