/*
 * Defines a request message with no declared fields and converts it to and from protobuf bytes
 * through ADAPTER. Any field that appears on the wire is kept as an unknown field, so decoding and
 * then encoding gives back the same field data. Equality and hashing depend only on those unknown
 * fields. CREATOR reuses ADAPTER for Android Parcel transport.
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
public final class DoQueryBindInviteCodeReq extends AndroidMessage<DoQueryBindInviteCodeReq, DoQueryBindInviteCodeReq.Builder> {
    public static final ProtoAdapter<DoQueryBindInviteCodeReq> ADAPTER = new ProtoAdapter_DoQueryBindInviteCodeReq();

    public static final Parcelable.Creator<DoQueryBindInviteCodeReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public DoQueryBindInviteCodeReq() {
        this(ByteString.EMPTY);
    }

    public DoQueryBindInviteCodeReq(ByteString unknownFields) {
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
        // With no declared fields, two instances are equal exactly when their preserved unknown
        // bytes match; two freshly constructed instances are equal.
        return other instanceof DoQueryBindInviteCodeReq
                && unknownFields().equals(((DoQueryBindInviteCodeReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Not cached as in messages with fields; it is recomputed from the unknown bytes on each
        // call.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replace(0, 2, ...) clamps to length 0 and the text is always
        // "DoQueryBindInviteCodeReq{}".
        return builder.replace(0, 2, "DoQueryBindInviteCodeReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DoQueryBindInviteCodeReq, Builder> {
        @Override
        public DoQueryBindInviteCodeReq build() {
            return new DoQueryBindInviteCodeReq(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DoQueryBindInviteCodeReq extends ProtoAdapter<DoQueryBindInviteCodeReq> {
        public ProtoAdapter_DoQueryBindInviteCodeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DoQueryBindInviteCodeReq.class);
        }

        @Override
        public int encodedSize(DoQueryBindInviteCodeReq value) {
            // Must match encode, which writes only the unknown bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DoQueryBindInviteCodeReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DoQueryBindInviteCodeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Every tag lands in the unknown fields because this message declares none;
            // peekFieldEncoding has to come after nextTag and before the value is read.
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
        public DoQueryBindInviteCodeReq redact(DoQueryBindInviteCodeReq value) {
            // Clearing the unknown fields leaves an instance with no content at all.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
