/*
 * Protobuf enum whose seven constants carry wire integers 0 to 5 and 255, paired with a Wire
 * EnumAdapter that resolves integers via fromValue.
 */
package tallaria;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TERM_TYPE implements WireEnum {
  TERM_NOUSE(0),

  TERM_PC(1),

  TERM_IPHONE(2),

  TERM_ANDROID(3),

  TERM_QZONE(4),

  TERM_QINGLIAN(5),

  TERM_UNKNOWN(255);

  public static final ProtoAdapter<TERM_TYPE> ADAPTER = new ProtoAdapter_TERM_TYPE();

  private final int value;

  TERM_TYPE(int value) {
    this.value = value;
  }

  /**
   * The gap between 5 and 255 is unmapped: 6 through 254 return null, as do negatives and values
   * over 255.
   */
  public static TERM_TYPE fromValue(int value) {
    switch (value) {
      case 0: return TERM_NOUSE;
      case 1: return TERM_PC;
      case 2: return TERM_IPHONE;
      case 3: return TERM_ANDROID;
      case 4: return TERM_QZONE;
      case 5: return TERM_QINGLIAN;
      case 255: return TERM_UNKNOWN;
      default: return null;
    }
  }

  /**
   * This is the integer written to the wire for the constant, as set in its declaration.
   */
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_TERM_TYPE extends EnumAdapter<TERM_TYPE> {
    ProtoAdapter_TERM_TYPE() {
      super(TERM_TYPE.class);
    }

    @Override protected TERM_TYPE fromValue(int value) {
      return TERM_TYPE.fromValue(value);
    }
  }
}
