/*
 * Immutable protobuf message with one map field at tag 1, from int32 keys to AudioAttri values,
 * built on the Wire runtime. ProtoAdapter_AudioInfo decodes bytes into a Builder and calls
 * build(), and encodes a message back to bytes. The Builder is the mutable stage, and build()
 * freezes its map into the message. Tags the adapter does not know are kept as raw unknown-field
 * bytes and written back after the map, so a decode-then-encode round trip keeps them. equals,
 * hashCode and toString all cover both the map and those bytes.
 */
package common;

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
import java.util.Map;

import okio.ByteString;
public final class AudioInfo extends AndroidMessage<AudioInfo, AudioInfo.Builder> {
    public static final ProtoAdapter<AudioInfo> ADAPTER = new ProtoAdapter_AudioInfo();

    public static final Parcelable.Creator<AudioInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "common.AudioAttri#ADAPTER",
            keyAdapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Map<Integer, AudioAttri> infos;

    public AudioInfo(Map<Integer, AudioAttri> infos) {
        this(infos, ByteString.EMPTY);
    }

    public AudioInfo(Map<Integer, AudioAttri> infos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The map goes through Internal.immutableCopyOf, so the message field cannot be changed
        // through the map the caller passed in.
        this.infos = Internal.immutableCopyOf("infos", infos);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.infos = Internal.copyOf("infos", infos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AudioInfo)) return false;
        AudioInfo o = (AudioInfo) other;
        return unknownFields().equals(o.unknownFields())
                && infos.equals(o.infos);
    }

    @Override
    public int hashCode() {
        // hashCode is a field inherited from the message base class, and 0 means not yet computed.
        // A message whose hash really is 0 therefore recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + infos.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!infos.isEmpty()) builder.append(", infos=").append(infos);
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that
        // first separator for "AudioInfo{". With an empty map the builder is empty, replace clamps
        // the end to length 0, and the result is "AudioInfo{}".
        return builder.replace(0, 2, "AudioInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_AudioInfo extends ProtoAdapter<AudioInfo> {
        private final ProtoAdapter<Map<Integer, AudioAttri>> infos = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, AudioAttri.ADAPTER);

        public ProtoAdapter_AudioInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, AudioInfo.class);
        }

        @Override
        public int encodedSize(AudioInfo value) {
            return infos.encodedSizeWithTag(1, value.infos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AudioInfo value) throws IOException {
            infos.encodeWithTag(writer, 1, value.infos);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AudioInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 record decodes to a map of its entries, and putAll merges it into
                    // the builder's map. A key seen twice keeps the value read last.
                    case 1: builder.infos.putAll(infos.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept on the builder, so encode can write it back.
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
        public AudioInfo redact(AudioInfo value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.infos, AudioAttri.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<AudioInfo, Builder> {
        public Map<Integer, AudioAttri> infos;

        public Builder() {
            infos = Internal.newMutableMap();
        }

        public Builder infos(Map<Integer, AudioAttri> infos) {
            // Rejects a map holding null entries but stores the caller's map itself. Later changes
            // by the caller show in the builder until build() copies it.
            Internal.checkElementsNotNull(infos);
            this.infos = infos;
            return this;
        }

        @Override
        public AudioInfo build() {
            return new AudioInfo(infos, super.buildUnknownFields());
        }
    }
}
