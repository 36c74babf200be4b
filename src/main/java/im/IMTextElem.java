/*
 * Holds a protobuf message with one bytes field, content, under tag 1, and converts it to and from
 * the wire format through a Wire ProtoAdapter. Decoding fills a Builder tag by tag, and build()
 * then creates the immutable message; encoding reads the message's fields back out. Tags the
 * adapter does not know are kept as unknown fields, so they count in equals and hashCode and are
 * written out again. CREATOR lets Android put instances in a Parcel by encoding them with ADAPTER.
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
public final class IMTextElem extends AndroidMessage<IMTextElem, IMTextElem.Builder> {

    /**
     * ADAPTER must stay above CREATOR: static fields initialise in textual order, and newCreator
     * would otherwise receive a null adapter.
     */
    public static final ProtoAdapter<IMTextElem> ADAPTER = new ProtoAdapter_IMTextElem();
    public static final Parcelable.Creator<IMTextElem> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;
    public static final ByteString DEFAULT_CONTENT = ByteString.EMPTY;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString content;

    /**
     * The argument named unknownFields becomes content, and the message gets empty unknown fields.
     */
    public IMTextElem(ByteString unknownFields) {
        this(unknownFields, ByteString.EMPTY);
    }

    /**
     * The first argument becomes content and the second goes to the superclass as the unknown
     * fields; build() calls this with its content and its collected unknown fields.
     */
    public IMTextElem(ByteString unknownFields, ByteString unknownFields2) {
        super(ADAPTER, unknownFields2);
        this.content = unknownFields;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMTextElem)) {
            return false;
        }
        IMTextElem iMTextElem = (IMTextElem) obj;
        // Both parts must match, so two messages with equal content but different preserved
        // unknown tags are not equal.
        if (unknownFields().equals(iMTextElem.unknownFields())
                && Internal.equals(this.content, iMTextElem.content)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // hash that really comes out as 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Formula is unknown-fields hash × 37 + content hash, with a null content counting as 0;
        // for example, hashes 10 and 5 give 375.
        i = ((unknownFields().hashCode() * 37)
                + (this.content != null ? this.content.hashCode() : 0));
        this.hashCode = i;
        return i;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.content != null) {
            stringBuilder.append(", content=");
            stringBuilder.append(this.content);
        }
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that
        // first separator for the prefix; with content null the buffer is empty, replace clamps
        // its end and the result is "IMTextElem{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "IMTextElem{");
        replace.append('}');
        return replace.toString();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.content = this.content;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_IMTextElem extends ProtoAdapter<IMTextElem> {
        public ProtoAdapter_IMTextElem() {
            super(FieldEncoding.LENGTH_DELIMITED, IMTextElem.class);
        }

        @Override
        public IMTextElem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up; a repeated tag 1
                // overwrites the earlier value, so the last one wins.
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    if (nextTag != 1) {
                        FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are decoded with the raw adapter for their wire encoding
                        // and stored with that encoding, so encode can write them back unchanged.
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.content(ProtoAdapter.BYTES.decode(reader));
                    }
                } else {
                    // endMessage takes the token from beginMessage to close this message's bounds
                    // before the result is built.
                    reader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, IMTextElem iMTextElem) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(protoWriter, 1, iMTextElem.content);
            // Unknown bytes follow the known field, so after a round trip unknown tags come last
            // even if they were interleaved on input.
            protoWriter.writeBytes(iMTextElem.unknownFields());
        }

        @Override
        public int encodedSize(IMTextElem iMTextElem) {
            // Must count exactly what encode writes; a field added to encode has to be added here
            // too.
            return ProtoAdapter.BYTES.encodedSizeWithTag(1, iMTextElem.content) + iMTextElem.unknownFields().size();
        }

        @Override
        public IMTextElem redact(IMTextElem iMTextElem) {
            // Only unknown fields are dropped; content is kept.
            Builder newBuilder = iMTextElem.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<IMTextElem, Builder> {
        public ByteString content;

        public IMTextElem build() {
            return new IMTextElem(this.content, super.buildUnknownFields());
        }

        public Builder content(ByteString unknownFields) {
            this.content = unknownFields;
            return this;
        }
    }
}
