/*
 * Holds two string fields, originUrl and thrumbUrl, as an immutable Wire protobuf message under
 * tags 1 and 2. ADAPTER decodes bytes into a Builder and builds a Pic. It also encodes both
 * strings followed by any unknown fields, and computes the encoded size. newBuilder and
 * Builder.build move values between the message and its builder, and CREATOR uses the same adapter
 * to pass instances through Android Parcels.
 */
package chat_room;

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
public final class Pic extends AndroidMessage<Pic, Pic.Builder> {
    public static final ProtoAdapter<Pic> ADAPTER = new ProtoAdapter_Pic();

    public static final Parcelable.Creator<Pic> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Neither default is applied by the constructors or decode, so a field missing from the input
     * stays null.
     */
    public static final String DEFAULT_ORIGINURL = "";
    public static final String DEFAULT_THRUMBURL = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String originUrl;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String thrumbUrl;

    public Pic(String originUrl, String thrumbUrl) {
        this(originUrl, thrumbUrl, ByteString.EMPTY);
    }

    /**
     * Both strings are stored as given, null included, and the unknown bytes are kept for
     * re-encoding.
     */
    public Pic(String originUrl, String thrumbUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.originUrl = originUrl;
        this.thrumbUrl = thrumbUrl;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.originUrl = originUrl;
        builder.thrumbUrl = thrumbUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Pic)) return false;
        Pic o = (Pic) other;
        // Unknown fields count toward equality, and two null strings compare equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(originUrl, o.originUrl)
                && Internal.equals(thrumbUrl, o.thrumbUrl);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null string counts as 0. With both strings null, the hash is the unknown fields'
            // hash multiplied by 37 twice.
            result = result * 37 + (originUrl != null ? originUrl.hashCode() : 0);
            result = result * 37 + (thrumbUrl != null ? thrumbUrl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (originUrl != null) builder.append(", originUrl=").append(originUrl);
        if (thrumbUrl != null) builder.append(", thrumbUrl=").append(thrumbUrl);
        // Drops the leading ", " of the first part, so a Pic with only originUrl set to a prints
        // as Pic{originUrl=a}.
        return builder.replace(0, 2, "Pic{").append('}').toString();
    }

    private static final class ProtoAdapter_Pic extends ProtoAdapter<Pic> {
        public ProtoAdapter_Pic() {
            super(FieldEncoding.LENGTH_DELIMITED, Pic.class);
        }

        @Override
        public Pic decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            // Reads until the message's bytes end. A repeated tag overwrites the earlier string,
            // so the last one wins.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.originUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.thrumbUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any tag except 1 and 2 is kept as an unknown field with its wire type,
                        // so it is written back by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, Pic value) throws IOException {
            // Writes tag 1 and then tag 2, skipping any null string, and puts the unknown bytes
            // last.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.originUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.thrumbUrl);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(Pic value) {
            // Must count the same fields as encode, because a Pic nested in another message is
            // prefixed with this length.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.originUrl) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.thrumbUrl) + value.unknownFields().size();
        }

        @Override
        public Pic redact(Pic value) {
            // Neither string field is marked for redaction, so redacting only strips the unknown
            // fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<Pic, Builder> {
        public String originUrl;

        public String thrumbUrl;

        public Builder() {
        }

        public Builder originUrl(String originUrl) {
            this.originUrl = originUrl;
            return this;
        }

        public Builder thrumbUrl(String thrumbUrl) {
            this.thrumbUrl = thrumbUrl;
            return this;
        }

        @Override
        public Pic build() {
            // Carries the collected unknown fields into the new immutable Pic.
            return new Pic(originUrl, thrumbUrl, super.buildUnknownFields());
        }
    }
}
