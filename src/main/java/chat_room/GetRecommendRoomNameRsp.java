/*
 * Defines a Wire protobuf response carrying a repeated string field at tag 1, with a Builder for
 * assembling it and a ProtoAdapter for the wire format. Decoding appends one string per tag-1
 * record to a fresh builder list, and build then freezes that list into the message. Encoding
 * writes each string as its own tagged record, followed by any unknown fields kept from decoding.
 */
package chat_room;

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
public final class GetRecommendRoomNameRsp extends AndroidMessage<GetRecommendRoomNameRsp, GetRecommendRoomNameRsp.Builder> {
    public static final ProtoAdapter<GetRecommendRoomNameRsp> ADAPTER = new ProtoAdapter_GetRecommendRoomNameRsp();

    public static final Parcelable.Creator<GetRecommendRoomNameRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> recommendRoomNames;

    public GetRecommendRoomNameRsp(List<String> recommendRoomNames) {
        this(recommendRoomNames, ByteString.EMPTY);
    }

    public GetRecommendRoomNameRsp(List<String> recommendRoomNames, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list goes through Internal.immutableCopyOf, which keeps element order, so later
        // changes to the caller's list do not reach the message.
        this.recommendRoomNames = Internal.immutableCopyOf("recommendRoomNames", recommendRoomNames);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable copy of the names plus the unknown fields, so editing
        // the builder leaves this message unchanged.
        builder.recommendRoomNames = Internal.copyOf("recommendRoomNames", recommendRoomNames);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRecommendRoomNameRsp)) return false;
        GetRecommendRoomNameRsp o = (GetRecommendRoomNameRsp) other;
        // List equality is order-sensitive, so the same names in another order, or with different
        // unknown fields, are not equal.
        return unknownFields().equals(o.unknownFields())
            && recommendRoomNames.equals(o.recommendRoomNames);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + recommendRoomNames.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out. For example, ["a", "b"] gives
        // "GetRecommendRoomNameRsp{recommendRoomNames=[a, b]}".
        if (!recommendRoomNames.isEmpty()) builder.append(", recommendRoomNames=").append(recommendRoomNames);
        return builder.replace(0, 2, "GetRecommendRoomNameRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetRecommendRoomNameRsp, Builder> {
        public List<String> recommendRoomNames;

        public Builder() {
            // The builder starts with an empty mutable list so that decode can append to it
            // straight away.
            recommendRoomNames = Internal.newMutableList();
        }

        /**
         * After the element check, the caller's list itself is stored, so changes made to it
         * before build are included.
         */
        public Builder recommendRoomNames(List<String> recommendRoomNames) {
            Internal.checkElementsNotNull(recommendRoomNames);
            this.recommendRoomNames = recommendRoomNames;
            return this;
        }

        @Override
        public GetRecommendRoomNameRsp build() {
            return new GetRecommendRoomNameRsp(recommendRoomNames, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRecommendRoomNameRsp extends ProtoAdapter<GetRecommendRoomNameRsp> {
        public ProtoAdapter_GetRecommendRoomNameRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRecommendRoomNameRsp.class);
        }

        @Override
        public int encodedSize(GetRecommendRoomNameRsp value) {
            // The repeated adapter counts tag, length and bytes for every string, so an empty list
            // contributes 0 and only the unknown fields remain.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.recommendRoomNames) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRecommendRoomNameRsp value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.recommendRoomNames);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRecommendRoomNameRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record adds one string in wire order, and duplicate names are
                    // kept.
                    case 1: builder.recommendRoomNames.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage closes the bounds opened by beginMessage, using the same token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRecommendRoomNameRsp redact(GetRecommendRoomNameRsp value) {
            Builder builder = value.newBuilder();
            // Redaction only drops unknown fields, and the room names are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
