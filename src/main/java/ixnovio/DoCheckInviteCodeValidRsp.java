/*
 * Immutable protobuf message with two fields: ret, a 32-bit integer at tag 1, and msg, a string at
 * tag 2. It is built on Wire's AndroidMessage with a Builder, a nested adapter and a Parcelable
 * creator. The fields are declared msg first, but the constructor, encode, equals, hashCode and
 * toString all handle ret before msg. Tags other than 1 and 2 survive decode as unknown fields and
 * are written after both fields on encode.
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
public final class DoCheckInviteCodeValidRsp extends AndroidMessage<DoCheckInviteCodeValidRsp, DoCheckInviteCodeValidRsp.Builder> {
    public static final ProtoAdapter<DoCheckInviteCodeValidRsp> ADAPTER;
    public static final Parcelable.Creator<DoCheckInviteCodeValidRsp> CREATOR;
    public static final String DEFAULT_MSG = "";
    public static final Integer DEFAULT_RET = 0;
    private static final long serialVersionUID = 0;
    /**
     * Tag 2, string; null when not set.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String msg;
    /**
     * Tag 1, INT32; null when not set, which stays distinct from DEFAULT_RET.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer ret;

    /**
     * Parameters run ret then msg, the reverse of the field declarations.
     */
    public DoCheckInviteCodeValidRsp(Integer ret, String msg) {
        this(ret, msg, ByteString.EMPTY);
    }

    public DoCheckInviteCodeValidRsp(Integer ret, String msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.msg = msg;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.msg = this.msg;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DoCheckInviteCodeValidRsp)) {
            return false;
        } else {
            DoCheckInviteCodeValidRsp o = (DoCheckInviteCodeValidRsp) other;
            // Checks the unknown fields, then ret, then msg, stopping at the first mismatch.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.ret, o.ret) ? false : Internal.equals(this.msg, o.msg));
        }
    }

    /**
     * Example: unknown hash h, ret 3 and msg null give (h * 37 + 3) * 37 + 0; swapping the two
     * field steps would change every hash value.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.ret != null ? this.ret.hashCode() : 0);
            result = result * 37 + (this.msg != null ? this.msg.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Fields appear ret then msg, each only when non-null: ret 0 and msg "ok" give
     * "DoCheckInviteCodeValidRsp{ret=0, msg=ok}". With only msg set, the ", " before msg is the
     * part that gets replaced.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.ret != null) {
            builder.append(", ret=");
            builder.append(this.ret);
        }

        if (this.msg != null) {
            builder.append(", msg=");
            builder.append(this.msg);
        }

        return builder.replace(0, 2, "DoCheckInviteCodeValidRsp{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_DoCheckInviteCodeValidRsp();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    public static final class Builder extends Message.Builder<DoCheckInviteCodeValidRsp, Builder> {
        public String msg;
        public Integer ret;

        public Builder() {
        }

        public Builder ret(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        /**
         * Passes ret and msg in constructor order; either may be null.
         */
        public DoCheckInviteCodeValidRsp build() {
            return new DoCheckInviteCodeValidRsp(this.ret, this.msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DoCheckInviteCodeValidRsp extends ProtoAdapter<DoCheckInviteCodeValidRsp> {
        ProtoAdapter_DoCheckInviteCodeValidRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DoCheckInviteCodeValidRsp.class);
        }

        /**
         * Adds the tagged sizes of ret and msg and the unknown bytes, the same three parts that
         * encode writes.
         */
        public int encodedSize(DoCheckInviteCodeValidRsp value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) + value.unknownFields().size();
        }

        /**
         * Writes tag 1, then tag 2, then the unknown bytes, whatever order they arrived in when
         * decoded.
         */
        public void encode(ProtoWriter writer, DoCheckInviteCodeValidRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Tags may arrive in any order. Each known tag sets its builder field, with the last
         * occurrence winning, and anything else is kept as an unknown field until -1 ends the
         * message.
         */
        public DoCheckInviteCodeValidRsp decode(ProtoReader reader) throws IOException {
            DoCheckInviteCodeValidRsp.Builder builder = new DoCheckInviteCodeValidRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.ret(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 2:
                            builder.msg(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object unknownField = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, unknownField);
                    }
                }
            }
        }

        /**
         * Keeps ret and msg and drops the unknown fields.
         */
        public DoCheckInviteCodeValidRsp redact(DoCheckInviteCodeValidRsp value) {
            DoCheckInviteCodeValidRsp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
