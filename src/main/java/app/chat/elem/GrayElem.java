/*
 * Represents a gray notice bar element: custom text plus two string lists, carried in the extra
 * bytes as an encoded IMGaryElem; content is not used. setExtra replaces the text and both lists
 * from a decoded message. toByteArray copies them into a fresh builder, so the pair round-trips.
 */
package app.chat.elem;

import im.IMGaryElem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.log.Logger;
import app.im.ImConstants;

public class GrayElem extends BaseElem {
  public static final String TAG = "ra.im.GrayElem";
  public static final String URL_PLACEHOLDER = "{$url}";

  public String content;                        // 自定义灰条内容
  public List<String> paramUrls;                // 内容的参数链表
  public List<String> displayUrls;

  /**
   * GrayElem constructor
   */
  public GrayElem() {
    // Both lists start empty rather than null, so toByteArray can add them to the builder before
    // any decode.
    paramUrls = new ArrayList<String>();
    displayUrls = new ArrayList<String>();
    setType(ImConstants.ElemType.ELEM_GRAY);
  }

  @Override
  public byte[] getContent() {
    return new byte[0];
  }

  @Override
  public void setContent(byte []content) {
    // Donot support this method
  }

  @Override
  public void setExtra(byte []extra) {
    // Null or empty extra keeps the current text and lists.
    if (null == extra || extra.length == 0) {
      return;
    }

    try {
      IMGaryElem imGaryElem = IMGaryElem.ADAPTER.decode(extra);
      content = imGaryElem.text;
      // Replaces the constructor's lists with the decoded message's own list objects rather than
      // filling the existing ones.
      paramUrls = imGaryElem.icon_list;
      displayUrls = imGaryElem.displayUids;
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

    GrayElem grayElem = (GrayElem) o;
    // Text and both lists must match, with null equal only to null; lists match only with the same
    // strings in the same order.
    if (content != null ? !content.equals(grayElem.content) : grayElem.content != null) {
      return false;
    }
    if (paramUrls != null ?
            !paramUrls.equals(grayElem.paramUrls) : grayElem.paramUrls != null) {
      return false;
    }
    return displayUrls != null ?
            displayUrls.equals(grayElem.displayUrls) : grayElem.displayUrls == null;
  }

  @Override
  public int hashCode() {
    int result = content != null ? content.hashCode() : 0;
    result = 31 * result + (paramUrls != null ? paramUrls.hashCode() : 0);
    result = 31 * result + (displayUrls != null ? displayUrls.hashCode() : 0);
    return result;
  }

  @Override
  public byte[] toByteArray() {
    IMGaryElem.Builder builder = new IMGaryElem.Builder();
    builder.text(content);
    // Strings are appended to the builder's lists in their current order, so order survives
    // encoding.
    builder.icon_list.addAll(paramUrls);
    builder.displayUids.addAll(displayUrls);
    return builder.build().encode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(" mContent:").append(content);
    sb.append(" mParamUrls:").append(paramUrls);
    sb.append(" mDisplayUrls:").append(displayUrls);
    return sb.toString();
  }
}
