/*
 * Carries one optional Boolean, placeHold, as protobuf tag 1, and converts it to and from wire
 * bytes with the Wire library. The nested Builder holds the field until build() makes the
 * immutable message, and newBuilder() copies the field and the unknown fields back out. The
 * private adapter, built once in the static block, handles size, encoding, decoding and redaction.
 * CREATOR is built from that adapter, so Android parceling writes the same bytes.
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
public final class DelRecentContactRsp extends AndroidMessage<DelRecentContactRsp, DelRecentContactRsp.Builder> {
    public static final ProtoAdapter<DelRecentContactRsp> ADAPTER;

    public static final Creator<DelRecentContactRsp> CREATOR;

    /**
     * This is never applied on decode; without tag 1, placeHold stays null.
     */
    public static final Boolean DEFAULT_PLACEHOLD = Boolean.valueOf(false);

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 1
    )
    public final Boolean placeHold;

    public DelRecentContactRsp(Boolean placeHold) {
        this(placeHold, ByteString.EMPTY);
    }

    public DelRecentContactRsp(Boolean placeHold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeHold = placeHold;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DelRecentContactRsp)) return false;
        DelRecentContactRsp o = (DelRecentContactRsp) other;
        // Equality also compares the unknown bytes, not just placeHold.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(this.placeHold, o.placeHold);
    }

    public int hashCode() {
        // The result is cached in the inherited field, and 0 means not computed, so a real hash of
        // 0 is recomputed on each call.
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
        // With placeHold false this gives DelRecentContactRsp{placeHold=false}; with null, the
        // empty builder becomes DelRecentContactRsp{}.
        return builder.replace(0, 2, "DelRecentContactRsp{").append('}').toString();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeHold = this.placeHold;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    static {
        // newCreator needs ADAPTER, so it is created first.
        ADAPTER = new ProtoAdapter_DelRecentContactRsp();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    public static final class Builder extends Message.Builder<DelRecentContactRsp, Builder> {
        public Boolean placeHold;

        public Builder placeHold(Boolean placeHold) {
            this.placeHold = placeHold;
            return this;
        }

        public DelRecentContactRsp build() {
            return new DelRecentContactRsp(this.placeHold, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DelRecentContactRsp extends ProtoAdapter<DelRecentContactRsp> {
        public ProtoAdapter_DelRecentContactRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DelRecentContactRsp.class);
        }

        public int encodedSize(DelRecentContactRsp value) {
            // A null placeHold adds nothing, so the size then equals the length of the unknown
            // bytes.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DelRecentContactRsp value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
            writer.writeBytes(value.unknownFields());
        }

        public DelRecentContactRsp decode(ProtoReader reader) throws IOException {
            DelRecentContactRsp.Builder builder = new DelRecentContactRsp.Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1)
                    break;
                // Any tag other than 1 is kept as an unknown field, and reading goes on with the
                // next tag.
                if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                }
                // Each tag 1 overwrites the builder field, so a repeated tag keeps only its last
                // value.
                builder.placeHold(ProtoAdapter.BOOL.decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        public DelRecentContactRsp redact(DelRecentContactRsp value) {
            Builder builder = value.newBuilder();
            // Redaction drops only the unknown fields and keeps placeHold.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
