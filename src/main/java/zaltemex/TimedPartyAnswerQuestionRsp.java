/*
 * Holds one optional 32-bit integer under tag 1 as an immutable Wire protocol buffer message.
 * CREATOR lets the same message pass through an Android Parcel. Instances come from the
 * constructors or from Builder.build, and newBuilder copies one back into a mutable Builder. The
 * nested adapter writes tag 1 and then any retained unknown bytes. Its decode loop fills a Builder
 * until the reader reports the end of the message.
 */
package zaltemex;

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
public final class TimedPartyAnswerQuestionRsp extends AndroidMessage<TimedPartyAnswerQuestionRsp, TimedPartyAnswerQuestionRsp.Builder> {
    public static final ProtoAdapter<TimedPartyAnswerQuestionRsp> ADAPTER = new ProtoAdapter_TimedPartyAnswerQuestionRsp();

    /**
     * Parcelling goes through ADAPTER, so a parcel carries the same protobuf bytes as the wire
     * format.
     */
    public static final Parcelable.Creator<TimedPartyAnswerQuestionRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Nothing in this class applies this default. build passes the Builder's field through
     * unchanged, so an unset placeholder stays null rather than becoming 0.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer placeholder;

    public TimedPartyAnswerQuestionRsp(Integer placeholder) {
        // A directly built message starts with no unknown fields. Only decoding or
        // Builder.addUnknownField supply them.
        this(placeholder, ByteString.EMPTY);
    }

    public TimedPartyAnswerQuestionRsp(Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        // Copying the unknown bytes means fields this class does not recognise survive a trip
        // through the Builder and are written again by encode.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TimedPartyAnswerQuestionRsp)) {
            return false;
        }
        TimedPartyAnswerQuestionRsp other = (TimedPartyAnswerQuestionRsp) obj;
        // Unknown bytes count toward equality, so two messages with the same placeholder but
        // different retained fields are unequal.
        return unknownFields().equals(other.unknownFields()) && Internal.equals(this.placeholder, other.placeholder);
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. A
        // message whose hash is 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // With unknown-field hash h and placeholder 5, the result is h*37 + 5. A null placeholder
        // adds 0.
        int result2 = ((unknownFields().hashCode() * 37)
                + (this.placeholder != null ? this.placeholder.hashCode() : 0));
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.placeholder != null) {
            builder.append(", placeholder=");
            builder.append(this.placeholder);
        }
        // A present field is appended after a leading ", ", and replacing the first two characters
        // turns that separator into the class name. Placeholder 7 gives
        // TimedPartyAnswerQuestionRsp{placeholder=7}. With nothing set, replace clamps to the
        // empty buffer and yields TimedPartyAnswerQuestionRsp{}.
        return builder.replace(0, 2, "TimedPartyAnswerQuestionRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_TimedPartyAnswerQuestionRsp extends ProtoAdapter<TimedPartyAnswerQuestionRsp> {
        public ProtoAdapter_TimedPartyAnswerQuestionRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyAnswerQuestionRsp.class);
        }

        public int encodedSize(TimedPartyAnswerQuestionRsp value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TimedPartyAnswerQuestionRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        public TimedPartyAnswerQuestionRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 marks the end of the message bounded by beginMessage.
                if (nextTag == -1) {
                    break;
                } else if (tag != 1) {
                    // Every tag other than 1 is stored as raw bytes with its wire encoding, so
                    // encode can later write it back unchanged.
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    FieldEncoding fieldEncoding = peekFieldEncoding;
                    builder.addUnknownField(tag, peekFieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
                    builder.placeholder(ProtoAdapter.INT32.decode(reader));
                }
            }
            // Takes the token from beginMessage so the reader returns to the enclosing bounds.
            reader.endMessage(token);
            return builder.build();
        }

        public TimedPartyAnswerQuestionRsp redact(TimedPartyAnswerQuestionRsp value) {
            Builder newBuilder = value.newBuilder();
            // Redaction discards only the unknown bytes; placeholder is copied as it was.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<TimedPartyAnswerQuestionRsp, Builder> {
        public Integer placeholder;

        public Builder placeholder(Integer placeholder2) {
            this.placeholder = placeholder2;
            return this;
        }

        public TimedPartyAnswerQuestionRsp build() {
            return new TimedPartyAnswerQuestionRsp(this.placeholder, super.buildUnknownFields());
        }
    }

}
