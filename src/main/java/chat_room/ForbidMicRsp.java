/*
 * Immutable protobuf response message holding a single nested MicSeats value at tag 1, mirroring
 * the exit response in shape. The private adapter handles size, encoding, decoding and redaction.
 * Decoding collects values in the Builder before building, and ADAPTER is reused for Parcel
 * transfer through CREATOR. Fields with unexpected tags are preserved as unknown bytes.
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
public final class ForbidMicRsp extends AndroidMessage<ForbidMicRsp, ForbidMicRsp.Builder> {
    public static final ProtoAdapter<ForbidMicRsp> ADAPTER = new ProtoAdapter_ForbidMicRsp();

    /**
     * Parcel writes and reads go through ADAPTER's protobuf bytes, so a parcelled copy equals the
     * original, unknown fields included.
     */
    public static final Parcelable.Creator<ForbidMicRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "chat_room.MicSeats#ADAPTER"
    )
    public final MicSeats micSeats;

    public ForbidMicRsp(MicSeats micSeats) {
        this(micSeats, ByteString.EMPTY);
    }

    /**
     * micSeats may be null, which encode treats as an absent tag 1.
     */
    public ForbidMicRsp(MicSeats micSeats, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.micSeats = micSeats;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.micSeats = micSeats;
        // Copying unknown fields into the builder lets a modified copy keep data from tags this
        // class does not handle.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ForbidMicRsp)) return false;
        ForbidMicRsp o = (ForbidMicRsp) other;
        // Two responses with the same seats differ if one retains unknown bytes the other lacks.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(micSeats, o.micSeats);
    }

    @Override
    public int hashCode() {
        // The cached value lives in the base Message, and 0 doubles as the unset marker.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (micSeats != null ? micSeats.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (micSeats != null) builder.append(", micSeats=").append(micSeats);
        // Without micSeats the output is "ForbidMicRsp{}". With it, the nested message's own
        // toString appears after "micSeats=".
        return builder.replace(0, 2, "ForbidMicRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_ForbidMicRsp extends ProtoAdapter<ForbidMicRsp> {
        public ProtoAdapter_ForbidMicRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ForbidMicRsp.class);
        }

        @Override
        public int encodedSize(ForbidMicRsp value) {
            // Keep this in sync with encode: a nested message costs its tag, a length prefix and
            // its body.
            return MicSeats.ADAPTER.encodedSizeWithTag(1, value.micSeats)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ForbidMicRsp value) throws IOException {
            MicSeats.ADAPTER.encodeWithTag(writer, 1, value.micSeats);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ForbidMicRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            // The loop stops at -1, the end of this message's byte range set by beginMessage.
            // endMessage then closes that range.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.micSeats(MicSeats.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // An unrecognised tag is stored with its own wire encoding, so re-encoding
                        // writes it in the same form.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ForbidMicRsp redact(ForbidMicRsp value) {
            Builder builder = value.newBuilder();
            // The nested MicSeats is redacted through its own adapter before the unknown fields
            // are cleared, so redaction reaches into the seats as well.
            if (builder.micSeats != null) builder.micSeats = MicSeats.ADAPTER.redact(builder.micSeats);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ForbidMicRsp, Builder> {
        public MicSeats micSeats;

        public Builder() {
        }

        public Builder micSeats(MicSeats micSeats) {
            this.micSeats = micSeats;
            return this;
        }

        @Override
        public ForbidMicRsp build() {
            // No validation happens here. Any field left unset stays null in the built message.
            return new ForbidMicRsp(micSeats, super.buildUnknownFields());
        }
    }
}
