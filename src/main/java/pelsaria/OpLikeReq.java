/*
 * Defines a protobuf request message and its Wire codec: a target uid, an operation kind from the
 * nested OpType enum, and optional text and count fields. Instances are immutable; callers fill a
 * Builder and call build, or copy an existing message through newBuilder. ProtoAdapter_OpLikeReq
 * writes the set fields in tag order and reads them back in any order. It keeps tags it does not
 * recognise as unknown fields, so they survive a decode-then-encode round trip. The same adapter
 * backs CREATOR, so Android parcelling goes through the protobuf encoding.
 */
package pelsaria;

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
public final class OpLikeReq extends AndroidMessage<OpLikeReq, OpLikeReq.Builder> {
    /**
     * Single shared codec for this message. The constructor passes it to the base class and
     * CREATOR is built from it, so the static block must assign it first.
     */
    public static final ProtoAdapter<OpLikeReq> ADAPTER;

    public static final Parcelable.Creator<OpLikeReq> CREATOR;

    /**
     * The DEFAULT_ constants only record proto default values. Neither build nor the constructors
     * apply them, so an unset field stays null rather than taking these values.
     */
    public static final String DEFAULT_COOKIE = "";

    public static final OpType DEFAULT_OPTYPE;

    public static final String DEFAULT_SESSIONID = "";

    public static final Integer DEFAULT_SUPERLIKECOUNT;

    public static final Integer DEFAULT_SUPERLIKEPRICE;

    public static final String DEFAULT_SUPERLIKEWORD = "";

    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_DELREASON = "";

    private static final long serialVersionUID = 0L;

