/*
 * Immutable Wire protobuf message with an int32 placeholder (tag 1), a nested PageInfo (tag 2) and
 * a repeated list of ImgInfo (tag 3). It works both as a protobuf payload and as an Android
 * Parcelable through the shared ADAPTER. Instances come from the constructors or Builder.build,
 * and newBuilder copies an instance back into a mutable Builder. The nested adapter writes fields
 * in tag order and then any unknown fields kept from decoding. Its decode rebuilds the message
 * through a Builder, so tags it does not know survive a round trip.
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

import page_info.PageInfo;

import tallaria.ImgInfo;

public final class GetHotPicByTagIdRsp extends AndroidMessage<GetHotPicByTagIdRsp, GetHotPicByTagIdRsp.Builder> {
    /**
     * Declared before CREATOR because static fields initialize in textual order, and newCreator
     * needs a non-null adapter.
     */
    public static final ProtoAdapter<GetHotPicByTagIdRsp> ADAPTER = new ProtoAdapter_GetHotPicByTagIdRsp();
    public static final Parcelable.Creator<GetHotPicByTagIdRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    public static final Integer DEFAULT_PLACEHOLDER = 0;
    /**
     * Repeated message field: each element is its own tag-3 record on the wire, and decode appends
     * one element per record in arrival order.
     */
    @WireField(tag = 3, adapter = "tallaria.ImgInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<ImgInfo> imageInfos;
    @WireField(tag = 2, adapter = "page_info.PageInfo#ADAPTER")
    public final PageInfo pageInfo;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer placeholder;

    /**
     * Convenience constructor for messages built in code, so no unknown fields are kept.
     */
    public GetHotPicByTagIdRsp(Integer placeholder, PageInfo pageInfo, List<ImgInfo> imageInfos) {
        this(placeholder, pageInfo, imageInfos, ByteString.EMPTY);
    }

    public GetHotPicByTagIdRsp(Integer placeholder, PageInfo pageInfo, List<ImgInfo> imageInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        this.pageInfo = pageInfo;
        // Stores an immutable copy, so later edits to the caller's list or a Builder's list do not
        // change this message.
        this.imageInfos = Internal.immutableCopyOf("imageInfos", imageInfos);
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = this.placeholder;
        builder.pageInfo = this.pageInfo;
        // Gives the builder a mutable copy, so adding to builder.imageInfos leaves this instance
        // unchanged.
        builder.imageInfos = Internal.copyOf("imageInfos", this.imageInfos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetHotPicByTagIdRsp)) {
            return false;
        }
        GetHotPicByTagIdRsp getHotPicByTagIdRsp = (GetHotPicByTagIdRsp) obj;
        // Unknown bytes count toward equality, so equal known fields with different preserved
        // unknown fields are not equal. Nullable fields go through Internal.equals, where two
        // nulls match.
        return unknownFields().equals(getHotPicByTagIdRsp.unknownFields()) && Internal.equals(this.placeholder, getHotPicByTagIdRsp.placeholder) && Internal.equals(this.pageInfo, getHotPicByTagIdRsp.pageInfo) && this.imageInfos.equals(getHotPicByTagIdRsp.imageInfos);
    }

    public int hashCode() {
        // A cached 0 means the hash is not yet computed, so a hash that really comes out as 0 is
        // recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Each step multiplies the running value by 37 and adds the next field's hash, using 0 for
        // null. For example, with unknown-field hash u, placeholder 5 and no pageInfo, this gives
        // (u*37+5)*37+0, and the list hash is folded in next.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.placeholder != null ? this.placeholder.hashCode() : 0)) * 37) + (this.pageInfo != null ? this.pageInfo.hashCode() : 0);
        int hashCode2 = (hashCode * 37) + this.imageInfos.hashCode();
        this.hashCode = hashCode2;
        return hashCode2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.placeholder != null) {
            sb.append(", placeholder=");
            sb.append(this.placeholder);
        }
        if (this.pageInfo != null) {
            sb.append(", pageInfo=");
            sb.append(this.pageInfo);
        }
        if (!this.imageInfos.isEmpty()) {
            sb.append(", imageInfos=");
            sb.append(this.imageInfos);
        }
        // Every appended part starts with ", ", and this replace swaps those two characters for
        // the class prefix. Placeholder 5 alone gives "GetHotPicByTagIdRsp{placeholder=5}". On an
        // empty buffer the range is clamped and the prefix is just inserted.
        StringBuilder replace = sb.replace(0, 2, "GetHotPicByTagIdRsp{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<GetHotPicByTagIdRsp, Builder> {
        public PageInfo pageInfo;
        public Integer placeholder;
        public List<ImgInfo> imageInfos = Internal.newMutableList();

        /**
         * Rejects null elements but keeps the caller's list by reference; build later takes an
         * immutable copy of it.
         */
        public Builder imageInfos(List<ImgInfo> imageInfos) {
            Internal.checkElementsNotNull(imageInfos);
            this.imageInfos = imageInfos;
            return this;
        }

        public Builder pageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public GetHotPicByTagIdRsp build() {
            // Hands over the builder's unknown fields so that bytes kept during decode are written
            // back on re-encode.
            return new GetHotPicByTagIdRsp(this.placeholder, this.pageInfo, this.imageInfos, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetHotPicByTagIdRsp extends ProtoAdapter<GetHotPicByTagIdRsp> {
        public ProtoAdapter_GetHotPicByTagIdRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetHotPicByTagIdRsp.class);
        }

        public int encodedSize(GetHotPicByTagIdRsp getHotPicByTagIdRsp) {
            // Must equal exactly what encode writes, since Wire uses it as the length prefix when
            // this message is nested. Null fields and an empty list add 0.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, getHotPicByTagIdRsp.placeholder) + PageInfo.ADAPTER.encodedSizeWithTag(2, getHotPicByTagIdRsp.pageInfo) + ImgInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, getHotPicByTagIdRsp.imageInfos) + getHotPicByTagIdRsp.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, GetHotPicByTagIdRsp getHotPicByTagIdRsp) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, getHotPicByTagIdRsp.placeholder);
            PageInfo.ADAPTER.encodeWithTag(protoWriter, 2, getHotPicByTagIdRsp.pageInfo);
            ImgInfo.ADAPTER.asRepeated().encodeWithTag(protoWriter, 3, getHotPicByTagIdRsp.imageInfos);
            protoWriter.writeBytes(getHotPicByTagIdRsp.unknownFields());
        }

        public GetHotPicByTagIdRsp decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is checked by endMessage, which bounds reading to this
            // message when it is nested.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 at the end of this message's bytes, which is the only way out
                // of the loop.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    // If tag 1 appears twice, the later value overwrites the earlier one.
                    builder.placeholder(ProtoAdapter.INT32.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.pageInfo(PageInfo.ADAPTER.decode(protoReader));
                } else if (nextTag != 3) {
                    // Any tag other than 1 to 3 is kept as an unknown field, decoded with the raw
                    // adapter for its wire type.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.imageInfos.add(ImgInfo.ADAPTER.decode(protoReader));
                }
            }
        }

        public GetHotPicByTagIdRsp redact(GetHotPicByTagIdRsp getHotPicByTagIdRsp) {
            // Works on a builder copy, so the in-place list redaction below leaves the original
            // message untouched.
            Builder newBuilder = getHotPicByTagIdRsp.newBuilder();
            if (newBuilder.pageInfo != null) {
                newBuilder.pageInfo = PageInfo.ADAPTER.redact(newBuilder.pageInfo);
            }
            // The placeholder is kept as is. The nested messages are redacted by their own
            // adapters, and unknown bytes are dropped.
            Internal.redactElements(newBuilder.imageInfos, ImgInfo.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
