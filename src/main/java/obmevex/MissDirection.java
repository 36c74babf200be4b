package obmevex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The enum obmevex.MissDirection. The files name only MissOut, the default of UserRecentOperMiss's
 * field, so it is the one constant, under 0 (a proto enum's default is its first value, and the
 * package's enums start at 0).
 */
public enum MissDirection implements WireEnum {
  MissOut(0);

  public static final ProtoAdapter<MissDirection> ADAPTER = new ProtoAdapter_MissDirection();

  private final int value;

  MissDirection(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static MissDirection fromValue(int value) {
    switch (value) {
      case 0: return MissOut;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_MissDirection extends EnumAdapter<MissDirection> {
    ProtoAdapter_MissDirection() {
      super(MissDirection.class);
    }

    @Override
    protected MissDirection fromValue(int value) {
      return MissDirection.fromValue(value);
    }
  }
}
