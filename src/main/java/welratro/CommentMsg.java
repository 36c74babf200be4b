/*
 * Immutable protobuf message for a comment event: the comment id and status, the owning feed's id,
 * status and cover picture, and the comment's type. It is built through the Builder or the
 * constructors. The nested adapter writes fields in tag order 1 to 6 and decodes by filling a
 * Builder before build(). Unset fields stay null, and DEFAULT_COMMENTTYPE is never substituted.
 * Tag 6 is decoded inside a catch, so a number that CommentType has no constant for is kept as an
 * unknown varint instead of ending the decode. Other unrecognised tags are kept as unknown fields
 * too, and encode writes all of them back.
 */
package welratro;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import common.Picture;

import java.io.IOException;

import okio.ByteString;

public final class CommentMsg extends AndroidMessage<CommentMsg, CommentMsg.Builder> {
  public static final ProtoAdapter<CommentMsg> ADAPTER = new ProtoAdapter_CommentMsg();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_COMMENTID = "";

  public static final String DEFAULT_FEEDID = "";

  /**
   * Offered for callers only; neither constructor nor decode uses it, so a message without tag 6
   * has commentType null, not CommentType.Comment.
   */
  public static final CommentType DEFAULT_COMMENTTYPE = CommentType.Comment;

  /**
   * Must stay below ADAPTER because static initializers run top to bottom and newCreator needs the
   * adapter instance; parcels then use the same encoding as the network bytes.
   */
  public static final Parcelable.Creator<CommentMsg> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * ID of comment
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String commentId;

  /**
   * Status of Comment opration
   */
  @WireField(
      tag = 2,
      adapter = "welratro.CommentStatus#ADAPTER"
  )
  public final CommentStatus commentStatus;

  /**
   * ID of feed
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String feedId;

  /**
   * Tag 4 is written and read with FeedStatus.ADAPTER and is passed through that adapter's redact
   * in redact() below, like the other nested values.
   */
  @WireField(
      tag = 4,
      adapter = "welratro.FeedStatus#ADAPTER"
  )
  public final FeedStatus feedStatusMask;

  /**
   * Cover picture of feed
   */
  @WireField(
      tag = 5,
      adapter = "common.Picture#ADAPTER"
  )
  public final Picture feedCover;

  /**
   * Type of Comment
   */
  @WireField(
      tag = 6,
      adapter = "welratro.CommentType#ADAPTER"
  )
  public final CommentType commentType;

  public CommentMsg(String commentId, CommentStatus commentStatus, String feedId,
      FeedStatus feedStatusMask, Picture feedCover, CommentType commentType) {
    // For building in code with no unrecognised data; ByteString.EMPTY keeps unknownFields()
    // non-null.
    this(commentId, commentStatus, feedId, feedStatusMask, feedCover, commentType, ByteString.EMPTY);
  }

