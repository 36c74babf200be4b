/*
 * Defines a Wire protobuf message with one optional string field, roomId at tag 1, plus the bytes
 * of any unknown fields, which are carried along unchanged. Instances are immutable and come from
 * the constructors, from Builder.build, or from ADAPTER.decode, which fills a Builder one tag at a
 * time. ADAPTER writes the known field first and then the raw unknown bytes, and its redact strips
 * the unknown part. CREATOR reuses ADAPTER, so Android parcels carry the same protobuf bytes.
 */
package chat_room;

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
public final class CancelMicReq extends AndroidMessage<CancelMicReq, CancelMicReq.Builder> {
    public static final ProtoAdapter<CancelMicReq> ADAPTER = new ProtoAdapter_CancelMicReq();
    /**
     * Built from ADAPTER, so a Parcel holds the encoded message and reading it back goes through
     * decode.
     */
    public static final Parcelable.Creator<CancelMicReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * Neither build nor decode applies this default, so a message without tag 1 has a null roomId.
     */
    public static final String DEFAULT_ROOMID = "";
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String roomId;

    public CancelMicReq(String roomId) {
        // Starts with no unknown fields, so encoding writes only roomId.
        this(roomId, ByteString.EMPTY);
    }

    public CancelMicReq(String roomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.roomId = this.roomId;
        // Copying the unknown fields means a rebuilt message still re-encodes the tags this class
        // does not know.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CancelMicReq)) {
            return false;
        } else {
            CancelMicReq o = (CancelMicReq)other;
            // Unknown fields count here, so two messages with the same roomId but different extra
            // tags are not equal. Internal.equals treats two nulls as equal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.roomId, o.roomId) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // The hash is cached in the inherited hashCode field. A computed hash of 0 looks the same
        // as "not computed yet", so it is recomputed on every call.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // For example, roomId "ab" has String hash 3105, giving unknownHash*37 + 3105. A null
            // roomId adds 0.
            result = result * 37 + (this.roomId != null ? this.roomId.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.roomId != null) {
            builder.append(", roomId=");
            builder.append(this.roomId);
        }

        // Each field adds a leading ", " and replace swaps those two characters for the class
        // name, so roomId "r1" gives "CancelMicReq{roomId=r1}". With a null roomId the builder is
        // empty, replace clamps to length 0, and the result is "CancelMicReq{}".
        return builder.replace(0, 2, "CancelMicReq{").append('}').toString();
    }

    private static final class ProtoAdapter_CancelMicReq extends ProtoAdapter<CancelMicReq> {
        ProtoAdapter_CancelMicReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CancelMicReq.class);
        }

        public int encodedSize(CancelMicReq value) {
            // A null roomId adds 0 bytes. roomId "abc" takes 1 key byte, 1 length byte and 3 data
            // bytes, 5 in all.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CancelMicReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
            writer.writeBytes(value.unknownFields());
        }

        public CancelMicReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 when the message's bytes run out. endMessage must then get
                // the token from beginMessage before the builder is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last roomId read
                        // wins.
                        builder.roomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and stored,
                        // so it is written back when the message is re-encoded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public CancelMicReq redact(CancelMicReq value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped; roomId is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<CancelMicReq, Builder> {
        public String roomId;

        public Builder() {
        }

        public Builder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public CancelMicReq build() {
            // buildUnknownFields collects whatever addUnknownField or addUnknownFields put into
            // the builder during decode or newBuilder.
            return new CancelMicReq(this.roomId, super.buildUnknownFields());
        }
    }
}
