/*
 * A protobuf message holding a map from string keys to AccountInfo values under tag 1, built on
 * the Wire runtime and parcelable through CREATOR. The adapter uses one map adapter to encode each
 * entry and to decode entries one at a time into the Builder's mutable map. build then stores an
 * immutable copy. Redaction passes every value through AccountInfo's own redaction and drops the
 * unknown fields. Equality and hashing cover the map and the unknown bytes.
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

public final class GetAccountInfoListRsp extends AndroidMessage<GetAccountInfoListRsp, GetAccountInfoListRsp.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<GetAccountInfoListRsp> ADAPTER = new ProtoAdapter_GetAccountInfoListRsp();
    public static final Parcelable.Creator<GetAccountInfoListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * On the wire, each entry is a separate tag-1 record made of a string key and an AccountInfo
     * value.
     */
    @WireField(
            tag = 1,
            adapter = "ixnovio.AccountInfo#ADAPTER",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, AccountInfo> infos;

    public GetAccountInfoListRsp(Map<String, AccountInfo> infos) {
        this(infos, ByteString.EMPTY);
    }

    public GetAccountInfoListRsp(Map<String, AccountInfo> infos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The stored map is immutable, so changes go through newBuilder and build.
        this.infos = Internal.immutableCopyOf("infos", infos);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetAccountInfoListRsp)) {
            return false;
        } else {
            GetAccountInfoListRsp o = (GetAccountInfoListRsp) other;
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.infos.equals(o.infos);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37;
            result += this.infos.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty map is left out, which gives "GetAccountInfoListRsp{}".
        if (!this.infos.isEmpty()) {
            builder.append(", infos=").append(this.infos);
        }

        return builder.replace(0, 2, "GetAccountInfoListRsp{").append('}').toString();
    }

    public GetAccountInfoListRsp.Builder newBuilder() {
        GetAccountInfoListRsp.Builder builder = new GetAccountInfoListRsp.Builder();
        builder.infos = Internal.copyOf("infos", this.infos);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GetAccountInfoListRsp extends ProtoAdapter<GetAccountInfoListRsp> {
        /**
         * This is built once per adapter and reused by encodedSize, encode and decode, so all
         * three read and write entries the same way.
         */
        private final ProtoAdapter<Map<String, AccountInfo>> infos = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, AccountInfo.ADAPTER);

        public ProtoAdapter_GetAccountInfoListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAccountInfoListRsp.class);
        }

        public int encodedSize(GetAccountInfoListRsp value) {
            // This counts one tagged record for each map entry plus the unknown bytes, matching
            // what encode writes.
            return this.infos.encodedSizeWithTag(1, value.infos) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetAccountInfoListRsp value) throws IOException {
            this.infos.encodeWithTag(writer, 1, value.infos);
            writer.writeBytes(value.unknownFields());
        }

        public GetAccountInfoListRsp decode(ProtoReader reader) throws IOException {
            GetAccountInfoListRsp.Builder builder = new GetAccountInfoListRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // Each decode of a tag-1 record yields a single-entry map that is merged
                        // into the Builder. If the same key appears twice, the later record
                        // replaces the earlier one.
                        builder.infos.putAll(this.infos.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public GetAccountInfoListRsp redact(GetAccountInfoListRsp value) {
            GetAccountInfoListRsp.Builder builder = value.newBuilder();
            // Each AccountInfo value is replaced by its redacted form, and the keys are kept. This
            // works on the Builder's copy, so the original message is not changed.
            Internal.redactElements(builder.infos, AccountInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetAccountInfoListRsp, GetAccountInfoListRsp.Builder> {
        public Map<String, AccountInfo> infos;

        public Builder() {
            this.infos = Internal.newMutableMap();
        }

        /**
         * A null key or value is rejected here. The map passed in is stored as the same reference,
         * so decode's putAll would write into the caller's map.
         */
        public GetAccountInfoListRsp.Builder infos(Map<String, AccountInfo> infos) {
            Internal.checkElementsNotNull(infos);
            this.infos = infos;
            return this;
        }

        public GetAccountInfoListRsp build() {
            return new GetAccountInfoListRsp(this.infos, super.buildUnknownFields());
        }
    }
}
