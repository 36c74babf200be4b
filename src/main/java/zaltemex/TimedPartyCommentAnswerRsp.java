/*
 * Wraps a single optional 32-bit integer as an immutable Android protocol buffer response message.
 * The message object stores the value together with any unrecognized wire bytes, and the Builder
 * mirrors it for construction. The private adapter decodes into a Builder and encodes field 1
 * followed by the unknown bytes. The Parcelable CREATOR reuses that same adapter.
 */
package zaltemex;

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
public final class TimedPartyCommentAnswerRsp extends AndroidMessage<TimedPartyCommentAnswerRsp, TimedPartyCommentAnswerRsp.Builder> {
    public static final ProtoAdapter<TimedPartyCommentAnswerRsp> ADAPTER = new ProtoAdapter_TimedPartyCommentAnswerRsp();

    public static final Parcelable.Creator<TimedPartyCommentAnswerRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Fixed at 0 because the message is rebuilt through the adapter rather than by default Java
     * serialization of fields.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Never substituted for null. A response built without a placeholder leaves the field null and
     * writes no tag 1.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    /**
     * 占位
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    public TimedPartyCommentAnswerRsp(Integer placeholder) {
        this(placeholder, ByteString.EMPTY);
    }

    public TimedPartyCommentAnswerRsp(Integer placeholder, ByteString unknownFields) {
        // The superclass keeps the adapter and unknown bytes, and this class adds only the
        // placeholder value.
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TimedPartyCommentAnswerRsp)) return false;
        TimedPartyCommentAnswerRsp o = (TimedPartyCommentAnswerRsp) other;
        // Unknown bytes take part in the comparison, so two responses with equal placeholders can
        // still differ.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(placeholder, o.placeholder);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Integer's hash is the value itself, so placeholder 5 yields the unknown-fields hash
            // times 37 plus 5. The result is cached unless it is 0.
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        // placeholder 0 prints as TimedPartyCommentAnswerRsp{placeholder=0}. A null placeholder
        // leaves the builder empty, and the replace still produces TimedPartyCommentAnswerRsp{}.
        return builder.replace(0, 2, "TimedPartyCommentAnswerRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TimedPartyCommentAnswerRsp, Builder> {
        public Integer placeholder;

        public Builder() {
        }

        /**
         * 占位
         */
        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public TimedPartyCommentAnswerRsp build() {
            return new TimedPartyCommentAnswerRsp(placeholder, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TimedPartyCommentAnswerRsp extends ProtoAdapter<TimedPartyCommentAnswerRsp> {
        public ProtoAdapter_TimedPartyCommentAnswerRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyCommentAnswerRsp.class);
        }

        @Override
        public int encodedSize(TimedPartyCommentAnswerRsp value) {
            // A null placeholder costs 0 bytes, 0 costs 2 (0x08 0x00) and 300 costs 3. Any
            // negative value costs 11, because int32 negatives are sign-extended to a 10-byte
            // varint after the tag.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TimedPartyCommentAnswerRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TimedPartyCommentAnswerRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag reports -1 at the end of this message. A repeated tag 1
            // overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public TimedPartyCommentAnswerRsp redact(TimedPartyCommentAnswerRsp value) {
            // Keeps placeholder and strips only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
