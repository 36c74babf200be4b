/*
 * Immutable protobuf message with an optional int32 at tag 1 and an optional string at tag 2. The
 * nested Builder collects values, and the private adapter in ADAPTER turns messages into wire
 * bytes and back. Decoding fills a Builder field by field and keeps unrecognized tags as
 * unknown-field bytes. Encoding writes them back after the two known fields, so a
 * decode-then-encode round trip preserves tags this class does not model. CREATOR reuses the same
 * adapter for Parcel transfer.
 */
package norriza;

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
public final class MetaSdkInfo extends AndroidMessage<MetaSdkInfo, MetaSdkInfo.Builder> {
    public static final ProtoAdapter<MetaSdkInfo> ADAPTER = new ProtoAdapter_MetaSdkInfo();
    /**
     * Must stay below ADAPTER: static fields initialize in textual order, so declaring CREATOR
     * first would hand newCreator a null adapter.
     */
    public static final Parcelable.Creator<MetaSdkInfo> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * The DEFAULT_ constants are not applied by the constructors, the builder or the decoder; an
     * absent field stays null, so readers must substitute a default themselves.
     */
    public static final String DEFAULT_SDKVERSION = "";
    public static final Integer DEFAULT_SDK = 0;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer sdk;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String sdkVersion;

    public MetaSdkInfo(Integer sdk, String sdkVersion) {
        this(sdk, sdkVersion, ByteString.EMPTY);
    }

    public MetaSdkInfo(Integer sdk, String sdkVersion, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sdk = sdk;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sdk = sdk;
        builder.sdkVersion = sdkVersion;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MetaSdkInfo)) return false;
        MetaSdkInfo o = (MetaSdkInfo) other;
        // Unknown-field bytes take part in equality, so two messages with the same sdk and
        // sdkVersion but different preserved extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(sdk, o.sdk)
                && Internal.equals(sdkVersion, o.sdkVersion);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // value that genuinely hashes to 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (sdk != null ? sdk.hashCode() : 0);
            result = result * 37 + (sdkVersion != null ? sdkVersion.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (sdk != null) builder.append(", sdk=").append(sdk);
        if (sdkVersion != null) builder.append(", sdkVersion=").append(sdkVersion);
        // Each present field adds a ", " prefix, and replacing the first two characters turns the
        // leading one into the class name: sdk=5 alone gives "MetaSdkInfo{sdk=5}". With both
        // fields null, replace clamps its end index to the empty length and yields
        // "MetaSdkInfo{}".
        return builder.replace(0, 2, "MetaSdkInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MetaSdkInfo, Builder> {
        public Integer sdk;
        public String sdkVersion;

        public Builder() {
        }

        public Builder sdk(Integer sdk) {
            this.sdk = sdk;
            return this;
        }

        public Builder sdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        @Override
        public MetaSdkInfo build() {
            return new MetaSdkInfo(sdk, sdkVersion, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MetaSdkInfo extends ProtoAdapter<MetaSdkInfo> {
        public ProtoAdapter_MetaSdkInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, MetaSdkInfo.class);
        }

        @Override
        public int encodedSize(MetaSdkInfo value) {
            // Null fields contribute zero bytes. With sdk=5 and sdkVersion "1.0", tag 1 takes 2
            // bytes (key 8, varint 5) and tag 2 takes 5 (key 18, length 3, three UTF-8 bytes).
            // That makes 7 bytes, plus any unknown-field bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.sdk)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.sdkVersion)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MetaSdkInfo value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sdk);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdkVersion);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MetaSdkInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.sdk(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.sdkVersion(ProtoAdapter.STRING.decode(reader));
                        break;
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
        public MetaSdkInfo redact(MetaSdkInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
