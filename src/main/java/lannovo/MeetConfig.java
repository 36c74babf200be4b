/*
 * Wraps a single optional unsigned 32-bit count, fullHeartMsgNumber, as an immutable protobuf
 * message with a builder, a Wire adapter and an Android Parcelable creator. The adapter reads and
 * writes the count under tag 1 and carries any other tags through as raw unknown bytes, which also
 * take part in equality and hashing.
 */
package lannovo;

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
public final class MeetConfig extends AndroidMessage<MeetConfig, MeetConfig.Builder> {
    public static final ProtoAdapter<MeetConfig> ADAPTER;
    public static final Parcelable.Creator<MeetConfig> CREATOR;
    public static final Integer DEFAULT_FULLHEARTMSGNUMBER;
    private static final long serialVersionUID = 0L;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 1
    )
    public final Integer fullHeartMsgNumber;

    static {
        // ADAPTER is assigned before CREATOR because newCreator takes the adapter's value at the
        // moment it is called.
        ADAPTER = new ProtoAdapter_MeetConfig();
        // Not applied by the constructors or decode; an absent count stays null.
        DEFAULT_FULLHEARTMSGNUMBER = Integer.valueOf(0);
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    public MeetConfig(Integer fullHeartMsgNumber) {
        this(fullHeartMsgNumber, ByteString.EMPTY);
    }

    public MeetConfig(Integer fullHeartMsgNumber, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fullHeartMsgNumber = fullHeartMsgNumber;
    }

    @Override
    public MeetConfig.Builder newBuilder() {
        MeetConfig.Builder builder = new MeetConfig.Builder();
        builder.fullHeartMsgNumber = this.fullHeartMsgNumber;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof MeetConfig)) {
            return false;
        } else {
            MeetConfig o = (MeetConfig)other;
            return !this.unknownFields().equals(o.unknownFields())?false:Internal.equals(this.fullHeartMsgNumber, o.fullHeartMsgNumber);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            // A null count adds 0, and the result is cached in the inherited hashCode field; a
            // computed 0 is worked out again on each call.
            result = this.unknownFields().hashCode() * 37 + (this.fullHeartMsgNumber != null?this.fullHeartMsgNumber.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.fullHeartMsgNumber != null) {
            builder.append(", fullHeartMsgNumber=");
            builder.append(this.fullHeartMsgNumber);
        }

        // Removes the leading comma and space of the first field, or yields MeetConfig{} when the
        // count is null.
        return builder.replace(0, 2, "MeetConfig{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MeetConfig, MeetConfig.Builder> {
        public Integer fullHeartMsgNumber;

        @Override
        public MeetConfig build() {
            return new MeetConfig(this.fullHeartMsgNumber, this.buildUnknownFields());
        }

        public MeetConfig.Builder fullHeartMsgNumber(Integer fullHeartMsgNumber) {
            this.fullHeartMsgNumber = fullHeartMsgNumber;
            return this;
        }
    }

    private static final class ProtoAdapter_MeetConfig extends ProtoAdapter<MeetConfig> {
        public ProtoAdapter_MeetConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, MeetConfig.class);
        }

        @Override
        public MeetConfig decode(ProtoReader reader) throws IOException {
            MeetConfig.Builder builder = new MeetConfig.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // Reads tags until nextTag returns -1 at the end of this message; if tag 1
                // repeats, the last value is kept.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                    case 1:
                        // UINT32 reads the varint into an int, so counts above 2147483647 appear
                        // as negative Integers, for example 4294967295 as -1.
                        builder.fullHeartMsgNumber(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Other tags are decoded by their wire encoding and kept as unknown
                        // fields, so re-encoding preserves them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        @Override
        public void encode(ProtoWriter writer, MeetConfig value) throws IOException {
            // A null count writes nothing; a count of 150 writes the key byte 0x08 and then the
            // varint bytes 0x96 0x01.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.fullHeartMsgNumber);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(MeetConfig value) {
            // Matches encode: for 150 this gives 1 + 2 = 3 bytes plus the unknown bytes' length,
            // and an unsigned value held as -1 takes 1 + 5 = 6.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.fullHeartMsgNumber) + value.unknownFields().size();
        }

        @Override
        public MeetConfig redact(MeetConfig value) {
            // Keeps the count and drops only the unknown fields.
            MeetConfig.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
