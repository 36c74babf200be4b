/*
 * Maps three named constants to the protobuf numbers 0, 1 and 2 and back, while ADAPTER reads and
 * writes them as varints.
 */
package zaltemex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FTPartyType implements WireEnum {
  NoUseFTPartyType(0),

  KnowEach(1),

  PickOther(2);

  public static final ProtoAdapter<FTPartyType> ADAPTER = new ProtoAdapter_FTPartyType();

  private final int value;

  private FTPartyType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any other number; the adapter reports that as EnumConstantNotFoundException,
   * so a containing message can keep the number as an unknown field.
   */
  public static FTPartyType fromValue(int value) {
    switch (value) {
      case 0: return NoUseFTPartyType;
      case 1: return KnowEach;
      case 2: return PickOther;
      default: return null;
    }
  }

  private static final class ProtoAdapter_FTPartyType extends EnumAdapter<FTPartyType> {
    ProtoAdapter_FTPartyType() {
      super(FTPartyType.class);
    }

    @Override
    protected FTPartyType fromValue(int value) {
      return FTPartyType.fromValue(value);
    }
  }
}
