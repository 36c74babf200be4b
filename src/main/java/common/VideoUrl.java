/*
 * Wraps a single optional URL string (field 1) in an immutable protobuf message for the Wire
 * runtime, parcelable on Android through the same adapter. The Builder collects the value, and the
 * adapter's decode fills a Builder from bytes. Encode writes the field, then any unknown fields
 * kept from decoding.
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
public final class VideoUrl extends AndroidMessage<VideoUrl, VideoUrl.Builder> {
  public static final ProtoAdapter<VideoUrl> ADAPTER = new ProtoAdapter_VideoUrl();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<VideoUrl> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Neither the constructor nor decode applies this value, so an absent url stays null.
   */
  public static final String DEFAULT_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OPTIONAL
  )

  public final String url;

  public VideoUrl(String url) {
    this(url, ByteString.EMPTY);
  }

  public VideoUrl(String url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VideoUrl)) return false;
    VideoUrl o = (VideoUrl) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(url, o.url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The result is cached in the inherited hashCode field, and a null url adds 0.
      result = result * 37 + (url != null ? url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    // A null url leaves the buffer empty and the output is "VideoUrl{}". Otherwise the leading ",
    // " is replaced, giving for example "VideoUrl{url=x}".
    return builder.replace(0, 2, "VideoUrl{").append('}').toString();
  }

  private static final class ProtoAdapter_VideoUrl extends ProtoAdapter<VideoUrl> {
    ProtoAdapter_VideoUrl() {
      super(FieldEncoding.LENGTH_DELIMITED, VideoUrl.class);
    }

    @Override
    public int encodedSize(VideoUrl value) {
      // This must equal what encode writes. For url "abc" that is one key byte, one length byte
      // and three bytes of text, 5 in all, plus the unknown fields; a null url adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VideoUrl value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VideoUrl decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the span that beginMessage opened, and endMessage with
      // the same token closes that span.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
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
    public VideoUrl redact(VideoUrl value) {
      // Only unknown fields are removed; url is copied over unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<VideoUrl, Builder> {
    public String url;

    public Builder() {
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public VideoUrl build() {
      // Unknown fields gathered by addUnknownField during decode are packed here and handed to the
      // new message.
      return new VideoUrl(url, super.buildUnknownFields());
    }
  }
}
