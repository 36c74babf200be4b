/*
 * Holds six optional string fields (tags 1 to 6) as an immutable protobuf message that can also be
 * passed in Android Parcels. Values come in through the constructors or through Builder. The
 * adapter's decode() also ends in Builder.build(), and newBuilder() goes the other way so a
 * message can be copied with changes. ADAPTER is the one codec: encodedSize() and encode() walk
 * tags 1 to 6 in the same order and then add the unknown-field bytes. decode() fills a Builder one
 * tag at a time.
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
public final class GetFaceIdSignRsp extends AndroidMessage<GetFaceIdSignRsp, GetFaceIdSignRsp.Builder> {
    /**
     * ADAPTER is declared before CREATOR because static initializers run in declaration order and
     * CREATOR reads ADAPTER when it is created.
     */
    public static final ProtoAdapter<GetFaceIdSignRsp> ADAPTER = new ProtoAdapter_GetFaceIdSignRsp();

    /**
     * Parcelling reuses ADAPTER's protobuf encoding, so unknown fields travel too.
     */
    public static final Parcelable.Creator<GetFaceIdSignRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * These empty-string defaults are constants only. Neither the constructors nor decode() apply
     * them, so a field that was never set stays null, and readers must fall back to the default
     * themselves.
     */
    public static final String DEFAULT_TCAPPID = "";

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NONCESTR = "";

    public static final String DEFAULT_VERSION = "";

    public static final String DEFAULT_SIGN = "";

    public static final String DEFAULT_AGREEMENTNO = "";

    /**
     * 分配的应用ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tcAppid;

    /**
     * 用户ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    /**
     * 随机字符串
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nonceStr;

    /**
     * SDK版本号
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String version;

    /**
     * 签名
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sign;

    /**
     * 协议号
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String agreementNo;

    public GetFaceIdSignRsp(String tcAppid, String user_id, String nonceStr, String version, String sign, String agreementNo) {
        this(tcAppid, user_id, nonceStr, version, sign, agreementNo, ByteString.EMPTY);
    }

    /**
     * Each argument is stored as given, null included; null means the field is absent.
     * unknownFields holds the raw bytes of tags this class does not declare, so they survive a
     * decode-then-encode round trip.
     */
    public GetFaceIdSignRsp(String tcAppid, String user_id, String nonceStr, String version, String sign, String agreementNo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.tcAppid = tcAppid;
        this.user_id = user_id;
        this.nonceStr = nonceStr;
        this.version = version;
        this.sign = sign;
        this.agreementNo = agreementNo;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so calling build() on an untouched builder
        // gives an equal message.
        Builder builder = new Builder();
        builder.tcAppid = tcAppid;
        builder.user_id = user_id;
        builder.nonceStr = nonceStr;
        builder.version = version;
        builder.sign = sign;
        builder.agreementNo = agreementNo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFaceIdSignRsp)) return false;
        GetFaceIdSignRsp o = (GetFaceIdSignRsp) other;
        // Unknown bytes count toward equality, so the same six strings with different unrecognised
        // tags are not equal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(tcAppid, o.tcAppid)
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(nonceStr, o.nonceStr)
                && Internal.equals(version, o.version)
                && Internal.equals(sign, o.sign)
                && Internal.equals(agreementNo, o.agreementNo);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from the base class, where 0 means not yet computed.
        // If the real hash happens to be 0, it is recomputed on each call, which is harmless
        // because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, with null counting as 0, so
            // position matters; swapping the values of tcAppid and user_id generally changes the
            // result.
            result = result * 37 + (tcAppid != null ? tcAppid.hashCode() : 0);
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (nonceStr != null ? nonceStr.hashCode() : 0);
            result = result * 37 + (version != null ? version.hashCode() : 0);
            result = result * 37 + (sign != null ? sign.hashCode() : 0);
            result = result * 37 + (agreementNo != null ? agreementNo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (tcAppid != null) builder.append(", tcAppid=").append(tcAppid);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (nonceStr != null) builder.append(", nonceStr=").append(nonceStr);
        if (version != null) builder.append(", version=").append(version);
        if (sign != null) builder.append(", sign=").append(sign);
        if (agreementNo != null) builder.append(", agreementNo=").append(agreementNo);
        // The first ", " is replaced with the class name and a brace. With only tcAppid="a" and
        // sign="s" set, ", tcAppid=a, sign=s" becomes "GetFaceIdSignRsp{tcAppid=a, sign=s}". With
        // every field null the buffer is empty, StringBuilder clamps the end index, and the result
        // is "GetFaceIdSignRsp{}".
        return builder.replace(0, 2, "GetFaceIdSignRsp{").append('}').toString();
    }

    /**
     * Fields start as null, each setter returns this for chaining, and no value is checked before
     * build().
     */
    public static final class Builder extends Message.Builder<GetFaceIdSignRsp, Builder> {
        public String tcAppid;

        public String user_id;

        public String nonceStr;

        public String version;

        public String sign;

        public String agreementNo;

        /**
         * 分配的应用ID
         */
        public Builder tcAppid(String tcAppid) {
            this.tcAppid = tcAppid;
            return this;
        }

        /**
         * 用户ID
         */
        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        /**
         * 随机字符串
         */
        public Builder nonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        /**
         * SDK版本号
         */
        public Builder version(String version) {
            this.version = version;
            return this;
        }

        /**
         * 签名
         */
        public Builder sign(String sign) {
            this.sign = sign;
            return this;
        }

        /**
         * 协议号
         */
        public Builder agreementNo(String agreementNo) {
            this.agreementNo = agreementNo;
            return this;
        }

        @Override
        public GetFaceIdSignRsp build() {
            // buildUnknownFields() packs the unknown fields collected by addUnknownField during
            // decode, or copied in by newBuilder(), into the message's byte string.
            return new GetFaceIdSignRsp(tcAppid, user_id, nonceStr, version, sign, agreementNo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFaceIdSignRsp extends ProtoAdapter<GetFaceIdSignRsp> {
        public ProtoAdapter_GetFaceIdSignRsp() {
            // LENGTH_DELIMITED is how this message is framed when it is nested as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, GetFaceIdSignRsp.class);
        }

        @Override
        public int encodedSize(GetFaceIdSignRsp value) {
            // This size must match what encode() writes. A present string costs one tag byte, a
            // length varint and its UTF-8 bytes, so tcAppid "abc" is 1 + 1 + 3 = 5 bytes. A null
            // field adds 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.tcAppid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nonceStr)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.version)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.sign)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.agreementNo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFaceIdSignRsp value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tcAppid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nonceStr);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sign);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.agreementNo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFaceIdSignRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks the end of this message's bytes. nextTag() returns -1 once they are
            // used up, and endMessage(token) must follow the loop to close that scope.
            long token = reader.beginMessage();
            for (; ; ) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                // A tag seen twice goes through the same setter again, so the last occurrence
                // wins.
                switch (tag) {
                    case 1:
                        builder.tcAppid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.nonceStr(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.version(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.sign(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.agreementNo(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with its own wire encoding and kept as an unknown
                        // field rather than dropped, so encode() writes it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetFaceIdSignRsp redact(GetFaceIdSignRsp value) {
            // Redaction here only strips the unknown fields. All six declared strings, sign
            // included, are kept because none is marked as redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
