/*
 * Command type codes carried as protobuf enum values, with each constant tied to its wire integer;
 * fromValue maps 0 to 4 back to constants, and the adapter relies on it when decoding.
 */
package obmevex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CmdType implements WireEnum {
  CmdUnknown(0),
  SharpS2C(1),
  SharpC2SAck(2),
  SharpC2S(3),
  SharpS2CAck(4);

  public static final ProtoAdapter<CmdType> ADAPTER = new ProtoAdapter_CmdType();

  private final int value;

  CmdType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CmdType fromValue(int value) {
    // Any number outside 0 to 4 gives null, which the enum adapter reports as an unknown constant
    // instead of returning it.
    switch (value) {
      case 0: return CmdUnknown;
      case 1: return SharpS2C;
      case 2: return SharpC2SAck;
      case 3: return SharpC2S;
      case 4: return SharpS2CAck;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_CmdType extends EnumAdapter<CmdType> {
    ProtoAdapter_CmdType() {
      super(CmdType.class);
    }

    @Override
    protected CmdType fromValue(int value) {
      return CmdType.fromValue(value);
    }
  }
}
