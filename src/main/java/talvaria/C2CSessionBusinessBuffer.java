/*
 * Holds session data as an immutable Wire protobuf message. It has three string-keyed maps (two of
 * booleans, one of counts), a match time, a type number, an unmatch flag, a session type enum and
 * a repeated list of special message marks. Values are staged on the Builder, frozen into
 * read-only copies by build(), and turned back into a Builder by newBuilder() for changes. The
 * nested adapter writes and reads the wire form by tag number. Any tag it does not handle, and any
 * session type number without an enum constant, is kept as unknown field bytes so a decode then
 * encode round trip does not lose it.
 */
package talvaria;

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
import java.util.Map;

import okio.ByteString;

public final class C2CSessionBusinessBuffer extends AndroidMessage<C2CSessionBusinessBuffer, C2CSessionBusinessBuffer.Builder> {
    /**
     * One shared adapter serves the constructor, CREATOR and every encode or decode of this type;
     * its only state is three map adapters that never change, so one instance serves all calls.
     */
    public static final ProtoAdapter<C2CSessionBusinessBuffer> ADAPTER = new ProtoAdapter_C2CSessionBusinessBuffer();

    /**
     * A Parcel carries the bytes produced by ADAPTER, so a message rebuilt from a Parcel keeps its
     * unknown fields as well.
     */
    public static final Parcelable.Creator<C2CSessionBusinessBuffer> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * A scalar absent from the wire stays null in the decoded message; decode and the constructor
     * do not substitute these constants.
     */
    public static final Long DEFAULT_MATCHTIME = 0L;

    public static final Integer DEFAULT_C2CTYPE = 0;

    public static final Boolean DEFAULT_ISUNMATCH = false;

    public static final C2CSessionType DEFAULT_C2CSESSIONTYPE = C2CSessionType.General;

    /**
     * Each map is encoded as one tagged key/value entry record per key; in a built message the
     * maps and the list are never null, only empty when nothing was set.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, Boolean> hasSendMessage;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long matchTime;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer C2CType;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isUnMatch;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, Boolean> isDisplayNewMatch;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, Integer> hasSendMessageNumber;

    /**
     * Decode leaves this null when tag 8 carries a number with no C2CSessionType constant; that
     * number is kept among the unknown fields instead.
     */
    @WireField(
            tag = 8,
            adapter = "talvaria.C2CSessionType#ADAPTER"
    )
    public final C2CSessionType c2cSessionType;

