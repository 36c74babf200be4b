/*
 * Defines an immutable protobuf message with four optional fields: an int64 at tag 1, strings at
 * tags 2 and 4, and a nested Pic message at tag 3. A private adapter sizes, encodes, decodes and
 * redacts it, and a mutable Builder collects field values. Decode fills a Builder and calls
 * build(), while newBuilder() copies an instance back for editing. Unrecognized tags are kept as
 * raw unknown fields and written back after the known ones.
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
/**
 * 更新房间信息
 */
public final class UpdateRoomInfoReq extends AndroidMessage<UpdateRoomInfoReq, UpdateRoomInfoReq.Builder> {
  /**
   * Must stay ahead of CREATOR, which is built from it in the next static initializer; static
   * fields initialize in textual order.
   */
  public static final ProtoAdapter<UpdateRoomInfoReq> ADAPTER = new ProtoAdapter_UpdateRoomInfoReq();

  public static final Parcelable.Creator<UpdateRoomInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and Builder here do not apply these defaults, so an unset field stays null.
   */
  public static final Long DEFAULT_FLAG = 0L;

  public static final String DEFAULT_ANNOUNCEMENT = "";

  public static final String DEFAULT_BACKGROUNDMUSICURL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long flag;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String announcement;

  @WireField(
      tag = 3,
      adapter = "chat_room.Pic#ADAPTER"
  )
  public final Pic backgroundPic;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String backgroundMusicUrl;

  public UpdateRoomInfoReq(Long flag, String announcement, Pic backgroundPic,
      String backgroundMusicUrl) {
    this(flag, announcement, backgroundPic, backgroundMusicUrl, ByteString.EMPTY);
  }

  public UpdateRoomInfoReq(Long flag, String announcement, Pic backgroundPic,
      String backgroundMusicUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.flag = flag;
    this.announcement = announcement;
    this.backgroundPic = backgroundPic;
    this.backgroundMusicUrl = backgroundMusicUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.flag = flag;
    builder.announcement = announcement;
    builder.backgroundPic = backgroundPic;
    builder.backgroundMusicUrl = backgroundMusicUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateRoomInfoReq)) return false;
    UpdateRoomInfoReq o = (UpdateRoomInfoReq) other;
    // Unknown fields are compared first, so messages with equal known fields but different
    // retained unknown bytes are not equal. The nested Pic is compared through its own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(flag, o.flag)
        && Internal.equals(announcement, o.announcement)
        && Internal.equals(backgroundPic, o.backgroundPic)
        && Internal.equals(backgroundMusicUrl, o.backgroundMusicUrl);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 marks it as not yet computed, so
    // a result that is truly 0 is rebuilt on each call.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. Field
      // order therefore matters, and the same values placed in different fields generally hash
      // differently.
      result = unknownFields().hashCode();
      result = result * 37 + (flag != null ? flag.hashCode() : 0);
      result = result * 37 + (announcement != null ? announcement.hashCode() : 0);
      result = result * 37 + (backgroundPic != null ? backgroundPic.hashCode() : 0);
      result = result * 37 + (backgroundMusicUrl != null ? backgroundMusicUrl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (flag != null) builder.append(", flag=").append(flag);
    if (announcement != null) builder.append(", announcement=").append(announcement);
    if (backgroundPic != null) builder.append(", backgroundPic=").append(backgroundPic);
    if (backgroundMusicUrl != null) builder.append(", backgroundMusicUrl=").append(backgroundMusicUrl);
    // Every present field adds a leading ", ", and replace(0, 2, ...) turns the first one into the
    // class prefix. With only flag = 2 set this gives "UpdateRoomInfoReq{flag=2}". With nothing
    // set, the end index is clamped and the result is "UpdateRoomInfoReq{}".
    return builder.replace(0, 2, "UpdateRoomInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateRoomInfoReq extends ProtoAdapter<UpdateRoomInfoReq> {
    public ProtoAdapter_UpdateRoomInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateRoomInfoReq.class);
    }

    @Override
    public int encodedSize(UpdateRoomInfoReq value) {
      // Must match what encode writes field for field, plus the raw unknown bytes appended at the
      // end.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.flag)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.announcement)
          + Pic.ADAPTER.encodedSizeWithTag(3, value.backgroundPic)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.backgroundMusicUrl)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateRoomInfoReq value) throws IOException {
      // Tags 1 to 4 are written in ascending order, then the unknown fields, the same sequence
      // encodedSize counts.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.flag);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.announcement);
      Pic.ADAPTER.encodeWithTag(writer, 3, value.backgroundPic);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.backgroundMusicUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateRoomInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag() returns -1 when this message's bytes end. Fields may arrive in any order, and a
      // later occurrence of a tag replaces the earlier value in the Builder.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.flag(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.announcement(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.backgroundPic(Pic.ADAPTER.decode(reader)); break;
          case 4: builder.backgroundMusicUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 4 are decoded by the raw adapter for their wire encoding and
            // stored, so re-encoding reproduces them.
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
    public UpdateRoomInfoReq redact(UpdateRoomInfoReq value) {
      Builder builder = value.newBuilder();
      // Besides dropping unknown fields, the nested Pic is redacted through its own adapter. Null
      // is checked first, so an absent picture stays absent.
      if (builder.backgroundPic != null) builder.backgroundPic = Pic.ADAPTER.redact(builder.backgroundPic);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpdateRoomInfoReq, Builder> {
    public Long flag;

    public String announcement;

    public Pic backgroundPic;

    public String backgroundMusicUrl;

    public Builder() {
    }

    public Builder flag(Long flag) {
      this.flag = flag;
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

    @Override
    public UpdateRoomInfoReq build() {
      return new UpdateRoomInfoReq(flag, announcement, backgroundPic, backgroundMusicUrl, super.buildUnknownFields());
    }
  }
}
