/*
 * Holds one immutable protobuf message with a level and an integer begin and end, any of which may
 * be null when absent. Instances are made through the constructors or Builder, read and written by
 * the nested adapter, and passed through Android parcels by CREATOR, which wraps that same
 * adapter. Unrecognised tags read from the wire are kept as unknown field bytes, so a decode
 * followed by an encode still writes them.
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
public final class LevelScoreConfig extends AndroidMessage<LevelScoreConfig, LevelScoreConfig.Builder> {
    /**
     * Assigned in its initializer, which runs before the static block, so CREATOR below receives a
     * non-null adapter.
     */
    public static final ProtoAdapter<LevelScoreConfig> ADAPTER = new ProtoAdapter_LevelScoreConfig();
    public static final Parcelable.Creator<LevelScoreConfig> CREATOR;
    /**
     * The constructors and decode never apply these constants, so an absent field stays null.
     */
    public static final Integer DEFAULT_BEGIN;
    public static final Integer DEFAULT_END;
    public static final Level DEFAULT_LEVEL;
    private static final long serialVersionUID = 0L;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 2
    )
    public final Integer begin;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 3
    )
    public final Integer end;
    @WireField(
        adapter = "lannovo.Level#ADAPTER",
        tag = 1
    )
    public final Level level;

    static {
        DEFAULT_LEVEL = Level.S;
        DEFAULT_BEGIN = Integer.valueOf(0);
        // DEFAULT_END refers to the same Integer object as DEFAULT_BEGIN, so both equal 0.
        DEFAULT_END = DEFAULT_BEGIN;
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    public LevelScoreConfig(Level level, Integer begin, Integer end) {
        this(level, begin, end, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw encoded bytes of tags this class does not know; pass
     * ByteString.EMPTY when there are none.
     */
    public LevelScoreConfig(Level level, Integer begin, Integer end, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.level = level;
        this.begin = begin;
        this.end = end;
    }

    @Override
    public LevelScoreConfig.Builder newBuilder() {
        // Copies every field and the unknown bytes, so build() on an untouched builder yields a
        // message equal to this one.
        LevelScoreConfig.Builder builder = new LevelScoreConfig.Builder();
        builder.level = this.level;
        builder.begin = this.begin;
        builder.end = this.end;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof LevelScoreConfig)) {
            return false;
        } else {
            LevelScoreConfig o = (LevelScoreConfig)other;
            // Unknown bytes are compared first, so two messages with identical level, begin and
            // end still differ if one kept extra unknown fields.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.level, o.level)?false:(!Internal.equals(this.begin, o.begin)?false:Internal.equals(this.end, o.end)));
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // hash that truly works out to 0 is simply recomputed on each call.
        int result = this.hashCode;
        if(result == 0) {
            int unknownHash = this.unknownFields().hashCode() * 37;
            int levelHash;
            if(this.level != null) {
                levelHash = this.level.hashCode();
            } else {
                levelHash = 0;
            }

            // Each field is folded in with factor 37 and null counts as 0; for example begin 10
            // and end 20 add 10 * 37 + 20 = 390 to the running total.
            result = ((unknownHash + levelHash) * 37 + (this.begin != null?this.begin.hashCode():0)) * 37 + (this.end != null?this.end.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.level != null) {
            builder.append(", level=");
            builder.append(this.level);
        }

        if(this.begin != null) {
            builder.append(", begin=");
            builder.append(this.begin);
        }

        if(this.end != null) {
            builder.append(", end=");
            builder.append(this.end);
        }

        // Each present field adds a leading comma and space; replacing the first two characters
        // swaps that prefix for the class name, giving LevelScoreConfig{level=A, end=5}, and an
        // empty builder gives LevelScoreConfig{}.
        return builder.replace(0, 2, "LevelScoreConfig{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LevelScoreConfig, LevelScoreConfig.Builder> {
        public Integer begin;
        public Integer end;
        public Level level;

        public LevelScoreConfig.Builder begin(Integer begin) {
            this.begin = begin;
            return this;
        }

        @Override
        public LevelScoreConfig build() {
            return new LevelScoreConfig(this.level, this.begin, this.end, this.buildUnknownFields());
        }

        public LevelScoreConfig.Builder end(Integer end) {
            this.end = end;
            return this;
        }

        public LevelScoreConfig.Builder level(Level level) {
            this.level = level;
            return this;
        }
    }

    private static final class ProtoAdapter_LevelScoreConfig extends ProtoAdapter<LevelScoreConfig> {
        public ProtoAdapter_LevelScoreConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, LevelScoreConfig.class);
        }

        @Override
        public LevelScoreConfig decode(ProtoReader reader) throws IOException {
            LevelScoreConfig.Builder builder = new LevelScoreConfig.Builder();
            // The token from beginMessage must be handed to endMessage after the last tag, so the
            // reader leaves this nested message at its own boundary.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // A tag seen more than once overwrites the earlier value through the setter, so
                // the last occurrence wins.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                    case 1:
                        try {
                            builder.level(Level.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            // an unknown enum value is kept as an unknown field
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    case 2:
                        builder.begin(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.end(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Tags other than 1 to 3 are decoded by their wire encoding and stored
                        // raw, so re-encoding writes them back out.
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
        public void encode(ProtoWriter writer, LevelScoreConfig value) throws IOException {
            // encodeWithTag skips null values, so only present fields reach the output, and the
            // unknown bytes are written last.
            Level.ADAPTER.encodeWithTag(writer, 1, value.level);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.begin);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.end);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(LevelScoreConfig value) {
            // Must add up the same pieces encode writes; for example level A, begin 300 and no end
            // come to (1 + 1) + (1 + 2) = 5 bytes.
            return Level.ADAPTER.encodedSizeWithTag(1, value.level) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.begin) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.end) + value.unknownFields().size();
        }

        @Override
        public LevelScoreConfig redact(LevelScoreConfig value) {
            // Only the unknown fields are dropped; level, begin and end are kept as they are.
            LevelScoreConfig.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
