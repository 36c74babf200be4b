/*
 * Defines an immutable protobuf request message that holds one bytes field, md5, under tag 1,
 * along with its builder and its wire adapter. Decoding reads tag 1 into the builder and keeps
 * every other tag as an unknown field. Encoding writes md5 and then those unknown bytes, so they
 * survive a round trip. The Parcelable CREATOR moves the message between Android components
 * through the same ADAPTER.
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
public final class GetAppConfigReq extends AndroidMessage<GetAppConfigReq, GetAppConfigReq.Builder> {
    public static final ProtoAdapter<GetAppConfigReq> ADAPTER;
    public static final Parcelable.Creator<GetAppConfigReq> CREATOR;
    /**
     * Schema default; a null md5 stays null and is simply not encoded.
     */
    public static final ByteString DEFAULT_MD5;
    private static final long serialVersionUID = 0L;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 1)
    public final ByteString md5;

    static {
        // ADAPTER is assigned before newCreator so that the creator receives a non-null codec.
        ADAPTER = new GetAppConfigReq.ProtoAdapter_GetAppConfigReq();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
        DEFAULT_MD5 = ByteString.EMPTY;
    }

    public GetAppConfigReq(ByteString md5) {
        this(md5, ByteString.EMPTY);
    }

    public GetAppConfigReq(ByteString md5, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The ByteString is stored as given; okio ByteString is immutable, so the message cannot
        // be altered through it.
        this.md5 = md5;
    }

    @Override
    public GetAppConfigReq.Builder newBuilder() {
        GetAppConfigReq.Builder builder = new GetAppConfigReq.Builder();
        builder.md5 = this.md5;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        boolean bl = true;
        if (obj == this) {
            return bl;
        }
        if (!(obj instanceof GetAppConfigReq)) {
            return false;
        }
        GetAppConfigReq other = (GetAppConfigReq)obj;
        // Unknown fields and md5 must both match; md5 is compared by byte content, and two nulls
        // count as equal.
        if (!this.unknownFields().equals(other.unknownFields())) return false;
        if (!Internal.equals(this.md5, other.md5)) return false;
        return bl;
    }

    @Override
    public int hashCode() {
        // Cached in the base-class field, with 0 meaning not yet computed. The value is the
        // unknown-field hash times 37 plus the md5 hash, or plus 0 when md5 is null.
        int n = this.hashCode;
        if (n != 0) return n;
        n = this.unknownFields().hashCode();
        Object object = this.md5;
        int n3 = object != null ? object.hashCode() : 0;
        this.hashCode = n * 37 + n3;
        return this.hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Without md5 the output is GetAppConfigReq{}; otherwise the leading ", " is replaced by
        // the type name.
        if (this.md5 != null) {
            stringBuilder.append(", md5=");
            stringBuilder.append(this.md5);
        }
        stringBuilder.replace(0, 2, "GetAppConfigReq{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public static final class Builder
    extends Message.Builder<GetAppConfigReq, GetAppConfigReq.Builder> {
        public ByteString md5;

        @Override
        public GetAppConfigReq build() {
            return new GetAppConfigReq(this.md5, super.buildUnknownFields());
        }

        public GetAppConfigReq.Builder md5(ByteString md5) {
            this.md5 = md5;
            return this;
        }
    }

    private static final class ProtoAdapter_GetAppConfigReq
    extends ProtoAdapter<GetAppConfigReq> {
        public ProtoAdapter_GetAppConfigReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAppConfigReq.class);
        }

        @Override
        public int encodedSize(GetAppConfigReq getAppConfigReq) {
            // A 16-byte md5 costs 18 bytes (one tag byte, one length byte and the 16 data bytes);
            // a null md5 costs 0.
            return ProtoAdapter.BYTES.encodedSizeWithTag(1, getAppConfigReq.md5) + getAppConfigReq.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, GetAppConfigReq getAppConfigReq) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(protoWriter, 1, getAppConfigReq.md5);
            protoWriter.writeBytes(getAppConfigReq.unknownFields());
        }

        @Override
        public GetAppConfigReq decode(ProtoReader protoReader) throws IOException {
            GetAppConfigReq.Builder builder = new GetAppConfigReq.Builder();
            // nextTag returns -1 when the region opened by beginMessage ends; endMessage gets the
            // same token before the builder is built.
            long token = protoReader.beginMessage();
            do {
                int n;
                if ((n = protoReader.nextTag()) == -1) {
                    protoReader.endMessage(token);
                    return builder.build();
                }
                // Any tag other than 1 is kept as an unknown field, and a repeated tag 1
                // overwrites the earlier one, so the last md5 wins.
                if (n != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(n, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    continue;
                }
                builder.md5(ProtoAdapter.BYTES.decode(protoReader));
            } while (true);
        }

        @Override
        public GetAppConfigReq redact(GetAppConfigReq getAppConfigReq) {
            // Copy with unknown fields removed; md5 is kept.
            Builder builder = getAppConfigReq.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

}
