/*
 * Describes a video as an immutable protobuf message. It nests an IMPBFileElem for the file itself
 * (tag 1) beside a uint64 duration, a thumbnail url string, and uint32 width and height. Encoding,
 * size, decoding and redaction all hand tag 1 to IMPBFileElem.ADAPTER, so the nested message
 * travels as a length-delimited field sized by that adapter. Builder gathers values, and build
 * attaches unknown fields kept during decoding, which encode writes back after the known fields.
 */
package im;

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
public final class IMPBVideoElem extends AndroidMessage<IMPBVideoElem, IMPBVideoElem.Builder> {
  /**
   * Declared before CREATOR, which reads it while the class initialises.
   */
  public static final ProtoAdapter<IMPBVideoElem> ADAPTER = new ProtoAdapter_IMPBVideoElem();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<IMPBVideoElem> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final Long DEFAULT_DURATION = 0L;

  public static final String DEFAULT_THUMB_URL = "";

  public static final Integer DEFAULT_VIDEO_WIDTH = 0;

  public static final Integer DEFAULT_VIDEO_HEIGHT = 0;

  /**
   * The nested message is null when tag 1 was absent, and then encode writes nothing for it.
   */
  @WireField(
      tag = 1,
      adapter = "im.IMPBFileElem#ADAPTER"
  )
  public final IMPBFileElem file_elem;

  /**
   * A uint64 held in a signed Long, so values above 9223372036854775807 read back negative.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long duration;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String thumb_url;

  /**
   * Width and height are uint32 values held in signed Integers, so values above 2147483647 appear
   * negative.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer video_width;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer video_height;

  public IMPBVideoElem(IMPBFileElem file_elem, Long duration, String thumb_url,
      Integer video_width, Integer video_height) {
    this(file_elem, duration, thumb_url, video_width, video_height, ByteString.EMPTY);
  }

  public IMPBVideoElem(IMPBFileElem file_elem, Long duration, String thumb_url,
      Integer video_width, Integer video_height, ByteString unknownFields) {
    // The base class keeps unknownFields for equals, hashCode, newBuilder and encode.
    super(ADAPTER, unknownFields);
    this.file_elem = file_elem;
    this.duration = duration;
    this.thumb_url = thumb_url;
    this.video_width = video_width;
    this.video_height = video_height;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder shares the same IMPBFileElem instance. That message is immutable, so changing it
    // means building a new one through its own newBuilder.
    builder.file_elem = file_elem;
    builder.duration = duration;
    builder.thumb_url = thumb_url;
    builder.video_width = video_width;
    builder.video_height = video_height;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMPBVideoElem)) return false;
    IMPBVideoElem o = (IMPBVideoElem) other;
    // The nested comparison uses IMPBFileElem.equals, which includes that message's own unknown
    // fields. Unknown fields at this level also count.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(file_elem, o.file_elem)
        && Internal.equals(duration, o.duration)
        && Internal.equals(thumb_url, o.thumb_url)
        && Internal.equals(video_width, o.video_width)
        && Internal.equals(video_height, o.video_height);
  }

  @Override
  public int hashCode() {
    // Zero marks an uncomputed cache, so a hash that is really 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The nested hashCode is itself cached on that instance. Each step is result * 37 + field
      // hash, with 0 for null.
      result = result * 37 + (file_elem != null ? file_elem.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (thumb_url != null ? thumb_url.hashCode() : 0);
      result = result * 37 + (video_width != null ? video_width.hashCode() : 0);
      result = result * 37 + (video_height != null ? video_height.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The nested message prints through its own toString, for example
    // IMPBVideoElem{file_elem=IMPBFileElem{file_size=10}}. The leading ", " of the first present
    // field is later swapped for the class name.
    if (file_elem != null) builder.append(", file_elem=").append(file_elem);
    if (duration != null) builder.append(", duration=").append(duration);
    if (thumb_url != null) builder.append(", thumb_url=").append(thumb_url);
    if (video_width != null) builder.append(", video_width=").append(video_width);
    if (video_height != null) builder.append(", video_height=").append(video_height);
    return builder.replace(0, 2, "IMPBVideoElem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMPBVideoElem, Builder> {
    public IMPBFileElem file_elem;

    public Long duration;

    public String thumb_url;

    public Integer video_width;

    public Integer video_height;

    public Builder() {
    }

    /**
     * 视频文件基本信息
     */
    public Builder file_elem(IMPBFileElem file_elem) {
      this.file_elem = file_elem;
      return this;
    }

    /**
     * 视频时长
     */
    public Builder duration(Long duration) {
      this.duration = duration;
      return this;
    }

    /**
     * 视频快照url
     */
    public Builder thumb_url(String thumb_url) {
      this.thumb_url = thumb_url;
      return this;
    }

    /**
     * 视频宽度
     */
    public Builder video_width(Integer video_width) {
      this.video_width = video_width;
      return this;
    }

    /**
     * 视频高度
     */
    public Builder video_height(Integer video_height) {
      this.video_height = video_height;
      return this;
    }

    @Override
    public IMPBVideoElem build() {
      // Fields not set on the builder stay null; the DEFAULT_ constants are not applied.
      return new IMPBVideoElem(file_elem, duration, thumb_url, video_width, video_height, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IMPBVideoElem extends ProtoAdapter<IMPBVideoElem> {
    public ProtoAdapter_IMPBVideoElem() {
      super(FieldEncoding.LENGTH_DELIMITED, IMPBVideoElem.class);
    }

    @Override
    public int encodedSize(IMPBVideoElem value) {
      // For tag 1 the nested adapter counts the tag, the length varint and the nested body. For
      // tag 4, video_width 1280 takes 1 tag byte plus a 2-byte varint, since 128 <= 1280 < 16384,
      // for 3 bytes.
      return IMPBFileElem.ADAPTER.encodedSizeWithTag(1, value.file_elem)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.duration)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.thumb_url)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.video_width)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.video_height)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMPBVideoElem value) throws IOException {
      // The nested message is written length-delimited, with its length taken from IMPBFileElem's
      // encodedSize, so the two must agree.
      IMPBFileElem.ADAPTER.encodeWithTag(writer, 1, value.file_elem);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.duration);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.thumb_url);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.video_width);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.video_height);
      // Unknown fields are appended last as raw bytes carrying their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMPBVideoElem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, even when the message is itself nested.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Reads the length prefix and then the IMPBFileElem fields. A second tag 1 replaces the
          // first nested message rather than merging with it.
          case 1: builder.file_elem(IMPBFileElem.ADAPTER.decode(reader)); break;
          case 2: builder.duration(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.thumb_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.video_width(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.video_height(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is decoded by its wire type and kept, so a later encode writes
            // it back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IMPBVideoElem redact(IMPBVideoElem value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested message, so its unknown fields are dropped too. The
      // null check skips an absent file_elem.
      if (builder.file_elem != null) builder.file_elem = IMPBFileElem.ADAPTER.redact(builder.file_elem);
      // No field at this level is marked redacted, so only this message's unknown fields are
      // cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
