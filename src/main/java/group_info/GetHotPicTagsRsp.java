/*
 * Immutable Wire protobuf response with an int32 placeholder (tag 1), a nested PageInfo (tag 2),
 * repeated ImgInfo (tag 3), repeated TagInfo (tag 4) and an int32 tagId (tag 5). It also works as
 * an Android Parcelable through the shared ADAPTER. Builder collects values, the constructor
 * freezes both lists into immutable copies, and newBuilder turns them back into mutable copies.
 * The nested adapter writes fields in ascending tag order and then preserved unknown bytes. Its
 * decode accepts fields in any order, appends repeated elements and keeps unrecognised tags.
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
import tallaria.TagInfo;

public final class GetHotPicTagsRsp extends AndroidMessage<GetHotPicTagsRsp, GetHotPicTagsRsp.Builder> {
    /**
     * Declared before CREATOR because static fields initialize in textual order, and newCreator
     * needs a non-null adapter.
     */
    public static final ProtoAdapter<GetHotPicTagsRsp> ADAPTER = new ProtoAdapter_GetHotPicTagsRsp();
    public static final Parcelable.Creator<GetHotPicTagsRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final Integer DEFAULT_PLACEHOLDER = Integer.valueOf(0);
    public static final Integer DEFAULT_TAGID = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "tallaria.ImgInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<ImgInfo> imageInfos;
    @WireField(adapter = "page_info.PageInfo#ADAPTER", tag = 2)
    public final PageInfo pageInfo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer placeholder;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 5)
    public final Integer tagId;
    /**
     * Repeated message field: each element is its own tag-4 record on the wire.
     */
    @WireField(adapter = "tallaria.TagInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
    public final List<TagInfo> tagInfos;

    public static final class Builder extends Message.Builder<GetHotPicTagsRsp, Builder> {
        public List<ImgInfo> imageInfos;
        public PageInfo pageInfo;
        public Integer placeholder;
        public Integer tagId;
        public List<TagInfo> tagInfos;

        /**
         * Both lists start empty and mutable so that decode can append to them directly.
         */
        public Builder() {
            this.imageInfos = Internal.newMutableList();
            this.tagInfos = Internal.newMutableList();
        }

        /**
         * Rejects null elements but keeps the caller's list by reference. Adds through
         * builder.imageInfos afterwards therefore land in the caller's list, and build copies it.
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

        public Builder tagId(Integer tagId) {
            this.tagId = tagId;
            return this;
        }

        public Builder tagInfos(List<TagInfo> tagInfos) {
            // Same rule as imageInfos: null elements are rejected and the list is held by
            // reference until build copies it.
            Internal.checkElementsNotNull(tagInfos);
            this.tagInfos = tagInfos;
            return this;
        }

        public GetHotPicTagsRsp build() {
            // Arguments follow the constructor's order, which puts tagInfos before tagId rather
            // than following tag numbers.
            return new GetHotPicTagsRsp(this.placeholder, this.pageInfo, this.imageInfos, this.tagInfos, this.tagId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetHotPicTagsRsp extends ProtoAdapter<GetHotPicTagsRsp> {
        public ProtoAdapter_GetHotPicTagsRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetHotPicTagsRsp.class);
        }

        public int encodedSize(GetHotPicTagsRsp value) {
            // Sums each field's tagged size plus the raw unknown bytes. It must equal what encode
            // writes, since it serves as the length prefix when this message is nested. Null
            // fields and empty lists add 0.
            return ((((ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder) + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)) + ImgInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.imageInfos)) + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.tagInfos)) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.tagId)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetHotPicTagsRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
            ImgInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.imageInfos);
            TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tagInfos);
            // tagId is written after the tag-4 list, so output stays in ascending tag order.
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.tagId);
            writer.writeBytes(value.unknownFields());
        }

        public GetHotPicTagsRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes as bounded by beginMessage.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.placeholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.pageInfo(PageInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        // Repeated fields append one element per record, so records spread across
                        // the input are merged in arrival order.
                        builder.imageInfos.add(ImgInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.tagInfos.add(TagInfo.ADAPTER.decode(reader));
                        break;
                    case 5:
                        // Scalars overwrite, so if tag 5 appears twice the later value wins.
                        builder.tagId(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Tags other than 1 to 5 are kept as unknown fields, decoded with the raw
                        // adapter for their wire type.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public GetHotPicTagsRsp redact(GetHotPicTagsRsp value) {
            // Works on a builder copy, so the in-place list redaction below leaves the original
            // message untouched.
            Builder builder = value.newBuilder();
            if (builder.pageInfo != null) {
                builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            }
            Internal.redactElements(builder.imageInfos, ImgInfo.ADAPTER);
            // placeholder and tagId pass through unchanged, and nested PageInfo, ImgInfo and
            // TagInfo values are redacted by their own adapters. Unknown bytes are dropped.
            Internal.redactElements(builder.tagInfos, TagInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public GetHotPicTagsRsp(Integer placeholder, PageInfo pageInfo, List<ImgInfo> imageInfos, List<TagInfo> tagInfos, Integer tagId) {
        this(placeholder, pageInfo, imageInfos, tagInfos, tagId, ByteString.EMPTY);
    }

    public GetHotPicTagsRsp(Integer placeholder, PageInfo pageInfo, List<ImgInfo> imageInfos, List<TagInfo> tagInfos, Integer tagId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        this.pageInfo = pageInfo;
        // immutableCopyOf freezes each list, so neither a builder nor a caller can alter a built
        // message.
        this.imageInfos = Internal.immutableCopyOf("imageInfos", imageInfos);
        this.tagInfos = Internal.immutableCopyOf("tagInfos", tagInfos);
        this.tagId = tagId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = this.placeholder;
        builder.pageInfo = this.pageInfo;
        // Fresh mutable copies, so builder edits cannot reach this instance's immutable lists.
        builder.imageInfos = Internal.copyOf("imageInfos", this.imageInfos);
        builder.tagInfos = Internal.copyOf("tagInfos", this.tagInfos);
        builder.tagId = this.tagId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetHotPicTagsRsp)) {
            return false;
        }
        GetHotPicTagsRsp o = (GetHotPicTagsRsp) other;
        // Unknown bytes count toward equality. Nullable scalars and pageInfo compare via
        // Internal.equals, where two nulls match, and lists compare element by element in order.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.placeholder, o.placeholder) && Internal.equals(this.pageInfo, o.pageInfo) && this.imageInfos.equals(o.imageInfos) && this.tagInfos.equals(o.tagInfos) && Internal.equals(this.tagId, o.tagId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // 0 doubles as "not computed", so a real hash of 0 is simply recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        result = unknownFields().hashCode() * 37;
        if (this.placeholder != null) {
            i = this.placeholder.hashCode();
        } else {
            i = 0;
        }
        result = (result + i) * 37;
        if (this.pageInfo != null) {
            i = this.pageInfo.hashCode();
        } else {
            i = 0;
        }
        // Continues the same fold: multiply by 37, then add the next hash, with null giving 0. For
        // example, a tagId of 7 as the last field makes the result previous*37+7, since an
        // Integer's hash is its value.
        result = ((((((result + i) * 37) + this.imageInfos.hashCode()) * 37) + this.tagInfos.hashCode()) * 37) + (this.tagId != null ? this.tagId.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.placeholder != null) {
            builder.append(", placeholder=");
            builder.append(this.placeholder);
        }
        if (this.pageInfo != null) {
            builder.append(", pageInfo=");
            builder.append(this.pageInfo);
        }
        if (!this.imageInfos.isEmpty()) {
            builder.append(", imageInfos=");
            builder.append(this.imageInfos);
        }
        if (!this.tagInfos.isEmpty()) {
            builder.append(", tagInfos=");
            builder.append(this.tagInfos);
        }
        if (this.tagId != null) {
            builder.append(", tagId=");
            builder.append(this.tagId);
        }
        // Each appended part starts with ", ", which this replace swaps for the class prefix.
        // tagId 7 alone yields "GetHotPicTagsRsp{tagId=7}", and an empty message yields
        // "GetHotPicTagsRsp{}".
        StringBuilder replace = builder.replace(0, 2, "GetHotPicTagsRsp{");
        replace.append('}');
        return replace.toString();
    }
}
