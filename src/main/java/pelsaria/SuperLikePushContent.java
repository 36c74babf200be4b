/*
 * Holds one optional int32 value under protobuf tag 1 as an immutable message, and converts it to
 * and from the protobuf wire format and Android parcels. The nested adapter reads bytes tag by tag
 * into the Builder, and Builder.build() creates the immutable instance. encode and encodedSize
 * write the same tag back out. Tags the adapter does not recognize are kept as raw unknown-field
 * bytes, so a decode followed by an encode carries them through, and they count in equals,
 * hashCode and size.
 */
package pelsaria;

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
public final class SuperLikePushContent extends AndroidMessage<SuperLikePushContent, SuperLikePushContent.Builder> {
    public static final ProtoAdapter<SuperLikePushContent> ADAPTER = new ProtoAdapter_SuperLikePushContent();
    /**
     * Parceling goes through ADAPTER, so a parcel carries the same bytes that encode writes.
     */
    public static final Parcelable.Creator<SuperLikePushContent> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * Neither build() nor decode applies this value: when tag 1 is absent, placeholder stays null,
     * and a caller that wants 0 must fall back to this constant itself.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer placeholder;

    public SuperLikePushContent(Integer placeholder) {
        // Starts with no unknown fields, so the message re-encodes to just the tag 1 field, or to
        // zero bytes when placeholder is null.
        this(placeholder, ByteString.EMPTY);
    }

    public SuperLikePushContent(Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = this.placeholder;
        // Unknown fields are copied too, so calling build() on the returned builder yields a
        // message equal to this one.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SuperLikePushContent)) {
            return false;
        }
        SuperLikePushContent o = (SuperLikePushContent) other;
        // The raw unknown-field bytes count here: two messages with the same placeholder are
        // unequal if one carried an extra unrecognized tag. Internal.equals treats two nulls as
        // equal.
        return (unknownFields().equals(o.unknownFields()) && Internal.equals(placeholder, o.placeholder));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A
        // message whose hash really is 0 recomputes it on every call, which gives the same answer
        // each time because the fields are final.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = (result * 37) + (placeholder != null ? placeholder.hashCode() : 0);
            hashCode = result;

        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that
        // first separator for the class name. For example, placeholder 5 gives ", placeholder=5"
        // and then "SuperLikePushContent{placeholder=5}". With placeholder null the buffer is
        // empty, replace clamps its end to length 0, and the result is "SuperLikePushContent{}".
        return builder.replace(0, 2, "SuperLikePushContent{").append('}').toString();
    }

    private static final class ProtoAdapter_SuperLikePushContent extends ProtoAdapter<SuperLikePushContent> {
        public ProtoAdapter_SuperLikePushContent() {
            super(FieldEncoding.LENGTH_DELIMITED, SuperLikePushContent.class);
        }

        @Override
        public SuperLikePushContent decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. If tag 1 appears more than
            // once, each occurrence overwrites the builder value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // An unrecognized tag is decoded with the raw adapter for its wire type
                        // and stored rather than skipped, so it survives a later encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage takes the token from beginMessage so that the reader returns to the
            // enclosing message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SuperLikePushContent value) throws IOException {
            // encodeWithTag writes nothing for a null value, so an unset placeholder is absent on
            // the wire rather than sent as 0. Unknown bytes are appended after the known field.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SuperLikePushContent value) {
            // This must match exactly the bytes encode writes, because a length-delimited message
            // is prefixed with this size when it is nested. A null placeholder adds 0.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder) + value.unknownFields().size();
        }

        @Override
        public SuperLikePushContent redact(SuperLikePushContent value) {
            // Only the unknown fields are stripped; placeholder has no redaction marking and is
            // kept as is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SuperLikePushContent, Builder> {
        public Integer placeholder;

        public SuperLikePushContent.Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public SuperLikePushContent build() {
            // buildUnknownFields joins everything added through addUnknownField or
            // addUnknownFields into one ByteString for the new message.
            return new SuperLikePushContent(placeholder, super.buildUnknownFields());
        }
    }
}
