/*
 * Represents a plain text element whose string travels as an encoded IMTextElem in the extra
 * bytes. The byte-array content accessors do nothing; text is set through the String overload of
 * setContent or the constructor. setExtra decodes the string as UTF-8, and toByteArray encodes it
 * back.
 */
package app.chat.elem;

import android.text.TextUtils;

import app.im.ImConstants;
import app.log.Logger;

import im.IMTextElem;

import java.io.IOException;

import okio.ByteString;
public class TextElem extends BaseElem {
  private static final String TAG = "ra.im.TextElem";

  private String content;  // 文本内容

  /**
   * TextElem constructor
   */
  public TextElem() {
    setType(ImConstants.ElemType.ELEM_TEXT);
  }

  @Override
  public byte[] getContent() {
    return new byte[0];
  }

  @Override
  public void setContent(byte []content) {
    // Donot support this method
  }

  /**
   * get text content
   *
   * \return the content
   */
  public String getText() {
    return content;
  }

  /**
   * set text content
   *
   * \param content the content
   */
  public void setContent(String content) {
    // Unlike the byte[] overload above, this String form actually stores the text.
    this.content = content;
  }

  @Override
  public void setExtra(byte []extra) {
    // Null or empty extra sets a fixed placeholder text instead of keeping the old value.
    if (null == extra || extra.length == 0) {
      content = "[debug2 unknown what is this]";
      return;
    }

    try {
      IMTextElem imTextElem = IMTextElem.ADAPTER.decode(extra);
      // Absent content in the message becomes null rather than an empty string.
      content = imTextElem.content == null ? null : imTextElem.content.utf8();
    } catch (IOException e) {
      e.printStackTrace();
      // A decode error sets a second placeholder, distinct from the empty-extra one.
      content = "[debug unknown what is this]";
      Logger.errorRaw(TAG, "parseFromByteArray error \n" + e);
    }
  }

  /**
   * check equal or not
   *
   * @param o compare object
   * @return true if equal, false otherwise
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    TextElem textElem = (TextElem) o;

    // Only the text decides equality and the hash; the element type is not consulted.
    return content != null ? content.equals(textElem.content) : textElem.content == null;
  }

  @Override
  public int hashCode() {
    return content != null ? content.hashCode() : 0;
  }

  @Override
  public byte[] toByteArray() {
    // Null or empty text encodes to an empty array, which setExtra later turns into the
    // placeholder rather than back into empty text.
    if (TextUtils.isEmpty(content)) {
      return new byte[0];
    }

    return new IMTextElem.Builder()
            .content(ByteString.encodeUtf8(content))
            .build().encode();
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("TextElem content:");
    sb.append(content);
    return sb.toString();
  }

  public TextElem(String content) {
    // Runs the no-arg constructor first so the text element type is set.
    this();
    this.content = content;
  }
}
