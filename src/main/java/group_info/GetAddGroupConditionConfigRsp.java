/*
 * Defines a response message that carries a repeated list of Condition entries under tag 1, plus
 * any unrecognised fields, using the Wire protobuf runtime. Builder collects the items in a
 * mutable list, and build() passes that list to the constructor, which stores an immutable copy.
 * newBuilder() reverses this with a mutable copy, so edits to a builder never reach a built
 * message. The nested adapter sizes, encodes and decodes the list through Condition.ADAPTER, and
 * CREATOR reuses that adapter for Android parcels.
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
public final class GetAddGroupConditionConfigRsp extends AndroidMessage<GetAddGroupConditionConfigRsp, GetAddGroupConditionConfigRsp.Builder> {
    public static final ProtoAdapter<GetAddGroupConditionConfigRsp> ADAPTER = new ProtoAdapter_GetAddGroupConditionConfigRsp();
    public static final Parcelable.Creator<GetAddGroupConditionConfigRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "group_info.Condition#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Condition> conditionItems;

    public GetAddGroupConditionConfigRsp(List<Condition> conditionItems) {
        this(conditionItems, ByteString.EMPTY);
    }

    public GetAddGroupConditionConfigRsp(List<Condition> conditionItems, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The copy is immutable, so later changes to the caller's list or the builder's list do
        // not leak into this message. Wire rejects a null list or a null element here.
        this.conditionItems = Internal.immutableCopyOf("conditionItems", conditionItems);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.conditionItems = Internal.copyOf("conditionItems", this.conditionItems);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof GetAddGroupConditionConfigRsp)) {
            return false;
        } else {
            GetAddGroupConditionConfigRsp rsp = (GetAddGroupConditionConfigRsp) obj;
            // Both the unknown fields and the item lists must match, and the lists are compared
            // element by element in order.
            return !unknownFields().equals(rsp.unknownFields()) || !this.conditionItems.equals(rsp.conditionItems) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, where 0 means not yet computed, so a hash
        // that really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // For example, unknown fields hashing to 1 and items hashing to 2 give 1 * 37 + 2 = 39.
        int result2 = (unknownFields().hashCode() * 37) + this.conditionItems.hashCode();
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.conditionItems.isEmpty()) {
            // The leading comma and space are removed by the replace below, and an empty list
            // prints as GetAddGroupConditionConfigRsp{}.
            builder.append(", conditionItems=");
            builder.append(this.conditionItems);
        }
        return builder.replace(0, 2, "GetAddGroupConditionConfigRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_GetAddGroupConditionConfigRsp extends ProtoAdapter<GetAddGroupConditionConfigRsp> {

        public ProtoAdapter_GetAddGroupConditionConfigRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAddGroupConditionConfigRsp.class);
        }

        @Override
        public int encodedSize(GetAddGroupConditionConfigRsp value) {
            // Each item is counted with its own tag and length prefix, so an empty list adds 0
            // bytes.
            return Condition.ADAPTER.asRepeated().encodedSizeWithTag(1, value.conditionItems) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetAddGroupConditionConfigRsp value) throws IOException {
            // Items are written in list order, one tag-1 record each, before the unknown-field
            // bytes.
            Condition.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.conditionItems);
            writer.writeBytes(value.unknownFields());
        }

        public GetAddGroupConditionConfigRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-1 record holds one Condition, so repeated records are appended in
                    // the order they arrive.
                    builder.conditionItems.add(Condition.ADAPTER.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public GetAddGroupConditionConfigRsp redact(GetAddGroupConditionConfigRsp value) {
            Builder builder = value.newBuilder();
            // Each Condition is redacted through its own adapter before the unknown fields are
            // cleared.
            Internal.redactElements(builder.conditionItems, Condition.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetAddGroupConditionConfigRsp, Builder> {
        /**
         * The list starts empty and mutable, so decode can append to it directly without a null
         * check.
         */
        public List<Condition> conditionItems = Internal.newMutableList();

        public Builder conditionItems(List<Condition> conditionItems) {
            // The setter keeps the caller's list by reference without copying it, so later edits
            // to that list show up in what build() copies.
            Internal.checkElementsNotNull(conditionItems);
            this.conditionItems = conditionItems;
            return this;
        }

        @Override
        public GetAddGroupConditionConfigRsp build() {
            return new GetAddGroupConditionConfigRsp(this.conditionItems, super.buildUnknownFields());
        }
    }
}
