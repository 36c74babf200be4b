/*
 * Represents a request message that declares no fields, so its only content is bytes the Wire
 * library could not match to a field. ADAPTER.decode stores every tag it reads as an unknown
 * field, and encode writes those bytes back unchanged. An instance made with the no-argument
 * constructor therefore encodes to zero bytes. CREATOR reuses ADAPTER to send the message through
 * an Android Parcel.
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
public final class RecoverCallTimesReq extends AndroidMessage<RecoverCallTimesReq, RecoverCallTimesReq.Builder> {
    public static final ProtoAdapter<RecoverCallTimesReq> ADAPTER;

    public static final Parcelable.Creator<RecoverCallTimesReq> CREATOR;

    private static final long serialVersionUID = 0L;

    public RecoverCallTimesReq() {
        // Uses the empty byte string, giving a message with no content at all.
        this(ByteString.EMPTY);
    }

    public RecoverCallTimesReq(ByteString unknownFields) {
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
        // Equality depends only on the unknown bytes, so any two instances made with the
        // no-argument constructor are equal.
        return other instanceof RecoverCallTimesReq
                && unknownFields().equals(((RecoverCallTimesReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Uses the hash of the unknown bytes alone, consistent with equals.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        // The buffer is empty, so replace only inserts the name and the result is always
        // "RecoverCallTimesReq{}".
        return new StringBuilder().replace(0, 2, "RecoverCallTimesReq{").append('}').toString();
    }

    static {
        // ADAPTER is assigned before CREATOR because newCreator needs the adapter.
        ADAPTER = new ProtoAdapter_RecoverCallTimesReq();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    private static final class ProtoAdapter_RecoverCallTimesReq extends ProtoAdapter<RecoverCallTimesReq> {
        public ProtoAdapter_RecoverCallTimesReq() {
            super(FieldEncoding.LENGTH_DELIMITED, RecoverCallTimesReq.class);
        }

        @Override
        public int encodedSize(RecoverCallTimesReq value) {
            // The size is exactly the unknown byte count, which is 0 for an empty instance.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RecoverCallTimesReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RecoverCallTimesReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed to endMessage, which closes this message's
            // bounds on the reader.
            long token = reader.beginMessage();
            // With no declared tags, every tag is read raw by its wire encoding and kept, until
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
        public RecoverCallTimesReq redact(RecoverCallTimesReq value) {
            // Clearing the unknown bytes leaves nothing, so the result equals new
            // RecoverCallTimesReq().
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RecoverCallTimesReq, Builder> {
        @Override
        public RecoverCallTimesReq build() {
            // Carries over any bytes added through addUnknownField or addUnknownFields.
            return new RecoverCallTimesReq(super.buildUnknownFields());
        }
    }
}
