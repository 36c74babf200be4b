/*
 * Defines an immutable Wire protobuf message with three optional fields: a nested GiftDetail
 * message at tag 1 and two strings at tags 2 and 3. Instances come from the constructor or the
 * Builder. The private adapter sizes, encodes, decodes and redacts them, and the Parcelable
 * CREATOR reuses that adapter, so parcelling goes through the protobuf bytes. Unset fields stay
 * null. Tags the adapter does not recognise are kept as unknown fields, so a decode-then-encode
 * round trip writes them back.
 */
package welletor;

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
public final class ApplyData extends AndroidMessage<ApplyData, ApplyData.Builder> {
    public static final ProtoAdapter<ApplyData> ADAPTER = new ProtoAdapter_ApplyData();

    public static final Parcelable.Creator<ApplyData> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The constructors do not apply the DEFAULT_ constants, so an unset applyText or uid stays
     * null rather than becoming the empty string.
     */
    public static final String DEFAULT_APPLYTEXT = "";

    public static final String DEFAULT_UID = "";

    @WireField(
            tag = 1,
            adapter = "welletor.GiftDetail#ADAPTER"
    )
    public final GiftDetail giftDetail;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String applyText;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;
    public ApplyData(GiftDetail giftDetail, String applyText, String uid) {
        this(giftDetail, applyText, uid, ByteString.EMPTY);
    }

    /**
     * The superclass keeps unknownFields so that encode can write them back after the known
     * fields. The three values are stored as given, null included.
     */
    public ApplyData(GiftDetail giftDetail, String applyText, String uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.giftDetail = giftDetail;
        this.applyText = applyText;
        this.uid = uid;
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder, so the builder can be
     * changed and rebuilt without touching this immutable message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.giftDetail = giftDetail;
        builder.applyText = applyText;
        builder.uid = uid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown fields match as well as all three known
     * fields. Internal.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ApplyData)) return false;
        ApplyData o = (ApplyData) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(giftDetail, o.giftDetail)
                && Internal.equals(applyText, o.applyText)
                && Internal.equals(uid, o.uid);
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
     * adds the next field's hash, and a null field adds 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (giftDetail != null ? giftDetail.hashCode() : 0);
            result = result * 37 + (applyText != null ? applyText.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", ", then the first two characters are
     * replaced by the prefix. For example, applyText "hi" and uid "u1" with no giftDetail give
     * "ApplyData{applyText=hi, uid=u1}". With every field null, replace clamps to the empty
     * builder and the result is "ApplyData{}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (giftDetail != null) builder.append(", giftDetail=").append(giftDetail);
        if (applyText != null) builder.append(", applyText=").append(applyText);
        if (uid != null) builder.append(", uid=").append(uid);
        return builder.replace(0, 2, "ApplyData{").append('}').toString();
    }

    /**
     * Mutable builder whose public fields may also be assigned directly. build() snapshots them
     * together with any unknown fields collected during decoding.
     */
    public static final class Builder extends Message.Builder<ApplyData, Builder> {
        public GiftDetail giftDetail;

        public String applyText;

        public String uid;

        public Builder() {
        }

        public Builder giftDetail(GiftDetail giftDetail) {
            this.giftDetail = giftDetail;
            return this;
        }

        public Builder applyText(String applyText) {
            this.applyText = applyText;
            return this;
        }

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public ApplyData build() {
            return new ApplyData(giftDetail, applyText, uid, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED, because this message is embedded in a parent as a length-prefixed block of
     * bytes.
     */
    private static final class ProtoAdapter_ApplyData extends ProtoAdapter<ApplyData> {
        public ProtoAdapter_ApplyData() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplyData.class);
        }

        /**
         * Must agree byte for byte with encode: the three tagged fields, each contributing 0 when
         * null, plus the raw unknown-field bytes.
         */
        @Override
        public int encodedSize(ApplyData value) {
            return GiftDetail.ADAPTER.encodedSizeWithTag(1, value.giftDetail)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.applyText)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.uid)
                    + value.unknownFields().size();
        }

        /**
         * Writes the known fields in tag order 1, 2, 3 and skips null ones, then appends the
         * preserved unknown bytes unchanged.
         */
        @Override
        public void encode(ProtoWriter writer, ApplyData value) throws IOException {
            GiftDetail.ADAPTER.encodeWithTag(writer, 1, value.giftDetail);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.applyText);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ApplyData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds. endMessage must receive it after the loop so
            // the reader resumes at the parent's position.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 once this message's bytes are used up. If a tag appears twice,
            // the later value replaces the earlier one, because each case calls a setter.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.giftDetail(GiftDetail.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.applyText(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.uid(ProtoAdapter.STRING.decode(reader));
                        break;
                    // An unrecognised tag is read with the raw adapter for its wire type and
                    // stored, instead of being dropped, so re-encoding keeps it.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy in which the nested GiftDetail is redacted by its own adapter and every
         * unknown field is removed. Both strings are kept unchanged.
         */
        @Override
        public ApplyData redact(ApplyData value) {
            Builder builder = value.newBuilder();
            if (builder.giftDetail != null) builder.giftDetail = GiftDetail.ADAPTER.redact(builder.giftDetail);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
