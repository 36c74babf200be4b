/*
 * Defines a reply message holding one optional string, wording, and converts it to and from
 * protobuf bytes through ADAPTER. A constructor or a Builder sets the field once, and the message
 * never changes after that. decode fills a Builder: tag 1 sets wording and any other tag is kept
 * as an unknown field. encode writes wording and then those unknown bytes. CREATOR reuses ADAPTER
 * for Android Parcel transport.
 */
package ixnovio;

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
public final class DoRecoverAccountRsp extends AndroidMessage<DoRecoverAccountRsp, DoRecoverAccountRsp.Builder> {
    public static final ProtoAdapter<DoRecoverAccountRsp> ADAPTER = new ProtoAdapter_DoRecoverAccountRsp();

    public static final Parcelable.Creator<DoRecoverAccountRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Neither the constructors nor decode apply this constant, so a reply without tag 1 leaves
     * wording null.
     */
    public static final String DEFAULT_WORDING = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String wording;

    public DoRecoverAccountRsp(String wording) {
        this(wording, ByteString.EMPTY);
    }

    public DoRecoverAccountRsp(String wording, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.wording = wording;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.wording = wording;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DoRecoverAccountRsp)) return false;
        DoRecoverAccountRsp o = (DoRecoverAccountRsp) other;
        // Internal.equals treats two null values as equal, so two messages that both lack wording
        // are compared only by their unknown bytes.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(wording, o.wording);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null wording adds 0 to the result, which is cached in the inherited field; a real
            // result of 0 is recomputed on each call.
            result = result * 37 + (wording != null ? wording.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null wording is left out, giving "DoRecoverAccountRsp{}".
        if (wording != null) builder.append(", wording=").append(wording);
        return builder.replace(0, 2, "DoRecoverAccountRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DoRecoverAccountRsp, Builder> {
        public String wording;

        public Builder() {
        }

        /**
         * No checks are made; null clears the field.
         */
        public Builder wording(String wording) {
            this.wording = wording;
            return this;
        }

        @Override
        public DoRecoverAccountRsp build() {
            return new DoRecoverAccountRsp(wording, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DoRecoverAccountRsp extends ProtoAdapter<DoRecoverAccountRsp> {
        public ProtoAdapter_DoRecoverAccountRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DoRecoverAccountRsp.class);
        }

        @Override
        public int encodedSize(DoRecoverAccountRsp value) {
            // Must total the same bytes that encode writes; a null wording adds nothing here.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.wording)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DoRecoverAccountRsp value) throws IOException {
            // A null wording writes no tag; the unknown bytes follow unchanged.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.wording);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DoRecoverAccountRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 appears more than once, the last string read wins.
                    case 1: builder.wording(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Other tags are read with the raw adapter for their wire type and kept,
                        // so they survive a re-encode.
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
        public DoRecoverAccountRsp redact(DoRecoverAccountRsp value) {
            // Only the unknown fields are dropped; wording is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