  public CommentMsg(String commentId, CommentStatus commentStatus, String feedId,
      FeedStatus feedStatusMask, Picture feedCover, CommentType commentType,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.commentId = commentId;
    this.commentStatus = commentStatus;
    this.feedId = feedId;
    this.feedStatusMask = feedStatusMask;
    this.feedCover = feedCover;
    this.commentType = commentType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.commentId = commentId;
    builder.commentStatus = commentStatus;
    builder.feedId = feedId;
    builder.feedStatusMask = feedStatusMask;
    builder.feedCover = feedCover;
    builder.commentType = commentType;
    // Copying unknown fields keeps an unrecognised commentType number, which decode stores there,
    // when the message is edited and rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommentMsg)) return false;
    CommentMsg o = (CommentMsg) other;
    // Unknown fields count in equality, so two messages that each hold commentType null but kept
    // different out-of-range tag-6 numbers compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(commentId, o.commentId)
        && Internal.equals(commentStatus, o.commentStatus)
        && Internal.equals(feedId, o.feedId)
        && Internal.equals(feedStatusMask, o.feedStatusMask)
        && Internal.equals(feedCover, o.feedCover)
        && Internal.equals(commentType, o.commentType);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class field, which is valid because every field is final; 0
    // means "not yet computed", so a hash that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (commentId != null ? commentId.hashCode() : 0);
      result = result * 37 + (commentStatus != null ? commentStatus.hashCode() : 0);
      result = result * 37 + (feedId != null ? feedId.hashCode() : 0);
      result = result * 37 + (feedStatusMask != null ? feedStatusMask.hashCode() : 0);
      result = result * 37 + (feedCover != null ? feedCover.hashCode() : 0);
      result = result * 37 + (commentType != null ? commentType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (commentId != null) builder.append(", commentId=").append(commentId);
    if (commentStatus != null) builder.append(", commentStatus=").append(commentStatus);
    if (feedId != null) builder.append(", feedId=").append(feedId);
    if (feedStatusMask != null) builder.append(", feedStatusMask=").append(feedStatusMask);
    if (feedCover != null) builder.append(", feedCover=").append(feedCover);
    if (commentType != null) builder.append(", commentType=").append(commentType);
    // Every present field adds ", name=value", and the first two characters are replaced by the
    // prefix. For example, commentId "c1" and feedId "f9" give "CommentMsg{commentId=c1,
    // feedId=f9}", and no fields give "CommentMsg{}".
    return builder.replace(0, 2, "CommentMsg{").append('}').toString();
  }

  /**
   * Mutable builder with public fields; setters return this for chaining, and build() accepts any
   * subset, leaving the rest null.
   */
  public static final class Builder extends Message.Builder<CommentMsg, Builder> {
    public String commentId;

    public CommentStatus commentStatus;

    public String feedId;

    public FeedStatus feedStatusMask;

    public Picture feedCover;

    public CommentType commentType;

    public Builder() {
    }

    /**
     * ID of comment
     */
    public Builder commentId(String commentId) {
      this.commentId = commentId;
      return this;
    }

    /**
     * Status of Comment opration
     */
    public Builder commentStatus(CommentStatus commentStatus) {
      this.commentStatus = commentStatus;
      return this;
    }

    /**
     * ID of feed
     */
    public Builder feedId(String feedId) {
      this.feedId = feedId;
      return this;
    }

    public Builder feedStatusMask(FeedStatus feedStatusMask) {
      this.feedStatusMask = feedStatusMask;
      return this;
    }

    /**
     * Cover picture of feed
     */
    public Builder feedCover(Picture feedCover) {
      this.feedCover = feedCover;
      return this;
    }

    /**
     * Type of Comment
     */
    public Builder commentType(CommentType commentType) {
      this.commentType = commentType;
      return this;
    }

    @Override
    public CommentMsg build() {
      // buildUnknownFields() gathers everything added through addUnknownField, including an
      // unmatched tag-6 number, into the message's unknown bytes.
      return new CommentMsg(commentId, commentStatus, feedId, feedStatusMask, feedCover, commentType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommentMsg extends ProtoAdapter<CommentMsg> {
    ProtoAdapter_CommentMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, CommentMsg.class);
    }

    @Override
    public int encodedSize(CommentMsg value) {
      // Null fields add 0 bytes because Wire writes nothing for null; the total must agree byte
      // for byte with encode below.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.commentId)
          + CommentStatus.ADAPTER.encodedSizeWithTag(2, value.commentStatus)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.feedId)
          + FeedStatus.ADAPTER.encodedSizeWithTag(4, value.feedStatusMask)
          + Picture.ADAPTER.encodedSizeWithTag(5, value.feedCover)
          + CommentType.ADAPTER.encodedSizeWithTag(6, value.commentType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommentMsg value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.commentId);
      CommentStatus.ADAPTER.encodeWithTag(writer, 2, value.commentStatus);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.feedId);
      FeedStatus.ADAPTER.encodeWithTag(writer, 4, value.feedStatusMask);
      Picture.ADAPTER.encodeWithTag(writer, 5, value.feedCover);
      CommentType.ADAPTER.encodeWithTag(writer, 6, value.commentType);
      // Unknown bytes follow the known tags, so a tag-6 number kept as unknown is written back as
      // tag 6 after tags 1 to 5, and a reader whose CommentType defines it decodes it normally.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommentMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes are used up. A repeated tag overwrites the
      // earlier value through its setter, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.commentId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.commentStatus(CommentStatus.ADAPTER.decode(reader)); break;
          case 3: builder.feedId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.feedStatusMask(FeedStatus.ADAPTER.decode(reader)); break;
          case 5: builder.feedCover(Picture.ADAPTER.decode(reader)); break;
          // CommentType.ADAPTER throws EnumConstantNotFoundException for a number with no
          // constant. The catch leaves commentType null and records the number as an unknown tag-6
          // field, and decoding continues with the next tag. For example, if the wire holds 99 and
          // CommentType defines no 99, the result has commentType null, and unknownFields holds
          // tag 6 = 99, which encode writes back out.
          case 6: {
            try {
              builder.commentType(CommentType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The value is widened to long because VARINT's raw adapter represents varints as
              // Long, matching what the default branch would store.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so fields
            // this class does not define survive re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage() with its token, returning the reader to any
      // enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CommentMsg redact(CommentMsg value) {
      Builder builder = value.newBuilder();
      // Nested values are passed through their own adapters' redact; commentId, feedId and
      // commentType stay as they are. Clearing unknown fields also drops any unrecognised
      // commentType number kept there.
      if (builder.commentStatus != null) builder.commentStatus = CommentStatus.ADAPTER.redact(builder.commentStatus);
      if (builder.feedStatusMask != null) builder.feedStatusMask = FeedStatus.ADAPTER.redact(builder.feedStatusMask);
      if (builder.feedCover != null) builder.feedCover = Picture.ADAPTER.redact(builder.feedCover);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
