/*
 * A protobuf enum of four complaint kinds numbered 0 to 3. fromValue maps a wire number to its
 * constant, and ADAPTER relies on it when decoding.
 */
package midedex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ComplainType implements WireEnum {
  CheatMoney(0),

  PornViolence(1),

  Adharass(2),

  Others(3);

  public static final ProtoAdapter<ComplainType> ADAPTER = new ComplainType.ProtoAdapter_ComplainType();

  private final int value;

  ComplainType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ComplainType fromValue(int value) {
    switch (value) {
      case 0: return CheatMoney;
      case 1: return PornViolence;
      case 2: return Adharass;
      case 3: return Others;
      // Numbers outside 0 to 3 give null, which EnumAdapter reports as a decode error.
      default: return null;
    }
  }

  private static final class ProtoAdapter_ComplainType extends EnumAdapter<ComplainType> {
    ProtoAdapter_ComplainType() {
      super(ComplainType.class);
    }

    @Override
    protected ComplainType fromValue(int value) {
      return ComplainType.fromValue(value);
    }
  }
}
