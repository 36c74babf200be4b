/*
 * Defines a Wire protobuf enum of four states numbered 0 to 3, with an adapter that translates the
 * constants to and from their wire numbers.
 */
package welletor;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BatchBlackStatus implements WireEnum {
    BothNotBlack(0),

    BothBlack(1),

    MasterBlack(2),

    SlaveBlack(3);

    public static final ProtoAdapter<BatchBlackStatus> ADAPTER = new ProtoAdapter_BatchBlackStatus();

    private final int value;

    BatchBlackStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Returns null for numbers outside 0..3. During decoding, the EnumAdapter turns that null into
     * an EnumConstantNotFoundException for the caller to handle.
     */
    public static BatchBlackStatus fromValue(int value) {
        switch (value) {
            case 0:
                return BothNotBlack;
            case 1:
                return BothBlack;
            case 2:
                return MasterBlack;
            case 3:
                return SlaveBlack;
            default:
                return null;
        }
    }

    /**
     * Only delegates the number lookup; EnumAdapter supplies the varint reading and writing.
     */
    private static final class ProtoAdapter_BatchBlackStatus extends EnumAdapter<BatchBlackStatus> {
        ProtoAdapter_BatchBlackStatus() {
            super(BatchBlackStatus.class);
        }

        @Override
        protected BatchBlackStatus fromValue(int value) {
            return BatchBlackStatus.fromValue(value);
        }
    }
}
