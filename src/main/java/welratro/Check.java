/*
 * Wire enum for a check state with three wire numbers, 0 to 2, whose adapter turns wire integers
 * into constants through fromValue.
 */
package welratro;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Check implements WireEnum {
  /**
   * 内容检测：通过
   */
  Pass(0),

  /**
   * 内容检测：待审核
   */
  Pending(1),

  /**
   * 安全策略：封禁状态
   */
  SecurityStrik(2);

  public static final ProtoAdapter<Check> ADAPTER = new ProtoAdapter_Check();

  private final int value;

  Check(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant. Any number outside 0, 1 and 2 returns null; for
   * example, 3 gives null.
   */
  public static Check fromValue(int value) {
    switch (value) {
      case 0: return Pass;
      case 1: return Pending;
      case 2: return SecurityStrik;
      default: return null;
    }
  }

  private static final class ProtoAdapter_Check extends EnumAdapter<Check> {
    ProtoAdapter_Check() {
      super(Check.class);
    }

    @Override
    protected Check fromValue(int value) {
      return Check.fromValue(value);
    }
  }
}
