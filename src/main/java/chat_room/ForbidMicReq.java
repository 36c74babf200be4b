/*
 * Immutable protobuf request message carrying a room id (tag 1), a uid (tag 2), a MicNO value (tag
 * 3) and an isSilent flag (tag 4). Values move from the public Builder fields through build into
 * the full constructor, and the nested adapter serialises in tag order 1 to 4, then appends
 * retained unknown bytes. Decoding fills the Builder tag by tag. A MicNO number with no matching
 * constant becomes an unknown varint field, so it is kept rather than failing the whole decode.
 * ADAPTER also drives the Parcelable CREATOR.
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
public final class ForbidMicReq extends AndroidMessage<ForbidMicReq, ForbidMicReq.Builder> {
    public static final ProtoAdapter<ForbidMicReq> ADAPTER = new ProtoAdapter_ForbidMicReq();

    public static final Parcelable.Creator<ForbidMicReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final MicNO DEFAULT_MICPHONENO = MicNO.NoUse;

    /**
     * These defaults are declared but never filled in by the constructors or build, so an absent
     * isSilent decodes as null, not false.
     */
    public static final Boolean DEFAULT_ISSILENT = false;

    public static final String DEFAULT_ROOMID = "";

    public static final String DEFAULT_UID = "";

    /**
     * Fields are declared in a different order from their tags. The wire layout follows the tag
     * numbers, not this order.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isSilent;

    @WireField(
        tag = 3,
        adapter = "chat_room.MicNO#ADAPTER"
    )
    public final MicNO micphoneNO;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String roomId;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    public ForbidMicReq(String roomId, String uid, MicNO micphoneNO, Boolean isSilent) {
        this(roomId, uid, micphoneNO, isSilent, ByteString.EMPTY);
    }

    /**
     * Every field may be null and nothing is checked. unknownFields holds raw bytes for tags
     * outside 1 to 4.
     */
    public ForbidMicReq(String roomId, String uid, MicNO micphoneNO, Boolean isSilent,
                        ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
        this.uid = uid;
        this.micphoneNO = micphoneNO;
        this.isSilent = isSilent;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.roomId = roomId;
        builder.uid = uid;
        builder.micphoneNO = micphoneNO;
        builder.isSilent = isSilent;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ForbidMicReq)) return false;
        ForbidMicReq o = (ForbidMicReq) other;
        // All four fields and the unknown bytes must match. Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(roomId, o.roomId)
            && Internal.equals(uid, o.uid)
            && Internal.equals(micphoneNO, o.micphoneNO)
            && Internal.equals(isSilent, o.isSilent);
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result * 37 + fieldHash, with null counting as 0. For
        // example, if the unknown bytes hashed to 1 and all fields were null, the steps run 1, 37,
        // 1369, 50653, 1874161. The result is cached, and 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (micphoneNO != null ? micphoneNO.hashCode() : 0);
            result = result * 37 + (isSilent != null ? isSilent.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (roomId != null) builder.append(", roomId=").append(roomId);
        if (uid != null) builder.append(", uid=").append(uid);
        if (micphoneNO != null) builder.append(", micphoneNO=").append(micphoneNO);
        if (isSilent != null) builder.append(", isSilent=").append(isSilent);
        // The leading ", " of the first present field is replaced by "ForbidMicReq{". For example,
        // uid "u7" alone gives "ForbidMicReq{uid=u7}".
        return builder.replace(0, 2, "ForbidMicReq{").append('}').toString();
    }

    private static final class ProtoAdapter_ForbidMicReq extends ProtoAdapter<ForbidMicReq> {
        public ProtoAdapter_ForbidMicReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ForbidMicReq.class);
        }

        @Override
        public int encodedSize(ForbidMicReq value) {
            // Sizes are summed in the same order encode writes them. Any null field contributes 0
            // and is not written.
            return STRING.encodedSizeWithTag(1, value.roomId)
                + STRING.encodedSizeWithTag(2, value.uid)
                + MicNO.ADAPTER.encodedSizeWithTag(3, value.micphoneNO)
                + BOOL.encodedSizeWithTag(4, value.isSilent)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ForbidMicReq value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.roomId);
            STRING.encodeWithTag(writer, 2, value.uid);
            MicNO.ADAPTER.encodeWithTag(writer, 3, value.micphoneNO);
            BOOL.encodeWithTag(writer, 4, value.isSilent);
            // Retained unknown bytes go last, after tags 1 to 4.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ForbidMicReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.roomId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: try {
                        builder.micphoneNO(MicNO.ADAPTER.decode(reader));
                    } catch(EnumConstantNotFoundException e) {
                        // The caught exception carries the raw enum number, which is stored under
                        // tag 3 as a varint. micphoneNO is left unset, so a later encode writes
                        // that number back through the unknown bytes.
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    } break;
                    // BOOL decodes a varint: 0 gives false and any other value gives true.
                    case 4: builder.isSilent(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // peekFieldEncoding reads the wire type of the pending field, so the
                        // matching raw adapter consumes exactly that field's bytes.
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
        public ForbidMicReq redact(ForbidMicReq value) {
            // No field carries a redaction mark, so the copy keeps all four values and only loses
            // unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ForbidMicReq, Builder> {
        public Boolean isSilent;

        public MicNO micphoneNO;

        public String roomId;

        public String uid;

        public Builder() {
        }

        public Builder isSilent(Boolean isSilent) {
            this.isSilent = isSilent;
            return this;
        }

        public Builder micphoneNO(MicNO micphoneNO) {
            this.micphoneNO = micphoneNO;
            return this;
        }

        public Builder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public ForbidMicReq build() {
            // build takes whatever the setters or direct field writes left, including nulls, and
            // packs the accumulated unknown fields into a ByteString.
            return new ForbidMicReq(roomId, uid, micphoneNO, isSilent, super.buildUnknownFields());
        }
    }
}
