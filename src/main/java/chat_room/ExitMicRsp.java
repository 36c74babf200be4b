/*
 * Immutable protobuf response message whose only known field is a nested MicSeats message at tag
 * 1. It follows the same Wire pattern as the other messages in this package: the nested adapter
 * writes and reads bytes, decode fills a Builder, and ADAPTER backs the Parcelable CREATOR. Tags
 * the adapter does not handle are kept as unknown fields and written back on encode.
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
public final class ExitMicRsp extends AndroidMessage<ExitMicRsp, ExitMicRsp.Builder> {
    public static final ProtoAdapter<ExitMicRsp> ADAPTER = new ProtoAdapter_ExitMicRsp();

    public static final Parcelable.Creator<ExitMicRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "chat_room.MicSeats#ADAPTER"
    )
    public final MicSeats micSeats;

    public ExitMicRsp(MicSeats micSeats) {
        // ByteString.EMPTY stands for "no retained unknown fields", the state a message built
        // directly by callers starts in.
        this(micSeats, ByteString.EMPTY);
    }

    public ExitMicRsp(MicSeats micSeats, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.micSeats = micSeats;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.micSeats = micSeats;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ExitMicRsp)) return false;
        ExitMicRsp o = (ExitMicRsp) other;
        // Equality compares micSeats by value through its own equals, plus the retained unknown
        // bytes.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(micSeats, o.micSeats);
    }

    @Override
    public int hashCode() {
        // The lazily cached hash starts from the unknown-field hash and adds micSeats times 37. A
        // value of 0 is treated as not yet computed.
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
        // With micSeats null nothing is appended, and replace on the empty builder still gives
        // "ExitMicRsp{}".
        return builder.replace(0, 2, "ExitMicRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_ExitMicRsp extends ProtoAdapter<ExitMicRsp> {
        public ProtoAdapter_ExitMicRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ExitMicRsp.class);
        }

        @Override
        public int encodedSize(ExitMicRsp value) {
            // micSeats is a length-delimited sub-message, so its size includes the tag, a length
            // prefix and its own encoded size. A null micSeats adds nothing.
            return MicSeats.ADAPTER.encodedSizeWithTag(1, value.micSeats)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ExitMicRsp value) throws IOException {
            MicSeats.ADAPTER.encodeWithTag(writer, 1, value.micSeats);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ExitMicRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            // beginMessage bounds reading to this message's bytes, so nextTag returns -1 at its
            // end rather than at the end of the outer stream.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    // If tag 1 appears more than once, each decode replaces micSeats, so the last
                    // occurrence wins.
                    case 1: builder.micSeats(MicSeats.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ExitMicRsp redact(ExitMicRsp value) {
            Builder builder = value.newBuilder();
            // Unlike the request messages, redaction recurses into the nested MicSeats so any
            // redacted fields inside it are also cleared.
            if (builder.micSeats != null) builder.micSeats = MicSeats.ADAPTER.redact(builder.micSeats);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ExitMicRsp, Builder> {
        public MicSeats micSeats;

        public Builder() {
        }

        public Builder micSeats(MicSeats micSeats) {
            this.micSeats = micSeats;
            return this;
        }

        @Override
        public ExitMicRsp build() {
            return new ExitMicRsp(micSeats, super.buildUnknownFields());
        }
    }
}
