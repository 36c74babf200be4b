/*
 * Wraps a single optional 32-bit integer, tag 1, in an immutable Wire protocol buffer message that
 * can also travel through an Android Parcel. The nested adapter serialises that field followed by
 * any unknown bytes kept from decoding. Its decode loop rebuilds the message through Builder.
 * newBuilder and build convert between the immutable message and the mutable Builder, keeping
 * unknown bytes in both directions.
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
public final class TimedPartyAssignUserRsp extends AndroidMessage<TimedPartyAssignUserRsp, TimedPartyAssignUserRsp.Builder> {
    public static final ProtoAdapter<TimedPartyAssignUserRsp> ADAPTER = new ProtoAdapter_TimedPartyAssignUserRsp();

    /**
     * The Parcelable creator decodes with ADAPTER, so the parcel format is the protobuf encoding.
     */
    public static final Parcelable.Creator<TimedPartyAssignUserRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * build never substitutes this value, so an absent placeholder is null in the built message.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer placeholder;

    public TimedPartyAssignUserRsp(Integer placeholder) {
        // Starts with no unknown fields; these only come from decoding or from a Builder.
        this(placeholder, ByteString.EMPTY);
    }

    public TimedPartyAssignUserRsp(Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        // Keeping unknown bytes here lets a decoded message be edited and re-encoded without
        // losing fields this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TimedPartyAssignUserRsp)) {
            return false;
        }
        // Equality requires identical unknown bytes as well as an equal placeholder.
        return unknownFields().equals(((TimedPartyAssignUserRsp) obj).unknownFields()) && Internal.equals(this.placeholder, ((TimedPartyAssignUserRsp) obj).placeholder);
    }

    public int hashCode() {
        // A nonzero cached value is returned as is. A computed hash of 0 is never cached
        // effectively and is recalculated each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // For unknown-field hash h and placeholder 3, this gives h*37 + 3. A null placeholder
        // contributes 0.
        int result2 = ((unknownFields().hashCode() * 37) + (this.placeholder != null ? this.placeholder.hashCode() : 0));
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.placeholder != null) {
            builder.append(", placeholder=");
            builder.append(this.placeholder);
        }
        // The leading ", " of the first field is overwritten by the class name. Placeholder 3
        // prints as TimedPartyAssignUserRsp{placeholder=3}; with no field, the result is
        // TimedPartyAssignUserRsp{}.
        return builder.replace(0, 2, "TimedPartyAssignUserRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_TimedPartyAssignUserRsp extends ProtoAdapter<TimedPartyAssignUserRsp> {
        public ProtoAdapter_TimedPartyAssignUserRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyAssignUserRsp.class);
        }

        public int encodedSize(TimedPartyAssignUserRsp value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TimedPartyAssignUserRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        public TimedPartyAssignUserRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // End of this message's bounds.
                if (nextTag == -1) {
                    break;
                } else if (tag != 1) {
                    // Unrecognised tags are kept with their wire encoding so they can be written
                    // back by encode.
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    FieldEncoding fieldEncoding = peekFieldEncoding;
                    builder.addUnknownField(tag, peekFieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A later tag 1 overwrites an earlier one.
                    builder.placeholder(ProtoAdapter.INT32.decode(reader));
                }
            }
            // The token from beginMessage restores the reader's enclosing limit.
            reader.endMessage(token);
            return builder.build();
        }

        public TimedPartyAssignUserRsp redact(TimedPartyAssignUserRsp value) {
            Builder newBuilder = value.newBuilder();
            // Only unknown bytes are removed by redaction; placeholder is kept.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<TimedPartyAssignUserRsp, Builder> {
        public Integer placeholder;

        public Builder placeholder(Integer placeholder2) {
            this.placeholder = placeholder2;
            return this;
        }

        public TimedPartyAssignUserRsp build() {
            return new TimedPartyAssignUserRsp(this.placeholder, super.buildUnknownFields());
        }
    }

}
