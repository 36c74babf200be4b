package velvonia;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The enum velvonia.UserAppStatus. The files name only AppUnknown, the default of BizHeartbeatReq's
 * field, so it is the one constant, under 0 (a proto enum's default is its first value, and the
 * package's enums start at 0).
 */
public enum UserAppStatus implements WireEnum {
  AppUnknown(0);

  public static final ProtoAdapter<UserAppStatus> ADAPTER = new ProtoAdapter_UserAppStatus();

  private final int value;

  UserAppStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static UserAppStatus fromValue(int value) {
    switch (value) {
      case 0: return AppUnknown;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_UserAppStatus extends EnumAdapter<UserAppStatus> {
    ProtoAdapter_UserAppStatus() {
      super(UserAppStatus.class);
    }

    @Override
    protected UserAppStatus fromValue(int value) {
      return UserAppStatus.fromValue(value);
    }
  }
}
