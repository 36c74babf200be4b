/*
 * Wire protobuf message pairing a repeated GroupInfo field (tag 1) with an optional int32 (tag 2).
 * The immutable message, its Builder and its private ProtoAdapter follow the usual Wire cycle:
 * decode fills a fresh Builder and calls build(). Encode writes the list, then the int, then any
 * preserved unknown bytes, and newBuilder turns a message back into an editable Builder. The same
 * adapter backs ADAPTER, redaction and the Android Parcelable CREATOR.
 */
package group_info;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
public final class GetGroupInfosRsp extends AndroidMessage<GetGroupInfosRsp, GetGroupInfosRsp.Builder> {
    public static final ProtoAdapter<GetGroupInfosRsp> ADAPTER = new ProtoAdapter_GetGroupInfosRsp();

    public static final Parcelable.Creator<GetGroupInfosRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Not applied automatically: an unset placeholder stays null and is then left off the wire.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "group_info.GroupInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GroupInfo> groupInfos;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    public GetGroupInfosRsp(List<GroupInfo> groupInfos, Integer placeholder) {
        this(groupInfos, placeholder, ByteString.EMPTY);
    }

    public GetGroupInfosRsp(List<GroupInfo> groupInfos, Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list becomes an unmodifiable copy, while placeholder is stored as given and may be
        // null.
        this.groupInfos = Internal.immutableCopyOf("groupInfos", groupInfos);
        this.placeholder = placeholder;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.groupInfos = Internal.copyOf("groupInfos", this.groupInfos);
        builder.placeholder = this.placeholder;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetGroupInfosRsp)) {
            return false;
        } else {
            GetGroupInfosRsp o = (GetGroupInfosRsp)other;
            // Fields are compared in order: unknown bytes first, then the list, then placeholder,
            // with Internal.equals matching two nulls.
            if (!this.unknownFields().equals(o.unknownFields())) {
                return false;
            } else if (!this.groupInfos.equals(o.groupInfos)) {
                return false;
            } else {
                return Internal.equals(this.placeholder, o.placeholder);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.groupInfos.hashCode();
            // A null placeholder adds 0. With unknown hash u, list hash L and placeholder 5, the
            // result is (u * 37 + L) * 37 + 5.
            result = result * 37 + (this.placeholder != null ? this.placeholder.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.groupInfos.isEmpty()) {
            builder.append(", groupInfos=").append(this.groupInfos);
        }

        if (this.placeholder != null) {
            builder.append(", placeholder=").append(this.placeholder);
        }

        // With an empty list and a null placeholder the result is "GetGroupInfosRsp{}".
        return builder.replace(0, 2, "GetGroupInfosRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_GetGroupInfosRsp extends ProtoAdapter<GetGroupInfosRsp> {
        public ProtoAdapter_GetGroupInfosRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGroupInfosRsp.class);
        }

        @Override
        public int encodedSize(GetGroupInfosRsp value) {
            // Sum of every tagged GroupInfo, the int32 if present and the raw unknown bytes; it
            // must match encode exactly.
            return GroupInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.groupInfos) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.placeholder) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGroupInfosRsp value) throws IOException {
            GroupInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.groupInfos);
            // A null placeholder writes nothing, and a negative int32 takes ten bytes as a varint.
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGroupInfosRsp decode(ProtoReader reader) throws IOException {
            GetGroupInfosRsp.Builder builder = new GetGroupInfosRsp.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                case 1:
                    // Each tag-1 entry appends one GroupInfo, whereas repeated tag-2 entries
                    // overwrite placeholder, so the last one is kept.
                    builder.groupInfos.add(GroupInfo.ADAPTER.decode(reader));
                    break;
                case 2:
                    builder.placeholder(ProtoAdapter.INT32.decode(reader));
                    break;
                default:
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public GetGroupInfosRsp redact(GetGroupInfosRsp value) {
            GetGroupInfosRsp.Builder builder = value.newBuilder();
            // Each GroupInfo is replaced by its redacted form, placeholder is kept, and unknown
            // fields are dropped.
            Internal.redactElements(builder.groupInfos, GroupInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetGroupInfosRsp, GetGroupInfosRsp.Builder> {
        public List<GroupInfo> groupInfos;
        public Integer placeholder;

        public Builder() {
            this.groupInfos = Internal.newMutableList();
        }

        public GetGroupInfosRsp.Builder groupInfos(List<GroupInfo> groupInfos) {
            // Rejects a null list or element, then keeps the caller's list by reference until
            // build() copies it.
            Internal.checkElementsNotNull(groupInfos);
            this.groupInfos = groupInfos;
            return this;
        }

        public GetGroupInfosRsp.Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public GetGroupInfosRsp build() {
            return new GetGroupInfosRsp(this.groupInfos, this.placeholder, super.buildUnknownFields());
        }
    }
}
