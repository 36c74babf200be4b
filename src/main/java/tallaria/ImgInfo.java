/*
 * Holds eight optional fields under tags 1 to 8, plus any unknown fields, and converts them to and
 * from protobuf bytes with Wire. ProtoAdapter_ImgInfo's decode reads tags into a Builder, whose
 * build calls the nine-argument constructor. encode and encodedSize walk the same eight tags in
 * the same order, skip null fields and append the unknown bytes last. newBuilder copies an
 * instance back into a Builder, so an edit is newBuilder, the setters, then build. An instance
 * does not change after construction except for the hash that hashCode caches.
 */
package tallaria;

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
 * One hot picture of the picture server, in the field naming of its sibling TagInfo.
 * The tag numbers are not in the code: the fields take tags 1, 2, ... in the order that the
 * callers and the sibling messages give them.
 */
public final class ImgInfo extends AndroidMessage<ImgInfo, ImgInfo.Builder> {
  public static final ProtoAdapter<ImgInfo> ADAPTER = new ProtoAdapter_ImgInfo();

  public static final Parcelable.Creator<ImgInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These hold the zero or empty value of each field. build does not copy them in, so a field that
   * is never set stays null, and a reader falls back to these itself.
   */
  public static final Integer DEFAULT_UINT32_PIC_INDEX = 0;

  public static final ByteString DEFAULT_BYTES_FILE_MD5 = ByteString.EMPTY;

  public static final Integer DEFAULT_UINT32_FILE_TYPE = 0;

  public static final Long DEFAULT_UINT64_FILE_SIZE = 0L;

  public static final Integer DEFAULT_UINT32_FILE_WIDTH = 0;

  public static final Integer DEFAULT_UINT32_FILE_HEIGHT = 0;

  public static final ByteString DEFAULT_BYTES_PIC_DOWN_URL = ByteString.EMPTY;

  public static final ByteString DEFAULT_BYTES_THUMB_DOWN_URL = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uint32_pic_index;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString bytes_file_md5;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uint32_file_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uint64_file_size;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uint32_file_width;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uint32_file_height;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString bytes_pic_down_url;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString bytes_thumb_down_url;

  /**
   * For building a message from scratch: passes ByteString.EMPTY, so the message carries no
   * unknown fields.
   */
  public ImgInfo(Integer uint32_pic_index, ByteString bytes_file_md5, Integer uint32_file_type, Long uint64_file_size, Integer uint32_file_width, Integer uint32_file_height, ByteString bytes_pic_down_url, ByteString bytes_thumb_down_url) {
    this(uint32_pic_index, bytes_file_md5, uint32_file_type, uint64_file_size, uint32_file_width, uint32_file_height, bytes_pic_down_url, bytes_thumb_down_url, ByteString.EMPTY);
  }

  /**
   * Any argument may be null, and nothing is checked or copied. A null means the field is absent,
   * and encode skips it.
   */
  public ImgInfo(Integer uint32_pic_index, ByteString bytes_file_md5, Integer uint32_file_type, Long uint64_file_size, Integer uint32_file_width, Integer uint32_file_height, ByteString bytes_pic_down_url, ByteString bytes_thumb_down_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uint32_pic_index = uint32_pic_index;
    this.bytes_file_md5 = bytes_file_md5;
    this.uint32_file_type = uint32_file_type;
    this.uint64_file_size = uint64_file_size;
    this.uint32_file_width = uint32_file_width;
    this.uint32_file_height = uint32_file_height;
    this.bytes_pic_down_url = bytes_pic_down_url;
    this.bytes_thumb_down_url = bytes_thumb_down_url;
  }

