/*
 * Holds a protobuf reply with one optional int32 field, hold (tag 1), and converts it to and from
 * wire bytes through ADAPTER, which CREATOR also uses for Parcelable support. Decoding goes
 * through a Builder and keeps unrecognised tags as unknown fields, which encode writes back after
 * hold. equals and hashCode include those unknown fields.
 */
package brarerex;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;
public final class DelMsgRsp extends AndroidMessage<DelMsgRsp, DelMsgRsp.Builder> {
    public static final ProtoAdapter<DelMsgRsp> ADAPTER = new ProtoAdapter_DelMsgRsp();

    public static final Parcelable.Creator<DelMsgRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The constructor doesn't apply DEFAULT_HOLD; a reply decoded without tag 1 keeps hold null.
     */
    public static final Integer DEFAULT_HOLD = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer hold;

    public DelMsgRsp(Integer hold) {
        this(hold, ByteString.EMPTY);
    }

    public DelMsgRsp(Integer hold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hold = hold;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.hold = this.hold;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DelMsgRsp)) {
            return false;
        } else {
            DelMsgRsp o = (DelMsgRsp)other;
            // Replies with the same hold but different unknown bytes are unequal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.hold, o.hold);
        }
    }

    public int hashCode() {
        // Zero in the inherited cache means not yet computed, so the hash is built once as
        // unknownFields hash * 37 + hold hash and then reused.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.hold != null ? this.hold.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.hold != null) {
            builder.append(", hold=").append(this.hold);
        }

        // With hold = 3 the builder holds ", hold=3" and becomes "DelMsgRsp{hold=3}"; with hold
        // null it stays empty and the result is "DelMsgRsp{}".
        return builder.replace(0, 2, "DelMsgRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_DelMsgRsp extends ProtoAdapter<DelMsgRsp> {
        public ProtoAdapter_DelMsgRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DelMsgRsp.class);
        }

        public int encodedSize(DelMsgRsp value) {
            // A null hold adds 0 here and encode writes nothing for it, so the two stay
            // consistent.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DelMsgRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
            writer.writeBytes(value.unknownFields());
        }

        public DelMsgRsp decode(ProtoReader reader) throws IOException {
            DelMsgRsp.Builder builder = new DelMsgRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                FieldEncoding fieldEncoding;
                // The loop ends when nextTag returns -1; if tag 1 appears more than once, the last
                // value wins.
                while ((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.hold(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            fieldEncoding = reader.peekFieldEncoding();
                            // Tags other than 1 are read raw by their encoding and kept as unknown
                            // fields.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public DelMsgRsp redact(DelMsgRsp value) {
            DelMsgRsp.Builder builder = value.newBuilder();
            // Only the unknown fields are removed; hold is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<DelMsgRsp, Builder> {
        public Integer hold;

        public Builder() {
        }

        public Builder hold(Integer hold) {
            this.hold = hold;
            return this;
        }

        public DelMsgRsp build() {
            // The unknown fields collected during decode are attached here.
            return new DelMsgRsp(this.hold, super.buildUnknownFields());
        }
    }
}
