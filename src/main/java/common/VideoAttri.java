/*
 * Holds an immutable protobuf message with a string at tag 1 and two int32 values at tags 2 and 3,
 * plus unrecognised fields. Values flow from Builder setters, or from ADAPTER.decode reading tags
 * into a Builder, through build into the final instance. The adapter's size, encode and decode
 * methods must all agree on the same three tags.
 */
package common;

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
public final class VideoAttri extends AndroidMessage<VideoAttri, VideoAttri.Builder> {
  public static final ProtoAdapter<VideoAttri> ADAPTER = new ProtoAdapter_VideoAttri();

  public static final Parcelable.Creator<VideoAttri> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";

  public static final Integer DEFAULT_SIZE = 0;

  /**
   * DEFAULT_DURATION reuses the DEFAULT_SIZE constant, so both defaults are the same Integer 0,
   * and changing DEFAULT_SIZE also changes the duration default.
   */
  public static final Integer DEFAULT_DURATION = DEFAULT_SIZE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * An int32 is written as a varint, so small non-negative sizes cost one or two bytes, but a
   * negative value always costs ten.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer size;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer duration;

  public VideoAttri(String url, Integer size, Integer duration) {
    this(url, size, duration, ByteString.EMPTY);
  }

  /**
   * No field is validated, so any of the three may be null, which means absent on the wire.
   */
  public VideoAttri(String url, Integer size, Integer duration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.size = size;
    this.duration = duration;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.size = size;
    builder.duration = duration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VideoAttri)) return false;
    VideoAttri o = (VideoAttri) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(url, o.url)
        && Internal.equals(size, o.size)
        && Internal.equals(duration, o.duration);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (url != null ? url.hashCode() : 0);
      // Multiplying by 37 before each field makes the hash depend on order. Example: size 1 with
      // duration 2 and size 2 with duration 1 give results that differ by 36.
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    if (size != null) builder.append(", size=").append(size);
    if (duration != null) builder.append(", duration=").append(duration);
    return builder.replace(0, 2, "VideoAttri{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VideoAttri, Builder> {
    public String url;

    public Integer size;

    public Integer duration;

    public Builder() {
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    /**
     * Setters only assign and return the builder, so calls can be chained, and a later call for
     * the same field replaces the earlier value.
     */
    public Builder size(Integer size) {
      this.size = size;
      return this;
    }

    public Builder duration(Integer duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public VideoAttri build() {
      return new VideoAttri(url, size, duration, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VideoAttri extends ProtoAdapter<VideoAttri> {
    public ProtoAdapter_VideoAttri() {
      super(FieldEncoding.LENGTH_DELIMITED, VideoAttri.class);
    }

    @Override
    public int encodedSize(VideoAttri value) {
      // Example: url "a" costs tag byte 10, a length byte and 1 byte, 3 bytes. size 300 costs tag
      // byte 16 plus a two-byte varint, 3 bytes. A null duration adds 0, for a total of 6 plus any
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.size)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.duration)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VideoAttri value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.size);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.duration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VideoAttri decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.size(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.duration(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // peekFieldEncoding finds out how the unrecognised field is laid out, so its raw value
            // can be read past and stored for re-encoding.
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
    public VideoAttri redact(VideoAttri value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are cleared, so url, size and duration survive redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
