package velvonia;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The enum velvonia.UserOnlineState. The files name only Online, the default of HeartbeatInfo's and
 * zentevia.ProfileInfo's field, so it is the one constant, under 0 (a proto enum's default is its
 * first value, and the package's enums start at 0).
 */
public enum UserOnlineState implements WireEnum {
  Online(0);

  public static final ProtoAdapter<UserOnlineState> ADAPTER = new ProtoAdapter_UserOnlineState();

  private final int value;

  UserOnlineState(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static UserOnlineState fromValue(int value) {
    switch (value) {
      case 0: return Online;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_UserOnlineState extends EnumAdapter<UserOnlineState> {
    ProtoAdapter_UserOnlineState() {
      super(UserOnlineState.class);
    }

    @Override
    protected UserOnlineState fromValue(int value) {
      return UserOnlineState.fromValue(value);
    }
  }
}
