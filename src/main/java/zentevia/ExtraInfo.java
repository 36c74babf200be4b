/*
 * Wire protobuf message that declares no fields of its own: every tag it decodes is kept as an
 * unknown field and written back verbatim on encode. Equality and hashing compare only those
 * retained bytes, and the adapter also backs the Parcelable CREATOR.
 */
package zentevia;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class ExtraInfo extends AndroidMessage<ExtraInfo, ExtraInfo.Builder> {
    public static final ProtoAdapter<ExtraInfo> ADAPTER = new ProtoAdapter_ExtraInfo();

    public static final Parcelable.Creator<ExtraInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Builds an instance with no unknown bytes, which encodes to zero bytes.
     */
    public ExtraInfo() {
        this(ByteString.EMPTY);
    }

    public ExtraInfo(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal exactly when their unknown-field bytes match, and hashCode below
        // delegates to the same bytes so equal instances hash alike.
        return other instanceof ExtraInfo
                && unknownFields().equals(((ExtraInfo) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is ever appended, so the replace only inserts the name, giving "ExtraInfo{}"
        // however many bytes are carried.
        return builder.replace(0, 2, "ExtraInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ExtraInfo, Builder> {
        public Builder() {
        }

        @Override
        public ExtraInfo build() {
            return new ExtraInfo(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ExtraInfo extends ProtoAdapter<ExtraInfo> {
        public ProtoAdapter_ExtraInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ExtraInfo.class);
        }

        @Override
        public int encodedSize(ExtraInfo value) {
            // The encoded size is just the raw unknown byte count; 5 retained bytes encode to
            // exactly 5 bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ExtraInfo value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ExtraInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // With only a default branch, every tag is consumed through the raw adapter
                    // for its wire type and kept as an unknown field.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ExtraInfo redact(ExtraInfo value) {
            Builder builder = value.newBuilder();
            // Having no declared fields, the redacted copy ends up empty once unknown bytes are
            // cleared.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
