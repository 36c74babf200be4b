/*
 * Immutable protobuf message, on the Wire runtime, with an optional int32 at tag 1 and a repeated
 * list of ApplyData at tag 2; it can also be passed as an Android Parcelable. The nested Builder
 * gathers the fields, and build() hands them to the constructor. newBuilder() goes the other way
 * and gives the builder its own mutable lists. The private adapter converts messages to and from
 * protobuf bytes. Decoding fills a Builder, so decoded instances pass the same constructor checks.
 * Tags the adapter does not know are kept as unknown fields and written back on encode.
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
public final class BatchGetApplyDetailRsp extends AndroidMessage<BatchGetApplyDetailRsp, BatchGetApplyDetailRsp.Builder> {
    /**
     * Declared before CREATOR so that the static initialiser hands newCreator a non-null adapter;
     * swapping the two lines would pass null.
     */
    public static final ProtoAdapter<BatchGetApplyDetailRsp> ADAPTER = new ProtoAdapter_BatchGetApplyDetailRsp();

    public static final Parcelable.Creator<BatchGetApplyDetailRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The protobuf default for tag 1; the constructor stores a null placeholder as given rather
     * than substituting this value.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    @WireField(
            tag = 2,
            adapter = "welletor.ApplyData#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ApplyData> applyDataList;

    public BatchGetApplyDetailRsp(Integer placeholder, List<ApplyData> applyDataList) {
        this(placeholder, applyDataList, ByteString.EMPTY);
    }

    public BatchGetApplyDetailRsp(Integer placeholder, List<ApplyData> applyDataList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        // Stores an unmodifiable list that later edits to the caller's or builder's list do not
        // reach; a null list or a null element makes it throw, so an instance never holds either.
        this.applyDataList = Internal.immutableCopyOf("applyDataList", applyDataList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        // The builder gets its own mutable list, so adding to it leaves this message untouched;
        // unknown fields are carried over so a rebuilt message re-encodes them.
        builder.applyDataList = Internal.copyOf("applyDataList", applyDataList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchGetApplyDetailRsp)) return false;
        BatchGetApplyDetailRsp o = (BatchGetApplyDetailRsp) other;
        // Unknown fields count toward equality, so two messages with the same known values but
        // different unrecognised bytes are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(placeholder, o.placeholder)
                && applyDataList.equals(o.applyDataList);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached in the inherited field, where 0 means not yet computed, so a message
        // whose hash really is 0 recomputes it on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            result = result * 37 + applyDataList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        if (!applyDataList.isEmpty()) builder.append(", applyDataList=").append(applyDataList);
        // Each present field adds a leading ", ", and replacing the first two characters swaps
        // that separator for the type name. With no fields the builder is empty, replace clamps
        // its end, and the result is BatchGetApplyDetailRsp{}.
        return builder.replace(0, 2, "BatchGetApplyDetailRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_BatchGetApplyDetailRsp extends ProtoAdapter<BatchGetApplyDetailRsp> {
        public ProtoAdapter_BatchGetApplyDetailRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchGetApplyDetailRsp.class);
        }

        @Override
        public int encodedSize(BatchGetApplyDetailRsp value) {
            // A null placeholder and an empty list add 0 bytes. Example: placeholder 5 costs 2
            // bytes, key 8 (tag 1, varint) plus the value byte.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
                    + ApplyData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.applyDataList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchGetApplyDetailRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            ApplyData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.applyDataList);
            // Unknown bytes follow the known fields verbatim, which is why encodedSize adds their
            // size.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchGetApplyDetailRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bounds opened by beginMessage are used up; endMessage
            // then closes that nesting level.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, the last value wins.
                        builder.placeholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        // Each tag 2 entry holds one ApplyData and is appended in wire order.
                        builder.applyDataList.add(ApplyData.ADAPTER.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Unrecognised tags are decoded with the raw adapter for their wire type
                        // and kept, so they survive a re-encode.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public BatchGetApplyDetailRsp redact(BatchGetApplyDetailRsp value) {
            Builder builder = value.newBuilder();
            // Each ApplyData element is redacted with its own adapter; placeholder passes through
            // unchanged.
            Internal.redactElements(builder.applyDataList, ApplyData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<BatchGetApplyDetailRsp, Builder> {
        public Integer placeholder;

        public List<ApplyData> applyDataList;

        public Builder() {
            applyDataList = Internal.newMutableList();
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder applyDataList(List<ApplyData> applyDataList) {
            // Throws if the list or any element is null. The list is kept by reference, so caller
            // edits still show up until build() stores an unmodifiable list.
            Internal.checkElementsNotNull(applyDataList);
            this.applyDataList = applyDataList;
            return this;
        }

        @Override
        public BatchGetApplyDetailRsp build() {
            return new BatchGetApplyDetailRsp(placeholder, applyDataList, super.buildUnknownFields());
        }
    }
}
