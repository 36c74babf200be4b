/*
 * Maps wire number 0 to VideoURL and 1 to PictureURL, and exposes a varint adapter that converts
 * between those numbers and the constants.
 */
package cyvetro;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum URLType implements WireEnum {
  VideoURL(0),

  PictureURL(1);

  public static final ProtoAdapter<URLType> ADAPTER = new ProtoAdapter_URLType();

  private final int value;

  URLType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static URLType fromValue(int value) {
    switch (value) {
      case 0: return VideoURL;
      case 1: return PictureURL;
      // Every other number maps to null, which makes ADAPTER's decode fail with
      // EnumConstantNotFoundException for the caller to handle.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_URLType extends EnumAdapter<URLType> {
    ProtoAdapter_URLType() {
      super(URLType.class);
    }

    @Override
    protected URLType fromValue(int value) {
      return URLType.fromValue(value);
    }
  }
}
