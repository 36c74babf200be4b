/*
 * Maps the four user identity levels to their protobuf integer values 0 to 3, with a Wire adapter
 * that converts between the two.
 */
package group_info;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserIdentityFlag implements WireEnum {
    NoUseIdentity(0),
    /**
     * 普通用户
     */
    OrdinaryUser(1),
    /**
     * 白名单用户
     */
    WhiteListUser(2),
    SpecialWhiteListUser(3);

    public static final ProtoAdapter<UserIdentityFlag> ADAPTER = new ProtoAdapter_UserIdentityFlag();
    private final int value;

    private UserIdentityFlag(int value) {
        this.value = value;
    }

    /**
     * Inverse of getValue for known numbers; any other input, such as 4 or -1, returns null rather
     * than throwing.
     */
    public static UserIdentityFlag fromValue(int value) {
        switch(value) {
            case 0:
                return NoUseIdentity;
            case 1:
                return OrdinaryUser;
            case 2:
                return WhiteListUser;
            case 3:
                return SpecialWhiteListUser;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }

    private static final class ProtoAdapter_UserIdentityFlag extends EnumAdapter<UserIdentityFlag> {
        ProtoAdapter_UserIdentityFlag() {
            super(UserIdentityFlag.class);
        }

        /**
         * Lets the adapter decode numbers through the same switch as the public fromValue.
         */
        protected UserIdentityFlag fromValue(int value) {
            return UserIdentityFlag.fromValue(value);
        }
    }
}
