/*
 * Describes one stored image as an immutable protocol buffer value: its type, url, width and
 * height, an id, and an md5 string. Instances come from the nested Builder's build() or a
 * constructor, and newBuilder() copies one back for edits. ProtoAdapter_IMImageObject writes the
 * six fields in tag order and reads them back, and IMImageElem uses ADAPTER for every entry of its
 * url_list. An image type number with no matching ImageType constant is not lost: it is kept as an
 * unknown field and written again on encode.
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
public final class IMImageObject extends AndroidMessage<IMImageObject, IMImageObject.Builder> {
  /**
   * Static fields initialise in source order, so ADAPTER must stay above CREATOR, which is built
   * from it.
   */
  public static final ProtoAdapter<IMImageObject> ADAPTER = new ProtoAdapter_IMImageObject();

  public static final Parcelable.Creator<IMImageObject> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final ImageType DEFAULT_IMAGE_TYPE = ImageType.INVALID;

  public static final ByteString DEFAULT_URL = ByteString.EMPTY;

  public static final Long DEFAULT_WIDTH = 0L;

  /**
   * The height default reuses the width constant, so both are 0L. Like the other defaults, it is
   * not applied by build(), and unset fields stay null.
   */
  public static final Long DEFAULT_HEIGHT = DEFAULT_WIDTH;

  public static final ByteString DEFAULT_UUID = ByteString.EMPTY;

  public static final String DEFAULT_MD5 = "";

  @WireField(
      tag = 1,
      adapter = "im.ImageType#ADAPTER"
  )
  public final ImageType image_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString url;

  /**
   * 宽
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long width;

  /**
   * 高
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long height;

  /**
   * 图片id
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString uuid;

  /**
   * 图片md5
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String md5;

  public IMImageObject(ImageType image_type, ByteString url, Long width,
      Long height, ByteString uuid, String md5) {
    this(image_type, url, width, height, uuid, md5, ByteString.EMPTY);
  }

  public IMImageObject(ImageType image_type, ByteString url, Long width,
      Long height, ByteString uuid, String md5, ByteString unknownFields) {
    // unknownFields holds the bytes of tags this class does not map, including image_type numbers
    // that ImageType could not decode. The six-argument constructor passes an empty value.
    super(ADAPTER, unknownFields);
    this.image_type = image_type;
    this.url = url;
    this.width = width;
    this.height = height;
    this.uuid = uuid;
    this.md5 = md5;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.image_type = image_type;
    builder.url = url;
    builder.width = width;
    builder.height = height;
    builder.uuid = uuid;
    builder.md5 = md5;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMImageObject)) return false;
    IMImageObject o = (IMImageObject) other;
    // Unknown fields count here. Two objects that both have a null image_type still differ if only
    // one of them kept an unmatched type number as an unknown field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(image_type, o.image_type)
        && Internal.equals(url, o.url)
        && Internal.equals(width, o.width)
        && Internal.equals(height, o.height)
        && Internal.equals(uuid, o.uuid)
        && Internal.equals(md5, o.md5);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really equals 0 is recomputed on every call. Each field is folded in by
    // multiplying by 37 and adding its hash, with null adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (image_type != null ? image_type.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      result = result * 37 + (md5 != null ? md5.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (image_type != null) builder.append(", image_type=").append(image_type);
    if (url != null) builder.append(", url=").append(url);
    if (width != null) builder.append(", width=").append(width);
    if (height != null) builder.append(", height=").append(height);
    if (uuid != null) builder.append(", uuid=").append(uuid);
    if (md5 != null) builder.append(", md5=").append(md5);
    // Only non-null fields appear. Setting just width 640 and height 480 prints
    // IMImageObject{width=640, height=480}, and with nothing set the clamped replace yields
    // IMImageObject{}.
    return builder.replace(0, 2, "IMImageObject{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMImageObject, Builder> {
    public ImageType image_type;

    public ByteString url;

    public Long width;

    public Long height;

    public ByteString uuid;

    public String md5;

    public Builder() {
    }

    public Builder image_type(ImageType image_type) {
      this.image_type = image_type;
      return this;
    }

    public Builder url(ByteString url) {
      this.url = url;
      return this;
    }

    /**
     * 宽
     */
    public Builder width(Long width) {
      this.width = width;
      return this;
    }

    /**
     * 高
     */
    public Builder height(Long height) {
      this.height = height;
      return this;
    }

    /**
     * 图片id
     */
    public Builder uuid(ByteString uuid) {
      this.uuid = uuid;
      return this;
    }

    /**
     * 图片md5
     */
    public Builder md5(String md5) {
      this.md5 = md5;
      return this;
    }

    @Override
    public IMImageObject build() {
      // Fields go in exactly as set, so an unset field stays null rather than taking its DEFAULT_
      // value.
      return new IMImageObject(image_type, url, width, height, uuid, md5, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IMImageObject extends ProtoAdapter<IMImageObject> {
    public ProtoAdapter_IMImageObject() {
      super(FieldEncoding.LENGTH_DELIMITED, IMImageObject.class);
    }

    @Override
    public int encodedSize(IMImageObject value) {
      // The size must match what encode() writes. A null field adds nothing, and the unknown bytes
      // add their raw length.
      return ImageType.ADAPTER.encodedSizeWithTag(1, value.image_type)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.url)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.width)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.height)
          + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.uuid)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.md5)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMImageObject value) throws IOException {
      ImageType.ADAPTER.encodeWithTag(writer, 1, value.image_type);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.url);
      // A uint64 value travels in a signed Java Long. A wire value above 2^63-1 therefore reads
      // back negative, and it is written back as the same 64 bits.
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.width);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.height);
      ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.uuid);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.md5);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMImageObject decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      final long token = reader.beginMessage();
      // For a scalar tag seen more than once, the later value replaces the earlier one in the
      // builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // When the number read has no ImageType constant, the adapter throws
            // EnumConstantNotFoundException carrying that number. The number is then stored as an
            // unknown varint under tag 1 and image_type stays unset. If ImageType had no constant
            // for 9, image_type would read as null, yet encode would still emit tag 1 with value 9
            // among the unknown bytes.
            try {
              builder.image_type(ImageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.url(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.width(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.height(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.uuid(ProtoAdapter.BYTES.decode(reader)); break;
          case 6: builder.md5(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type, so the exact
            // bytes can be written back on encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IMImageObject redact(IMImageObject value) {
      // No field here is marked for redaction, so redacting only drops unknown fields, including
      // any image_type number kept there.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
