/*
 * Immutable protobuf message with one string field, inviteCode, at tag 1; its fields and wire
 * format match DoCheckInviteCodeReq, and only the type differs. It is created through the
 * constructor or Builder and encoded and decoded by ProtoAdapter_DoCheckInviteCodeValidReq.
 * CREATOR lets it cross Parcel boundaries through that same adapter. Unknown tags found on decode
 * are carried along and re-emitted on encode.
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
public final class DoCheckInviteCodeValidReq extends AndroidMessage<DoCheckInviteCodeValidReq, DoCheckInviteCodeValidReq.Builder> {
    public static final ProtoAdapter<DoCheckInviteCodeValidReq> ADAPTER;
    public static final Parcelable.Creator<DoCheckInviteCodeValidReq> CREATOR;
    public static final String DEFAULT_INVITECODE = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 string; when null, toString omits it and hashCode counts it as 0.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String inviteCode;

    public DoCheckInviteCodeValidReq(String inviteCode) {
        this(inviteCode, ByteString.EMPTY);
    }

    /**
     * Values are stored as given with no check on inviteCode, so null is accepted.
     */
    public DoCheckInviteCodeValidReq(String inviteCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.inviteCode = inviteCode;
    }

    /**
     * Copies inviteCode and the unknown fields into a fresh Builder; since this message's fields
     * are final, edits on the builder leave it unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.inviteCode = this.inviteCode;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DoCheckInviteCodeValidReq)) {
            return false;
        } else {
            DoCheckInviteCodeValidReq o = (DoCheckInviteCodeValidReq) other;
            // Both the unknown fields and inviteCode must match, checked in that order.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.inviteCode, o.inviteCode);
        }
    }

    /**
     * Because 0 marks a hash that is not yet computed, a message whose hash really comes out as 0
     * is recomputed on each call rather than read from the cache.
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
     * The replace call relies on the leading ", ": inviteCode "x" builds ", inviteCode=x", which
     * becomes "DoCheckInviteCodeValidReq{inviteCode=x}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.inviteCode != null) {
            builder.append(", inviteCode=");
            builder.append(this.inviteCode);
        }

        return builder.replace(0, 2, "DoCheckInviteCodeValidReq{").append('}').toString();
    }

    static {
        // CREATOR is built from ADAPTER, so these two assignments must keep this order.
        ADAPTER = new ProtoAdapter_DoCheckInviteCodeValidReq();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    public static final class Builder extends Message.Builder<DoCheckInviteCodeValidReq, Builder> {
        public String inviteCode;

        public Builder() {
        }

        public Builder inviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
            return this;
        }

        public DoCheckInviteCodeValidReq build() {
            return new DoCheckInviteCodeValidReq(this.inviteCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DoCheckInviteCodeValidReq extends ProtoAdapter<DoCheckInviteCodeValidReq> {
        ProtoAdapter_DoCheckInviteCodeValidReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DoCheckInviteCodeValidReq.class);
        }

        /**
         * Sum of tagged field 1 and the raw unknown bytes, matching what encode writes byte for
         * byte.
         */
        public int encodedSize(DoCheckInviteCodeValidReq value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.inviteCode) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DoCheckInviteCodeValidReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.inviteCode);
            writer.writeBytes(value.unknownFields());
        }

        public DoCheckInviteCodeValidReq decode(ProtoReader reader) throws IOException {
            DoCheckInviteCodeValidReq.Builder builder = new DoCheckInviteCodeValidReq.Builder();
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
                            // A second tag 1 in the input replaces the first value.
                            builder.inviteCode(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are stored with their encoding so encode can write
                            // them back unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object unknownField = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, unknownField);
                    }
                }
            }
        }

        /**
         * Drops the unknown fields only; inviteCode passes through.
         */
        public DoCheckInviteCodeValidReq redact(DoCheckInviteCodeValidReq value) {
            DoCheckInviteCodeValidReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
