/*
 * Defines a Wire protobuf message that wraps a single nested MicSeats message at tag 1, plus the
 * bytes of any unknown fields. Encoding, decoding, equality, hashing, printing and redaction all
 * hand the nested value to MicSeats and its ADAPTER rather than reading inside it. decode builds
 * the result through a Builder and keeps unrecognised tags as unknown fields for re-encoding.
 * CREATOR wraps ADAPTER for Android Parcel use.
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
public final class ChangeMicStatusRsp extends AndroidMessage<ChangeMicStatusRsp, ChangeMicStatusRsp.Builder> {
    public static final ProtoAdapter<ChangeMicStatusRsp> ADAPTER = new ProtoAdapter_ChangeMicStatusRsp();
    public static final Parcelable.Creator<ChangeMicStatusRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    @WireField(
        adapter = "chat_room.MicSeats#ADAPTER",
        tag = 1
    )
    public final MicSeats micSeats;

    public ChangeMicStatusRsp(MicSeats micSeats) {
        // No unknown fields, so only micSeats is encoded.
        this(micSeats, ByteString.EMPTY);
    }

    public ChangeMicStatusRsp(MicSeats micSeats, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.micSeats = micSeats;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.micSeats = this.micSeats;
        // The unknown fields are copied along with the nested reference.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ChangeMicStatusRsp)) {
            return false;
        } else {
            ChangeMicStatusRsp o = (ChangeMicStatusRsp)other;
            // micSeats is compared with its own equals through Internal.equals, which also treats
            // two nulls as equal. The unknown fields must match as well.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.micSeats, o.micSeats) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Uses MicSeats.hashCode for the nested message and 0 when it is null.
            result = result * 37 + (this.micSeats != null ? this.micSeats.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.micSeats != null) {
            builder.append(", micSeats=");
            builder.append(this.micSeats);
        }

        // The nested message is printed with its own toString inside the braces. A null micSeats
        // gives "ChangeMicStatusRsp{}".
        return builder.replace(0, 2, "ChangeMicStatusRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_ChangeMicStatusRsp extends ProtoAdapter<ChangeMicStatusRsp> {
        ProtoAdapter_ChangeMicStatusRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ChangeMicStatusRsp.class);
        }

        public int encodedSize(ChangeMicStatusRsp value) {
            // For a set micSeats this counts the tag key, a varint length prefix and the nested
            // encoded size. A null micSeats counts 0.
            return MicSeats.ADAPTER.encodedSizeWithTag(1, value.micSeats) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ChangeMicStatusRsp value) throws IOException {
            // The nested message is written as a length-delimited field, and nothing is written
            // when it is null.
            MicSeats.ADAPTER.encodeWithTag(writer, 1, value.micSeats);
            writer.writeBytes(value.unknownFields());
        }

        public ChangeMicStatusRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    // Reached when nextTag reports -1 at the end of this message's bytes.
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // MicSeats.ADAPTER reads exactly the nested field's length-delimited
                        // bytes. A second tag 1 replaces the first value instead of merging with
                        // it.
                        builder.micSeats(MicSeats.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Other tags are read by wire type and kept as unknown fields.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public ChangeMicStatusRsp redact(ChangeMicStatusRsp value) {
            Builder builder = value.newBuilder();
            // The null check is needed because redact is only called on a nested message that is
            // present. Otherwise micSeats stays null.
            if (builder.micSeats != null) {
                // Redaction goes down into the nested message, so whatever MicSeats.ADAPTER strips
                // is removed there too.
                builder.micSeats = MicSeats.ADAPTER.redact(builder.micSeats);
            }

            // The outer unknown fields are dropped after the nested value is replaced.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ChangeMicStatusRsp, Builder> {
        public MicSeats micSeats;

        public Builder() {
        }

        public Builder micSeats(MicSeats micSeats) {
            this.micSeats = micSeats;
            return this;
        }

        public ChangeMicStatusRsp build() {
            // Joins micSeats with the unknown fields gathered during decode or newBuilder.
            return new ChangeMicStatusRsp(this.micSeats, super.buildUnknownFields());
        }
    }
}
