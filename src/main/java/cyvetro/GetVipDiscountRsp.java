/*
 * Holds a reply with two optional fields, a double under tag 1 and a string under tag 2, encoded
 * and decoded as protobuf bytes through the Wire library. The Builder's chained setters collect
 * the values and any unknown fields, build() freezes them into an immutable message, and
 * newBuilder() copies them back for edits. The nested adapter writes tag 1, then tag 2, then the
 * raw unknown bytes, and decodes the same layout while keeping unrecognized tags. Either field may
 * be null, meaning absent on the wire, and each method checks for that before using the value.
 */
package cyvetro;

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
public class GetVipDiscountRsp extends AndroidMessage<GetVipDiscountRsp, GetVipDiscountRsp.Builder> {
    /**
     * Declared before CREATOR, which captures it during static initialisation; in the other order
     * CREATOR would receive null.
     */
    public static final ProtoAdapter<GetVipDiscountRsp> ADAPTER = new ProtoAdapter_GetVipDiscountRsp();

    public static final Parcelable.Creator<GetVipDiscountRsp> CREATOR = AndroidMessage.newCreator(GetVipDiscountRsp.ADAPTER);

    public static final Double DEFAULT_DISCOUNT = 0.0;

    public static final String DEFAULT_DESC = "";

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 1)
    public final Double discount;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String desc;

    public GetVipDiscountRsp(Double discount, String desc) {
        this(discount, desc, ByteString.EMPTY);
    }

    public GetVipDiscountRsp(Double discount, String desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Both values are stored as given; null is allowed and means the field was absent.
        this.discount = discount;
        this.desc = desc;
    }

    @Override
    public GetVipDiscountRsp.Builder newBuilder() {
        GetVipDiscountRsp.Builder builder = new GetVipDiscountRsp.Builder();
        builder.discount = this.discount;
        builder.desc = this.desc;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetVipDiscountRsp)) return false;
        GetVipDiscountRsp o = (GetVipDiscountRsp) other;
        // Internal.equals treats two nulls as equal, and Double.equals compares the discounts, so
        // NaN matches NaN while 0.0 and -0.0 differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(discount, o.discount)
                && Internal.equals(desc, o.desc);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Null fields add 0 to the running result; a total of 0 is treated as not cached and
            // is recomputed on each call.
            result = result * 37 + (discount != null ? discount.hashCode() : 0);
            result = result * 37 + (desc != null ? desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (discount != null) builder.append(", discount=").append(discount);
        if (desc != null) builder.append(", desc=").append(desc);
        // Only non-null fields are printed; with discount 0.5 and desc null the result is
        // "GetVipDiscountRsp{discount=0.5}".
        return builder.replace(0, 2, "GetVipDiscountRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_GetVipDiscountRsp extends ProtoAdapter<GetVipDiscountRsp> {
        public ProtoAdapter_GetVipDiscountRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetVipDiscountRsp.class);
        }

        @Override
        public int encodedSize(GetVipDiscountRsp value) {
            // Null fields add 0; otherwise a discount costs 9 bytes (one tag byte plus 8 fixed
            // bytes) and a desc of "abc" costs 5 (tag, length, 3 UTF-8 bytes), totalling 14 plus
            // the unknown bytes.
            return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.discount)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetVipDiscountRsp value) throws IOException {
            // Fields are written in tag order, and null ones are skipped entirely.
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.discount);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetVipDiscountRsp decode(ProtoReader reader) throws IOException {
            GetVipDiscountRsp.Builder builder = new GetVipDiscountRsp.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value; a field missing from the
                        // input stays null in the built message.
                        builder.discount(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 2:
                        builder.desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Unknown tags are decoded by wire type and kept so re-encoding emits them
                        // after the known fields.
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
        public GetVipDiscountRsp redact(GetVipDiscountRsp value) {
            GetVipDiscountRsp.Builder builder = value.newBuilder();
            // Both declared fields are carried over unchanged; only the unknown fields are
            // removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetVipDiscountRsp, GetVipDiscountRsp.Builder> {
        public Double discount;

        public String desc;

        public Builder() {
        }

        /**
         * Setters return the builder so calls can be chained, and neither one rejects null.
         */
        public GetVipDiscountRsp.Builder discount(Double discount) {
            this.discount = discount;
            return this;
        }

        public GetVipDiscountRsp.Builder desc(String desc) {
            this.desc = desc;
            return this;
        }

        @Override
        public GetVipDiscountRsp build() {
            return new GetVipDiscountRsp(discount, desc, super.buildUnknownFields());
        }
    }
}
