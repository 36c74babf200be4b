/*
 * Defines a Wire protobuf enum of five statuses numbered 0 to 4, with an adapter that converts
 * between the constants and their varint wire numbers.
 */
package welletor;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The numbering differs from ApplyFriendModel.ApplyStatus: here 0 is StatusEmpty and StatusPass is
 * 4, not 1.
 */
public enum BatchApplyStatus implements WireEnum {
    StatusEmpty(0),

    StatusUnconfirmed(1),

    StatusIngore(2),

    StatusExpire(3),

    StatusPass(4);

    public static final ProtoAdapter<BatchApplyStatus> ADAPTER = new ProtoAdapter_BatchApplyStatus();

    private final int value;

    BatchApplyStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Returns null for any number outside 0..4. While decoding, the EnumAdapter reports that null
     * as an unknown enum constant.
     */
    public static BatchApplyStatus fromValue(int value) {
        switch (value) {
            case 0:
                return StatusEmpty;
            case 1:
                return StatusUnconfirmed;
            case 2:
                return StatusIngore;
            case 3:
                return StatusExpire;
            case 4:
                return StatusPass;
            default:
                return null;
        }
    }

    private static final class ProtoAdapter_BatchApplyStatus extends EnumAdapter<BatchApplyStatus> {
        ProtoAdapter_BatchApplyStatus() {
            super(BatchApplyStatus.class);
        }

        @Override
        protected BatchApplyStatus fromValue(int value) {
            return BatchApplyStatus.fromValue(value);
        }
    }
}
