/*
 * Carries an optional string in tag 1 and an int32-to-int32 map in tag 2. While reading, ADAPTER
 * fills a Builder and merges each map-entry record into the builder's map; build() then puts the
 * values into the message. encode writes tag 1, the map entries under tag 2, and then any unknown
 * fields kept from decoding. newBuilder returns an editable builder with its own mutable map, and
 * CREATOR moves the message across Android Parcels through ADAPTER. The hash is computed once and
 * cached in the Message base field.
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
import java.util.Map;

import okio.ByteString;

public final class TestPresentCoinRsp extends AndroidMessage<TestPresentCoinRsp, TestPresentCoinRsp.Builder> {
    public static final ProtoAdapter<TestPresentCoinRsp> ADAPTER = new ProtoAdapter_TestPresentCoinRsp();
    public static final Parcelable.Creator<TestPresentCoinRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * This is the proto default for billno; build and decode leave an absent billno null rather
     * than substituting this value.
     */
    public static final String DEFAULT_BILLNO = "";
    private static final long serialVersionUID = 0L;
    /**
     * Each map entry is its own tag-2 record with an int32 key and value. equals, hashCode and
     * toString call methods on this map directly, so it must not be null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", keyAdapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Map<Integer, Integer> balance_info;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String billno;

    public TestPresentCoinRsp(String billno, Map<Integer, Integer> balance_info) {
        this(billno, balance_info, ByteString.EMPTY);
    }

    public TestPresentCoinRsp(String billno, Map<Integer, Integer> balance_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.billno = billno;
        // The message stores the map returned by Internal.immutableCopyOf, not the caller's map,
        // so later edits to a builder's map do not reach it.
        this.balance_info = Internal.immutableCopyOf("balance_info", balance_info);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.billno = this.billno;
        // The builder gets a separate mutable map, because decode and callers add entries through
        // it.
        builder.balance_info = Internal.copyOf("balance_info", this.balance_info);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TestPresentCoinRsp)) {
            return false;
        }
        TestPresentCoinRsp o = (TestPresentCoinRsp) other;
        // Map equality is by entries, so entry order on the wire does not matter; billno is
        // compared null-safely.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.billno, o.billno) && this.balance_info.equals(o.balance_info)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed, so a hash that really is 0 is recomputed on
        // each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // With unknown hash u and billno null, this gives map hash + (u*37 + 0)*37; a non-null
        // billno adds its String hash before the second multiplication.
        int result2 = this.balance_info.hashCode() + (((unknownFields().hashCode() * 37) + (this.billno != null ? this.billno.hashCode() : 0)) * 37);
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A lone billno of b1 prints TestPresentCoinRsp{billno=b1} once the replace below swaps
        // the leading comma and space for the class name.
        if (this.billno != null) {
            builder.append(", billno=");
            builder.append(this.billno);
        }
        if (!this.balance_info.isEmpty()) {
            builder.append(", balance_info=");
            builder.append(this.balance_info);
        }
        return builder.replace(0, 2, "TestPresentCoinRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TestPresentCoinRsp, Builder> {
        /**
         * The map starts empty and mutable, so decode can putAll into it directly.
         */
        public Map<Integer, Integer> balance_info = Internal.newMutableMap();
        public String billno;

        public Builder billno(String billno) {
            this.billno = billno;
            return this;
        }

        public Builder balance_info(Map<Integer, Integer> balance_info) {
            // This rejects a map holding null keys or values, then keeps the caller's map itself
            // until build.
            Internal.checkElementsNotNull(balance_info);
            this.balance_info = balance_info;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public TestPresentCoinRsp build() {
            return new TestPresentCoinRsp(this.billno, this.balance_info, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TestPresentCoinRsp extends ProtoAdapter<TestPresentCoinRsp> {
        private final ProtoAdapter<Map<Integer, Integer>> balance_info = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.INT32);

        public ProtoAdapter_TestPresentCoinRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, TestPresentCoinRsp.class);
        }

        @Override
        public int encodedSize(TestPresentCoinRsp value) {
            // This must sum exactly what encode writes; a null billno and an empty map each add
            // zero bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.billno) + this.balance_info.encodedSizeWithTag(2, value.balance_info) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TestPresentCoinRsp value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billno);
            this.balance_info.encodeWithTag(writer, 2, value.balance_info);
            // Unknown fields kept from decoding are written after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TestPresentCoinRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
                    builder.billno(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 2) {
                    // Tags other than 1 and 2 are read raw by their wire encoding and kept as
                    // unknown fields for re-encoding.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-2 record decodes to a one-entry map that is merged in. A repeated
                    // key keeps the later value, so entries 5→1 then 5→9 leave 5→9.
                    builder.balance_info.putAll(this.balance_info.decode(reader));
                }
            }
        }

        @Override
        public TestPresentCoinRsp redact(TestPresentCoinRsp value) {
            Builder builder = value.newBuilder();
            // No field is marked redacted, so only the unknown fields are dropped, while billno
            // and balance_info stay.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
