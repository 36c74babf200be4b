package obmevex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The enum obmevex.UserRecentOperType. The files name only UserRecentOperTypeFriend, the default of
 * UserRecentOper's field, so it is the one constant, under 0 (a proto enum's default is its first
 * value, and the package's enums start at 0).
 */
public enum UserRecentOperType implements WireEnum {
  UserRecentOperTypeFriend(0);

  public static final ProtoAdapter<UserRecentOperType> ADAPTER = new ProtoAdapter_UserRecentOperType();

  private final int value;

  UserRecentOperType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static UserRecentOperType fromValue(int value) {
    switch (value) {
      case 0: return UserRecentOperTypeFriend;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_UserRecentOperType extends EnumAdapter<UserRecentOperType> {
    ProtoAdapter_UserRecentOperType() {
      super(UserRecentOperType.class);
    }

    @Override
    protected UserRecentOperType fromValue(int value) {
      return UserRecentOperType.fromValue(value);
    }
  }
}
