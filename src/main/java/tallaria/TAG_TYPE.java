/*
 * Protobuf enum of four constants with wire integers 0, 1, 2 and 255, converted by a nested Wire
 * EnumAdapter.
 */
package tallaria;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TAG_TYPE implements WireEnum {
  TAG_NOUSE(0),

  TAG_GIF(1),

  TAG_VIDEO(2),

  TAG_UNKNOWN(255);

  public static final ProtoAdapter<TAG_TYPE> ADAPTER = new ProtoAdapter_TAG_TYPE();

  private final int value;

  TAG_TYPE(int value) {
    this.value = value;
  }

  /**
   * Returns null for every integer not listed, such as 3 or 254, so only four values map to a
   * constant.
   */
  public static TAG_TYPE fromValue(int value) {
    switch (value) {
      case 0: return TAG_NOUSE;
      case 1: return TAG_GIF;
      case 2: return TAG_VIDEO;
      case 255: return TAG_UNKNOWN;
      default: return null;
    }
  }

  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_TAG_TYPE extends EnumAdapter<TAG_TYPE> {
    ProtoAdapter_TAG_TYPE() {
      super(TAG_TYPE.class);
    }

    /**
     * The adapter uses this same lookup.
     */
    @Override protected TAG_TYPE fromValue(int value) {
      return TAG_TYPE.fromValue(value);
    }
  }
}
