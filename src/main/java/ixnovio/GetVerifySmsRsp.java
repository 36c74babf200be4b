/*
 * Models a protobuf message with one optional int32 field, hold, at tag 1, as an immutable Wire
 * message that can also be passed through an Android Parcel. Instances are made directly or
 * through Builder, and ADAPTER converts them to and from wire bytes. Encoding writes hold and then
 * the retained unknown fields verbatim. Decoding collects hold and every unrecognized tag into a
 * Builder before building, so unknown data survives a decode, newBuilder and re-encode cycle.
 */
package ixnovio;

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
public final class GetVerifySmsRsp extends AndroidMessage<GetVerifySmsRsp, GetVerifySmsRsp.Builder> {
    /**
     * The one adapter used for encoding, decoding, parcel support and the superclass constructor;
     * it must stay declared above CREATOR, because static fields initialize in source order and
     * CREATOR reads it.
     */
    public static final ProtoAdapter<GetVerifySmsRsp> ADAPTER = new ProtoAdapter_GetVerifySmsRsp();

    public static final Parcelable.Creator<GetVerifySmsRsp> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_HOLD = 0;

    /**
     * Null when never set or absent from decoded bytes; a null hold is skipped by encoding and
     * left out of toString.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer hold;

    public GetVerifySmsRsp(Integer hold) {
        this(hold, ByteString.EMPTY);
    }

    public GetVerifySmsRsp(Integer hold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hold = hold;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.hold = hold;
        // Copies the unknown fields so a builder round trip keeps bytes this class cannot
        // interpret.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetVerifySmsRsp)) return false;
        GetVerifySmsRsp o = (GetVerifySmsRsp) other;
        // Unknown fields count toward equality, so two messages with the same hold but different
        // unrecognized bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(hold, o.hold);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field is a cache where zero means not yet computed; a hash that
        // really comes out as zero is simply recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (hold != null ? hold.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (hold != null) builder.append(", hold=").append(hold);
        // Each present field appends a leading ", ", and replacing the first two characters swaps
        // that separator for the class prefix: with hold 5, ", hold=5" becomes
        // "GetVerifySmsRsp{hold=5}". With hold null the builder is empty, replace clamps its end
        // to the length, and the result is "GetVerifySmsRsp{}".
        return builder.replace(0, 2, "GetVerifySmsRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetVerifySmsRsp, Builder> {
        public Integer hold;

        public Builder hold(Integer hold) {
            this.hold = hold;
            return this;
        }

        @Override
        public GetVerifySmsRsp build() {
            return new GetVerifySmsRsp(hold, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetVerifySmsRsp extends ProtoAdapter<GetVerifySmsRsp> {
        public ProtoAdapter_GetVerifySmsRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetVerifySmsRsp.class);
        }

        @Override
        public int encodedSize(GetVerifySmsRsp value) {
            // A null hold adds zero bytes; hold 1 costs two bytes, one key byte and one varint
            // byte, while a negative value takes ten varint bytes because int32 is sign-extended.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetVerifySmsRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetVerifySmsRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
                    case 1: builder.hold(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // stored, so a later encode writes it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be handed back here once nextTag has returned -1 at
            // the end of the message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetVerifySmsRsp redact(GetVerifySmsRsp value) {
            // No field here is marked as redacted, so redaction only drops unknown fields and
            // keeps hold.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
