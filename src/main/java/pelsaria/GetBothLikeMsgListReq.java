/*
 * Holds a request message whose only known field is a nested PageInfo at tag 1, for Wire protobuf
 * encoding and Android parcels. Decoding runs through the nested adapter, which hands the bytes of
 * tag 1 to PageInfo's own adapter and keeps unrecognized tags as unknown fields. Encoding writes
 * those unknown fields back after the page field. Objects are immutable and are changed only
 * through newBuilder and then build.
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

import page_info.PageInfo;

import okio.ByteString;
public final class GetBothLikeMsgListReq extends AndroidMessage<GetBothLikeMsgListReq, GetBothLikeMsgListReq.Builder> {
    /**
     * Must stay declared above CREATOR, whose initializer passes it to newCreator.
     */
    public static final ProtoAdapter<GetBothLikeMsgListReq> ADAPTER = new ProtoAdapter_GetBothLikeMsgListReq();

    public static final Parcelable.Creator<GetBothLikeMsgListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "page_info.PageInfo#ADAPTER"
    )
    public final PageInfo pageInfo;

    public GetBothLikeMsgListReq(PageInfo pageInfo) {
        this(pageInfo, ByteString.EMPTY);
    }

    /**
     * unknownFields carries tags read from the wire that this class has no field for.
     */
    public GetBothLikeMsgListReq(PageInfo pageInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pageInfo = pageInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The same PageInfo object is handed to the builder, not a copy of it.
        builder.pageInfo = pageInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetBothLikeMsgListReq)) return false;
        GetBothLikeMsgListReq other = (GetBothLikeMsgListReq) o;
        // Equality also requires identical unknown-field bytes, not just an equal pageInfo.
        return unknownFields().equals(other.unknownFields())
                && Internal.equals(pageInfo, other.pageInfo);
    }

    @Override
    public int hashCode() {
        // A cached value of zero means not yet computed, so the hash is built once from the
        // unknown fields and pageInfo and then stored.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
        // A null pageInfo leaves the builder empty, so the replace turns it into
        // "GetBothLikeMsgListReq{}". Otherwise the text of PageInfo's own toString appears after
        // "pageInfo=".
        return builder.replace(0, 2, "GetBothLikeMsgListReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetBothLikeMsgListReq, Builder> {
        public PageInfo pageInfo;

        public Builder() {
        }

        public Builder pageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        @Override
        public GetBothLikeMsgListReq build() {
            return new GetBothLikeMsgListReq(pageInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetBothLikeMsgListReq extends ProtoAdapter<GetBothLikeMsgListReq> {
        public ProtoAdapter_GetBothLikeMsgListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetBothLikeMsgListReq.class);
        }

        @Override
        public int encodedSize(GetBothLikeMsgListReq value) {
            // The size is the tag plus the length-prefixed PageInfo bytes from its adapter, or
            // nothing when pageInfo is null, and it must match what encode writes.
            return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetBothLikeMsgListReq value) throws IOException {
            PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetBothLikeMsgListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1, and a second tag 1 replaces the first PageInfo
            // rather than merging with it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Unknown tags keep their peeked encoding so they can be written back
                        // unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the nested read opened by beginMessage, using its token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetBothLikeMsgListReq redact(GetBothLikeMsgListReq value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into the nested message through its own adapter, and the null
            // check skips a missing page.
            if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            // Unknown fields are dropped, since their contents cannot be redacted field by field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