    /**
     * Each tag-9 record on the wire decodes to one element, appended in wire order.
     */
    @WireField(
            tag = 9,
            adapter = "talvaria.SpecialMessageMark#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SpecialMessageMark> specialMessageMarks;

    public C2CSessionBusinessBuffer(Map<String, Boolean> hasSendMessage, Long matchTime, Integer C2CType, Boolean isUnMatch, Map<String, Boolean> isDisplayNewMatch, Map<String, Integer> hasSendMessageNumber, C2CSessionType c2cSessionType, List<SpecialMessageMark> specialMessageMarks) {
        // Convenience form that starts with no unknown fields.
        this(hasSendMessage, matchTime, C2CType, isUnMatch, isDisplayNewMatch, hasSendMessageNumber, c2cSessionType, specialMessageMarks, ByteString.EMPTY);
    }

    /**
     * Maps and the list are replaced by read-only copies, so later edits to the caller's or a
     * Builder's collections cannot reach this message; scalars and the enum are stored as given,
     * null included.
     */
    public C2CSessionBusinessBuffer(Map<String, Boolean> hasSendMessage, Long matchTime, Integer C2CType, Boolean isUnMatch, Map<String, Boolean> isDisplayNewMatch, Map<String, Integer> hasSendMessageNumber, C2CSessionType c2cSessionType, List<SpecialMessageMark> specialMessageMarks, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hasSendMessage = Internal.immutableCopyOf("hasSendMessage", hasSendMessage);
        this.matchTime = matchTime;
        this.C2CType = C2CType;
        this.isUnMatch = isUnMatch;
        this.isDisplayNewMatch = Internal.immutableCopyOf("isDisplayNewMatch", isDisplayNewMatch);
        this.hasSendMessageNumber = Internal.immutableCopyOf("hasSendMessageNumber", hasSendMessageNumber);
        this.c2cSessionType = c2cSessionType;
        this.specialMessageMarks = Internal.immutableCopyOf("specialMessageMarks", specialMessageMarks);
    }

    /**
     * The Builder gets mutable copies of the collections, so editing it leaves this message
     * unchanged; unknown fields are carried over so a rebuilt message still encodes them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.hasSendMessage = Internal.copyOf("hasSendMessage", this.hasSendMessage);
        builder.matchTime = this.matchTime;
        builder.C2CType = this.C2CType;
        builder.isUnMatch = this.isUnMatch;
        builder.isDisplayNewMatch = Internal.copyOf("isDisplayNewMatch", this.isDisplayNewMatch);
        builder.hasSendMessageNumber = Internal.copyOf("hasSendMessageNumber", this.hasSendMessageNumber);
        builder.c2cSessionType = this.c2cSessionType;
        builder.specialMessageMarks = Internal.copyOf("specialMessageMarks", this.specialMessageMarks);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof C2CSessionBusinessBuffer)) {
            return false;
        }
        C2CSessionBusinessBuffer o = (C2CSessionBusinessBuffer) other;
        // Collections use plain equals because the constructor never leaves them null, while the
        // nullable scalars and enum go through Internal.equals, which treats two nulls as equal.
        // Unknown fields count, so two messages differing only in an unhandled tag are not equal.
        return this.unknownFields().equals(o.unknownFields()) && this.hasSendMessage.equals(o.hasSendMessage) && Internal.equals(this.matchTime, o.matchTime) && Internal.equals(this.C2CType, o.C2CType) && Internal.equals(this.isUnMatch, o.isUnMatch) && this.isDisplayNewMatch.equals(o.isDisplayNewMatch) && this.hasSendMessageNumber.equals(o.hasSendMessageNumber) && Internal.equals(this.c2cSessionType, o.c2cSessionType) && this.specialMessageMarks.equals(o.specialMessageMarks);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a
        // hash that really comes out as 0 is recomputed on each call. Each field folds in as
        // result * 37 plus its hash, with 0 for a null scalar.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.hasSendMessage.hashCode();
            result = result * 37 + (this.matchTime != null ? this.matchTime.hashCode() : 0);
            result = result * 37 + (this.C2CType != null ? this.C2CType.hashCode() : 0);
            result = result * 37 + (this.isUnMatch != null ? this.isUnMatch.hashCode() : 0);
            result = result * 37 + this.isDisplayNewMatch.hashCode();
            result = result * 37 + this.hasSendMessageNumber.hashCode();
            result = result * 37 + (this.c2cSessionType != null ? this.c2cSessionType.hashCode() : 0);
            result = result * 37 + this.specialMessageMarks.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        // Only non-null scalars and non-empty collections are printed, each prefixed with ", ".
        StringBuilder builder = new StringBuilder();
        if (!this.hasSendMessage.isEmpty()) {
            builder.append(", hasSendMessage=").append(this.hasSendMessage);
        }
        if (this.matchTime != null) {
            builder.append(", matchTime=").append(this.matchTime);
        }
        if (this.C2CType != null) {
            builder.append(", C2CType=").append(this.C2CType);
        }
        if (this.isUnMatch != null) {
            builder.append(", isUnMatch=").append(this.isUnMatch);
        }
        if (!this.isDisplayNewMatch.isEmpty()) {
            builder.append(", isDisplayNewMatch=").append(this.isDisplayNewMatch);
        }
        if (!this.hasSendMessageNumber.isEmpty()) {
            builder.append(", hasSendMessageNumber=").append(this.hasSendMessageNumber);
        }
        if (this.c2cSessionType != null) {
            builder.append(", c2cSessionType=").append(this.c2cSessionType);
        }
        if (!this.specialMessageMarks.isEmpty()) {
            builder.append(", specialMessageMarks=").append(this.specialMessageMarks);
        }
        // The leading ", " is swapped for the class name and brace. With nothing set, the buffer
        // is empty, replace(0, 2, ...) clamps the end to length 0, and the result is
        // C2CSessionBusinessBuffer{}.
        return builder.replace(0, 2, "C2CSessionBusinessBuffer{").append('}').toString();
    }

    /**
     * Mutable staging area whose public fields decode fills directly; build() copies it into an
     * immutable message, so one Builder can be built more than once.
     */
    public static final class Builder extends Message.Builder<C2CSessionBusinessBuffer, C2CSessionBusinessBuffer.Builder> {
        public Map<String, Boolean> hasSendMessage;

        public Long matchTime;

        public Integer C2CType;

        public Boolean isUnMatch;

        public Map<String, Boolean> isDisplayNewMatch;

        public Map<String, Integer> hasSendMessageNumber;

        public C2CSessionType c2cSessionType;

        public List<SpecialMessageMark> specialMessageMarks;

        /**
         * Collections start empty and mutable so decode can putAll and add into them without a
         * null check.
         */
        public Builder() {
            this.hasSendMessage = Internal.newMutableMap();
            this.isDisplayNewMatch = Internal.newMutableMap();
            this.hasSendMessageNumber = Internal.newMutableMap();
            this.specialMessageMarks = Internal.newMutableList();
        }

        public Builder C2CType(Integer C2CType) {
            this.C2CType = C2CType;
            return this;
        }

        public Builder c2cSessionType(C2CSessionType c2cSessionType) {
            this.c2cSessionType = c2cSessionType;
            return this;
        }

        /**
         * Rejects a map with null keys or values before storing it. The passed map itself is kept,
         * not copied, until build() copies it.
         */
        public Builder hasSendMessage(Map<String, Boolean> hasSendMessage) {
            Internal.checkElementsNotNull(hasSendMessage);
            this.hasSendMessage = hasSendMessage;
            return this;
        }

        public Builder hasSendMessageNumber(Map<String, Integer> hasSendMessageNumber) {
            Internal.checkElementsNotNull(hasSendMessageNumber);
            this.hasSendMessageNumber = hasSendMessageNumber;
            return this;
        }

        public Builder isDisplayNewMatch(Map<String, Boolean> isDisplayNewMatch) {
            Internal.checkElementsNotNull(isDisplayNewMatch);
            this.isDisplayNewMatch = isDisplayNewMatch;
            return this;
        }

        public Builder isUnMatch(Boolean isUnMatch) {
            this.isUnMatch = isUnMatch;
            return this;
        }

        public Builder matchTime(Long matchTime) {
            this.matchTime = matchTime;
            return this;
        }

        /**
         * Same null check for list elements; edits to the passed list before build() still reach
         * the message.
         */
        public Builder specialMessageMarks(List<SpecialMessageMark> specialMessageMarks) {
            Internal.checkElementsNotNull(specialMessageMarks);
            this.specialMessageMarks = specialMessageMarks;
            return this;
        }

        @Override
        public C2CSessionBusinessBuffer build() {
            // Unknown fields gathered during decode or carried in by newBuilder are folded into
            // the message here.
            return new C2CSessionBusinessBuffer(hasSendMessage, matchTime, C2CType, isUnMatch, isDisplayNewMatch, hasSendMessageNumber, c2cSessionType, specialMessageMarks, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_C2CSessionBusinessBuffer extends ProtoAdapter<C2CSessionBusinessBuffer> {
        /**
         * Each map adapter is built once per adapter instance and reused by encodedSize, encode
         * and decode.
         */
        private final ProtoAdapter<Map<String, Boolean>> hasSendMessage = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BOOL);

        private final ProtoAdapter<Map<String, Boolean>> isDisplayNewMatch = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BOOL);

        private final ProtoAdapter<Map<String, Integer>> hasSendMessageNumber = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32);

        public ProtoAdapter_C2CSessionBusinessBuffer() {
            // LENGTH_DELIMITED because a nested message of this type is written as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, C2CSessionBusinessBuffer.class);
        }

        @Override
        public int encodedSize(C2CSessionBusinessBuffer value) {
            // Sums each field's key plus value size, with zero for a null scalar or empty
            // collection, then adds the raw unknown bytes; it has to match what encode writes byte
            // for byte. For example, matchTime = 5 alone costs 2 bytes: one key byte for tag 2 as
            // a varint and one byte for the value 5.
            return this.hasSendMessage.encodedSizeWithTag(1, value.hasSendMessage)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.matchTime)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.C2CType)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isUnMatch)
                    + this.isDisplayNewMatch.encodedSizeWithTag(6, value.isDisplayNewMatch)
                    + this.hasSendMessageNumber.encodedSizeWithTag(7, value.hasSendMessageNumber)
                    + C2CSessionType.ADAPTER.encodedSizeWithTag(8, value.c2cSessionType)
                    + SpecialMessageMark.ADAPTER.asRepeated().encodedSizeWithTag(9, value.specialMessageMarks)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, C2CSessionBusinessBuffer value) throws IOException {
            // Fields are written in ascending tag order, each skipped when null or empty, and the
            // unknown bytes, already in tagged form, are appended as-is at the end.
            this.hasSendMessage.encodeWithTag(writer, 1, value.hasSendMessage);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.matchTime);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.C2CType);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isUnMatch);
            this.isDisplayNewMatch.encodeWithTag(writer, 6, value.isDisplayNewMatch);
            this.hasSendMessageNumber.encodeWithTag(writer, 7, value.hasSendMessageNumber);
            C2CSessionType.ADAPTER.encodeWithTag(writer, 8, value.c2cSessionType);
            SpecialMessageMark.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.specialMessageMarks);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public C2CSessionBusinessBuffer decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so nextTag returns -1 at the end of
            // this message's bytes rather than at the end of the whole input.
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // Each map entry arrives as its own tag-1 record, so entries are merged
                        // with putAll; a key seen twice keeps the value read last.
                        builder.hasSendMessage.putAll(this.hasSendMessage.decode(reader));
                        break;
                    case 2:
                        builder.matchTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.C2CType(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.isUnMatch(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 6:
                        builder.isDisplayNewMatch.putAll(this.isDisplayNewMatch.decode(reader));
                        break;
                    case 7:
                        builder.hasSendMessageNumber.putAll(this.hasSendMessageNumber.decode(reader));
                        break;
                    case 8:
                        // An enum number with no constant makes the adapter throw; the number is
                        // stored as a varint unknown field so encoding this message again writes
                        // it back under tag 8.
                        try {
                            builder.c2cSessionType(C2CSessionType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 9:
                        builder.specialMessageMarks.add(SpecialMessageMark.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any tag not listed above is read raw with its own wire encoding and kept
                        // so it is written back on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public C2CSessionBusinessBuffer redact(C2CSessionBusinessBuffer value) {
            // Each special message mark is replaced by its adapter's redacted form and unknown
            // fields are dropped; the other fields pass through unchanged, as none of them is
            // marked for redaction.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.specialMessageMarks, SpecialMessageMark.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
