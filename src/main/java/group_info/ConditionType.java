/*
 * Lists the condition types with their wire numbers: 0 for the unused value and 1001 to 1005 for
 * the rest. It also supplies the Wire adapter that converts between numbers and constants.
 */
package group_info;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ConditionType implements WireEnum {
  /**
   * 未使用
   */
  NoUseType(0),

  /**
   * 脸蛋
   */
  FaceId(1001),

  /**
   * 性别
   */
  Sex(1002),

  /**
   * 年龄段
   */
  Age(1003),

  /**
   * 魅力值
   */
  CharmValue(1004),

  /**
   * 魅力等级
   */
  CharmLevel(1005);

  public static final ProtoAdapter<ConditionType> ADAPTER = new ProtoAdapter_ConditionType();

  private final int value;

  ConditionType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ConditionType fromValue(int value) {
    // Maps wire numbers back to constants, so 1003 gives Age. Unmatched numbers such as 1 give
    // null, which the adapter reports as an unknown enum value.
    switch (value) {
      case 0: return NoUseType;
      case 1001: return FaceId;
      case 1002: return Sex;
      case 1003: return Age;
      case 1004: return CharmValue;
      case 1005: return CharmLevel;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ConditionType extends EnumAdapter<ConditionType> {
    ProtoAdapter_ConditionType() {
      super(ConditionType.class);
    }

    @Override
    protected ConditionType fromValue(int value) {
      return ConditionType.fromValue(value);
    }
  }
}
