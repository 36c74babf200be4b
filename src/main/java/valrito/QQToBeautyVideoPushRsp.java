/*
 * A Wire protobuf message that declares no fields. Decoding stores every field it reads as an
 * unknown field, and encoding writes those bytes back as they were. Equality and the hash code
 * depend only on those bytes, and the hash is cached after the first call.
 */
package valrito;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class QQToBeautyVideoPushRsp extends AndroidMessage<QQToBeautyVideoPushRsp, QQToBeautyVideoPushRsp.Builder> {
    public static final ProtoAdapter<QQToBeautyVideoPushRsp> ADAPTER = new ProtoAdapter_QQToBeautyVideoPushRsp();
    public static final Creator<QQToBeautyVideoPushRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;

    private static final class ProtoAdapter_QQToBeautyVideoPushRsp extends ProtoAdapter<QQToBeautyVideoPushRsp> {
        public ProtoAdapter_QQToBeautyVideoPushRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, QQToBeautyVideoPushRsp.class);
        }

        public int encodedSize(QQToBeautyVideoPushRsp value) {
            // With no declared fields, the encoded size is simply the length of the stored
            // unknown-field bytes.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, QQToBeautyVideoPushRsp value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public QQToBeautyVideoPushRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // Every tag is unrecognised here, so each field's wire type is checked and its
                // value is stored raw. Tag -1 ends the message: endMessage receives the token and
                // the builder is built.
                if (tag != -1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Redaction drops every unknown field, and since there are no other fields, the result is
         * an empty message.
         */
        public QQToBeautyVideoPushRsp redact(QQToBeautyVideoPushRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<QQToBeautyVideoPushRsp, Builder> {
        public QQToBeautyVideoPushRsp build() {
            return new QQToBeautyVideoPushRsp(super.buildUnknownFields());
        }
    }

    public QQToBeautyVideoPushRsp() {
        this(ByteString.EMPTY);
    }

    public QQToBeautyVideoPushRsp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        // Any two instances with the same unknown-field bytes are equal; there is no identity
        // shortcut, but instanceof already rejects null.
        return other instanceof QQToBeautyVideoPushRsp
                && unknownFields().equals(((QQToBeautyVideoPushRsp) other).unknownFields());
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // A hash that computes to zero is not cached; it is recomputed on each call.
        result = unknownFields().hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The StringBuilder is empty, so replace shortens its end to length 0. The result is
        // always "QQToBeautyVideoPushRsp{}", whatever unknown fields the message holds.
        return builder.replace(0, 2, "QQToBeautyVideoPushRsp{").append('}').toString();
    }
}
