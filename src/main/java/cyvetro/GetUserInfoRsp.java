/*
 * Holds a reply carrying one optional CommonUserInfo record under tag 1 and converts it to and
 * from protobuf bytes through the Wire library. The Builder gathers the record and any
 * unrecognized fields, build() freezes them into an immutable message, and newBuilder() reverses
 * that for edits. The nested adapter writes the record when present, followed by the raw
 * unknown-field bytes, and reads the same layout back while keeping unknown tags. A null user
 * means the field was absent, and encoding, equality, hashing, printing and redaction each check
 * for it.
 */
package cyvetro;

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
public final class GetUserInfoRsp extends AndroidMessage<GetUserInfoRsp, GetUserInfoRsp.Builder> {
    /**
     * Declared before CREATOR, which reads it during static initialisation.
     */
    public static final ProtoAdapter<GetUserInfoRsp> ADAPTER = new ProtoAdapter_GetUserInfoRsp();

    public static final Parcelable.Creator<GetUserInfoRsp> CREATOR = AndroidMessage.newCreator(GetUserInfoRsp.ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "cyvetro.CommonUserInfo#ADAPTER", tag = 1)
    public final CommonUserInfo user;

    public GetUserInfoRsp(CommonUserInfo user) {
        this(user, ByteString.EMPTY);
    }

    public GetUserInfoRsp(CommonUserInfo user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stored as given, with no copy and no null check; null stands for an absent record.
        this.user = user;
    }

    @Override
    public GetUserInfoRsp.Builder newBuilder() {
        GetUserInfoRsp.Builder builder = new GetUserInfoRsp.Builder();
        builder.user = this.user;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUserInfoRsp)) return false;
        GetUserInfoRsp o = (GetUserInfoRsp) other;
        // Internal.equals treats two null records as equal, so two messages without a user and
        // with the same unknown fields compare equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user, o.user);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field; a null user contributes 0, and a total of 0 is
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user != null ? user.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user != null) builder.append(", user=").append(user);
        // The leading ", " of the first part is replaced by the prefix; without a user the result
        // is "GetUserInfoRsp{}".
        return builder.replace(0, 2, "GetUserInfoRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_GetUserInfoRsp extends ProtoAdapter<GetUserInfoRsp> {
        public ProtoAdapter_GetUserInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoRsp.class);
        }

        @Override
        public int encodedSize(GetUserInfoRsp value) {
            // A null user adds nothing, so a message with no user and no unknown fields has size
            // 0.
            return CommonUserInfo.ADAPTER.encodedSizeWithTag(1, value.user) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserInfoRsp value) throws IOException {
            // Writes nothing for a null user; otherwise writes a tag-1, length-prefixed record.
            CommonUserInfo.ADAPTER.encodeWithTag(writer, 1, value.user);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserInfoRsp decode(ProtoReader reader) throws IOException {
            GetUserInfoRsp.Builder builder = new GetUserInfoRsp.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, the later record replaces the earlier
                        // one in the builder.
                        builder.user(CommonUserInfo.ADAPTER.decode(reader));
                        break;

                    default: {
                        // Unrecognized tags keep their wire type and value so re-encoding
                        // reproduces them.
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
        public GetUserInfoRsp redact(GetUserInfoRsp value) {
            GetUserInfoRsp.Builder builder = value.newBuilder();
            // The nested record is redacted through its own adapter only when present, and the
            // unknown fields are then dropped.
            if (builder.user != null) builder.user = CommonUserInfo.ADAPTER.redact(builder.user);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetUserInfoRsp, GetUserInfoRsp.Builder> {
        public CommonUserInfo user;

        public GetUserInfoRsp.Builder user(CommonUserInfo user) {
            this.user = user;
            return this;
        }

        @Override
        public GetUserInfoRsp build() {
            return new GetUserInfoRsp(user, super.buildUnknownFields());
        }
    }
}
