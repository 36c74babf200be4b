/*
 * A protobuf message whose one optional int32 field, hold, has tag 1, built on the Wire runtime
 * and parcelable through CREATOR. The adapter writes hold and then any unknown fields. When
 * decoding it fills a Builder, routes tag 1 to hold and keeps every other tag as an unknown field.
 * newBuilder copies hold and the unknown fields, so a message can be changed and rebuilt.
 * Equality, hashing and toString all treat a null hold as absent.
 */
package ixnovio;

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

public final class DoUnbindPhoneRsp extends AndroidMessage<DoUnbindPhoneRsp, DoUnbindPhoneRsp.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<DoUnbindPhoneRsp> ADAPTER = new ProtoAdapter_DoUnbindPhoneRsp();
    public static final Parcelable.Creator<DoUnbindPhoneRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final Integer DEFAULT_HOLD = 0;
    /**
     * Null means the field was not set. encode writes nothing for a null value, and toString
     * leaves it out.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer hold;

    public DoUnbindPhoneRsp(Integer hold) {
        this(hold, ByteString.EMPTY);
    }

    public DoUnbindPhoneRsp(Integer hold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hold = hold;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DoUnbindPhoneRsp)) {
            return false;
        } else {
            DoUnbindPhoneRsp o = (DoUnbindPhoneRsp) other;
            // Unknown fields are compared first. Internal.equals then treats two null hold values
            // as equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.hold, o.hold);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
        // Example: if the unknown-field hash is h and hold is 7, the result is h*37+7. A result
        // that really is 0 gets recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37;
            result += (this.hold != null ? this.hold.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.hold != null) {
            builder.append(", hold=").append(this.hold);
        }

        // Each field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the class
        // prefix. With hold 5, ", hold=5" becomes "DoUnbindPhoneRsp{hold=5}".
        return builder.replace(0, 2, "DoUnbindPhoneRsp{").append('}').toString();
    }

    public DoUnbindPhoneRsp.Builder newBuilder() {
        DoUnbindPhoneRsp.Builder builder = new DoUnbindPhoneRsp.Builder();
        builder.hold = this.hold;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_DoUnbindPhoneRsp extends ProtoAdapter<DoUnbindPhoneRsp> {
        public ProtoAdapter_DoUnbindPhoneRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DoUnbindPhoneRsp.class);
        }

        public int encodedSize(DoUnbindPhoneRsp value) {
            // This must equal the bytes written by encode: the tagged hold value, or nothing when
            // it is null, plus the raw unknown bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DoUnbindPhoneRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
            writer.writeBytes(value.unknownFields());
        }

        public DoUnbindPhoneRsp decode(ProtoReader reader) throws IOException {
            DoUnbindPhoneRsp.Builder builder = new DoUnbindPhoneRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // If tag 1 appears more than once, the last value read wins. Any other tag is kept
                // with its wire encoding so that re-encoding keeps it.
                switch (tag) {
                    case 1:
                        builder.hold(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public DoUnbindPhoneRsp redact(DoUnbindPhoneRsp value) {
            DoUnbindPhoneRsp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DoUnbindPhoneRsp, DoUnbindPhoneRsp.Builder> {
        public Integer hold;

        public DoUnbindPhoneRsp.Builder hold(Integer hold) {
            this.hold = hold;
            return this;
        }

        public DoUnbindPhoneRsp build() {
            return new DoUnbindPhoneRsp(this.hold, super.buildUnknownFields());
        }
    }
}
