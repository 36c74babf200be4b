/*
 * Wire protobuf message carrying one repeated string field, tag 1, built immutably through a
 * Builder and serialized by a private ProtoAdapter that both ADAPTER and the Android Parcelable
 * CREATOR use. Decoding appends each tag-1 string to a fresh Builder's list and keeps unrecognized
 * tags as unknown fields. Encode writes those unknown fields back after the strings, so they
 * survive a round trip.
 */
package group_info;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
public final class GetGroupInfosReq extends AndroidMessage<GetGroupInfosReq, GetGroupInfosReq.Builder> {
    public static final ProtoAdapter<GetGroupInfosReq> ADAPTER = new ProtoAdapter_GetGroupInfosReq();

    public static final Parcelable.Creator<GetGroupInfosReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Each string goes on the wire as its own tag-1 entry; order is kept and duplicates are not
     * removed.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> gids;

    public GetGroupInfosReq(List<String> gids) {
        this(gids, ByteString.EMPTY);
    }

    public GetGroupInfosReq(List<String> gids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Unmodifiable copy owned by the message, so changing the source list afterwards has no
        // effect here.
        this.gids = Internal.immutableCopyOf("gids", gids);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gids = Internal.copyOf("gids", this.gids);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetGroupInfosReq)) {
            return false;
        } else {
            GetGroupInfosReq o = (GetGroupInfosReq)other;
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.gids.equals(o.gids);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Cached in the inherited hashCode field, where 0 marks not yet computed; the value is
            // the unknown-fields hash times 37 plus the list hash.
            result = this.unknownFields().hashCode() * 37 + this.gids.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.gids.isEmpty()) {
            builder.append(", gids=").append(this.gids);
        }

        // With no gids the builder is empty and the result is "GetGroupInfosReq{}". Otherwise the
        // leading ", " is swapped for the prefix.
        return builder.replace(0, 2, "GetGroupInfosReq{").append('}').toString();
    }

    private static final class ProtoAdapter_GetGroupInfosReq extends ProtoAdapter<GetGroupInfosReq> {
        public ProtoAdapter_GetGroupInfosReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGroupInfosReq.class);
        }

        @Override
        public int encodedSize(GetGroupInfosReq value) {
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.gids) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGroupInfosReq value) throws IOException {
            // Each list element is written as a separate tag-1 field, UTF-8 encoded by the string
            // adapter, followed by the unknown bytes.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.gids);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGroupInfosReq decode(ProtoReader reader) throws IOException {
            GetGroupInfosReq.Builder builder = new GetGroupInfosReq.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                case 1:
                    // One string per tag-1 occurrence, appended in the order read.
                    builder.gids.add(ProtoAdapter.STRING.decode(reader));
                    break;
                default:
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public GetGroupInfosReq redact(GetGroupInfosReq value) {
            // Strings pass through unchanged; only unknown fields are dropped.
            GetGroupInfosReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetGroupInfosReq, GetGroupInfosReq.Builder> {
        public List<String> gids;

        public Builder() {
            this.gids = Internal.newMutableList();
        }

        public GetGroupInfosReq.Builder gids(List<String> gids) {
            // Throws on a null list or element. The list is then held by reference until build()
            // copies it, so caller edits made before build() show up in the message.
            Internal.checkElementsNotNull(gids);
            this.gids = gids;
            return this;
        }

        @Override
        public GetGroupInfosReq build() {
            return new GetGroupInfosReq(this.gids, super.buildUnknownFields());
        }
    }
}
