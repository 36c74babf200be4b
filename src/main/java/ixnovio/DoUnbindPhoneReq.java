/*
 * A protobuf message with no declared fields, handled through the Wire runtime and passable
 * between Android components through CREATOR. Its adapter keeps every tag it reads as an unknown
 * field and writes those bytes back unchanged, so a decode followed by an encode round-trips the
 * data. Equality and hashing depend only on those unknown bytes. The Builder gathers unknown
 * fields and build wraps them in a new instance.
 */
package ixnovio;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class DoUnbindPhoneReq extends AndroidMessage<DoUnbindPhoneReq, DoUnbindPhoneReq.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * CREATOR on the next line is built from ADAPTER, and static fields initialize in source
     * order, so ADAPTER must stay declared above it.
     */
    public static final ProtoAdapter<DoUnbindPhoneReq> ADAPTER = new ProtoAdapter_DoUnbindPhoneReq();
    public static final Parcelable.Creator<DoUnbindPhoneReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public DoUnbindPhoneReq() {
        this(ByteString.EMPTY);
    }

    public DoUnbindPhoneReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public boolean equals(Object other) {
        return other instanceof DoUnbindPhoneReq
                && unknownFields().equals(((DoUnbindPhoneReq) other).unknownFields());
    }

    public int hashCode() {
        return this.unknownFields().hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replace clamps its range to zero length and simply inserts the
        // prefix, which gives "DoUnbindPhoneReq{}".
        return builder.replace(0, 2, "DoUnbindPhoneReq{").append('}').toString();
    }

    public DoUnbindPhoneReq.Builder newBuilder() {
        DoUnbindPhoneReq.Builder builder = new DoUnbindPhoneReq.Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_DoUnbindPhoneReq extends ProtoAdapter<DoUnbindPhoneReq> {
        public ProtoAdapter_DoUnbindPhoneReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DoUnbindPhoneReq.class);
        }

        public int encodedSize(DoUnbindPhoneReq value) {
            // The size has to match exactly what encode writes; with no declared fields both are
            // just the stored unknown bytes.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DoUnbindPhoneReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public DoUnbindPhoneReq decode(ProtoReader reader) throws IOException {
            DoUnbindPhoneReq.Builder builder = new DoUnbindPhoneReq.Builder();

            long token = reader.beginMessage();

            // nextTag returns -1 once the bytes opened by beginMessage are used up, and endMessage
            // must then get the same token. Each field is read with the raw adapter for its wire
            // encoding, so no data is skipped.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }

            reader.endMessage(token);
            return builder.build();
        }

        public DoUnbindPhoneReq redact(DoUnbindPhoneReq value) {
            DoUnbindPhoneReq.Builder builder = value.newBuilder();
            // Redaction here drops all unknown fields, which leaves an empty message.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DoUnbindPhoneReq, DoUnbindPhoneReq.Builder> {
        public DoUnbindPhoneReq build() {
            return new DoUnbindPhoneReq(super.buildUnknownFields());
        }
    }
}
