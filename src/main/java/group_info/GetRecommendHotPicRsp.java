/*
 * Defines an immutable protobuf message holding an optional int32 at tag 1 and a repeated ImgInfo
 * list at tag 2, with Wire encoding, decoding and Android Parcelable support. Instances are made
 * through the constructors, a Builder, or the nested adapter's decode, which fills a Builder field
 * by field and then calls build(). The single static ADAPTER serves the constructors, the
 * Parcelable CREATOR, equality and serialization alike. Tags the adapter does not recognise are
 * kept as unknown fields, so they survive a decode-then-encode round trip.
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

import tallaria.ImgInfo;

import okio.ByteString;
public final class GetRecommendHotPicRsp extends AndroidMessage<GetRecommendHotPicRsp, GetRecommendHotPicRsp.Builder> {
    public static final ProtoAdapter<GetRecommendHotPicRsp> ADAPTER;
    public static final Parcelable.Creator<GetRecommendHotPicRsp> CREATOR;
    /**
     * Declared default for placeholder; nothing in this class substitutes it for null, so a
     * decoded message without tag 1 keeps placeholder as null.
     */
    public static final Integer DEFAULT_PLACEHOLDER;
    private static final long serialVersionUID = 0;
    /**
     * Repeated field: on the wire each element arrives as its own tag-2 record, and the list is
     * never null once constructed.
     */
    @WireField(adapter = "tallaria.ImgInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<ImgInfo> imageInfos;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer placeholder;

    static {
        // ADAPTER must be assigned before any instance exists, because the constructor passes it
        // to super; CREATOR reuses the same adapter, so parcelling goes through the protobuf
        // encoding.
        ProtoAdapter_GetRecommendHotPicRsp protoAdapter_GetRecommendHotPicRsp = new ProtoAdapter_GetRecommendHotPicRsp();
        ADAPTER = protoAdapter_GetRecommendHotPicRsp;
        CREATOR = AndroidMessage.newCreator(protoAdapter_GetRecommendHotPicRsp);
        DEFAULT_PLACEHOLDER = 0;

    }

    public GetRecommendHotPicRsp(Integer placeholder, List<ImgInfo> imageInfos) {
        this(placeholder, imageInfos, ByteString.EMPTY);
    }

    public GetRecommendHotPicRsp(Integer placeholder, List<ImgInfo> imageInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        // The caller's list is copied into an unmodifiable list, so later changes to that list or
        // to a Builder's list do not reach this message.
        this.imageInfos = Internal.immutableCopyOf("imageInfos", imageInfos);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetRecommendHotPicRsp)) {
            return false;
        }
        GetRecommendHotPicRsp getRecommendHotPicRsp = (GetRecommendHotPicRsp) obj;
        // Unknown fields take part in equality, so two messages with the same placeholder and
        // images but different unrecognised tags are not equal.
        return unknownFields().equals(getRecommendHotPicRsp.unknownFields()) && Internal.equals(this.placeholder, getRecommendHotPicRsp.placeholder) && this.imageInfos.equals(getRecommendHotPicRsp.imageInfos);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed; a message
        // whose hash really is 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = (((unknownFields().hashCode() * 37) + (this.placeholder != null ? this.placeholder.hashCode() : 0)) * 37) + this.imageInfos.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.placeholder != null) {
            sb.append(", placeholder=");
            sb.append(this.placeholder);
        }
        if (!this.imageInfos.isEmpty()) {
            sb.append(", imageInfos=");
            sb.append(this.imageInfos);
        }
        // Each appended field starts with ", ", and replacing the first two characters turns that
        // into the opening brace, e.g. placeholder 5 with no images gives
        // "GetRecommendHotPicRsp{placeholder=5}"; with nothing appended it gives
        // "GetRecommendHotPicRsp{}".
        StringBuilder replace = sb.replace(0, 2, "GetRecommendHotPicRsp{");
        replace.append('}');
        return replace.toString();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = this.placeholder;
        // The Builder gets its own mutable copy, so adding to builder.imageInfos leaves this
        // message unchanged.
        builder.imageInfos = Internal.copyOf("imageInfos", this.imageInfos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetRecommendHotPicRsp, Builder> {
        public List<ImgInfo> imageInfos;
        public Integer placeholder;

        public Builder() {
            this.imageInfos = Internal.newMutableList();
        }

        public Builder imageInfos(List<ImgInfo> imageInfos) {
            // Null elements are rejected here, but the list itself is stored by reference until
            // build() copies it.
            Internal.checkElementsNotNull(imageInfos);
            this.imageInfos = imageInfos;
            return this;
        }

        public GetRecommendHotPicRsp build() {
            return new GetRecommendHotPicRsp(this.placeholder, this.imageInfos, super.buildUnknownFields());
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }
    }

    private static final class ProtoAdapter_GetRecommendHotPicRsp extends ProtoAdapter<GetRecommendHotPicRsp> {
        public ProtoAdapter_GetRecommendHotPicRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRecommendHotPicRsp.class);
        }

        public GetRecommendHotPicRsp decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 once the message's bytes are used up; endMessage must be
                // called with the token from beginMessage before building.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        // Unrecognised tags are decoded raw using their wire encoding and stored
                        // on the builder, so re-encoding writes them back out.
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // Each tag-2 record adds one ImgInfo, so repeated records accumulate in
                        // arrival order.
                        builder.imageInfos.add(ImgInfo.ADAPTER.decode(protoReader));
                    }
                } else {
                    builder.placeholder(ProtoAdapter.INT32.decode(protoReader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, GetRecommendHotPicRsp getRecommendHotPicRsp) throws IOException {
            // A null placeholder writes nothing for tag 1, and an empty list writes nothing for
            // tag 2; unknown fields are appended after the known ones.
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, getRecommendHotPicRsp.placeholder);
            ImgInfo.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, getRecommendHotPicRsp.imageInfos);
            protoWriter.writeBytes(getRecommendHotPicRsp.unknownFields());
        }

        public int encodedSize(GetRecommendHotPicRsp getRecommendHotPicRsp) {
            // Must add up to exactly the byte count encode writes, field by field, including the
            // unknown-field bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, getRecommendHotPicRsp.placeholder) + ImgInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, getRecommendHotPicRsp.imageInfos) + getRecommendHotPicRsp.unknownFields().size();
        }

        public GetRecommendHotPicRsp redact(GetRecommendHotPicRsp getRecommendHotPicRsp) {
            Builder newBuilder = getRecommendHotPicRsp.newBuilder();
            // Each ImgInfo is replaced by its own redacted form and unknown fields are dropped;
            // placeholder is kept as is.
            Internal.redactElements(newBuilder.imageInfos, ImgInfo.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
