/*
 * Holds a protobuf request with an int32 groupid (tag 1), a MsgListType flag (tag 2) and a nested
 * PageInfo message (tag 3), and converts it to and from wire bytes through ADAPTER, which CREATOR
 * also uses. Decoding reads tags into a Builder and hands tag 3 to PageInfo's own adapter, keeping
 * unrecognised tags and unknown enum numbers as unknown fields. redact clears the unknown fields
 * and redacts the nested PageInfo as well. equals and hashCode cover every field plus the unknown
 * fields.
 */
package brarerex;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import page_info.PageInfo;

import okio.ByteString;
public final class GetMsgListReq extends AndroidMessage<GetMsgListReq, GetMsgListReq.Builder> {
    public static final ProtoAdapter<GetMsgListReq> ADAPTER = new ProtoAdapter_GetMsgListReq();

    public static final Parcelable.Creator<GetMsgListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Neither default is applied by the constructor; groupid and flag stay null when absent.
     */
    public static final Integer DEFAULT_GROUPID = 0;

    public static final MsgListType DEFAULT_FLAG = MsgListType.All;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer groupid;

    @WireField(
            tag = 2,
            adapter = "brarerex.MsgListType#ADAPTER"
    )
    public final MsgListType flag;

    @WireField(
            tag = 3,
            adapter = "page_info.PageInfo#ADAPTER"
    )
    public final PageInfo pageInfo;

    public GetMsgListReq(Integer groupid, MsgListType flag, PageInfo pageInfo) {
        this(groupid, flag, pageInfo, ByteString.EMPTY);
    }

    /**
     * pageInfo is stored by reference, and the message treats it as immutable like any other
     * message.
     */
    public GetMsgListReq(Integer groupid, MsgListType flag, PageInfo pageInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.groupid = groupid;
        this.flag = flag;
        this.pageInfo = pageInfo;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.groupid = this.groupid;
        builder.flag = this.flag;
        builder.pageInfo = this.pageInfo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetMsgListReq)) {
            return false;
        } else {
            GetMsgListReq o = (GetMsgListReq)other;
            // pageInfo is compared with its own equals, so nested unknown fields affect the result
            // too.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.groupid, o.groupid) && Internal.equals(this.flag, o.flag) && Internal.equals(this.pageInfo, o.pageInfo);
        }
    }

    /**
     * The hash is cached after the first computation: unknownFields hash, then * 37 + each field's
     * hash in the order groupid, flag, pageInfo, with 0 for null.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.groupid != null ? this.groupid.hashCode() : 0);
            result = result * 37 + (this.flag != null ? this.flag.hashCode() : 0);
            result = result * 37 + (this.pageInfo != null ? this.pageInfo.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.groupid != null) {
            builder.append(", groupid=").append(this.groupid);
        }

        if (this.flag != null) {
            builder.append(", flag=").append(this.flag);
        }

        if (this.pageInfo != null) {
            builder.append(", pageInfo=").append(this.pageInfo);
        }

        // Missing fields are skipped, e.g. only groupid = 7 gives "GetMsgListReq{groupid=7}";
        // pageInfo prints through its own toString.
        return builder.replace(0, 2, "GetMsgListReq{").append('}').toString();
    }

    private static final class ProtoAdapter_GetMsgListReq extends ProtoAdapter<GetMsgListReq> {
        public ProtoAdapter_GetMsgListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMsgListReq.class);
        }

        public int encodedSize(GetMsgListReq value) {
            // The nested PageInfo size includes its tag and length prefix; a null value adds 0, as
            // encode then writes nothing for it.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.groupid) + MsgListType.ADAPTER.encodedSizeWithTag(2, value.flag) + PageInfo.ADAPTER.encodedSizeWithTag(3, value.pageInfo) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetMsgListReq value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.groupid);
            MsgListType.ADAPTER.encodeWithTag(writer, 2, value.flag);
            PageInfo.ADAPTER.encodeWithTag(writer, 3, value.pageInfo);
            writer.writeBytes(value.unknownFields());
        }

        public GetMsgListReq decode(ProtoReader reader) throws IOException {
            GetMsgListReq.Builder builder = new GetMsgListReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                FieldEncoding fieldEncoding;
                // nextTag returns -1 at the end of this message's bytes; a repeated tag 1, 2 or 3
                // leaves the last value.
                while ((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.groupid(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 2:
                            try {
                                builder.flag(MsgListType.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                // An unknown MsgListType number is kept as a varint unknown field
                                // instead of failing the whole decode.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                            }
                            break;
                        case 3:
                            // PageInfo.ADAPTER reads the length-delimited nested message from the
                            // same reader.
                            builder.pageInfo(PageInfo.ADAPTER.decode(reader));
                            break;
                        default:
                            fieldEncoding = reader.peekFieldEncoding();
                            // Other tags are read raw and kept so they are written back on encode.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public GetMsgListReq redact(GetMsgListReq value) {
            GetMsgListReq.Builder builder = value.newBuilder();
            // The nested message is redacted through its own adapter, so its unknown fields are
            // cleared too; a null pageInfo is skipped.
            if (builder.pageInfo != null) {
                builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            }

            // Unknown fields at this level are dropped; groupid and flag stay as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetMsgListReq, Builder> {
        public Integer groupid;

        public MsgListType flag;

        public PageInfo pageInfo;

        public Builder() {
        }

        public Builder groupid(Integer groupid) {
            this.groupid = groupid;
            return this;
        }

        public Builder flag(MsgListType flag) {
            this.flag = flag;
            return this;
        }

        public Builder pageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public GetMsgListReq build() {
            // The unknown fields gathered during decode are attached to the built message here.
            return new GetMsgListReq(this.groupid, this.flag, this.pageInfo, super.buildUnknownFields());
        }
    }
}
