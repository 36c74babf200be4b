/*
 * Wire protocol buffer message that carries a map from string keys to 64-bit integer values in
 * field tag 1, and is parcelable on Android. New messages come from the constructors or the nested
 * Builder, and unknown fields read from the wire travel with them. The adapter merges each wire
 * entry into the builder's map during decode. Encode writes the map and then the preserved unknown
 * bytes, and encodedSize totals those same two parts.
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
public final class GetUserRegisterTimeRsp extends AndroidMessage<GetUserRegisterTimeRsp, GetUserRegisterTimeRsp.Builder> {
    /**
     * Placed above CREATOR, because CREATOR is initialised from it and static fields are set in
     * textual order.
     */
    public static final ProtoAdapter<GetUserRegisterTimeRsp> ADAPTER = new ProtoAdapter_GetUserRegisterTimeRsp();

    public static final Parcelable.Creator<GetUserRegisterTimeRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Despite its name this field is a protobuf map: each string-to-int64 pair is a separate tag-1
     * record on the wire, and no entry order is encoded.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, Long> infoList;

    public GetUserRegisterTimeRsp(Map<String, Long> infoList) {
        this(infoList, ByteString.EMPTY);
    }

    public GetUserRegisterTimeRsp(Map<String, Long> infoList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.infoList = Internal.immutableCopyOf("infoList", infoList);
    }

    @Override
    public GetUserRegisterTimeRsp.Builder newBuilder() {
        GetUserRegisterTimeRsp.Builder builder = new GetUserRegisterTimeRsp.Builder();
        builder.infoList = Internal.copyOf("infoList", infoList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUserRegisterTimeRsp)) return false;
        GetUserRegisterTimeRsp o = (GetUserRegisterTimeRsp) other;
        // Preserved unknown bytes count toward equality, as do the map contents.
        return unknownFields().equals(o.unknownFields())
                && infoList.equals(o.infoList);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The result is cached in the inherited hashCode field and recomputed only while it is
            // 0. Example: an unknown hash of 3 and a map hash of 4 give 3*37+4 = 115.
            result = unknownFields().hashCode() * 37 + infoList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The first ", " is swapped for the class prefix. For example, {u2=7} gives
        // "GetUserRegisterTimeRsp{infoList={u2=7}}", and an empty map gives
        // "GetUserRegisterTimeRsp{}".
        if (!infoList.isEmpty()) builder.append(", infoList=").append(infoList);
        return builder.replace(0, 2, "GetUserRegisterTimeRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetUserRegisterTimeRsp, GetUserRegisterTimeRsp.Builder> {
        public Map<String, Long> infoList;

        public Builder() {
            infoList = Internal.newMutableMap();
        }

        public GetUserRegisterTimeRsp.Builder infoList(Map<String, Long> infoList) {
            Internal.checkElementsNotNull(infoList);
            // The map passed in is kept by reference, so any change to it before build() ends up
            // in the message.
            this.infoList = infoList;
            return this;
        }

        @Override
        public GetUserRegisterTimeRsp build() {
            return new GetUserRegisterTimeRsp(infoList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetUserRegisterTimeRsp extends ProtoAdapter<GetUserRegisterTimeRsp> {

        /**
         * One map adapter is shared by decode, encode and encodedSize, so all three use the same
         * entry layout.
         */
        private final ProtoAdapter<Map<String, Long>> infoList = ProtoAdapter.newMapAdapter(STRING, INT64);

        public ProtoAdapter_GetUserRegisterTimeRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserRegisterTimeRsp.class);
        }

        @Override
        public GetUserRegisterTimeRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        // Each record decodes to a map with its entry and is merged with putAll,
                        // so a key that appears twice keeps its later value; u2=7 followed by u2=1
                        // leaves u2=1.
                        builder.infoList.putAll(infoList.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are stored raw in the builder and rewritten later by
                        // encode.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserRegisterTimeRsp getUserRegisterTimeRsp) throws IOException {
            // The map is written before the unknown bytes, which keeps unmodelled fields through a
            // round trip.
            infoList.encodeWithTag(writer, 1, getUserRegisterTimeRsp.infoList);
            writer.writeBytes(getUserRegisterTimeRsp.unknownFields());
        }

        @Override
        public int encodedSize(GetUserRegisterTimeRsp getUserRegisterTimeRsp) {
            // Has to match encode's output size exactly, since the length prefix of a nested
            // message is taken from it.
            return infoList.encodedSizeWithTag(1, getUserRegisterTimeRsp.infoList)
                    + getUserRegisterTimeRsp.unknownFields().size();
        }

        @Override
        public GetUserRegisterTimeRsp redact(GetUserRegisterTimeRsp getUserRegisterTimeRsp) {
            // Strips only the unknown fields; infoList is carried over untouched.
            GetUserRegisterTimeRsp.Builder builder = getUserRegisterTimeRsp.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
