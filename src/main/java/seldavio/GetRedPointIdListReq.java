/*
 * Carries a list of strings as a repeated protobuf field and converts it to and from bytes through
 * Wire. The message holds the list built in its constructor. Builder holds a mutable list that
 * decode appends to directly and that newBuilder refills. ADAPTER encodes each element as its own
 * tag-1 record, and unknown tags read during decoding are kept and written after the list.
 */
package seldavio;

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
 * 请求红点业务id列表
 */
public final class GetRedPointIdListReq extends AndroidMessage<GetRedPointIdListReq, GetRedPointIdListReq.Builder> {
    public static final ProtoAdapter<GetRedPointIdListReq> ADAPTER = new ProtoAdapter_GetRedPointIdListReq();

    public static final Parcelable.Creator<GetRedPointIdListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * 红点业务id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> busiId;

    public GetRedPointIdListReq(List<String> busiId) {
        this(busiId, ByteString.EMPTY);
    }

    public GetRedPointIdListReq(List<String> busiId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.busiId = Internal.immutableCopyOf("busiId", busiId);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.busiId = Internal.copyOf("busiId", busiId);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRedPointIdListReq)) return false;
        GetRedPointIdListReq o = (GetRedPointIdListReq) other;
        // List equality is element by element in order, so the same strings in a different order
        // make two messages unequal.
        return unknownFields().equals(o.unknownFields())
                && busiId.equals(o.busiId);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + busiId.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, so a message with no elements prints as
        // GetRedPointIdListReq{}.
        if (!busiId.isEmpty()) builder.append(", busiId=").append(busiId);
        return builder.replace(0, 2, "GetRedPointIdListReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetRedPointIdListReq, Builder> {
        public List<String> busiId;

        public Builder() {
            // Starting with an empty mutable list lets decode add elements straight to busiId
            // without a null check.
            busiId = Internal.newMutableList();
        }

        public Builder busiId(List<String> busiId) {
            Internal.checkElementsNotNull(busiId);
            // The list is checked for null elements and then stored by reference, not copied, so
            // changes made to it before build() show up in the built message.
            this.busiId = busiId;
            return this;
        }

        @Override
        public GetRedPointIdListReq build() {
            return new GetRedPointIdListReq(busiId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRedPointIdListReq extends ProtoAdapter<GetRedPointIdListReq> {
        public ProtoAdapter_GetRedPointIdListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRedPointIdListReq.class);
        }

        @Override
        public int encodedSize(GetRedPointIdListReq value) {
            // Strings are not packed, so each element costs its own key byte plus a length prefix:
            // ["a","bc"] gives (1+1+1)+(1+1+2) = 7 bytes, and an empty list adds 0.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.busiId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRedPointIdListReq value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.busiId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRedPointIdListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record appends one element in arrival order, and duplicates are
                    // kept.
                    case 1: builder.busiId.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are consumed through the raw adapter for their wire
                        // type and saved, so they reappear after the list when the message is
                        // encoded again.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRedPointIdListReq redact(GetRedPointIdListReq value) {
            // The field is not marked redacted, so the list survives and only the unknown fields
            // are cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
