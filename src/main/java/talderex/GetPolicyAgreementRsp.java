/*
 * Defines a response message carrying two optional strings under tags 1 and 2, plus any unknown
 * fields. The nested adapter decodes by tag into a Builder and calls build(), while encode writes
 * tag 1, tag 2, then the unknown bytes, and encodedSize sums the same three parts. Instances are
 * immutable; newBuilder copies both strings and the unknown bytes so a modified copy can be built,
 * and equality, hashing and toString all cover the same data.
 */
package talderex;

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
public final class GetPolicyAgreementRsp extends AndroidMessage<GetPolicyAgreementRsp, GetPolicyAgreementRsp.Builder> {
    public static final ProtoAdapter<GetPolicyAgreementRsp> ADAPTER = new ProtoAdapter_GetPolicyAgreementRsp();
    public static final Parcelable.Creator<GetPolicyAgreementRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Default constants for the two strings; the constructors and build() shown here store null
     * for an unset field rather than these values.
     */
    public static final String DEFAULT_LAST_VERSION = "";
    public static final String DEFAULT_LATEST_VERSION = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String last_version;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String latest_version;

    public GetPolicyAgreementRsp(String last_version, String latest_version) {
        this(last_version, latest_version, ByteString.EMPTY);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetPolicyAgreementRsp)) {
            return false;
        }
        GetPolicyAgreementRsp rsp = (GetPolicyAgreementRsp) other;
        // Unknown fields take part, so equal strings with different preserved extra bytes compare
        // unequal; a null string equals only null.
        if (!unknownFields().equals(rsp.unknownFields()) || !Internal.equals(this.last_version, rsp.last_version) || !Internal.equals(this.latest_version, rsp.latest_version)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed.
        int i = this.hashCode;
        if (i == 0) {
            // Folds unknown fields, then last_version, then latest_version, multiplying by 37
            // between steps; a null string adds 0.
            i = ((this.last_version != null ? this.last_version.hashCode() : 0) + (unknownFields().hashCode() * 37)) * 37;
            i += this.latest_version != null ? this.latest_version.hashCode() : 0;
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.last_version != null) {
            stringBuilder.append(", last_version=");
            stringBuilder.append(this.last_version);
        }
        if (this.latest_version != null) {
            stringBuilder.append(", latest_version=");
            stringBuilder.append(this.latest_version);
        }
        // With only latest_version = "2" set, the buffer ", latest_version=2" becomes
        // GetPolicyAgreementRsp{latest_version=2}.
        return stringBuilder.replace(0, 2, "GetPolicyAgreementRsp{").append('}').toString();
    }

    public GetPolicyAgreementRsp(String last_version, String latest_version, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.last_version = last_version;
        this.latest_version = latest_version;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.last_version = this.last_version;
        builder.latest_version = this.latest_version;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GetPolicyAgreementRsp extends ProtoAdapter<GetPolicyAgreementRsp> {
        public ProtoAdapter_GetPolicyAgreementRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPolicyAgreementRsp.class);
        }

        @Override
        public GetPolicyAgreementRsp decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
                // A repeated tag overwrites the earlier string, so the last one read wins.
                switch (nextTag) {
                    case 1:
                        builder.last_version(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 2:
                        builder.latest_version(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    default:
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        // Any other tag is stored raw with its wire encoding so it survives a
                        // re-encode.
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, GetPolicyAgreementRsp rsp) throws IOException {
            // encodeWithTag skips a null string, so an unset field adds no bytes.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, rsp.last_version);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, rsp.latest_version);
            protoWriter.writeBytes(rsp.unknownFields());
        }

        @Override
        public int encodedSize(GetPolicyAgreementRsp rsp) {
            // Adds the same parts encode writes, just with tag 2 summed first; the order does not
            // change the total, but every part must be present or the length prefix of an
            // enclosing message would be wrong.
            return (ProtoAdapter.STRING.encodedSizeWithTag(2, rsp.latest_version) + ProtoAdapter.STRING.encodedSizeWithTag(1, rsp.last_version)) + rsp.unknownFields().size();
        }

        @Override
        public GetPolicyAgreementRsp redact(GetPolicyAgreementRsp rsp) {
            Builder newBuilder = rsp.newBuilder();
            // Both strings are kept; only the unknown bytes are removed.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetPolicyAgreementRsp, Builder> {
        public String last_version;
        public String latest_version;

        public Builder last_version(String last_version) {
            this.last_version = last_version;
            return this;
        }

        public Builder latest_version(String latest_version) {
            this.latest_version = latest_version;
            return this;
        }

        @Override
        public GetPolicyAgreementRsp build() {
            // Fields never set stay null; the unknown bytes come from whatever decode or
            // newBuilder added.
            return new GetPolicyAgreementRsp(this.last_version, this.latest_version, super.buildUnknownFields());
        }
    }
}
