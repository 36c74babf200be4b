/*
 * Holds an immutable protobuf response carrying optional paging data as a nested PageInfo (tag 1)
 * and a repeated list of CommentInfo messages (tag 2). The nested Builder starts with an empty
 * mutable list, and decoding appends one comment for each tag 2 record. build() then freezes that
 * list into an unmodifiable copy, and newBuilder() hands a fresh mutable copy back. The private
 * adapter encodes pageInfo, then each comment, then any retained unknown bytes. Because
 * unrecognised tags are kept, a decode followed by an encode preserves them.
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
import java.util.List;

import page_info.PageInfo;

import okio.ByteString;
/**
 * 评论列表回包
 */
public final class GetCommentListRsp extends AndroidMessage<GetCommentListRsp, GetCommentListRsp.Builder> {
  /**
   * Initialised before CREATOR, which captures it, and passed to the base class by every
   * constructor.
   */
  public static final ProtoAdapter<GetCommentListRsp> ADAPTER = new ProtoAdapter_GetCommentListRsp();

  /**
   * Lets Android Parcels carry this response as its encoded bytes.
   */
  public static final Parcelable.Creator<GetCommentListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * 分页信息
   */
  @WireField(
      tag = 1,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  /**
   * 评论列表
   */
  @WireField(
      tag = 2,
      adapter = "welratro.CommentInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CommentInfo> commentInfos;

  public GetCommentListRsp(PageInfo pageInfo, List<CommentInfo> commentInfos) {
    this(pageInfo, commentInfos, ByteString.EMPTY);
  }

  public GetCommentListRsp(PageInfo pageInfo, List<CommentInfo> commentInfos,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageInfo = pageInfo;
    // Copied into an unmodifiable list, so the caller's or a Builder's list can change later
    // without affecting this response.
    this.commentInfos = Internal.immutableCopyOf("commentInfos", commentInfos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pageInfo = pageInfo;
    // A separate mutable copy, so adding to builder.commentInfos does not alter this response.
    builder.commentInfos = Internal.copyOf("commentInfos", commentInfos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCommentListRsp)) return false;
    GetCommentListRsp o = (GetCommentListRsp) other;
    // The list is compared element by element in order, and unknown bytes are compared as well, so
    // the same comments in a different order are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageInfo, o.pageInfo)
        && commentInfos.equals(o.commentInfos);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited field with 0 as the unset marker, so a hash that
    // equals 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      // The list hash depends on element order, matching equals.
      result = result * 37 + commentInfos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // An empty list is left out, so a response with no fields set prints as "GetCommentListRsp{}"
    // once replace swaps the leading ", " for the prefix.
    if (!commentInfos.isEmpty()) builder.append(", commentInfos=").append(commentInfos);
    return builder.replace(0, 2, "GetCommentListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetCommentListRsp, Builder> {
    public PageInfo pageInfo;

    public List<CommentInfo> commentInfos;

    public Builder() {
      // Starts empty rather than null, so decode can append comments directly.
      commentInfos = Internal.newMutableList();
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    public Builder commentInfos(List<CommentInfo> commentInfos) {
      // Fails on a null element. The list is stored by reference until build() copies it.
      Internal.checkElementsNotNull(commentInfos);
      this.commentInfos = commentInfos;
      return this;
    }

    @Override
    public GetCommentListRsp build() {
      return new GetCommentListRsp(pageInfo, commentInfos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetCommentListRsp extends ProtoAdapter<GetCommentListRsp> {
    public ProtoAdapter_GetCommentListRsp() {
      // LENGTH_DELIMITED is the wire type used when this response is nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, GetCommentListRsp.class);
    }

    @Override
    public int encodedSize(GetCommentListRsp value) {
      // Must match encode, because parents use this size for the length prefix. The repeated
      // adapter counts one tag 2 key for each comment, an empty list costs 0 bytes, and so does a
      // null pageInfo.
      return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
          + CommentInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.commentInfos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCommentListRsp value) throws IOException {
      PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
      // Each comment becomes its own tag 2 record, written in list order.
      CommentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.commentInfos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCommentListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Bounds reading to this message; nextTag returns -1 at the end of it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          // Each tag 2 record appends one comment, so the decoded list keeps the wire order.
          case 2: builder.commentInfos.add(CommentInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read raw by wire type and kept for re-encoding.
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
    public GetCommentListRsp redact(GetCommentListRsp value) {
      Builder builder = value.newBuilder();
      // The nested pageInfo and each comment are redacted by their own adapters, and the unknown
      // fields are dropped.
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      Internal.redactElements(builder.commentInfos, CommentInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
