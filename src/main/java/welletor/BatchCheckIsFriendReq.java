/*
 * Defines an immutable Wire protobuf message with a single repeated string field at tag 1, plus a
 * Builder and a private adapter for encoding, decoding and redaction. The constructor stores an
 * immutable copy of the list while the Builder works on a mutable list. newBuilder copies the list
 * into a new mutable one, so neither the message nor a builder can change the other. Decoding
 * appends each tag-1 entry to the builder's list in the order it is read, then builds the message.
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
public final class BatchCheckIsFriendReq extends AndroidMessage<BatchCheckIsFriendReq, BatchCheckIsFriendReq.Builder> {
    public static final ProtoAdapter<BatchCheckIsFriendReq> ADAPTER = new ProtoAdapter_BatchCheckIsFriendReq();

    public static final Parcelable.Creator<BatchCheckIsFriendReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Never null after construction, which is why equals, hashCode and toString use it without
     * null checks. An empty list means no entries.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> uid;
    public BatchCheckIsFriendReq(List<String> uid) {
        this(uid, ByteString.EMPTY);
    }

    /**
     * Internal.immutableCopyOf rejects a null list or a null element, so a built message never
     * holds either.
     */
    public BatchCheckIsFriendReq(List<String> uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = Internal.immutableCopyOf("uid", uid);
    }

    /**
     * Copies the list into a mutable one so that builder edits do not reach this immutable
     * message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = Internal.copyOf("uid", uid);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchCheckIsFriendReq)) return false;
        BatchCheckIsFriendReq o = (BatchCheckIsFriendReq) other;
        return unknownFields().equals(o.unknownFields())
                && uid.equals(o.uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uid.hashCode();
            hashCode = result;
        }
        return result;
    }

    /**
     * An empty list is left out, giving "BatchCheckIsFriendReq{}". A list of "a" and "b" gives
     * "BatchCheckIsFriendReq{uid=[a, b]}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!uid.isEmpty()) builder.append(", uid=").append(uid);
        return builder.replace(0, 2, "BatchCheckIsFriendReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BatchCheckIsFriendReq, Builder> {
        public List<String> uid;

        /**
         * Starts with an empty mutable list because decode appends to builder.uid directly instead
         * of calling the setter.
         */
        public Builder() {
            uid = Internal.newMutableList();
        }

        /**
         * Rejects a null list or any null element immediately. The list is stored by reference, so
         * later changes the caller makes to it are included until build copies it.
         */
        public Builder uid(List<String> uid) {
            Internal.checkElementsNotNull(uid);
            this.uid = uid;
            return this;
        }

        @Override
        public BatchCheckIsFriendReq build() {
            return new BatchCheckIsFriendReq(uid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_BatchCheckIsFriendReq extends ProtoAdapter<BatchCheckIsFriendReq> {
        public ProtoAdapter_BatchCheckIsFriendReq() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchCheckIsFriendReq.class);
        }

        /**
         * Each string is sized as its own tag-1 entry. For "a" and "b" that is 1 key byte, 1
         * length byte and 1 data byte each, 6 bytes in total.
         */
        @Override
        public int encodedSize(BatchCheckIsFriendReq value) {
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchCheckIsFriendReq value) throws IOException {
            // Strings cannot be packed, so each element is written as a separate tag-1
            // length-delimited record, in list order.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchCheckIsFriendReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // Each occurrence adds one element in the order read, so duplicates are
                        // kept and nothing is overwritten.
                        builder.uid.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only the unknown fields are removed; every string in the list is kept.
         */
        @Override
        public BatchCheckIsFriendReq redact(BatchCheckIsFriendReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
