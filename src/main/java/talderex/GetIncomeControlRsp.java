/*
 * Holds a response message of six scalar fields and one nested WalletMsg, all nullable, each tied
 * to a fixed protobuf tag number. The nested adapter decodes by filling a Builder field by field
 * according to tag and then calling build(). Encoding walks the same tags in order 1 to 7 and
 * appends any unknown-field bytes, and encodedSize must add up to exactly what encode writes.
 * Instances are immutable; newBuilder copies every field and the unknown bytes out so a changed
 * copy can be built, and equality, hashing and toString all cover the seven fields plus the
 * unknown fields.
 */
package talderex;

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
public final class GetIncomeControlRsp extends AndroidMessage<GetIncomeControlRsp, GetIncomeControlRsp.Builder> {
    public static final ProtoAdapter<GetIncomeControlRsp> ADAPTER = new ProtoAdapter_GetIncomeControlRsp();
    public static final Parcelable.Creator<GetIncomeControlRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final Boolean DEFAULT_BOUND = false;
    public static final Boolean DEFAULT_FROZEN = false;
    public static final Integer DEFAULT_PLACE_HOLD = 0;
    public static final Boolean DEFAULT_PREPARED = false;
    public static final Integer DEFAULT_TO_WITHDRAW = 0;
    public static final Integer DEFAULT_WITHDRAWN = 0;
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers, not field names or declaration order, identify each value on the wire; changing
     * one breaks decoding of data from peers that use the old number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean bound;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean frozen;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 7)
    public final Integer place_hold;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public final Boolean prepared;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer to_withdraw;
    /**
     * Nested message, encoded and decoded through WalletMsg's own adapter rather than a scalar
     * one.
     */
    @WireField(adapter = "talderex.WalletMsg#ADAPTER", tag = 5)
    public final WalletMsg wallet;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer withdrawn;

    /**
     * Convenience form with no unknown fields; the arguments follow tag order 1 to 7, not the
     * order of the field declarations above.
     */
    public GetIncomeControlRsp(Integer withdrawn, Integer to_withdraw, Boolean frozen, Boolean bound, WalletMsg wallet,
            Boolean prepared, Integer place_hold) {
        this(withdrawn, to_withdraw, frozen, bound, wallet, prepared, place_hold, ByteString.EMPTY);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetIncomeControlRsp)) {
            return false;
        }
        GetIncomeControlRsp rsp = (GetIncomeControlRsp) other;
        // Unknown fields count too, so two responses with equal known fields but different
        // preserved extra bytes are not equal; Internal.equals treats two nulls as equal.
        if (!unknownFields().equals(rsp.unknownFields()) || !Internal.equals(this.withdrawn, rsp.withdrawn) || !Internal.equals(this.to_withdraw, rsp.to_withdraw) || !Internal.equals(this.frozen, rsp.frozen) || !Internal.equals(this.bound, rsp.bound) || !Internal.equals(this.wallet, rsp.wallet) || !Internal.equals(this.prepared, rsp.prepared) || !Internal.equals(this.place_hold, rsp.place_hold)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // hash that really comes out as 0 is simply recomputed on each call, which gives the same
        // answer because the fields never change.
        int result = this.hashCode;
        if (result == 0) {
            int i;
            // Each step multiplies the running value by 37 and adds the next field's hash (0 for
            // null), with unknown fields first and then tag order; for example a running value h
            // and withdrawn = 5 give h*37 + 5, since an Integer hashes to its value.
            int hashCode = (unknownFields().hashCode() * 37) + (this.withdrawn != null ? this.withdrawn.hashCode() : 0);
            int i3 = (hashCode * 37) + (this.to_withdraw != null ? this.to_withdraw.hashCode() : 0);
            int i2 = (i3 * 37) + (this.frozen != null ? this.frozen.hashCode() : 0);
            if (this.bound != null) {
                i = this.bound.hashCode();
            } else {
                i = 0;
            }
            int i4 = (i2 * 37) + i;
            // From here i holds the running total, no longer the hash of bound.
            i = (i4 * 37) + (this.wallet != null ? this.wallet.hashCode() : 0);
            i2 = (i * 37) + (this.prepared != null ? this.prepared.hashCode() : 0);
            i3 = (i2 * 37) + (this.place_hold != null ? this.place_hold.hashCode() : 0);
            this.hashCode = i3;
            return i3;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Only non-null fields appear, each with a leading comma and space that the final replace
        // strips from the first one.
        if (this.withdrawn != null) {
            stringBuilder.append(", withdrawn=");
            stringBuilder.append(this.withdrawn);
        }
        if (this.to_withdraw != null) {
            stringBuilder.append(", to_withdraw=");
            stringBuilder.append(this.to_withdraw);
        }
        if (this.frozen != null) {
            stringBuilder.append(", frozen=");
            stringBuilder.append(this.frozen);
        }
        if (this.bound != null) {
            stringBuilder.append(", bound=");
            stringBuilder.append(this.bound);
        }
        if (this.wallet != null) {
            stringBuilder.append(", wallet=");
            stringBuilder.append(this.wallet);
        }
        if (this.prepared != null) {
            stringBuilder.append(", prepared=");
            stringBuilder.append(this.prepared);
        }
        if (this.place_hold != null) {
            stringBuilder.append(", place_hold=");
            stringBuilder.append(this.place_hold);
        }
        // With only withdrawn = 5 set the buffer is ", withdrawn=5", and replacing its first two
        // characters gives GetIncomeControlRsp{withdrawn=5}.
        return stringBuilder.replace(0, 2, "GetIncomeControlRsp{").append('}').toString();
    }

    public GetIncomeControlRsp(Integer withdrawn, Integer to_withdraw, Boolean frozen, Boolean bound, WalletMsg wallet,
            Boolean prepared, Integer place_hold, ByteString unknownFields) {
        // Fields are stored as given, with no default applied, so a value absent from the decoded
        // data stays null here.
        super(ADAPTER, unknownFields);
        this.withdrawn = withdrawn;
        this.to_withdraw = to_withdraw;
        this.frozen = frozen;
        this.bound = bound;
        this.wallet = wallet;
        this.prepared = prepared;
        this.place_hold = place_hold;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.withdrawn = this.withdrawn;
        builder.to_withdraw = this.to_withdraw;
        builder.frozen = this.frozen;
        builder.bound = this.bound;
        builder.wallet = this.wallet;
        builder.prepared = this.prepared;
        builder.place_hold = this.place_hold;
        // Unknown bytes are carried over so a rebuilt copy re-encodes them too.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GetIncomeControlRsp extends ProtoAdapter<GetIncomeControlRsp> {
        public ProtoAdapter_GetIncomeControlRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetIncomeControlRsp.class);
        }

        @Override
        public GetIncomeControlRsp decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
                // A repeated tag overwrites the earlier value through the builder setter, so the
                // last occurrence wins.
                switch (nextTag) {
                    case 1:
                        builder.withdrawn(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 2:
                        builder.to_withdraw(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 3:
                        builder.frozen(ProtoAdapter.BOOL.decode(protoReader));
                        break;
                    case 4:
                        builder.bound(ProtoAdapter.BOOL.decode(protoReader));
                        break;
                    case 5:
                        builder.wallet(WalletMsg.ADAPTER.decode(protoReader));
                        break;
                    case 6:
                        builder.prepared(ProtoAdapter.BOOL.decode(protoReader));
                        break;
                    case 7:
                        builder.place_hold(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    default:
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        // Tags outside 1 to 7 are kept raw with their wire encoding, so encode can
                        // write them back after the known fields.
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, GetIncomeControlRsp rsp) throws IOException {
            // Wire's encodeWithTag writes nothing for a null value, so unset fields take no space
            // on the wire.
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, rsp.withdrawn);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, rsp.to_withdraw);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 3, rsp.frozen);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 4, rsp.bound);
            WalletMsg.ADAPTER.encodeWithTag(protoWriter, 5, rsp.wallet);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 6, rsp.prepared);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 7, rsp.place_hold);
            // Unknown-field bytes go last, after all known tags.
            protoWriter.writeBytes(rsp.unknownFields());
        }

        @Override
        public int encodedSize(GetIncomeControlRsp rsp) {
            // Must match encode byte for byte: each term is the tag plus value size for one field
            // (0 for null), with the unknown bytes added at the end.
            return (((((((ProtoAdapter.INT32.encodedSizeWithTag(1, rsp.withdrawn) + 0) + ProtoAdapter.INT32.encodedSizeWithTag(2, rsp.to_withdraw)) + ProtoAdapter.BOOL.encodedSizeWithTag(3, rsp.frozen)) + ProtoAdapter.BOOL.encodedSizeWithTag(4, rsp.bound)) + WalletMsg.ADAPTER.encodedSizeWithTag(5, rsp.wallet)) + ProtoAdapter.BOOL.encodedSizeWithTag(6, rsp.prepared)) + ProtoAdapter.INT32.encodedSizeWithTag(7, rsp.place_hold)) + rsp.unknownFields().size();
        }

        @Override
        public GetIncomeControlRsp redact(GetIncomeControlRsp rsp) {
            Builder newBuilder = rsp.newBuilder();
            // The nested wallet is redacted by its own adapter; the null check keeps that call off
            // an absent field.
            if (newBuilder.wallet != null) {
                newBuilder.wallet = WalletMsg.ADAPTER.redact(newBuilder.wallet);
            }
            // Unknown bytes are dropped entirely, so the redacted copy carries only the seven
            // declared fields.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Mutable staging area used by decode and newBuilder; setters return the builder so calls can
     * chain, and nothing is checked before build().
     */
    public static final class Builder extends Message.Builder<GetIncomeControlRsp, Builder> {
        public Boolean bound;
        public Boolean frozen;
        public Integer place_hold;
        public Boolean prepared;
        public Integer to_withdraw;
        public WalletMsg wallet;
        public Integer withdrawn;

        public Builder bound(Boolean bound) {
            this.bound = bound;
            return this;
        }

        public Builder frozen(Boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        public Builder place_hold(Integer place_hold) {
            this.place_hold = place_hold;
            return this;
        }

        public Builder prepared(Boolean prepared) {
            this.prepared = prepared;
            return this;
        }

        public Builder to_withdraw(Integer to_withdraw) {
            this.to_withdraw = to_withdraw;
            return this;
        }

        public Builder wallet(WalletMsg wallet) {
            this.wallet = wallet;
            return this;
        }

        public Builder withdrawn(Integer withdrawn) {
            this.withdrawn = withdrawn;
            return this;
        }

        @Override
        public GetIncomeControlRsp build() {
            // Passes every field through unchanged, so any field never set stays null;
            // buildUnknownFields supplies the bytes gathered by addUnknownField and
            // addUnknownFields.
            return new GetIncomeControlRsp(this.withdrawn, this.to_withdraw, this.frozen, this.bound, this.wallet, this.prepared, this.place_hold, super.buildUnknownFields());
        }
    }
}
