/*
 * Protobuf enum of login state, 0 for not logged in and 1 for logged in, with ADAPTER converting
 * wire integers through fromValue.
 */
package zentevia;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 登录状态
 */
public enum AppLoginStatus implements WireEnum {
  /**
   * 未登录
   */
  NotLogin(0),

  /**
   * 已经登录;
   */
  HasLogin(1);

  public static final ProtoAdapter<AppLoginStatus> ADAPTER = new ProtoAdapter_AppLoginStatus();

  private final int value;

  AppLoginStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static AppLoginStatus fromValue(int value) {
    // Only 0 and 1 map to constants; every other number yields null, which callers must handle.
    switch (value) {
      case 0: return NotLogin;
      case 1: return HasLogin;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_AppLoginStatus extends EnumAdapter<AppLoginStatus> {
    ProtoAdapter_AppLoginStatus() {
      super(AppLoginStatus.class);
    }

    @Override
    protected AppLoginStatus fromValue(int value) {
      // Uses the same lookup as the public fromValue, so wire decoding and direct callers agree.
      return AppLoginStatus.fromValue(value);
    }
  }
}
