/*
 * Carries the reply to an add-comment request as an immutable Wire protobuf message with one
 * string, commentId, at tag 1, plus any unrecognised wire bytes. Its adapter reads and writes that
 * single field, keeps every other tag as unknown bytes, and also backs the Parcelable CREATOR.
 * Builder and newBuilder move values between the mutable and immutable forms.
 */
package welratro;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;
public final class AddCommentRsp extends AndroidMessage<AddCommentRsp, AddCommentRsp.Builder> {
    public static final ProtoAdapter<AddCommentRsp> ADAPTER;
    public static final Parcelable.Creator<AddCommentRsp> CREATOR;
    public static final String DEFAULT_COMMENTID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String commentId;

    private static final class ProtoAdapter_AddCommentRsp extends ProtoAdapter<AddCommentRsp> {
        public ProtoAdapter_AddCommentRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, AddCommentRsp.class);
        }

        @Override
        public int encodedSize(AddCommentRsp value) {
            // Zero for a null commentId, otherwise tag, length and UTF-8 bytes; for example "c9"
            // costs 1 + 1 + 2 = 4 bytes, plus the raw unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.commentId) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AddCommentRsp value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.commentId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AddCommentRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.commentId(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override
        public AddCommentRsp redact(AddCommentRsp value) {
            // Drops only the unknown bytes; commentId stays.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<AddCommentRsp, Builder> {
        public String commentId;

        public Builder commentId(String commentId) {
            this.commentId = commentId;
            return this;
        }

        @Override
        public AddCommentRsp build() {
            // The Builder's unknown fields, gathered by decode or copied by newBuilder, go into
            // the new response.
            return new AddCommentRsp(this.commentId, super.buildUnknownFields());
        }
    }

    static {
        // ADAPTER comes first, because newCreator takes its current value.
        ADAPTER = new ProtoAdapter_AddCommentRsp();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    public AddCommentRsp(String commentId) {
        this(commentId, ByteString.EMPTY);
    }

    public AddCommentRsp(String commentId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.commentId = commentId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.commentId = this.commentId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AddCommentRsp)) {
            return false;
        }
        AddCommentRsp o = (AddCommentRsp) other;
        // Two responses are equal only when both commentId (with null equal to null) and the
        // unknown bytes match.
        return (unknownFields().equals(o.unknownFields()) && Internal.equals(this.commentId, o.commentId)) ? true : false;
    }

    @Override
    public int hashCode() {
        // Cached hash, with 0 meaning unset; for example, a null commentId and no unknown bytes
        // give the empty ByteString's hash times 37.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = (unknownFields().hashCode() * 37) + (this.commentId != null ? this.commentId.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.commentId != null) {
            builder.append(", commentId=").append(this.commentId);
        }
        // With commentId "c9" the result is "AddCommentRsp{commentId=c9}"; when it is null the
        // buffer is empty and the result is "AddCommentRsp{}".
        return builder.replace(0, 2, "AddCommentRsp{").append('}').toString();
    }
}