  /**
   * Copies every known field and the unknown bytes, so newBuilder().build() gives an equal
   * message. redact relies on this copy before it clears the unknown bytes.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uint32_pic_index = uint32_pic_index;
    builder.bytes_file_md5 = bytes_file_md5;
    builder.uint32_file_type = uint32_file_type;
    builder.uint64_file_size = uint64_file_size;
    builder.uint32_file_width = uint32_file_width;
    builder.uint32_file_height = uint32_file_height;
    builder.bytes_pic_down_url = bytes_pic_down_url;
    builder.bytes_thumb_down_url = bytes_thumb_down_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares the unknown bytes as well as the eight fields, with null-safe checks through
   * Internal.equals. Two messages that match in every known field are still unequal if one carries
   * an extra unknown tag.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ImgInfo)) return false;
    ImgInfo o = (ImgInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uint32_pic_index, o.uint32_pic_index)
        && Internal.equals(bytes_file_md5, o.bytes_file_md5)
        && Internal.equals(uint32_file_type, o.uint32_file_type)
        && Internal.equals(uint64_file_size, o.uint64_file_size)
        && Internal.equals(uint32_file_width, o.uint32_file_width)
        && Internal.equals(uint32_file_height, o.uint32_file_height)
        && Internal.equals(bytes_pic_down_url, o.bytes_pic_down_url)
        && Internal.equals(bytes_thumb_down_url, o.bytes_thumb_down_url);
  }

  @Override
  public int hashCode() {
    // super.hashCode is 0 until it is computed, so the first call fills it and later calls return
    // it. A message whose hash comes out as exactly 0 is therefore recomputed on each call. Each
    // step is result * 37 plus the field's hash, with a null field adding 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uint32_pic_index != null ? uint32_pic_index.hashCode() : 0);
      result = result * 37 + (bytes_file_md5 != null ? bytes_file_md5.hashCode() : 0);
      result = result * 37 + (uint32_file_type != null ? uint32_file_type.hashCode() : 0);
      result = result * 37 + (uint64_file_size != null ? uint64_file_size.hashCode() : 0);
      result = result * 37 + (uint32_file_width != null ? uint32_file_width.hashCode() : 0);
      result = result * 37 + (uint32_file_height != null ? uint32_file_height.hashCode() : 0);
      result = result * 37 + (bytes_pic_down_url != null ? bytes_pic_down_url.hashCode() : 0);
      result = result * 37 + (bytes_thumb_down_url != null ? bytes_thumb_down_url.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each set field is appended after a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for "ImgInfo{". With only uint32_pic_index=3 set this gives ", uint32_pic_index=3"
    // and then "ImgInfo{uint32_pic_index=3}". With no field set, the replace works on an empty
    // builder and the result is "ImgInfo{}". ByteString fields print in okio's bracketed form.
    StringBuilder builder = new StringBuilder();
    if (uint32_pic_index != null) builder.append(", uint32_pic_index=").append(uint32_pic_index);
    if (bytes_file_md5 != null) builder.append(", bytes_file_md5=").append(bytes_file_md5);
    if (uint32_file_type != null) builder.append(", uint32_file_type=").append(uint32_file_type);
    if (uint64_file_size != null) builder.append(", uint64_file_size=").append(uint64_file_size);
    if (uint32_file_width != null) builder.append(", uint32_file_width=").append(uint32_file_width);
    if (uint32_file_height != null) builder.append(", uint32_file_height=").append(uint32_file_height);
    if (bytes_pic_down_url != null) builder.append(", bytes_pic_down_url=").append(bytes_pic_down_url);
    if (bytes_thumb_down_url != null) builder.append(", bytes_thumb_down_url=").append(bytes_thumb_down_url);
    return builder.replace(0, 2, "ImgInfo{").append('}').toString();
  }

  /**
   * A mutable holder with public fields and chaining setters that accept null and check nothing.
   * decode fills it one field at a time, and build turns it into an instance.
   */
  public static final class Builder extends Message.Builder<ImgInfo, Builder> {
    public Integer uint32_pic_index;

    public ByteString bytes_file_md5;

    public Integer uint32_file_type;

    public Long uint64_file_size;

    public Integer uint32_file_width;

    public Integer uint32_file_height;

    public ByteString bytes_pic_down_url;

