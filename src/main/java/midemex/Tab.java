/*
 * Protobuf enum of four tabs with fixed wire numbers 0 to 3. ADAPTER converts numbers to constants
 * through fromValue.
 */
package midemex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Tab implements WireEnum {
  Match(0),

  Meet(1),

  Message(2),

  Profile(3);

  public static final ProtoAdapter<Tab> ADAPTER = new ProtoAdapter_Tab();

  private final int value;

  Tab(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Tab fromValue(int value) {
    switch (value) {
      case 0: return Match;
      case 1: return Meet;
      case 2: return Message;
      case 3: return Profile;
      // Returning null here makes the EnumAdapter raise EnumConstantNotFoundException during
      // decode.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // This number is written on encode instead of ordinal(), so reordering the constants keeps the
    // wire format.
    return value;
  }

  private static final class ProtoAdapter_Tab extends EnumAdapter<Tab> {
    ProtoAdapter_Tab() {
      super(Tab.class);
    }

    @Override
    protected Tab fromValue(int value) {
      return Tab.fromValue(value);
    }
  }
}
