/*
 * Holds an ordered, possibly empty list of LevelScoreConfig entries as one protobuf message, with
 * each entry encoded as its own tag 1 field. Decoding appends entries to the builder's mutable
 * list in the order they arrive, and build() hands that list to the message constructor through
 * Internal.immutableCopyOf. The nested adapter writes every entry back under tag 1, and redaction
 * strips unknown fields both from this message and from each entry.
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
import java.util.List;

import okio.ByteString;
public final class UserLevelConfig extends AndroidMessage<UserLevelConfig, UserLevelConfig.Builder> {
    public static final ProtoAdapter<UserLevelConfig> ADAPTER;
    public static final Parcelable.Creator<UserLevelConfig> CREATOR;
    private static final long serialVersionUID = 0L;
    @WireField(
        adapter = "lannovo.LevelScoreConfig#ADAPTER",
        label = WireField.Label.REPEATED,
        tag = 1
    )
    public final List<LevelScoreConfig> levelScoreConfig;

    static {
        // ADAPTER must exist before CREATOR is built from it, so the order of these two lines
        // matters.
        ADAPTER = new ProtoAdapter_UserLevelConfig();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    public UserLevelConfig(List<LevelScoreConfig> levelScoreConfig) {
        this(levelScoreConfig, ByteString.EMPTY);
    }

    public UserLevelConfig(List<LevelScoreConfig> levelScoreConfig, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.levelScoreConfig = Internal.immutableCopyOf("levelScoreConfig", levelScoreConfig);
    }

    @Override
    public UserLevelConfig.Builder newBuilder() {
        UserLevelConfig.Builder builder = new UserLevelConfig.Builder();
        builder.levelScoreConfig = Internal.copyOf("levelScoreConfig", this.levelScoreConfig);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof UserLevelConfig)) {
            return false;
        } else {
            UserLevelConfig o = (UserLevelConfig)other;
            // Lists compare element by element in order, so the same entries in a different order
            // make the messages unequal.
            return !this.unknownFields().equals(o.unknownFields())?false:this.levelScoreConfig.equals(o.levelScoreConfig);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            // The list's hash folds in each entry's own hash; the total is cached, with 0 meaning
            // not yet computed.
            result = this.unknownFields().hashCode() * 37 + this.levelScoreConfig.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, so a message with no entries prints as UserLevelConfig{}.
        if(!this.levelScoreConfig.isEmpty()) {
            builder.append(", levelScoreConfig=");
            builder.append(this.levelScoreConfig);
        }

        return builder.replace(0, 2, "UserLevelConfig{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UserLevelConfig, UserLevelConfig.Builder> {
        /**
         * Starts as an empty mutable list, so decode can append entries without a setter call.
         */
        public List<LevelScoreConfig> levelScoreConfig = Internal.newMutableList();

        @Override
        public UserLevelConfig build() {
            return new UserLevelConfig(this.levelScoreConfig, this.buildUnknownFields());
        }

        public UserLevelConfig.Builder levelScoreConfig(List<LevelScoreConfig> levelScoreConfig) {
            // Rejects a list holding a null element before storing it.
            Internal.checkElementsNotNull(levelScoreConfig);
            // The list is stored by reference, not copied, so the caller's list and this builder
            // share changes until build().
            this.levelScoreConfig = levelScoreConfig;
            return this;
        }
    }

    private static final class ProtoAdapter_UserLevelConfig extends ProtoAdapter<UserLevelConfig> {
        public ProtoAdapter_UserLevelConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, UserLevelConfig.class);
        }

        @Override
        public UserLevelConfig decode(ProtoReader reader) throws IOException {
            UserLevelConfig.Builder builder = new UserLevelConfig.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                    case 1:
                        // Each tag 1 occurrence decodes one complete entry and appends it, so two
                        // tag 1 fields give a list of two in wire order.
                        builder.levelScoreConfig.add(LevelScoreConfig.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Other tags are kept as raw unknown bytes for re-encoding.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        @Override
        public void encode(ProtoWriter writer, UserLevelConfig value) throws IOException {
            // asRepeated writes one length-prefixed tag 1 field per entry, and an empty list
            // writes nothing.
            LevelScoreConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.levelScoreConfig);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(UserLevelConfig value) {
            // Sums the key, length prefix and body of every entry; for two entries of 5 bytes each
            // this is 2 * (1 + 1 + 5) = 14 bytes before unknown fields.
            return LevelScoreConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.levelScoreConfig) + value.unknownFields().size();
        }

        @Override
        public UserLevelConfig redact(UserLevelConfig value) {
            UserLevelConfig.Builder builder = value.newBuilder();
            // Replaces each entry in the builder's list with its redacted form, which drops that
            // entry's unknown fields.
            Internal.redactElements(builder.levelScoreConfig, LevelScoreConfig.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
