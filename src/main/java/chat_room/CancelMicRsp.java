/*
 * Defines a Wire protobuf message holding one optional 32-bit integer, placeholder at tag 1,
 * together with any unknown fields read from the wire. ADAPTER encodes and decodes it: decode
 * fills a Builder tag by tag and keeps unrecognised tags as unknown fields, while encode writes
 * placeholder and then those saved bytes. newBuilder copies both parts, so a message can be
 * changed and rebuilt without losing extra tags. CREATOR wraps ADAPTER for Android Parcel use.
 */
package chat_room;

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
public final class CancelMicRsp extends AndroidMessage<CancelMicRsp, CancelMicRsp.Builder> {
    public static final ProtoAdapter<CancelMicRsp> ADAPTER = new ProtoAdapter_CancelMicRsp();
    public static final Parcelable.Creator<CancelMicRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * Not applied by build or decode, so an absent tag 1 leaves placeholder null rather than 0.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 1
    )
    public final Integer placeholder;

    public CancelMicRsp(Integer placeholder) {
        // No unknown fields, so the encoded form holds only tag 1 when placeholder is set.
        this(placeholder, ByteString.EMPTY);
    }

    public CancelMicRsp(Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = this.placeholder;
        // Keeps the unknown bytes so that a rebuilt copy re-encodes them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CancelMicRsp)) {
            return false;
        } else {
            CancelMicRsp o = (CancelMicRsp)other;
            // Equal only when both the unknown fields and placeholder match. A null placeholder
            // equals only another null, not 0.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.placeholder, o.placeholder) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Integer.hashCode is the int value itself, so placeholder 7 adds 7 after the running
            // result is multiplied by 37.
            result = result * 37 + (this.placeholder != null ? this.placeholder.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.placeholder != null) {
            builder.append(", placeholder=");
            builder.append(this.placeholder);
        }

        // placeholder 0 prints as "CancelMicRsp{placeholder=0}". With a null placeholder nothing
        // is appended and the result is "CancelMicRsp{}".
        return builder.replace(0, 2, "CancelMicRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_CancelMicRsp extends ProtoAdapter<CancelMicRsp> {
        ProtoAdapter_CancelMicRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, CancelMicRsp.class);
        }

        public int encodedSize(CancelMicRsp value) {
            // placeholder 5 takes 2 bytes: 1 key byte and 1 varint byte. A negative value such as
            // -1 is sign-extended to a 64-bit varint and takes 1 + 10 = 11 bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CancelMicRsp value) throws IOException {
            // Only null is skipped, so an explicit 0 is still written as tag 1.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        public CancelMicRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 from nextTag marks the end of this message's bytes.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag 1 replaces the earlier value.
                        builder.placeholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag's wire type decides which raw adapter reads it, and
                        // the value is kept as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public CancelMicRsp redact(CancelMicRsp value) {
            Builder builder = value.newBuilder();
            // Nothing in placeholder is redacted; only the unknown fields are cleared.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<CancelMicRsp, Builder> {
        public Integer placeholder;

        public Builder() {
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public CancelMicRsp build() {
            // Unknown fields gathered during decode or newBuilder are attached here.
            return new CancelMicRsp(this.placeholder, super.buildUnknownFields());
        }
    }
}
