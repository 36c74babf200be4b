/*
 * Holds an opaque byte payload. setExtra stores the array by reference and toByteArray hands that
 * same array back; content is always empty and ignored.
 */
package app.chat.elem;

import java.util.Arrays;

public class BinaryElem extends BaseElem {
  public byte[] data;

  @Override
  public void setContent(byte []content) {
    // Donot support this method
  }

  @Override
  public void setExtra(byte []extra) {
    data = extra;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    BinaryElem that = (BinaryElem) o;

    // Compares payload bytes, with two null payloads equal; the element type is not consulted.
    return Arrays.equals(data, that.data);
  }

  @Override
  public byte[] getContent() {
    return new byte[0];
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(data);
  }

  @Override
  public byte[] toByteArray() {
    return data;
  }
}
