/*
 * Carries a count and a time value as two optional 64-bit integers and converts them to and from
 * protobuf bytes with Wire. ADAPTER handles sizing, encoding and decoding, and CREATOR wraps it
 * for Android Parcels. Builder is the mutable side, and build() turns it into an immutable message
 * together with the collected unknown fields. Encoding writes tag 1, then tag 2, then any unknown
 * fields kept from decoding.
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

/**
 * 上报红点显示数字
 */
public final class DoReportRedPointReq extends AndroidMessage<DoReportRedPointReq, DoReportRedPointReq.Builder> {
    public static final ProtoAdapter<DoReportRedPointReq> ADAPTER = new ProtoAdapter_DoReportRedPointReq();

    public static final Parcelable.Creator<DoReportRedPointReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_REDPOINTCOUNT = 0L;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    /**
     * 上报的展示的红点数字
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long redPointCount;

    /**
     * 上报展示的时间
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long timeStamp;

    public DoReportRedPointReq(Long redPointCount, Long timeStamp) {
        this(redPointCount, timeStamp, ByteString.EMPTY);
    }

    /**
     * Either value may be null, meaning the field is absent: encodedSize counts 0 bytes for it,
     * encode writes nothing for it and toString omits it.
     */
    public DoReportRedPointReq(Long redPointCount, Long timeStamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.redPointCount = redPointCount;
        this.timeStamp = timeStamp;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.redPointCount = redPointCount;
        builder.timeStamp = timeStamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DoReportRedPointReq)) return false;
        DoReportRedPointReq o = (DoReportRedPointReq) other;
        // After the unknown fields are compared, each value is compared with null-safe
        // Internal.equals, so messages that differ only in unrecognised tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(redPointCount, o.redPointCount)
                && Internal.equals(timeStamp, o.timeStamp);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next field's hash, so swapping the two
            // values normally changes the result; a null field contributes 0.
            result = result * 37 + (redPointCount != null ? redPointCount.hashCode() : 0);
            result = result * 37 + (timeStamp != null ? timeStamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (redPointCount != null) builder.append(", redPointCount=").append(redPointCount);
        if (timeStamp != null) builder.append(", timeStamp=").append(timeStamp);
        // With only timeStamp set to 9, the builder holds ", timeStamp=9", and replace yields
        // DoReportRedPointReq{timeStamp=9}.
        return builder.replace(0, 2, "DoReportRedPointReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DoReportRedPointReq, Builder> {
        public Long redPointCount;

        public Long timeStamp;

        public Builder redPointCount(Long redPointCount) {
            this.redPointCount = redPointCount;
            return this;
        }

        public Builder timeStamp(Long timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        @Override
        public DoReportRedPointReq build() {
            return new DoReportRedPointReq(redPointCount, timeStamp, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DoReportRedPointReq extends ProtoAdapter<DoReportRedPointReq> {
        public ProtoAdapter_DoReportRedPointReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DoReportRedPointReq.class);
        }

        @Override
        public int encodedSize(DoReportRedPointReq value) {
            // With redPointCount=3 and timeStamp null, the size is 2 bytes: the key 0x08 plus one
            // value byte. Adding timeStamp=200 adds the key 0x10 and a two-byte varint, 5 bytes in
            // all. A negative value takes ten bytes.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.redPointCount)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.timeStamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DoReportRedPointReq value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.redPointCount);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timeStamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DoReportRedPointReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Tags may arrive in any order because each case sets only its own Builder
                    // field; when a tag repeats, its last value is kept.
                    case 1: builder.redPointCount(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.timeStamp(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // Any other tag is read by the raw adapter for its wire type and kept, so
                        // fields this class does not define pass through a re-encode.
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
        public DoReportRedPointReq redact(DoReportRedPointReq value) {
            // Neither field is marked redacted, so the copy keeps both values and drops only the
            // unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
