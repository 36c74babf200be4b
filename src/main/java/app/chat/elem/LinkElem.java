/*
 * Represents text with attached link descriptions. The text and a list of LinkInfo travel as an
 * encoded IMLinkElem in the extra bytes, and content bytes are ignored. setExtra replaces both
 * from a decoded message, and toByteArray builds the message from the current pair.
 */
package app.chat.elem;

import android.text.TextUtils;

import app.im.ImConstants;
import app.log.Logger;

import im.IMLinkElem;
import im.LinkInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LinkElem extends BaseElem {
  private static final String TAG = "ra.im.TextElem";

  /**
   * The list starts empty and the text starts as an empty string, so toByteArray and equals work
   * before any decode.
   */
  private List<LinkInfo> linkInfos = new ArrayList<LinkInfo>();
  private String text = "";  // 文本内容

  /**
   * LinkElem constructor
   */
  public LinkElem() {
    setType(ImConstants.ElemType.ELEM_LINK);
  }

  @Override
  public byte[] getContent() {
    return new byte[0];
  }

  public String getText() {
    return text;
  }

  public List<LinkInfo> getLinkInfos() {
    return linkInfos;
  }

  @Override
  public void setContent(byte []content) {
    // Donot support this method
  }

  @Override
  public void setExtra(byte []extra) {
    // Null or empty extra keeps the current text and links.
    if (null == extra || extra.length == 0) {
      return;
    }

    try {
      IMLinkElem imLinkElem = IMLinkElem.ADAPTER.decode(extra);
      text = imLinkElem.text;
      // The decoded message's list replaces the field by reference; it is not copied into the old
      // list.
      linkInfos = imLinkElem.link_info;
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

    LinkElem textElem = (LinkElem) o;

    // Compares text, treating null as equal to null, and the links element by element.
    // hashCode stays type-based from BaseElem, which is still consistent with this.
    return TextUtils.equals(text, textElem.text) && linkInfos.equals(textElem.linkInfos);
  }

  @Override
  public byte[] toByteArray() {
    // Encodes the current text and links as they stand, in list order.
    return new IMLinkElem(text, linkInfos).encode();
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("LinkElem{");
    sb.append("mLinkInfo=").append(linkInfos);
    sb.append(", mText='").append(text).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
