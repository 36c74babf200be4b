/*
 * Holds one page of friend feeds: an optional PageInfo in field 1 and a repeated list of FeedInfo
 * in field 2, with protobuf and Parcel support through ADAPTER and CREATOR. Decoding starts from
 * an empty Builder, appends one FeedInfo per tag-2 record, and builds a message whose list is an
 * immutable copy. newBuilder goes the other way, copying that list into a mutable one. Because a
 * built message's feedInfos is never null, equals, hashCode and toString use it without null
 * checks.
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
 * 获取好友馈线信息回包
 */
public final class GetFriendFeedListRsp extends AndroidMessage<GetFriendFeedListRsp, GetFriendFeedListRsp.Builder> {

  public static final ProtoAdapter<GetFriendFeedListRsp> ADAPTER = new ProtoAdapter_GetFriendFeedListRsp();

  public static final Parcelable.Creator<GetFriendFeedListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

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
   * 馈线信息
   */
  @WireField(
      tag = 2,
      adapter = "welratro.FeedInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FeedInfo> feedInfos;

  public GetFriendFeedListRsp(PageInfo pageInfo, List<FeedInfo> feedInfos) {
    this(pageInfo, feedInfos, ByteString.EMPTY);
  }

  public GetFriendFeedListRsp(PageInfo pageInfo, List<FeedInfo> feedInfos,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageInfo = pageInfo;
    // Stores an immutable copy, so later changes to the caller's list do not reach this message; a
    // null list throws NullPointerException naming feedInfos.
    this.feedInfos = Internal.immutableCopyOf("feedInfos", feedInfos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pageInfo = pageInfo;
    // Gives the builder its own mutable copy, so adding or removing feeds there leaves this
    // message unchanged.
    builder.feedInfos = Internal.copyOf("feedInfos", feedInfos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFriendFeedListRsp)) return false;
    GetFriendFeedListRsp o = (GetFriendFeedListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageInfo, o.pageInfo)
        && feedInfos.equals(o.feedInfos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      // The list hash depends on every FeedInfo and on their order, matching the order-sensitive
      // list equality in equals.
      result = result * 37 + feedInfos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // An empty list is left out, so a response with no page and no feeds prints as
    // "GetFriendFeedListRsp{}".
    if (!feedInfos.isEmpty()) builder.append(", feedInfos=").append(feedInfos);
    return builder.replace(0, 2, "GetFriendFeedListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFriendFeedListRsp, Builder> {
    public PageInfo pageInfo;

    public List<FeedInfo> feedInfos;

    public Builder() {
      // Starts with an empty mutable list so decode can append to it directly and build gets an
      // empty list, not null, when no feed is set.
      feedInfos = Internal.newMutableList();
    }

    /**
     * 分页信息
     */
    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    /**
     * 馈线信息
     */
    public Builder feedInfos(List<FeedInfo> feedInfos) {
      // Rejects a list containing null elements; the list itself is kept by reference until build
      // copies it.
      Internal.checkElementsNotNull(feedInfos);
      this.feedInfos = feedInfos;
      return this;
    }

    @Override
    public GetFriendFeedListRsp build() {
      return new GetFriendFeedListRsp(pageInfo, feedInfos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFriendFeedListRsp extends ProtoAdapter<GetFriendFeedListRsp> {
    public ProtoAdapter_GetFriendFeedListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFriendFeedListRsp.class);
    }

    @Override
    public int encodedSize(GetFriendFeedListRsp value) {
      // The repeated size adds a tag and a length prefix for each FeedInfo, so an empty list adds
      // 0 bytes.
      return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
          + FeedInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.feedInfos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFriendFeedListRsp value) throws IOException {
      PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
      FeedInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.feedInfos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFriendFeedListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          // Each tag-2 record holds one FeedInfo, appended in arrival order straight onto the
          // builder's list without the null-element check in feedInfos(List).
          case 2: builder.feedInfos.add(FeedInfo.ADAPTER.decode(reader)); break;
          default: {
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
    public GetFriendFeedListRsp redact(GetFriendFeedListRsp value) {
      Builder builder = value.newBuilder();
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      // Redacts each FeedInfo in the builder's own copy of the list, so the original message is
      // not touched.
      Internal.redactElements(builder.feedInfos, FeedInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
