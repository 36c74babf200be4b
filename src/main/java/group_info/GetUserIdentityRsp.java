/*
 * Defines an immutable protobuf response message carrying one optional UserIdentityFlag enum at
 * tag 1, with Wire encoding, decoding and Parcelable support. Decoding goes through the nested
 * adapter, which fills a Builder and calls build(); encoding writes the enum and then any
 * preserved unknown fields. An enum number this build of UserIdentityFlag does not know is kept as
 * a raw unknown varint instead of failing the decode, so re-encoding reproduces the original
 * bytes.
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
public final class GetUserIdentityRsp extends AndroidMessage<GetUserIdentityRsp, GetUserIdentityRsp.Builder> {
    public static final ProtoAdapter<GetUserIdentityRsp> ADAPTER;
    public static final Parcelable.Creator<GetUserIdentityRsp> CREATOR;
    /**
     * Declared default; no code here applies it, so userIdentity stays null when tag 1 is absent
     * or its value is unrecognised.
     */
    public static final UserIdentityFlag DEFAULT_USERIDENTITY = UserIdentityFlag.NoUseIdentity;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "group_info.UserIdentityFlag#ADAPTER", tag = 1)
    public final UserIdentityFlag userIdentity;

    public GetUserIdentityRsp(UserIdentityFlag userIdentityFlag) {
        this(userIdentityFlag, ByteString.EMPTY);
    }

    static {
        ProtoAdapter_GetUserIdentityRsp protoAdapter_GetUserIdentityRsp = new ProtoAdapter_GetUserIdentityRsp();
        ADAPTER = protoAdapter_GetUserIdentityRsp;
        CREATOR = AndroidMessage.newCreator(protoAdapter_GetUserIdentityRsp);
    }

    /**
     * ADAPTER is set in the static block, which runs before this constructor can be reached, so
     * super always receives the initialised adapter.
     */
    public GetUserIdentityRsp(UserIdentityFlag userIdentityFlag, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userIdentity = userIdentityFlag;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetUserIdentityRsp)) {
            return false;
        }
        GetUserIdentityRsp getUserIdentityRsp = (GetUserIdentityRsp) obj;
        // Unknown fields count toward equality, so a message holding an unrecognised enum number
        // differs from one whose userIdentity is simply null.
        return unknownFields().equals(getUserIdentityRsp.unknownFields()) && Internal.equals(this.userIdentity, getUserIdentityRsp.userIdentity);
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The result is cached in the inherited field; a null userIdentity contributes 0.
        int hashCode = (unknownFields().hashCode() * 37) + (this.userIdentity != null ? this.userIdentity.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.userIdentity != null) {
            sb.append(", userIdentity=");
            sb.append(this.userIdentity);
        }
        // If userIdentity is null nothing was appended and the output is "GetUserIdentityRsp{}".
        StringBuilder replace = sb.replace(0, 2, "GetUserIdentityRsp{");
        replace.append('}');
        return replace.toString();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userIdentity = this.userIdentity;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetUserIdentityRsp, Builder> {
        public UserIdentityFlag userIdentity;

        public Builder userIdentity(UserIdentityFlag userIdentityFlag) {
            this.userIdentity = userIdentityFlag;
            return this;
        }

        public GetUserIdentityRsp build() {
            return new GetUserIdentityRsp(this.userIdentity, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetUserIdentityRsp extends ProtoAdapter<GetUserIdentityRsp> {
        public ProtoAdapter_GetUserIdentityRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserIdentityRsp.class);
        }

        /**
         * Repeated tag-1 records each overwrite the builder's value, so the last one read wins.
         */
        public GetUserIdentityRsp decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    try {
                        // UserIdentityFlag.ADAPTER throws EnumConstantNotFoundException when the
                        // number on the wire has no matching constant.
                        builder.userIdentity(UserIdentityFlag.ADAPTER.decode(protoReader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // The unmatched number is stored under the same tag as a varint, leaving
                        // userIdentity unset; encode then emits it from unknownFields.
                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, GetUserIdentityRsp getUserIdentityRsp) throws IOException {
            // A null userIdentity writes nothing for tag 1.
            UserIdentityFlag.ADAPTER.encodeWithTag(protoWriter, 1, getUserIdentityRsp.userIdentity);
            protoWriter.writeBytes(getUserIdentityRsp.unknownFields());
        }

        @Override
        public int encodedSize(GetUserIdentityRsp getUserIdentityRsp) {
            // Must match the byte count encode writes, including the raw unknown-field bytes.
            return UserIdentityFlag.ADAPTER.encodedSizeWithTag(1, getUserIdentityRsp.userIdentity) + getUserIdentityRsp.unknownFields().size();
        }

        @Override
        public GetUserIdentityRsp redact(GetUserIdentityRsp getUserIdentityRsp) {
            Builder newBuilder = getUserIdentityRsp.newBuilder();
            // Dropping unknown fields also discards any unrecognised enum number kept during
            // decode.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
