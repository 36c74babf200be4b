/*
 * Protobuf enum whose constants carry wire integers 0 to 3 plus 255, with a Wire EnumAdapter that
 * maps integers to constants through fromValue.
 */
package tallaria;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SOURCE_TYPE implements WireEnum {
  SOURCE_NOUSE(0),

  SOURCE_UGC(1),

  SOURCE_SVR_ADD(2),

  SOURCE_THIRD_PARTY(3),

  SOURCE_UNKNOWN(255);

  public static final ProtoAdapter<SOURCE_TYPE> ADAPTER = new ProtoAdapter_SOURCE_TYPE();

  private final int value;

  SOURCE_TYPE(int value) {
    this.value = value;
  }

  /**
   * Values 4 through 254, negatives and anything above 255 return null. Only 255 is matched
   * outside the 0 to 3 run.
   */
  public static SOURCE_TYPE fromValue(int value) {
    switch (value) {
      case 0: return SOURCE_NOUSE;
      case 1: return SOURCE_UGC;
      case 2: return SOURCE_SVR_ADD;
      case 3: return SOURCE_THIRD_PARTY;
      case 255: return SOURCE_UNKNOWN;
      default: return null;
    }
  }

  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_SOURCE_TYPE extends EnumAdapter<SOURCE_TYPE> {
    ProtoAdapter_SOURCE_TYPE() {
      super(SOURCE_TYPE.class);
    }

    /**
     * Delegates to the enum's lookup, so the adapter and direct callers agree.
     */
    @Override protected SOURCE_TYPE fromValue(int value) {
      return SOURCE_TYPE.fromValue(value);
    }
  }
}
