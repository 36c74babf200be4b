/*
 * Immutable protobuf response with three optional fields: an int32 at tag 1, an unlock flag at tag
 * 2 and an int32 gainPresentCount at tag 3. Decoding fills a Builder tag by tag, keeps unknown
 * tags as raw bytes, and calls build(). Encoding writes set fields in tag order 1, 2, 3 and then
 * the unknown bytes, and encodedSize sums the same parts. Equality and hashing cover all three
 * fields plus the unknown bytes, so the adapter, builder and value methods must list the same
 * fields.
 */
package pelsaria;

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
public final class UnlockSuperLikeRsp extends AndroidMessage<UnlockSuperLikeRsp, UnlockSuperLikeRsp.Builder> {
    public static final ProtoAdapter<UnlockSuperLikeRsp> ADAPTER = new ProtoAdapter_UnlockSuperLikeRsp();
    public static final Parcelable.Creator<UnlockSuperLikeRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * None of these defaults is applied by build() or decode; an absent tag leaves its field null.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;
    public static final Boolean DEFAULT_ISUNLOCK = false;
    /**
     * Shares the Integer instance of DEFAULT_PLACEHOLDER, so its value is also 0.
     */
    public static final Integer DEFAULT_GAINPRESENTCOUNT = DEFAULT_PLACEHOLDER;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer placeholder;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean isUnlock;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer gainPresentCount;

    public UnlockSuperLikeRsp(Integer placeholder, Boolean isUnlock, Integer gainPresentCount) {
        // Starts with no unknown fields, so only the set known fields reach the wire.
        this(placeholder, isUnlock, gainPresentCount, ByteString.EMPTY);
    }

    public UnlockSuperLikeRsp(Integer placeholder, Boolean isUnlock, Integer gainPresentCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        this.isUnlock = isUnlock;
        this.gainPresentCount = gainPresentCount;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = this.placeholder;
        builder.isUnlock = this.isUnlock;
        builder.gainPresentCount = this.gainPresentCount;
        // All three fields and the unknown bytes are copied so that build() on the result
        // reproduces an equal response.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UnlockSuperLikeRsp)) {
            return false;
        }
        UnlockSuperLikeRsp o = (UnlockSuperLikeRsp) other;
        // The && chain stops at the first mismatch. A null isUnlock does not equal false, so an
        // unset flag and an explicit false give unequal responses.
        return (unknownFields().equals(o.unknownFields()) && Internal.equals(placeholder, o.placeholder) && Internal.equals(isUnlock, o.isUnlock) && Internal.equals(gainPresentCount, o.gainPresentCount));
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 37 in tag order, and the result is cached in the
        // inherited field. A null field adds 0, so null and Integer 0 hash alike even though
        // equals tells them apart.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = (result * 37) + (placeholder != null ? placeholder.hashCode() : 0);
            result = (result * 37) + (isUnlock != null ? isUnlock.hashCode() : 0);
            result = (result * 37) + (gainPresentCount != null ? gainPresentCount.hashCode() : 0);
            hashCode = result;

        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        if (isUnlock != null) builder.append(", isUnlock=").append(isUnlock);
        if (gainPresentCount != null) builder.append(", gainPresentCount=").append(gainPresentCount);
        // Only non-null fields appear, and the first ", " is replaced by the class name. For
        // example, isUnlock true, count 3 and placeholder null give ", isUnlock=true,
        // gainPresentCount=3" and then "UnlockSuperLikeRsp{isUnlock=true, gainPresentCount=3}".
        return builder.replace(0, 2, "UnlockSuperLikeRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_UnlockSuperLikeRsp extends ProtoAdapter<UnlockSuperLikeRsp> {
        public ProtoAdapter_UnlockSuperLikeRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, UnlockSuperLikeRsp.class);
        }

        @Override
        public UnlockSuperLikeRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reading ends when nextTag returns -1. Tags may arrive in any order, and a repeated
            // tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.isUnlock(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.gainPresentCount(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 3 are stored with their wire encoding so they can
                        // be written back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be returned here to leave this message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, UnlockSuperLikeRsp value) throws IOException {
            // Null fields are skipped, so an unset flag never appears as false on the wire.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isUnlock);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.gainPresentCount);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(UnlockSuperLikeRsp value) {
            // This must match the bytes encode writes. With isUnlock true and count 3 it is 1+1
            // for tag 2 plus 1+1 for tag 3, 4 in all, while a count of -1 costs 1+10 because
            // negative int32 values take ten varint bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isUnlock)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.gainPresentCount)
                    + value.unknownFields().size();
        }

        @Override
        public UnlockSuperLikeRsp redact(UnlockSuperLikeRsp value) {
            // Only unknown fields are dropped; none of the three fields is redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<UnlockSuperLikeRsp, Builder> {
        public Integer placeholder;

        public Boolean isUnlock;

        public Integer gainPresentCount;

        public UnlockSuperLikeRsp.Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public UnlockSuperLikeRsp.Builder isUnlock(Boolean isUnlock) {
            this.isUnlock = isUnlock;
            return this;
        }

        public UnlockSuperLikeRsp.Builder gainPresentCount(Integer gainPresentCount) {
            this.gainPresentCount = gainPresentCount;
            return this;
        }

        @Override
        public UnlockSuperLikeRsp build() {
            // Fields that were never set stay null; build() does not substitute the DEFAULT_
            // constants.
            return new UnlockSuperLikeRsp(placeholder, isUnlock, gainPresentCount, super.buildUnknownFields());
        }
    }
}
