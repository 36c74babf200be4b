/*
 * Immutable protobuf message carrying one optional int32 count, gainPresentCount, under tag 1,
 * with its wire adapter, parcel creator and builder. Decoding fills a Builder one tag at a time
 * and finishes with build(). Encoding writes tag 1 if it is set and then replays any preserved
 * unknown bytes. Equality, hashing and text form are all derived from that count plus the
 * unknown-field bytes.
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
public final class UnlockSuperLikePushContent extends AndroidMessage<UnlockSuperLikePushContent, UnlockSuperLikePushContent.Builder> {
    public static final ProtoAdapter<UnlockSuperLikePushContent> ADAPTER = new ProtoAdapter_UnlockSuperLikePushContent();
    /**
     * The parcel creator decodes through ADAPTER, so parcel contents follow the same rules as wire
     * bytes.
     */
    public static final Parcelable.Creator<UnlockSuperLikePushContent> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * Only a published fallback: a decoded message without tag 1 keeps gainPresentCount null
     * instead of taking this 0.
     */
    public static final Integer DEFAULT_GAINPRESENTCOUNT = 0;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer gainPresentCount;

    public UnlockSuperLikePushContent(Integer gainPresentCount) {
        // Uses an empty unknown-field buffer; only decode or a builder given unknown fields
        // produces anything else.
        this(gainPresentCount, ByteString.EMPTY);
    }

    public UnlockSuperLikePushContent(Integer gainPresentCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gainPresentCount = gainPresentCount;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gainPresentCount = this.gainPresentCount;
        // Copying the unknown bytes as well keeps a modified copy from silently losing fields this
        // class does not model.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UnlockSuperLikePushContent)) {
            return false;
        }
        UnlockSuperLikePushContent o = (UnlockSuperLikePushContent) other;
        // Both operands must agree on the unknown-field bytes and on the count. A null count
        // equals only another null, so an unset count differs from an explicit 0.
        return (unknownFields().equals(o.unknownFields()) && Internal.equals(gainPresentCount, o.gainPresentCount));
    }

    @Override
    public int hashCode() {
        // The hash is computed once and stored in the inherited cache field. For example, with no
        // unknown fields and count 4 the result is hash(EMPTY) * 37 + 4.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = (result * 37) + (gainPresentCount != null ? gainPresentCount.hashCode() : 0);
            hashCode = result;

        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (gainPresentCount != null) builder.append(", gainPresentCount=").append(gainPresentCount);
        // A null count leaves the buffer empty, and replace on range 0..2 clamps to length 0,
        // giving "UnlockSuperLikePushContent{}". A count of 2 gives
        // "UnlockSuperLikePushContent{gainPresentCount=2}" once the leading ", " is replaced.
        return builder.replace(0, 2, "UnlockSuperLikePushContent{").append('}').toString();
    }

    private static final class ProtoAdapter_UnlockSuperLikePushContent extends ProtoAdapter<UnlockSuperLikePushContent> {
        public ProtoAdapter_UnlockSuperLikePushContent() {
            super(FieldEncoding.LENGTH_DELIMITED, UnlockSuperLikePushContent.class);
        }

        @Override
        public UnlockSuperLikePushContent decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag signals the end with -1. Values for tag 1 replace each
            // other, so a stream carrying 1 and then 3 decodes to 3.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.gainPresentCount(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // The wire type is peeked so the matching raw adapter can consume exactly
                        // one field, keeping the reader aligned for the next tag.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // This closes the bounds opened by beginMessage; the token must be the one it
            // returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, UnlockSuperLikePushContent value) throws IOException {
            // A null count emits no bytes. As an int32 varint, 1 through 127 take one byte after
            // the tag, while a negative count is sign-extended to ten bytes.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.gainPresentCount);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(UnlockSuperLikePushContent value) {
            // This sum must equal what encode writes. Count 2 costs 1 tag byte plus 1 value byte,
            // 2 in all, plus the unknown-field length.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.gainPresentCount) + value.unknownFields().size();
        }

        @Override
        public UnlockSuperLikePushContent redact(UnlockSuperLikePushContent value) {
            // Redaction clears unknown fields and keeps gainPresentCount unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<UnlockSuperLikePushContent, Builder> {
        public Integer gainPresentCount;

        public UnlockSuperLikePushContent.Builder gainPresentCount(Integer gainPresentCount) {
            this.gainPresentCount = gainPresentCount;
            return this;
        }

        @Override
        public UnlockSuperLikePushContent build() {
            // Passes the collected unknown fields along so that a decode-then-build round trip
            // keeps them.
            return new UnlockSuperLikePushContent(gainPresentCount, super.buildUnknownFields());
        }
    }
}
