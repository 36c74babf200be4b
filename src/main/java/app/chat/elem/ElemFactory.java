/*
 * Maps an element type code to a new, empty element object. Codes not matched here go to an
 * optional ElementFactory, and without one the result is null.
 */
package app.chat.elem;

import app.im.ElementFactory;
import app.im.ImConstants;
import app.im.MessageElement;

/**
 * 构造Element对象工厂
 */
public class ElemFactory {
  public ElementFactory elemResolver;

  /**
   * ElemFactory constructor
   *
   * \param elemResolver element factory
   */
  public ElemFactory(ElementFactory elemResolver) {
    this.elemResolver = elemResolver;
  }

  /**
   * create element function
   *
   * \param type element type
   * \return new element object
   */
  public final MessageElement createElem(int type) {
    // Built-in codes are tested first, so a resolver can never override them. For example,
    // ELEM_MIC yields a BinaryElem, and only an unlisted code reaches the resolver.
    if (type == ImConstants.ElemType.ELEM_TEXT) {
      return new TextElem();
    } else if (type == ImConstants.ElemType.ELEM_IMAGE) {
      return new ImageElem();
    } else if (type == ImConstants.ElemType.ELEM_AUDIO) {
      return new AudioElem();
    } else if (type == ImConstants.ElemType.ELEM_VIDEO) {
      return new VideoElem();
    } else if (type == ImConstants.ElemType.ELEM_GRAY) {
      return new GrayElem();
    } else if (type == ImConstants.ElemType.ELEM_MIC) {
      return new BinaryElem();
    } else if (type == ImConstants.ElemType.ELEM_LINK) {
      return new LinkElem();
    } else if (type == ImConstants.ElemType.ELEM_FEED_LINK) {
      return new FeedCommentElem();
    } else if (type == ImConstants.ElemType.ELEM_GIRL_QUESTION_LINK) {
      return new GirlQuestionElem();
    }
    // Whatever the resolver returns, including null, is passed back unchanged.
    return elemResolver != null ? elemResolver.createElement(type) : null;
  }
}
