/*
 * Holds a protobuf response message whose only known field is an optional int32 at tag 1, readable
 * by Wire and passable through Android parcels. The nested adapter does all the wire work. Decode
 * fills a Builder tag by tag and then calls build. Encode writes tag 1 and then the kept unknown
 * bytes, so a message that is read and written again keeps fields this class has no member for.
 * Instances are immutable, and changes go through newBuilder, an edit, then build.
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
public final class DeleteMeetStatusRsp extends AndroidMessage<DeleteMeetStatusRsp, DeleteMeetStatusRsp.Builder> {
    /**
     * Must stay declared above CREATOR, whose initializer passes it to newCreator and would
     * otherwise receive null.
     */
    public static final ProtoAdapter<DeleteMeetStatusRsp> ADAPTER = new ProtoAdapter_DeleteMeetStatusRsp();

    public static final Parcelable.Creator<DeleteMeetStatusRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    /**
     * Starts with no unknown fields, as for a message built in code rather than decoded.
     */
    public DeleteMeetStatusRsp(Integer placeholder) {
        this(placeholder, ByteString.EMPTY);
    }

    public DeleteMeetStatusRsp(Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeleteMeetStatusRsp)) return false;
        DeleteMeetStatusRsp other = (DeleteMeetStatusRsp) o;
        // Unknown fields take part in equality, so two messages with the same placeholder but
        // different unread tags are not equal.
        return unknownFields().equals(other.unknownFields())
                && Internal.equals(placeholder, other.placeholder);
    }

    @Override
    public int hashCode() {
        // The hashCode field is a cache from the Message base, where zero means not yet computed,
        // so a hash that truly works out to zero is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        // Each present field is appended with a leading ", ", and the first two characters are
        // then swapped for the class name. A placeholder of 5 gives
        // "DeleteMeetStatusRsp{placeholder=5}", while a null placeholder leaves the builder empty
        // and gives "DeleteMeetStatusRsp{}".
        return builder.replace(0, 2, "DeleteMeetStatusRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DeleteMeetStatusRsp, Builder> {
        public Integer placeholder;

        public Builder() {
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public DeleteMeetStatusRsp build() {
            // Attaches the unknown fields gathered while decoding or copied in by newBuilder.
            return new DeleteMeetStatusRsp(placeholder, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DeleteMeetStatusRsp extends ProtoAdapter<DeleteMeetStatusRsp> {
        public ProtoAdapter_DeleteMeetStatusRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteMeetStatusRsp.class);
        }

        @Override
        public int encodedSize(DeleteMeetStatusRsp value) {
            // Must agree byte for byte with encode, and a null placeholder adds nothing to the
            // size.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DeleteMeetStatusRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DeleteMeetStatusRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, and a tag 1 seen twice leaves
            // the last value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with their own wire encoding and kept rather
                        // than skipped, so re-encoding writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with beginMessage, and the token marks where this message's read must end.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DeleteMeetStatusRsp redact(DeleteMeetStatusRsp value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped, and placeholder is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
