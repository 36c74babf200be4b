/*
 * Represents a response message with a single optional 32-bit integer under tag 1, and converts it
 * to and from protobuf bytes through the Wire library. ADAPTER.decode puts tag 1 into a Builder
 * and keeps any other tag as raw unknown bytes. Encoding writes tag 1 and then those bytes, so
 * unrecognised fields survive a round trip. CREATOR reuses ADAPTER for Android Parcel transport.
 * The field stays null when unset, and DEFAULT_PLACEHOLD is never substituted for it here.
 */
package bribedor;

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
public final class RecoverCallTimesRsp extends AndroidMessage<RecoverCallTimesRsp, RecoverCallTimesRsp.Builder> {
    /**
     * Shared codec for every instance. The constructor passes it to the superclass and CREATOR is
     * built from it, so the static block assigns it first.
     */
    public static final ProtoAdapter<RecoverCallTimesRsp> ADAPTER;

    public static final Parcelable.Creator<RecoverCallTimesRsp> CREATOR;

    /**
     * Proto default for placeHold. A reader of a null field must fall back to it explicitly.
     */
    public static final Integer DEFAULT_PLACEHOLD;

    private static final long serialVersionUID = 0L;

    /**
     * The tag number must match the one used in encodedSize, encode and the decode switch.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeHold;

    /**
     * Builds a message with no unrecognised fields.
     */
    public RecoverCallTimesRsp(Integer placeHold) {
        this(placeHold, ByteString.EMPTY);
    }

    public RecoverCallTimesRsp(Integer placeHold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeHold = placeHold;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copies the field and the retained unknown bytes, so building from this builder without
        // changes yields an equal message.
        builder.placeHold = placeHold;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RecoverCallTimesRsp)) return false;
        RecoverCallTimesRsp o = (RecoverCallTimesRsp) other;
        // Unknown bytes take part in equality, so equal placeHold values with different extra
        // bytes compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(placeHold, o.placeHold);
    }

    @Override
    public int hashCode() {
        // Uses the inherited hash cache, where 0 means not yet computed. For example, with no
        // unknown bytes and placeHold 5, the hash is 0 * 37 + 5 = 5, assuming empty bytes hash to
        // 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The replace swaps the leading ", " for the class name, giving
        // "RecoverCallTimesRsp{placeHold=5}" for 5. With placeHold null, the result is
        // "RecoverCallTimesRsp{}".
        if (placeHold != null) builder.append(", placeHold=").append(placeHold);
        return builder.replace(0, 2, "RecoverCallTimesRsp{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_RecoverCallTimesRsp();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
        DEFAULT_PLACEHOLD = 0;
    }

    private static final class ProtoAdapter_RecoverCallTimesRsp extends ProtoAdapter<RecoverCallTimesRsp> {
        public ProtoAdapter_RecoverCallTimesRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, RecoverCallTimesRsp.class);
        }

        @Override
        public int encodedSize(RecoverCallTimesRsp value) {
            // Must match encode byte for byte, because it sizes the length prefix when this
            // message is nested. Wire counts a null field as 0 bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeHold) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RecoverCallTimesRsp value) throws IOException {
            // The known field is written before the raw unknown bytes.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeHold);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RecoverCallTimesRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed to endMessage, which closes this message's
            // bounds on the reader.
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message's bytes.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, each later value overwrites the earlier
                        // one in the builder.
                        builder.placeHold(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Any other tag is read raw by its wire encoding and kept as an unknown
                        // field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RecoverCallTimesRsp redact(RecoverCallTimesRsp value) {
            // Keeps placeHold and drops only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RecoverCallTimesRsp, Builder> {
        public Integer placeHold;

        /**
         * Accepts null to clear the field and returns the builder for chaining.
         */
        public Builder placeHold(Integer placeHold) {
            this.placeHold = placeHold;
            return this;
        }

        @Override
        public RecoverCallTimesRsp build() {
            // buildUnknownFields supplies the bytes gathered through addUnknownField or
            // addUnknownFields.
            return new RecoverCallTimesRsp(placeHold, super.buildUnknownFields());
        }
    }
}
