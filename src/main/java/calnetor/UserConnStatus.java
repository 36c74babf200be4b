/*
 * Defines a three-value protobuf enum for a user's connection status, with wire numbers 0 to 2.
 * Its adapter converts between those numbers and the constants.
 */
package calnetor;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserConnStatus implements WireEnum {
  PlaceHold(0),

  /**
   * 空闲
   */
  Free(1),

  /**
   * 通话忙
   */
  Busy(2);

  public static final ProtoAdapter<UserConnStatus> ADAPTER = new ProtoAdapter_UserConnStatus();

  private final int value;

  UserConnStatus(int value) {
    this.value = value;
  }

  /**
   * Any number outside 0 to 2 gives null, which the adapter reports as an unknown enum constant
   * rather than a value.
   */
  public static UserConnStatus fromValue(int value) {
    switch (value) {
      case 0: return PlaceHold;
      case 1: return Free;
      case 2: return Busy;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_UserConnStatus extends EnumAdapter<UserConnStatus> {
    ProtoAdapter_UserConnStatus() {
      super(UserConnStatus.class);
    }

    @Override
    protected UserConnStatus fromValue(int value) {
      return UserConnStatus.fromValue(value);
    }
  }
}
