/*
 * Response message carrying one repeated TagInfo field at tag 1 plus any unrecognized tags. The
 * Builder gathers elements in a mutable list that build() freezes through the constructor, and
 * newBuilder hands back a mutable copy so edits never reach an existing message. The adapter
 * encodes each element as its own tag 1 entry, decodes by appending entries in arrival order, and
 * redacts by passing every element through TagInfo's adapter; it also serves the Parcelable
 * CREATOR.
 */
package zentevia;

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
public final class GetConfigInfoRsp extends AndroidMessage<GetConfigInfoRsp, GetConfigInfoRsp.Builder> {
    public static final ProtoAdapter<GetConfigInfoRsp> ADAPTER = new ProtoAdapter_GetConfigInfoRsp();

    public static final Parcelable.Creator<GetConfigInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Never null once built and empty when the response held no tag 1 entries; elements keep wire
     * order.
     */
    @WireField(
            tag = 1,
            adapter = "zentevia.TagInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TagInfo> tagInfo;

    public GetConfigInfoRsp(List<TagInfo> tagInfo) {
        this(tagInfo, ByteString.EMPTY);
    }

    public GetConfigInfoRsp(List<TagInfo> tagInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // immutableCopyOf rejects a null list and stores a frozen copy, so later changes to the
        // caller's list do not leak in.
        this.tagInfo = Internal.immutableCopyOf("tagInfo", tagInfo);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets a mutable copy; redact relies on this to replace elements in place.
        builder.tagInfo = Internal.copyOf("tagInfo", tagInfo);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetConfigInfoRsp)) return false;
        GetConfigInfoRsp o = (GetConfigInfoRsp) other;
        // Unknown bytes count toward equality, so equal lists with different unrecognized bytes
        // compare unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && tagInfo.equals(o.tagInfo);
    }

    @Override
    public int hashCode() {
        // The hash is cached with 0 meaning not computed; the result is the unknown-field hash
        // times 37 plus the list hash.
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
        // The field is omitted when empty, giving "GetConfigInfoRsp{}"; otherwise the leading ", "
        // is overwritten by the class name.
        if (!tagInfo.isEmpty()) builder.append(", tagInfo=").append(tagInfo);
        return builder.replace(0, 2, "GetConfigInfoRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetConfigInfoRsp, Builder> {
        public List<TagInfo> tagInfo;

        public Builder() {
            // A mutable empty list lets decode append elements directly.
            tagInfo = Internal.newMutableList();
        }

        public Builder tagInfo(List<TagInfo> tagInfo) {
            // Null elements are rejected, but the list is kept by reference, so changes the caller
            // makes before build() are included.
            Internal.checkElementsNotNull(tagInfo);
            this.tagInfo = tagInfo;
            return this;
        }

        @Override
        public GetConfigInfoRsp build() {
            return new GetConfigInfoRsp(tagInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetConfigInfoRsp extends ProtoAdapter<GetConfigInfoRsp> {
        public ProtoAdapter_GetConfigInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetConfigInfoRsp.class);
        }

        @Override
        public int encodedSize(GetConfigInfoRsp value) {
            // Each list element adds its tag, length prefix and body, and an empty list adds 0, so
            // an empty response with no unknown bytes has size 0.
            return TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tagInfo) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetConfigInfoRsp value) throws IOException {
            TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tagInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetConfigInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Every tag 1 occurrence appends one decoded element, so two entries yield a
                    // two-element list in the order read.
                    case 1: builder.tagInfo.add(TagInfo.ADAPTER.decode(reader)); break;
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
        public GetConfigInfoRsp redact(GetConfigInfoRsp value) {
            Builder builder = value.newBuilder();
            // Each element in the builder's copy is swapped for its redacted form, then unknown
            // bytes are dropped before building.
            Internal.redactElements(builder.tagInfo, TagInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
