/*
 * Holds six optional settings of a chat room session as an immutable Wire protobuf message. It
 * follows the same flow as RoomInfo: decode reads tags 1 to 6 into a Builder, build calls the full
 * constructor, and encode writes the fields back followed by any unknown bytes. Several fields
 * repeat RoomInfo's fields under different tag numbers (announcement is tag 1 here but tag 5
 * there), and the owner field is named roomOwner instead of owner. As a result, the bytes of one
 * message do not decode into the matching fields of the other.
 */
package chat_room;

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
public final class SessionExt extends AndroidMessage<SessionExt, SessionExt.Builder> {
  /**
   * Must be declared before CREATOR, which reads it during static initialisation.
   */
  public static final ProtoAdapter<SessionExt> ADAPTER = new ProtoAdapter_SessionExt();

  public static final Parcelable.Creator<SessionExt> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ANNOUNCEMENT = "";

  public static final String DEFAULT_BACKGROUNDMUSICURL = "";

  /**
   * The constructor and build do not apply these defaults; an absent field, including flag, stays
   * null rather than taking a default.
   */
  public static final Long DEFAULT_FLAG = 0L;

  /**
   * 公告
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String announcement;

  /**
   * 封面图
   */
  @WireField(
      tag = 2,
      adapter = "chat_room.Pic#ADAPTER"
  )
  public final Pic backgroundPic;

  /**
   * 背景音乐
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String backgroundMusicUrl;

  /**
   * 房间分享链接
   */
  @WireField(
      tag = 4,
      adapter = "chat_room.ShareUrl#ADAPTER"
  )
  public final ShareUrl shareUrl;

  /**
   * 房主信息
   */
  @WireField(
      tag = 5,
      adapter = "chat_room.UserInfo#ADAPTER"
  )
  public final UserInfo roomOwner;

  /**
   * Encoded as protobuf INT64. A value of 1 takes one byte after the tag, while any negative value
   * takes ten.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long flag;

  /**
   * Builds an instance with no unknown fields.
   */
  public SessionExt(String announcement, Pic backgroundPic, String backgroundMusicUrl,
      ShareUrl shareUrl, UserInfo roomOwner, Long flag) {
    this(announcement, backgroundPic, backgroundMusicUrl, shareUrl, roomOwner, flag, ByteString.EMPTY);
  }

  /**
   * build calls this constructor, passing in the unknown bytes gathered during decode so that
   * re-encoding keeps them.
   */
  public SessionExt(String announcement, Pic backgroundPic, String backgroundMusicUrl,
      ShareUrl shareUrl, UserInfo roomOwner, Long flag, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.announcement = announcement;
    this.backgroundPic = backgroundPic;
    this.backgroundMusicUrl = backgroundMusicUrl;
    this.shareUrl = shareUrl;
    this.roomOwner = roomOwner;
    this.flag = flag;
  }

  /**
   * Copies all six fields and the unknown bytes. Nested messages are shared by reference, so the
   * copy and the original refer to the same Pic, ShareUrl and UserInfo objects.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.announcement = announcement;
    builder.backgroundPic = backgroundPic;
    builder.backgroundMusicUrl = backgroundMusicUrl;
    builder.shareUrl = shareUrl;
    builder.roomOwner = roomOwner;
    builder.flag = flag;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SessionExt)) return false;
    SessionExt o = (SessionExt) other;
    // Differing unknown bytes alone make two instances unequal. A field compares equal when both
    // sides are null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(announcement, o.announcement)
        && Internal.equals(backgroundPic, o.backgroundPic)
        && Internal.equals(backgroundMusicUrl, o.backgroundMusicUrl)
        && Internal.equals(shareUrl, o.shareUrl)
        && Internal.equals(roomOwner, o.roomOwner)
        && Internal.equals(flag, o.flag);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means "not computed yet", so a hash that is truly 0 is recomputed on
    // each call. The fields are final, so the result never changes.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds each field in order, multiplying the running value by 37 and adding the field's
      // hash, with 0 for null.
      result = result * 37 + (announcement != null ? announcement.hashCode() : 0);
      result = result * 37 + (backgroundPic != null ? backgroundPic.hashCode() : 0);
      result = result * 37 + (backgroundMusicUrl != null ? backgroundMusicUrl.hashCode() : 0);
      result = result * 37 + (shareUrl != null ? shareUrl.hashCode() : 0);
      result = result * 37 + (roomOwner != null ? roomOwner.hashCode() : 0);
      result = result * 37 + (flag != null ? flag.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (announcement != null) builder.append(", announcement=").append(announcement);
    if (backgroundPic != null) builder.append(", backgroundPic=").append(backgroundPic);
    if (backgroundMusicUrl != null) builder.append(", backgroundMusicUrl=").append(backgroundMusicUrl);
    if (shareUrl != null) builder.append(", shareUrl=").append(shareUrl);
    if (roomOwner != null) builder.append(", roomOwner=").append(roomOwner);
    if (flag != null) builder.append(", flag=").append(flag);
    // Swaps the leading ", " for "SessionExt{". If only flag is 3, the output is
    // "SessionExt{flag=3}"; if every field is null, it is "SessionExt{}".
    return builder.replace(0, 2, "SessionExt{").append('}').toString();
  }

  /**
   * Writes the message as a length-prefixed block when it is nested inside another message.
   */
  private static final class ProtoAdapter_SessionExt extends ProtoAdapter<SessionExt> {
    public ProtoAdapter_SessionExt() {
      super(FieldEncoding.LENGTH_DELIMITED, SessionExt.class);
    }

