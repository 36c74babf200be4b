/*
 * Defines the two hiding states used on the wire, visible as 0 and hiding as 1, and maps wire
 * integers back to these constants.
 */
package galrotra;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum HidingStatus implements WireEnum {
  /**
   * 用户可见
   */
  AllVisible(0),

  /**
   * 用户不可见
   */
  Hiding(1);

  public static final ProtoAdapter<HidingStatus> ADAPTER = new ProtoAdapter_HidingStatus();

  private final int value;

  HidingStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static HidingStatus fromValue(int value) {
    switch (value) {
      case 0: return AllVisible;
      case 1: return Hiding;
      // Any other number, such as 2, gives null rather than an exception.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_HidingStatus extends EnumAdapter<HidingStatus> {
    ProtoAdapter_HidingStatus() {
      super(HidingStatus.class);
    }

    @Override
    protected HidingStatus fromValue(int value) {
      // The enum adapter resolves decoded integers through the same switch, so a new constant also
      // needs a case there.
      return HidingStatus.fromValue(value);
    }
  }
}
