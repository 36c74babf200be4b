/*
 * Defines the immutable Wire protobuf response for a feed page: a PageInfo (tag 1) and a repeated
 * list of FeedInfo entries (tag 2). Messages are built through the constructors or the Builder.
 * The nested adapter encodes fields in tag order followed by preserved unknown fields, and decodes
 * by appending each FeedInfo to the Builder's list before building.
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
public final class GetFeedListRsp extends AndroidMessage<GetFeedListRsp, GetFeedListRsp.Builder> {
  public static final ProtoAdapter<GetFeedListRsp> ADAPTER = new ProtoAdapter_GetFeedListRsp();

  public static final Parcelable.Creator<GetFeedListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  @WireField(
      tag = 2,
      adapter = "welratro.FeedInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FeedInfo> feedInfos;

  public GetFeedListRsp(PageInfo pageInfo, List<FeedInfo> feedInfos) {
    this(pageInfo, feedInfos, ByteString.EMPTY);
  }

  public GetFeedListRsp(PageInfo pageInfo, List<FeedInfo> feedInfos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageInfo = pageInfo;
    // The message keeps its own unmodifiable copy of the list, so later edits to the source list
    // do not reach it.
    this.feedInfos = Internal.immutableCopyOf("feedInfos", feedInfos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pageInfo = pageInfo;
    // The builder gets a mutable copy, so editing it leaves this message untouched.
    builder.feedInfos = Internal.copyOf("feedInfos", feedInfos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFeedListRsp)) return false;
    GetFeedListRsp o = (GetFeedListRsp) other;
    // feedInfos is compared directly without a null check, since the constructor always stores a
    // list.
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
      // An empty list still contributes its hash, unlike a null pageInfo, which contributes 0.
      result = result * 37 + feedInfos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    if (!feedInfos.isEmpty()) builder.append(", feedInfos=").append(feedInfos);
    return builder.replace(0, 2, "GetFeedListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFeedListRsp, Builder> {
    public PageInfo pageInfo;

    public List<FeedInfo> feedInfos;

    public Builder() {
      // The list starts empty and mutable so that decode can append to it.
      feedInfos = Internal.newMutableList();
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    /**
     * This checks for null elements but keeps the caller's list; build makes the copy.
     */
    public Builder feedInfos(List<FeedInfo> feedInfos) {
      Internal.checkElementsNotNull(feedInfos);
      this.feedInfos = feedInfos;
      return this;
    }

    @Override
    public GetFeedListRsp build() {
      return new GetFeedListRsp(pageInfo, feedInfos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFeedListRsp extends ProtoAdapter<GetFeedListRsp> {
    public ProtoAdapter_GetFeedListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFeedListRsp.class);
    }

    @Override
    public int encodedSize(GetFeedListRsp value) {
      return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
          + FeedInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.feedInfos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFeedListRsp value) throws IOException {
      PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
      // Each element is written as its own tag-2 record, so three entries produce three
      // length-delimited records; an empty list writes nothing.
      FeedInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.feedInfos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFeedListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          // Repeated tag-2 records accumulate in wire order.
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
    public GetFeedListRsp redact(GetFeedListRsp value) {
      Builder builder = value.newBuilder();
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      // Each FeedInfo in the builder's copy is replaced by its redacted form; unknown fields are
      // cleared next.
      Internal.redactElements(builder.feedInfos, FeedInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
