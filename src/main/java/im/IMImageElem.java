/*
 * Holds one image element of a message as an immutable protocol buffer value: a path, a flag for
 * sending the full-size image, a list of IMImageObject entries, a file name and a gif flag. The
 * nested Builder gathers fields, build() freezes them into a new instance, and newBuilder() copies
 * an instance back into a Builder for edits. ProtoAdapter_IMImageElem turns instances into wire
 * bytes and back, handing each url_list entry to IMImageObject.ADAPTER, and the Android Parcelable
 * creator goes through the same adapter. Tags the adapter does not know are kept as unknown
 * fields, so they survive a decode and re-encode.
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
import java.util.List;

import okio.ByteString;
public final class IMImageElem extends AndroidMessage<IMImageElem, IMImageElem.Builder> {
  /**
   * Static fields initialise in source order, so ADAPTER must stay above CREATOR, which is built
   * from it on the next line.
   */
  public static final ProtoAdapter<IMImageElem> ADAPTER = new ProtoAdapter_IMImageElem();

  public static final Parcelable.Creator<IMImageElem> CREATOR
      = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants state the proto defaults for callers. The constructors and build()
   * never substitute them, so a field left unset stays null.
   */
  public static final ByteString DEFAULT_PATH = ByteString.EMPTY;

  public static final Integer DEFAULT_SEND_ORGIN_IMAGE = 0;

  public static final ByteString DEFAULT_FILE_NAME = ByteString.EMPTY;

  public static final Boolean DEFAULT_IS_GIF = false;

  /**
   * 图片路径
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString path;

  /**
   * 是否发送原图
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer send_orgin_image;

  /**
   * This is a repeated field. Each IMImageObject in the list is written as its own tag 3 record,
   * and decoding appends them in the order they arrive.
   */
  @WireField(
      tag = 3,
      adapter = "im.IMImageObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IMImageObject> url_list;

  /**
   * 文件名称
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString file_name;

  /**
   * 是否为gif
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_gif;

  public IMImageElem(ByteString path, Integer send_orgin_image,
      List<IMImageObject> url_list, ByteString file_name, Boolean is_gif) {
    this(path, send_orgin_image, url_list, file_name, is_gif, ByteString.EMPTY);
  }

  public IMImageElem(ByteString path, Integer send_orgin_image,
      List<IMImageObject> url_list, ByteString file_name, Boolean is_gif,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.path = path;
    this.send_orgin_image = send_orgin_image;
    // Takes a read-only copy, so later changes to the caller's or builder's list cannot alter this
    // message.
    this.url_list = Internal.immutableCopyOf("url_list", url_list);
    this.file_name = file_name;
    this.is_gif = is_gif;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.path = path;
    builder.send_orgin_image = send_orgin_image;
    // Gives the builder its own mutable copy, so adding to builder.url_list leaves this instance
    // unchanged.
    builder.url_list = Internal.copyOf("url_list", url_list);
    builder.file_name = file_name;
    builder.is_gif = is_gif;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMImageElem)) return false;
    IMImageElem o = (IMImageElem) other;
    // Unknown fields take part in equality, so two instances with the same known values but
    // different preserved unknown bytes are unequal. List equality is ordered, so the same images
    // in another order also compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(path, o.path)
        && Internal.equals(send_orgin_image, o.send_orgin_image)
        && url_list.equals(o.url_list)
        && Internal.equals(file_name, o.file_name)
        && Internal.equals(is_gif, o.is_gif);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really works out to 0 is recomputed on every call. Each step multiplies
    // the running value by 37 and adds the next field's hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (path != null ? path.hashCode() : 0);
      result = result * 37 + (send_orgin_image != null ? send_orgin_image.hashCode() : 0);
      result = result * 37 + url_list.hashCode();
      result = result * 37 + (file_name != null ? file_name.hashCode() : 0);
      result = result * 37 + (is_gif != null ? is_gif.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (path != null) builder.append(", path=").append(path);
    if (send_orgin_image != null) builder.append(", send_orgin_image=").append(send_orgin_image);
    if (!url_list.isEmpty()) builder.append(", url_list=").append(url_list);
    if (file_name != null) builder.append(", file_name=").append(file_name);
    if (is_gif != null) builder.append(", is_gif=").append(is_gif);
    // Each present field is prefixed with ", ", and replace swaps the first two characters for the
    // class name. With only is_gif=true set, the text becomes IMImageElem{is_gif=true}. With
    // nothing set the builder is empty, replace clamps its end to length 0, and the result is
    // IMImageElem{}.
    return builder.replace(0, 2, "IMImageElem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMImageElem, Builder> {
    public ByteString path;

    public Integer send_orgin_image;

    public List<IMImageObject> url_list;

    public ByteString file_name;

    public Boolean is_gif;

    public Builder() {
      // The list starts empty and mutable, so decode can append tag 3 entries straight away.
      url_list = Internal.newMutableList();
    }

    /**
     * 图片路径
     */
    public Builder path(ByteString path) {
      this.path = path;
      return this;
    }

    /**
     * 是否发送原图
     */
    public Builder send_orgin_image(Integer send_orgin_image) {
      this.send_orgin_image = send_orgin_image;
      return this;
    }

    public Builder url_list(List<IMImageObject> url_list) {
      // Rejects a list that holds null elements. It then keeps the caller's list itself rather
      // than a copy, and the constructor makes the copy when build() runs.
      Internal.checkElementsNotNull(url_list);
      this.url_list = url_list;
      return this;
    }

    /**
     * 文件名称
     */
    public Builder file_name(ByteString file_name) {
      this.file_name = file_name;
      return this;
    }

    /**
     * 是否为gif
     */
    public Builder is_gif(Boolean is_gif) {
      this.is_gif = is_gif;
      return this;
    }

    @Override
    public IMImageElem build() {
      // Passes the fields as they stand, so unset ones stay null. Unknown fields gathered through
      // addUnknownField or addUnknownFields are folded into one ByteString here.
      return new IMImageElem(path, send_orgin_image, url_list, file_name, is_gif, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IMImageElem extends ProtoAdapter<IMImageElem> {
    public ProtoAdapter_IMImageElem() {
      super(FieldEncoding.LENGTH_DELIMITED, IMImageElem.class);
    }

    @Override
    public int encodedSize(IMImageElem value) {
      // The result must agree byte for byte with what encode() writes. Each field contributes its
      // tag plus its value, a null field contributes nothing, and the preserved unknown bytes
      // count at their raw length.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.path)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.send_orgin_image)
          + IMImageObject.ADAPTER.asRepeated().encodedSizeWithTag(3, value.url_list)
          + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.file_name)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_gif)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMImageElem value) throws IOException {
      // Known fields are written in tag order and the unknown bytes last, so unknown fields that
      // arrived between known ones move to the end on re-encode.
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.path);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.send_orgin_image);
      IMImageObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.url_list);
      ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.file_name);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_gif);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMImageElem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      final long token = reader.beginMessage();
      // beginMessage and endMessage bound this length-delimited record, and nextTag() returns -1
      // when its bytes run out. For a scalar tag seen twice the later value wins: tag 5 true
      // followed by tag 5 false leaves is_gif false. Each tag 3 adds one more list entry instead.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.path(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.send_orgin_image(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.url_list.add(IMImageObject.ADAPTER.decode(reader)); break;
          case 4: builder.file_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.is_gif(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read with the raw adapter for its wire type and stored under
            // that type, so encode can write it back unchanged.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IMImageElem redact(IMImageElem value) {
      // Redacts each nested IMImageObject through its own adapter and drops this message's unknown
      // fields. The known scalar fields are kept as they are.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.url_list, IMImageObject.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
