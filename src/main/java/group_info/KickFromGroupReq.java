/*
 * Defines an immutable Wire protobuf message holding an optional string gid at tag 1 and a
 * repeated string list uids at tag 2. The Builder, decode and newBuilder all feed the constructor,
 * which freezes uids. The nested adapter writes gid, then each uid, then retained unknown bytes.
 * CREATOR carries the same bytes through an Android Parcel.
 */
package group_info;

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
import java.util.List;

import okio.ByteString;
public final class KickFromGroupReq extends AndroidMessage<KickFromGroupReq, KickFromGroupReq.Builder> {
    public static final ProtoAdapter<KickFromGroupReq> ADAPTER = new ProtoAdapter_KickFromGroupReq();

    public static final Parcelable.Creator<KickFromGroupReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Not substituted by the constructor or the builder. An unset gid stays null and is left out
     * of the encoded bytes.
     */
    public static final String DEFAULT_GID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String gid;

    /**
     * Each uid is its own tag 2 entry on the wire, in list order. Duplicates are kept, not merged.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> uids;

    public KickFromGroupReq(String gid, List<String> uids) {
        this(gid, uids, ByteString.EMPTY);
    }

    public KickFromGroupReq(String gid, List<String> uids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gid = gid;
        // The stored list is an unmodifiable copy, so later edits to the argument do not affect
        // this message.
        this.uids = Internal.immutableCopyOf("uids", uids);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof KickFromGroupReq)) return false;
        KickFromGroupReq o = (KickFromGroupReq)obj;
        // List equality depends on order. The same uids in a different order, or with a duplicate
        // added, make the messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(gid, o.gid)
                && uids.equals(o.uids);
    }

    @Override
    public int hashCode() {
        // Memoized in the inherited hashCode field, where 0 marks not yet computed, so a true hash
        // of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (gid != null ? gid.hashCode() : 0);
            result = result * 37 + uids.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (gid != null) builder.append(", gid=").append(gid);
        if (!uids.isEmpty()) builder.append(", uids=").append(uids);
        // For gid g1 and uids [a, b] this yields "KickFromGroupReq{gid=g1, uids=[a, b]}". An empty
        // uids list is left out entirely.
        return builder.replace(0, 2, "KickFromGroupReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gid = gid;
        // A mutable copy, so decode-style appends on the builder do not touch this message's
        // frozen list.
        builder.uids = Internal.copyOf("uids", uids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<KickFromGroupReq, Builder> {
        public String gid;

        public List<String> uids;

        public Builder() {
            uids = Internal.newMutableList();
        }

        public Builder gid(String gid) {
            this.gid = gid;
            return this;
        }

        /**
         * Throws if any element is null, then keeps the caller's list by reference until build
         * copies it.
         */
        public Builder uids(List<String> uids) {
            Internal.checkElementsNotNull(uids);
            this.uids = uids;
            return this;
        }

        @Override
        public KickFromGroupReq build() {
            return new KickFromGroupReq(gid, uids, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_KickFromGroupReq extends ProtoAdapter<KickFromGroupReq> {
        public ProtoAdapter_KickFromGroupReq() {
            super(FieldEncoding.LENGTH_DELIMITED, KickFromGroupReq.class);
        }

        @Override
        public KickFromGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A repeated tag 2 appends each string in order. A repeated tag 1 overwrites gid, so
            // the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.gid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.uids.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Unknown tags are kept with their wire encoding so a re-encode writes them
                    // back.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, KickFromGroupReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gid);
            // Writes one tagged string per element and writes nothing for an empty list.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.uids);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(KickFromGroupReq value) {
            // Must equal the bytes encode writes, because it becomes the length prefix when this
            // message is nested.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.gid)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.uids)
                    + value.unknownFields().size();
        }

        @Override
        public KickFromGroupReq redact(KickFromGroupReq value) {
            // Only unknown fields are removed; gid and uids pass through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
