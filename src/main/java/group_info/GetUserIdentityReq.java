/*
 * Defines an immutable protobuf request message with one optional string field, uid, at tag 1,
 * plus Wire encoding, decoding and Parcelable support. Values come in through the constructors, a
 * Builder, or the nested adapter, whose decode fills a Builder and calls build(). Unrecognised
 * tags are preserved as unknown fields and written back on encode.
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
public final class GetUserIdentityReq extends AndroidMessage<GetUserIdentityReq, GetUserIdentityReq.Builder> {
    public static final ProtoAdapter<GetUserIdentityReq> ADAPTER;
    public static final Parcelable.Creator<GetUserIdentityReq> CREATOR;
    /**
     * Not applied by the constructors or decode: a message built or decoded without uid holds
     * null.
     */
    public static final String DEFAULT_UID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String uid;

    public GetUserIdentityReq(String uid) {
        this(uid, ByteString.EMPTY);
    }

    static {
        // Runs at class initialisation, before any constructor can pass ADAPTER to super; CREATOR
        // parcels through this same adapter.
        ProtoAdapter_GetUserIdentityReq protoAdapter_GetUserIdentityReq = new ProtoAdapter_GetUserIdentityReq();
        ADAPTER = protoAdapter_GetUserIdentityReq;
        CREATOR = AndroidMessage.newCreator(protoAdapter_GetUserIdentityReq);
    }

    public GetUserIdentityReq(String uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetUserIdentityReq)) {
            return false;
        }
        GetUserIdentityReq getUserIdentityReq = (GetUserIdentityReq) obj;
        // Unknown fields are compared as well as uid, and Internal.equals lets two null uids count
        // as equal.
        return unknownFields().equals(getUserIdentityReq.unknownFields()) && Internal.equals(this.uid, getUserIdentityReq.uid);
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // A null uid contributes 0, so the hash then depends only on the unknown fields.
        int hashCode = (unknownFields().hashCode() * 37) + (this.uid != null ? this.uid.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.uid != null) {
            sb.append(", uid=");
            sb.append(this.uid);
        }
        // With a null uid nothing was appended and the result is "GetUserIdentityReq{}"; otherwise
        // the leading ", " becomes the opening brace.
        StringBuilder replace = sb.replace(0, 2, "GetUserIdentityReq{");
        replace.append('}');
        return replace.toString();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetUserIdentityReq, Builder> {
        public String uid;

        /**
         * Stores the value as given, null included; build() then carries it into the message
         * unchanged.
         */
        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        public GetUserIdentityReq build() {
            return new GetUserIdentityReq(this.uid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetUserIdentityReq extends ProtoAdapter<GetUserIdentityReq> {
        public ProtoAdapter_GetUserIdentityReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserIdentityReq.class);
        }

        public GetUserIdentityReq decode(ProtoReader protoReader) throws IOException {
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
                    builder.uid(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, GetUserIdentityReq getUserIdentityReq) throws IOException {
            // A null uid writes no tag-1 record at all.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, getUserIdentityReq.uid);
            protoWriter.writeBytes(getUserIdentityReq.unknownFields());
        }

        @Override
        public int encodedSize(GetUserIdentityReq getUserIdentityReq) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, getUserIdentityReq.uid) + getUserIdentityReq.unknownFields().size();
        }

        @Override
        public GetUserIdentityReq redact(GetUserIdentityReq getUserIdentityReq) {
            Builder newBuilder = getUserIdentityReq.newBuilder();
            // Only unknown fields are removed; uid is carried over unchanged.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
