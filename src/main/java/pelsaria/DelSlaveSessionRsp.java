/*
 * Holds a response made of an optional 32-bit integer at tag 1 and a repeated list of session id
 * strings at tag 2, converted to and from protobuf bytes by Wire. The Builder gathers values and
 * build creates an immutable message, while newBuilder copies them back into a builder for
 * changes. ADAPTER handles sizing, encoding and decoding, and CREATOR uses it to pass the message
 * through Android Parcels. Tags the adapter does not recognise are kept in unknownFields and
 * written after the known fields on encode.
 */
package pelsaria;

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
public final class DelSlaveSessionRsp extends AndroidMessage<DelSlaveSessionRsp, DelSlaveSessionRsp.Builder> {
    public static final ProtoAdapter<DelSlaveSessionRsp> ADAPTER = new ProtoAdapter_DelSlaveSessionRsp();

    public static final Parcelable.Creator<DelSlaveSessionRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Not substituted by the constructors or build, so a placeholder that is never set stays null
     * and is not encoded.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> sessionIdList;

    public DelSlaveSessionRsp(Integer placeholder, List<String> sessionIdList) {
        this(placeholder, sessionIdList, ByteString.EMPTY);
    }

    public DelSlaveSessionRsp(Integer placeholder, List<String> sessionIdList,
                              ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        // An immutable copy keeps this message fixed even if the list passed in is changed later.
        this.sessionIdList = Internal.immutableCopyOf("sessionIdList", sessionIdList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        // Gives the builder its own mutable list, so edits through it leave this message as it
        // was.
        builder.sessionIdList = Internal.copyOf("sessionIdList", sessionIdList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DelSlaveSessionRsp)) {
            return false;
        }
        DelSlaveSessionRsp o = (DelSlaveSessionRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(placeholder, o.placeholder)
                && sessionIdList.equals(o.sessionIdList);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // with unknown-field hash h, placeholder 2 and list hash L it is (h*37+2)*37+L.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            result = result * 37 + sessionIdList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (placeholder != null) {
            builder.append(", placeholder=");
            builder.append(placeholder);
        }
        if (!sessionIdList.isEmpty()) {
            builder.append(", sessionIdList=");
            builder.append(sessionIdList);
        }
        // Present fields each add a piece that starts with ", ", and replace swaps those two
        // characters for the type name: placeholder 1 and ids [a] give
        // DelSlaveSessionRsp{placeholder=1, sessionIdList=[a]}.
        return builder.replace(0, 2, "DelSlaveSessionRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_DelSlaveSessionRsp extends ProtoAdapter<DelSlaveSessionRsp> {
        public ProtoAdapter_DelSlaveSessionRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DelSlaveSessionRsp.class);
        }

        @Override
        public int encodedSize(DelSlaveSessionRsp value) {
            // This sum must match what encode writes: a null placeholder and an empty list both
            // contribute zero bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.sessionIdList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DelSlaveSessionRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.sessionIdList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DelSlaveSessionRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be returned to endMessage once nextTag gives -1 at
            // the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.placeholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 entry appends one string in wire order, so a repeated id
                        // appears twice in the list.
                        builder.sessionIdList.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Other tags are decoded with the raw adapter for their wire type and kept, so
                    // re-encoding writes them back.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DelSlaveSessionRsp redact(DelSlaveSessionRsp value) {
            // No field is marked for redaction, so only the unknown fields are stripped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DelSlaveSessionRsp, Builder> {
        public Integer placeholder;

        public List<String> sessionIdList;

        public Builder() {
            // Starts with an empty mutable list so decode can append at once.
            sessionIdList = Internal.newMutableList();
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder sessionIdList(List<String> sessionIdList) {
            // Rejects a list holding a null entry; the list itself is stored as given until build
            // makes the immutable copy.
            Internal.checkElementsNotNull(sessionIdList);
            this.sessionIdList = sessionIdList;
            return this;
        }

        @Override
        public DelSlaveSessionRsp build() {
            return new DelSlaveSessionRsp(placeholder, sessionIdList, super.buildUnknownFields());
        }
    }
}
