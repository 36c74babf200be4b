/*
 * Immutable Wire protobuf response carrying one optional int32 placeholder under tag 1. It is
 * built through the constructor or Builder and converted back with newBuilder. The nested adapter
 * encodes and decodes it, and CREATOR parcels it with that same adapter. Tags other than 1 survive
 * decoding as unknown fields and are appended after the placeholder when it is encoded again.
 */
package sybevo;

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

/**
 * 上报已读信息_回包
 */
public final class ReportHasReadRsp extends AndroidMessage<ReportHasReadRsp, ReportHasReadRsp.Builder> {
    public static final ProtoAdapter<ReportHasReadRsp> ADAPTER = new ProtoAdapter_ReportHasReadRsp();

    public static final Parcelable.Creator<ReportHasReadRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Decode and build do not apply this value: a message decoded without tag 1 keeps placeholder
     * as null.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    /**
     * 占位
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    public ReportHasReadRsp(Integer placeholder) {
        this(placeholder, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of fields this class does not model; passing
     * ByteString.EMPTY, as the one-argument constructor does, means there are none.
     */
    public ReportHasReadRsp(Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        // Carrying unknown fields over means newBuilder().build() yields a message equal to this
        // one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReportHasReadRsp)) return false;
        ReportHasReadRsp o = (ReportHasReadRsp) other;
        // Internal.equals treats two null placeholders as equal, so two empty responses with the
        // same unknown fields compare equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(placeholder, o.placeholder);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null placeholder adds 0 here, the same as Integer 0, so those two messages share a
            // hash but stay unequal.
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        // With placeholder 5 the parts read ", placeholder=5", and the result is
        // ReportHasReadRsp{placeholder=5}.
        return builder.replace(0, 2, "ReportHasReadRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReportHasReadRsp, Builder> {
        public Integer placeholder;

        public Builder() {
        }

        /**
         * 占位
         */
        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public ReportHasReadRsp build() {
            return new ReportHasReadRsp(placeholder, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReportHasReadRsp extends ProtoAdapter<ReportHasReadRsp> {
        public ProtoAdapter_ReportHasReadRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ReportHasReadRsp.class);
        }

        @Override
        public int encodedSize(ReportHasReadRsp value) {
            // INT32 encodes negative values as ten-byte varints, so a negative placeholder costs
            // more than a small positive one, and null costs nothing.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReportHasReadRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReportHasReadRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value, so the last one read wins.
                    case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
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
        public ReportHasReadRsp redact(ReportHasReadRsp value) {
            // The placeholder is kept, and only unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
