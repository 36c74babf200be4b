/*
 * Holds a response with a single optional int32 value, hold, and converts it between objects,
 * protobuf bytes and Android Parcels through Wire. The public constructor and Builder.build both
 * reach the two-argument constructor. The nested adapter reads tag 1 into a Builder, keeps every
 * other tag as raw unknown bytes, and writes hold followed by those bytes.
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
public final class ModifyUserInfoRsp extends AndroidMessage<ModifyUserInfoRsp, ModifyUserInfoRsp.Builder> {
    /**
     * Initialized before CREATOR, which passes it to newCreator; static initialization order makes
     * this placement required.
     */
    public static final ProtoAdapter<ModifyUserInfoRsp> ADAPTER = new ProtoAdapter_ModifyUserInfoRsp();

    public static final Parcelable.Creator<ModifyUserInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Not applied when decoding or constructing: a missing tag 1 leaves hold null, and callers
     * must substitute this 0 themselves.
     */
    public static final Integer DEFAULT_HOLD = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Written as a varint at tag 1: small positives such as 3 take one byte after the key,
     * negatives take ten.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer hold;

    public ModifyUserInfoRsp(Integer hold) {
        this(hold, ByteString.EMPTY);
    }

    public ModifyUserInfoRsp(Integer hold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hold = hold;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.hold = this.hold;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ModifyUserInfoRsp)) return false;
        ModifyUserInfoRsp o = (ModifyUserInfoRsp) other;
        // Equality also compares the preserved unknown bytes, not just hold.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(this.hold, o.hold);
    }

    @Override
    public int hashCode() {
        // The hash lives in Message's cached field; a value of 0 counts as uncomputed and is
        // rebuilt on every call.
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
        // The leading ", " is replaced by the prefix: hold 3 gives "ModifyUserInfoRsp{hold=3}",
        // and hold null gives "ModifyUserInfoRsp{}".
        return builder.replace(0, 2, "ModifyUserInfoRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ModifyUserInfoRsp, Builder> {
        public Integer hold;

        public Builder hold(Integer hold) {
            this.hold = hold;
            return this;
        }

        @Override
        public ModifyUserInfoRsp build() {
            return new ModifyUserInfoRsp(hold, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ModifyUserInfoRsp extends ProtoAdapter<ModifyUserInfoRsp> {
        public ProtoAdapter_ModifyUserInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ModifyUserInfoRsp.class);
        }

        @Override
        public ModifyUserInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Stops at the -1 end marker; a repeated tag 1 leaves the last value read.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.hold(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are kept with their encoding so they survive a
                        // decode-then-encode round trip.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, ModifyUserInfoRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ModifyUserInfoRsp value) {
            // Has to match encode byte for byte; hold 3 with no unknown fields gives 1 key byte
            // plus 1 value byte, 2 in total.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold)
                    + value.unknownFields().size();
        }

        @Override
        public ModifyUserInfoRsp redact(ModifyUserInfoRsp value) {
            Builder builder = value.newBuilder();
            // Redaction keeps hold and only discards the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
