/*
 * Carries one optional 32-bit count and turns it into protobuf bytes and back using Wire. The
 * static ADAPTER does all sizing, encoding and decoding, and CREATOR reuses it so an Android
 * Parcel holds the same encoded bytes. Builder gathers num and any unknown fields, and build()
 * freezes them into an immutable message. newBuilder() copies a message back into a Builder for
 * edits. Tags the adapter does not know are kept as unknown fields and written after num, so they
 * survive a decode followed by a re-encode.
 */
package seldavio;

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

public final class DoRedPointIncrRsp extends AndroidMessage<DoRedPointIncrRsp, DoRedPointIncrRsp.Builder> {
    public static final ProtoAdapter<DoRedPointIncrRsp> ADAPTER = new ProtoAdapter_DoRedPointIncrRsp();

    public static final Parcelable.Creator<DoRedPointIncrRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_NUM = 0;

    /**
     * 红点数字
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer num;

    public DoRedPointIncrRsp(Integer num) {
        this(num, ByteString.EMPTY);
    }

    public DoRedPointIncrRsp(Integer num, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.num = num;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.num = num;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DoRedPointIncrRsp)) return false;
        DoRedPointIncrRsp o = (DoRedPointIncrRsp) other;
        // Unknown fields count toward equality, so two messages with the same num but different
        // unrecognised tags are unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(num, o.num);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a result that really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (num != null ? num.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (num != null) builder.append(", num=").append(num);
        // Each present field adds a leading ", " that replace turns into the class prefix: num=7
        // gives DoRedPointIncrRsp{num=7}. With num null the builder is empty, and the result is
        // still DoRedPointIncrRsp{} because replace clamps the end index to the length.
        return builder.replace(0, 2, "DoRedPointIncrRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DoRedPointIncrRsp, Builder> {
        public Integer num;

        public Builder num(Integer num) {
            this.num = num;
            return this;
        }

        @Override
        public DoRedPointIncrRsp build() {
            return new DoRedPointIncrRsp(num, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DoRedPointIncrRsp extends ProtoAdapter<DoRedPointIncrRsp> {
        public ProtoAdapter_DoRedPointIncrRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DoRedPointIncrRsp.class);
        }

        @Override
        public int encodedSize(DoRedPointIncrRsp value) {
            // A null num adds 0 bytes. num=5 costs one key byte (tag 1, varint) plus one value
            // byte, 2 in all, and num=300 needs a two-byte varint, 3 in all.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.num)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DoRedPointIncrRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.num);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DoRedPointIncrRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up; if tag 1 appears twice, the
            // later value replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.num(ProtoAdapter.INT32.decode(reader)); break;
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
        public DoRedPointIncrRsp redact(DoRedPointIncrRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
