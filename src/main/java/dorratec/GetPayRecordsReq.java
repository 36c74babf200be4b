/*
 * Immutable Wire protobuf request carrying one optional page-info message under tag 1. Instances
 * are made through the constructor or Builder, and can be turned back into a Builder to change a
 * copy. The nested adapter writes and reads them and also backs Parcelable through CREATOR. Fields
 * with tags other than 1 met during decoding are kept as unknown fields, carried through
 * newBuilder and build, and written back out after pageInfo on encoding.
 */
package dorratec;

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

/**
 * 获取账单记录_请求
 */
public final class GetPayRecordsReq extends AndroidMessage<GetPayRecordsReq, GetPayRecordsReq.Builder> {
    public static final ProtoAdapter<GetPayRecordsReq> ADAPTER = new ProtoAdapter_GetPayRecordsReq();

    /**
     * Parcel support reuses ADAPTER, so the parcel holds the same protobuf encoding.
     */
    public static final Parcelable.Creator<GetPayRecordsReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * 分页信息
     */
    @WireField(
            tag = 1,
            adapter = "page_info.PageInfo#ADAPTER"
    )
    public final PageInfo pageInfo;

    public GetPayRecordsReq(PageInfo pageInfo) {
        // A message made here carries no unknown fields.
        this(pageInfo, ByteString.EMPTY);
    }

    public GetPayRecordsReq(PageInfo pageInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pageInfo = pageInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pageInfo = pageInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetPayRecordsReq)) return false;
        GetPayRecordsReq o = (GetPayRecordsReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pageInfo, o.pageInfo);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // hash that truly comes out as 0 is simply recomputed on every call, which gives the same
        // answer because the message is immutable.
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
        // Each part starts with ", ", so the first two characters are replaced by the class
        // prefix. With pageInfo null the builder is empty, replace clamps the end to its length,
        // and the result is GetPayRecordsReq{}.
        return builder.replace(0, 2, "GetPayRecordsReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetPayRecordsReq, Builder> {
        public PageInfo pageInfo;

        public Builder() {
        }

        /**
         * 分页信息
         */
        public Builder pageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        @Override
        public GetPayRecordsReq build() {
            return new GetPayRecordsReq(pageInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetPayRecordsReq extends ProtoAdapter<GetPayRecordsReq> {
        public ProtoAdapter_GetPayRecordsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPayRecordsReq.class);
        }

        @Override
        public int encodedSize(GetPayRecordsReq value) {
            // Must agree byte for byte with encode; a null pageInfo contributes 0 here and nothing
            // is written there.
            return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPayRecordsReq value) throws IOException {
            PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPayRecordsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, and the beginMessage token
            // passed to endMessage limits reading to this message.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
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
        public GetPayRecordsReq redact(GetPayRecordsReq value) {
            Builder builder = value.newBuilder();
            // Redaction is applied to the nested message too, and unknown fields are then dropped
            // as well.
            if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
