/*
 * Immutable Wire protobuf request holding a party id string under tag 1 and a repeated list of uid
 * strings under tag 2. The Builder starts with an empty mutable list that decode appends to, one
 * element per tag-2 entry. build passes that list to the constructor, which stores an immutable
 * copy, so later builder changes do not reach the message. newBuilder copies the list back into a
 * mutable one for editing. Unrecognized tags are kept as unknown fields and written after the
 * known fields on encoding, and CREATOR lets the message travel as a Parcelable using the same
 * adapter.
 */
package sybevo;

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

/**
 * 上报已读
 */
public final class ReportHasReadReq extends AndroidMessage<ReportHasReadReq, ReportHasReadReq.Builder> {
    public static final ProtoAdapter<ReportHasReadReq> ADAPTER = new ProtoAdapter_ReportHasReadReq();

    public static final Parcelable.Creator<ReportHasReadReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PARTYID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String partyId;

    /**
     * uid
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> uidList;

    public ReportHasReadReq(String partyId, List<String> uidList) {
        this(partyId, uidList, ByteString.EMPTY);
    }

    public ReportHasReadReq(String partyId, List<String> uidList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.partyId = partyId;
        this.uidList = Internal.immutableCopyOf("uidList", uidList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.partyId = partyId;
        builder.uidList = Internal.copyOf("uidList", uidList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReportHasReadReq)) return false;
        ReportHasReadReq o = (ReportHasReadReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(partyId, o.partyId)
                && uidList.equals(o.uidList);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (partyId != null ? partyId.hashCode() : 0);
            // Worked through, with u the unknown-field hash, p the partyId hash and l the list
            // hash, the result is (u*37 + p)*37 + l.
            result = result * 37 + uidList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (partyId != null) builder.append(", partyId=").append(partyId);
        // An empty uid list is left out of the text, just as a null partyId is.
        if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
        return builder.replace(0, 2, "ReportHasReadReq{").append('}').toString();
    }

    /**
     * Mutable staging area whose public fields may be set directly or through the chained setters
     * before build.
     */
    public static final class Builder extends Message.Builder<ReportHasReadReq, Builder> {
        public String partyId;

        public List<String> uidList;

        public Builder() {
            uidList = Internal.newMutableList();
        }

        public Builder partyId(String partyId) {
            this.partyId = partyId;
            return this;
        }

        /**
         * uid
         */
        public Builder uidList(List<String> uidList) {
            // Rejects a list with null elements up front. The list itself is kept, not copied, so
            // the caller's later changes to it show in the builder until build.
            Internal.checkElementsNotNull(uidList);
            this.uidList = uidList;
            return this;
        }

        @Override
        public ReportHasReadReq build() {
            return new ReportHasReadReq(partyId, uidList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReportHasReadReq extends ProtoAdapter<ReportHasReadReq> {
        public ProtoAdapter_ReportHasReadReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ReportHasReadReq.class);
        }

        @Override
        public int encodedSize(ReportHasReadReq value) {
            // The repeated adapter sizes each uid as its own tag-2 entry, so an empty list adds 0
            // bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyId)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.uidList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReportHasReadReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyId);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.uidList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReportHasReadReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.partyId(ProtoAdapter.STRING.decode(reader)); break;
                    // Repeated entries accumulate in wire order into the list created in the
                    // Builder constructor, while a later tag 1 instead replaces any earlier
                    // partyId.
                    case 2: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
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
        public ReportHasReadReq redact(ReportHasReadReq value) {
            // Only unknown fields are dropped; partyId and uidList pass through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
