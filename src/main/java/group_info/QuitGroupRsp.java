/*
 * Defines a Wire protobuf response message whose only field is an int32 named placeholder in tag
 * 1. Builder collects the value and any unknown fields. The nested adapter reads tags until the
 * end marker, closes the message and then builds the instance. encode writes placeholder followed
 * by any unknown-field bytes. equals and hashCode include the unknown fields, and hashCode caches
 * its result in the inherited field.
 */
package group_info;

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
public final class QuitGroupRsp extends AndroidMessage<QuitGroupRsp, QuitGroupRsp.Builder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<QuitGroupRsp> ADAPTER = new ProtoAdapter_QuitGroupRsp();
    public static final Parcelable.Creator<QuitGroupRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Declared default only; neither constructor nor the Builder applies it, so an unset
     * placeholder stays null.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer placeholder;

    public QuitGroupRsp(Integer placeholder) {
        this(placeholder, ByteString.EMPTY);
    }

    public QuitGroupRsp(Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = this.placeholder;
        // Copies unknown fields so a message rebuilt from this builder still carries tags this
        // class does not recognize.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof QuitGroupRsp)) {
            return false;
        }
        QuitGroupRsp o = (QuitGroupRsp) other;
        // Equal only when unknown fields and placeholder both match; through Internal.equals a
        // null placeholder equals only another null.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.placeholder, o.placeholder)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A stored 0 means not computed yet; a computed 0 is simply recomputed on later calls.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Unknown-field hash times 37 plus placeholder's value; for example unknown-field hash u
        // and placeholder 7 give u*37 + 7, and a null placeholder adds 0.
        int computed = (unknownFields().hashCode() * 37) + (this.placeholder != null ? this.placeholder.hashCode() : 0);
        this.hashCode = computed;
        return computed;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.placeholder != null) {
            builder.append(", placeholder=");
            builder.append(this.placeholder);
        }
        // Swaps the leading ", " for the class name; placeholder 7 gives
        // QuitGroupRsp{placeholder=7}, and a null placeholder gives QuitGroupRsp{}.
        return builder.replace(0, 2, "QuitGroupRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_QuitGroupRsp extends ProtoAdapter<QuitGroupRsp> {
        public ProtoAdapter_QuitGroupRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, QuitGroupRsp.class);
        }

        @Override
        public QuitGroupRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // A -1 tag marks the end of this message; breaking out of the loop lets endMessage
                // run with the token from beginMessage before the build.
                if (nextTag == -1) {
                    break;
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.placeholder(ProtoAdapter.INT32.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, QuitGroupRsp value) throws IOException {
            // A null placeholder is not written; unknown-field bytes follow it.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(QuitGroupRsp value) {
            // Must match the bytes encode writes, since it is used as the length prefix when the
            // message is nested.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder) + value.unknownFields().size();
        }

        @Override
        public QuitGroupRsp redact(QuitGroupRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<QuitGroupRsp, Builder> {
        public Integer placeholder;

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public QuitGroupRsp build() {
            // Builds an immutable response from the collected placeholder and unknown fields; an
            // unset placeholder stays null.
            return new QuitGroupRsp(this.placeholder, super.buildUnknownFields());
        }
    }
}
