/*
 * An immutable Wire protobuf message with three optional fields: an opaque byte body (tag 1),
 * toUid (tag 2) and a CmdType cmd (tag 3). The nested adapter writes the fields in tag order and
 * then the unknown-field bytes. When reading, it loops over tags into a Builder and calls build()
 * at the end. Unrecognised tags, and cmd numbers with no CmdType constant, become unknown fields,
 * so a decode and re-encode keeps them. The hash code is cached after it is first computed.
 */
package valrito;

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
public final class QQToBeautyVideoPushReq extends AndroidMessage<QQToBeautyVideoPushReq, QQToBeautyVideoPushReq.Builder> {
    public static final ProtoAdapter<QQToBeautyVideoPushReq> ADAPTER = new ProtoAdapter_QQToBeautyVideoPushReq();
    public static final Creator<QQToBeautyVideoPushReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * These defaults are not filled in by build or decode; a field missing from the wire stays
     * null.
     */
    public static final ByteString DEFAULT_BODY = ByteString.EMPTY;
    public static final Long DEFAULT_TOUID = 0L;
    public static final CmdType DEFAULT_CMD = CmdType.CmdUnknown;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString body;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long toUid;
    @WireField(tag = 3, adapter = "valrito.CmdType#ADAPTER")
    public final CmdType cmd;

    private static final class ProtoAdapter_QQToBeautyVideoPushReq extends ProtoAdapter<QQToBeautyVideoPushReq> {
        public ProtoAdapter_QQToBeautyVideoPushReq() {
            super(FieldEncoding.LENGTH_DELIMITED, QQToBeautyVideoPushReq.class);
        }

        public int encodedSize(QQToBeautyVideoPushReq value) {
            // Must match encode exactly. Null fields add zero, and the unknown fields add their
            // raw byte length.
            return (ProtoAdapter.BYTES.encodedSizeWithTag(1, value.body) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.toUid)) + CmdType.ADAPTER.encodedSizeWithTag(3, value.cmd) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, QQToBeautyVideoPushReq value) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.body);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.toUid);
            CmdType.ADAPTER.encodeWithTag(writer, 3, value.cmd);
            // The raw unknown-field bytes go last, after the three known fields.
            writer.writeBytes(value.unknownFields());
        }

        public QQToBeautyVideoPushReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once tag -1 ends the loop.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.body(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 2:
                        builder.toUid(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        try {
                            builder.cmd(CmdType.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    default:
                        // The field's wire type is read first so that the matching raw adapter
                        // consumes exactly this field's bytes.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public QQToBeautyVideoPushReq redact(QQToBeautyVideoPushReq value) {
            // Redaction keeps body, toUid and cmd and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<QQToBeautyVideoPushReq, Builder> {
        public ByteString body;
        public CmdType cmd;
        public Long toUid;

        public Builder body(ByteString body) {
            this.body = body;
            return this;
        }

        public Builder cmd(CmdType cmd) {
            this.cmd = cmd;
            return this;
        }

        public Builder toUid(Long toUid) {
            this.toUid = toUid;
            return this;
        }

        public QQToBeautyVideoPushReq build() {
            // The accumulated unknown fields go into the new message along with the three known
            // fields.
            return new QQToBeautyVideoPushReq(this.body, this.toUid, this.cmd, super.buildUnknownFields());
        }
    }

    public QQToBeautyVideoPushReq(ByteString body, Long toUid, CmdType cmd) {
        this(body, toUid, cmd, ByteString.EMPTY);
    }

    /**
     * Stores the references as given, with no checks; any of the three fields may be null.
     */
    public QQToBeautyVideoPushReq(ByteString body, Long toUid, CmdType cmd, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.body = body;
        this.toUid = toUid;
        this.cmd = cmd;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.body = this.body;
        builder.toUid = this.toUid;
        builder.cmd = this.cmd;
        // Copying the unknown fields makes newBuilder().build() equal to the original message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof QQToBeautyVideoPushReq)) {
            return false;
        }
        QQToBeautyVideoPushReq o = (QQToBeautyVideoPushReq) other;
        // Equality compares the unknown fields as well as the three known fields, so identical
        // known fields alone are not enough.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.body, o.body) && Internal.equals(this.toUid, o.toUid) && Internal.equals(this.cmd, o.cmd))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A cached value of zero counts as "not yet computed", so a hash that really is zero is
        // recomputed each time.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The hash chains as ((unknown*37 + body)*37 + toUid)*37 + cmd, with 0 used for any null
        // field.
        int result2 = (unknownFields().hashCode() * 37) + (this.body != null ? this.body.hashCode() : 0);
        int i = result2 * 37;
        int hashCode = this.toUid != null ? this.toUid.hashCode() : 0;
        result2 = (i + hashCode) * 37;
        hashCode = this.cmd != null ? this.cmd.hashCode() : 0;
        result = result2 + hashCode;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.body != null) {
            builder.append(", body=").append(this.body);
        }
        if (this.toUid != null) {
            builder.append(", toUid=").append(this.toUid);
        }
        if (this.cmd != null) {
            builder.append(", cmd=").append(this.cmd);
        }
        // Each present field adds a ", " prefix, and the first two characters are replaced by
        // "QQToBeautyVideoPushReq{". If no field is set, the result is "QQToBeautyVideoPushReq{}".
        return builder.replace(0, 2, "QQToBeautyVideoPushReq{").append('}').toString();
    }
}
