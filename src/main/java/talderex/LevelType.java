/*
 * Maps three level kinds to their protobuf enum numbers 0, 4 and 5, and gives Wire an adapter that
 * turns those numbers back into constants.
 */
package talderex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LevelType implements WireEnum {
  LevelNoUse(0),

  LevelNoble(4),

  LevelCharisma(5);

  public static final ProtoAdapter<LevelType> ADAPTER = new ProtoAdapter_LevelType();

  private final int value;

  LevelType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Numbers other than 0, 4 and 5, such as 1 through 3, return null instead of throwing.
   */
  public static LevelType fromValue(int value) {
    switch (value) {
      case 0: return LevelNoUse;
      case 4: return LevelNoble;
      case 5: return LevelCharisma;
      default: return null;
    }
  }

  private static final class ProtoAdapter_LevelType extends EnumAdapter<LevelType> {
    ProtoAdapter_LevelType() {
      super(LevelType.class);
    }

    @Override
    protected LevelType fromValue(int value) {
      return LevelType.fromValue(value);
    }
  }
}
