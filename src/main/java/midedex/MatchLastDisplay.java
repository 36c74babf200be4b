/*
 * Describes the state shown after a match as a protobuf message: an int64 nextMatchTimeRemain (tag
 * 1), an int32 greetingNumber (tag 2) and a repeated string list hasLikeUidList (tag 3). The two
 * scalars may be null, while the constructor stores an immutable copy of the list it is given, and
 * the methods below use that list without null checks. Changes go through newBuilder, which gives
 * the Builder its own mutable copy of the list, and build then freezes a fresh copy again. The
 * nested adapter handles the wire form, writing the list as one tag-3 record per string and
 * keeping unrecognised tags as unknown bytes; the Parcelable CREATOR reuses it.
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
import java.util.List;

import okio.ByteString;
public final class MatchLastDisplay extends AndroidMessage<MatchLastDisplay, MatchLastDisplay.Builder> {
    public static final ProtoAdapter<MatchLastDisplay> ADAPTER = new ProtoAdapter_MatchLastDisplay();
    public static final Parcelable.Creator<MatchLastDisplay> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Defaults declared for callers; the constructor leaves an unset scalar null instead of using
     * them.
     */
    public static final Long DEFAULT_NEXTMATCHTIMEREMAIN = Long.valueOf(0);
    public static final Integer DEFAULT_GREETINGNUMBER = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer greetingNumber;
    /**
     * Order is kept through encode and decode, and duplicates are allowed, since each string is
     * written and read as its own record.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 3)
    public final List<String> hasLikeUidList;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 1)
    public final Long nextMatchTimeRemain;

    public MatchLastDisplay(Long nextMatchTimeRemain, Integer greetingNumber, List<String> hasLikeUidList) {
        this(nextMatchTimeRemain, greetingNumber, hasLikeUidList, ByteString.EMPTY);
    }

    public MatchLastDisplay(Long nextMatchTimeRemain, Integer greetingNumber, List<String> hasLikeUidList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.nextMatchTimeRemain = nextMatchTimeRemain;
        this.greetingNumber = greetingNumber;
        // Copying here means later changes to the caller's or a builder's list do not alter this
        // message.
        this.hasLikeUidList = Internal.immutableCopyOf("hasLikeUidList", hasLikeUidList);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MatchLastDisplay)) {
            return false;
        }
        MatchLastDisplay o = (MatchLastDisplay) other;
        // Lists are compared element by element in order, so the same uids in a different order
        // make two displays unequal; unknown bytes count too.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.nextMatchTimeRemain, o.nextMatchTimeRemain) && Internal.equals(this.greetingNumber, o.greetingNumber) && this.hasLikeUidList.equals(o.hasLikeUidList)) {
            return true;
        }
        return false;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.nextMatchTimeRemain = this.nextMatchTimeRemain;
        builder.greetingNumber = this.greetingNumber;
        // The builder gets a mutable copy so callers can add to it without touching this message's
        // immutable list.
        builder.hasLikeUidList = Internal.copyOf("hasLikeUidList", this.hasLikeUidList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        int hashCode = unknownFields().hashCode() * 37;
        if (this.nextMatchTimeRemain != null) {
            i = this.nextMatchTimeRemain.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.greetingNumber != null) {
            i = this.greetingNumber.hashCode();
        } else {
            i = 0;
        }
        // Folds the fields in order with multiplier 37; with unknown hash U, nextMatchTimeRemain
        // null and greetingNumber 3 the value is ((U*37+0)*37+3)*37 plus the list's hash, which
        // for an empty list is 1 under the java.util.List rule.
        result = ((hashCode + i) * 37) + this.hasLikeUidList.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.nextMatchTimeRemain != null) {
            builder.append(", nextMatchTimeRemain=").append(this.nextMatchTimeRemain);
        }
        if (this.greetingNumber != null) {
            builder.append(", greetingNumber=").append(this.greetingNumber);
        }
        // An empty list is omitted just like null scalars, so a message with nothing set prints
        // MatchLastDisplay{}.
        if (!this.hasLikeUidList.isEmpty()) {
            builder.append(", hasLikeUidList=").append(this.hasLikeUidList);
        }
        return builder.replace(0, 2, "MatchLastDisplay{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MatchLastDisplay, Builder> {
        public Integer greetingNumber;

        /**
         * Starts as an empty mutable list so decode can append repeated entries one at a time.
         */
        public List<String> hasLikeUidList = Internal.newMutableList();

        public Long nextMatchTimeRemain;

        public Builder greetingNumber(Integer greetingNumber) {
            this.greetingNumber = greetingNumber;
            return this;
        }

        public Builder hasLikeUidList(List<String> hasLikeUidList) {
            // Rejects lists holding null elements; the list itself is stored by reference here,
            // and the copy is made later in the message constructor.
            Internal.checkElementsNotNull(hasLikeUidList);
            this.hasLikeUidList = hasLikeUidList;
            return this;
        }

        public Builder nextMatchTimeRemain(Long nextMatchTimeRemain) {
            this.nextMatchTimeRemain = nextMatchTimeRemain;
            return this;
        }

        @Override
        public MatchLastDisplay build() {
            return new MatchLastDisplay(this.nextMatchTimeRemain, this.greetingNumber, this.hasLikeUidList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MatchLastDisplay extends ProtoAdapter<MatchLastDisplay> {
        public ProtoAdapter_MatchLastDisplay() {
            super(FieldEncoding.LENGTH_DELIMITED, MatchLastDisplay.class);
        }

        @Override
        public int encodedSize(MatchLastDisplay value) {
            // Matches encode: the tag-1 and tag-2 sizes, the summed size of one tag-3 record per
            // string, and the unknown bytes.
            return (ProtoAdapter.INT64.encodedSizeWithTag(1, value.nextMatchTimeRemain) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.greetingNumber)) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.hasLikeUidList) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MatchLastDisplay value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.nextMatchTimeRemain);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.greetingNumber);
            // Strings are written unpacked, each element as its own tag-3 record in list order.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.hasLikeUidList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MatchLastDisplay decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // nextMatchTimeRemain is read as a varint int64; a later tag 1 replaces an
                        // earlier one.
                        builder.nextMatchTimeRemain(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.greetingNumber(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        // Appends instead of replacing, so the list grows by one per tag-3 record
                        // in arrival order.
                        builder.hasLikeUidList.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are kept in raw form and written back on encode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MatchLastDisplay redact(MatchLastDisplay value) {
            // Redacting keeps both scalars and the whole list, dropping only unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

}