    public ByteString bytes_thumb_down_url;

    public Builder() {
    }

    public Builder uint32_pic_index(Integer uint32_pic_index) {
      this.uint32_pic_index = uint32_pic_index;
      return this;
    }

    public Builder bytes_file_md5(ByteString bytes_file_md5) {
      this.bytes_file_md5 = bytes_file_md5;
      return this;
    }

    public Builder uint32_file_type(Integer uint32_file_type) {
      this.uint32_file_type = uint32_file_type;
      return this;
    }

    public Builder uint64_file_size(Long uint64_file_size) {
      this.uint64_file_size = uint64_file_size;
      return this;
    }

    public Builder uint32_file_width(Integer uint32_file_width) {
      this.uint32_file_width = uint32_file_width;
      return this;
    }

    public Builder uint32_file_height(Integer uint32_file_height) {
      this.uint32_file_height = uint32_file_height;
      return this;
    }

    public Builder bytes_pic_down_url(ByteString bytes_pic_down_url) {
      this.bytes_pic_down_url = bytes_pic_down_url;
      return this;
    }

    public Builder bytes_thumb_down_url(ByteString bytes_thumb_down_url) {
      this.bytes_thumb_down_url = bytes_thumb_down_url;
      return this;
    }

    @Override
    public ImgInfo build() {
      // Unset fields pass through as null. buildUnknownFields returns the bytes gathered by
      // addUnknownField and addUnknownFields.
      return new ImgInfo(uint32_pic_index, bytes_file_md5, uint32_file_type, uint64_file_size, uint32_file_width, uint32_file_height, bytes_pic_down_url, bytes_thumb_down_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ImgInfo extends ProtoAdapter<ImgInfo> {
    public ProtoAdapter_ImgInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ImgInfo.class);
    }

    /**
     * Must agree with encode byte for byte, because the writer uses it as the length prefix when
     * this LENGTH_DELIMITED message is nested. A null field adds 0; each set field adds its tag
     * key plus the size of its value.
     */
    @Override
    public int encodedSize(ImgInfo value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uint32_pic_index)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.bytes_file_md5)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.uint32_file_type)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.uint64_file_size)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.uint32_file_width)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.uint32_file_height)
          + ProtoAdapter.BYTES.encodedSizeWithTag(7, value.bytes_pic_down_url)
          + ProtoAdapter.BYTES.encodedSizeWithTag(8, value.bytes_thumb_down_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ImgInfo value) throws IOException {
      // Writes tags 1 to 8 in ascending order and skips nulls, then copies the unknown bytes
      // verbatim. Fields this class does not know therefore come after the known ones, even if
      // they came first on the wire.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uint32_pic_index);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.bytes_file_md5);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.uint32_file_type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.uint64_file_size);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.uint32_file_width);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.uint32_file_height);
      ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.bytes_pic_down_url);
      ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.bytes_thumb_down_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ImgInfo decode(ProtoReader reader) throws IOException {
      // beginMessage and endMessage bracket this message's bytes: nextTag returns -1 at its end,
      // and the token lets endMessage check that reading stopped at that boundary. A tag that
      // appears twice keeps its last value, because the setter overwrites.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A UINT32 value lands in a signed Java Integer, so a wire value of 3000000000 reads
          // back as -1294967296. The same happens with UINT64 values above 2^63 in a Long.
          case 1: builder.uint32_pic_index(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.bytes_file_md5(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.uint32_file_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.uint64_file_size(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.uint32_file_width(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.uint32_file_height(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.bytes_pic_down_url(ProtoAdapter.BYTES.decode(reader)); break;
          case 8: builder.bytes_thumb_down_url(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag, for example tag 9, is read raw by its wire type and kept as an unknown
          // field. encode and newBuilder carry it along, and only redact drops it.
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

    /**
     * Keeps all eight known fields and clears only the unknown bytes. No field is masked, so the
     * redacted copy still holds every known value.
     */
    @Override
    public ImgInfo redact(ImgInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
