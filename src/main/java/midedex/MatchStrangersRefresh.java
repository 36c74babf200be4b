/*
 * Holds a three-field protobuf message on the Wire runtime: two strings (tags 1 and 2) and a
 * 64-bit integer (tag 3). Instances are immutable, and changes go through newBuilder, which copies
 * every field and the unknown-field bytes into a mutable Builder whose build makes a new instance.
 * The nested adapter sizes, writes and reads the wire form. CREATOR reuses that adapter for
 * Android Parcel transfer.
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

public class MatchStrangersRefresh extends AndroidMessage<MatchStrangersRefresh, MatchStrangersRefresh.Builder> {
    /**
     * Must stay declared before CREATOR, because CREATOR's initializer reads it and static fields
     * initialize in textual order.
     */
    public static final ProtoAdapter<MatchStrangersRefresh> ADAPTER = new ProtoAdapter_MatchStrangerRefresh();
    public static final Parcelable.Creator<MatchStrangersRefresh> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String period;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String timeVal;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long refreshUnixTimestamp;

    public MatchStrangersRefresh(String period, String timeVal, Long refreshUnixTimestamp) {
        // Starts with no unknown fields, so a message made here re-encodes to at most the three
        // known fields.
        this(period, timeVal, refreshUnixTimestamp, ByteString.EMPTY);
    }

    public MatchStrangersRefresh(String period, String timeVal, Long refreshUnixTimestamp, ByteString unknownFields) {
        // The base class keeps the adapter for serialization and the unknownFields bytes for tags
        // this class does not model, so they can be written back later.
        super(ADAPTER, unknownFields);
        this.period = period;
        this.timeVal = timeVal;
        this.refreshUnixTimestamp = refreshUnixTimestamp;
    }

    public MatchStrangersRefresh.Builder newBuilder() {
        MatchStrangersRefresh.Builder builder = new MatchStrangersRefresh.Builder();
        builder.period = this.period;
        builder.timeVal = this.timeVal;
        builder.refreshUnixTimestamp = this.refreshUnixTimestamp;
        // Carries unrecognized tags over, so a copy edited through the builder still re-encodes
        // them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MatchStrangersRefresh)) {
            return false;
        } else {
            MatchStrangersRefresh o = (MatchStrangersRefresh) other;
            // Unknown-field bytes are compared first, then each field through Internal.equals,
            // which counts two nulls as equal; two messages that differ only in an unmodeled tag
            // are therefore unequal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.period, o.period) ? false : (!Internal.equals(this.timeVal, o.timeVal) ? false : Internal.equals(this.refreshUnixTimestamp, o.refreshUnixTimestamp)));
        }
    }

    public int hashCode() {
        // Reuses the hash cached in the base class; 0 means not yet computed, so a message whose
        // hash really is 0 recomputes it on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37;
            result = (result + (this.period != null ? this.period.hashCode() : 0)) * 37;
            result = (result + (this.timeVal != null ? this.timeVal.hashCode() : 0)) * 37;
            result = result + (this.refreshUnixTimestamp != null ? this.refreshUnixTimestamp.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is prefixed with ", " so the replace at the end can overwrite the
        // first separator.
        if (this.period != null) {
            builder.append(", refreshPeriod=");
            builder.append(this.period);
        }

        if (this.timeVal != null) {
            builder.append(", refreshTimeval=");
            builder.append(this.timeVal);
        }

        if (this.refreshUnixTimestamp != null) {
            builder.append(", refreshUnixTimestamp=");
            builder.append(this.refreshUnixTimestamp);
        }

        // Swaps the leading ", " for the prefix; if every field is null the buffer is empty and
        // replace just inserts it, giving "MatchStrangerRefresh{}".
        return builder.replace(0, 2, "MatchStrangerRefresh{").append('}').toString();
    }

    /**
     * All three fields start null, so any that are never set stay absent in the built message.
     */
    public static final class Builder extends Message.Builder<MatchStrangersRefresh, MatchStrangersRefresh.Builder> {
        public String period;
        public Long refreshUnixTimestamp;
        public String timeVal;

        public MatchStrangersRefresh.Builder period(String period) {
            this.period = period;
            return this;
        }

        public MatchStrangersRefresh.Builder refreshUnixTimestamp(Long refreshUnixTimestamp) {
            this.refreshUnixTimestamp = refreshUnixTimestamp;
            return this;
        }

        public MatchStrangersRefresh.Builder timeVal(String timeVal) {
            this.timeVal = timeVal;
            return this;
        }

        public MatchStrangersRefresh build() {
            return new MatchStrangersRefresh(this.period, this.timeVal, this.refreshUnixTimestamp, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MatchStrangerRefresh extends ProtoAdapter<MatchStrangersRefresh> {
        public ProtoAdapter_MatchStrangerRefresh() {
            // LENGTH_DELIMITED because a message nested inside another is written as a
            // length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, MatchStrangersRefresh.class);
        }

        public int encodedSize(MatchStrangersRefresh value) {
            // Adds each tagged field and the raw unknown bytes, with a null field counting 0; for
            // example, only refreshUnixTimestamp = 1000 gives 1 key byte plus 2 varint bytes, so
            // 3.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.period) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.timeVal) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.refreshUnixTimestamp) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MatchStrangersRefresh value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.period);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.timeVal);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.refreshUnixTimestamp);
            // Unknown fields go last as raw bytes that already carry their own tags.
            writer.writeBytes(value.unknownFields());
        }

        public MatchStrangersRefresh decode(ProtoReader reader) throws IOException {
            MatchStrangersRefresh.Builder builder = new MatchStrangersRefresh.Builder();
            // The token pairs with endMessage below, which closes this message's byte range in the
            // reader.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes, and only then is the builder turned
                // into the result.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A tag that appears twice overwrites the earlier value, so the last
                        // occurrence wins.
                        builder.period(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.timeVal(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.refreshUnixTimestamp(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // kept, so re-encoding does not drop it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * No field is marked redacted, so only the unknown fields are removed and all known values
         * are kept.
         */
        public MatchStrangersRefresh redact(MatchStrangersRefresh value) {
            MatchStrangersRefresh.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
