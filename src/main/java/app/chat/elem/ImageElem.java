/*
 * Represents an image element. The local path is the content bytes, and the rest travels as an
 * encoded IMImageElem in the extra bytes: a send-original flag, file name, GIF flag and a list of
 * typed, sized image entries. setExtra rebuilds imageList from the message, and toByteArray writes
 * it back, attaching the element's single md5 only to ORIGINAL entries. The path and GIF
 * constructors each seed imageList with one ORIGINAL entry. getOriginalUrl and setOriginalUrl read
 * and write the URL of such entries.
 */
package app.chat.elem;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.wire.Wire;

import app.im.ImConstants;
import app.log.Logger;

import im.IMImageElem;
import im.IMImageObject;
import im.ImageType;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;
public class ImageElem extends BaseElem {
  private static final String TAG = "ra.im..ImageElem";

  public String path;                   // 本地图片路径
  public String fileName;               // 图片的文件名
  /**
   * True for new elements; after setExtra it is true only when the message carries flag value 1.
   */
  public boolean sendOriginImage = true;
  /**
   * Never reassigned in this class, only cleared and refilled.
   */
  public List<ImageObject> imageList = new ArrayList<ImageObject>();
  /**
   * qq gif 使用这个字段区分
   * */
  public boolean isGif = false;
  /**
   * MD5 of the ORIGINAL image, kept once per element rather than on each entry.
   */
  public String md5;

  /**
   * ImageElem constructor
   */
  public ImageElem() {
    // Unlike the other constructors, this one leaves imageList empty.
    setType(ImConstants.ElemType.ELEM_IMAGE);
  }

