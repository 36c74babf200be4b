/*
 * Enumeration of business kinds with fixed protobuf numbers 0 to 8; ADAPTER converts between these
 * constants and their int32 wire values through fromValue.
 */
package purse;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 各种业务类型
 */
public enum BussinessType implements WireEnum {
    BussinessUnknow(0),
    BussinessRecharge(1),
    BussinessTask(2),
    BussinessGift(3),
    BussinessUgcPraise(4),
    BussinessTaskPraise(5),
    BussinessPay(6),
    BussinessWithdraw(7),
    BussinessAddFriend(8);

    public static final ProtoAdapter<BussinessType> ADAPTER = new ProtoAdapter_BussinessType();

    /**
     * Wire number that getValue returns for encoding. fromValue must list the same pairs, so a new
     * constant needs a matching case there.
     */
    private final int value;

    BussinessType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Maps a wire number back to its constant. Any number outside 0 to 8 yields null rather than
     * an exception, so callers must check for it.
     */
    public static BussinessType fromValue(int value) {
        switch (value) {
            case 0: 
                return BussinessUnknow;
            case 1: 
                return BussinessRecharge;
            case 2: 
                return BussinessTask;
            case 3: 
                return BussinessGift;
            case 4: 
                return BussinessUgcPraise;
            case 5: 
                return BussinessTaskPraise;
            case 6: 
                return BussinessPay;
            case 7: 
                return BussinessWithdraw;
            case 8: 
                return BussinessAddFriend;
            default: 
                return null;
        }
    }

    private static final class ProtoAdapter_BussinessType extends EnumAdapter<BussinessType> {
        ProtoAdapter_BussinessType() {
            super(BussinessType.class);
        }

        @Override
        protected BussinessType fromValue(int value) {
            return BussinessType.fromValue(value);
        }
    }
}
