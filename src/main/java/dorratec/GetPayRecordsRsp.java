/*
 * Immutable protobuf message, built on the Wire library, that holds three fields: an int32
 * place_hold, a nested PageInfo and a repeated list of UserBillRecord entries. It also keeps any
 * unrecognised fields as raw bytes. Instances come from the Builder, whose build() hands its
 * fields and collected unknown bytes to the four-argument constructor, and newBuilder() goes the
 * other way with a fresh mutable list. The private adapter turns instances into tagged wire bytes
 * and back, and the Parcelable CREATOR reuses that adapter. Because of that, a change to tags or
 * field types must be made in encodedSize, encode and decode together.
 */
package dorratec;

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
import page_info.PageInfo;

public final class GetPayRecordsRsp extends AndroidMessage<GetPayRecordsRsp, GetPayRecordsRsp.Builder> {
    /**
     * ADAPTER has to be declared above CREATOR, because newCreator receives it as an argument
     * during static initialisation; if the two lines were swapped it would receive null.
     */
    public static final ProtoAdapter<GetPayRecordsRsp> ADAPTER = new ProtoAdapter_GetPayRecordsRsp();
    public static final Parcelable.Creator<GetPayRecordsRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final Integer DEFAULT_PLACE_HOLD = 0;
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer place_hold;
    @WireField(
            adapter = "page_info.PageInfo#ADAPTER",
            tag = 2
    )
    public final PageInfo pageInfo;
    @WireField(
            adapter = "dorratec.UserBillRecord#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<UserBillRecord> records;

    /**
     * Convenience constructor for a message with no unknown fields; it delegates with an empty
     * ByteString, so encoding adds no extra bytes.
     */
    public GetPayRecordsRsp(Integer place_hold, PageInfo pageInfo, List<UserBillRecord> records) {
        this(place_hold, pageInfo, records, ByteString.EMPTY);
    }

    public GetPayRecordsRsp(Integer place_hold, PageInfo pageInfo, List<UserBillRecord> records, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.place_hold = place_hold;
        this.pageInfo = pageInfo;
        // Stores an immutable copy of the list, so later edits to a builder's list cannot reach
        // this message; place_hold and pageInfo may be null, meaning absent.
        this.records = Internal.immutableCopyOf("records", records);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.place_hold = place_hold;
        builder.pageInfo = pageInfo;
        // The builder gets its own mutable copy because callers may append to builder.records
        // directly, which an immutable list would not allow.
        builder.records = Internal.copyOf("records", records);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetPayRecordsRsp)) return false;
        GetPayRecordsRsp o = (GetPayRecordsRsp) other;
        // Unknown bytes count toward equality, so two messages that differ only in unrecognised
        // wire data are not equal; Internal.equals accepts null on either side.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(place_hold, o.place_hold)
                && Internal.equals(pageInfo, o.pageInfo)
                && records.equals(o.records);
    }

    @Override
    public int hashCode() {
        // hashCode is a cached field from the Message base where 0 means not yet computed, so a
        // hash that truly works out to 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (place_hold != null ? place_hold.hashCode() : 0);
            result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
            result = result * 37 + records.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (place_hold != null) builder.append(", place_hold=").append(place_hold);
        if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
        if (!records.isEmpty()) builder.append(", records=").append(records);
        // Each present field is appended with a leading ", " and replace swaps those first two
        // characters for the prefix: with only place_hold=5 set, ", place_hold=5" becomes
        // "GetPayRecordsRsp{place_hold=5}".
        return builder.replace(0, 2, "GetPayRecordsRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_GetPayRecordsRsp extends ProtoAdapter<GetPayRecordsRsp> {
        public ProtoAdapter_GetPayRecordsRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPayRecordsRsp.class);
        }

        @Override
        public int encodedSize(GetPayRecordsRsp value) {
            // Must match encode exactly; null fields add 0, a place_hold of 5 costs 2 bytes (one
            // key byte for tag 1, one varint byte), and a negative int32 costs 11 because it is
            // sign-extended to ten varint bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.place_hold)
                    + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
                    + UserBillRecord.ADAPTER.asRepeated().encodedSizeWithTag(3, value.records)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPayRecordsRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.place_hold);
            PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
            UserBillRecord.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.records);
            // Unknown bytes are written after the known tags, so fields this class does not
            // declare survive a decode and re-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPayRecordsRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.place_hold(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.pageInfo(PageInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 occurrence appends one record, keeping wire order; for tags 1
                        // and 2 a later occurrence replaces the earlier value through the setter.
                        builder.records.add(UserBillRecord.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored in the builder rather than skipped, so they are not lost.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetPayRecordsRsp redact(GetPayRecordsRsp value) {
            // Redaction works on a builder copy: pageInfo and each record are redacted by their
            // own adapters, unknown fields are dropped, and place_hold is kept as is.
            Builder builder = value.newBuilder();
            if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            Internal.redactElements(builder.records, UserBillRecord.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetPayRecordsRsp, Builder> {
        public PageInfo pageInfo;
        public Integer place_hold;
        public List<UserBillRecord> records;

        public Builder() {
            records = Internal.newMutableList();
        }

        public Builder place_hold(Integer place_hold) {
            this.place_hold = place_hold;
            return this;
        }

        public Builder pageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        /**
         * Rejects a list containing null elements; the list is kept by reference, and build() is
         * what takes the immutable copy.
         */
        public Builder records(List<UserBillRecord> records) {
            Internal.checkElementsNotNull(records);
            this.records = records;
            return this;
        }

        @Override
        public GetPayRecordsRsp build() {
            return new GetPayRecordsRsp(place_hold, pageInfo, records, super.buildUnknownFields());
        }
    }
}
