/*
 * Defines a Wire protobuf message with one optional nested group info at field 1, plus any unknown
 * fields kept as raw bytes. The nested ADAPTER encodes, sizes, decodes and redacts the message,
 * and the Builder assembles instances. CREATOR lets Android parcel the message through that same
 * adapter. Instances are immutable; newBuilder copies their state back into a Builder so it can be
 * edited.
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

import okio.ByteString;
public final class UpdateGroupInfoRsp extends AndroidMessage<UpdateGroupInfoRsp, UpdateGroupInfoRsp.Builder> {
    public static final ProtoAdapter<UpdateGroupInfoRsp> ADAPTER = new ProtoAdapter_UpdateGroupInfoRsp();
    /**
     * This line must follow ADAPTER, because static fields initialise in textual order and
     * newCreator receives ADAPTER when this line runs.
     */
    public static final Parcelable.Creator<UpdateGroupInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * 群信息
     */
    @WireField(
            tag = 1,
            adapter = "group_info.GroupInfo#ADAPTER"
    )
    public final GroupInfo groupInfo;

    public UpdateGroupInfoRsp(GroupInfo info) {
        // Starts with no unknown fields, as for a message built locally rather than decoded.
        this(info, ByteString.EMPTY);
    }

    public UpdateGroupInfoRsp(GroupInfo groupInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.groupInfo = groupInfo;
    }

    public UpdateGroupInfoRsp.Builder newBuilder() {
        UpdateGroupInfoRsp.Builder builder = new UpdateGroupInfoRsp.Builder();
        builder.groupInfo = this.groupInfo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UpdateGroupInfoRsp)) {
            return false;
        } else {
            UpdateGroupInfoRsp rsp = (UpdateGroupInfoRsp) other;
            // Unknown fields are compared first, so two messages with equal group info but
            // different leftover bytes are not equal.
            return !this.unknownFields().equals(rsp.unknownFields()) ? false : Internal.equals(this.groupInfo, rsp.groupInfo);
        }
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. A hash
        // that truly comes out as 0 is therefore recomputed on every call, which yields the same
        // value each time.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            GroupInfo info = this.groupInfo;
            int infoHash;
            if (info != null) {
                infoHash = info.hashCode();
            } else {
                infoHash = 0;
            }

            // Combines the two parts as unknownHash * 37 + groupHash; with a null group the second
            // part is 0.
            result = result * 37 + infoHash;
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.groupInfo != null) {
            builder.append(", groupInfo=");
            builder.append(this.groupInfo);
        }

        // Each present field is appended with a leading ", ", and replacing the first two
        // characters turns that into the class prefix. With no group info the builder is empty,
        // replace clamps its end to 0, and the result is "UpdateGroupInfoRsp{}".
        return builder.replace(0, 2, "UpdateGroupInfoRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UpdateGroupInfoRsp, UpdateGroupInfoRsp.Builder> {
        public GroupInfo groupInfo;

        public Builder() {
        }
        /**
         * 群信息
         */
        public UpdateGroupInfoRsp.Builder groupInfo(GroupInfo groupInfo) {
            this.groupInfo = groupInfo;
            return this;
        }

        public UpdateGroupInfoRsp build() {
            return new UpdateGroupInfoRsp(this.groupInfo, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdateGroupInfoRsp extends ProtoAdapter<UpdateGroupInfoRsp> {
        ProtoAdapter_UpdateGroupInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateGroupInfoRsp.class);
        }

        public int encodedSize(UpdateGroupInfoRsp value) {
            int size;
            if (value.groupInfo != null) {
                size = GroupInfo.ADAPTER.encodedSizeWithTag(1, value.groupInfo);
            } else {
                size = 0;
            }

            // This must match exactly what encode writes: the tagged nested message, if present,
            // plus the stored unknown bytes.
            return size + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UpdateGroupInfoRsp value) throws IOException {
            if (value.groupInfo != null) {
                GroupInfo.ADAPTER.encodeWithTag(writer, 1, value.groupInfo);
            }

            writer.writeBytes(value.unknownFields());
        }

        public UpdateGroupInfoRsp redact(UpdateGroupInfoRsp value) {
            UpdateGroupInfoRsp.Builder builder = value.newBuilder();
            // Redacts the nested message and drops the unknown fields, so the copy keeps only what
            // the schema declares.
            if (builder.groupInfo != null) {
                builder.groupInfo = GroupInfo.ADAPTER.redact(builder.groupInfo);
            }

            builder.clearUnknownFields();
            return builder.build();
        }

        public UpdateGroupInfoRsp decode(ProtoReader reader) throws IOException {
            UpdateGroupInfoRsp.Builder builder = new UpdateGroupInfoRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 marks the end of this message; endMessage closes the scope that
                // beginMessage opened.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Fields other than 1 are decoded with their wire encoding's raw adapter and kept
                // as unknown fields, so re-encoding preserves them.
                if (tag != 1) {
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    Object fieldValue = encoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, encoding, fieldValue);
                } else {
                    builder.groupInfo(GroupInfo.ADAPTER.decode(reader));
                }
            }
        }
    }
}
