/*
 * Immutable protobuf message with one string field, inviteCode, at tag 1, built on Wire's
 * AndroidMessage so it can also be passed as an Android Parcelable. Builder assembles instances,
 * and the nested adapter turns them into wire bytes and back. On decode, fields with tags it does
 * not know are kept as raw unknown fields. On encode they are written back after inviteCode, so a
 * round trip keeps them.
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
public final class DoCheckInviteCodeReq extends AndroidMessage<DoCheckInviteCodeReq, DoCheckInviteCodeReq.Builder> {
    public static final ProtoAdapter<DoCheckInviteCodeReq> ADAPTER;
    public static final Parcelable.Creator<DoCheckInviteCodeReq> CREATOR;
    public static final String DEFAULT_INVITECODE = "";
    private static final long serialVersionUID = 0;
    /**
     * Protobuf field 1, read and written with Wire's string adapter; stays null when tag 1 is
     * absent from decoded input.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String inviteCode;

    public DoCheckInviteCodeReq(String inviteCode) {
        this(inviteCode, ByteString.EMPTY);
    }

    public DoCheckInviteCodeReq(String inviteCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.inviteCode = inviteCode;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.inviteCode = this.inviteCode;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Unknown fields are compared first, so two messages with the same inviteCode but different
     * unknown bytes are not equal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DoCheckInviteCodeReq)) {
            return false;
        } else {
            DoCheckInviteCodeReq o = (DoCheckInviteCodeReq) other;
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.inviteCode, o.inviteCode);
        }
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; with
     * unknown-field hash h and a null inviteCode it is h * 37.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.inviteCode != null ? this.inviteCode.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Each set field is prefixed with ", ", and replace swaps those first two characters for the
     * class name: inviteCode "abc" gives "DoCheckInviteCodeReq{inviteCode=abc}", and an unset
     * field gives "DoCheckInviteCodeReq{}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.inviteCode != null) {
            builder.append(", inviteCode=");
            builder.append(this.inviteCode);
        }

        return builder.replace(0, 2, "DoCheckInviteCodeReq{").append('}').toString();
    }

    static {
        // ADAPTER is set before CREATOR because newCreator is given the adapter it will use to
        // rebuild messages from a Parcel.
        ADAPTER = new ProtoAdapter_DoCheckInviteCodeReq();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    public static final class Builder extends Message.Builder<DoCheckInviteCodeReq, Builder> {
        public String inviteCode;

        public Builder() {
        }

        public Builder inviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
            return this;
        }

        public DoCheckInviteCodeReq build() {
            return new DoCheckInviteCodeReq(this.inviteCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DoCheckInviteCodeReq extends ProtoAdapter<DoCheckInviteCodeReq> {
        ProtoAdapter_DoCheckInviteCodeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DoCheckInviteCodeReq.class);
        }

        /**
         * Kept in step with encode: both cover field 1 and then the raw unknown bytes, so a change
         * to one needs the same change in the other.
         */
        public int encodedSize(DoCheckInviteCodeReq value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.inviteCode) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DoCheckInviteCodeReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.inviteCode);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag returns -1, then closes the message with the token from
         * beginMessage. A repeated tag 1 overwrites the earlier value, so the last one wins.
         */
        public DoCheckInviteCodeReq decode(ProtoReader reader) throws IOException {
            DoCheckInviteCodeReq.Builder builder = new DoCheckInviteCodeReq.Builder();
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
                            builder.inviteCode(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is read with the raw adapter for its peeked encoding
                            // and kept, so the reader stays aligned on the next tag.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object unknownField = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, unknownField);
                    }
                }
            }
        }

        /**
         * Only unknown fields are dropped; inviteCode is copied as is.
         */
        public DoCheckInviteCodeReq redact(DoCheckInviteCodeReq value) {
            DoCheckInviteCodeReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
