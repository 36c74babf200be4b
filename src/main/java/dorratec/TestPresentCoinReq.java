/*
 * Carries an optional int32 number in tag 1 and an optional BalanceType enum in tag 2. ADAPTER
 * decodes bytes into a Builder, build() produces the message, and encode writes tag 1, then tag 2,
 * then any unknown fields. An enum number that BalanceType.ADAPTER does not recognise is kept as
 * an unknown varint field instead of failing the decode, so encode writes it back. newBuilder
 * copies the fields out for editing, and CREATOR moves the message across Android Parcels through
 * the same adapter.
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

import okio.ByteString;

public final class TestPresentCoinReq extends AndroidMessage<TestPresentCoinReq, TestPresentCoinReq.Builder> {
    public static final ProtoAdapter<TestPresentCoinReq> ADAPTER = new ProtoAdapter_TestPresentCoinReq();
    public static final Parcelable.Creator<TestPresentCoinReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * These are proto defaults; build and decode leave an absent field null instead of using them.
     */
    public static final BalanceType DEFAULT_BALANCE_TYPE = BalanceType.BalanceReserved;
    public static final Integer DEFAULT_NUMBER = 0;
    private static final long serialVersionUID = 0L;
    /**
     * The enum travels as a varint through BalanceType.ADAPTER.
     */
    @WireField(adapter = "dorratec.BalanceType#ADAPTER", tag = 2)
    public final BalanceType balance_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer number;

    public TestPresentCoinReq(Integer number, BalanceType balance_type) {
        this(number, balance_type, ByteString.EMPTY);
    }

    public TestPresentCoinReq(Integer number, BalanceType balance_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.number = number;
        this.balance_type = balance_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.number = this.number;
        builder.balance_type = this.balance_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TestPresentCoinReq)) {
            return false;
        }
        TestPresentCoinReq o = (TestPresentCoinReq) other;
        // Unknown bytes must also match. A message that kept an unrecognised balance_type as an
        // unknown field therefore differs from one that did not.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.number, o.number) && Internal.equals(this.balance_type, o.balance_type)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // With unknown hash u, number 3 and balance_type null, this is (u*37 + 3)*37 + 0. The
        // result is cached, and a hash that really is 0 gets recomputed on each call.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.number != null ? this.number.hashCode() : 0)) * 37) + (this.balance_type != null ? this.balance_type.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A lone number of 7 ends up as TestPresentCoinReq{number=7} after the replace below
        // removes the leading comma and space.
        if (this.number != null) {
            builder.append(", number=");
            builder.append(this.number);
        }
        if (this.balance_type != null) {
            builder.append(", balance_type=");
            builder.append(this.balance_type);
        }
        return builder.replace(0, 2, "TestPresentCoinReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TestPresentCoinReq, Builder> {
        public BalanceType balance_type;
        public Integer number;

        public Builder number(Integer number) {
            this.number = number;
            return this;
        }

        public Builder balance_type(BalanceType balance_type) {
            this.balance_type = balance_type;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public TestPresentCoinReq build() {
            return new TestPresentCoinReq(this.number, this.balance_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TestPresentCoinReq extends ProtoAdapter<TestPresentCoinReq> {
        public ProtoAdapter_TestPresentCoinReq() {
            super(FieldEncoding.LENGTH_DELIMITED, TestPresentCoinReq.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(TestPresentCoinReq value) {
            // This must match what encode writes; null fields contribute zero bytes because
            // encodeWithTag skips them.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.number) + BalanceType.ADAPTER.encodedSizeWithTag(2, value.balance_type) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, TestPresentCoinReq value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.number);
            BalanceType.ADAPTER.encodeWithTag(writer, 2, value.balance_type);
            // Unknown fields, including any unrecognised enum value, are written after the known
            // fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public TestPresentCoinReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    if (tag != 2) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        try {
                            // BalanceType.ADAPTER throws EnumConstantNotFoundException for a
                            // number that has no matching constant.
                            builder.balance_type(BalanceType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The raw number from the exception is stored as a varint under tag 2,
                            // so balance_type stays null while encode still writes the value back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                    }
                } else {
                    // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
                    builder.number(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public TestPresentCoinReq redact(TestPresentCoinReq value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown fields also drops any unrecognised balance_type number kept
            // there.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
