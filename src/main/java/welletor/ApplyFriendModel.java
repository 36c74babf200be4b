/*
 * Defines an immutable Wire protobuf message that pairs an ApplyStatus enum at tag 1 with a string
 * at tag 2 and a 64-bit integer at tag 3, together with the nested enum and its adapter. Values
 * enter through the Builder or the constructor, and the private adapter turns them into protobuf
 * bytes and back; the Parcelable CREATOR reuses that adapter. Unset fields stay null. Unknown tags
 * and enum numbers outside 0..3 are both kept as unknown fields, so they survive a
 * decode-then-encode round trip.
 */
package welletor;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;
public final class ApplyFriendModel extends AndroidMessage<ApplyFriendModel, ApplyFriendModel.Builder> {
    public static final ProtoAdapter<ApplyFriendModel> ADAPTER = new ProtoAdapter_ApplyFriendModel();

    public static final Parcelable.Creator<ApplyFriendModel> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Neither constructor substitutes these defaults, so an unset status, uid or timestamp stays
     * null rather than taking these values.
     */
    public static final ApplyStatus DEFAULT_APPLYSTATUS = ApplyStatus.StatusUnconfirmed;

    public static final String DEFAULT_UID = "";

    public static final Long DEFAULT_TIMESTAMP = 0L;

    @WireField(
            tag = 1,
            adapter = "welletor.ApplyFriendModel$ApplyStatus#ADAPTER"
    )
    public final ApplyStatus applyStatus;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;
    /**
     * Encoded as an INT64 varint, so a negative value takes the full ten bytes on the wire.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long timestamp;
    public ApplyFriendModel(ApplyStatus applyStatus, String uid, Long timestamp) {
        this(applyStatus, uid, timestamp, ByteString.EMPTY);
    }

    /**
     * The superclass keeps unknownFields for re-encoding. All other values are stored exactly as
     * passed, null included.
     */
    public ApplyFriendModel(ApplyStatus applyStatus, String uid, Long timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.applyStatus = applyStatus;
        this.uid = uid;
        this.timestamp = timestamp;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.applyStatus = applyStatus;
        builder.uid = uid;
        builder.timestamp = timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality. Two messages with the same known values but different
     * preserved unknown bytes are therefore not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ApplyFriendModel)) return false;
        ApplyFriendModel o = (ApplyFriendModel) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(applyStatus, o.applyStatus)
                && Internal.equals(uid, o.uid)
                && Internal.equals(timestamp, o.timestamp);
    }

    /**
     * Cached in the inherited field, where 0 means not computed. The hash is ((unknown*37 +
     * status)*37 + uid)*37 + timestamp, and a null field adds 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (applyStatus != null ? applyStatus.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Present fields are joined with ", " and the first separator is replaced by the prefix. For
     * example, status StatusPass and timestamp 5 with no uid give
     * "ApplyFriendModel{applyStatus=StatusPass, timestamp=5}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (applyStatus != null) builder.append(", applyStatus=").append(applyStatus);
        if (uid != null) builder.append(", uid=").append(uid);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        return builder.replace(0, 2, "ApplyFriendModel{").append('}').toString();
    }

    /**
     * Mutable builder. Its public fields can also be set directly, and build() combines them with
     * any collected unknown fields.
     */
    public static final class Builder extends Message.Builder<ApplyFriendModel, Builder> {
        public ApplyStatus applyStatus;

        public String uid;

        public Long timestamp;

        public Builder() {
        }

        public Builder applyStatus(ApplyStatus applyStatus) {
            this.applyStatus = applyStatus;
            return this;
        }

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public ApplyFriendModel build() {
            return new ApplyFriendModel(applyStatus, uid, timestamp, super.buildUnknownFields());
        }
    }

    /**
     * Wire enum whose numbers are the values sent on the wire. The numbering differs from
     * BatchApplyStatus, where StatusUnconfirmed is 1 and StatusPass is 4, so a number taken from
     * one enum must not be read as the other.
     */
    public enum ApplyStatus implements WireEnum {
        StatusUnconfirmed(0),

        StatusPass(1),

        StatusIngore(2),

        StatusExpire(3);

        public static final ProtoAdapter<ApplyStatus> ADAPTER = new ProtoAdapter_ApplyStatus();

        private final int value;

        ApplyStatus(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Maps a wire number back to a constant and returns null for anything outside 0..3. During
         * decoding, the EnumAdapter turns that null into an EnumConstantNotFoundException.
         */
        public static ApplyStatus fromValue(int value) {
            switch (value) {
                case 0:
                    return StatusUnconfirmed;
                case 1:
                    return StatusPass;
                case 2:
                    return StatusIngore;
                case 3:
                    return StatusExpire;
                default:
                    return null;
            }
        }

        /**
         * Links the enum to Wire's EnumAdapter, which reads and writes the varint and leaves only
         * the number lookup to fromValue.
         */
        private static final class ProtoAdapter_ApplyStatus extends EnumAdapter<ApplyStatus> {
            ProtoAdapter_ApplyStatus() {
                super(ApplyStatus.class);
            }

            @Override
            protected ApplyStatus fromValue(int value) {
                return ApplyStatus.fromValue(value);
            }
        }
    }

    private static final class ProtoAdapter_ApplyFriendModel extends ProtoAdapter<ApplyFriendModel> {
        public ProtoAdapter_ApplyFriendModel() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplyFriendModel.class);
        }

        /**
         * Must match encode exactly. The enum is sized by its varint number, and null fields
         * contribute 0.
         */
        @Override
        public int encodedSize(ApplyFriendModel value) {
            return ApplyFriendModel.ApplyStatus.ADAPTER.encodedSizeWithTag(1, value.applyStatus)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.timestamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ApplyFriendModel value) throws IOException {
            ApplyFriendModel.ApplyStatus.ADAPTER.encodeWithTag(writer, 1, value.applyStatus);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ApplyFriendModel decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // endMessage must later receive this token so the reader returns to the enclosing
            // message's position.
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // An unknown status number such as 7 leaves applyStatus null and is stored
                        // as a VARINT unknown field under tag 1, so re-encoding writes 7 back
                        // instead of losing it.
                        try {
                            builder.applyStatus(ApplyFriendModel.ApplyStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        builder.uid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // A repeated tag replaces the earlier timestamp, since the setter
                        // overwrites it.
                        builder.timestamp(ProtoAdapter.INT64.decode(reader));
                        break;
                    // Any other tag is decoded with the raw adapter for its wire type and kept for
                    // re-encoding.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * No field here is redacted, so the copy differs from the original only by losing its
         * unknown fields.
         */
        @Override
        public ApplyFriendModel redact(ApplyFriendModel value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
