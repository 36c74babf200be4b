/*
 * Immutable Wire protobuf message whose only field is a repeated string list at tag 1; it also
 * works as an Android Parcelable. Values flow from the Builder through the constructor, which
 * freezes the list, and newBuilder() returns a mutable copy for further edits. The private adapter
 * writes each string as its own tag 1 entry. On decode it rebuilds the list through a Builder and
 * keeps unrecognised tags as unknown fields for re-encoding.
 */
package welletor;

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
public final class BatchGetFriendStatusReq extends AndroidMessage<BatchGetFriendStatusReq, BatchGetFriendStatusReq.Builder> {
    /**
     * Must stay above CREATOR, which reads it during static initialisation.
     */
    public static final ProtoAdapter<BatchGetFriendStatusReq> ADAPTER = new ProtoAdapter_BatchGetFriendStatusReq();

    public static final Parcelable.Creator<BatchGetFriendStatusReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> uidList;

    public BatchGetFriendStatusReq(List<String> uidList) {
        this(uidList, ByteString.EMPTY);
    }

    public BatchGetFriendStatusReq(List<String> uidList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Keeps an unmodifiable list that later changes to the caller's list cannot reach; a null
        // list or a null element throws here, so uidList is never null.
        this.uidList = Internal.immutableCopyOf("uidList", uidList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder receives a separate mutable list, so adding ids to it does not alter this
        // message.
        builder.uidList = Internal.copyOf("uidList", uidList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchGetFriendStatusReq)) return false;
        BatchGetFriendStatusReq o = (BatchGetFriendStatusReq) other;
        // List equality is order-sensitive, so the same ids in a different order give unequal
        // messages; unknown fields are compared too.
        return unknownFields().equals(o.unknownFields())
                && uidList.equals(o.uidList);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A cached 0 is taken as "not computed", so a true hash of 0 is recomputed each time.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uidList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
        // An empty uidList prints as BatchGetFriendStatusReq{}, because replace on an empty
        // builder simply inserts the prefix.
        return builder.replace(0, 2, "BatchGetFriendStatusReq{").append('}').toString();
    }

    private static final class ProtoAdapter_BatchGetFriendStatusReq extends ProtoAdapter<BatchGetFriendStatusReq> {
        public ProtoAdapter_BatchGetFriendStatusReq() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchGetFriendStatusReq.class);
        }

        @Override
        public int encodedSize(BatchGetFriendStatusReq value) {
            // Each string costs a key, a length and its UTF-8 bytes. Example: ["ab"] costs 4
            // bytes, key 10 (tag 1, length-delimited), length 2, then two bytes.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchGetFriendStatusReq value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchGetFriendStatusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // One string per tag 1 entry, appended in arrival order, so repeated ids
                        // stay as duplicates.
                        builder.uidList.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Unknown tags are read raw by wire type and kept, so encode writes them
                        // back after the ids.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public BatchGetFriendStatusReq redact(BatchGetFriendStatusReq value) {
            // Only unknown fields are removed; every id passes through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<BatchGetFriendStatusReq, Builder> {
        public List<String> uidList;

        public Builder() {
            uidList = Internal.newMutableList();
        }

        public Builder uidList(List<String> uidList) {
            // Throws on a null list or element; the list is stored by reference and only detached
            // when build() runs.
            Internal.checkElementsNotNull(uidList);
            this.uidList = uidList;
            return this;
        }

        @Override
        public BatchGetFriendStatusReq build() {
            return new BatchGetFriendStatusReq(uidList, super.buildUnknownFields());
        }
    }
}
