/*
 * Holds the reply to a cover review status query. It has a result enum at tag 1 and a failure text
 * at tag 2, both nullable, plus any unknown fields read off the wire. Instances come from Builder
 * or the constructors. The nested adapter turns them into and out of protobuf bytes, and CREATOR
 * passes them through Android parcels using that same adapter. Encoding writes each non-null field
 * in tag order and then the saved unknown bytes, so a decoded message re-encodes with its
 * unrecognised fields still present.
 */
package cyvetro;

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
public final class QueryCoverReviewStatusRsp extends AndroidMessage<QueryCoverReviewStatusRsp, QueryCoverReviewStatusRsp.Builder> {
    public static final ProtoAdapter<QueryCoverReviewStatusRsp> ADAPTER;
    public static final Parcelable.Creator<QueryCoverReviewStatusRsp> CREATOR;
    public static final String DEFAULT_FAILREASON = "";
    /**
     * Set to Unreview in the static block. Neither build() nor decode() fills it in, so an absent
     * result stays null on the message.
     */
    public static final ReviewResult DEFAULT_RESULT;
    private static final long serialVersionUID = 0;
    /**
     * Null when tag 2 was absent. An empty string counts as present and is still written, because
     * encoding checks only for null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String failReason;
    @WireField(adapter = "cyvetro.QueryCoverReviewStatusRsp$ReviewResult#ADAPTER", tag = 1)
    public final ReviewResult result;

    /**
     * Wire numbers for the result field. They match the first four ReviewStatus constants but form
     * a separate type, so the two cannot be swapped for each other in code.
     */
    public enum ReviewResult implements WireEnum {
        Unreview(0),
        Reviewing(1),
        Success(2),
        Fail(3);
        
        public static final ProtoAdapter<ReviewResult> ADAPTER = new ProtoAdapter_ReviewResult();
        /**
         * The protobuf number that the Wire enum adapter writes on the wire, in place of
         * ordinal().
         */
        private final int value;

        private static final class ProtoAdapter_ReviewResult extends EnumAdapter<ReviewResult> {
            ProtoAdapter_ReviewResult() {
                super(ReviewResult.class);
            }

            /**
             * Called by EnumAdapter while decoding. A null returned for an unlisted number makes
             * decode throw EnumConstantNotFoundException, which the message adapter catches.
             */
            protected ReviewResult fromValue(int value) {
                return ReviewResult.fromValue(value);
            }
        }

        private ReviewResult(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Maps 0 to 3 onto constants. Any other number, negative ones included, yields null rather
         * than an exception; for example, 4 gives null.
         */
        public static ReviewResult fromValue(int value) {
            if (value == 0) {
                return Unreview;
            }
            if (value == 1) {
                return Reviewing;
            }
            if (value == 2) {
                return Success;
            }
            if (value != 3) {
                return null;
            }
            return Fail;
        }
    }

    /**
     * Mutable staging area whose setters overwrite. A later call, or a repeated tag during decode,
     * replaces the earlier value. build() passes the fields through unchanged, leaving unset ones
     * null.
     */
    public static final class Builder extends Message.Builder<QueryCoverReviewStatusRsp, Builder> {
        public String failReason;
        public ReviewResult result;

        public Builder result(ReviewResult result) {
            this.result = result;
            return this;
        }

        public Builder failReason(String failReason) {
            this.failReason = failReason;
            return this;
        }

