/*
 * Represents a response message with one optional int32 field, hold, carried as protobuf tag 1,
 * plus the raw bytes of any tags the class does not recognize. Instances are immutable: the nested
 * Builder collects values and build() produces the message, and newBuilder() turns a message back
 * into a builder for edited copies. The private adapter converts messages to bytes and back,
 * keeping unknown tags so that decoding and then re-encoding writes them out again. CREATOR lets
 * Android parcels carry the message through the same adapter.
 */
package zentevia;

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
public final class ModifyProfileInfoRsp extends AndroidMessage<ModifyProfileInfoRsp, ModifyProfileInfoRsp.Builder> {
    public static final ProtoAdapter<ModifyProfileInfoRsp> ADAPTER = new ProtoAdapter_ModifyProfileInfoRsp();
    public static final Parcelable.Creator<ModifyProfileInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    public static final Integer DEFAULT_HOLD = 0;
    /**
     * Stays null when tag 1 is absent from decoded input, since decode does not substitute
     * DEFAULT_HOLD, so readers must handle null.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer hold;

    public ModifyProfileInfoRsp(Integer hold) {
        this(hold, ByteString.EMPTY);
    }

    /**
     * unknownFields takes part in equality and hashing and is appended by encode after the known
     * field.
     */
    public ModifyProfileInfoRsp(Integer hold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hold = hold;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ModifyProfileInfoRsp)) {
            return false;
        } else {
            ModifyProfileInfoRsp o = (ModifyProfileInfoRsp) other;
            // Internal.equals treats two nulls as equal, so a missing hold matches only another
            // missing hold.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.hold, o.hold);
        }
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed,
        // so a hash that really is 0 is recomputed on each call. With unknown-field hash u and
        // hold 5 the result is u * 37 + 5, and a null hold adds 0.
        int result = this.hashCode;
        if (result == 0) {
            int result1 = this.unknownFields().hashCode();
            int base = result1 * 37;
            int fieldHash;
            if (this.hold != null) {
                fieldHash = this.hold.hashCode();
            } else {
                fieldHash = 0;
            }

            result1 = base + fieldHash;
            result = result1;
            this.hashCode = result1;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.hold != null) {
            builder.append(", hold=");
            builder.append(this.hold);
        }

        // Each present field appends a leading ", ", and replace swaps those first two characters
        // for the class prefix, so hold 5 gives ModifyProfileInfoRsp{hold=5}. With no fields the
        // buffer is empty, replace only inserts the prefix, and the text is
        // ModifyProfileInfoRsp{}.
        return builder.replace(0, 2, "ModifyProfileInfoRsp{").append('}').toString();
    }

    @Override
    public ModifyProfileInfoRsp.Builder newBuilder() {
        ModifyProfileInfoRsp.Builder builder = new ModifyProfileInfoRsp.Builder();
        builder.hold = this.hold;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ModifyProfileInfoRsp, ModifyProfileInfoRsp.Builder> {
        public Integer hold;

        public Builder() {
        }

        public ModifyProfileInfoRsp.Builder hold(Integer hold) {
            this.hold = hold;
            return this;
        }

        @Override
        public ModifyProfileInfoRsp build() {
            return new ModifyProfileInfoRsp(this.hold, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ModifyProfileInfoRsp extends ProtoAdapter<ModifyProfileInfoRsp> {
        public ProtoAdapter_ModifyProfileInfoRsp() {
            // LENGTH_DELIMITED because a message nested in another one is written as a length
            // prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ModifyProfileInfoRsp.class);
        }

        @Override
        public int encodedSize(ModifyProfileInfoRsp value) {
            // Must match what encode writes; a null hold contributes no bytes, so only unknown
            // fields are counted then.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ModifyProfileInfoRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ModifyProfileInfoRsp decode(ProtoReader reader) throws IOException {
            ModifyProfileInfoRsp.Builder builder = new ModifyProfileInfoRsp.Builder();
            // The token scopes reading to this message's bytes: nextTag returns -1 at that limit,
            // and endMessage closes the scope with the same token.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, each setter call overwrites the
                        // previous value, so the last one wins.
                        builder.hold(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are read raw according to their wire encoding and
                        // stored in the builder, so encode can write them back unchanged.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public ModifyProfileInfoRsp redact(ModifyProfileInfoRsp value) {
            // Only the unknown fields are dropped here; hold is kept as it is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