    @Override
    public int encodedSize(SessionExt value) {
      // Must match the bytes written by encode, because an enclosing message writes this number as
      // its length prefix. Null fields contribute 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.announcement)
          + Pic.ADAPTER.encodedSizeWithTag(2, value.backgroundPic)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.backgroundMusicUrl)
          + ShareUrl.ADAPTER.encodedSizeWithTag(4, value.shareUrl)
          + UserInfo.ADAPTER.encodedSizeWithTag(5, value.roomOwner)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.flag)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SessionExt value) throws IOException {
      // Writes nothing for a null field, so an instance with all fields null and no unknown bytes
      // encodes to zero bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.announcement);
      Pic.ADAPTER.encodeWithTag(writer, 2, value.backgroundPic);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.backgroundMusicUrl);
      ShareUrl.ADAPTER.encodeWithTag(writer, 4, value.shareUrl);
      UserInfo.ADAPTER.encodeWithTag(writer, 5, value.roomOwner);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.flag);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SessionExt decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this message to its own bounds and must reach endMessage after the loop.
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A repeated tag overwrites the earlier value through
      // the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.announcement(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.backgroundPic(Pic.ADAPTER.decode(reader)); break;
          case 3: builder.backgroundMusicUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.shareUrl(ShareUrl.ADAPTER.decode(reader)); break;
          case 5: builder.roomOwner(UserInfo.ADAPTER.decode(reader)); break;
          case 6: builder.flag(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Any other tag is decoded raw by its wire type and kept in the builder, so it
            // survives a later encode.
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
    public SessionExt redact(SessionExt value) {
      // Redacts each non-null nested message with its own adapter and clears the unknown bytes.
      // The strings and flag are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.backgroundPic != null) builder.backgroundPic = Pic.ADAPTER.redact(builder.backgroundPic);
      if (builder.shareUrl != null) builder.shareUrl = ShareUrl.ADAPTER.redact(builder.shareUrl);
      if (builder.roomOwner != null) builder.roomOwner = UserInfo.ADAPTER.redact(builder.roomOwner);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public so that redact can reassign nested messages directly. Each setter returns
   * this for chaining.
   */
  public static final class Builder extends Message.Builder<SessionExt, Builder> {
    public String announcement;

    public Pic backgroundPic;

    public String backgroundMusicUrl;

    public ShareUrl shareUrl;

    public UserInfo roomOwner;

    public Long flag;

    public Builder announcement(String announcement) {
      this.announcement = announcement;
      return this;
    }

    public Builder backgroundPic(Pic backgroundPic) {
      this.backgroundPic = backgroundPic;
      return this;
    }

    public Builder backgroundMusicUrl(String backgroundMusicUrl) {
      this.backgroundMusicUrl = backgroundMusicUrl;
      return this;
    }

    public Builder shareUrl(ShareUrl shareUrl) {
      this.shareUrl = shareUrl;
      return this;
    }

    public Builder roomOwner(UserInfo roomOwner) {
      this.roomOwner = roomOwner;
      return this;
    }

    public Builder flag(Long flag) {
      this.flag = flag;
      return this;
    }

    @Override
    public SessionExt build() {
      // Attaches any unknown fields recorded during decode or copied by newBuilder. Each call
      // creates a new immutable SessionExt.
      return new SessionExt(announcement, backgroundPic, backgroundMusicUrl, shareUrl, roomOwner, flag, super.buildUnknownFields());
    }
  }
}
