/*
 * Defines a Wire protobuf request message carrying a single string group id in tag 1. Instances
 * are immutable and are built through Builder. The nested adapter decodes bytes into a Builder,
 * keeps unrecognized tags as unknown fields, and writes them back after gid on encode. equals and
 * hashCode cover gid and the unknown fields, and hashCode caches its result in the inherited
 * field.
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
public final class QuitGroupReq extends AndroidMessage<QuitGroupReq, QuitGroupReq.Builder> {
    /**
     * Declared default only; neither constructor nor the Builder substitutes it, so an unset gid
     * stays null.
     */
    public static final String DEFAULT_GID = "";
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<QuitGroupReq> ADAPTER = new ProtoAdapter_QuitGroupReq();
    public static final Parcelable.Creator<QuitGroupReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String gid;

    public QuitGroupReq(String gid) {
        this(gid, ByteString.EMPTY);
    }

    public QuitGroupReq(String gid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gid = gid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gid = this.gid;
        // Carries unknown fields into the builder so a rebuilt copy re-encodes them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof QuitGroupReq)) {
            return false;
        }
        QuitGroupReq o = (QuitGroupReq) other;
        // Equal only when unknown fields and gid both match; a null gid equals only another null
        // gid.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.gid, o.gid)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Zero marks a hash not yet computed; a computed zero is just recomputed on the next call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        String gid = this.gid;
        int base = unknownFields().hashCode() * 37;
        int i = 0;
        if (gid != null) {
            i = gid.hashCode();
        }
        // The result is the unknown-field hash times 37 plus gid's hash, or plus 0 when gid is
        // null.
        int computed = base + i;
        this.hashCode = computed;
        return computed;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.gid != null) {
            builder.append(", gid=");
            builder.append(this.gid);
        }
        // Replaces the leading ", " of the first part with the class name; gid "g1" gives
        // QuitGroupReq{gid=g1}, and a null gid gives QuitGroupReq{}.
        return builder.replace(0, 2, "QuitGroupReq{").append('}').toString();
    }

    private static final class ProtoAdapter_QuitGroupReq extends ProtoAdapter<QuitGroupReq> {
        public ProtoAdapter_QuitGroupReq() {
            super(FieldEncoding.LENGTH_DELIMITED, QuitGroupReq.class);
        }

        @Override
        public QuitGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.gid(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, QuitGroupReq value) throws IOException {
            // A null gid is not written; unknown-field bytes follow the known field.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(QuitGroupReq value) {
            // Must equal the byte count encode produces, because it serves as the length prefix
            // when nested.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.gid) + value.unknownFields().size();
        }

        @Override
        public QuitGroupReq redact(QuitGroupReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<QuitGroupReq, Builder> {
        public String gid;

        public Builder gid(String gid) {
            this.gid = gid;
            return this;
        }

        @Override
        public QuitGroupReq build() {
            // Builds an immutable request from the collected gid and unknown fields; an unset gid
            // stays null.
            return new QuitGroupReq(this.gid, super.buildUnknownFields());
        }
    }
}
