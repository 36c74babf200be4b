/*
 * Carries one optional int32 under field 1 as a protobuf message, converted to and from wire bytes
 * by the Wire runtime. Decode reads the bytes into a Builder and builds an immutable instance, and
 * newBuilder copies it back for edits. Unknown field numbers are kept as raw data, so a re-encode
 * does not lose them.
 */
package party;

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
public final class UpdatePartyCardRsp extends AndroidMessage<UpdatePartyCardRsp, UpdatePartyCardRsp.Builder> {
    public static final ProtoAdapter<UpdatePartyCardRsp> ADAPTER = new ProtoAdapter_UpdatePartyCardRsp();

    public static final Parcelable.Creator<UpdatePartyCardRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Decode does not apply this default: input without field 1 yields a null placeholder.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    public UpdatePartyCardRsp(Integer placeholder) {
        this(placeholder, ByteString.EMPTY);
    }

    /**
     * Stores the value as given; null is allowed and means field 1 is left out on encode.
     */
    public UpdatePartyCardRsp(Integer placeholder, ByteString unknownFields) {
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
        if (!(other instanceof UpdatePartyCardRsp)) return false;
        UpdatePartyCardRsp o = (UpdatePartyCardRsp) other;
        // Unknown fields count toward equality along with placeholder.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(placeholder, o.placeholder);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null placeholder adds 0. The result is cached in the inherited hashCode field,
            // where 0 means not yet computed.
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        // With placeholder null the builder is empty and the replace only inserts the prefix,
        // giving "UpdatePartyCardRsp{}"; with 5 it gives "UpdatePartyCardRsp{placeholder=5}".
        return builder.replace(0, 2, "UpdatePartyCardRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UpdatePartyCardRsp, Builder> {
        public Integer placeholder;

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public UpdatePartyCardRsp build() {
            return new UpdatePartyCardRsp(placeholder, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdatePartyCardRsp extends ProtoAdapter<UpdatePartyCardRsp> {
        public ProtoAdapter_UpdatePartyCardRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdatePartyCardRsp.class);
        }

        @Override
        public int encodedSize(UpdatePartyCardRsp value) {
            // A set value costs a one-byte key plus its varint, so 5 takes 1 + 1 = 2 bytes. A
            // negative int32 is sign-extended to a 10-byte varint, making 11.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdatePartyCardRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            // Unknown fields are written after the known field as their raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdatePartyCardRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If field 1 appears more than once, the last value read is kept.
                        builder.placeholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Other tags are stored with their wire type so encode can write them back
                        // unchanged.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UpdatePartyCardRsp redact(UpdatePartyCardRsp value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; placeholder is not marked redacted and is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