    /**
     * Declaration order here differs from tag order. Tags run 1 to 7 and then 9, with no tag 8, so
     * a tag-8 field on the wire lands in the unknown fields.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String cookie;

    /**
     * Null when the field is absent, or when its wire value matched no OpType constant; in the
     * latter case decode keeps the raw number as an unknown field instead.
     */
    @WireField(
            adapter = "pelsaria.OpLikeReq$OpType#ADAPTER",
            tag = 2
    )
    public final OpType opType;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String delReason;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String sessionID;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 6
    )
    public final Integer superLikeCount;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 9
    )
    public final Integer superLikePrice;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String superLikeWord;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String uid;

    /**
     * Convenience form with no unknown fields, for messages built in code rather than decoded.
     */
    public OpLikeReq(String uid, OpType opType, String delReason, String sessionID, String cookie, Integer superLikeCount, String superLikeWord, Integer superLikePrice) {
        this(uid, opType, delReason, sessionID, cookie, superLikeCount, superLikeWord, superLikePrice, ByteString.EMPTY);
    }

    /**
     * No argument is checked or defaulted, so every field may be null. unknownFields holds
     * tag/value bytes the decoder did not recognise, and encode writes them out again verbatim.
     */
    public OpLikeReq(String uid, OpType opType, String delReason, String sessionID, String cookie, Integer superLikeCount, String superLikeWord, Integer superLikePrice, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.opType = opType;
        this.delReason = delReason;
        this.sessionID = sessionID;
        this.cookie = cookie;
        this.superLikeCount = superLikeCount;
        this.superLikeWord = superLikeWord;
        this.superLikePrice = superLikePrice;
    }

    /**
     * Equal only when the unknown-field bytes and all eight fields match by null-safe comparison.
     * A decoded message with an extra unrecognised tag is therefore not equal to one built in code
     * with the same field values.
     */
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof OpLikeReq))
            return false;
        return (!unknownFields().equals(((OpLikeReq)other).unknownFields()) || !Internal.equals(this.uid, ((OpLikeReq)other).uid) || !Internal.equals(this.opType, ((OpLikeReq)other).opType) || !Internal.equals(this.delReason, ((OpLikeReq)other).delReason) || !Internal.equals(this.sessionID, ((OpLikeReq)other).sessionID) || !Internal.equals(this.cookie, ((OpLikeReq)other).cookie) || !Internal.equals(this.superLikeCount, ((OpLikeReq)other).superLikeCount) || !Internal.equals(this.superLikeWord, ((OpLikeReq)other).superLikeWord) || !Internal.equals(this.superLikePrice, ((OpLikeReq)other).superLikePrice)) ? false : true;
    }

    /**
     * Folds the unknown-field hash and then each field, in the order uid, opType, delReason,
     * sessionID, cookie, superLikeCount, superLikeWord, superLikePrice. Each step is h = h*37 +
     * fieldHash, with null counted as 0, and the result is cached in the inherited hashCode field.
     */
    public int hashCode() {
        int k = 0;
        // A cached 0 means not yet computed, so a message whose hash really is 0 is recomputed on
        // every call; the result is the same each time.
        int i = this.hashCode;
        if (i != 0)
            return i;
        i = unknownFields().hashCode();
        String uid = this.uid;
        int j;
        int m;
        if (uid != null) {
            m = uid.hashCode();
        } else {
            m = 0;
        }
        // The running value is multiplied by 37 after each field is added. With unknown-field hash
        // u and uid hash a, this gives (u*37 + a)*37, ready for the opType hash to be added.
        m = (i * 37 + m) * 37;
        OpType opType = this.opType;
        if (opType != null) {
            i = opType.hashCode();
        } else {
            i = 0;
        }
        i = (m + i) * 37;
        // The local named uid is reused to hold each later String field and no longer refers to
        // this.uid.
        uid = this.delReason;
        if (uid != null) {
            j = uid.hashCode();
        } else {
            j = 0;
        }
        j = (i + j) * 37;
        uid = this.sessionID;
        if (uid != null) {
            i = uid.hashCode();
        } else {
            i = 0;
        }
        j = (j + i) * 37;
        uid = this.cookie;
        if (uid != null) {
            i = uid.hashCode();
        } else {
            i = 0;
        }
        j = (j + i) * 37;
        Integer integer = this.superLikeCount;
        if (integer != null) {
            i = integer.hashCode();
        } else {
            i = 0;
        }
        j = (j + i) * 37;
        uid = this.superLikeWord;
        if (uid != null) {
            i = uid.hashCode();
        } else {
            i = 0;
        }
        i = (j + i) * 37;
        Integer integer2 = this.superLikePrice;
        // k stays 0 when superLikePrice is null. The last field is added without a trailing *37.
        if (integer2 != null)
            k = integer2.hashCode();
        i = i + k;
        this.hashCode = i;
        return i;
    }

    static {
        // One boxed zero serves both Integer defaults.
        Integer integer = Integer.valueOf(0);
        // ADAPTER is assigned before CREATOR because newCreator takes it as its argument.
        ADAPTER = new ProtoAdapter_OpLikeReq();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
        DEFAULT_OPTYPE = OpType.Unknown;
        DEFAULT_SUPERLIKECOUNT = integer;
        DEFAULT_SUPERLIKEPRICE = integer;
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder, so a changed copy can be
     * built without touching this immutable instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.opType = this.opType;
        builder.delReason = this.delReason;
        builder.sessionID = this.sessionID;
        builder.cookie = this.cookie;
        builder.superLikeCount = this.superLikeCount;
        builder.superLikeWord = this.superLikeWord;
        builder.superLikePrice = this.superLikePrice;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each non-null field is appended with a leading comma and space, and replace(0, 2, ...) then
     * swaps that first ", " for the class-name prefix. For example, only uid "a" set gives ",
     * uid=a", which becomes "OpLikeReq{uid=a}". With every field null the buffer is empty, replace
     * just inserts the prefix, and the result is "OpLikeReq{}".
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.uid != null) {
            stringBuilder.append(", uid=");
            stringBuilder.append(this.uid);
        }
        if (this.opType != null) {
            stringBuilder.append(", opType=");
            stringBuilder.append(this.opType);
        }
        if (this.delReason != null) {
            stringBuilder.append(", delReason=");
            stringBuilder.append(this.delReason);
        }
        if (this.sessionID != null) {
            stringBuilder.append(", sessionID=");
            stringBuilder.append(this.sessionID);
        }
        if (this.cookie != null) {
            stringBuilder.append(", cookie=");
            stringBuilder.append(this.cookie);
        }
        if (this.superLikeCount != null) {
            stringBuilder.append(", superLikeCount=");
            stringBuilder.append(this.superLikeCount);
        }
        if (this.superLikeWord != null) {
            stringBuilder.append(", superLikeWord=");
            stringBuilder.append(this.superLikeWord);
        }
        if (this.superLikePrice != null) {
            stringBuilder.append(", superLikePrice=");
            stringBuilder.append(this.superLikePrice);
        }
        StringBuilder stringBuilder2 = stringBuilder.replace(0, 2, "OpLikeReq{");
        stringBuilder2.append('}');
        return stringBuilder2.toString();
    }

    /**
     * Each constant carries the integer written on the wire for field 2. The numbers run 0 to 7
     * without gaps, with Unknown as 0.
     */
    public enum OpType implements WireEnum {
        Unknown(0),
        Like(1),
        Unlike(2),
        DelBothLikeStatus(3),
        DelMyLikeMsgNode(4),
        ReportRead(5),
        SuperLike(6),
        MeetLike(7);

        public static final ProtoAdapter<OpType> ADAPTER;

        private final int value;

        static {
            ADAPTER = new ProtoAdapter_OpType();
        }

        OpType(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number back to its constant by testing 0 through 7 in turn. For example, 5
         * returns ReportRead, while 8 or -1 returns null, which EnumAdapter turns into an
         * EnumConstantNotFoundException during decode.
         */
        public static OpType fromValue(int value) {
            if (value != 0) {
                if (value != 1) {
                    if (value != 2) {
                        if (value != 3) {
                            if (value != 4) {
                                if (value != 5) {
                                    if (value != 6) {
                                        if (value != 7)
                                            return null;
                                        return MeetLike;
                                    }
                                    return SuperLike;
                                }
                                return ReportRead;
                            }
                            return DelMyLikeMsgNode;
                        }
                        return DelBothLikeStatus;
                    }
                    return Unlike;
                }
                return Like;
            }
            return Unknown;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Lets Wire encode OpType as a varint of getValue and decode it through fromValue above.
         */
        private static final class ProtoAdapter_OpType extends EnumAdapter<OpType> {
            ProtoAdapter_OpType() {
                super(OpLikeReq.OpType.class);
            }

            protected OpLikeReq.OpType fromValue(int value) {
                return OpLikeReq.OpType.fromValue(value);
            }
        }
    }

    /**
     * Mutable holder whose setters each assign one field and return this for chaining. Nothing is
     * validated, and unknown fields collected during decode are passed on by build.
     */
    public static final class Builder extends Message.Builder<OpLikeReq, Builder> {
        public String cookie;

        public String delReason;

        public OpLikeReq.OpType opType;

        public String sessionID;

        public Integer superLikeCount;

        public Integer superLikePrice;

        public String superLikeWord;

        public String uid;

        public Builder cookie(String cookie) {
            this.cookie = cookie;
            return this;
        }

        public Builder delReason(String delReason) {
            this.delReason = delReason;
            return this;
        }

        public Builder opType(OpLikeReq.OpType opType) {
            this.opType = opType;
            return this;
        }

        public Builder sessionID(String sessionID) {
            this.sessionID = sessionID;
            return this;
        }

        public Builder superLikeCount(Integer superLikeCount) {
            this.superLikeCount = superLikeCount;
            return this;
        }

        public Builder superLikePrice(Integer superLikePrice) {
            this.superLikePrice = superLikePrice;
            return this;
        }

        public Builder superLikeWord(String superLikeWord) {
            this.superLikeWord = superLikeWord;
            return this;
        }

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        /**
         * Passes null for any field never set. The unknown fields come from buildUnknownFields,
         * which holds what addUnknownField or addUnknownFields recorded.
         */
        public OpLikeReq build() {
            return new OpLikeReq(this.uid, this.opType, this.delReason, this.sessionID, this.cookie, this.superLikeCount, this.superLikeWord, this.superLikePrice, super.buildUnknownFields());
        }
    }

    /**
     * Protobuf codec for OpLikeReq; the message is length-delimited when nested inside another
     * message.
     */
    private static final class ProtoAdapter_OpLikeReq extends ProtoAdapter<OpLikeReq> {
        public ProtoAdapter_OpLikeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, OpLikeReq.class);
        }

        /**
         * Sums each field's tagged size plus the raw unknown bytes. encodedSizeWithTag counts
         * nothing for a null value, so this total matches exactly what encode writes.
         */
        public int encodedSize(OpLikeReq req) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, req.uid) + OpLikeReq.OpType.ADAPTER.encodedSizeWithTag(2, req.opType) + ProtoAdapter.STRING.encodedSizeWithTag(3, req.delReason) + ProtoAdapter.STRING.encodedSizeWithTag(4, req.sessionID) + ProtoAdapter.STRING.encodedSizeWithTag(5, req.cookie) + ProtoAdapter.INT32.encodedSizeWithTag(6, req.superLikeCount) + ProtoAdapter.STRING.encodedSizeWithTag(7, req.superLikeWord) + ProtoAdapter.INT32.encodedSizeWithTag(9, req.superLikePrice) + req.unknownFields().size();
        }

        /**
         * Drops only the unknown fields; every declared field, uid and cookie included, is kept as
         * is.
         */
        public OpLikeReq redact(OpLikeReq req) {
            OpLikeReq.Builder builder = req.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        /**
         * Writes the fields in tag order 1 to 7 then 9, skipping nulls. The unknown-field bytes
         * are appended last, so tags kept from decode are sent again.
         */
        public void encode(ProtoWriter writer, OpLikeReq req) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, req.uid);
            OpLikeReq.OpType.ADAPTER.encodeWithTag(writer, 2, req.opType);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, req.delReason);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, req.sessionID);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, req.cookie);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, req.superLikeCount);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, req.superLikeWord);
            ProtoAdapter.INT32.encodeWithTag(writer, 9, req.superLikePrice);
            writer.writeBytes(req.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of the message. A repeated tag overwrites
         * the earlier value because each setter just assigns. Any tag other than 1 to 7 and 9 is
         * read in its own wire encoding and kept as an unknown field.
         */
        public OpLikeReq decode(ProtoReader reader) throws IOException {
            OpLikeReq.Builder builder = new OpLikeReq.Builder();
            long beginMessage = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    if (tag != 1) {
                        if (tag != 2) {
                            if (tag != 3) {
                                if (tag != 4) {
                                    if (tag != 5) {
                                        if (tag != 6) {
                                            if (tag != 7) {
                                                if (tag != 9) {
                                                    // peekFieldEncoding gives the wire type of the
                                                    // unrecognised tag, so the matching raw adapter can
                                                    // consume its value and keep the reader in step.
                                                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                                                    continue;
                                                }
                                                builder.superLikePrice(ProtoAdapter.INT32.decode(reader));
                                                continue;
                                            }
                                            builder.superLikeWord(ProtoAdapter.STRING.decode(reader));
                                            continue;
                                        }
                                        builder.superLikeCount(ProtoAdapter.INT32.decode(reader));
                                        continue;
                                    }
                                    builder.cookie(ProtoAdapter.STRING.decode(reader));
                                    continue;
                                }
                                builder.sessionID(ProtoAdapter.STRING.decode(reader));
                                continue;
                            }
                            builder.delReason(ProtoAdapter.STRING.decode(reader));
                            continue;
                        }
                        // An opType number with no constant, say 12, leaves opType null. It is
                        // saved as unknown varint field 2 with value 12, so encode writes it back
                        // unchanged.
                        try {
                            builder.opType(OpLikeReq.OpType.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException enumConstantNotFoundException) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(enumConstantNotFoundException.value));
                        }
                        continue;
                    }
                    builder.uid(ProtoAdapter.STRING.decode(reader));
                    continue;
                }
                break;
            }
            // endMessage pairs with beginMessage to close this message's bounds before the builder
            // is built.
            reader.endMessage(beginMessage);
            return builder.build();
        }
    }
}
