/*
 * Request message holding a repeated list of TagInfo entries under field 1, encoded and decoded
 * through the Wire runtime. The list is immutable on the message and mutable on the Builder.
 * newBuilder makes a mutable copy, the Builder collects or replaces entries, and build freezes a
 * copy again. Each entry goes through TagInfo.ADAPTER, so handling such as unknown review states
 * comes from there.
 */
package party;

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
public final class UpdatePartyCardReq extends AndroidMessage<UpdatePartyCardReq, UpdatePartyCardReq.Builder> {
    public static final ProtoAdapter<UpdatePartyCardReq> ADAPTER = new ProtoAdapter_UpdatePartyCardReq();

    public static final Parcelable.Creator<UpdatePartyCardReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * 标签信息.
     */
    @WireField(
            tag = 1,
            adapter = "party.TagInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TagInfo> tagInfo;

    public UpdatePartyCardReq(List<TagInfo> tagInfo) {
        this(tagInfo, ByteString.EMPTY);
    }

    public UpdatePartyCardReq(List<TagInfo> tagInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copies into an immutable list, so later changes to the caller's list, including the
        // Builder's, cannot alter the message.
        this.tagInfo = Internal.immutableCopyOf("tagInfo", tagInfo);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so adding to the builder's list leaves this message unchanged.
        builder.tagInfo = Internal.copyOf("tagInfo", tagInfo);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdatePartyCardReq)) return false;
        UpdatePartyCardReq o = (UpdatePartyCardReq) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && tagInfo.equals(o.tagInfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + tagInfo.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!tagInfo.isEmpty()) builder.append(", tagInfo=").append(tagInfo);
        return builder.replace(0, 2, "UpdatePartyCardReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UpdatePartyCardReq, Builder> {
        public List<TagInfo> tagInfo;

        public Builder() {
            // Starts with an empty mutable list because decode appends to it directly instead of
            // calling the setter.
            tagInfo = Internal.newMutableList();
        }

        /**
         * 标签信息.
         */
        public Builder tagInfo(List<TagInfo> tagInfo) {
            // Rejects null elements but keeps the caller's list itself rather than a copy, so
            // changes the caller makes before build are still picked up.
            Internal.checkElementsNotNull(tagInfo);
            this.tagInfo = tagInfo;
            return this;
        }

        @Override
        public UpdatePartyCardReq build() {
            return new UpdatePartyCardReq(tagInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdatePartyCardReq extends ProtoAdapter<UpdatePartyCardReq> {
        public ProtoAdapter_UpdatePartyCardReq() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdatePartyCardReq.class);
        }

        @Override
        public int encodedSize(UpdatePartyCardReq value) {
            // Repeated message fields are not packed: each entry costs its own key and length
            // prefix. Two tags of 4 encoded bytes each take 2 × (1 + 1 + 4) = 12 bytes, and an
            // empty list adds nothing.
            return TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tagInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdatePartyCardReq value) throws IOException {
            // Writes one field-1 record per entry in list order, then the unknown fields.
            TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tagInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdatePartyCardReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each occurrence of field 1 appends one TagInfo, so the order on the wire
                        // becomes the list order.
                        builder.tagInfo.add(TagInfo.ADAPTER.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Unrecognized tags are kept with their wire type so a re-encode writes
                        // them back.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UpdatePartyCardReq redact(UpdatePartyCardReq value) {
            Builder builder = value.newBuilder();
            // Each entry is redacted by TagInfo's own rule, which strips its unknown fields,
            // before this message's unknown fields are cleared.
            Internal.redactElements(builder.tagInfo, TagInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
