/*
 * Carries a request to add a feed post as a Wire protocol-buffer message: a client key, a uid,
 * text, a repeated list of videos, geo info, a content-type enum and three content sub-messages
 * for video, picture and profile-update posts. Instances are immutable; callers fill a Builder and
 * call build, while ProtoAdapter_AddFeedReq turns messages into bytes and decodes bytes back
 * through a fresh Builder. Unrecognized tags and unknown enum numbers are kept as unknown fields,
 * which encode writes back out and which equals, hashCode and newBuilder carry along. The same
 * adapter backs Parcelable support through CREATOR.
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

import common.GeoInfo;
import common.Video;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
/**
 * @desc 添加帖子
 */
public final class AddFeedReq extends AndroidMessage<AddFeedReq, AddFeedReq.Builder> {
  /**
   * Shared adapter used by the constructor's super call, by CREATOR and by other messages' field
   * annotations; it is declared before CREATOR so it is already set when CREATOR is initialized.
   */
  public static final ProtoAdapter<AddFeedReq> ADAPTER = new ProtoAdapter_AddFeedReq();

  /**
   * Parcels are written and read through ADAPTER, so parceling follows the same field rules as the
   * protobuf encoding.
   */
  public static final Parcelable.Creator<AddFeedReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTUNIQUEKEY = "";

  public static final String DEFAULT_UID = "";

  public static final String DEFAULT_TEXT = "";

  /**
   * Neither the constructor nor decode applies this default, so an absent tag 6 leaves contentType
   * null.
   */
  public static final FeedContentType DEFAULT_CONTENTTYPE = FeedContentType.VideoContent;

