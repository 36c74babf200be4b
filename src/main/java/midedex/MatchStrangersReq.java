/*
 * Holds a protobuf request on the Wire runtime with an int32 (tag 1), a string (tag 2) and three
 * booleans (tags 3 to 5). Instances are immutable, and newBuilder copies every field and the
 * unknown-field bytes into a Builder whose build makes a new instance. The nested adapter sizes,
 * writes and reads the wire form, and CREATOR reuses it for Android Parcel transfer. The Builder
 * preloads tags 4 and 5 with false, so a request built by default or decoded carries them as false
 * rather than absent.
 */
package midedex;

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

public final class MatchStrangersReq extends AndroidMessage<MatchStrangersReq, MatchStrangersReq.Builder> {
    public static final String DEFAULT_COOKIE = "";
    /**
     * Must stay declared before CREATOR, whose initializer reads it during static initialization.
     */
    public static final ProtoAdapter<MatchStrangersReq> ADAPTER = new ProtoAdapter_MatchStrangersReq();
    public static final Parcelable.Creator<MatchStrangersReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final Integer DEFAULT_TYPE = 0;
    public static final Boolean DEFAULT_ISRETURNMATCHLASTDISPLAY = false;
    /**
     * Copies the default above, so all three boolean defaults are false; each one must stay
     * declared after the field it reads.
     */
    public static final Boolean DEFAULT_ISUSEPRIViLEGE = DEFAULT_ISRETURNMATCHLASTDISPLAY;
    public static final Boolean DEFAULT_ISUSEVIPPRIViLEGE = DEFAULT_ISUSEPRIViLEGE;
    private static final long serialVersionUID = 0L;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String cookie;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean isReturnMatchLastDisplay;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean isUsePrivilege;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean isUseVipPrivilege;

    public MatchStrangersReq(Integer type, String cookie, Boolean isReturnMatchLastDisplay, Boolean isUsePrivilege, Boolean isUseVipPrivilege) {
        // Convenience form with no unknown fields.
        this(type, cookie, isReturnMatchLastDisplay, isUsePrivilege, isUseVipPrivilege, ByteString.EMPTY);
    }

    public MatchStrangersReq(Integer type, String cookie, Boolean isReturnMatchLastDisplay, Boolean isUsePrivilege, Boolean isUseVipPrivilege, ByteString unknownFields) {
        // The base class keeps the adapter for serialization and the unknownFields bytes for tags
        // not modeled here.
        super(ADAPTER, unknownFields);
        this.type = type;
        this.cookie = cookie;
        this.isReturnMatchLastDisplay = isReturnMatchLastDisplay;
        this.isUsePrivilege = isUsePrivilege;
        this.isUseVipPrivilege = isUseVipPrivilege;
    }

