/*
 * Maps balance kinds to the int codes used on the protobuf wire and back. getValue gives the code
 * written when encoding, and the static fromValue together with ADAPTER turns a decoded code into
 * a constant.
 */
package dorratec;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BalanceType implements WireEnum {
    /**
     * 占位
     */
    BalanceReserved(0),

    BalanceLoveCoin(1),

    BalanceMidasProfit(2),

    BalanceFreeSmallHeartbeat(3),

    BalanceReceiveFreeSmallHeartbeat(4);

    public static final ProtoAdapter<BalanceType> ADAPTER = new ProtoAdapter_BalanceType();

    private final int value;

    BalanceType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static BalanceType fromValue(int value) {
        // Looks up by the same numbers given to the constructors, so fromValue(3) yields
        // BalanceFreeSmallHeartbeat and any code outside 0 to 4 yields null.
        switch (value) {
            case 0: return BalanceReserved;
            case 1: return BalanceLoveCoin;
            case 2: return BalanceMidasProfit;
            case 3: return BalanceFreeSmallHeartbeat;
            case 4: return BalanceReceiveFreeSmallHeartbeat;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_BalanceType extends EnumAdapter<BalanceType> {
        ProtoAdapter_BalanceType() {
            super(BalanceType.class);
        }

        @Override
        protected BalanceType fromValue(int value) {
            return BalanceType.fromValue(value);
        }
    }
}