  /**
   * 客户端唯一键
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientUniqueKey;

  /**
   * 用户 uid
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  /**
   * 帖子文本
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  /**
   * @desc 视频列表
   */
  @WireField(
      tag = 4,
      adapter = "common.Video#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Video> videos;

  /**
   * @desc geo info
   */
  @WireField(
      tag = 5,
      adapter = "common.GeoInfo#ADAPTER"
  )
  public final GeoInfo geoInfo;

  /**
   * @desc 帖子内容类型
   */
  @WireField(
      tag = 6,
      adapter = "welratro.FeedContentType#ADAPTER"
  )
  public final FeedContentType contentType;

  /**
   * @desc 视频类型帖子的视频具体信息
   */
  @WireField(
      tag = 7,
      adapter = "welratro.FeedVideoContent#ADAPTER"
  )
  public final FeedVideoContent videoContent;

  /**
   * @desc 图片类型帖子的图片具体信息
   */
  @WireField(
      tag = 8,
      adapter = "welratro.FeedPictureContent#ADAPTER"
  )
  public final FeedPictureContent pictureContent;

  /**
   * @desc 修改资料类型Feed内容
   */
  @WireField(
      tag = 9,
      adapter = "welratro.FeedProfileUpdateContent#ADAPTER"
  )
  public final FeedProfileUpdateContent profileUpdateContent;

  /**
   * Convenience constructor for a message with no unknown fields.
   */
  public AddFeedReq(String clientUniqueKey, String uid, String text, List<Video> videos,
      GeoInfo geoInfo, FeedContentType contentType, FeedVideoContent videoContent,
      FeedPictureContent pictureContent, FeedProfileUpdateContent profileUpdateContent) {
    this(clientUniqueKey, uid, text, videos, geoInfo, contentType, videoContent, pictureContent, profileUpdateContent, ByteString.EMPTY);
  }

  public AddFeedReq(String clientUniqueKey, String uid, String text, List<Video> videos,
      GeoInfo geoInfo, FeedContentType contentType, FeedVideoContent videoContent,
      FeedPictureContent pictureContent, FeedProfileUpdateContent profileUpdateContent,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientUniqueKey = clientUniqueKey;
    this.uid = uid;
    this.text = text;
    // The list is the only field that goes through Internal; equals, hashCode and toString call
    // methods on videos with no null check, unlike every other field.
    this.videos = Internal.immutableCopyOf("videos", videos);
    this.geoInfo = geoInfo;
    this.contentType = contentType;
    this.videoContent = videoContent;
    this.pictureContent = pictureContent;
    this.profileUpdateContent = profileUpdateContent;
  }

  /**
   * Returns a Builder preloaded with every field and the unknown fields, so a caller can change
   * one value and build a new message; redact starts from this too.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientUniqueKey = clientUniqueKey;
    builder.uid = uid;
    builder.text = text;
    builder.videos = Internal.copyOf("videos", videos);
    builder.geoInfo = geoInfo;
    builder.contentType = contentType;
    builder.videoContent = videoContent;
    builder.pictureContent = pictureContent;
    builder.profileUpdateContent = profileUpdateContent;
    // Without this line, a message rebuilt from newBuilder would lose the unrecognized bytes it
    // was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddFeedReq)) return false;
    AddFeedReq o = (AddFeedReq) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientUniqueKey, o.clientUniqueKey)
        && Internal.equals(uid, o.uid)
        && Internal.equals(text, o.text)
        && videos.equals(o.videos)
        && Internal.equals(geoInfo, o.geoInfo)
        && Internal.equals(contentType, o.contentType)
        && Internal.equals(videoContent, o.videoContent)
        && Internal.equals(pictureContent, o.pictureContent)
        && Internal.equals(profileUpdateContent, o.profileUpdateContent);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from the message base class; 0 means not yet computed,
    // so a message whose hash works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash in tag order, a null field
      // counting as 0, so the same two values swapped between fields give a different hash.
      result = unknownFields().hashCode();
      result = result * 37 + (clientUniqueKey != null ? clientUniqueKey.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + videos.hashCode();
      result = result * 37 + (geoInfo != null ? geoInfo.hashCode() : 0);
      result = result * 37 + (contentType != null ? contentType.hashCode() : 0);
      result = result * 37 + (videoContent != null ? videoContent.hashCode() : 0);
      result = result * 37 + (pictureContent != null ? pictureContent.hashCode() : 0);
      result = result * 37 + (profileUpdateContent != null ? profileUpdateContent.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds ", name=value"; the final replace swaps the first leading ", " for
    // the header, so a message with only uid "u1" prints "AddFeedReq{uid=u1}".
    if (clientUniqueKey != null) builder.append(", clientUniqueKey=").append(clientUniqueKey);
    if (uid != null) builder.append(", uid=").append(uid);
    if (text != null) builder.append(", text=").append(text);
    // An empty videos list is left out of the output, just as a null field is.
    if (!videos.isEmpty()) builder.append(", videos=").append(videos);
    if (geoInfo != null) builder.append(", geoInfo=").append(geoInfo);
    if (contentType != null) builder.append(", contentType=").append(contentType);
    if (videoContent != null) builder.append(", videoContent=").append(videoContent);
    if (pictureContent != null) builder.append(", pictureContent=").append(pictureContent);
    if (profileUpdateContent != null) builder.append(", profileUpdateContent=").append(profileUpdateContent);
    // With no field set the builder is empty, replace clamps its end to 0, and the result is
    // "AddFeedReq{}".
    return builder.replace(0, 2, "AddFeedReq{").append('}').toString();
  }

  /**
   * Mutable counterpart holding the same nine fields; each setter returns this for chaining, and
   * build passes everything to the full constructor along with the unknown fields gathered so far.
   */
  public static final class Builder extends Message.Builder<AddFeedReq, Builder> {
    public String clientUniqueKey;

    public String uid;

    public String text;

    public List<Video> videos;

    public GeoInfo geoInfo;

    public FeedContentType contentType;

    public FeedVideoContent videoContent;

    public FeedPictureContent pictureContent;

    public FeedProfileUpdateContent profileUpdateContent;

    public Builder() {
      // videos starts as an empty mutable list so decode can append repeated entries straight into
      // it.
      videos = Internal.newMutableList();
    }

    /**
     * 客户端唯一键
     */
    public Builder clientUniqueKey(String clientUniqueKey) {
      this.clientUniqueKey = clientUniqueKey;
      return this;
    }

    /**
     * 用户 uid
     */
    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 帖子文本
     */
    public Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * @desc 视频列表
     */
    public Builder videos(List<Video> videos) {
      // Null elements are rejected before storing; the caller's list object itself then becomes
      // builder.videos, replacing the one the constructor created.
      Internal.checkElementsNotNull(videos);
      this.videos = videos;
      return this;
    }

    /**
     * @desc geo info
     */
    public Builder geoInfo(GeoInfo geoInfo) {
      this.geoInfo = geoInfo;
      return this;
    }

    /**
     * @desc 帖子内容类型
     */
    public Builder contentType(FeedContentType contentType) {
      this.contentType = contentType;
      return this;
    }

    /**
     * @desc 视频类型帖子的视频具体信息
     */
    public Builder videoContent(FeedVideoContent videoContent) {
      this.videoContent = videoContent;
      return this;
    }

    /**
     * @desc 图片类型帖子的图片具体信息
     */
    public Builder pictureContent(FeedPictureContent pictureContent) {
      this.pictureContent = pictureContent;
      return this;
    }

    /**
     * @desc 修改资料类型Feed内容
     */
    public Builder profileUpdateContent(FeedProfileUpdateContent profileUpdateContent) {
      this.profileUpdateContent = profileUpdateContent;
      return this;
    }

    @Override
    public AddFeedReq build() {
      // buildUnknownFields joins the bytes collected by addUnknownField and addUnknownFields into
      // one ByteString for the message.
      return new AddFeedReq(clientUniqueKey, uid, text, videos, geoInfo, contentType, videoContent, pictureContent, profileUpdateContent, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED because a message is written as a length-prefixed byte block when it is
   * nested inside another message.
   */
  private static final class ProtoAdapter_AddFeedReq extends ProtoAdapter<AddFeedReq> {
    public ProtoAdapter_AddFeedReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AddFeedReq.class);
    }

    @Override
    public int encodedSize(AddFeedReq value) {
      // Must add up to exactly the bytes encode writes, so a new field needs a matching term in
      // both methods; a null field or an empty list adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientUniqueKey)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.text)
          + Video.ADAPTER.asRepeated().encodedSizeWithTag(4, value.videos)
          + GeoInfo.ADAPTER.encodedSizeWithTag(5, value.geoInfo)
          + FeedContentType.ADAPTER.encodedSizeWithTag(6, value.contentType)
          + FeedVideoContent.ADAPTER.encodedSizeWithTag(7, value.videoContent)
          + FeedPictureContent.ADAPTER.encodedSizeWithTag(8, value.pictureContent)
          + FeedProfileUpdateContent.ADAPTER.encodedSizeWithTag(9, value.profileUpdateContent)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddFeedReq value) throws IOException {
      // Fields are written in tag order, with unknown fields appended last as raw bytes that
      // already carry their own tags.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientUniqueKey);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text);
      Video.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.videos);
      GeoInfo.ADAPTER.encodeWithTag(writer, 5, value.geoInfo);
      FeedContentType.ADAPTER.encodeWithTag(writer, 6, value.contentType);
      FeedVideoContent.ADAPTER.encodeWithTag(writer, 7, value.videoContent);
      FeedPictureContent.ADAPTER.encodeWithTag(writer, 8, value.pictureContent);
      FeedProfileUpdateContent.ADAPTER.encodeWithTag(writer, 9, value.profileUpdateContent);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddFeedReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's fields; nextTag returns -1 once they
      // run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For single-valued tags a later occurrence overwrites an earlier one, since each case
          // calls the setter again.
          case 1: builder.clientUniqueKey(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 4 is repeated: each occurrence appends one Video, keeping wire order.
          case 4: builder.videos.add(Video.ADAPTER.decode(reader)); break;
          case 5: builder.geoInfo(GeoInfo.ADAPTER.decode(reader)); break;
          case 6: {
            // An enum number FeedContentType doesn't define throws here; it is stored instead as a
            // VARINT unknown field under tag 6, so contentType stays unset but the number is
            // written out again on encode.
            try {
              builder.contentType(FeedContentType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.videoContent(FeedVideoContent.ADAPTER.decode(reader)); break;
          case 8: builder.pictureContent(FeedPictureContent.ADAPTER.decode(reader)); break;
          case 9: builder.profileUpdateContent(FeedProfileUpdateContent.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept as an
            // unknown field, so fields this class doesn't define are not lost.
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
    public AddFeedReq redact(AddFeedReq value) {
      // Each video, geoInfo and the three content messages go through their own adapters' redact,
      // while the three strings and contentType are kept as they are; all unknown fields are then
      // dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.videos, Video.ADAPTER);
      if (builder.geoInfo != null) builder.geoInfo = GeoInfo.ADAPTER.redact(builder.geoInfo);
      if (builder.videoContent != null) builder.videoContent = FeedVideoContent.ADAPTER.redact(builder.videoContent);
      if (builder.pictureContent != null) builder.pictureContent = FeedPictureContent.ADAPTER.redact(builder.pictureContent);
      if (builder.profileUpdateContent != null) builder.profileUpdateContent = FeedProfileUpdateContent.ADAPTER.redact(builder.profileUpdateContent);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
