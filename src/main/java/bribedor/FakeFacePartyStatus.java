/*
 * Wire enum with three constants numbered 0, 1 and 2. fromValue maps those integers back to
 * constants, and the nested EnumAdapter calls it to decode the field from the wire.
 */
package bribedor;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FakeFacePartyStatus implements WireEnum {
    /**
     * / 当前没有此功能
     */
    FakeFacePartyStatusNoUse(0),

    /**
     * / 未开启此功能
     */
    FakeFacePartyClose(1),

    /**
     * / 开启此功能
     */
    FakeFacePartyOpen(2);

    public static final ProtoAdapter<FakeFacePartyStatus> ADAPTER = new ProtoAdapter_FakeFacePartyStatus();

    /**
     * The wire number returned by getValue and written when the enum is encoded.
     */
    private final int value;

    FakeFacePartyStatus(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static FakeFacePartyStatus fromValue(int value) {
        // Any other number, such as 3 or -1, returns null.
        switch (value) {
            case 0:
                return FakeFacePartyStatusNoUse;
            case 1:
                return FakeFacePartyClose;
            case 2:
                return FakeFacePartyOpen;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_FakeFacePartyStatus extends EnumAdapter<FakeFacePartyStatus> {
        ProtoAdapter_FakeFacePartyStatus() {
            super(FakeFacePartyStatus.class);
        }

        @Override
        protected FakeFacePartyStatus fromValue(int value) {
            return FakeFacePartyStatus.fromValue(value);
        }
    }
}
