/*
 * Carries a single optional 64-bit time value and converts it to and from protobuf bytes through
 * Wire. The static ADAPTER does the work in both directions and backs Parcelable support through
 * CREATOR. Builder holds the mutable state until build() makes an immutable message with the
 * gathered unknown fields. Decoding keeps unrecognised tags, and they are written back unchanged
 * after tag 1.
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

public final class DoReportRedPointRsp extends AndroidMessage<DoReportRedPointRsp, DoReportRedPointRsp.Builder> {
    public static final ProtoAdapter<DoReportRedPointRsp> ADAPTER = new ProtoAdapter_DoReportRedPointRsp();

    public static final Parcelable.Creator<DoReportRedPointRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    /**
     * 返回的时间
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long timeStamp;

    public DoReportRedPointRsp(Long timeStamp) {
        this(timeStamp, ByteString.EMPTY);
    }

    /**
     * A null timeStamp means the field is absent: nothing is encoded for tag 1, and toString shows
     * only DoReportRedPointRsp{}.
     */
    public DoReportRedPointRsp(Long timeStamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.timeStamp = timeStamp;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.timeStamp = timeStamp;
        // The unknown fields are carried over too, so build() on an unchanged builder gives a
        // message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DoReportRedPointRsp)) return false;
        DoReportRedPointRsp o = (DoReportRedPointRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(timeStamp, o.timeStamp);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The cache is keyed on 0, so a message whose combined hash is 0 is recomputed on each
            // call, though it still returns the same value.
            result = result * 37 + (timeStamp != null ? timeStamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (timeStamp != null) builder.append(", timeStamp=").append(timeStamp);
        return builder.replace(0, 2, "DoReportRedPointRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DoReportRedPointRsp, Builder> {
        public Long timeStamp;

        public Builder timeStamp(Long timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        @Override
        public DoReportRedPointRsp build() {
            return new DoReportRedPointRsp(timeStamp, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DoReportRedPointRsp extends ProtoAdapter<DoReportRedPointRsp> {
        public ProtoAdapter_DoReportRedPointRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DoReportRedPointRsp.class);
        }

        @Override
        public int encodedSize(DoReportRedPointRsp value) {
            // timeStamp=1 costs 2 bytes (the key 0x08 and one value byte). Each further 7 bits of
            // magnitude adds one byte, up to ten bytes for large or negative values.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.timeStamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DoReportRedPointRsp value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timeStamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DoReportRedPointRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A later tag 1 in the same message overwrites an earlier one.
                    case 1: builder.timeStamp(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Reading the value through the raw adapter moves the reader past the
                        // unknown field, which nextTag needs in order to reach the following tag.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage must receive the token returned by beginMessage; the two calls bound the
            // loop to this message's bytes.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DoReportRedPointRsp redact(DoReportRedPointRsp value) {
            // No field is redacted, so this keeps timeStamp and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
