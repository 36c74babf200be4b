/*
 * Defines a Wire protobuf response message with one optional 32-bit integer field, placeholder, at
 * tag 1. Instances come from the constructors or the nested Builder, and the nested adapter
 * encodes the field followed by any unknown fields kept from decoding. Decoding walks tags until
 * the message ends, routes tag 1 into the Builder and stores every other tag as an unknown field.
 */
package zaltemex;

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
 * Immutable; placeholder may be null, which every method here treats as absent.
 */
public final class TimedPartyAnswerAssignmentRsp extends AndroidMessage<TimedPartyAnswerAssignmentRsp, TimedPartyAnswerAssignmentRsp.Builder> {
    public static final ProtoAdapter<TimedPartyAnswerAssignmentRsp> ADAPTER = new ProtoAdapter_TimedPartyAnswerAssignmentRsp();
    public static final Parcelable.Creator<TimedPartyAnswerAssignmentRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * This default is not substituted on decode or construction, so a missing tag 1 leaves
     * placeholder null rather than 0.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    /**
     * INT32 is a plain varint, so a negative value is sign-extended and takes ten bytes on the
     * wire.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    public TimedPartyAnswerAssignmentRsp(Integer placeholder) {
        this(placeholder, ByteString.EMPTY);
    }

    public TimedPartyAnswerAssignmentRsp(Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        // Carrying the unknown fields into the Builder keeps them through an edit and rebuild.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TimedPartyAnswerAssignmentRsp)) return false;
        TimedPartyAnswerAssignmentRsp o = (TimedPartyAnswerAssignmentRsp) other;
        // Unrecognised bytes take part in equality alongside placeholder.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(placeholder, o.placeholder);
    }

    @Override
    public int hashCode() {
        // The hash is cached lazily; a computed hash of 0 is not remembered and is recalculated
        // each time.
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
        // With placeholder 7 the buffer holds ", placeholder=7" and the result is
        // TimedPartyAnswerAssignmentRsp{placeholder=7}; with null the result is
        // TimedPartyAnswerAssignmentRsp{}.
        return builder.replace(0, 2, "TimedPartyAnswerAssignmentRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TimedPartyAnswerAssignmentRsp, Builder> {
        public Integer placeholder;

        public Builder() {
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public TimedPartyAnswerAssignmentRsp build() {
            // An unset placeholder stays null in the built message.
            return new TimedPartyAnswerAssignmentRsp(placeholder, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TimedPartyAnswerAssignmentRsp extends ProtoAdapter<TimedPartyAnswerAssignmentRsp> {
        public ProtoAdapter_TimedPartyAnswerAssignmentRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyAnswerAssignmentRsp.class);
        }

        @Override
        public int encodedSize(TimedPartyAnswerAssignmentRsp value) {
            // For placeholder 1 this is 2 bytes, key 0x08 plus value 1; a null placeholder
            // contributes 0, which leaves only the unknown bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TimedPartyAnswerAssignmentRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            // Unknown bytes follow the known field, which matches the size counted above.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TimedPartyAnswerAssignmentRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Other tags are decoded by their wire type and kept, so a later encode
                        // writes them back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public TimedPartyAnswerAssignmentRsp redact(TimedPartyAnswerAssignmentRsp value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped; placeholder is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
