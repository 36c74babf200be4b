/*
 * Defines the business kinds as protobuf enum constants, each tied to a fixed int code. Wire
 * encodes a constant through getValue and decodes a code through ADAPTER, which delegates to
 * fromValue.
 */
package dorratec;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 业务类型
 */
public enum BusinessType implements WireEnum {
    /**
     * 普通类型
     */
    CommonBusinessType(0),

    /**
     * 发送小心心
     */
    SendSmallHeartBeat(1),

    /**
     * 邀请好友奖励
     */
    InviteFriendReward(2),

    /**
     * 填写资料奖励
     */
    CompleteUserInfoReward(3),

    /**
     * 女生专享激励
     */
    GirlPrivilegeReward(4),

    /**
     * 爱心币充值
     */
    LoveCoinRecharge(5),

    /**
     * 米大师提现
     */
    MidasProfitWithdraw(6);

    /**
     * Single adapter instance for reading and writing this enum with Wire.
     */
    public static final ProtoAdapter<BusinessType> ADAPTER = new ProtoAdapter_BusinessType();

    private final int value;

    BusinessType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static BusinessType fromValue(int value) {
        // These codes must stay in step with the constructor arguments above: fromValue(5) returns
        // LoveCoinRecharge, while 7 or a negative code returns null.
        switch (value) {
            case 0: return CommonBusinessType;
            case 1: return SendSmallHeartBeat;
            case 2: return InviteFriendReward;
            case 3: return CompleteUserInfoReward;
            case 4: return GirlPrivilegeReward;
            case 5: return LoveCoinRecharge;
            case 6: return MidasProfitWithdraw;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_BusinessType extends EnumAdapter<BusinessType> {
        ProtoAdapter_BusinessType() {
            super(BusinessType.class);
        }

        @Override
        protected BusinessType fromValue(int value) {
            // Delegating here means the adapter and direct callers of fromValue share one mapping.
            return BusinessType.fromValue(value);
        }
    }
}
