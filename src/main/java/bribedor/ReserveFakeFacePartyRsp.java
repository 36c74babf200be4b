/*
 * An immutable Wire protobuf message with four optional fields: status (tag 1), needWaitTime (tag
 * 2), prepare_number (tag 3) and is_reserved (tag 4). The nested adapter handles the wire format.
 * It writes the known fields in tag order and then the raw unknown-field bytes. When reading, it
 * loops over tags and fills a Builder, whose build() creates the message. Tags it does not
 * recognise, and status numbers with no matching constant, are kept as unknown fields, so decoding
 * and then re-encoding keeps them. The hash code is computed on first use and cached in the
 * inherited hashCode field.
 */
package bribedor;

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
public final class ReserveFakeFacePartyRsp extends AndroidMessage<ReserveFakeFacePartyRsp, ReserveFakeFacePartyRsp.Builder> {
    /**
     * CREATOR is built from ADAPTER, so ADAPTER must stay above it; Java runs static initialisers
     * in text order, and swapping the two lines would give newCreator a null adapter.
     */
    public static final ProtoAdapter<ReserveFakeFacePartyRsp> ADAPTER = new ProtoAdapter_ReserveFakeFacePartyRsp();
    public static final Creator<ReserveFakeFacePartyRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * Nothing in this class applies these defaults: build and decode leave an absent field as
     * null, so callers must handle null themselves.
     */
    public static final FakeFacePartyStatus DEFAULT_STATUS = FakeFacePartyStatus.FakeFacePartyStatusNoUse;
    public static final Long DEFAULT_NEEDWAITTIME = 0L;
    public static final Integer DEFAULT_PREPARE_NUMBER = 0;
    public static final Boolean DEFAULT_IS_RESERVED = false;
    @WireField(tag = 1, adapter = "bribedor.FakeFacePartyStatus#ADAPTER")
    public final FakeFacePartyStatus status;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long needWaitTime;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer prepare_number;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_reserved;

    private static final class ProtoAdapter_ReserveFakeFacePartyRsp extends ProtoAdapter<ReserveFakeFacePartyRsp> {
        public ProtoAdapter_ReserveFakeFacePartyRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ReserveFakeFacePartyRsp.class);
        }

        public int encodedSize(ReserveFakeFacePartyRsp value) {
            // Must agree byte for byte with encode below. A null field adds zero, because Wire's
            // encodedSizeWithTag skips null values, and the unknown-field bytes are counted at
            // their raw length.
            return FakeFacePartyStatus.ADAPTER.encodedSizeWithTag(1, value.status) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.needWaitTime) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.prepare_number) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_reserved) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReserveFakeFacePartyRsp value) throws IOException {
            FakeFacePartyStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.needWaitTime);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.prepare_number);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_reserved);
            // Unknown fields are written after the known ones, exactly as they were captured, so
            // data from a newer schema survives a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public ReserveFakeFacePartyRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage after the loop; it
            // marks where this nested message ends in the stream.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 means the message has no more fields, so the loop stops and the
                // builder is finished.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        try {
                            builder.status(FakeFacePartyStatus.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 2:
                        builder.needWaitTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.prepare_number(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.is_reserved(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // For an unrecognised tag, the field's wire type is checked first, so that
                        // the matching raw adapter consumes exactly that field's bytes before the
                        // next tag is read.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public ReserveFakeFacePartyRsp redact(ReserveFakeFacePartyRsp value) {
            // Redaction only removes unknown fields; all four known fields are copied over
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReserveFakeFacePartyRsp, Builder> {
        public Boolean is_reserved;
        public Long needWaitTime;
        public Integer prepare_number;
        public FakeFacePartyStatus status;

        public Builder is_reserved(Boolean is_reserved) {
            this.is_reserved = is_reserved;
            return this;
        }

        public Builder needWaitTime(Long needWaitTime) {
            this.needWaitTime = needWaitTime;
            return this;
        }

        public Builder prepare_number(Integer prepare_number) {
            this.prepare_number = prepare_number;
            return this;
        }

        public Builder status(FakeFacePartyStatus status) {
            this.status = status;
            return this;
        }

        public ReserveFakeFacePartyRsp build() {
            // buildUnknownFields collects every field added through addUnknownField, both while
            // decoding and through newBuilder.
            return new ReserveFakeFacePartyRsp(this.status, this.needWaitTime, this.prepare_number, this.is_reserved, super.buildUnknownFields());
        }
    }

    /**
     * A convenience constructor that creates a message with no unknown fields.
     */
    public ReserveFakeFacePartyRsp(FakeFacePartyStatus status, Long needWaitTime, Integer prepare_number, Boolean is_reserved) {
        this(status, needWaitTime, prepare_number, is_reserved, ByteString.EMPTY);
    }

    public ReserveFakeFacePartyRsp(FakeFacePartyStatus status, Long needWaitTime, Integer prepare_number, Boolean is_reserved, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = status;
        this.needWaitTime = needWaitTime;
        this.prepare_number = prepare_number;
        this.is_reserved = is_reserved;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.status = this.status;
        builder.needWaitTime = this.needWaitTime;
        builder.prepare_number = this.prepare_number;
        builder.is_reserved = this.is_reserved;
        // The unknown fields are copied as well, so newBuilder().build() gives a message that
        // equals this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ReserveFakeFacePartyRsp)) {
            return false;
        }
        ReserveFakeFacePartyRsp o = (ReserveFakeFacePartyRsp) other;
        // Two messages with the same four fields but different unknown-field bytes are not equal.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.status, o.status) && Internal.equals(this.needWaitTime, o.needWaitTime) && Internal.equals(this.prepare_number, o.prepare_number) && Internal.equals(this.is_reserved, o.is_reserved))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Zero means the hash has not been computed yet; a message whose real hash is zero is
        // recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The hash chains as ((((unknown*37 + status)*37 + needWaitTime)*37 + prepare_number)*37 +
        // is_reserved), with 0 used for each null field.
        int result2 = (unknownFields().hashCode() * 37) + (this.status != null ? this.status.hashCode() : 0);
        int i = result2 * 37;
        int hashCode = this.needWaitTime != null ? this.needWaitTime.hashCode() : 0;
        int i2 = (i + hashCode) * 37;
        hashCode = this.prepare_number != null ? this.prepare_number.hashCode() : 0;
        result2 = (i2 + hashCode) * 37;
        hashCode = this.is_reserved != null ? this.is_reserved.hashCode() : 0;
        result = result2 + hashCode;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.status != null) {
            builder.append(", status=").append(this.status);
        }
        if (this.needWaitTime != null) {
            builder.append(", needWaitTime=").append(this.needWaitTime);
        }
        if (this.prepare_number != null) {
            builder.append(", prepare_number=").append(this.prepare_number);
        }
        if (this.is_reserved != null) {
            builder.append(", is_reserved=").append(this.is_reserved);
        }
        // Each field that is present adds a leading ", ", and replace swaps the first two
        // characters for the prefix. For example, ", status=X" becomes
        // "ReserveFakeFacePartyRsp{status=X}". With no fields set the builder is empty, replace
        // shortens its end to length 0, and the result is "ReserveFakeFacePartyRsp{}".
        return builder.replace(0, 2, "ReserveFakeFacePartyRsp{").append('}').toString();
    }
}
