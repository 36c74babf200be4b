/*
 * Defines an immutable protobuf message, built on Wire, that carries four int32 gift counts (paid
 * and free, sent and received) and two float amounts labelled cost and profit. Callers build
 * instances through the mutable Builder. ADAPTER writes the fields under tags 1 to 6 and reads
 * them back, and any tag it does not recognise is kept as an unknown field and written out again
 * after the known ones. CREATOR lets Android parcel the message using that same adapter, and
 * hashCode caches its result in the hashCode field that the message inherits.
 */
package talderex;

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
public final class GiftStatisticData extends AndroidMessage<GiftStatisticData, GiftStatisticData.Builder> {
    /**
     * This must be declared before CREATOR, because static fields initialise in declaration order
     * and CREATOR is built from ADAPTER.
     */
    public static final ProtoAdapter<GiftStatisticData> ADAPTER = new ProtoAdapter_GiftStatisticData();

    public static final Parcelable.Creator<GiftStatisticData> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Neither build() nor decode() substitutes these zero defaults, so a field that was never set
     * or never read stays null and callers must apply the default themselves.
     */
    public static final Integer DEFAULT_SEND_PAY_GIFT_NUM = 0;

    public static final Integer DEFAULT_SEND_FREE_GIFT_NUM = 0;

    public static final Float DEFAULT_COST = 0F;

    public static final Integer DEFAULT_RECV_PAY_GIFT_NUM = 0;

    public static final Integer DEFAULT_RECV_FREE_GIFT_NUM = 0;

    public static final Float DEFAULT_PROFIT = 0F;

    /**
     * The tag numbers in these annotations must match the cases in the adapter's encode and
     * decode, and changing one makes data that is already encoded read into the wrong field.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer send_pay_gift_num;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer send_free_gift_num;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float cost;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer recv_pay_gift_num;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer recv_free_gift_num;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float profit;

    /**
     * Builds an instance with no unknown fields, as if it were decoded from bytes that held only
     * tags 1 to 6.
     */
    public GiftStatisticData(Integer send_pay_gift_num, Integer send_free_gift_num, Float cost,
                             Integer recv_pay_gift_num, Integer recv_free_gift_num, Float profit) {
        this(send_pay_gift_num, send_free_gift_num, cost, recv_pay_gift_num, recv_free_gift_num, profit, ByteString.EMPTY);
    }

    public GiftStatisticData(Integer send_pay_gift_num, Integer send_free_gift_num, Float cost,
                             Integer recv_pay_gift_num, Integer recv_free_gift_num, Float profit, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes, which unknownFields()
        // later returns for equals, hashing and encoding.
        super(ADAPTER, unknownFields);
        this.send_pay_gift_num = send_pay_gift_num;
        this.send_free_gift_num = send_free_gift_num;
        this.cost = cost;
        this.recv_pay_gift_num = recv_pay_gift_num;
        this.recv_free_gift_num = recv_free_gift_num;
        this.profit = profit;
    }

