/*
 * Carries three optional extras for a chat message as an immutable Wire message that can also pass
 * through an Android Parcel: a CustomDataArray, an opaque byte string and an UploadState. Values
 * come from the constructors, from Builder, or from ADAPTER.decode, and ADAPTER.encode writes them
 * back in tag order followed by any unrecognised fields kept from decoding. Every field is final,
 * so changing a value means newBuilder, set, then build.
 */
package im;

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

/**
 * 消息扩展
 */
public final class ChatMessageExtension extends
        AndroidMessage<ChatMessageExtension, ChatMessageExtension.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<ChatMessageExtension> ADAPTER = new ProtoAdapter_ChatMessageExtension();

    /**
     * CREATOR rebuilds an instance from a Parcel by decoding with ADAPTER, so the parcel carries
     * the same protobuf bytes as the wire form.
     */
    public static final Parcelable.Creator<ChatMessageExtension> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Neither build nor decode applies these defaults; a field missing from the input stays null,
     * and callers must substitute the default themselves.
     */
    public static final ByteString DEFAULT_TASKID = ByteString.EMPTY;

    public static final UploadState DEFAULT_UPLOADSTATE = UploadState.IDL;

    /**
     * 自定义消息拓展
     */
    @WireField(
            tag = 1,
            adapter = "im.CustomDataArray#ADAPTER"
    )
    public final CustomDataArray msgExtension;

    /**
     * Opaque bytes under tag 2, null when absent; a null field is skipped on encode and adds
     * nothing to the size.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString taskId;

    @WireField(
            tag = 3,
            adapter = "im.UploadState#ADAPTER"
    )
    public final UploadState uploadState;

    /**
     * For values created in code, where no unrecognised fields exist, so the unknown fields start
     * empty.
     */
    public ChatMessageExtension(CustomDataArray msgExtension, ByteString taskId,
                                UploadState uploadState) {
        this(msgExtension, taskId, uploadState, ByteString.EMPTY);
    }

    public ChatMessageExtension(CustomDataArray msgExtension, ByteString taskId,
                                UploadState uploadState, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.msgExtension = msgExtension;
        this.taskId = taskId;
        this.uploadState = uploadState;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.msgExtension = msgExtension;
        builder.taskId = taskId;
        builder.uploadState = uploadState;
        // Carrying the unknown fields over keeps tags this class does not recognise, so a decode,
        // edit, encode round trip writes them back.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ChatMessageExtension)) {
            return false;
        }
        ChatMessageExtension o = (ChatMessageExtension) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(msgExtension, o.msgExtension)
                && Internal.equals(taskId, o.taskId)
                && Internal.equals(uploadState, o.uploadState);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the field inherited from the message base, with 0 meaning not yet
        // computed; a value whose hash really is 0 is recomputed on each call, which is harmless
        // since the message is immutable.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (msgExtension != null ? msgExtension.hashCode() : 0);
            result = result * 37 + (taskId != null ? taskId.hashCode() : 0);
            result = result * 37 + (uploadState != null ? uploadState.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (msgExtension != null) builder.append(", msgExtension=").append(msgExtension);
        if (taskId != null) builder.append(", taskId=").append(taskId);
        if (uploadState != null) builder.append(", uploadState=").append(uploadState);
        // Each present field is appended with a leading ", ", and replacing the first two
        // characters swaps that separator for the class name; with no fields set the builder is
        // empty, replace clamps its end to 0 and the result is "ChatMessageExtension{}".
        return builder.replace(0, 2, "ChatMessageExtension{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ChatMessageExtension, Builder> {
        public CustomDataArray msgExtension;

        public ByteString taskId;

        public UploadState uploadState;

        public Builder() {
        }

        /**
         * 自定义消息拓展
         */
        public Builder msgExtension(CustomDataArray msgExtension) {
            this.msgExtension = msgExtension;
            return this;
        }

        public Builder taskId(ByteString taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder uploadState(UploadState uploadState) {
            this.uploadState = uploadState;
            return this;
        }

        @Override
        public ChatMessageExtension build() {
            // No field is checked here, so any of them may be null and is then left out of the
            // encoding.
            return new ChatMessageExtension(msgExtension, taskId, uploadState, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChatMessageExtension extends ProtoAdapter<ChatMessageExtension> {
        ProtoAdapter_ChatMessageExtension() {
            // LENGTH_DELIMITED means that when this message is nested in another it is written as
            // a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ChatMessageExtension.class);
        }

        @Override
        public int encodedSize(ChatMessageExtension value) {
            // Must add up exactly what encode writes, because an enclosing writer uses this number
            // as the length prefix; each null field contributes 0.
            return CustomDataArray.ADAPTER.encodedSizeWithTag(1, value.msgExtension)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.taskId)
                    + UploadState.ADAPTER.encodedSizeWithTag(3, value.uploadState)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChatMessageExtension value) throws IOException {
            CustomDataArray.ADAPTER.encodeWithTag(writer, 1, value.msgExtension);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.taskId);
            UploadState.ADAPTER.encodeWithTag(writer, 3, value.uploadState);
            // Unknown fields are stored already encoded with their own tags, so they are appended
            // as raw bytes after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChatMessageExtension decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token bounds this message's bytes inside the stream; nextTag returns -1 at that
            // bound, and endMessage must then receive the same token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // A later tag 1 replaces the earlier value rather than merging with it.
                        builder.msgExtension(CustomDataArray.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.taskId(ProtoAdapter.BYTES.decode(reader));
                        break;
                    }
                    case 3: {
                        // A number with no matching UploadState constant throws
                        // EnumConstantNotFoundException; it is kept as a varint unknown field
                        // under tag 3, so re-encoding writes it back unchanged while uploadState
                        // stays null.
                        try {
                            builder.uploadState(UploadState.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Any other tag is read raw by its wire type and kept as an unknown field
                        // instead of being dropped.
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
        public ChatMessageExtension redact(ChatMessageExtension value) {
            // Only msgExtension is redacted recursively; taskId and uploadState pass through as
            // they are, and unknown fields are cleared because their content cannot be inspected.
            Builder builder = value.newBuilder();
            if (builder.msgExtension != null) builder.msgExtension = CustomDataArray.ADAPTER.redact(builder.msgExtension);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
