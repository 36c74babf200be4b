/*
 * Wraps one optional Boolean, placeHold, under tag 1, and turns it into protobuf bytes and back
 * with the Wire library. The nested Builder sets the field, build() makes the immutable message,
 * and newBuilder() copies the field and the unknown fields back into a builder. The private
 * adapter, made once in the static block, sizes, encodes, decodes and redacts the message. CREATOR
 * reuses that adapter, so parceling on Android goes through the same bytes.
 */
package obmevex;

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
public final class DelRecFriendRsp extends AndroidMessage<DelRecFriendRsp, DelRecFriendRsp.Builder> {
    public static final ProtoAdapter<DelRecFriendRsp> ADAPTER;

    public static final Creator<DelRecFriendRsp> CREATOR;

    /**
     * Decode does not fall back to this value, so placeHold stays null when tag 1 is absent.
     */
    public static final Boolean DEFAULT_PLACEHOLD = Boolean.valueOf(false);

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 1
    )
    public final Boolean placeHold;

    public DelRecFriendRsp(Boolean placeHold) {
        this(placeHold, ByteString.EMPTY);
    }

    public DelRecFriendRsp(Boolean placeHold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeHold = placeHold;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DelRecFriendRsp)) return false;
        DelRecFriendRsp o = (DelRecFriendRsp) other;
        // Unknown fields are compared too, so two messages with the same placeHold but different
        // unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(this.placeHold, o.placeHold);
    }

    public int hashCode() {
        // The hash is cached in the inherited field, and 0 means not yet computed, so a hash that
        // really is 0 is computed again on each call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.placeHold != null ? this.placeHold.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.placeHold != null) builder.append(", placeHold=").append(this.placeHold);
        // Setting placeHold to true gives DelRecFriendRsp{placeHold=true}. When it is null, the
        // builder is empty, and replace turns that into DelRecFriendRsp{}.
        return builder.replace(0, 2, "DelRecFriendRsp{").append('}').toString();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeHold = this.placeHold;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    static {
        // The adapter has to exist before newCreator receives it.
        ADAPTER = new ProtoAdapter_DelRecFriendRsp();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    public static final class Builder extends Message.Builder<DelRecFriendRsp, Builder> {
        public Boolean placeHold;

        public Builder placeHold(Boolean placeHold) {
            this.placeHold = placeHold;
            return this;
        }

        public DelRecFriendRsp build() {
            return new DelRecFriendRsp(this.placeHold, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DelRecFriendRsp extends ProtoAdapter<DelRecFriendRsp> {
        public ProtoAdapter_DelRecFriendRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DelRecFriendRsp.class);
        }

        public int encodedSize(DelRecFriendRsp value) {
            // A null placeHold counts as 0 bytes, so an empty message's size is just the length of
            // its unknown bytes.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DelRecFriendRsp value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
            writer.writeBytes(value.unknownFields());
        }

        public DelRecFriendRsp decode(ProtoReader reader) throws IOException {
            DelRecFriendRsp.Builder builder = new DelRecFriendRsp.Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1)
                    break;
                // Every tag except 1 is stored as an unknown field, and the loop continues.
                if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                }
                // If tag 1 appears more than once, the last value wins, because each one
                // overwrites the builder field.
                builder.placeHold(ProtoAdapter.BOOL.decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        public DelRecFriendRsp redact(DelRecFriendRsp value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are cleared; placeHold is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
