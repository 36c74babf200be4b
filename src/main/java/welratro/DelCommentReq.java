/*
 * Defines a Wire protocol buffer message holding one string, a comment id, for a delete-comment
 * request; it can be encoded, decoded and passed through Android Parcels. Encoding writes tag 1
 * and then any preserved unknown-field bytes. Decoding reads tags into a Builder, keeps every
 * other tag as an unknown field, and builds an immutable instance. Changed copies are made with
 * newBuilder and build.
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

import java.io.IOException;

import okio.ByteString;
public final class DelCommentReq extends AndroidMessage<DelCommentReq, DelCommentReq.Builder> {
  public static final ProtoAdapter<DelCommentReq> ADAPTER = new ProtoAdapter_DelCommentReq();

  public static final Parcelable.Creator<DelCommentReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and Builder do not apply this default, and a null commentId is simply not
   * written.
   */
  public static final String DEFAULT_COMMENTID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String commentId;

  public DelCommentReq(String commentId) {
    this(commentId, ByteString.EMPTY);
  }

  public DelCommentReq(String commentId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.commentId = commentId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.commentId = commentId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelCommentReq)) return false;
    DelCommentReq o = (DelCommentReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(commentId, o.commentId);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field, with 0 meaning uncomputed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (commentId != null ? commentId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (commentId != null) builder.append(", commentId=").append(commentId);
    // With commentId "c1" this gives "DelCommentReq{commentId=c1}". With no id the empty buffer
    // becomes "DelCommentReq{}".
    return builder.replace(0, 2, "DelCommentReq{").append('}').toString();
  }

  private static final class ProtoAdapter_DelCommentReq extends ProtoAdapter<DelCommentReq> {
    public ProtoAdapter_DelCommentReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DelCommentReq.class);
    }

    @Override
    public int encodedSize(DelCommentReq value) {
      // The size must match what encode writes. For commentId "abc" with no unknown fields it is 1
      // tag byte, 1 length byte and 3 content bytes, or 5.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.commentId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelCommentReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.commentId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelCommentReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1, and beginMessage and endMessage must be paired with
      // the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.commentId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are decoded raw and stored, so re-encoding the result writes them back.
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
    public DelCommentReq redact(DelCommentReq value) {
      // Only unknown fields are removed, and commentId passes through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DelCommentReq, Builder> {
    public String commentId;

    public Builder() {
    }

    public Builder commentId(String commentId) {
      this.commentId = commentId;
      return this;
    }

    @Override
    public DelCommentReq build() {
      // The built message takes the unknown fields collected by this builder, whether from decode
      // or from newBuilder.
      return new DelCommentReq(commentId, super.buildUnknownFields());
    }
  }
}
