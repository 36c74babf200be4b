/*
 * Carries a request to add a comment as an immutable Wire protobuf message of six optional
 * strings, plus any unrecognised wire bytes. The strings are a client key, a user id, a feed id,
 * the text, and two fields naming the comment being replied to. The private adapter decodes bytes
 * into a Builder and then a request, encodes a request back field by field, and sizes it.
 * newBuilder copies a request so it can be changed. The Parcelable CREATOR is made from the same
 * adapter, so parcelling uses the protobuf bytes, and the static block fills ADAPTER before
 * CREATOR needs it.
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
public final class AddCommentReq extends AndroidMessage<AddCommentReq, AddCommentReq.Builder> {
    public static final ProtoAdapter<AddCommentReq> ADAPTER;
    public static final Parcelable.Creator<AddCommentReq> CREATOR;
    /**
     * These defaults are not applied anywhere here; a field that is not set, or not present on the
     * wire, stays null.
     */
    public static final String DEFAULT_CLIENTUNIQUEKEY = "";
    public static final String DEFAULT_COMMENTIDREPLIED = "";
    public static final String DEFAULT_COMMENTUIDREPLIED = "";
    public static final String DEFAULT_FEEDID = "";
    public static final String DEFAULT_TEXT = "";
    public static final String DEFAULT_UID = "";
    private static final long serialVersionUID = 0;
    /**
     * Wire layout: clientUniqueKey 1, uid 2, feedId 3, text 4, CommentIdReplied 5,
     * CommentUidReplied 6; all are length-delimited strings, and renumbering any of them breaks
     * messages already encoded.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String CommentIdReplied;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String CommentUidReplied;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String clientUniqueKey;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String feedId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String text;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String uid;

    /**
     * Stateless instance behind ADAPTER; its encode, encodedSize and decode must agree on the same
     * six tags or a round trip loses data.
     */
    private static final class ProtoAdapter_AddCommentReq extends ProtoAdapter<AddCommentReq> {
        public ProtoAdapter_AddCommentReq() {
            super(FieldEncoding.LENGTH_DELIMITED, AddCommentReq.class);
        }

        @Override
        public int encodedSize(AddCommentReq value) {
            // A null string adds 0; a set one adds its tag byte, a length varint and its UTF-8
            // bytes, so text "hi" at tag 4 costs 1 + 1 + 2 = 4 bytes, and an empty string still
            // costs 2.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientUniqueKey)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.feedId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.text)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.CommentIdReplied)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.CommentUidReplied)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AddCommentReq value) throws IOException {
            // Fields are written in ascending tag order, and the unknown bytes are copied last
            // exactly as held.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientUniqueKey);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.feedId);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.text);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.CommentIdReplied);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.CommentUidReplied);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AddCommentReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is required by endMessage, which confirms the reader
            // stopped at this message's end.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // A repeated tag overwrites the builder field, so the last occurrence wins, as
                // protobuf expects for a non-repeated field.
                switch (tag) {
                    case 1:
                        builder.clientUniqueKey(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.uid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.feedId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.text(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.CommentIdReplied(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.CommentUidReplied(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Unrecognised tags are read with the raw adapter for their wire type and
                    // stored, which keeps fields this class does not declare intact when the
                    // request is re-encoded.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public AddCommentReq redact(AddCommentReq value) {
            // Strips only the unknown bytes; the text and ids are kept because none of them is
            // marked for redaction.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Holds values while decoding or editing; the setters do no checks and return this so calls
     * can be chained, and null leaves a field absent.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<AddCommentReq, Builder> {
        public String CommentIdReplied;
        public String CommentUidReplied;
        public String clientUniqueKey;
        public String feedId;
        public String text;
        public String uid;

        public Builder clientUniqueKey(String clientUniqueKey) {
            this.clientUniqueKey = clientUniqueKey;
            return this;
        }

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder feedId(String feedId) {
            this.feedId = feedId;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder CommentIdReplied(String CommentIdReplied) {
            this.CommentIdReplied = CommentIdReplied;
            return this;
        }

        public Builder CommentUidReplied(String CommentUidReplied) {
            this.CommentUidReplied = CommentUidReplied;
            return this;
        }

        @Override
        public AddCommentReq build() {
            // Argument order must match the constructor: key, uid, feedId, text, then the two
            // reply fields; all of them are Strings, so a swap would still compile.
            return new AddCommentReq(this.clientUniqueKey, this.uid, this.feedId, this.text, this.CommentIdReplied, this.CommentUidReplied, super.buildUnknownFields());
        }
    }

    static {
        // Assigned before CREATOR so newCreator receives the adapter rather than null.
        ADAPTER = new ProtoAdapter_AddCommentReq();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    /**
     * Passes ByteString.EMPTY, giving a request with no unknown fields.
     */
    public AddCommentReq(String clientUniqueKey, String uid, String feedId, String text, String CommentIdReplied, String CommentUidReplied) {
        this(clientUniqueKey, uid, feedId, text, CommentIdReplied, CommentUidReplied, ByteString.EMPTY);
    }

    /**
     * The parent constructor keeps the adapter and unknown bytes; the fields are stored as passed,
     * nulls included.
     */
    public AddCommentReq(String clientUniqueKey, String uid, String feedId, String text, String CommentIdReplied, String CommentUidReplied, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientUniqueKey = clientUniqueKey;
        this.uid = uid;
        this.feedId = feedId;
        this.text = text;
        this.CommentIdReplied = CommentIdReplied;
        this.CommentUidReplied = CommentUidReplied;
    }

    /**
     * Copies all six fields and the unknown bytes, so building the returned Builder unchanged
     * gives a request equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientUniqueKey = this.clientUniqueKey;
        builder.uid = this.uid;
        builder.feedId = this.feedId;
        builder.text = this.text;
        builder.CommentIdReplied = this.CommentIdReplied;
        builder.CommentUidReplied = this.CommentUidReplied;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AddCommentReq)) {
            return false;
        }
        AddCommentReq o = (AddCommentReq) other;
        // Equality covers the unknown bytes as well as the six strings; Internal.equals counts two
        // nulls as equal, and the instanceof check above already rejects null.
        return (unknownFields().equals(o.unknownFields()) && Internal.equals(this.clientUniqueKey, o.clientUniqueKey) && Internal.equals(this.uid, o.uid) && Internal.equals(this.feedId, o.feedId) && Internal.equals(this.text, o.text) && Internal.equals(this.CommentIdReplied, o.CommentIdReplied) && Internal.equals(this.CommentUidReplied, o.CommentUidReplied)) ? true : false;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed; the fields are
        // final, so the cached value cannot go stale.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds in each field in tag order with multiplier 37, null adding 0; with every field
        // null and no unknown bytes, the result is the empty ByteString's hash times 37 to the
        // sixth power, with int overflow wrapping.
        result = (unknownFields().hashCode() * 37) + (this.clientUniqueKey != null ? this.clientUniqueKey.hashCode() : 0);
        result = (result * 37) + (this.uid != null ? this.uid.hashCode() : 0);
        result = (result * 37) + (this.feedId != null ? this.feedId.hashCode() : 0);
        result = (result * 37) + (this.text != null ? this.text.hashCode() : 0);
        result = (result * 37) + (this.CommentIdReplied != null ? this.CommentIdReplied.hashCode() : 0);
        result = (result * 37) + (this.CommentUidReplied != null ? this.CommentUidReplied.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        // Each present field adds a leading ", name=value"; the replace below turns the first ", "
        // into "AddCommentReq{".
        StringBuilder builder = new StringBuilder();
        if (this.clientUniqueKey != null) {
            builder.append(", clientUniqueKey=").append(this.clientUniqueKey);
        }
        if (this.uid != null) {
            builder.append(", uid=").append(this.uid);
        }
        if (this.feedId != null) {
            builder.append(", feedId=").append(this.feedId);
        }
        if (this.text != null) {
            builder.append(", text=").append(this.text);
        }
        if (this.CommentIdReplied != null) {
            builder.append(", CommentIdReplied=").append(this.CommentIdReplied);
        }
        if (this.CommentUidReplied != null) {
            builder.append(", CommentUidReplied=").append(this.CommentUidReplied);
        }
        // Example: feedId "f1" and text "ok" produce ", feedId=f1, text=ok", which ends as
        // "AddCommentReq{feedId=f1, text=ok}"; with no fields set, the empty buffer becomes
        // "AddCommentReq{}".
        return builder.replace(0, 2, "AddCommentReq{").append('}').toString();
    }
}
