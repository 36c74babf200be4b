/*
 * Holds the details of one chat room as an immutable Wire protobuf message and converts it to and
 * from protobuf bytes. Decoding reads tags 1 to 9 into a Builder and calls build, which feeds the
 * full constructor. Encoding goes the other way: it writes each field by tag and then any unknown
 * bytes kept from decoding. newBuilder copies an instance back into a Builder, and redact uses
 * that to derive a copy. equals, hashCode, toString, the adapter and the Builder each list all
 * nine fields, so a new field has to be added to every one of them.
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
public final class RoomInfo extends AndroidMessage<RoomInfo, RoomInfo.Builder> {
  /**
   * There is one shared adapter. It must be declared before CREATOR, because static fields
   * initialise in textual order and CREATOR is built from it.
   */
  public static final ProtoAdapter<RoomInfo> ADAPTER = new ProtoAdapter_RoomInfo();

  /**
   * Gives Android Parcelable support by going through ADAPTER's protobuf encoding.
   */
  public static final Parcelable.Creator<RoomInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and build do not apply these defaults. A field missing from the input stays
   * null, so readers must handle null and may fall back to these constants.
   */
  public static final String DEFAULT_ROOMID = "";

  public static final String DEFAULT_ROOMNAME = "";

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final Boolean DEFAULT_ISCLOSED = false;

  public static final String DEFAULT_ANNOUNCEMENT = "";

  public static final String DEFAULT_BACKGROUNDMUSICURL = "";

  /**
   * 房间id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomId;

  /**
   * 房间昵称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomName;

  /**
   * 房间创建时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long createTime;

  /**
   * 房间是否被关闭了
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isClosed;

  /**
   * 公告
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String announcement;

  /**
   * 封面图
   */
  @WireField(
      tag = 6,
      adapter = "chat_room.Pic#ADAPTER"
  )
  public final Pic backgroundPic;

  /**
   * 背景音乐
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String backgroundMusicUrl;

  /**
   * 房间分享链接
   */
  @WireField(
      tag = 8,
      adapter = "chat_room.ShareUrl#ADAPTER"
  )
  public final ShareUrl shareUrl;

  /**
   * 房主信息
   */
  @WireField(
      tag = 9,
      adapter = "chat_room.UserInfo#ADAPTER"
  )
  public final UserInfo owner;

  /**
   * Convenience form for building in code; it records no unknown fields.
   */
  public RoomInfo(String roomId, String roomName, Long createTime, Boolean isClosed,
      String announcement, Pic backgroundPic, String backgroundMusicUrl, ShareUrl shareUrl,
      UserInfo owner) {
    this(roomId, roomName, createTime, isClosed, announcement, backgroundPic, backgroundMusicUrl, shareUrl, owner, ByteString.EMPTY);
  }

  /**
   * Builder.build calls this constructor. unknownFields holds the bytes of tags this class does
   * not recognise, so they survive a decode and re-encode round trip.
   */
  public RoomInfo(String roomId, String roomName, Long createTime, Boolean isClosed,
      String announcement, Pic backgroundPic, String backgroundMusicUrl, ShareUrl shareUrl,
      UserInfo owner, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomId = roomId;
    this.roomName = roomName;
    this.createTime = createTime;
    this.isClosed = isClosed;
    this.announcement = announcement;
    this.backgroundPic = backgroundPic;
    this.backgroundMusicUrl = backgroundMusicUrl;
    this.shareUrl = shareUrl;
    this.owner = owner;
  }

  /**
   * Copies every field and the unknown bytes, so calling build on an untouched result gives an
   * instance equal to this one. Nested Pic, ShareUrl and UserInfo objects are shared by reference,
   * not cloned.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomId = roomId;
    builder.roomName = roomName;
    builder.createTime = createTime;
    builder.isClosed = isClosed;
    builder.announcement = announcement;
    builder.backgroundPic = backgroundPic;
    builder.backgroundMusicUrl = backgroundMusicUrl;
    builder.shareUrl = shareUrl;
    builder.owner = owner;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomInfo)) return false;
    RoomInfo o = (RoomInfo) other;
    // Unknown bytes are compared first. Two rooms with equal known fields but different
    // unrecognised data are therefore not equal. Internal.equals compares null-safely, so two
    // nulls count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId)
        && Internal.equals(roomName, o.roomName)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(isClosed, o.isClosed)
        && Internal.equals(announcement, o.announcement)
        && Internal.equals(backgroundPic, o.backgroundPic)
        && Internal.equals(backgroundMusicUrl, o.backgroundMusicUrl)
        && Internal.equals(shareUrl, o.shareUrl)
        && Internal.equals(owner, o.owner);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, and 0 means "not yet computed". A message
    // whose hash really comes out as 0 is simply recomputed on every call, which gives the same
    // answer because all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, and a null
      // field adds 0. The field order therefore affects the result.
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      result = result * 37 + (roomName != null ? roomName.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (isClosed != null ? isClosed.hashCode() : 0);
      result = result * 37 + (announcement != null ? announcement.hashCode() : 0);
      result = result * 37 + (backgroundPic != null ? backgroundPic.hashCode() : 0);
      result = result * 37 + (backgroundMusicUrl != null ? backgroundMusicUrl.hashCode() : 0);
      result = result * 37 + (shareUrl != null ? shareUrl.hashCode() : 0);
      result = result * 37 + (owner != null ? owner.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed, each with a leading comma and space.
    if (roomId != null) builder.append(", roomId=").append(roomId);
    if (roomName != null) builder.append(", roomName=").append(roomName);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (isClosed != null) builder.append(", isClosed=").append(isClosed);
    if (announcement != null) builder.append(", announcement=").append(announcement);
    if (backgroundPic != null) builder.append(", backgroundPic=").append(backgroundPic);
    if (backgroundMusicUrl != null) builder.append(", backgroundMusicUrl=").append(backgroundMusicUrl);
    if (shareUrl != null) builder.append(", shareUrl=").append(shareUrl);
    if (owner != null) builder.append(", owner=").append(owner);
    // The first leading ", " is swapped for the class name and brace. With roomId "a" and roomName
    // "b", the buffer ", roomId=a, roomName=b" becomes "RoomInfo{roomId=a, roomName=b}". With
    // every field null, the empty buffer becomes "RoomInfo{}".
    return builder.replace(0, 2, "RoomInfo{").append('}').toString();
  }

  /**
   * LENGTH_DELIMITED means that a RoomInfo nested inside another message is written as a
   * length-prefixed block of bytes.
   */
  private static final class ProtoAdapter_RoomInfo extends ProtoAdapter<RoomInfo> {
    public ProtoAdapter_RoomInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomInfo.class);
    }

    @Override
    public int encodedSize(RoomInfo value) {
      // This must equal the number of bytes encode writes, since an enclosing message uses it as
      // the length prefix. A null field adds 0 here, matching encode, which writes nothing for
      // null.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.roomName)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.createTime)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isClosed)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.announcement)
          + Pic.ADAPTER.encodedSizeWithTag(6, value.backgroundPic)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.backgroundMusicUrl)
          + ShareUrl.ADAPTER.encodedSizeWithTag(8, value.shareUrl)
          + UserInfo.ADAPTER.encodedSizeWithTag(9, value.owner)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomInfo value) throws IOException {
      // Known fields are written in tag order, followed by the raw unknown bytes, which already
      // carry their own tags.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.roomName);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.createTime);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isClosed);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.announcement);
      Pic.ADAPTER.encodeWithTag(writer, 6, value.backgroundPic);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.backgroundMusicUrl);
      ShareUrl.ADAPTER.encodeWithTag(writer, 8, value.shareUrl);
      UserInfo.ADAPTER.encodeWithTag(writer, 9, value.owner);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop, so the reader
      // returns to the bounds of any enclosing message.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. If a tag appears twice, the
      // setter replaces the earlier value with the later one, and this also holds for the nested
      // messages.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.roomName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.createTime(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.isClosed(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.announcement(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.backgroundPic(Pic.ADAPTER.decode(reader)); break;
          case 7: builder.backgroundMusicUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.shareUrl(ShareUrl.ADAPTER.decode(reader)); break;
          case 9: builder.owner(UserInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw, using the wire encoding it announces, and stored in
            // the builder so that encoding the result writes it back.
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
    public RoomInfo redact(RoomInfo value) {
      Builder builder = value.newBuilder();
      if (builder.backgroundPic != null) builder.backgroundPic = Pic.ADAPTER.redact(builder.backgroundPic);
      if (builder.shareUrl != null) builder.shareUrl = ShareUrl.ADAPTER.redact(builder.shareUrl);
      if (builder.owner != null) builder.owner = UserInfo.ADAPTER.redact(builder.owner);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public so that redact can replace nested messages directly. Each setter returns
   * this for chaining.
   */
  public static final class Builder extends Message.Builder<RoomInfo, Builder> {
    public String roomId;

    public String roomName;

    public Long createTime;

    public Boolean isClosed;

    public String announcement;

    public Pic backgroundPic;

    public String backgroundMusicUrl;

    public ShareUrl shareUrl;

    public UserInfo owner;

    public Builder roomId(String roomId) {
      this.roomId = roomId;
      return this;
    }

    public Builder roomName(String roomName) {
      this.roomName = roomName;
      return this;
    }

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    public Builder isClosed(Boolean isClosed) {
      this.isClosed = isClosed;
      return this;
    }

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

    public Builder owner(UserInfo owner) {
      this.owner = owner;
      return this;
    }

    @Override
    public RoomInfo build() {
      // Attaches the unknown fields that decode added or newBuilder copied in. Each call produces
      // a new immutable RoomInfo.
      return new RoomInfo(roomId, roomName, createTime, isClosed, announcement, backgroundPic, backgroundMusicUrl, shareUrl, owner, super.buildUnknownFields());
    }
  }
}
