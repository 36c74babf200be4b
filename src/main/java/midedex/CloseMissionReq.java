/*
 * An immutable protobuf message built on the Wire runtime that holds one optional string,
 * missionId, at tag 1. The Builder collects missionId and any unknown fields, and build() passes
 * both to the two-argument constructor. ADAPTER writes instances to the wire format and reads them
 * back through a fresh Builder. CREATOR reuses ADAPTER so the message can travel in an Android
 * Parcel, and newBuilder copies the state back out for redact.
 */
package midedex;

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
public final class CloseMissionReq extends AndroidMessage<CloseMissionReq, CloseMissionReq.Builder> {
    /**
     * ADAPTER must be initialised before CREATOR, because CREATOR is built from it on the next
     * declaration and would otherwise receive null.
     */
    public static final ProtoAdapter<CloseMissionReq> ADAPTER = new ProtoAdapter_CloseMissionReq();

    public static final Parcelable.Creator<CloseMissionReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Nothing here applies this default: a message built without missionId keeps null.
     */
    public static final String DEFAULT_MISSIONID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String missionId;

    public CloseMissionReq(String missionId) {
        this(missionId, ByteString.EMPTY);
    }

    public CloseMissionReq(String missionId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.missionId = missionId;
    }

    public CloseMissionReq.Builder newBuilder() {
        CloseMissionReq.Builder builder = new CloseMissionReq.Builder();
        builder.missionId = this.missionId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CloseMissionReq)) {
            return false;
        } else {
            CloseMissionReq o = (CloseMissionReq) other;
            // Unknown fields take part in equality, so two messages with the same missionId but
            // different unknown bytes are unequal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.missionId, o.missionId);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37;
            result = result + (this.missionId != null ? this.missionId.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.missionId != null) {
            builder.append(", missionId=");
            builder.append(this.missionId);
        }

        // Each field is appended after ", " and replace(0, 2, ...) swaps those two leading
        // characters for the prefix. With missionId "a" this gives "CloseMissionReq{missionId=a}",
        // and with null the empty buffer becomes "CloseMissionReq{}".
        return builder.replace(0, 2, "CloseMissionReq{").append('}').toString();
    }

    private static final class ProtoAdapter_CloseMissionReq extends ProtoAdapter<CloseMissionReq> {
        public ProtoAdapter_CloseMissionReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CloseMissionReq.class);
        }

        public int encodedSize(CloseMissionReq value) {
            // For example, missionId "ab" costs one key byte, one length byte and two data bytes,
            // 4 in all, plus the unknown bytes. A null missionId adds nothing.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.missionId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CloseMissionReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.missionId);
            // Unknown fields are written back after tag 1, so tags this class does not know
            // survive a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public CloseMissionReq decode(ProtoReader reader) throws IOException {
            CloseMissionReq.Builder builder = new CloseMissionReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                FieldEncoding fieldEncoding;
                // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the
                // earlier one, so the last missionId wins.
                while ((tag = reader.nextTag()) != -1) {
                    if (tag != 1) {
                        fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.missionId(ProtoAdapter.STRING.decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public CloseMissionReq redact(CloseMissionReq value) {
            CloseMissionReq.Builder builder = value.newBuilder();
            // Only the unknown fields are removed, and missionId is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<CloseMissionReq, CloseMissionReq.Builder> {
        public String missionId;

        public Builder() {
        }

        public CloseMissionReq.Builder missionId(String missionId) {
            this.missionId = missionId;
            return this;
        }

        public CloseMissionReq build() {
            return new CloseMissionReq(this.missionId, super.buildUnknownFields());
        }
    }
}
