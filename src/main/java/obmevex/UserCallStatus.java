/*
 * Wire enum of a user's call status, mapping four constants to protobuf numbers 0 to 3. It decodes
 * through a nested adapter that delegates to fromValue.
 */
package obmevex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserCallStatus implements WireEnum {
  PlaceHold(0),

  Free(1),

  Calling(2),

  WillFree(3);

  public static final ProtoAdapter<UserCallStatus> ADAPTER = new ProtoAdapter_UserCallStatus();

  private final int value;

  UserCallStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static UserCallStatus fromValue(int value) {
    // Any number outside 0 to 3 returns null, which the adapter turns into
    // EnumConstantNotFoundException during decode.
    switch (value) {
      case 0: return PlaceHold;
      case 1: return Free;
      case 2: return Calling;
      case 3: return WillFree;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // Encoding writes this stored number, not ordinal().
    return value;
  }

  private static final class ProtoAdapter_UserCallStatus extends EnumAdapter<UserCallStatus> {
    ProtoAdapter_UserCallStatus() {
      super(UserCallStatus.class);
    }

    @Override
    protected UserCallStatus fromValue(int value) {
      return UserCallStatus.fromValue(value);
    }
  }
}
