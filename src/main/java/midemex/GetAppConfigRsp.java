/*
 * Immutable Wire protobuf message holding an update flag and two byte-string fields at tags 1 to
 * 3. Instances come from the constructors, from a Builder, or from ADAPTER.decode, which feeds
 * each wire field into a Builder and then builds. newBuilder copies an instance back into a
 * Builder for edits. ADAPTER also drives encoding, size calculation and Android parcelling through
 * CREATOR. Each of these paths carries along fields whose tags it does not know, so re-encoding
 * keeps them.
 */
package midemex;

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
public final class GetAppConfigRsp extends AndroidMessage<GetAppConfigRsp, GetAppConfigRsp.Builder> {
    public static final ProtoAdapter<GetAppConfigRsp> ADAPTER = new ProtoAdapter_GetAppConfigRsp();

    /**
     * Parcels by serialising through ADAPTER, so parcel contents follow the protobuf encoding
     * defined below.
     */
    public static final Parcelable.Creator<GetAppConfigRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Reference defaults only: the constructors and decode leave an absent field null instead of
     * substituting these values.
     */
    public static final Boolean DEFAULT_ISMODIFY = false;

    public static final ByteString DEFAULT_ENCODEINFO = ByteString.EMPTY;

    public static final ByteString DEFAULT_MD5 = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isModify;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString encodeInfo;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString md5;

    /**
     * Starts with no unknown fields, so the encoding holds only those of the three known tags
     * whose values are non-null.
     */
    public GetAppConfigRsp(Boolean isModify, ByteString encodeInfo, ByteString md5) {
        this(isModify, encodeInfo, md5, ByteString.EMPTY);
    }

    public GetAppConfigRsp(Boolean isModify, ByteString encodeInfo, ByteString md5, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.isModify = isModify;
        this.encodeInfo = encodeInfo;
        this.md5 = md5;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.isModify = isModify;
        builder.encodeInfo = encodeInfo;
        builder.md5 = md5;
        // Copies unknown fields into the builder so that a later build() after edits does not drop
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAppConfigRsp)) return false;
        GetAppConfigRsp o = (GetAppConfigRsp) other;
        // Unknown field bytes take part, so two messages with equal known fields but different
        // unrecognised data are not equal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(isModify, o.isModify)
                && Internal.equals(encodeInfo, o.encodeInfo)
                && Internal.equals(md5, o.md5);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache in the base message, and 0 means not yet computed. A hash that
        // really is 0 is recomputed on every call, which still gives the same answer because all
        // fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (isModify != null ? isModify.hashCode() : 0);
            result = result * 37 + (encodeInfo != null ? encodeInfo.hashCode() : 0);
            result = result * 37 + (md5 != null ? md5.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (isModify != null) builder.append(", isModify=").append(isModify);
        if (encodeInfo != null) builder.append(", encodeInfo=").append(encodeInfo);
        if (md5 != null) builder.append(", md5=").append(md5);
        // Each present field is prefixed with ", ", and replacing the first two characters swaps
        // that leading separator for the class name. For example, only isModify=true gives
        // GetAppConfigRsp{isModify=true}. With no fields the builder is empty and replace just
        // inserts the prefix.
        return builder.replace(0, 2, "GetAppConfigRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetAppConfigRsp, Builder> {
        public Boolean isModify;

        public ByteString encodeInfo;

        public ByteString md5;

        public Builder() {
        }

        /**
         * 是否有更新
         */
        public Builder isModify(Boolean isModify) {
            this.isModify = isModify;
            return this;
        }

        public Builder encodeInfo(ByteString encodeInfo) {
            this.encodeInfo = encodeInfo;
            return this;
        }

        public Builder md5(ByteString md5) {
            this.md5 = md5;
            return this;
        }

        @Override
        public GetAppConfigRsp build() {
            // buildUnknownFields collects whatever was added through addUnknownField or
            // addUnknownFields. Null known fields pass through unchanged.
            return new GetAppConfigRsp(isModify, encodeInfo, md5, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetAppConfigRsp extends ProtoAdapter<GetAppConfigRsp> {
        public ProtoAdapter_GetAppConfigRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAppConfigRsp.class);
        }

        @Override
        public int encodedSize(GetAppConfigRsp value) {
            // A null field contributes 0 because Wire's encodedSizeWithTag skips nulls. This must
            // stay in step with encode so that a length prefix written by an enclosing message
            // matches the bytes actually written.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isModify)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.encodeInfo)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.md5)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAppConfigRsp value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isModify);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.encodeInfo);
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.md5);
            // Unknown fields are already encoded tag-value bytes, so they are appended raw after
            // the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAppConfigRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A repeated tag overwrites the
            // earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.isModify(ProtoAdapter.BOOL.decode(reader)); break;
                    case 2: builder.encodeInfo(ProtoAdapter.BYTES.decode(reader)); break;
                    case 3: builder.md5(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded by its wire type and kept, so fields from
                        // newer senders survive a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the length scope opened by beginMessage and must be paired with the same
            // token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetAppConfigRsp redact(GetAppConfigRsp value) {
            // No field is marked redacted, so redaction keeps all three known fields and drops
            // only the unknown data.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
