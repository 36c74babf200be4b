/*
 * Immutable protobuf message holding one 32-bit integer, hold, at tag 1, and otherwise shaped like
 * DoCheckInviteCodeReq: a Wire AndroidMessage with a Builder, a nested adapter for wire bytes and
 * a Parcelable creator. Decoding keeps unrecognised tags as unknown fields, which encoding appends
 * after hold. hold is a boxed Integer, so "not set" is null and stays distinct from 0 in equals
 * and toString.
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
public final class DoCheckInviteCodeRsp extends AndroidMessage<DoCheckInviteCodeRsp, DoCheckInviteCodeRsp.Builder> {
    public static final ProtoAdapter<DoCheckInviteCodeRsp> ADAPTER;
    public static final Parcelable.Creator<DoCheckInviteCodeRsp> CREATOR;
    public static final Integer DEFAULT_HOLD = 0;
    private static final long serialVersionUID = 0;
    /**
     * Field 1 with Wire's INT32 adapter; null when tag 1 never appears in decoded input.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer hold;

    /**
     * Convenience form that attaches no unknown fields, using ByteString.EMPTY.
     */
    public DoCheckInviteCodeRsp(Integer hold) {
        this(hold, ByteString.EMPTY);
    }

    public DoCheckInviteCodeRsp(Integer hold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hold = hold;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.hold = this.hold;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Unknown bytes count toward equality, so a decoded message carrying an unrecognised tag
     * differs from one built with the same hold.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DoCheckInviteCodeRsp)) {
            return false;
        } else {
            DoCheckInviteCodeRsp o = (DoCheckInviteCodeRsp) other;
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.hold, o.hold);
        }
    }

    /**
     * Example: hold 5 and unknown-field hash h give h * 37 + 5, since an Integer's hash is its
     * value; the int arithmetic wraps on overflow.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.hold != null ? this.hold.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * With hold null the buffer is empty and the result is "DoCheckInviteCodeRsp{}"; hold 0 prints
     * as "DoCheckInviteCodeRsp{hold=0}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.hold != null) {
            builder.append(", hold=");
            builder.append(this.hold);
        }

        return builder.replace(0, 2, "DoCheckInviteCodeRsp{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_DoCheckInviteCodeRsp();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    public static final class Builder extends Message.Builder<DoCheckInviteCodeRsp, Builder> {
        public Integer hold;

        public Builder() {
        }

        public Builder hold(Integer hold) {
            this.hold = hold;
            return this;
        }

        /**
         * build does not fill in DEFAULT_HOLD; an unset hold stays null in the message.
         */
        public DoCheckInviteCodeRsp build() {
            return new DoCheckInviteCodeRsp(this.hold, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DoCheckInviteCodeRsp extends ProtoAdapter<DoCheckInviteCodeRsp> {
        ProtoAdapter_DoCheckInviteCodeRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DoCheckInviteCodeRsp.class);
        }

        public int encodedSize(DoCheckInviteCodeRsp value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold) + value.unknownFields().size();
        }

        /**
         * Field 1 is written before the unknown bytes, so re-encoding a decoded message puts hold
         * first even if it came after unknown tags in the input.
         */
        public void encode(ProtoWriter writer, DoCheckInviteCodeRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Neither loop has a condition; the method leaves by returning at the -1 end tag or by an
         * exception from the reader.
         */
        public DoCheckInviteCodeRsp decode(ProtoReader reader) throws IOException {
            DoCheckInviteCodeRsp.Builder builder = new DoCheckInviteCodeRsp.Builder();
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
                            builder.hold(ProtoAdapter.INT32.decode(reader));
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
         * Returns a new instance built from a copy that keeps hold and drops the unknown fields.
         */
        public DoCheckInviteCodeRsp redact(DoCheckInviteCodeRsp value) {
            DoCheckInviteCodeRsp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
