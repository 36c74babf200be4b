/*
 * Holds a request with two optional strings, uid at tag 1 and reason at tag 2, and converts it to
 * and from protobuf bytes through Wire. The Builder collects the two strings and build produces an
 * immutable message, while newBuilder copies a message back into a builder for edits. ADAPTER does
 * the sizing, encoding and decoding, and CREATOR reuses it for Android Parcels. Tags the adapter
 * does not know are kept in unknownFields and written back after the known fields on encode.
 */
package pelsaria;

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
public final class DeleteMeetStatusReq extends AndroidMessage<DeleteMeetStatusReq, DeleteMeetStatusReq.Builder> {
    public static final ProtoAdapter<DeleteMeetStatusReq> ADAPTER = new ProtoAdapter_DeleteMeetStatusReq();

    public static final Parcelable.Creator<DeleteMeetStatusReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Neither this nor DEFAULT_REASON is put in by the constructors or build, so a field that is
     * never set stays null and is left out on encode.
     */
    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_REASON = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String reason;

    public DeleteMeetStatusReq(String uid, String reason) {
        this(uid, reason, ByteString.EMPTY);
    }

    public DeleteMeetStatusReq(String uid, String reason, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.reason = reason;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.reason = reason;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DeleteMeetStatusReq)) {
            return false;
        }
        DeleteMeetStatusReq o = (DeleteMeetStatusReq) other;
        // Internal.equals lets two null fields match, so two messages with both strings unset and
        // no unknown fields are equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(reason, o.reason);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // each string is folded in as result*37 plus its hash, and a null string counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (reason != null ? reason.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) {
            builder.append(", uid=");
            builder.append(uid);
        }
        if (reason != null) {
            builder.append(", reason=");
            builder.append(reason);
        }
        // Present fields each add a piece that starts with ", ", and replace swaps those two
        // characters for the type name: uid u1 with no reason gives DeleteMeetStatusReq{uid=u1},
        // and with neither set the result is DeleteMeetStatusReq{}.
        return builder.replace(0, 2, "DeleteMeetStatusReq{").append('}').toString();
    }

    private static final class ProtoAdapter_DeleteMeetStatusReq extends ProtoAdapter<DeleteMeetStatusReq> {
        public ProtoAdapter_DeleteMeetStatusReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteMeetStatusReq.class);
        }

        @Override
        public int encodedSize(DeleteMeetStatusReq value) {
            // Must equal the bytes encode writes; Wire skips a null string in both sizing and
            // writing, so each unset field adds zero.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DeleteMeetStatusReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason);
            // Unknown fields are written last as raw bytes, so tags skipped on decode pass through
            // unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DeleteMeetStatusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be returned to endMessage once nextTag reports -1,
            // the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, the later value replaces the earlier
                        // one, since the setter simply overwrites.
                        builder.uid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.reason(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept on
                        // the builder for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DeleteMeetStatusReq redact(DeleteMeetStatusReq value) {
            // No field is marked for redaction, so uid and reason are kept and only the unknown
            // fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DeleteMeetStatusReq, Builder> {
        public String uid;

        public String reason;

        public Builder reason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public DeleteMeetStatusReq build() {
            return new DeleteMeetStatusReq(uid, reason, super.buildUnknownFields());
        }
    }
}
