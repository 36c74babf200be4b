/*
 * Defines an immutable Wire protobuf request message for Android with an optional nested PageInfo
 * (tag 1) and an optional StrangerType enum (tag 2). The nested adapter sizes and encodes the
 * fields in tag order, decodes them through a Builder, and redacts by copying through newBuilder.
 * Enum numbers that StrangerType does not define are kept as unknown fields instead of making the
 * decode fail.
 */
package midedex;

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
public final class GetStrangerQuariRioReq extends AndroidMessage<GetStrangerQuariRioReq, GetStrangerQuariRioReq.Builder> {
    public static final ProtoAdapter<GetStrangerQuariRioReq> ADAPTER = new ProtoAdapter_GetStrangerQuariRioReq();
    /**
     * Relies on ADAPTER being set first: static fields initialize in declaration order, so
     * swapping these two lines would hand null to newCreator.
     */
    public static final Parcelable.Creator<GetStrangerQuariRioReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * The constructors and build never apply this default, so an unset strangerType stays null and
     * encodes no bytes.
     */
    public static final StrangerType DEFAULT_STRANGERTYPE = StrangerType.All;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "page_info.PageInfo#ADAPTER", tag = 1)
    public final PageInfo pageInfo;
    @WireField(adapter = "midedex.StrangerType#ADAPTER", tag = 2)
    public final StrangerType strangerType;

    public GetStrangerQuariRioReq(PageInfo pageInfo2, StrangerType strangerType2) {
        this(pageInfo2, strangerType2, ByteString.EMPTY);
    }

    public GetStrangerQuariRioReq(PageInfo pageInfo2, StrangerType strangerType2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pageInfo = pageInfo2;
        this.strangerType = strangerType2;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetStrangerQuariRioReq)) {
            return false;
        }
        GetStrangerQuariRioReq o = (GetStrangerQuariRioReq) other;
        // Both fields may be null, hence Internal.equals; preserved unknown fields also take part
        // in equality.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.pageInfo, o.pageInfo) && Internal.equals(this.strangerType, o.strangerType)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field with 0 meaning not yet computed; caching works
        // because no field changes after construction.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = unknownFields().hashCode() * 37;
        PageInfo pageInfo2 = this.pageInfo;
        // With pageInfo null the middle term is 0, giving (u*37 + 0)*37 + s; for u=2 and s=5 that
        // is 74*37+5 = 2743.
        int hashCode = (result2 + (pageInfo2 != null ? pageInfo2.hashCode() : 0)) * 37;
        StrangerType strangerType2 = this.strangerType;
        int result3 = hashCode + (strangerType2 != null ? strangerType2.hashCode() : 0);
        this.hashCode = result3;
        return result3;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.pageInfo != null) {
            builder.append(", pageInfo=");
            builder.append(this.pageInfo);
        }
        if (this.strangerType != null) {
            builder.append(", strangerType=");
            builder.append(this.strangerType);
        }
        // Swaps the first ", " for the class prefix. With neither field set, the result is
        // "GetStrangerQuariRioReq{}".
        StringBuilder replace = builder.replace(0, 2, "GetStrangerQuariRioReq{");
        replace.append('}');
        return replace.toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The PageInfo reference is shared with the builder rather than copied.
        builder.pageInfo = this.pageInfo;
        builder.strangerType = this.strangerType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetStrangerQuariRioReq, Builder> {
        public PageInfo pageInfo;
        public StrangerType strangerType;

        public Builder pageInfo(PageInfo pageInfo2) {
            this.pageInfo = pageInfo2;
            return this;
        }

        public Builder strangerType(StrangerType strangerType2) {
            this.strangerType = strangerType2;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public GetStrangerQuariRioReq build() {
            return new GetStrangerQuariRioReq(this.pageInfo, this.strangerType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetStrangerQuariRioReq extends ProtoAdapter<GetStrangerQuariRioReq> {
        public ProtoAdapter_GetStrangerQuariRioReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetStrangerQuariRioReq.class);
        }

        @Override
        public int encodedSize(GetStrangerQuariRioReq value) {
            // Must match what encode writes; a null field adds no bytes.
            return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo) + StrangerType.ADAPTER.encodedSizeWithTag(2, value.strangerType) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetStrangerQuariRioReq value) throws IOException {
            PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
            // Tag 1, then tag 2, then the preserved unknown bytes.
            StrangerType.ADAPTER.encodeWithTag(writer, 2, value.strangerType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetStrangerQuariRioReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // A repeated tag 1 replaces the earlier PageInfo rather than merging with it,
                    // so the last one wins.
                    builder.pageInfo(PageInfo.ADAPTER.decode(reader));
                } else if (tag != 2) {
                    // Tags other than 1 and 2 are stored as unknown fields using the encoding the
                    // reader reports, so encode writes them back out.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    try {
                        builder.strangerType(StrangerType.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // An enum number that StrangerType does not define is kept as a VARINT
                        // unknown field under tag 2, so it re-encodes unchanged, while
                        // strangerType keeps whatever it held before, null if no valid tag 2 came
                        // earlier.
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
        }

        @Override
        public GetStrangerQuariRioReq redact(GetStrangerQuariRioReq value) {
            Builder builder = value.newBuilder();
            if (builder.pageInfo != null) {
                // The nested PageInfo is redacted through its own adapter and strangerType is
                // kept; clearing unknown fields next also drops any unrecognized enum number that
                // decode saved.
                builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
