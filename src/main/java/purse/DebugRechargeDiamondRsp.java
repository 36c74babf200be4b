/*
 * Immutable protobuf response holding one optional int32 balance at tag 1. Its Builder, private
 * adapter and Parcelable CREATOR work like those of DebugRechargeDiamondReq, and extra tags are
 * preserved as unknown fields.
 */
package purse;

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
public final class DebugRechargeDiamondRsp extends AndroidMessage<DebugRechargeDiamondRsp, DebugRechargeDiamondRsp.Builder> {
    public static final ProtoAdapter<DebugRechargeDiamondRsp> ADAPTER = new ProtoAdapter_DebugRechargeDiamondRsp();
    /**
     * Relies on ADAPTER being initialized above it, since static initializers run in textual
     * order.
     */
    public static final Parcelable.Creator<DebugRechargeDiamondRsp> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * Only a published constant: decode leaves balance null when tag 1 is absent, so callers
     * wanting 0 must apply it themselves.
     */
    public static final Integer DEFAULT_BALANCE = 0;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer balance;

    public DebugRechargeDiamondRsp(Integer balance) {
        this(balance, ByteString.EMPTY);
    }

    public DebugRechargeDiamondRsp(Integer balance, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.balance = balance;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.balance = balance;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DebugRechargeDiamondRsp)) return false;
        DebugRechargeDiamondRsp o = (DebugRechargeDiamondRsp) other;
        // Preserved unknown-field bytes are compared before the balance, so responses that differ
        // only in extra tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(balance, o.balance);
    }

    @Override
    public int hashCode() {
        // Caches the result in the inherited hashCode field, where 0 marks "not computed", so a
        // result of exactly 0 is recomputed on each call. It combines the unknown-field hash and
        // the balance hash with multiplier 37, and a null balance contributes 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (balance != null ? balance.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (balance != null) builder.append(", balance=").append(balance);
        return builder.replace(0, 2, "DebugRechargeDiamondRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DebugRechargeDiamondRsp, Builder> {
        public Integer balance;

        public Builder() {
        }

        public Builder balance(Integer balance) {
            this.balance = balance;
            return this;
        }

        @Override
        public DebugRechargeDiamondRsp build() {
            return new DebugRechargeDiamondRsp(balance, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DebugRechargeDiamondRsp extends ProtoAdapter<DebugRechargeDiamondRsp> {
        public ProtoAdapter_DebugRechargeDiamondRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DebugRechargeDiamondRsp.class);
        }

        @Override
        public int encodedSize(DebugRechargeDiamondRsp value) {
            // One key byte plus the varint: balance 300 takes 1 + 2 = 3 bytes, since 300 needs two
            // 7-bit groups. A null balance adds nothing.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.balance)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DebugRechargeDiamondRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.balance);
            // Unknown fields are written after balance, so tag order in the output can differ from
            // the input while field values survive.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DebugRechargeDiamondRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // INT32.decode reads a varint and narrows it to int, so a ten-byte
                        // negative encoding comes back as the original negative balance.
                        builder.balance(ProtoAdapter.INT32.decode(reader));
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
        public DebugRechargeDiamondRsp redact(DebugRechargeDiamondRsp value) {
            // newBuilder copies balance and the unknown fields, and only the unknown fields are
            // then dropped; balance is kept because it is not flagged as redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
