/*
 * Defines an immutable Wire protobuf message with a single optional string gid at tag 1. Instances
 * are created by the Builder or by the nested adapter's decode. The same ADAPTER encodes them,
 * measures their size and backs the Android Parcel CREATOR, and unrecognised tags pass through
 * unchanged.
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
public final class JoinGroupReq extends AndroidMessage<JoinGroupReq, JoinGroupReq.Builder> {
    public static final ProtoAdapter<JoinGroupReq> ADAPTER = new ProtoAdapter_JoinGroupReq();

    public static final Parcelable.Creator<JoinGroupReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The constructor and builder do not apply this. A message built without gid holds null, and
     * encode then writes no tag 1.
     */
    public static final String DEFAULT_GID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String gid;

    public JoinGroupReq(String gid) {
        this(gid, ByteString.EMPTY);
    }

    public JoinGroupReq(String gid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stored as given, null included, with no length or content check.
        this.gid = gid;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof JoinGroupReq)) return false;
        JoinGroupReq o = (JoinGroupReq)obj;
        // Equality includes retained unknown fields as well as gid.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(gid, o.gid);
    }

    @Override
    public int hashCode() {
        // Caches the result in the inherited hashCode field, treating 0 as not yet computed, so a
        // hash equal to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (gid != null ? gid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (gid != null) builder.append(", gid=").append(gid);
        // For gid g1 the builder holds ", gid=g1", and the result is "JoinGroupReq{gid=g1}". With
        // a null gid it is "JoinGroupReq{}".
        return builder.replace(0, 2, "JoinGroupReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gid = gid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<JoinGroupReq, Builder> {
        public String gid;

        public Builder() {
        }

        public Builder gid(String gid) {
            this.gid = gid;
            return this;
        }

        @Override
        public JoinGroupReq build() {
            return new JoinGroupReq(gid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_JoinGroupReq extends ProtoAdapter<JoinGroupReq> {
        public ProtoAdapter_JoinGroupReq() {
            super(FieldEncoding.LENGTH_DELIMITED, JoinGroupReq.class);
        }

        @Override
        public JoinGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1. A repeated tag 1 overwrites gid, so the last value
            // wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.gid(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Other tags are kept as unknown fields, so re-encoding preserves them byte
                    // for byte.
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
        public void encode(ProtoWriter writer, JoinGroupReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gid);
            // Unknown fields are appended after tag 1.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(JoinGroupReq value) {
            // Has to equal the byte count encode produces, since it sizes this message's length
            // prefix when nested.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.gid)
                    + value.unknownFields().size();
        }

        @Override
        public JoinGroupReq redact(JoinGroupReq value) {
            // Only unknown fields are removed; gid passes through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
