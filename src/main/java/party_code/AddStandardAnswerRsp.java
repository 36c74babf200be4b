/*
 * Holds an empty response that declares no fields and carries only unknown bytes, which it keeps
 * and writes back unchanged. Decoding stores every tag it meets as an unknown field, and encoding
 * writes those bytes back verbatim. Redacting drops them, leaving a message that encodes to zero
 * bytes. CREATOR parcels through the same adapter.
 */
package party_code;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class AddStandardAnswerRsp extends AndroidMessage<AddStandardAnswerRsp, AddStandardAnswerRsp.Builder> {
    public static final ProtoAdapter<AddStandardAnswerRsp> ADAPTER;
    public static final Parcelable.Creator<AddStandardAnswerRsp> CREATOR;
    private static final long serialVersionUID = 0;

    public AddStandardAnswerRsp() {
        this(ByteString.EMPTY);
    }

    /**
     * The given bytes are the whole content. ByteString.EMPTY, used by the no-argument
     * constructor, gives a message that encodes to nothing.
     */
    public AddStandardAnswerRsp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public AddStandardAnswerRsp.Builder newBuilder() {
        AddStandardAnswerRsp.Builder builder = new AddStandardAnswerRsp.Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        // Any two instances with the same unknown bytes are equal.
        return other instanceof AddStandardAnswerRsp
                && unknownFields().equals(((AddStandardAnswerRsp) other).unknownFields());
    }

    public int hashCode() {
        // Unlike messages with fields, this is not cached. It is taken from the unknown bytes on
        // each call.
        return this.unknownFields().hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty and replace clamps its end to the length, so this always returns
        // AddStandardAnswerRsp{}.
        return builder.replace(0, 2, "AddStandardAnswerRsp{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_AddStandardAnswerRsp();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    private static final class ProtoAdapter_AddStandardAnswerRsp extends ProtoAdapter<AddStandardAnswerRsp> {
        public ProtoAdapter_AddStandardAnswerRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, AddStandardAnswerRsp.class);
        }

        public int encodedSize(AddStandardAnswerRsp value) {
            // The encoded size is just the preserved unknown bytes.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AddStandardAnswerRsp value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public AddStandardAnswerRsp decode(ProtoReader reader) throws IOException {
            AddStandardAnswerRsp.Builder builder = new AddStandardAnswerRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    // No tag is declared, so every field read is kept as unknown data under its
                    // wire type.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public AddStandardAnswerRsp redact(AddStandardAnswerRsp value) {
            AddStandardAnswerRsp.Builder builder = value.newBuilder();
            // Clearing the unknown bytes removes all content, so the redacted message is empty.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<AddStandardAnswerRsp, Builder> {
        public Builder() {
        }

        public AddStandardAnswerRsp build() {
            // The only state passed on is the unknown bytes gathered in the builder.
            return new AddStandardAnswerRsp(super.buildUnknownFields());
        }
    }
}
