/*
 * Defines a protobuf response holding one optional nested VipInfo at tag 1, plus any unknown
 * fields seen while decoding. Decoding sends tag 1 to VipInfo's adapter and keeps every other tag
 * as a raw unknown field. Encoding writes tag 1 first and then the unknown bytes, and encodedSize
 * adds the same two parts. equals, hashCode and toString treat a null userVipInfo as an absent
 * field. redact hands the nested value to VipInfo's own redaction before it discards the unknown
 * fields.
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

public class GetVipInfoRsp extends AndroidMessage<GetVipInfoRsp, GetVipInfoRsp.Builder> {
    public static final ProtoAdapter<GetVipInfoRsp> ADAPTER = new ProtoAdapter_GetVipInfoRsp();

    public static final Parcelable.Creator<GetVipInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "cyvetro.VipInfo#ADAPTER"
    )
    public final VipInfo userVipInfo;

    public GetVipInfoRsp(VipInfo userVipInfo) {
        this(userVipInfo, ByteString.EMPTY);
    }

    public GetVipInfoRsp(VipInfo userVipInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userVipInfo = userVipInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetVipInfoRsp)) return false;
        GetVipInfoRsp o = (GetVipInfoRsp) other;
        // Unknown fields are part of equality, so two responses with equal userVipInfo but
        // different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(userVipInfo, o.userVipInfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Uses plain int arithmetic that wraps on overflow; with unknown-field hash h and
            // field hash v the result is h*37+v, and a null field adds 0.
            result = result * 37 + (userVipInfo != null ? userVipInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userVipInfo = userVipInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The field is appended with a leading ", " that replace(0, 2, ...) swaps for the prefix,
        // so ", userVipInfo=X" becomes GetVipInfoRsp{userVipInfo=X}; with no field set it yields
        // GetVipInfoRsp{}.
        if (userVipInfo != null) builder.append(", userVipInfo=").append(userVipInfo);
        return builder.replace(0, 2, "GetVipInfoRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetVipInfoRsp, Builder> {
        public VipInfo userVipInfo;

        public Builder userVipInfo(VipInfo userVipInfo) {
            this.userVipInfo = userVipInfo;
            return this;
        }

        @Override
        public GetVipInfoRsp build() {
            return new GetVipInfoRsp(userVipInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetVipInfoRsp extends ProtoAdapter<GetVipInfoRsp> {
        public ProtoAdapter_GetVipInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetVipInfoRsp.class);
        }

        @Override
        public GetVipInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value through the setter, so the
                        // last occurrence wins.
                        builder.userVipInfo(VipInfo.ADAPTER.decode(reader));
                        break;
                    // Unrecognised tags are read with the raw adapter for their wire type and
                    // stored so that encode can write them back.
                    default: {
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
        public void encode(ProtoWriter writer, GetVipInfoRsp value) throws IOException {
            // The known field goes out before the unknown bytes, so re-encoding can change the
            // field order of the input while keeping its content.
            VipInfo.ADAPTER.encodeWithTag(writer, 1, value.userVipInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(GetVipInfoRsp value) {
            return VipInfo.ADAPTER.encodedSizeWithTag(1, value.userVipInfo)
                    + value.unknownFields().size();
        }

        @Override
        public GetVipInfoRsp redact(GetVipInfoRsp value) {
            Builder builder = value.newBuilder();
            // The guard is there because the field may be absent; the nested message is redacted
            // by VipInfo's adapter, not here.
            if (builder.userVipInfo != null) builder.userVipInfo = VipInfo.ADAPTER.redact(builder.userVipInfo);
            // Unknown fields are cleared after the nested value is handled, so only recognised
            // data remains.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
