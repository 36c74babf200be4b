/*
 * Defines an immutable protobuf message with an integer field named placeholder, two boolean flags
 * and a 64-bit timestamp, together with its Wire codec. Values are created through Builder or
 * decoded by ProtoAdapter_OpLikeRsp. The adapter keeps unrecognised tags as unknown fields, so
 * they are written again on encode. CREATOR reuses the same adapter for Android parcelling.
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
public final class OpLikeRsp extends AndroidMessage<OpLikeRsp, OpLikeRsp.Builder> {
    /**
     * Assigned first in the static block, since the constructor hands it to the base class and
     * CREATOR is made from it.
     */
    public static final ProtoAdapter<OpLikeRsp> ADAPTER;

    public static final Parcelable.Creator<OpLikeRsp> CREATOR;

    /**
     * These defaults are never applied by build or the constructors, so unset fields stay null.
     * Code reading the flags has to treat null as unset rather than as false.
     */
    public static final Boolean DEFAULT_ISBOTHLIKE;

    public static final Boolean DEFAULT_ISSUPERLIKEMATCH;

    public static final Long DEFAULT_MATCHTIMESTAMP;

    public static final Integer DEFAULT_PLACEHOLDER;

    private static final long serialVersionUID = 0L;

    /**
     * Tags are 1 placeholder, 2 isBothLike, 3 matchTimeStamp and 4 isSuperLikeMatch. The
     * declaration order here does not follow wire order.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 2
    )
    public final Boolean isBothLike;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 4
    )
    public final Boolean isSuperLikeMatch;

    /**
     * Encoded as INT64, a plain varint, so a negative value takes ten bytes on the wire.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 3
    )
    public final Long matchTimeStamp;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer placeholder;

    public OpLikeRsp(Integer placeholder, Boolean isBothLike, Long matchTimeStamp, Boolean isSuperLikeMatch) {
        this(placeholder, isBothLike, matchTimeStamp, isSuperLikeMatch, ByteString.EMPTY);
    }

    /**
     * No argument is checked; any field may be null, which means absent on the wire.
     */
    public OpLikeRsp(Integer placeholder, Boolean isBothLike, Long matchTimeStamp, Boolean isSuperLikeMatch, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        this.isBothLike = isBothLike;
        this.matchTimeStamp = matchTimeStamp;
        this.isSuperLikeMatch = isSuperLikeMatch;
    }

    /**
     * Equal only when the unknown bytes and all four fields match by null-safe comparison.
     */
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof OpLikeRsp))
            return false;
        return (!unknownFields().equals(((OpLikeRsp)other).unknownFields()) || !Internal.equals(this.placeholder, ((OpLikeRsp)other).placeholder) || !Internal.equals(this.isBothLike, ((OpLikeRsp)other).isBothLike) || !Internal.equals(this.matchTimeStamp, ((OpLikeRsp)other).matchTimeStamp) || !Internal.equals(this.isSuperLikeMatch, ((OpLikeRsp)other).isSuperLikeMatch)) ? false : true;
    }

    /**
     * Computes (((u*37 + p)*37 + b)*37 + t)*37 + s, where u is the unknown-field hash and each
     * field hash is 0 when null, then caches it. A stored 0 is treated as not yet computed.
     */
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0)
            return i;
        int j = unknownFields().hashCode();
        Integer integer = this.placeholder;
        if (integer != null) {
            i = integer.hashCode();
        } else {
            i = 0;
        }
        i = (j * 37 + i) * 37;
        Boolean isBothLike = this.isBothLike;
        if (isBothLike != null) {
            j = isBothLike.hashCode();
        } else {
            j = 0;
        }
        j = (i + j) * 37;
        Long timeStamp = this.matchTimeStamp;
        if (timeStamp != null) {
            i = timeStamp.hashCode();
        } else {
            i = 0;
        }
        i = (j + i) * 37;
        // The local isBothLike is reused here to hold isSuperLikeMatch.
        isBothLike = this.isSuperLikeMatch;
        if (isBothLike != null) {
            j = isBothLike.hashCode();
        } else {
            j = 0;
        }
        i += j;
        this.hashCode = i;
        return i;
    }

    static {
        ADAPTER = new ProtoAdapter_OpLikeRsp();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
        // One boxed false backs both Boolean defaults.
        Boolean bool = Boolean.valueOf(false);
        DEFAULT_PLACEHOLDER = Integer.valueOf(0);
        DEFAULT_ISBOTHLIKE = bool;
        DEFAULT_MATCHTIMESTAMP = Long.valueOf(0L);
        DEFAULT_ISSUPERLIKEMATCH = bool;
    }

    /**
     * Copies all four fields and the unknown fields, so a modified copy can be built.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = this.placeholder;
        builder.isBothLike = this.isBothLike;
        builder.matchTimeStamp = this.matchTimeStamp;
        builder.isSuperLikeMatch = this.isSuperLikeMatch;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Builds ", name=value" pieces for the non-null fields and replaces the first two characters
     * with the prefix. With only isBothLike true, ", isBothLike=true" becomes
     * "OpLikeRsp{isBothLike=true}"; with nothing set the result is "OpLikeRsp{}".
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.placeholder != null) {
            stringBuilder.append(", placeholder=");
            stringBuilder.append(this.placeholder);
        }
        if (this.isBothLike != null) {
            stringBuilder.append(", isBothLike=");
            stringBuilder.append(this.isBothLike);
        }
        if (this.matchTimeStamp != null) {
            stringBuilder.append(", matchTimeStamp=");
            stringBuilder.append(this.matchTimeStamp);
        }
        if (this.isSuperLikeMatch != null) {
            stringBuilder.append(", isSuperLikeMatch=");
            stringBuilder.append(this.isSuperLikeMatch);
        }
        StringBuilder stringBuilder2 = stringBuilder.replace(0, 2, "OpLikeRsp{");
        stringBuilder2.append('}');
        return stringBuilder2.toString();
    }

    public static final class Builder extends Message.Builder<OpLikeRsp, Builder> {
        public Boolean isBothLike;

        public Boolean isSuperLikeMatch;

        public Long matchTimeStamp;

        public Integer placeholder;

        public Builder isBothLike(Boolean isBothLike) {
            this.isBothLike = isBothLike;
            return this;
        }

        public Builder isSuperLikeMatch(Boolean isSuperLikeMatch) {
            this.isSuperLikeMatch = isSuperLikeMatch;
            return this;
        }

        public Builder matchTimeStamp(Long matchTimeStamp) {
            this.matchTimeStamp = matchTimeStamp;
            return this;
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /**
         * Unset fields are passed as null, and unknown fields gathered during decode are attached.
         */
        public OpLikeRsp build() {
            return new OpLikeRsp(this.placeholder, this.isBothLike, this.matchTimeStamp, this.isSuperLikeMatch, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_OpLikeRsp extends ProtoAdapter<OpLikeRsp> {
        public ProtoAdapter_OpLikeRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, OpLikeRsp.class);
        }

        /**
         * Null fields add nothing, so the sum equals the byte count that encode produces.
         */
        public int encodedSize(OpLikeRsp rsp) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, rsp.placeholder) + ProtoAdapter.BOOL.encodedSizeWithTag(2, rsp.isBothLike) + ProtoAdapter.INT64.encodedSizeWithTag(3, rsp.matchTimeStamp) + ProtoAdapter.BOOL.encodedSizeWithTag(4, rsp.isSuperLikeMatch) + rsp.unknownFields().size();
        }

        /**
         * Only the unknown fields are removed; the four declared fields are copied unchanged.
         */
        public OpLikeRsp redact(OpLikeRsp rsp) {
            OpLikeRsp.Builder builder = rsp.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        /**
         * Writes tags 1 to 4 in order, omitting nulls, then the retained unknown bytes.
         */
        public void encode(ProtoWriter writer, OpLikeRsp rsp) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, rsp.placeholder);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, rsp.isBothLike);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, rsp.matchTimeStamp);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, rsp.isSuperLikeMatch);
            writer.writeBytes(rsp.unknownFields());
        }

        /**
         * Loops until nextTag returns -1. A later copy of a known tag replaces the earlier value.
         * Any tag outside 1 to 4 is read with its own wire type and stored as an unknown field.
         */
        public OpLikeRsp decode(ProtoReader reader) throws IOException {
            OpLikeRsp.Builder builder = new OpLikeRsp.Builder();
            long beginMessage = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    if (tag != 1) {
                        if (tag != 2) {
                            if (tag != 3) {
                                if (tag != 4) {
                                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                                    continue;
                                }
                                builder.isSuperLikeMatch(ProtoAdapter.BOOL.decode(reader));
                                continue;
                            }
                            builder.matchTimeStamp(ProtoAdapter.INT64.decode(reader));
                            continue;
                        }
                        builder.isBothLike(ProtoAdapter.BOOL.decode(reader));
                        continue;
                    }
                    builder.placeholder(ProtoAdapter.INT32.decode(reader));
                    continue;
                }
                break;
            }
            // Closes the bounds opened by beginMessage before the builder is turned into a
            // message.
            reader.endMessage(beginMessage);
            return builder.build();
        }
    }
}
