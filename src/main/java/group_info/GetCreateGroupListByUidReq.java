/*
 * Defines a request message with two optional fields, a GroupType under tag 1 and a uid string
 * under tag 2, serialised with the Wire protobuf runtime and made parcelable through CREATOR.
 * Callers fill a Builder, and its build() passes both fields and the collected unknown fields to
 * the constructor; newBuilder() copies them back for editing. The nested adapter writes tag 1,
 * then tag 2, then the unknown bytes. On decode it accepts the fields in any order and keeps
 * unrecognised tags and unrecognised enum numbers as unknown fields, so they are written back
 * unchanged. Either field may be null, and equals, hashCode and toString each handle that case.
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

import okio.ByteString;
public final class GetCreateGroupListByUidReq extends AndroidMessage<GetCreateGroupListByUidReq, GetCreateGroupListByUidReq.Builder> {
    public static final ProtoAdapter<GetCreateGroupListByUidReq> ADAPTER = new ProtoAdapter_GetCreateGroupListByUidReq();
    public static final Parcelable.Creator<GetCreateGroupListByUidReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final GroupType DEFAULT_GROUPTYPE = GroupType.NoUse;
    public static final String DEFAULT_UID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "group_info.GroupType#ADAPTER", tag = 1)
    public final GroupType groupType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String uid;

    public GetCreateGroupListByUidReq(GroupType groupType, String uid) {
        this(groupType, uid, ByteString.EMPTY);
    }

    public GetCreateGroupListByUidReq(GroupType groupType, String uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Values are stored as given, including null, and no default is substituted here.
        this.groupType = groupType;
        this.uid = uid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.groupType = this.groupType;
        builder.uid = this.uid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof GetCreateGroupListByUidReq)) {
            return false;
        } else {
            GetCreateGroupListByUidReq req = (GetCreateGroupListByUidReq) obj;
            // Internal.equals treats two nulls as equal, so two requests with neither field set
            // compare equal when their unknown fields match.
            return !unknownFields().equals(req.unknownFields()) || !Internal.equals(this.groupType, req.groupType) || !Internal.equals(this.uid, req.uid) ? false : true;

        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // A null field adds 0 to the chain; for example, unknown fields hashing to 0, groupType
        // null and uid hashing to 5 give (0 * 37 + 0) * 37 + 5 = 5.
        int result2 = (unknownFields().hashCode() * 37) + (this.groupType != null ? this.groupType.hashCode() : 0);
        int result3 = (result2 * 37) + (this.uid != null ? this.uid.hashCode() : 0);
        this.hashCode = result3;
        return result3;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are printed, each starting with a comma, and the replace below
        // removes the comma from the first one.
        if (this.groupType != null) {
            builder.append(", groupType=");
            builder.append(this.groupType);
        }
        if (this.uid != null) {
            builder.append(", uid=");
            builder.append(this.uid);
        }
        return builder.replace(0, 2, "GetCreateGroupListByUidReq{").append('}').toString();
    }

    private static final class ProtoAdapter_GetCreateGroupListByUidReq extends ProtoAdapter<GetCreateGroupListByUidReq> {
        public ProtoAdapter_GetCreateGroupListByUidReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCreateGroupListByUidReq.class);
        }

        @Override
        public int encodedSize(GetCreateGroupListByUidReq value) {
            // Wire skips null fields, so a request with both fields unset sizes to just its
            // unknown fields.
            return GroupType.ADAPTER.encodedSizeWithTag(1, value.groupType) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetCreateGroupListByUidReq value) throws IOException {
            GroupType.ADAPTER.encodeWithTag(writer, 1, value.groupType);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
            writer.writeBytes(value.unknownFields());
        }

        public GetCreateGroupListByUidReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    // A repeated tag overwrites the earlier value, so the last occurrence read
                    // wins.
                    switch (nextTag) {
                        case 1:
                            try {
                                builder.groupType(GroupType.ADAPTER.decode(reader));
                                break;
                            } catch (EnumConstantNotFoundException e) {
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 2:
                            builder.uid(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // The reader is closed with the same token that beginMessage returned, and
                    // only then is the message built.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public GetCreateGroupListByUidReq redact(GetCreateGroupListByUidReq value) {
            Builder builder = value.newBuilder();
            // Neither groupType nor uid is redacted; only the unknown fields are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The setters return this for chaining and accept null, which clears the field.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetCreateGroupListByUidReq, Builder> {
        public GroupType groupType;
        public String uid;

        public Builder groupType(GroupType groupType) {
            this.groupType = groupType;
            return this;
        }

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public GetCreateGroupListByUidReq build() {
            return new GetCreateGroupListByUidReq(this.groupType, this.uid, super.buildUnknownFields());
        }
    }
}
