/*
 * Maps each MissionType constant to a fixed protobuf enum number, 0 through 5, and lets Wire's
 * EnumAdapter convert between the two.
 */
package midedex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MissionType implements WireEnum {
  MissionType_NoUse(0),

  UserDefined(1),

  Honest(2),

  Brave(3),

  Karaoke(4),

  Contract(5);

  public static final ProtoAdapter<MissionType> ADAPTER = new ProtoAdapter_MissionType();

  private final int value;

  MissionType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static MissionType fromValue(int value) {
    switch (value) {
      case 0: return MissionType_NoUse;
      case 1: return UserDefined;
      case 2: return Honest;
      case 3: return Brave;
      case 4: return Karaoke;
      case 5: return Contract;
      // Numbers outside 0 to 5 yield null, which the adapter reports as an unknown enum constant
      // rather than a value.
      default: return null;
    }
  }

  private static final class ProtoAdapter_MissionType extends EnumAdapter<MissionType> {
    ProtoAdapter_MissionType() {
      super(MissionType.class);
    }

    @Override
    protected MissionType fromValue(int value) {
      return MissionType.fromValue(value);
    }
  }
}
