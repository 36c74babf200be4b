/*
 * Defines a Wire protobuf request carrying a repeated list of string uids. Callers build it
 * directly or through Builder. The nested adapter writes every uid under tag 1, followed by any
 * preserved unknown-field bytes. Decode appends uids into a Builder in wire order before building.
 * Unknown tags met while decoding are kept, so re-encoding a decoded message writes them back.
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
import java.util.List;

import okio.ByteString;
public final class BatchGetLikeStatusReq extends AndroidMessage<BatchGetLikeStatusReq, BatchGetLikeStatusReq.Builder> {
    /**
     * Shared adapter used for encoding, decoding and by CREATOR; it is declared first so it is set
     * before CREATOR reads it.
     */
    public static final ProtoAdapter<BatchGetLikeStatusReq> ADAPTER = new ProtoAdapter_BatchGetLikeStatusReq();

    public static final Parcelable.Creator<BatchGetLikeStatusReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> uidList;

    public BatchGetLikeStatusReq(List<String> uidList) {
        this(uidList, ByteString.EMPTY);
    }

    public BatchGetLikeStatusReq(List<String> uidList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an immutable copy, so later changes to the caller's list do not reach this
        // message.
        this.uidList = Internal.immutableCopyOf("uidList", uidList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uidList = Internal.copyOf("uidList", uidList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BatchGetLikeStatusReq)) return false;
        BatchGetLikeStatusReq other = (BatchGetLikeStatusReq) o;
        // Preserved unknown fields count toward equality, so two requests with equal uid lists but
        // different unknown bytes are unequal.
        return unknownFields().equals(other.unknownFields())
                && uidList.equals(other.uidList);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; for
        // unknown-field hash h and list hash u it is h*37+u.
        int result = hashCode;
        if (result == 0) {
            int hash = unknownFields().hashCode();
            hash = hash * 37 + uidList.hashCode();
            result = hash;
            hashCode = hash;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
        // Each present field is prefixed with a comma and space, and replace swaps those first two
        // characters for the class name; uids [a, b] give BatchGetLikeStatusReq{uidList=[a, b]},
        // and no uids give BatchGetLikeStatusReq{}.
        return builder.replace(0, 2, "BatchGetLikeStatusReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BatchGetLikeStatusReq, Builder> {
        public List<String> uidList;

        public Builder() {
            uidList = Internal.newMutableList();
        }

        public Builder uidList(List<String> uidList) {
            // Rejects a null list or null element, then keeps the caller's list itself rather than
            // a copy; the constructor copies it at build.
            Internal.checkElementsNotNull(uidList);
            this.uidList = uidList;
            return this;
        }

        @Override
        public BatchGetLikeStatusReq build() {
            return new BatchGetLikeStatusReq(uidList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_BatchGetLikeStatusReq extends ProtoAdapter<BatchGetLikeStatusReq> {
        public ProtoAdapter_BatchGetLikeStatusReq() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchGetLikeStatusReq.class);
        }

        @Override
        public int encodedSize(BatchGetLikeStatusReq value) {
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchGetLikeStatusReq value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchGetLikeStatusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; beginMessage and
            // endMessage bracket the loop to bound the read.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Every tag-1 occurrence appends one uid, so wire order and duplicates are
                        // kept.
                        builder.uidList.add(ProtoAdapter.STRING.decode(reader));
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

        @Override
        public BatchGetLikeStatusReq redact(BatchGetLikeStatusReq value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so only the preserved unknown fields are dropped
            // and the uids stay.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
