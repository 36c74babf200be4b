/*
 * Immutable protobuf request message holding a room id (tag 1) and a MicNO value (tag 2), built on
 * Wire's AndroidMessage. The nested adapter turns it into and out of protobuf bytes, and decode
 * and newBuilder both go through the Builder, whose build calls the full constructor. ADAPTER also
 * backs CREATOR, so Parcel transfer reuses the same byte encoding. Tags this class does not know
 * and MicNO numbers it cannot map are kept as unknown fields, so they survive a decode and
 * re-encode.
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
public final class ExitMicReq extends AndroidMessage<ExitMicReq, ExitMicReq.Builder> {
    /**
     * ADAPTER is declared before CREATOR, so static initialisation has it ready when newCreator is
     * called on the next line.
     */
    public static final ProtoAdapter<ExitMicReq> ADAPTER = new ProtoAdapter_ExitMicReq();

    public static final Parcelable.Creator<ExitMicReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The constructors and build never substitute these defaults, so a field that is not set stays
     * null.
     */
    public static final MicNO DEFAULT_MICPHONENO = MicNO.NoUse;
    public static final String DEFAULT_ROOMID = "";
    @WireField(
        tag = 2,
        adapter = "chat_room.MicNO#ADAPTER"
    )
    public final MicNO micphoneNO;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String roomId;

    public ExitMicReq(String roomId, MicNO micphoneNO) {
        this(roomId, micphoneNO, ByteString.EMPTY);
    }

    public ExitMicReq(String roomId, MicNO micphoneNO, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
        this.micphoneNO = micphoneNO;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.roomId = roomId;
        builder.micphoneNO = micphoneNO;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ExitMicReq)) return false;
        ExitMicReq o = (ExitMicReq) other;
        // Retained unknown bytes count toward equality, so two requests with the same roomId and
        // micphoneNO but different unknown fields are not equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(roomId, o.roomId)
            && Internal.equals(micphoneNO, o.micphoneNO);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class field, with 0 meaning not yet computed, so a hash
        // that really works out to 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
            result = result * 37 + (micphoneNO != null ? micphoneNO.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (roomId != null) builder.append(", roomId=").append(roomId);
        if (micphoneNO != null) builder.append(", micphoneNO=").append(micphoneNO);
        // Each present field is appended with a leading ", ", and replacing the first two
        // characters swaps that prefix for the class name: ", roomId=r1" becomes
        // "ExitMicReq{roomId=r1}", and with both fields null the empty text becomes
        // "ExitMicReq{}".
        return builder.replace(0, 2, "ExitMicReq{").append('}').toString();
    }

    private static final class ProtoAdapter_ExitMicReq extends ProtoAdapter<ExitMicReq> {
        public ProtoAdapter_ExitMicReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ExitMicReq.class);
        }

        @Override
        public int encodedSize(ExitMicReq value) {
            // This must match encode byte for byte; Wire counts a null field as 0 bytes and skips
            // it when writing.
            return STRING.encodedSizeWithTag(1, value.roomId)
                + MicNO.ADAPTER.encodedSizeWithTag(2, value.micphoneNO)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ExitMicReq value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.roomId);
            MicNO.ADAPTER.encodeWithTag(writer, 2, value.micphoneNO);
            // Unknown bytes are written after the known tags, so tag order in the output can
            // differ from the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ExitMicReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.roomId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: try {
                        builder.micphoneNO(MicNO.ADAPTER.decode(reader));
                    } catch(EnumConstantNotFoundException e) {
                        // An unmapped MicNO number would otherwise be lost; it is kept as a varint
                        // unknown field under tag 2, and micphoneNO stays null.
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    } break;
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
        public ExitMicReq redact(ExitMicReq value) {
            // Neither field is marked redacted, so redaction only drops the retained unknown
            // fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ExitMicReq, Builder> {
        public MicNO micphoneNO;

        public String roomId;

        public Builder() {
        }

        public Builder micphoneNO(MicNO micphoneNO) {
            this.micphoneNO = micphoneNO;
            return this;
        }

        public Builder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        @Override
        public ExitMicReq build() {
            return new ExitMicReq(roomId, micphoneNO, super.buildUnknownFields());
        }
    }
}
