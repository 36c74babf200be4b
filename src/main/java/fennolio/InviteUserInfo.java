/*
 * Holds one immutable record of an invited user, made up of three strings and two integer flags,
 * and converts it to and from protobuf bytes and Android parcels. The nested adapter encodes the
 * five fields in tag order 1 to 5, followed by preserved unknown bytes. It decodes by filling a
 * Builder and calling build. GetInvitePrivilegeRsp uses ADAPTER to encode, decode and redact each
 * element of its repeated user list, so changing tags here also changes that message's bytes.
 */
package fennolio;

import android.os.Parcelable;

import androidx.annotation.Nullable;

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
public class InviteUserInfo extends AndroidMessage<InviteUserInfo, InviteUserInfo.Builder> {
    /**
     * Also used by GetInvitePrivilegeRsp for every element of its user list.
     */
    public static final ProtoAdapter<InviteUserInfo> ADAPTER = new ProtoAdapter_InviteUserInfo();
    public static final Parcelable.Creator<InviteUserInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String avatar;
    /**
     * Stored as a nullable INT32: null means absent, which is distinct from 0, because encode
     * still writes a 0 and equals and toString tell the two apart.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
    public final Integer completionFlag;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String nickname;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 5)
    public final Integer reviewFlag;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String uid;

    /**
     * The parameters follow tag order 1 to 5; uid, avatar and nickname share a type, as do the two
     * flags, so swapped arguments still compile.
     */
    public InviteUserInfo(String uid, String avatar, String nickname, Integer completionFlag, Integer reviewFlag) {
        this(uid, avatar, nickname, completionFlag, reviewFlag, ByteString.EMPTY);
    }

    /**
     * No field is checked or copied, and any of them may be null.
     */
    public InviteUserInfo(String uid, String avatar, String nickname, Integer completionFlag, Integer reviewFlag, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.avatar = avatar;
        this.nickname = nickname;
        this.completionFlag = completionFlag;
        this.reviewFlag = reviewFlag;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        // Copies every field plus the unknown fields into a fresh builder; all values are
        // immutable Strings and Integers, so no deep copy is needed.
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.avatar = this.avatar;
        builder.nickname = this.nickname;
        builder.completionFlag = this.completionFlag;
        builder.reviewFlag = this.reviewFlag;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InviteUserInfo)) {
            return false;
        }
        InviteUserInfo inviteUserInfo = (InviteUserInfo) obj;
        // Unknown fields are compared first, so messages that differ only in preserved unknown
        // bytes are unequal.
        return unknownFields().equals(inviteUserInfo.unknownFields()) && Internal.equals(this.uid, inviteUserInfo.uid) && Internal.equals(this.avatar, inviteUserInfo.avatar) && Internal.equals(this.nickname, inviteUserInfo.nickname) && Internal.equals(this.completionFlag, inviteUserInfo.completionFlag) && Internal.equals(this.reviewFlag, inviteUserInfo.reviewFlag);
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // Cached in the Message superclass field, where 0 means not yet computed, so a message
        // whose hash really is 0 recomputes it on each call.
        int i = this.hashCode;
        if (i == 0) {
            // Folds the unknown fields and then each field in tag order into the running value
            // with multiplier 37, with null counting as 0.
            int hashCode = (((((((((unknownFields().hashCode() * 37) + (this.uid != null ? this.uid.hashCode() : 0)) * 37) + (this.avatar != null ? this.avatar.hashCode() : 0)) * 37) + (this.nickname != null ? this.nickname.hashCode() : 0)) * 37) + (this.completionFlag != null ? this.completionFlag.hashCode() : 0)) * 37) + (this.reviewFlag != null ? this.reviewFlag.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }
        return i;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Null fields are omitted, while 0 is printed, because only null counts as unset.
        if (this.uid != null) {
            sb.append(", uid=");
            sb.append(this.uid);
        }
        if (this.avatar != null) {
            sb.append(", avatar=");
            sb.append(this.avatar);
        }
        if (this.nickname != null) {
            sb.append(", nickname=");
            sb.append(this.nickname);
        }
        if (this.completionFlag != null) {
            sb.append(", completionFlag=");
            sb.append(this.completionFlag);
        }
        if (this.reviewFlag != null) {
            sb.append(", reviewFlag=");
            sb.append(this.reviewFlag);
        }
        // Turns the leading ", " into InviteUserInfo{: with only uid set to "u1" the text becomes
        // InviteUserInfo{uid=u1}. With nothing set, replace clamps to the empty length and yields
        // InviteUserInfo{}.
        StringBuilder replace = sb.replace(0, 2, "InviteUserInfo{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * The public fields may be set directly or through the chaining setters; build() reads them
     * without any checks, so a builder with nothing set gives a message whose fields are all null.
     */
    public static final class Builder extends Message.Builder<InviteUserInfo, Builder> {
        public String avatar;
        public Integer completionFlag;
        public String nickname;
        public Integer reviewFlag;
        public String uid;

        public Builder avatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder completionFlag(Integer completionFlag) {
            this.completionFlag = completionFlag;
            return this;
        }

        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder reviewFlag(Integer reviewFlag) {
            this.reviewFlag = reviewFlag;
            return this;
        }

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public InviteUserInfo build() {
            // Unknown fields collected by addUnknownField during decode are merged here.
            return new InviteUserInfo(this.uid, this.avatar, this.nickname, this.completionFlag, this.reviewFlag, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_InviteUserInfo extends ProtoAdapter<InviteUserInfo> {
        public ProtoAdapter_InviteUserInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, InviteUserInfo.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(InviteUserInfo inviteUserInfo) {
            // Must equal what encode writes, since it sets the length prefix when this message is
            // nested in GetInvitePrivilegeRsp; a null field adds 0 bytes, while completionFlag=0
            // still adds 2.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, inviteUserInfo.uid) + ProtoAdapter.STRING.encodedSizeWithTag(2, inviteUserInfo.avatar) + ProtoAdapter.STRING.encodedSizeWithTag(3, inviteUserInfo.nickname) + ProtoAdapter.INT32.encodedSizeWithTag(4, inviteUserInfo.completionFlag) + ProtoAdapter.INT32.encodedSizeWithTag(5, inviteUserInfo.reviewFlag) + inviteUserInfo.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public InviteUserInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token must go back to endMessage; nextTag returns -1 at this message's end.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    // A repeated tag overwrites the earlier value, so the last one read wins.
                    if (nextTag == 1) {
                        builder.uid(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag == 2) {
                        builder.avatar(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag == 3) {
                        builder.nickname(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag == 4) {
                        builder.completionFlag(ProtoAdapter.INT32.decode(protoReader));
                    } else if (nextTag != 5) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.reviewFlag(ProtoAdapter.INT32.decode(protoReader));
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, InviteUserInfo inviteUserInfo) throws IOException {
            // Writes tags 1 to 5 in order, skipping null fields; unknown bytes follow all the
            // known fields.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, inviteUserInfo.uid);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, inviteUserInfo.avatar);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, inviteUserInfo.nickname);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, inviteUserInfo.completionFlag);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 5, inviteUserInfo.reviewFlag);
            protoWriter.writeBytes(inviteUserInfo.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public InviteUserInfo redact(InviteUserInfo inviteUserInfo) {
            // No field is marked redacted, so only the unknown fields are removed, and uid,
            // avatar, nickname and both flags stay as they are.
            Builder newBuilder = inviteUserInfo.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
