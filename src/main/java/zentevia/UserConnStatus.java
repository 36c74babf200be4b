/*
 * Wire enum for a user's connection state that maps Away, Connectible and Busy to the wire numbers
 * 0, 1 and 2.
 */
package zentevia;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserConnStatus implements WireEnum {
    /**
     * 离开
     */
    Away(0),
    /**
     * 空闲
     */
    Connectible(1),
    /**
     * 忙碌
     */
    Busy(2);

    public static final ProtoAdapter<UserConnStatus> ADAPTER = new UserConnStatus.ProtoAdapter_UserConnStatus();
    private final int value;

    private UserConnStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Any number other than 0, 1 or 2 returns null, which the EnumAdapter treats as an
     * unrecognised value instead of a constant.
     */
    public static UserConnStatus fromValue(int value) {
        switch(value) {
            case 0:
                return Away;
            case 1:
                return Connectible;
            case 2:
                return Busy;
            default:
                return null;
        }
    }

    private static final class ProtoAdapter_UserConnStatus extends EnumAdapter<UserConnStatus> {
        ProtoAdapter_UserConnStatus() {
            super(UserConnStatus.class);
        }

        @Override
        protected UserConnStatus fromValue(int value) {
            // Decoding goes through the public lookup, so both paths map numbers the same way.
            return UserConnStatus.fromValue(value);
        }
    }
}
