/*
 * Wire protocol buffer message that holds a map from string keys to 64-bit integer values in field
 * tag 1, and is parcelable on Android. Messages are made through the constructors or the nested
 * Builder, and they keep any unknown fields read from the wire. The adapter decodes map entries
 * one wire record at a time into the builder's map. Encode writes the map and then the preserved
 * unknown bytes, and encodedSize adds up the same two parts.
 */
package ixnovio;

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
import java.util.Map;

import okio.ByteString;
public final class GetUserLoginTimeRsp extends AndroidMessage<GetUserLoginTimeRsp, GetUserLoginTimeRsp.Builder> {
    /**
     * Declared ahead of CREATOR, which reads it during static initialisation; swapping the two
     * would give CREATOR a null adapter.
     */
    public static final ProtoAdapter<GetUserLoginTimeRsp> ADAPTER = new ProtoAdapter_GetUserLoginTimeRsp();

    public static final Parcelable.Creator<GetUserLoginTimeRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * A protobuf map field: each key/value pair goes on the wire as its own tag-1 record holding a
     * string key and an int64 value, and the encoding carries no entry order.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, Long> loginInfo;

    public GetUserLoginTimeRsp(Map<String, Long> loginInfo) {
        this(loginInfo, ByteString.EMPTY);
    }

    public GetUserLoginTimeRsp(Map<String, Long> loginInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.loginInfo = Internal.immutableCopyOf("loginInfo", loginInfo);
    }

    @Override
    public GetUserLoginTimeRsp.Builder newBuilder() {
        GetUserLoginTimeRsp.Builder builder = new GetUserLoginTimeRsp.Builder();
        builder.loginInfo = Internal.copyOf("loginInfo", loginInfo);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUserLoginTimeRsp)) return false;
        GetUserLoginTimeRsp o = (GetUserLoginTimeRsp) other;
        // Unknown bytes take part in equality alongside the map contents.
        return unknownFields().equals(o.unknownFields())
                && loginInfo.equals(o.loginInfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The cached value is reused unless it is 0. Example: an unknown-fields hash of 2 and
            // a map hash of 10 give 2*37+10 = 84, and int overflow wraps silently.
            result = unknownFields().hashCode() * 37 + loginInfo.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " is replaced by the class prefix below. For example, {u1=5} gives
        // "GetUserLoginTimeRsp{loginInfo={u1=5}}", and an empty map gives "GetUserLoginTimeRsp{}".
        if (!loginInfo.isEmpty()) builder.append(", loginInfo=").append(loginInfo);
        return builder.replace(0, 2, "GetUserLoginTimeRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetUserLoginTimeRsp, GetUserLoginTimeRsp.Builder> {
        public Map<String, Long> loginInfo;

        public Builder() {
            loginInfo = Internal.newMutableMap();
        }

        public GetUserLoginTimeRsp.Builder loginInfo(Map<String, Long> loginInfo) {
            Internal.checkElementsNotNull(loginInfo);
            // Stores the caller's map itself, so later edits to it before build() reach the
            // message.
            this.loginInfo = loginInfo;
            return this;
        }

        @Override
        public GetUserLoginTimeRsp build() {
            return new GetUserLoginTimeRsp(loginInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetUserLoginTimeRsp extends ProtoAdapter<GetUserLoginTimeRsp> {

        /**
         * A single map adapter is reused by decode, encode and encodedSize, so all three agree on
         * the entry layout.
         */
        private final ProtoAdapter<Map<String, Long>> loginInfo = ProtoAdapter.newMapAdapter(STRING, INT64);

        public ProtoAdapter_GetUserLoginTimeRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserLoginTimeRsp.class);
        }

        @Override
        public GetUserLoginTimeRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        // Each tag-1 record decodes to a map holding its entry and is merged with
                        // putAll, so a repeated key keeps the value read last; u1=5 followed by
                        // u1=9 leaves u1=9.
                        builder.loginInfo.putAll(loginInfo.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are saved raw so that encode can emit them again after
                        // the map.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserLoginTimeRsp getUserLoginTimeRsp) throws IOException {
            // The map comes first, then the preserved unknown bytes, which keeps fields unknown to
            // this class across a round trip.
            loginInfo.encodeWithTag(writer, 1, getUserLoginTimeRsp.loginInfo);
            writer.writeBytes(getUserLoginTimeRsp.unknownFields());
        }

        @Override
        public int encodedSize(GetUserLoginTimeRsp getUserLoginTimeRsp) {
            // Must equal the byte count encode produces, since that count becomes the length
            // prefix when this message is nested.
            return loginInfo.encodedSizeWithTag(1, getUserLoginTimeRsp.loginInfo)
                    + getUserLoginTimeRsp.unknownFields().size();
        }

        @Override
        public GetUserLoginTimeRsp redact(GetUserLoginTimeRsp getUserLoginTimeRsp) {
            // Only the unknown fields are stripped; loginInfo is returned as it was.
            GetUserLoginTimeRsp.Builder builder = getUserLoginTimeRsp.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
