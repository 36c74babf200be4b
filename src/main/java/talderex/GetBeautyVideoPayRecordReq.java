/*
 * Represents a paged pay-record query, with a nested PageInfo message at tag 1 and a PayRecordType
 * enum at tag 2, built on Wire's Android message base. The nested adapter decodes into a Builder,
 * whose build passes the fields to the constructor; newBuilder copies them back out for editing.
 * An enum number the local PayRecordType cannot map is not lost but kept as an unknown varint, so
 * re-encoding reproduces it. Redaction recurses into the page info and discards unknown fields.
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

import page_info.PageInfo;

import okio.ByteString;
public final class GetBeautyVideoPayRecordReq extends AndroidMessage<GetBeautyVideoPayRecordReq, GetBeautyVideoPayRecordReq.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<GetBeautyVideoPayRecordReq> ADAPTER = new ProtoAdapter_GetBeautyVideoPayRecordReq();

    public static final Parcelable.Creator<GetBeautyVideoPayRecordReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final PayRecordType DEFAULT_PAY_RECORD_TYPE = PayRecordType.PayRecordAll;

    @WireField(
            tag = 1,
            adapter = "page_info.PageInfo#ADAPTER"
    )
    public final PageInfo pageInfo;

    @WireField(
            tag = 2,
            adapter = "talderex.PayRecordType#ADAPTER"
    )
    public final PayRecordType pay_record_type;

    public GetBeautyVideoPayRecordReq(PageInfo pageInfo, PayRecordType pay_record_type) {
        this(pageInfo, pay_record_type, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, so either may be null to mean the field was absent; no default
     * is substituted.
     */
    public GetBeautyVideoPayRecordReq(PageInfo pageInfo, PayRecordType pay_record_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pageInfo = pageInfo;
        this.pay_record_type = pay_record_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pageInfo = pageInfo;
        builder.pay_record_type = pay_record_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetBeautyVideoPayRecordReq)) return false;
        GetBeautyVideoPayRecordReq o = (GetBeautyVideoPayRecordReq) other;
        // The null-aware comparison treats two absent fields as equal, and unknown fields count
        // too, so an unmapped enum number makes otherwise identical requests differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pageInfo, o.pageInfo)
                && Internal.equals(pay_record_type, o.pay_record_type);
    }

    @Override
    public int hashCode() {
        // The hash is cached and recomputed only while it is 0. Example: with both fields null and
        // an unknown-field hash h, the result is h*37*37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
            result = result * 37 + (pay_record_type != null ? pay_record_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A missing field is left out of the string entirely rather than printed as null.
        if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
        if (pay_record_type != null) builder.append(", pay_record_type=").append(pay_record_type);
        return builder.replace(0, 2, "GetBeautyVideoPayRecordReq{").append('}').toString();
    }

    private static final class ProtoAdapter_GetBeautyVideoPayRecordReq extends ProtoAdapter<GetBeautyVideoPayRecordReq> {
        public ProtoAdapter_GetBeautyVideoPayRecordReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetBeautyVideoPayRecordReq.class);
        }

        @Override
        public int encodedSize(GetBeautyVideoPayRecordReq value) {
            // Each term includes its tag, and for the nested PageInfo also its length prefix; null
            // fields add nothing.
            return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
                    + PayRecordType.ADAPTER.encodedSizeWithTag(2, value.pay_record_type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetBeautyVideoPayRecordReq value) throws IOException {
            PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
            PayRecordType.ADAPTER.encodeWithTag(writer, 2, value.pay_record_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetBeautyVideoPayRecordReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier PageInfo rather than merging with
                    // it.
                    case 1: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
                    case 2: {
                        // A number outside PayRecordType's constants throws
                        // EnumConstantNotFoundException. Catching it stores the raw number as an
                        // unknown varint under tag 2 and leaves pay_record_type null, so encode
                        // later writes the number back unchanged.
                        try {
                            builder.pay_record_type(PayRecordType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetBeautyVideoPayRecordReq redact(GetBeautyVideoPayRecordReq value) {
            Builder builder = value.newBuilder();
            // PageInfo is redacted through its own adapter so that its own rules apply; the enum
            // field is left as it is.
            if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetBeautyVideoPayRecordReq, Builder> {
        public PageInfo pageInfo;

        public PayRecordType pay_record_type;

        public Builder() {
        }

        public Builder pageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder pay_record_type(PayRecordType pay_record_type) {
            this.pay_record_type = pay_record_type;
            return this;
        }

        @Override
        public GetBeautyVideoPayRecordReq build() {
            return new GetBeautyVideoPayRecordReq(pageInfo, pay_record_type, super.buildUnknownFields());
        }
    }
}
