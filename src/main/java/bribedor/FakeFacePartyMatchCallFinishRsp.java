/*
 * Immutable Wire protobuf message holding one optional int32 at tag 1, with a Builder and a
 * private adapter that sizes, encodes, decodes and redacts it. Decoding fills a fresh Builder tag
 * by tag and ends in build(), so direct and decoded instances both pass through the two-argument
 * constructor. Unrecognised tags are kept as unknown-field bytes, written out again on encode, and
 * counted in equals and hashCode.
 */
package bribedor;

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

public final class FakeFacePartyMatchCallFinishRsp extends AndroidMessage<FakeFacePartyMatchCallFinishRsp, FakeFacePartyMatchCallFinishRsp.Builder> {
    /**
     * CREATOR reads ADAPTER during class initialisation, which runs in declaration order, so this
     * field has to stay above it.
     */
    public static final ProtoAdapter<FakeFacePartyMatchCallFinishRsp> ADAPTER = new ProtoAdapter_FakeFacePartyMatchCallFinishRsp();

    public static final Parcelable.Creator<FakeFacePartyMatchCallFinishRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_PLACEHOLD = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeHold;

    public FakeFacePartyMatchCallFinishRsp(Integer placeHold) {
        this(placeHold, ByteString.EMPTY);
    }

    public FakeFacePartyMatchCallFinishRsp(Integer placeHold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeHold = placeHold;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeHold = placeHold;
        // Copying the unknown fields lets newBuilder().build() reproduce the instance,
        // unrecognised tags included.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FakeFacePartyMatchCallFinishRsp)) return false;
        FakeFacePartyMatchCallFinishRsp o = (FakeFacePartyMatchCallFinishRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(placeHold, o.placeHold);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result; a hash that works out to 0 looks
        // uncomputed and is recalculated on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (placeHold != null) builder.append(", placeHold=").append(placeHold);
        // Each present field is appended after ", ", and replace(0, 2, ...) swaps that first
        // separator for the header. For example, placeHold 7 gives
        // FakeFacePartyMatchCallFinishRsp{placeHold=7}. A null leaves the builder empty, replace
        // clamps to length 0, and the result is FakeFacePartyMatchCallFinishRsp{}.
        return builder.replace(0, 2, "FakeFacePartyMatchCallFinishRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FakeFacePartyMatchCallFinishRsp, Builder> {
        public Integer placeHold;

        public Builder placeHold(Integer placeHold) {
            this.placeHold = placeHold;
            return this;
        }

        @Override
        public FakeFacePartyMatchCallFinishRsp build() {
            return new FakeFacePartyMatchCallFinishRsp(placeHold, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FakeFacePartyMatchCallFinishRsp extends ProtoAdapter<FakeFacePartyMatchCallFinishRsp> {
        public ProtoAdapter_FakeFacePartyMatchCallFinishRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, FakeFacePartyMatchCallFinishRsp.class);
        }

        @Override
        public int encodedSize(FakeFacePartyMatchCallFinishRsp value) {
            // encodedSizeWithTag yields 0 for a null value, so an absent placeHold costs no bytes;
            // this sum has to match exactly what encode writes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeHold) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FakeFacePartyMatchCallFinishRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeHold);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FakeFacePartyMatchCallFinishRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties this read to endMessage below; nextTag returns -1 once the message's
            // bytes are used up, which ends the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.placeHold(ProtoAdapter.INT32.decode(reader));
                        break;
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
        public FakeFacePartyMatchCallFinishRsp redact(FakeFacePartyMatchCallFinishRsp value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are stripped; placeHold passes through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
