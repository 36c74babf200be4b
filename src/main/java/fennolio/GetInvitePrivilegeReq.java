/*
 * Defines an immutable protobuf request message with two optional boolean flags (tags 11 and 21)
 * and a nested PageInfo message (tag 22), serialised with the Wire runtime and parcelable on
 * Android. The nested adapter writes set fields in tag order, encodes PageInfo as a
 * length-delimited sub-message through PageInfo.ADAPTER, and appends any unrecognised bytes kept
 * from decoding. Decoding reads tags until the end of the message, routing known ones to Builder
 * setters and keeping the rest as unknown fields. Equality, hashing and redaction all take the
 * nested PageInfo into account.
 */
package fennolio;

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
public class GetInvitePrivilegeReq extends AndroidMessage<GetInvitePrivilegeReq, GetInvitePrivilegeReq.Builder> {
    public static final ProtoAdapter<GetInvitePrivilegeReq> ADAPTER;
    public static final Parcelable.Creator<GetInvitePrivilegeReq> CREATOR;
    private static final long serialVersionUID = 0;
    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean needInviteCode;
    @WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean needInviteList;
    /**
     * Encoded and decoded by PageInfo's own adapter, so its size and content rules come from that
     * class.
     */
    @WireField(
        tag = 22,
        adapter = "page_info.PageInfo#ADAPTER"
    )
    public final PageInfo pageInfo;

    public GetInvitePrivilegeReq(Boolean needInviteCode, Boolean needInviteList, PageInfo pageInfo) {
        this(needInviteCode, needInviteList, pageInfo, ByteString.EMPTY);
    }

    /**
     * All three fields may be null; a null field is simply omitted when the message is encoded.
     */
    public GetInvitePrivilegeReq(Boolean needInviteCode, Boolean needInviteList, PageInfo pageInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.needInviteCode = needInviteCode;
        this.needInviteList = needInviteList;
        this.pageInfo = pageInfo;
    }

    public GetInvitePrivilegeReq.Builder newBuilder() {
        GetInvitePrivilegeReq.Builder builder = new GetInvitePrivilegeReq.Builder();
        builder.needInviteCode = this.needInviteCode;
        builder.needInviteList = this.needInviteList;
        builder.pageInfo = this.pageInfo;
        // Unknown bytes are carried over so that re-encoding the built copy keeps fields this
        // schema does not define.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetInvitePrivilegeReq)) {
            return false;
        } else {
            GetInvitePrivilegeReq o = (GetInvitePrivilegeReq)other;
            // Checks the unknown bytes first, then each field in declaration order, stopping at
            // the first difference; PageInfo values are compared with their own equals.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.needInviteCode, o.needInviteCode) ? false : (!Internal.equals(this.needInviteList, o.needInviteList) ? false : Internal.equals(this.pageInfo, o.pageInfo)));
        }
    }

    public int hashCode() {
        // Computed once and stored in the inherited hashCode field, with 0 meaning not computed;
        // each field is folded in with a factor of 37, and null fields add 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.needInviteCode != null ? this.needInviteCode.hashCode() : 0);
            result = result * 37 + (this.needInviteList != null ? this.needInviteList.hashCode() : 0);
            result = result * 37 + (this.pageInfo != null ? this.pageInfo.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.needInviteCode != null) {
            builder.append(", needInviteCode=").append(this.needInviteCode);
        }

        if (this.needInviteList != null) {
            builder.append(", needInviteList=").append(this.needInviteList);
        }

        if (this.pageInfo != null) {
            builder.append(", pageInfo=").append(this.pageInfo);
        }

        // Replaces the ", " added before the first present field with the class prefix; when every
        // field is null this yields "GetInvitePrivilegeReq{}".
        return builder.replace(0, 2, "GetInvitePrivilegeReq{").append('}').toString();
    }

    static {
        // The adapter is created first because newCreator needs it to build the Parcelable
        // creator.
        ADAPTER = new GetInvitePrivilegeReq.ProtoAdapter_GetInvitePrivilegeReq();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    private static final class ProtoAdapter_GetInvitePrivilegeReq extends ProtoAdapter<GetInvitePrivilegeReq> {
        public ProtoAdapter_GetInvitePrivilegeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetInvitePrivilegeReq.class);
        }

        public int encodedSize(GetInvitePrivilegeReq value) {
            // Field keys differ in size: tag 11 fits in a one-byte key, while tags 21 and 22 need
            // two bytes. So needInviteCode=true costs 2 bytes and needInviteList=true costs 3
            // bytes. PageInfo adds a two-byte key, a length prefix and its body. This total has to
            // match what encode writes exactly.
            return ProtoAdapter.BOOL.encodedSizeWithTag(11, value.needInviteCode) + ProtoAdapter.BOOL.encodedSizeWithTag(21, value.needInviteList) + PageInfo.ADAPTER.encodedSizeWithTag(22, value.pageInfo) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetInvitePrivilegeReq value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.needInviteCode);
            ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.needInviteList);
            // The nested message is written with its length prefix before the raw unknown bytes,
            // keeping tag order 11, 21, 22.
            PageInfo.ADAPTER.encodeWithTag(writer, 22, value.pageInfo);
            writer.writeBytes(value.unknownFields());
        }

        public GetInvitePrivilegeReq decode(ProtoReader reader) throws IOException {
            GetInvitePrivilegeReq.Builder builder = new GetInvitePrivilegeReq.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // Tag -1 signals the end of this message's bytes, so the scope from beginMessage
                // is closed before the Builder produces the result.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 11:
                        builder.needInviteCode(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 21:
                        builder.needInviteList(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 22:
                        // A second tag 22 replaces the earlier PageInfo outright; the two are not
                        // merged.
                        builder.pageInfo(PageInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Peeking the field encoding picks the raw adapter that can skip past the
                        // value, which is then kept so encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public GetInvitePrivilegeReq redact(GetInvitePrivilegeReq value) {
            GetInvitePrivilegeReq.Builder builder = value.newBuilder();
            // The nested PageInfo is redacted by its own adapter, so redaction rules reach into
            // the sub-message; a null PageInfo is left as is.
            if (builder.pageInfo != null) {
                builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            }

            // The boolean flags are kept, and only the unknown fields are removed from the
            // redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetInvitePrivilegeReq, GetInvitePrivilegeReq.Builder> {
        public Boolean needInviteCode;
        public Boolean needInviteList;
        public PageInfo pageInfo;

        public Builder() {
        }

        public GetInvitePrivilegeReq.Builder needInviteCode(Boolean needInviteCode) {
            this.needInviteCode = needInviteCode;
            return this;
        }

        public GetInvitePrivilegeReq.Builder needInviteList(Boolean needInviteList) {
            this.needInviteList = needInviteList;
            return this;
        }

        public GetInvitePrivilegeReq.Builder pageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public GetInvitePrivilegeReq build() {
            // Builds even when no fields are set; unknown fields gathered through the Builder
            // become the message's unknown byte string.
            return new GetInvitePrivilegeReq(this.needInviteCode, this.needInviteList, this.pageInfo, super.buildUnknownFields());
        }
    }
}
