/*
 * Holds an immutable protobuf message with a string at tag 1, a nested Picture at tag 2, and a map
 * from int32 keys to VideoUrl messages at tag 3. Unlike the flat messages, the map needs care: the
 * constructor stores an immutable copy, newBuilder hands out a mutable copy, and the Builder
 * always starts with an empty map. ADAPTER delegates the nested parts to Picture.ADAPTER and to a
 * map adapter built from VideoUrl.ADAPTER, for sizing, writing, reading and redaction alike.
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
import java.util.Map;

import okio.ByteString;
public final class Video extends AndroidMessage<Video, Video.Builder> {
  public static final ProtoAdapter<Video> ADAPTER = new ProtoAdapter_Video();

  public static final Parcelable.Creator<Video> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FILEIDURL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fileIdUrl;

  @WireField(
      tag = 2,
      adapter = "common.Picture#ADAPTER"
  )
  public final Picture cover;

  /**
   * Each map entry travels as its own tag-3 record holding an int32 key and a VideoUrl value.
   * equals, hashCode and toString use this field without a null check.
   */
  @WireField(
      tag = 3,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "common.VideoUrl#ADAPTER"
  )
  public final Map<Integer, VideoUrl> url;

  public Video(String fileIdUrl, Picture cover, Map<Integer, VideoUrl> url) {
    this(fileIdUrl, cover, url, ByteString.EMPTY);
  }

  public Video(String fileIdUrl, Picture cover, Map<Integer, VideoUrl> url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fileIdUrl = fileIdUrl;
    this.cover = cover;
    // An immutable copy is stored, so later changes to the caller's or the builder's map cannot
    // reach the message.
    this.url = Internal.immutableCopyOf("url", url);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fileIdUrl = fileIdUrl;
    builder.cover = cover;
    // A mutable copy is given to the builder, so edits through it leave this instance untouched.
    builder.url = Internal.copyOf("url", url);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Video)) return false;
    Video o = (Video) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fileIdUrl, o.fileIdUrl)
        && Internal.equals(cover, o.cover)
        && url.equals(o.url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (fileIdUrl != null ? fileIdUrl.hashCode() : 0);
      result = result * 37 + (cover != null ? cover.hashCode() : 0);
      result = result * 37 + url.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (fileIdUrl != null) builder.append(", fileIdUrl=").append(fileIdUrl);
    if (cover != null) builder.append(", cover=").append(cover);
    // An empty map is left out of the string in the same way that null fields are.
    if (!url.isEmpty()) builder.append(", url=").append(url);
    return builder.replace(0, 2, "Video{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Video, Builder> {
    public String fileIdUrl;

    public Picture cover;

    public Map<Integer, VideoUrl> url;

    public Builder() {
      // Starting with an empty mutable map lets decode call putAll directly, and it gives an
      // untouched builder an empty map rather than null.
      url = Internal.newMutableMap();
    }

    public Builder fileIdUrl(String fileIdUrl) {
      this.fileIdUrl = fileIdUrl;
      return this;
    }

    public Builder cover(Picture cover) {
      this.cover = cover;
      return this;
    }

    public Builder url(Map<Integer, VideoUrl> url) {
      // A map holding a null key or value is rejected here, before assignment. The map given is
      // kept as is and is only copied when build runs.
      Internal.checkElementsNotNull(url);
      this.url = url;
      return this;
    }

    @Override
    public Video build() {
      return new Video(fileIdUrl, cover, url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Video extends ProtoAdapter<Video> {
    private final ProtoAdapter<Map<Integer, VideoUrl>> url;

    public ProtoAdapter_Video() {
      super(FieldEncoding.LENGTH_DELIMITED, Video.class);
      // The map adapter is created once per adapter instance and then shared by encodedSize,
      // encode and decode.
      this.url = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, VideoUrl.ADAPTER);
    }

    @Override
    public int encodedSize(Video value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.fileIdUrl)
          + Picture.ADAPTER.encodedSizeWithTag(2, value.cover)
          + url.encodedSizeWithTag(3, value.url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Video value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fileIdUrl);
      Picture.ADAPTER.encodeWithTag(writer, 2, value.cover);
      url.encodeWithTag(writer, 3, value.url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Video decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fileIdUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.cover(Picture.ADAPTER.decode(reader)); break;
          // Each tag-3 record decodes to one entry, and putAll merges it into the builder's map.
          // Entries therefore accumulate across records, and a repeated key keeps the later value.
          case 3: builder.url.putAll(url.decode(reader)); break;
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
    public Video redact(Video value) {
      Builder builder = value.newBuilder();
      // Redaction recurses here: a non-null cover and every map value go through their own
      // adapters' redact, while a null cover is skipped rather than passed in.
      if (builder.cover != null) builder.cover = Picture.ADAPTER.redact(builder.cover);
      Internal.redactElements(builder.url, VideoUrl.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
