package app.chat.elem;

import app.im.MessageElement;

/**
 * Base element. Equality and hash depend only on elemType. Subclasses that override equals without
 * calling super ignore the type.
 */
public abstract class BaseElem implements MessageElement {
  private int elemType;

  /**
   * set element type
   * \param type element type
   */
  @Override
  public void setType(int type) {
    this.elemType = type;
  }

  /**
   * check equal or not
   *
   * \param o compare object
   * \return true if equal, false otherwise
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    BaseElem baseElem = (BaseElem) o;

    return elemType == baseElem.elemType;
  }

  /**
   * get element type
   *
   * \return element type
   */
  @Override
  public int getType() {
    return elemType;
  }

  @Override
  public int hashCode() {
    return elemType;
  }

  @Override
  public String toString() {
    final StringBuffer sb = new StringBuffer("BaseElem{");
    sb.append("mElemType=").append(elemType);
    sb.append('}');
    return sb.toString();
  }
}
