/*
 * Defines a protobuf message on the Wire runtime that holds a single optional int32 at tag 1.
 * Callers construct it directly or through Builder. The nested adapter writes the field followed
 * by any preserved unknown bytes, and reads it back through a Builder while keeping tags it does
 * not recognise. The Parcelable CREATOR reuses that adapter.
 */
package midedex;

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
public final class ReportLocationRsp extends AndroidMessage<ReportLocationRsp, ReportLocationRsp.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Must stay above CREATOR, because newCreator captures ADAPTER during static initialisation.
     */
    public static final ProtoAdapter<ReportLocationRsp> ADAPTER = new ProtoAdapter_ReportLocationRsp();

    public static final Parcelable.Creator<ReportLocationRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

        /**
         * Not applied anywhere in this class: an unset placeholder stays null, and nothing is
         * written for it on the wire.
         */
        public static final Integer DEFAULT_PLACEHOLDER = 0;

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                tag = 1
        )
        public final Integer placeholder;

    public ReportLocationRsp(Integer placeholder) {
        this(placeholder, ByteString.EMPTY);
    }

    /**
     * unknownFields must be encoded protobuf bytes, since encode copies them out unchanged.
     */
    public ReportLocationRsp(Integer placeholder, final ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReportLocationRsp)) return false;
        ReportLocationRsp o = (ReportLocationRsp) other;
        // Equality includes unknown bytes, so a message decoded from input with extra tags differs
        // from one built with the same placeholder alone.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(placeholder, o.placeholder);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 stands for not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        // Worked case: placeholder 7 builds ", placeholder=7", and replacing its first two
        // characters gives ReportLocationRsp{placeholder=7}; when placeholder is null the result
        // is ReportLocationRsp{}.
        return builder.replace(0, 2, "ReportLocationRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_ReportLocationRsp extends ProtoAdapter<ReportLocationRsp> {
        public ProtoAdapter_ReportLocationRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ReportLocationRsp.class);
    }

        @Override
        public int encodedSize(ReportLocationRsp value) {
            // A null placeholder adds 0 bytes, which matches encode skipping it.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReportLocationRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReportLocationRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
        long token = reader.beginMessage();
            // Reads until nextTag returns -1; if tag 1 arrives more than once, the last value is
            // kept.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.placeholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    default: {
                        // Unknown tags are captured with their wire encoding so that encode can
                        // write them back.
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
        public ReportLocationRsp redact(ReportLocationRsp value) {
        // Only unknown fields are removed; placeholder is kept as it is.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReportLocationRsp, Builder> {
        public Integer placeholder;

        public Builder() {
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public ReportLocationRsp build() {
            // Passes the builder's collected unknown bytes to the new instance.
            return new ReportLocationRsp(placeholder, super.buildUnknownFields());
        }
    }
}
