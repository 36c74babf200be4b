/*
 * Wraps a single enum-valued field, op (tag 1), in a protobuf request that can also be parcelled.
 * Operation.ADAPTER handles the enum in both directions. decode() catches a wire number that
 * Operation.ADAPTER does not recognise and keeps it as an unknown field, so re-encoding still
 * writes it. op stays null when it was not set or not recognised.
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
public final class GetOperationAccountReq extends AndroidMessage<GetOperationAccountReq, GetOperationAccountReq.Builder> {
    public static final ProtoAdapter<GetOperationAccountReq> ADAPTER = new ProtoAdapter_GetOperationAccountReq();

    public static final Parcelable.Creator<GetOperationAccountReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * This default is a constant only. Neither the constructors nor decode() apply it, so code
     * that reads a null op must choose this value itself.
     */
    public static final Operation DEFAULT_OP = Operation.hold;

    /**
     * 操作类别
     */
    @WireField(
            tag = 1,
            adapter = "cyvetro.Operation#ADAPTER"
    )
    public final Operation op;

    public GetOperationAccountReq(Operation op) {
        this(op, ByteString.EMPTY);
    }

    /**
     * op may be null, meaning absent. It is then left out of the encoded bytes and out of
     * toString().
     */
    public GetOperationAccountReq(Operation op, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.op = op;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.op = op;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetOperationAccountReq)) return false;
        GetOperationAccountReq o = (GetOperationAccountReq) other;
        // Internal.equals lets two absent ops compare equal, and the unknown bytes must match as
        // well.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(op, o.op);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The cached hash follows the same 37-multiplier pattern, with a null op counting as
            // 0.
            result = result * 37 + (op != null ? op.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (op != null) builder.append(", op=").append(op);
        return builder.replace(0, 2, "GetOperationAccountReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetOperationAccountReq, Builder> {
        public Operation op;

        /**
         * 操作类别
         */
        public Builder op(Operation op) {
            this.op = op;
            return this;
        }

        @Override
        public GetOperationAccountReq build() {
            return new GetOperationAccountReq(op, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetOperationAccountReq extends ProtoAdapter<GetOperationAccountReq> {
        public ProtoAdapter_GetOperationAccountReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetOperationAccountReq.class);
        }

        @Override
        public int encodedSize(GetOperationAccountReq value) {
            // A present op costs one tag byte (field 1, varint type) plus the varint of its
            // number. A null op adds 0.
            return Operation.ADAPTER.encodedSizeWithTag(1, value.op) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetOperationAccountReq value) throws IOException {
            Operation.ADAPTER.encodeWithTag(writer, 1, value.op);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetOperationAccountReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (; ; ) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        // If the number matches no Operation constant, the exception carries the
                        // raw value. It is kept as a varint unknown field under tag 1 so encode()
                        // writes it back, and op keeps its earlier value, which is null if tag 1
                        // was not seen before.
                        try {
                            builder.op(Operation.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Other tags are kept raw, each with its peeked wire encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetOperationAccountReq redact(GetOperationAccountReq value) {
            // Redaction drops the unknown bytes, including any unrecognised op number saved during
            // decode, and keeps op.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
