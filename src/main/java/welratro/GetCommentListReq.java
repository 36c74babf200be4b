/*
 * Holds an immutable protobuf request with two optional fields: paging data as a nested PageInfo
 * (tag 1) and the id of the commented feed (tag 2). Either field may be null. The nested Builder
 * collects the values, and build() freezes them together with any unknown-field bytes;
 * newBuilder() copies them back out for editing. The private adapter writes the two tags in order
 * followed by the retained unknown bytes. Decoding reverses this and keeps unrecognised tags, so
 * they are not lost when the message is encoded again.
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

import page_info.PageInfo;

import okio.ByteString;
/**
 * 请求后台获取评论列表请求
 */
public final class GetCommentListReq extends AndroidMessage<GetCommentListReq, GetCommentListReq.Builder> {
  /**
   * Declared before CREATOR so it is already set when newCreator reads it during static
   * initialisation.
   */
  public static final ProtoAdapter<GetCommentListReq> ADAPTER = new ProtoAdapter_GetCommentListReq();

  /**
   * Lets Android Parcels carry this request as its encoded bytes.
   */
  public static final Parcelable.Creator<GetCommentListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FEEDID = "";

  /**
   * 分页信息
   */
  @WireField(
      tag = 1,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  /**
   * 被评论的feedid
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String feedId;

  public GetCommentListReq(PageInfo pageInfo, String feedId) {
    this(pageInfo, feedId, ByteString.EMPTY);
  }

  /**
   * Both fields are stored as given; neither is required, and null means the field is absent on
   * the wire.
   */
  public GetCommentListReq(PageInfo pageInfo, String feedId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageInfo = pageInfo;
    this.feedId = feedId;
  }

  @Override
  public Builder newBuilder() {
    // The builder shares the same PageInfo instance, which is fine because messages are immutable.
    Builder builder = new Builder();
    builder.pageInfo = pageInfo;
    builder.feedId = feedId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCommentListReq)) return false;
    GetCommentListReq o = (GetCommentListReq) other;
    // Fields are compared with null-safe equality, and unknown bytes are compared too, so
    // unrecognised data makes two otherwise identical requests unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageInfo, o.pageInfo)
        && Internal.equals(feedId, o.feedId);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited field, where 0 means "not yet computed". Null
    // fields add 0 before the next multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      result = result * 37 + (feedId != null ? feedId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    if (feedId != null) builder.append(", feedId=").append(feedId);
    // Drops the leading ", " of the first appended field; with both fields null the result is
    // "GetCommentListReq{}".
    return builder.replace(0, 2, "GetCommentListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetCommentListReq, Builder> {
    public PageInfo pageInfo;

    public String feedId;

    /**
     * No defaults are set, so both fields stay null until assigned.
     */
    public Builder() {
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    public Builder feedId(String feedId) {
      this.feedId = feedId;
      return this;
    }

    @Override
    public GetCommentListReq build() {
      // Attaches any unknown-field bytes gathered during decoding to the built request.
      return new GetCommentListReq(pageInfo, feedId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetCommentListReq extends ProtoAdapter<GetCommentListReq> {
    public ProtoAdapter_GetCommentListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCommentListReq.class);
    }

    @Override
    public int encodedSize(GetCommentListReq value) {
      // Has to match encode field for field, because a parent message uses this size as the length
      // prefix. A null field contributes 0 bytes.
      return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.feedId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCommentListReq value) throws IOException {
      // Tags are written in ascending order, and the unknown bytes go last.
      PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feedId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCommentListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Limits reading to this message's bytes; nextTag returns -1 at that limit.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 record replaces the earlier PageInfo instead of merging with it.
          case 1: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          case 2: builder.feedId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by their wire type and kept, so re-encoding
            // reproduces them.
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
    public GetCommentListReq redact(GetCommentListReq value) {
      Builder builder = value.newBuilder();
      // The nested PageInfo is redacted through its own adapter, and the unknown fields are
      // dropped. feedId is carried over unchanged.
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
