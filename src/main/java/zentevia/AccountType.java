/*
 * Protobuf enum of third-party account types numbered 0 to 2, with ADAPTER mapping wire integers
 * to constants through fromValue.
 */
package zentevia;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 三方账户类型
 */
public enum AccountType implements WireEnum {
  /**
   * 保留
   */
  Hold(0),

  /**
   * qq
   */
  QQtype(1),

  /**
   * 微信
   */
  WXtype(2);

  public static final ProtoAdapter<AccountType> ADAPTER = new ProtoAdapter_AccountType();

  private final int value;

  AccountType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static AccountType fromValue(int value) {
    // Any number outside 0 to 2 returns null, so callers must allow for a null result.
    switch (value) {
      case 0: return Hold;
      case 1: return QQtype;
      case 2: return WXtype;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_AccountType extends EnumAdapter<AccountType> {
    ProtoAdapter_AccountType() {
      super(AccountType.class);
    }

    @Override
    protected AccountType fromValue(int value) {
      // Delegates to the public lookup so the adapter and direct callers share one
      // number-to-constant table.
      return AccountType.fromValue(value);
    }
  }
}
