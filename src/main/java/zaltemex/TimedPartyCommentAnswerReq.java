/*
 * Models a request carrying an answer ID, a comment state and a party ID as an immutable Android
 * protocol buffer message. The Builder collects fields one at a time, and build freezes them
 * together with any unrecognized bytes. The private adapter writes tags 1, 2 and 3 in that order
 * followed by the unknown bytes, and it reads tags back in whatever order they arrive. A
 * comment-state number with no matching constant is not lost: it is parked among the unknown
 * fields instead of in comment.
 */
package zaltemex;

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
public final class TimedPartyCommentAnswerReq extends AndroidMessage<TimedPartyCommentAnswerReq, TimedPartyCommentAnswerReq.Builder> {
    public static final ProtoAdapter<TimedPartyCommentAnswerReq> ADAPTER = new ProtoAdapter_TimedPartyCommentAnswerReq();

    public static final Parcelable.Creator<TimedPartyCommentAnswerReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * None of these DEFAULT_ constants is applied by the constructors or the builder, so a field
     * left unset stays null and is omitted when encoding.
     */
    public static final Long DEFAULT_ANSWERID = 0L;

    public static final Comment.CommentState DEFAULT_COMMENT = Comment.CommentState.NoUseCommentState;

    public static final String DEFAULT_PARTYID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long answerID;

    @WireField(
            tag = 2,
            adapter = "zaltemex.Comment$CommentState#ADAPTER"
    )
    public final Comment.CommentState comment;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String partyID;

    public TimedPartyCommentAnswerReq(Long answerID, Comment.CommentState comment, String partyID) {
        this(answerID, comment, partyID, ByteString.EMPTY);
    }

    /**
     * The given unknownFields bytes are kept and written back after the known fields on every
     * encode.
     */
    public TimedPartyCommentAnswerReq(Long answerID, Comment.CommentState comment, String partyID, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.answerID = answerID;
        this.comment = comment;
        this.partyID = partyID;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.answerID = answerID;
        builder.comment = comment;
        builder.partyID = partyID;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TimedPartyCommentAnswerReq)) return false;
        TimedPartyCommentAnswerReq o = (TimedPartyCommentAnswerReq) other;
        // Unknown fields are compared too, so equal known fields alone do not make two requests
        // equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(answerID, o.answerID)
                && Internal.equals(comment, o.comment)
                && Internal.equals(partyID, o.partyID);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result * 37 plus its hash, with null counting as 0, so field
            // order affects the result. A total that happens to be 0 is not remembered and is
            // recomputed on every call.
            result = result * 37 + (answerID != null ? answerID.hashCode() : 0);
            result = result * 37 + (comment != null ? comment.hashCode() : 0);
            result = result * 37 + (partyID != null ? partyID.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (answerID != null) builder.append(", answerID=").append(answerID);
        if (comment != null) builder.append(", comment=").append(comment);
        if (partyID != null) builder.append(", partyID=").append(partyID);
        // Only non-null fields appear. For example, answerID 7 and partyID "p" give
        // TimedPartyCommentAnswerReq{answerID=7, partyID=p}.
        return builder.replace(0, 2, "TimedPartyCommentAnswerReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TimedPartyCommentAnswerReq, Builder> {
        public Long answerID;

        public Comment.CommentState comment;

        public String partyID;

        public Builder() {
        }

        public Builder answerID(Long answerID) {
            this.answerID = answerID;
            return this;
        }

        public Builder comment(Comment.CommentState comment) {
            this.comment = comment;
            return this;
        }

        public Builder partyID(String partyID) {
            this.partyID = partyID;
            return this;
        }

        @Override
        public TimedPartyCommentAnswerReq build() {
            return new TimedPartyCommentAnswerReq(answerID, comment, partyID, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TimedPartyCommentAnswerReq extends ProtoAdapter<TimedPartyCommentAnswerReq> {
        public ProtoAdapter_TimedPartyCommentAnswerReq() {
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyCommentAnswerReq.class);
        }

        @Override
        public int encodedSize(TimedPartyCommentAnswerReq value) {
            // For example, answerID 300 costs 3 bytes (tag 0x08, varint 0xAC 0x02) and partyID
            // "ab" costs 4 bytes (tag 0x1A, length 2, two bytes), for 7 in total. A negative
            // answerID takes a 10-byte varint, and null fields cost nothing.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.answerID)
                    + Comment.CommentState.ADAPTER.encodedSizeWithTag(2, value.comment)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.partyID)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TimedPartyCommentAnswerReq value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.answerID);
            Comment.CommentState.ADAPTER.encodeWithTag(writer, 2, value.comment);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.partyID);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TimedPartyCommentAnswerReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.answerID(ProtoAdapter.INT64.decode(reader)); break;
                    // A number with no matching enum constant throws
                    // EnumConstantNotFoundException. It is caught and stored as an unknown varint
                    // under tag 2, leaving comment null but keeping the number. On re-encoding,
                    // that number is written after partyID rather than in its original position.
                    case 2: {
                        try {
                            builder.comment(Comment.CommentState.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: builder.partyID(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // kept on the builder, so re-encoding preserves it.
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
        public TimedPartyCommentAnswerReq redact(TimedPartyCommentAnswerReq value) {
            // Copies all three known fields unchanged and discards only unknown fields, because
            // none is marked for redaction.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