    @Override
    public Builder newBuilder() {
        // Every field is copied, including the unknown ones, so calling build() straight away
        // gives a copy that encodes to the same bytes.
        Builder builder = new Builder();
        builder.send_pay_gift_num = send_pay_gift_num;
        builder.send_free_gift_num = send_free_gift_num;
        builder.cost = cost;
        builder.recv_pay_gift_num = recv_pay_gift_num;
        builder.recv_free_gift_num = recv_free_gift_num;
        builder.profit = profit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftStatisticData)) return false;
        GiftStatisticData o = (GiftStatisticData) other;
        // Unknown fields count towards equality, so two messages with the same six values but
        // different unknown bytes are not equal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(send_pay_gift_num, o.send_pay_gift_num)
                && Internal.equals(send_free_gift_num, o.send_free_gift_num)
                && Internal.equals(cost, o.cost)
                && Internal.equals(recv_pay_gift_num, o.recv_pay_gift_num)
                && Internal.equals(recv_free_gift_num, o.recv_free_gift_num)
                && Internal.equals(profit, o.profit);
    }

    @Override
    public int hashCode() {
        // A value of 0 means the hash has not been computed yet, so a message whose hash really is
        // 0 is recomputed on every call. With unknown-field hash h and only send_pay_gift_num = 3
        // set, the result is h·37^6 + 3·37^5, wrapping on int overflow.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (send_pay_gift_num != null ? send_pay_gift_num.hashCode() : 0);
            result = result * 37 + (send_free_gift_num != null ? send_free_gift_num.hashCode() : 0);
            result = result * 37 + (cost != null ? cost.hashCode() : 0);
            result = result * 37 + (recv_pay_gift_num != null ? recv_pay_gift_num.hashCode() : 0);
            result = result * 37 + (recv_free_gift_num != null ? recv_free_gift_num.hashCode() : 0);
            result = result * 37 + (profit != null ? profit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each field that is set adds a ", " prefix, and fields that are null are left out
        // entirely.
        if (send_pay_gift_num != null) builder.append(", send_pay_gift_num=").append(send_pay_gift_num);
        if (send_free_gift_num != null) builder.append(", send_free_gift_num=").append(send_free_gift_num);
        if (cost != null) builder.append(", cost=").append(cost);
        if (recv_pay_gift_num != null) builder.append(", recv_pay_gift_num=").append(recv_pay_gift_num);
        if (recv_free_gift_num != null) builder.append(", recv_free_gift_num=").append(recv_free_gift_num);
        if (profit != null) builder.append(", profit=").append(profit);
        // The replace turns the leading ", " of the first entry into the class name. When every
        // field is null, StringBuilder clamps the range to the empty text, so the output is just
        // "GiftStatisticData{}".
        return builder.replace(0, 2, "GiftStatisticData{").append('}').toString();
    }

    private static final class ProtoAdapter_GiftStatisticData extends ProtoAdapter<GiftStatisticData> {
        public ProtoAdapter_GiftStatisticData() {
            // The message uses the length-delimited encoding so that it can be nested inside other
            // messages as a sized byte field.
            super(FieldEncoding.LENGTH_DELIMITED, GiftStatisticData.class);
        }

        @Override
        public int encodedSize(GiftStatisticData value) {
            // Wire's encodedSizeWithTag returns 0 for a null value, so fields that are not set
            // take no bytes. This sum must equal exactly what encode writes.
            return INT32.encodedSizeWithTag(1, value.send_pay_gift_num)
                    + INT32.encodedSizeWithTag(2, value.send_free_gift_num)
                    + FLOAT.encodedSizeWithTag(3, value.cost)
                    + INT32.encodedSizeWithTag(4, value.recv_pay_gift_num)
                    + INT32.encodedSizeWithTag(5, value.recv_free_gift_num)
                    + FLOAT.encodedSizeWithTag(6, value.profit)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GiftStatisticData value) throws IOException {
            // Fields are written in ascending tag order and null values are skipped. The raw bytes
            // of the unknown fields are then appended unchanged.
            INT32.encodeWithTag(writer, 1, value.send_pay_gift_num);
            INT32.encodeWithTag(writer, 2, value.send_free_gift_num);
            FLOAT.encodeWithTag(writer, 3, value.cost);
            INT32.encodeWithTag(writer, 4, value.recv_pay_gift_num);
            INT32.encodeWithTag(writer, 5, value.recv_free_gift_num);
            FLOAT.encodeWithTag(writer, 6, value.profit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GiftStatisticData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage so the reader can check
            // that the whole length-delimited message was consumed.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. If a tag appears twice, the setter
            // keeps only the last value decoded.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.send_pay_gift_num(INT32.decode(reader)); break;
                    case 2: builder.send_free_gift_num(INT32.decode(reader)); break;
                    case 3: builder.cost(FLOAT.decode(reader)); break;
                    case 4: builder.recv_pay_gift_num(INT32.decode(reader)); break;
                    case 5: builder.recv_free_gift_num(INT32.decode(reader)); break;
                    case 6: builder.profit(FLOAT.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded with the raw adapter for its wire type
                        // and stored, so that re-encoding keeps fields that this class does not
                        // define.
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
        public GiftStatisticData redact(GiftStatisticData value) {
            // None of the six fields is marked as redacted, so redaction only drops the unknown
            // fields and keeps every value.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The builder is mutable and its fields are public, so they can be assigned directly or set
     * through the chained setters. Any field that is never set is passed to the message as null.
     */
    public static final class Builder extends Message.Builder<GiftStatisticData, Builder> {
        public Integer send_pay_gift_num;

        public Integer send_free_gift_num;

        public Float cost;

        public Integer recv_pay_gift_num;

        public Integer recv_free_gift_num;

        public Float profit;

        public Builder() {
        }

        public Builder send_pay_gift_num(Integer send_pay_gift_num) {
            this.send_pay_gift_num = send_pay_gift_num;
            return this;
        }

        public Builder send_free_gift_num(Integer send_free_gift_num) {
            this.send_free_gift_num = send_free_gift_num;
            return this;
        }

        public Builder cost(Float cost) {
            this.cost = cost;
            return this;
        }

        public Builder recv_pay_gift_num(Integer recv_pay_gift_num) {
            this.recv_pay_gift_num = recv_pay_gift_num;
            return this;
        }

        public Builder recv_free_gift_num(Integer recv_free_gift_num) {
            this.recv_free_gift_num = recv_free_gift_num;
            return this;
        }

        public Builder profit(Float profit) {
            this.profit = profit;
            return this;
        }

        @Override
        public GiftStatisticData build() {
            // buildUnknownFields gathers everything added through addUnknownField and
            // addUnknownFields, such as the tags kept during decode or the fields copied by
            // newBuilder.
            return new GiftStatisticData(send_pay_gift_num, send_free_gift_num, cost, recv_pay_gift_num, recv_free_gift_num, profit, super.buildUnknownFields());
        }
    }
}
