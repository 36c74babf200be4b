/*
 * Maps SDK type constants to their protobuf integer values and back. ADAPTER lets Wire messages
 * read and write this enum as those integers, using fromValue on input and getValue on output.
 */
package norriza;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum E_SDK_TYPE implements WireEnum {
  eSDK_TYPE_AEKIT(0),

  eSDK_TYPE_PAG(1),

  eSDK_TYPE_TAVKIT(2),

  eSDK_TYPE_MAX(100);

  public static final ProtoAdapter<E_SDK_TYPE> ADAPTER = new ProtoAdapter_E_SDK_TYPE();

  private final int value;

  E_SDK_TYPE(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static E_SDK_TYPE fromValue(int value) {
    switch (value) {
      case 0: return eSDK_TYPE_AEKIT;
      case 1: return eSDK_TYPE_PAG;
      case 2: return eSDK_TYPE_TAVKIT;
      case 100: return eSDK_TYPE_MAX;
      // Numbers between the listed ones, such as 3 through 99, and all negative numbers have no
      // constant and fall through to null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_E_SDK_TYPE extends EnumAdapter<E_SDK_TYPE> {
    ProtoAdapter_E_SDK_TYPE() {
      super(E_SDK_TYPE.class);
    }

    @Override
    protected E_SDK_TYPE fromValue(int value) {
      return E_SDK_TYPE.fromValue(value);
    }
  }
}
