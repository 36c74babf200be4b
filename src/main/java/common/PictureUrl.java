/*
 * Immutable Wire protobuf message for one picture size. It holds a string url at tag 1 and int32
 * width and height at tags 2 and 3, each optional, plus unknown fields. Values go from the Builder
 * through build() into the message. The nested adapter alone maps fields to tags, and its
 * encodedSize, encode and decode must list the same three tags in step. Absent tags stay null
 * rather than taking the DEFAULT_ constants.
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

/**
 * One size of a picture: its url and pixel size, as Picture.mapUrl holds it by PicReso.
 * The tag numbers are not in the code: the fields take tags 1, 2, ... in the order that the
 * callers and the sibling messages give them.
 */
public final class PictureUrl extends AndroidMessage<PictureUrl, PictureUrl.Builder> {
  public static final ProtoAdapter<PictureUrl> ADAPTER = new ProtoAdapter_PictureUrl();

  public static final Parcelable.Creator<PictureUrl> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";

  /**
   * Neither decode nor build uses this constant, so a caller that wants 0 for a missing width must
   * apply it itself.
   */
  public static final Integer DEFAULT_WIDTH = 0;

  public static final Integer DEFAULT_HEIGHT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer width;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer height;

  /**
   * Any argument may be null, and a null field is left out when encoding.
   */
  public PictureUrl(String url, Integer width, Integer height) {
    this(url, width, height, ByteString.EMPTY);
  }

  public PictureUrl(String url, Integer width, Integer height, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.width = width;
    this.height = height;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.width = width;
    builder.height = height;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PictureUrl)) return false;
    PictureUrl o = (PictureUrl) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(url, o.url)
        && Internal.equals(width, o.width)
        && Internal.equals(height, o.height);
  }

  @Override
  public int hashCode() {
    // Combines ((u*37+url)*37+width)*37+height, counting a null field as 0. The result is cached
    // in the base class and recomputed on each call only when it comes to 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    if (width != null) builder.append(", width=").append(width);
    if (height != null) builder.append(", height=").append(height);
    // With only width 10 set, the buffer ", width=10" becomes PictureUrl{width=10}.
    return builder.replace(0, 2, "PictureUrl{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PictureUrl, Builder> {
    public String url;

    public Integer width;

    public Integer height;

    public Builder() {
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    @Override
    public PictureUrl build() {
      return new PictureUrl(url, width, height, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PictureUrl extends ProtoAdapter<PictureUrl> {
    public ProtoAdapter_PictureUrl() {
      super(FieldEncoding.LENGTH_DELIMITED, PictureUrl.class);
    }

    @Override
    public int encodedSize(PictureUrl value) {
      // For url "x", width 640 and height 0 the size is 7. Tag 1 takes 3 bytes (key, length, one
      // char). Tag 2 takes 3, because 640 needs a two-byte varint. Tag 3 takes 2, since a zero
      // that is non-null is still written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.width)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.height)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PictureUrl value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      // A negative width or height, encoded as int32, takes ten varint bytes.
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.width);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.height);
      // Unknown fields go after the known ones, in the order they were collected.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PictureUrl decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order or repeat; each case overwrites its builder field, so the
      // last occurrence of a tag wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.width(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.height(ProtoAdapter.INT32.decode(reader)); break;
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
    public PictureUrl redact(PictureUrl value) {
      Builder builder = value.newBuilder();
      // url, width and height are kept; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
