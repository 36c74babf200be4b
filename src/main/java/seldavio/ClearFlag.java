/*
 * A two-value flag, with Part as 0 and All as 1, encoded as its integer through ADAPTER.
 */
package seldavio;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ClearFlag implements WireEnum {
  Part(0),
  All(1);

  public static final ProtoAdapter<ClearFlag> ADAPTER = new ProtoAdapter_ClearFlag();

  private final int value;

  ClearFlag(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number other than 0 or 1 returns null, and the adapter's fromValue passes that null on
   * unchanged.
   */
  public static ClearFlag fromValue(int value) {
    switch(value) {
    case 0: return Part;
    case 1: return All;
    default: return null;
    }
  }

  private static final class ProtoAdapter_ClearFlag extends EnumAdapter<ClearFlag> {
    ProtoAdapter_ClearFlag() {
      super(ClearFlag.class);
    }

    @Override
    protected ClearFlag fromValue(int value) {
      return ClearFlag.fromValue(value);
    }
  }
}
