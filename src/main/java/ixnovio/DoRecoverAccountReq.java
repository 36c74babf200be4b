/*
 * Defines a request message with no declared fields that ADAPTER turns into protobuf bytes and
 * back. Everything read from the wire is kept as an unknown field and written back out unchanged.
 * Equality and hashing compare only those bytes. CREATOR reuses ADAPTER for Android Parcel
 * transport.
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
public final class DoRecoverAccountReq extends AndroidMessage<DoRecoverAccountReq, DoRecoverAccountReq.Builder> {
    public static final ProtoAdapter<DoRecoverAccountReq> ADAPTER = new ProtoAdapter_DoRecoverAccountReq();

    public static final Parcelable.Creator<DoRecoverAccountReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public DoRecoverAccountReq() {
        this(ByteString.EMPTY);
    }

    public DoRecoverAccountReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal exactly when their preserved unknown bytes match; freshly
        // constructed ones are equal.
        return other instanceof DoRecoverAccountReq
                && unknownFields().equals(((DoRecoverAccountReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Recomputed from the unknown bytes on each call instead of being cached.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so the clamped replace always gives "DoRecoverAccountReq{}".
        return builder.replace(0, 2, "DoRecoverAccountReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DoRecoverAccountReq, Builder> {
        @Override
        public DoRecoverAccountReq build() {
            return new DoRecoverAccountReq(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DoRecoverAccountReq extends ProtoAdapter<DoRecoverAccountReq> {
        public ProtoAdapter_DoRecoverAccountReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DoRecoverAccountReq.class);
        }

        @Override
        public int encodedSize(DoRecoverAccountReq value) {
            // Must match encode, which writes only the unknown bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DoRecoverAccountReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DoRecoverAccountReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // With no declared fields, every tag goes to the unknown fields; the encoding is
            // peeked after nextTag and before the value is read.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            // Closes the bounds that beginMessage opened.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DoRecoverAccountReq redact(DoRecoverAccountReq value) {
            // The result has no content once the unknown fields are cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
