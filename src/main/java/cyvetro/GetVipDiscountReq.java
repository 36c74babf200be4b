/*
 * Represents a request message with no declared fields, whose only content is the unknown fields
 * it carries; the nested adapter encodes and decodes just those raw bytes. The Builder collects
 * unknown fields during decode, build() wraps them in an immutable message, and newBuilder() seeds
 * a builder with the current ones. Equality, hashing and redaction therefore depend only on that
 * payload.
 */
package cyvetro;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public class GetVipDiscountReq extends AndroidMessage<GetVipDiscountReq, GetVipDiscountReq.Builder> {
    /**
     * Declared before CREATOR, which captures it during static initialisation; in the other order
     * CREATOR would receive null.
     */
    public static final ProtoAdapter<GetVipDiscountReq> ADAPTER = new ProtoAdapter_GetVipDiscountReq();

    public static final Parcelable.Creator<GetVipDiscountReq> CREATOR = AndroidMessage.newCreator(GetVipDiscountReq.ADAPTER);

    private static final long serialVersionUID = 0L;

    public GetVipDiscountReq() {
        this(ByteString.EMPTY);
    }

    public GetVipDiscountReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public GetVipDiscountReq.Builder newBuilder() {
        GetVipDiscountReq.Builder builder = new GetVipDiscountReq.Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetVipDiscountReq)) return false;
        GetVipDiscountReq o = (GetVipDiscountReq) other;
        // With no declared fields, equality reduces to comparing the unknown-field bytes.
        return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field; a hash of 0 is treated as not yet computed and
        // is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is always empty, so the output is always "GetVipDiscountReq{}" whatever
        // unknown fields are present.
        return builder.replace(0, 2, "GetVipDiscountReq{").append('}').toString();
    }

    private static final class ProtoAdapter_GetVipDiscountReq extends ProtoAdapter<GetVipDiscountReq> {
        public ProtoAdapter_GetVipDiscountReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetVipDiscountReq.class);
        }

        @Override
        public int encodedSize(GetVipDiscountReq value) {
            // Size is exactly the unknown-field byte count, which is 0 for a request built with
            // the no-argument constructor.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetVipDiscountReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetVipDiscountReq decode(ProtoReader reader) throws IOException {
            GetVipDiscountReq.Builder builder = new GetVipDiscountReq.Builder();
            long token = reader.beginMessage();
            // No tag is declared, so every field read takes the default branch and is kept as an
            // unknown field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with the token from beginMessage() so the reader's bounds return to the
            // enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetVipDiscountReq redact(GetVipDiscountReq value) {
            GetVipDiscountReq.Builder builder = value.newBuilder();
            // Clearing unknown fields removes all content, so a redacted request encodes to 0
            // bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetVipDiscountReq, GetVipDiscountReq.Builder> {
        public Builder() {
        }

        @Override
        public GetVipDiscountReq build() {
            return new GetVipDiscountReq(super.buildUnknownFields());
        }
    }
}
