/*
 * Wraps one optional signed 32-bit price as an immutable protobuf message, with a builder for
 * making changed copies, a Wire adapter for tag 1 and an Android Parcelable creator built from
 * that adapter. Tags other than 1 are kept as raw unknown bytes through decode and encode, and
 * they count toward equality and hashing.
 */
package lannovo;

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
public final class PriceConfig extends AndroidMessage<PriceConfig, PriceConfig.Builder> {
    public static final ProtoAdapter<PriceConfig> ADAPTER;
    public static final Parcelable.Creator<PriceConfig> CREATOR;
    public static final Integer DEFAULT_PRICE;
    private static final long serialVersionUID = 0L;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 1
    )
    public final Integer price;

    static {
        // Set before CREATOR, which is created from the adapter and would otherwise receive null.
        ADAPTER = new ProtoAdapter_PriceConfig();
        // Not applied by the constructors or decode; a price absent from the input stays null
        // rather than becoming 0.
        DEFAULT_PRICE = Integer.valueOf(0);
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    public PriceConfig(Integer price) {
        this(price, ByteString.EMPTY);
    }

    public PriceConfig(Integer price, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.price = price;
    }

    @Override
    public PriceConfig.Builder newBuilder() {
        PriceConfig.Builder builder = new PriceConfig.Builder();
        builder.price = this.price;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof PriceConfig)) {
            return false;
        } else {
            PriceConfig o = (PriceConfig)other;
            // Unknown bytes must match as well as the price, so equal prices with different extra
            // tags are unequal.
            return !this.unknownFields().equals(o.unknownFields())?false:Internal.equals(this.price, o.price);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            // A null price counts as 0; the result is cached in the inherited hashCode field,
            // where 0 means not yet computed.
            result = this.unknownFields().hashCode() * 37 + (this.price != null?this.price.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.price != null) {
            builder.append(", price=");
            builder.append(this.price);
        }

        // Swaps the leading comma and space for the class name, giving PriceConfig{price=300}, or
        // PriceConfig{} when price is null.
        return builder.replace(0, 2, "PriceConfig{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PriceConfig, PriceConfig.Builder> {
        public Integer price;

        @Override
        public PriceConfig build() {
            return new PriceConfig(this.price, this.buildUnknownFields());
        }

        public PriceConfig.Builder price(Integer price) {
            this.price = price;
            return this;
        }
    }

    private static final class ProtoAdapter_PriceConfig extends ProtoAdapter<PriceConfig> {
        public ProtoAdapter_PriceConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, PriceConfig.class);
        }

        @Override
        public PriceConfig decode(ProtoReader reader) throws IOException {
            PriceConfig.Builder builder = new PriceConfig.Builder();
            // beginMessage and endMessage bracket the tag loop, so the reader stops at this
            // message's length boundary.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                    case 1:
                        // INT32 decodes a varint to a signed int; if tag 1 appears twice, the
                        // later value replaces the earlier.
                        builder.price(ProtoAdapter.INT32.decode(reader));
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
        }

        @Override
        public void encode(ProtoWriter writer, PriceConfig value) throws IOException {
            // A negative price is written as a ten-byte varint, so -1 costs 1 + 10 = 11 bytes
            // while 300 costs 1 + 2 = 3.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.price);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(PriceConfig value) {
            // Has to agree with encode byte for byte, because a message nested in another is
            // prefixed with this length.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.price) + value.unknownFields().size();
        }

        @Override
        public PriceConfig redact(PriceConfig value) {
            // Keeps the price and drops only the unknown fields.
            PriceConfig.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
