/*
 * Holds a response carrying one optional int32 value, hold, and converts it between objects,
 * protobuf bytes and Android Parcels through Wire. Construction goes through the two-argument
 * constructor, directly or via Builder.build. The nested adapter decodes tag 1 into a Builder,
 * keeps every other tag as raw unknown bytes, and encodes hold followed by those bytes.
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
public final class ModifyProfileInfoRsp extends AndroidMessage<ModifyProfileInfoRsp, ModifyProfileInfoRsp.Builder> {
    /**
     * Declared ahead of CREATOR because static fields initialize in order and newCreator needs a
     * non-null adapter.
     */
    public static final ProtoAdapter<ModifyProfileInfoRsp> ADAPTER = new ProtoAdapter_ModifyProfileInfoRsp();

    public static final Parcelable.Creator<ModifyProfileInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Neither the constructor nor decode applies this value: hold stays null when tag 1 is absent,
     * so a reader needing the default of 0 has to substitute it.
     */
    public static final Integer DEFAULT_HOLD = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Encoded as a varint: a value of 5 takes one byte after the tag byte, while any negative
     * value takes ten.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer hold;

    public ModifyProfileInfoRsp(Integer hold) {
        this(hold, ByteString.EMPTY);
    }

    public ModifyProfileInfoRsp(Integer hold, ByteString unknownFields) {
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
        if (!(other instanceof ModifyProfileInfoRsp)) return false;
        ModifyProfileInfoRsp o = (ModifyProfileInfoRsp) other;
        // Preserved unknown bytes count toward equality along with hold.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(this.hold, o.hold);
    }

    @Override
    public int hashCode() {
        // Reads the hash cached in Message's field; 0 means uncomputed, so a genuine hash of 0 is
        // recomputed each call.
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
        // With hold 5 the buffer ", hold=5" becomes "ModifyProfileInfoRsp{hold=5}"; with hold null
        // the empty buffer becomes "ModifyProfileInfoRsp{}".
        return builder.replace(0, 2, "ModifyProfileInfoRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ModifyProfileInfoRsp, Builder> {
        public Integer hold;

        public Builder hold(Integer hold) {
            this.hold = hold;
            return this;
        }

        @Override
        public ModifyProfileInfoRsp build() {
            return new ModifyProfileInfoRsp(hold, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ModifyProfileInfoRsp extends ProtoAdapter<ModifyProfileInfoRsp> {
        public ProtoAdapter_ModifyProfileInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ModifyProfileInfoRsp.class);
        }

        @Override
        public ModifyProfileInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag reports -1; if tag 1 appears twice, the later value
            // overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.hold(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is stored raw with its encoding so a re-encoded message
                        // still carries it.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, ModifyProfileInfoRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ModifyProfileInfoRsp value) {
            // With hold 5 and no unknown fields this gives 1 tag byte plus 1 varint byte, 2 in
            // total; with hold null the first term is 0.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold)
                    + value.unknownFields().size();
        }

        @Override
        public ModifyProfileInfoRsp redact(ModifyProfileInfoRsp value) {
            Builder builder = value.newBuilder();
            // hold is kept as is; redaction here only strips the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