        public QueryCoverReviewStatusRsp build() {
            // buildUnknownFields() carries along any bytes gathered by addUnknownField during
            // decode or copied in by newBuilder.
            return new QueryCoverReviewStatusRsp(this.result, this.failReason, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QueryCoverReviewStatusRsp extends ProtoAdapter<QueryCoverReviewStatusRsp> {
        ProtoAdapter_QueryCoverReviewStatusRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryCoverReviewStatusRsp.class);
        }

        /**
         * Sums the tagged size of each non-null field plus the raw unknown bytes. Example: result
         * Success and failReason "blurry" give 2 (tag byte, varint 2) plus 8 (tag byte, length
         * byte, six chars), for 10 with no unknown fields.
         */
        public int encodedSize(QueryCoverReviewStatusRsp value) {
            int i;
            ReviewResult reviewResult = value.result;
            int i2 = 0;
            if (reviewResult != null) {
                i = ReviewResult.ADAPTER.encodedSizeWithTag(1, reviewResult);
            } else {
                i = 0;
            }
            String failReason = value.failReason;
            if (failReason != null) {
                i2 = ProtoAdapter.STRING.encodedSizeWithTag(2, failReason);
            }
            return i + i2 + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, QueryCoverReviewStatusRsp value) throws IOException {
            ReviewResult reviewResult = value.result;
            if (reviewResult != null) {
                ReviewResult.ADAPTER.encodeWithTag(writer, 1, reviewResult);
            }
            String failReason = value.failReason;
            if (failReason != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, failReason);
            }
            // Unknown bytes go last, after the known fields, so data the adapter did not recognise
            // is written back out.
            writer.writeBytes(value.unknownFields());
        }

        public QueryCoverReviewStatusRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag returns
            // -1, which marks the end of this message's bytes.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            try {
                                builder.result(ReviewResult.ADAPTER.decode(reader));
                                break;
                            } catch (EnumConstantNotFoundException e) {
                                // A number that fromValue rejects, say 9, is kept as a varint
                                // unknown field under tag 1. result stays null, but the 9 is
                                // written back on encode.
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 2:
                            builder.failReason(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is read in its own wire encoding and stored raw, so
                            // decoding continues past fields this class has no member for.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Drops only the unknown fields; result and failReason come through unchanged.
         */
        public QueryCoverReviewStatusRsp redact(QueryCoverReviewStatusRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        // ADAPTER is assigned before CREATOR is made from the same instance, so the parcel creator
        // is given a non-null adapter.
        ProtoAdapter_QueryCoverReviewStatusRsp protoAdapter_QueryCoverReviewStatusRsp = new ProtoAdapter_QueryCoverReviewStatusRsp();
        ADAPTER = protoAdapter_QueryCoverReviewStatusRsp;
        CREATOR = AndroidMessage.newCreator(protoAdapter_QueryCoverReviewStatusRsp);
        DEFAULT_RESULT = ReviewResult.Unreview;
    }

    /**
     * Convenience form with no unknown fields.
     */
    public QueryCoverReviewStatusRsp(ReviewResult result, String failReason) {
        this(result, failReason, ByteString.EMPTY);
    }

    public QueryCoverReviewStatusRsp(ReviewResult result, String failReason, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.failReason = failReason;
    }

    /**
     * Copies both fields and the unknown bytes, so calling build() on the untouched builder gives
     * a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = this.result;
        builder.failReason = this.failReason;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof QueryCoverReviewStatusRsp)) {
            return false;
        }
        QueryCoverReviewStatusRsp o = (QueryCoverReviewStatusRsp) other;
        // Unknown bytes count toward equality, so two replies with the same result and failReason
        // but different extra fields are not equal. Internal.equals treats two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.result, o.result) && Internal.equals(this.failReason, o.failReason)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose real hash is 0 recomputes it on every call. The formula is (u * 37 + r)
        // * 37 + f, where u is the unknown-bytes hash and a null field counts as 0. The enum's
        // hash is identity-based, so the value can differ between process runs.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = unknownFields().hashCode() * 37;
        ReviewResult reviewResult = this.result;
        int i2 = 0;
        int result2 = (hashCode + (reviewResult != null ? reviewResult.hashCode() : 0)) * 37;
        String failReason = this.failReason;
        if (failReason != null) {
            i2 = failReason.hashCode();
        }
        int result3 = result2 + i2;
        this.hashCode = result3;
        return result3;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.result != null) {
            builder.append(", result=");
            builder.append(this.result);
        }
        if (this.failReason != null) {
            builder.append(", failReason=");
            builder.append(this.failReason);
        }
        // Each present field is appended with a leading ", ", and replacing the first two
        // characters swaps that separator for the prefix. With nothing set the result is just the
        // prefix and "}". Example: Success with "blurry" gives
        // "cyvetro.QueryCoverReviewStatusRsp{result=Success, failReason=blurry}".
        StringBuilder replace = builder.replace(0, 2, "cyvetro.QueryCoverReviewStatusRsp{");
        replace.append('}');
        return replace.toString();
    }
}
