/*
 * Defines a Wire protobuf message with three optional fields: a roomId string at tag 1, a MicNO
 * enum micphoneNO at tag 2 and an isClose flag at tag 3. Unrecognised tags, and tag 2 values that
 * MicNO has no constant for, are kept as unknown fields. ADAPTER writes the three fields in tag
 * order and then appends those unknown bytes, so decoding and re-encoding keeps them. The Builder
 * is the only path from decode to an instance, and newBuilder copies every field back into one so
 * a message can be edited and rebuilt.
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
public final class ChangeMicStatusReq extends AndroidMessage<ChangeMicStatusReq, ChangeMicStatusReq.Builder> {
    public static final ProtoAdapter<ChangeMicStatusReq> ADAPTER = new ProtoAdapter_ChangeMicStatusReq();
    public static final Parcelable.Creator<ChangeMicStatusReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_ROOMID = "";
    /**
     * Assigned in the static block below, not here, because it is not a compile-time constant.
     */
    public static final MicNO DEFAULT_MICPHONENO;
    public static final Boolean DEFAULT_ISCLOSE;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String roomId;
    @WireField(
        adapter = "chat_room.MicNO#ADAPTER",
        tag = 2
    )
    public final MicNO micphoneNO;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 3
    )
    public final Boolean isClose;

    /**
     * Uses an empty unknown-field set, so only the given fields are encoded.
     */
    public ChangeMicStatusReq(String roomId, MicNO micphoneNO, Boolean isClose) {
        this(roomId, micphoneNO, isClose, ByteString.EMPTY);
    }

    public ChangeMicStatusReq(String roomId, MicNO micphoneNO, Boolean isClose, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
        this.micphoneNO = micphoneNO;
        this.isClose = isClose;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.roomId = this.roomId;
        builder.micphoneNO = this.micphoneNO;
        builder.isClose = this.isClose;
        // Unknown fields, including tag 2 values MicNO did not recognise, travel with the copy.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ChangeMicStatusReq)) {
            return false;
        } else {
            ChangeMicStatusReq o = (ChangeMicStatusReq)other;
            // All four parts must match: unknown fields, roomId, micphoneNO and isClose. Each pair
            // may be null on both sides and still be equal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.roomId, o.roomId) || !Internal.equals(this.micphoneNO, o.micphoneNO) || !Internal.equals(this.isClose, o.isClose) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Hashing starts from the unknown fields, then folds in roomId, micphoneNO and isClose
            // in that order as result*37 + fieldHash, with 0 for each null field.
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.roomId != null ? this.roomId.hashCode() : 0);
            result = result * 37 + (this.micphoneNO != null ? this.micphoneNO.hashCode() : 0);
            result = result * 37 + (this.isClose != null ? this.isClose.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.roomId != null) {
            builder.append(", roomId=");
            builder.append(this.roomId);
        }

        if (this.micphoneNO != null) {
            builder.append(", micphoneNO=");
            builder.append(this.micphoneNO);
        }

        if (this.isClose != null) {
            builder.append(", isClose=");
            builder.append(this.isClose);
        }

        // Null fields are left out, so roomId "r1" with isClose true and no micphoneNO prints as
        // "ChangeMicStatusReq{roomId=r1, isClose=true}".
        return builder.replace(0, 2, "ChangeMicStatusReq{").append('}').toString();
    }

    static {
        // These defaults are declared but not applied: build and decode leave an absent field null
        // rather than NoUse or false.
        DEFAULT_MICPHONENO = MicNO.NoUse;
        DEFAULT_ISCLOSE = false;
    }

    private static final class ProtoAdapter_ChangeMicStatusReq extends ProtoAdapter<ChangeMicStatusReq> {
        ProtoAdapter_ChangeMicStatusReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ChangeMicStatusReq.class);
        }

        public int encodedSize(ChangeMicStatusReq value) {
            // Each null field adds 0 bytes. roomId "r1" adds 4 (key, length, 2 data bytes),
            // isClose adds 2 (key and one varint byte), and micphoneNO adds a key byte plus the
            // varint of its enum value.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId) + MicNO.ADAPTER.encodedSizeWithTag(2, value.micphoneNO) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isClose) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ChangeMicStatusReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
            // MicNO.ADAPTER writes the enum constant's number as a varint.
            MicNO.ADAPTER.encodeWithTag(writer, 2, value.micphoneNO);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isClose);
            // Unknown fields, including an unrecognised tag 2 kept during decode, go after the
            // three known fields.
            writer.writeBytes(value.unknownFields());
        }

        public ChangeMicStatusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag gives -1 when the message ends; endMessage needs the token from
                // beginMessage.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.roomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // MicNO.ADAPTER throws when the number read has no MicNO constant.
                        // micphoneNO then stays null while the number is kept.
                        try {
                            builder.micphoneNO(MicNO.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Keep an unrecognized enum value as an unknown varint field
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        // A repeated tag overwrites the earlier value, so the last one read wins
                        // for each field.
                        builder.isClose(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Tags other than 1 to 3 are read by wire type and stored as unknown
                        // fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public ChangeMicStatusReq redact(ChangeMicStatusReq value) {
            Builder builder = value.newBuilder();
            // The three known fields are kept. Only the unknown fields are dropped, and that
            // includes any unrecognised tag 2 value.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ChangeMicStatusReq, Builder> {
        public String roomId;
        public MicNO micphoneNO;
        public Boolean isClose;

        public Builder() {
        }

        public Builder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder micphoneNO(MicNO micphoneNO) {
            this.micphoneNO = micphoneNO;
            return this;
        }

        public Builder isClose(Boolean isClose) {
            this.isClose = isClose;
            return this;
        }

        public ChangeMicStatusReq build() {
            // build does no checks and fills no defaults, so fields that were never set stay null.
            return new ChangeMicStatusReq(this.roomId, this.micphoneNO, this.isClose, super.buildUnknownFields());
        }
    }
}
