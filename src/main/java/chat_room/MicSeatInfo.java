/*
 * Holds the state of one seat as an immutable protobuf message, read and written with the Wire
 * library, with five optional fields under tags 1 to 5. Instances come from the constructors, from
 * Builder.build, or from ADAPTER.decode, which fills a Builder tag by tag and then builds it.
 * newBuilder copies a message back into a Builder so it can be edited. ADAPTER also writes the
 * fields in tag order, computes their size and redacts them, and CREATOR passes instances through
 * Android Parcels with the same adapter. Bytes under tags this class does not know are kept in
 * unknownFields, so they survive a decode and re-encode.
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
public final class MicSeatInfo extends AndroidMessage<MicSeatInfo, MicSeatInfo.Builder> {
    public static final ProtoAdapter<MicSeatInfo> ADAPTER = new ProtoAdapter_MicSeatInfo();

    public static final Parcelable.Creator<MicSeatInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are reference values only. Neither the constructors nor decode fall back to
     * them, so a field missing from the input stays null, and callers must check for null or apply
     * the default themselves.
     */
    public static final MicNO DEFAULT_MICNO = MicNO.NoUse;
    public static final Boolean DEFAULT_ISSILENT = false;
    public static final Long DEFAULT_GETMICTIMESTAMP = 0L;
    public static final Boolean DEFAULT_ISCLOSE = false;

    @WireField(
            tag = 1,
            adapter = "chat_room.MicNO#ADAPTER"
    )
    public final MicNO micNo;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isSilent;

    @WireField(
            tag = 3,
            adapter = "chat_room.UserInfo#ADAPTER"
    )
    public final UserInfo micUser;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long getMicTimestamp;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isClose;

    public MicSeatInfo(MicNO micNo, Boolean isSilent, UserInfo micUser, Long getMicTimestamp, Boolean isClose) {
        // Used when no unknown fields are carried, so the message encodes only its own five tags.
        this(micNo, isSilent, micUser, getMicTimestamp, isClose, ByteString.EMPTY);
    }

    public MicSeatInfo(MicNO micNo, Boolean isSilent, UserInfo micUser, Long getMicTimestamp, Boolean isClose, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown bytes that unknownFields, encoding and
        // Parcel writing rely on. The fields are stored as given, null included.
        super(ADAPTER, unknownFields);
        this.micNo = micNo;
        this.isSilent = isSilent;
        this.micUser = micUser;
        this.getMicTimestamp = getMicTimestamp;
        this.isClose = isClose;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.micNo = micNo;
        builder.isSilent = isSilent;
        builder.micUser = micUser;
        builder.getMicTimestamp = getMicTimestamp;
        builder.isClose = isClose;
        // Unknown fields are copied as well, so a round trip through the builder does not drop
        // tags this class cannot read.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MicSeatInfo)) return false;
        MicSeatInfo o = (MicSeatInfo) other;
        // Unknown fields count toward equality, so two seats with the same five values but
        // different unread tags are not equal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(micNo, o.micNo) && Internal.equals(isSilent, o.isSilent)
                && Internal.equals(micUser, o.micUser) && Internal.equals(getMicTimestamp, o.getMicTimestamp) && Internal.equals(isClose, o.isClose);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the superclass field hashCode, where 0 means not yet computed. A
        // hash that really comes out as 0 is therefore recomputed on each call, which gives the
        // same answer because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in with the multiplier 37, and a null field counts as 0. For a
            // seat with all five fields null, the result is unknownFields().hashCode() multiplied
            // by 37 five times, with int overflow wrapping.
            result = result * 37 + (micNo != null ? micNo.hashCode() : 0);
            result = result * 37 + (isSilent != null ? isSilent.hashCode() : 0);
            result = result * 37 + (micUser != null ? micUser.hashCode() : 0);
            result = result * 37 + (getMicTimestamp != null ? getMicTimestamp.hashCode() : 0);
            result = result * 37 + (isClose != null ? isClose.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (micNo != null) builder.append(", micNo=").append(micNo);
        if (isSilent != null) builder.append(", isSilent=").append(isSilent);
        if (micUser != null) builder.append(", micUser=").append(micUser);
        if (getMicTimestamp != null) builder.append(", getMicTimestamp=").append(getMicTimestamp);
        if (isClose != null) builder.append(", isClose=").append(isClose);
        // Each part starts with ", ", so replacing the first two characters with the prefix gives,
        // for example, MicSeatInfo{isSilent=true}. If every field is null the buffer is empty,
        // replace only inserts the prefix, and the result is MicSeatInfo{}.
        return builder.replace(0, 2, "MicSeatInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_MicSeatInfo extends ProtoAdapter<MicSeatInfo> {
        public ProtoAdapter_MicSeatInfo() {
            // LENGTH_DELIMITED means a seat nested in another message is written as a
            // length-prefixed block of bytes, which is how MicSeats stores its list.
            super(FieldEncoding.LENGTH_DELIMITED, MicSeatInfo.class);
        }

        @Override
        public MicSeatInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage so the reader knows where
            // this message's bytes end when it is nested.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 once this message's bytes are used up. If a tag appears twice,
            // the builder setter overwrites the earlier value, so the last one wins.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        try {
                            builder.micNo(MicNO.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Unrecognized enum values are kept as unknown fields
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        builder.isSilent(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.micUser(UserInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.getMicTimestamp(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 5:
                        builder.isClose(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Tags other than 1 to 5 are read with the raw adapter for their wire type
                        // and kept as unknown fields rather than thrown away.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, MicSeatInfo value) throws IOException {
            // Fields are written in tag order and the unknown bytes go last. A null field adds no
            // bytes.
            MicNO.ADAPTER.encodeWithTag(writer, 1, value.micNo);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isSilent);
            UserInfo.ADAPTER.encodeWithTag(writer, 3, value.micUser);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.getMicTimestamp);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isClose);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(MicSeatInfo value) {
            // Sums the same five fields plus the unknown bytes that encode writes, so the two
            // methods must change together. Otherwise the length prefix of a nested seat would not
            // match its bytes.
            return MicNO.ADAPTER.encodedSizeWithTag(1, value.micNo) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isSilent)
                    + UserInfo.ADAPTER.encodedSizeWithTag(3, value.micUser) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.getMicTimestamp)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isClose) + value.unknownFields().size();
        }

        @Override
        public MicSeatInfo redact(MicSeatInfo value) {
            Builder builder = value.newBuilder();
            // Only micUser is passed on to UserInfo's redact, and the scalar fields are kept
            // unchanged. Unknown fields are dropped entirely.
            if (builder.micUser != null) builder.micUser = UserInfo.ADAPTER.redact(builder.micUser);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart used by decode and newBuilder. Its fields are public and not checked,
     * and build accepts any of them as null.
     */
    public static final class Builder extends Message.Builder<MicSeatInfo, Builder> {
        public MicNO micNo;

        public Boolean isSilent;

        public UserInfo micUser;

        public Long getMicTimestamp;

        public Boolean isClose;

        public Builder() {
        }

        public Builder micNo(MicNO micNo) {
            this.micNo = micNo;
            return this;
        }

        public Builder isSilent(Boolean isSilent) {
            this.isSilent = isSilent;
            return this;
        }

        public Builder micUser(UserInfo micUser) {
            this.micUser = micUser;
            return this;
        }

        public Builder getMicTimestamp(Long getMicTimestamp) {
            this.getMicTimestamp = getMicTimestamp;
            return this;
        }

        public Builder isClose(Boolean isClose) {
            this.isClose = isClose;
            return this;
        }

        @Override
        public MicSeatInfo build() {
            // buildUnknownFields returns the bytes added through addUnknownField during decode or
            // copied in by newBuilder.
            return new MicSeatInfo(micNo, isSilent, micUser, getMicTimestamp, isClose, super.buildUnknownFields());
        }
    }
}
