/*
 * Represents an audio message element. The local file path travels as the element's UTF-8 content
 * bytes. Name, size, URL, duration and MD5 travel as an encoded IMPBAudioElem in the extra bytes.
 * setExtra decodes the extra into the fields and toByteArray builds the same message from them, so
 * an element survives the round trip. equals and hashCode use these six fields and never consult
 * the element type kept in BaseElem.
 */
package app.chat.elem;

import android.text.TextUtils;

import app.im.ImConstants;
import app.log.Logger;

import im.IMPBAudioElem;
import im.IMPBFileElem;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okio.ByteString;
public class AudioElem extends BaseElem {
  private static final String TAG = "AudioElem";

  public String fileName;      // 文件名
  public long fileSize;        // 文件的字节长
  public String localFilePath; // 本地保存的文件路径
  public String url;           // 文件下载路址
  /**
   * Duration and size read as 0 when the decoded message leaves them unset.
   */
  public long duration;        // 音频时间长度
  public String md5;           // 音频文件MD5

  /**
   * AudioElem constructor
   */
  public AudioElem() {
    // Tags every instance as audio at creation, so getType reports audio without a later setType
    // call.
    setType(ImConstants.ElemType.ELEM_AUDIO);
  }

  @Override
  public byte []getContent() {
    // A null or empty path yields an empty array rather than null; the same empty array comes back
    // if UTF-8 encoding is reported unsupported.
    if (!TextUtils.isEmpty(localFilePath)) {
      try {
        return localFilePath.getBytes("utf-8");
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }

    return new byte[0];
  }

  @Override
  public void setExtra(byte[] extra) {
    // Null or empty extra leaves every field as it was.
    if (null == extra || extra.length == 0) {
      return;
    }

    try {
      // Decoding runs before any assignment, so if it throws, the catch below logs and the element
      // keeps its previous values.
      IMPBAudioElem audioElem = IMPBAudioElem.ADAPTER.decode(extra);
      duration = audioElem.duration == null ? 0 : audioElem.duration;
      // Name and URL arrive as raw bytes and are read as UTF-8 strings; an absent string stays
      // null, while absent numbers become 0.
      fileName = audioElem.file_elem.file_name == null ?
              null : audioElem.file_elem.file_name.utf8();
      fileSize = audioElem.file_elem.file_size == null ?
              0 : audioElem.file_elem.file_size;
      url = audioElem.file_elem.url == null ? 
        null : audioElem.file_elem.url.utf8();
      // MD5 is already a string in the message and is taken as is, null included.
      md5 = audioElem.file_elem.md5;
    } catch (IOException e) {
      e.printStackTrace();
      Logger.errorRaw(TAG, "parseFromByteArray error \n" + e);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    AudioElem audioElem = (AudioElem) o;

    // Numbers are compared first, then each string, with null equal only to null.
    if (fileSize != audioElem.fileSize) return false;
    if (duration != audioElem.duration) return false;
    if (fileName != null ? !fileName.equals(audioElem.fileName) : audioElem.fileName != null) {
      return false;
    }
    if (localFilePath != null ?
            !localFilePath.equals(audioElem.localFilePath) : audioElem.localFilePath != null) {
      return false;
    }
    if (url != null ? !url.equals(audioElem.url) : audioElem.url != null) {
      return false;
    }
    return md5 != null ? md5.equals(audioElem.md5) : audioElem.md5 == null;
  }

  @Override
  public int hashCode() {
    int result = fileName != null ? fileName.hashCode() : 0;
    // Folds the 64-bit size into 32 bits by XORing its high and low halves; for example, size
    // 4294967297 (2^32 + 1) gives 2^32, which casts to 0.
    result = 31 * result + (int) (fileSize ^ (fileSize >>> 32));
    result = 31 * result + (localFilePath != null ? localFilePath.hashCode() : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (int) (duration ^ (duration >>> 32));
    result = 31 * result + (md5 != null ? md5.hashCode() : 0);
    return result;
  }

  @Override
  public byte[] toByteArray() {
    IMPBFileElem.Builder fileBuilder = new IMPBFileElem.Builder();
    // A null or empty name or URL is left out of the message instead of being encoded.
    if (!TextUtils.isEmpty(fileName)) {
      fileBuilder.file_name(ByteString.encodeUtf8(fileName));
    }
    // Size, MD5 and duration are set unconditionally, even when zero or null.
    fileBuilder.file_size(fileSize);
    fileBuilder.md5(md5);
    if (!TextUtils.isEmpty(url)) {
      fileBuilder.url(ByteString.encodeUtf8(url));
    }

    return new IMPBAudioElem.Builder()
            .file_elem(fileBuilder.build())
            .duration(duration)
            .build().encode();
  }

  @Override
  public String toString() {
    final StringBuffer sb = new StringBuffer("AudioElem{");
    sb.append("mFileName='").append(fileName).append('\'');
    sb.append(", mFileSize=").append(fileSize);
    sb.append(", mLocalFilePath='").append(localFilePath).append('\'');
    sb.append(", mUrl='").append(url).append('\'');
    sb.append(", mDuration=").append(duration);
    sb.append(", mMd5='").append(md5).append('\'');
    sb.append('}');
    return sb.toString();
  }

  @Override
  public void setContent(byte []content) {
    try {
      // Inverse of getContent: decodes the bytes as UTF-8 and replaces the stored path.
      localFilePath = new String(content, "utf-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }
}
