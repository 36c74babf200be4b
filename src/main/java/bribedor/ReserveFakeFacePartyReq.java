/*
 * Represents a request message that declares no fields, so its whole content is unrecognised bytes
 * kept by the Wire library. ADAPTER.decode records every tag as an unknown field, and encode
 * writes those bytes back as they were. An instance from the no-argument constructor encodes to
 * zero bytes. CREATOR reuses ADAPTER so the message can travel through an Android Parcel.
 */
package bribedor;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class ReserveFakeFacePartyReq extends AndroidMessage<ReserveFakeFacePartyReq, ReserveFakeFacePartyReq.Builder> {
    public static final ProtoAdapter<ReserveFakeFacePartyReq> ADAPTER;

    public static final Parcelable.Creator<ReserveFakeFacePartyReq> CREATOR;

    private static final long serialVersionUID = 0L;

    /**
     * Uses the empty byte string, giving a message with no content.
     */
    public ReserveFakeFacePartyReq() {
        this(ByteString.EMPTY);
    }

    public ReserveFakeFacePartyReq(ByteString unknownFields) {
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
        // Instances are equal when their unknown bytes match, so every no-argument instance equals
        // every other.
        if (other == this) return true;
        if (!(other instanceof ReserveFakeFacePartyReq)) return false;
        return unknownFields().equals(((ReserveFakeFacePartyReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Uses the hash of the unknown bytes alone, in line with equals.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        // The buffer starts empty, so replace only inserts the name and the output is always
        // "ReserveFakeFacePartyReq{}".
        return new StringBuilder().replace(0, 2, "ReserveFakeFacePartyReq{").append('}').toString();
    }

    static {
        // ADAPTER is assigned before CREATOR because newCreator needs the adapter.
        ADAPTER = new ProtoAdapter_ReserveFakeFacePartyReq();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    private static final class ProtoAdapter_ReserveFakeFacePartyReq extends ProtoAdapter<ReserveFakeFacePartyReq> {
        public ProtoAdapter_ReserveFakeFacePartyReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ReserveFakeFacePartyReq.class);
        }

        @Override
        public int encodedSize(ReserveFakeFacePartyReq value) {
            // The encoded size is just the unknown byte count, which is 0 for an empty instance.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReserveFakeFacePartyReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReserveFakeFacePartyReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed to endMessage, which closes this message's
            // bounds on the reader.
            long token = reader.beginMessage();
            // Every tag is unrecognised here, so each is read raw by its encoding and kept until
            // nextTag returns -1.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReserveFakeFacePartyReq redact(ReserveFakeFacePartyReq value) {
            // Dropping the unknown bytes leaves nothing, so the result equals new
            // ReserveFakeFacePartyReq().
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReserveFakeFacePartyReq, Builder> {
        @Override
        public ReserveFakeFacePartyReq build() {
            // Carries over any bytes added through addUnknownField or addUnknownFields.
            return new ReserveFakeFacePartyReq(super.buildUnknownFields());
        }
    }
}
