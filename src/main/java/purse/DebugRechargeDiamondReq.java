/*
 * Immutable protobuf request carrying one optional int32 amount at tag 1. The Builder collects the
 * value, the private adapter in ADAPTER encodes and decodes it, and CREATOR reuses that adapter
 * for Parcel transfer. Bytes for tags other than 1 are kept as unknown fields and written back
 * after the amount.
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
public final class DebugRechargeDiamondReq extends AndroidMessage<DebugRechargeDiamondReq, DebugRechargeDiamondReq.Builder> {
    public static final ProtoAdapter<DebugRechargeDiamondReq> ADAPTER = new ProtoAdapter_DebugRechargeDiamondReq();
    public static final Parcelable.Creator<DebugRechargeDiamondReq> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * Not applied anywhere in this class; a request built or decoded without tag 1 has amt null,
     * not 0.
     */
    public static final Integer DEFAULT_AMT = 0;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer amt;

    public DebugRechargeDiamondReq(Integer amt) {
        this(amt, ByteString.EMPTY);
    }

    /**
     * unknownFields must hold the already-encoded bytes of extra tags; the one-argument
     * constructor passes an empty ByteString, so a freshly made request carries none.
     */
    public DebugRechargeDiamondReq(Integer amt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.amt = amt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.amt = amt;
        // Copying the unknown fields into the builder keeps them when the request is rebuilt, so
        // newBuilder().build() equals the original.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DebugRechargeDiamondReq)) return false;
        DebugRechargeDiamondReq o = (DebugRechargeDiamondReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(amt, o.amt);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (amt != null ? amt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (amt != null) builder.append(", amt=").append(amt);
        // With amt null nothing is appended, and replace on the empty builder yields
        // "DebugRechargeDiamondReq{}". With amt 100 the output is
        // "DebugRechargeDiamondReq{amt=100}".
        return builder.replace(0, 2, "DebugRechargeDiamondReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DebugRechargeDiamondReq, Builder> {
        public Integer amt;

        public Builder() {
        }

        public Builder amt(Integer amt) {
            this.amt = amt;
            return this;
        }

        @Override
        public DebugRechargeDiamondReq build() {
            return new DebugRechargeDiamondReq(amt, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DebugRechargeDiamondReq extends ProtoAdapter<DebugRechargeDiamondReq> {
        public ProtoAdapter_DebugRechargeDiamondReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DebugRechargeDiamondReq.class);
        }

        @Override
        public int encodedSize(DebugRechargeDiamondReq value) {
            // A null amt adds nothing, and amt 100 costs 2 bytes (one key byte, one varint byte).
            // A negative amt costs 11 bytes, because protobuf writes negative int32 values as
            // ten-byte varints after the key.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.amt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DebugRechargeDiamondReq value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.amt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DebugRechargeDiamondReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message; if tag 1 appears twice,
            // the later value replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.amt(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // peekFieldEncoding picks the raw adapter that can consume the
                        // unrecognized field, so the reader stays aligned on the next tag.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DebugRechargeDiamondReq redact(DebugRechargeDiamondReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
