/*
 * Defines a protobuf request message that declares no fields, so every field read from the wire is
 * kept as unknown bytes, and those bytes are all it holds. The adapter decodes by collecting each
 * tag into the builder's unknown fields. It encodes by writing those bytes back and sizes by their
 * length, so the bytes written match the bytes decoded. Builder, newBuilder and redact all pass
 * through the same unknown-field buffer, and CREATOR sends instances across Android parcels
 * through this same adapter.
 */
package cyvetro;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public class GetVipInfoReq extends AndroidMessage<GetVipInfoReq, GetVipInfoReq.Builder> {
    public static final ProtoAdapter<GetVipInfoReq> ADAPTER = new ProtoAdapter_GetVipInfoReq();

    /**
     * Parceling goes through ADAPTER, so a parcelled request carries exactly the bytes encode
     * would write.
     */
    public static final Parcelable.Creator<GetVipInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public GetVipInfoReq() {
        this(ByteString.EMPTY);
    }

    public GetVipInfoReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetVipInfoReq)) return false;
        GetVipInfoReq o = (GetVipInfoReq) other;
        return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from the message base class, where 0 means not yet
        // computed; a hash that really is 0 is just recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copying the unknown fields is what lets a rebuilt request keep every byte of the
        // original.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is appended first, so replace(0, 2, ...) on the empty builder just inserts the
        // prefix, giving GetVipInfoReq{}.
        return builder.replace(0, 2, "GetVipInfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetVipInfoReq, Builder> {
        @Override
        public GetVipInfoReq build() {
            return new GetVipInfoReq(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetVipInfoReq extends ProtoAdapter<GetVipInfoReq> {
        public ProtoAdapter_GetVipInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetVipInfoReq.class);
        }

        @Override
        public GetVipInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; each field is read with the
            // raw adapter for its wire encoding and stored as it was.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            // endMessage needs the token from beginMessage so the reader returns to the bounds of
            // any enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, GetVipInfoReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(GetVipInfoReq value) {
            // Must equal the byte count encode writes, because a nested message's length prefix is
            // taken from this size.
            return value.unknownFields().size();
        }

        @Override
        public GetVipInfoReq redact(GetVipInfoReq value) {
            Builder builder = value.newBuilder();
            // Dropping the unknown fields leaves nothing, so a redacted request is always empty.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