    public MatchStrangersReq.Builder newBuilder() {
        MatchStrangersReq.Builder builder = new MatchStrangersReq.Builder();
        builder.type = this.type;
        builder.cookie = this.cookie;
        builder.isReturnMatchLastDisplay = this.isReturnMatchLastDisplay;
        builder.isUsePrivilege = this.isUsePrivilege;
        builder.isUseVipPrivilege = this.isUseVipPrivilege;
        // Carries unrecognized tags into the copy so they survive a builder round trip.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MatchStrangersReq)) {
            return false;
        } else {
            MatchStrangersReq o = (MatchStrangersReq) other;
            // Unknown bytes are compared first, then the five fields in tag order, stopping at the
            // first mismatch; Internal.equals counts two nulls as equal, but a null isUsePrivilege
            // does not equal false.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.type, o.type) ? false : (!Internal.equals(this.cookie, o.cookie) ? false : (!Internal.equals(this.isReturnMatchLastDisplay, o.isReturnMatchLastDisplay) ? false : (!Internal.equals(this.isUsePrivilege, o.isUsePrivilege) ? false : Internal.equals(this.isUseVipPrivilege, o.isUseVipPrivilege)))));
        }
    }

    public int hashCode() {
        // Uses the hash cached in the base class, where 0 means not yet computed, so a real hash
        // of 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Folds unknown fields and then each field in tag order, multiplying by 37 between
            // steps; a null field adds 0.
            result = this.unknownFields().hashCode() * 37;
            result = (result + (this.type != null ? this.type.hashCode() : 0)) * 37;
            result = (result + (this.cookie != null ? this.cookie.hashCode() : 0)) * 37;
            result = (result + (this.isReturnMatchLastDisplay != null ? this.isReturnMatchLastDisplay.hashCode() : 0)) * 37;
            result = (result + (this.isUsePrivilege != null ? this.isUsePrivilege.hashCode() : 0)) * 37;
            result = result + (this.isUseVipPrivilege != null ? this.isUseVipPrivilege.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every present field gets a leading ", " that the final replace overwrites for the first
        // entry.
        if (this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }

        if (this.cookie != null) {
            builder.append(", cookie=");
            builder.append(this.cookie);
        }

        if (this.isReturnMatchLastDisplay != null) {
            builder.append(", isReturnMatchLastDisplay=");
            builder.append(this.isReturnMatchLastDisplay);
        }

        if (this.isUsePrivilege != null) {
            builder.append(", isUsePrivilege=");
            builder.append(this.isUsePrivilege);
        }

        if (this.isUseVipPrivilege != null) {
            builder.append(", isUseVipPrivilege=");
            builder.append(this.isUseVipPrivilege);
        }

        // Turns the first ", " into the prefix; if every field is null the empty buffer just gets
        // "MatchStrangersReq{}".
        return builder.replace(0, 2, "MatchStrangersReq{").append('}').toString();
    }

    /**
     * type, cookie and isReturnMatchLastDisplay start null, while isUsePrivilege and
     * isUseVipPrivilege start false. So new Builder().build() encodes to 4 bytes: key 0x20 and
     * value 0 for tag 4, then key 0x28 and value 0 for tag 5.
     */
    public static final class Builder extends Message.Builder<MatchStrangersReq, MatchStrangersReq.Builder> {
        public String cookie;
        public Boolean isReturnMatchLastDisplay;
        /**
         * To leave tag 4 absent instead of false, a caller must set it to null explicitly; the
         * same holds for tag 5.
         */
        public Boolean isUsePrivilege = MatchStrangersReq.DEFAULT_ISUSEPRIViLEGE;
        public Boolean isUseVipPrivilege = MatchStrangersReq.DEFAULT_ISUSEVIPPRIViLEGE;
        public Integer type;

        public MatchStrangersReq.Builder cookie(String cookie) {
            this.cookie = cookie;
            return this;
        }

        public MatchStrangersReq.Builder isReturnMatchLastDisplay(Boolean isReturnMatchLastDisplay) {
            this.isReturnMatchLastDisplay = isReturnMatchLastDisplay;
            return this;
        }

        public MatchStrangersReq.Builder isUsePrivilege(Boolean isUsePrivilege) {
            this.isUsePrivilege = isUsePrivilege;
            return this;
        }

        public MatchStrangersReq.Builder isUseVipPrivilege(Boolean isUseVipPrivilege) {
            this.isUseVipPrivilege = isUseVipPrivilege;
            return this;
        }

        public MatchStrangersReq.Builder type(Integer type) {
            this.type = type;
            return this;
        }

        @Override
        public MatchStrangersReq build() {
            // buildUnknownFields gathers tags added through addUnknownField or addUnknownFields
            // into the bytes stored on the message.
            return new MatchStrangersReq(this.type, this.cookie, this.isReturnMatchLastDisplay, this.isUsePrivilege, this.isUseVipPrivilege, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MatchStrangersReq extends ProtoAdapter<MatchStrangersReq> {
        public ProtoAdapter_MatchStrangersReq() {
            // LENGTH_DELIMITED because, when nested, this message is written as a length-prefixed
            // run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, MatchStrangersReq.class);
        }

        public int encodedSize(MatchStrangersReq value) {
            // A set BOOL costs 2 bytes (key plus value), and a negative type takes 10 varint
            // bytes. Example: type 2, cookie null and the three booleans false gives 2 + 0 + 2 + 2
            // + 2 = 8.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.type) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.cookie) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isReturnMatchLastDisplay) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isUsePrivilege) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isUseVipPrivilege) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MatchStrangersReq value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cookie);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isReturnMatchLastDisplay);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isUsePrivilege);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isUseVipPrivilege);
            // Unknown fields are appended last as raw bytes that already carry their own tags.
            writer.writeBytes(value.unknownFields());
        }

        public MatchStrangersReq decode(ProtoReader reader) throws IOException {
            // Because the builder starts tags 4 and 5 at false, input lacking them decodes to
            // false, while absent tags 1 to 3 stay null.
            MatchStrangersReq.Builder builder = new MatchStrangersReq.Builder();
            // The token pairs with endMessage below, which closes this message's byte range in the
            // reader.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes, and only then is the result built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If a tag repeats, each setter call overwrites the previous value, so the
                        // last occurrence wins.
                        builder.type(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.cookie(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.isReturnMatchLastDisplay(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.isUsePrivilege(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.isUseVipPrivilege(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is decoded with the raw adapter for its wire type
                        // and stored, so re-encoding keeps it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * No field is marked redacted, so only unknown fields are stripped and all five known
         * values stay.
         */
        public MatchStrangersReq redact(MatchStrangersReq value) {
            MatchStrangersReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
