/*
 * BalanceType maps four named constants to the protobuf enum numbers 0 through 3, and ADAPTER
 * reads and writes those numbers on the wire through fromValue and getValue.
 */
package talderex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BalanceType implements WireEnum {
  BalanceReserved(0),

  BalanceSmallFish(1),

  BalanceCannedFish(2),

  BalanceShrimp(3);

  public static final ProtoAdapter<BalanceType> ADAPTER = new ProtoAdapter_BalanceType();

  private final int value;

  BalanceType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static BalanceType fromValue(int value) {
    switch (value) {
      case 0: return BalanceReserved;
      case 1: return BalanceSmallFish;
      case 2: return BalanceCannedFish;
      case 3: return BalanceShrimp;
      // Numbers outside 0 to 3 give null, which EnumAdapter's decode turns into an
      // EnumConstantNotFoundException instead of returning it.
      default: return null;
    }
  }

  private static final class ProtoAdapter_BalanceType extends EnumAdapter<BalanceType> {
    ProtoAdapter_BalanceType() {
      super(BalanceType.class);
    }

    @Override
    protected BalanceType fromValue(int value) {
      return BalanceType.fromValue(value);
    }
  }
}