  @Override
  public byte[] getContent() {
    if (!TextUtils.isEmpty(path)) {
      try {
        return path.getBytes("utf-8");
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }

    return new byte[0];
  }

  @Override
  public void setContent(byte []content) {
    try {
      path = new String(content, "utf-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void setExtra(byte []extra) {
    try {
      IMImageElem imImageElem = IMImageElem.ADAPTER.decode(extra);
      // A missing flag reads as false here, although a fresh element defaults to true.
      sendOriginImage = imImageElem.send_orgin_image != null && imImageElem.send_orgin_image == 1;
      fileName = imImageElem.file_name == null ? null : imImageElem.file_name.utf8();
      // Wire.get substitutes false when the message leaves is_gif unset.
      isGif = Wire.get(imImageElem.is_gif, false);

      // Drops entries from a constructor or an earlier decode, so the list mirrors the message
      // exactly.
      if (!imageList.isEmpty()) {
        imageList.clear();
      }

      for (IMImageObject imImageObject : imImageElem.url_list) {
        // An entry without a type is treated as ORIGINAL, and a missing width or height becomes 0.
        ImageObject object = new ImageObject(imImageObject.image_type == null ?
                ImageType.ORIGINAL : imImageObject.image_type);
        object.width = imImageObject.width == null ? 0 : imImageObject.width;
        object.height = imImageObject.height == null ? 0 : imImageObject.height;
        object.url = imImageObject.url == null ? null : imImageObject.url.utf8();
        // Each ORIGINAL entry overwrites md5, so with several such entries the last one wins.
        if (object.type == ImageType.ORIGINAL) md5 = imImageObject.md5;

        imageList.add(object);
      }
    } catch (IOException e) {
      // Decoding precedes all assignment, so on failure every field, including imageList, keeps
      // its previous state.
      e.printStackTrace();
      Logger.errorRaw(TAG, Log.getStackTraceString(e));
    }
  }

  /**
   * 构造函数
   *
   * \param path 本地图片路径
   * \param width 原图宽度
   * \param height 原图高度
   */
  public ImageElem(@NonNull String path, int width, int height) {
    this(path, width, height, false, null);
  }

  /**
   * gif构造函数
   * @param width 图片宽度
   * @param height 图片高度
   * @param url gif的链接
   * */
  public ImageElem(int width, int height, @NonNull String url) {
    this(null, width, height, true, url);
  }

  /**
   * Shared by both public constructors: the path form passes no URL and isGif false, while the GIF
   * form passes no path and isGif true.
   */
  private ImageElem(@Nullable String path, int width, int height, boolean isQQGif, @Nullable String url) {
    setType(ImConstants.ElemType.ELEM_IMAGE);
    this.path = path;
    this.isGif = isQQGif;

    ImageObject object = new ImageObject(ImageType.ORIGINAL);
    // A null or empty URL leaves the entry's url null.
    if (!TextUtils.isEmpty(url)) {
      object.url = url;
    }
    object.width = width;
    object.height = height;
    imageList.add(object);
  }

  /**
   * Returns the URL of the first ORIGINAL entry, or null if there is none; that entry's url may
   * itself be null.
   */
  public String getOriginalUrl() {
    for (ImageObject object : imageList) {
      if (object.type == ImageType.ORIGINAL) {
        return object.url;
      }
    }

    return null;
  }

  public void setMd5(String md5) {
    this.md5 = md5;
  }

  /**
   * Updates every ORIGINAL entry, not just the first; with no such entry nothing changes.
   */
  public void setOriginalUrl(String originalUrl) {
    if (imageList.size() > 0) {
      for (ImageObject ima: imageList) {
        if (ima.type == ImageType.ORIGINAL) {
          ima.url = originalUrl;
        }
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Besides requiring the same class, BaseElem must report the same element type.
    if (o == null || getClass() != o.getClass() || !super.equals(o)) {
      return false;
    }

    ImageElem imageElem = (ImageElem) o;

    if (sendOriginImage != imageElem.sendOriginImage) return false;
    if (isGif != imageElem.isGif) return false;
    if (path != null ? !path.equals(imageElem.path) : imageElem.path != null) {
      return false;
    }
    if (fileName != null ? !fileName.equals(imageElem.fileName) : imageElem.fileName != null) {
      return false;
    }
    if (imageList != null ?
            !imageList.equals(imageElem.imageList) : imageElem.imageList != null) {
      return false;
    }
    return md5 != null ? md5.equals(imageElem.md5) : imageElem.md5 == null;
  }

  @Override
  public int hashCode() {
    // Starts from the type hash and then folds in exactly the fields that equals compares.
    int result = super.hashCode();
    result = 31 * result + (path != null ? path.hashCode() : 0);
    result = 31 * result + (fileName != null ? fileName.hashCode() : 0);
    result = 31 * result + (sendOriginImage ? 1 : 0);
    result = 31 * result + (imageList != null ? imageList.hashCode() : 0);
    result = 31 * result + (md5 != null ? md5.hashCode() : 0);
    result = 31 * result + (isGif ? 1 : 0);
    return result;
  }

  @Override
  public byte[] toByteArray() {
    IMImageElem.Builder builder = new IMImageElem.Builder();
    // The boolean travels as 1 or 0, matching the == 1 test in setExtra.
    builder.send_orgin_image(sendOriginImage ? 1 : 0);
    if (!TextUtils.isEmpty(fileName)) {
      builder.file_name(ByteString.encodeUtf8(fileName));
    }
    builder.is_gif(isGif);

    for (ImageObject of : imageList) {
      IMImageObject.Builder builder1 = new IMImageObject.Builder();
      builder1.image_type(of.type);
      builder1.width(of.width);
      builder1.height(of.height);
      if (!TextUtils.isEmpty(of.url)) {
        builder1.url(ByteString.encodeUtf8(of.url));
      }
      // The element-level md5 goes onto ORIGINAL entries only, and only when it is non-empty;
      // other entries never carry one.
      if (of.type == ImageType.ORIGINAL) {
        if (!TextUtils.isEmpty(md5)) {
          builder1.md5(md5);
        }
      }
      builder.url_list.add(builder1.build());
    }

    return builder.build().encode();
  }

  @Override
  public String toString() {
    final StringBuffer sb = new StringBuffer("ImageElem{");
    sb.append("path='").append(path).append('\'');
    sb.append(", fileName='").append(fileName).append('\'');
    sb.append(", sendOriginImage=").append(sendOriginImage);
    sb.append(", imageList=").append(imageList);
    sb.append(", md5='").append(md5).append('\'');
    sb.append(", isQQGif=").append(isGif);
    sb.append('}');
    return sb.toString();
  }

  /**
   * One entry of imageList, identified by its ImageType; width, height and URL default to 0, 0 and
   * null.
   */
  public static class ImageObject {
    public ImageType type;  // 图片类型
    public long width;      // 图片宽度
    public long height;     // 图片高度
    public String url;      // 图片的下载地址
    public String md5; // 图片的md5码

    public ImageObject(ImageType type) {
      this.type = type;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) {
        return false;
      }

      ImageObject that = (ImageObject) o;

      if (width != that.width) return false;
      if (height != that.height) return false;
      if (type != that.type) {
        return false;
      }
      if (url != null ? !url.equals(that.url) : that.url != null) {
        return false;
      }
      return md5 != null ? md5.equals(that.md5) : that.md5 == null;
    }

    @Override
    public int hashCode() {
      int result = type != null ? type.hashCode() : 0;
      result = 31 * result + (url != null ? url.hashCode() : 0);
      // Width and height are 64-bit and are folded to 32 bits by XORing their halves; a width of
      // 1080 simply contributes 1080.
      result = 31 * result + (int) (width ^ (width >>> 32));
      result = 31 * result + (int) (height ^ (height >>> 32));
      result = 31 * result + (md5 != null ? md5.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("IMImage");
      sb.append(" type:").append(type);
      sb.append(" url:").append(url);
      sb.append(" width:").append(width);
      sb.append(" height:").append(height);
      return sb.toString();
    }
  }
}
