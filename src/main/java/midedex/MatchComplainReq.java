/*
 * Carries a complaint request as a protobuf message with three optional fields: the target uid
 * (tag 1), a ComplainType (tag 2) and free-text customReason (tag 3). Instances are immutable.
 * Changes go through newBuilder, which copies every field and the unknown-field bytes into a
 * Builder, and build then makes a fresh message. The nested adapter turns a message into wire
 * bytes and back, and the Parcelable CREATOR reuses that adapter, so parcel and network forms
 * share one encoding. Tags the adapter does not recognise are kept as unknown fields and written
 * back out on encode.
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

import okio.ByteString;
public final class MatchComplainReq extends
        AndroidMessage<MatchComplainReq, MatchComplainReq.Builder> {
    /**
     * The nested adapter keeps no fields of its own, so this one shared instance serves all
     * encoding and decoding of this type.
     */
    public static final ProtoAdapter<MatchComplainReq> ADAPTER = new ProtoAdapter_MatchComplainReq();
    public static final Parcelable.Creator<MatchComplainReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Defaults are declared for callers but not applied by the constructor, so a field left unset
     * stays null rather than taking these values.
     */
    public static final ComplainType DEFAULT_TYPE = ComplainType.CheatMoney;
    public static final String DEFAULT_CUSTOMREASON = "";
    public static final String DEFAULT_UID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String customReason;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String uid;

    @WireField(adapter = "midedex.ComplainType#ADAPTER", tag = 2)
    public final ComplainType type;

    /**
     * Shorter form with no unknown fields, for messages built in code rather than decoded.
     */
    public MatchComplainReq(String uid, ComplainType type, String customReason) {
        this(uid, type, customReason, ByteString.EMPTY);
    }

    public MatchComplainReq(String uid, ComplainType type, String customReason, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.type = type;
        this.customReason = customReason;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MatchComplainReq)) {
            return false;
        }
        MatchComplainReq o = (MatchComplainReq) other;
        // Unknown-field bytes take part in equality, so two requests with the same uid, type and
        // reason differ if one was decoded with extra tags; Internal.equals treats two nulls as
        // equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.uid, o.uid) && Internal.equals(this.type, o.type) && Internal.equals(this.customReason, o.customReason)) {
            return true;
        }
        return false;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.type = this.type;
        builder.customReason = this.customReason;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // message whose hash really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2;
        int i = 0;
        // Each step multiplies the running value by 37 and adds the next field's hash, with null
        // counting as 0; for unknown-field hash U, uid hash A, type hash B and a null reason the
        // result is ((U*37+A)*37+B)*37.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.uid != null ? this.uid.hashCode() : 0)) * 37;
        if (this.type != null) {
            result2 = this.type.hashCode();
        } else {
            result2 = 0;
        }
        hashCode = (hashCode + result2) * 37;
        if (this.customReason != null) {
            i = this.customReason.hashCode();
        }
        hashCode += i;
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uid != null) {
            builder.append(", uid=").append(this.uid);
        }
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }
        if (this.customReason != null) {
            builder.append(", customReason=").append(this.customReason);
        }
        // Each present field was appended with a leading ", ", so replacing the first two
        // characters turns that separator into the class prefix; with no fields set the builder is
        // empty and the result is just MatchComplainReq{}.
        return builder.replace(0, 2, "MatchComplainReq{").append('}').toString();
    }

    /**
     * Mutable holder for the three fields plus any unknown fields; each setter returns the builder
     * so calls can be chained.
     */
    public static final class Builder extends Message.Builder<MatchComplainReq, Builder> {
        public String customReason;

        public String uid;

        public ComplainType type;

        public Builder customReason(String customReason) {
            this.customReason = customReason;
            return this;
        }

        public Builder type(ComplainType type) {
            this.type = type;
            return this;
        }

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public MatchComplainReq build() {
            // No required-field checks are made, so any of the three fields may be null in the
            // built message.
            return new MatchComplainReq(this.uid, this.type, this.customReason, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MatchComplainReq extends ProtoAdapter<MatchComplainReq> {
        public ProtoAdapter_MatchComplainReq() {
            super(FieldEncoding.LENGTH_DELIMITED, MatchComplainReq.class);
        }

        @Override
        public int encodedSize(MatchComplainReq value) {
            // Must agree with encode: each present field's tag and value size, plus the raw length
            // of the preserved unknown bytes; null fields contribute nothing.
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid) + ComplainType.ADAPTER.encodedSizeWithTag(2, value.type)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.customReason) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MatchComplainReq value) throws IOException {
            // Fields are written in tag order 1, 2, 3 whatever their declaration order, and
            // encodeWithTag skips null values, so unset fields take no space.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
            ComplainType.ADAPTER.encodeWithTag(writer, 2, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.customReason);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MatchComplainReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 from nextTag marks the end of this message's bytes.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.uid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        try {
                            builder.type(ComplainType.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            // A type number that ComplainType does not know is kept as a varint
                            // unknown field under tag 2 instead of failing the decode, so
                            // re-encoding writes the same number back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 3:
                        builder.customReason(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read in its raw wire form and kept, so fields this
                        // class does not declare survive decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // endMessage closes the scope opened by beginMessage before the builder is turned into
            // a message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MatchComplainReq redact(MatchComplainReq value) {
            // Redaction here only drops unknown fields; uid, type and customReason are all kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

}
