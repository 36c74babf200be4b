/*
 * Defines a Wire protobuf request with one optional string, wording, under tag 1. Callers set it
 * through the constructor or Builder. The nested adapter writes the string followed by any
 * preserved unknown-field bytes. Decode fills a Builder from the wire and keeps tags other than 1,
 * so they are written back on re-encode.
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
public final class CheckSuperLikeWordingReq
        extends AndroidMessage<CheckSuperLikeWordingReq, CheckSuperLikeWordingReq.Builder> {
    public static final ProtoAdapter<CheckSuperLikeWordingReq> ADAPTER = new ProtoAdapter_CheckSuperLikeWordingReq();

    /**
     * Parcels the message through ADAPTER, so the parcel holds the same bytes as the protobuf
     * encoding.
     */
    public static final Parcelable.Creator<CheckSuperLikeWordingReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final String DEFAULT_WORDING = "";

    private static final long serialVersionUID = 0L;

    /**
     * Nullable: null means tag 1 was absent, and encode then writes nothing for it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String wording;

    public CheckSuperLikeWordingReq(String wording) {
        this(wording, ByteString.EMPTY);
    }

    public CheckSuperLikeWordingReq(String wording, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stored as given with no null check, so an empty string and null stay distinct values
        // here.
        this.wording = wording;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.wording = wording;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CheckSuperLikeWordingReq)) return false;
        CheckSuperLikeWordingReq other = (CheckSuperLikeWordingReq) o;
        // Internal.equals treats two null wordings as equal; preserved unknown bytes must match as
        // well.
        return unknownFields().equals(other.unknownFields())
                && Internal.equals(wording, other.wording);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field; for unknown-field hash h and wording hash w the
        // value is h*37+w, with w = 0 when wording is null.
        int result = hashCode;
        if (result == 0) {
            int hash = unknownFields().hashCode();
            hash = hash * 37 + (wording != null ? wording.hashCode() : 0);
            result = hash;
            hashCode = hash;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (wording != null) builder.append(", wording=").append(wording);
        // With wording hi this prints CheckSuperLikeWordingReq{wording=hi}; with null it prints
        // CheckSuperLikeWordingReq{}.
        return builder.replace(0, 2, "CheckSuperLikeWordingReq{").append('}').toString();
    }

    public static final class Builder
            extends Message.Builder<CheckSuperLikeWordingReq, Builder> {
        public String wording;

        public Builder wording(String wording) {
            this.wording = wording;
            return this;
        }

        @Override
        public CheckSuperLikeWordingReq build() {
            return new CheckSuperLikeWordingReq(wording, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CheckSuperLikeWordingReq extends ProtoAdapter<CheckSuperLikeWordingReq> {
        public ProtoAdapter_CheckSuperLikeWordingReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckSuperLikeWordingReq.class);
        }

        @Override
        public int encodedSize(CheckSuperLikeWordingReq value) {
            // A null wording adds 0 bytes; otherwise it costs one tag byte, a varint length and
            // the UTF-8 bytes, so hi takes 1 + 1 + 2 = 4 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.wording)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckSuperLikeWordingReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.wording);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckSuperLikeWordingReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message; a repeated tag 1 replaces
            // the earlier wording.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.wording(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Other tags are read with the raw adapter for their wire type and kept as
                        // unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CheckSuperLikeWordingReq redact(CheckSuperLikeWordingReq value) {
            Builder builder = value.newBuilder();
            // wording is not marked redacted, so only the unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
