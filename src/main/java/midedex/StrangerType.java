/*
 * Defines a protobuf enum of four constants with fixed wire numbers 0 to 3, plus a Wire adapter
 * that maps those numbers back to constants.
 */
package midedex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum StrangerType implements WireEnum {
    All(0),

    ILiked(1),

    IDisLiked(2),

    BothLiked(3);

    public static final ProtoAdapter<StrangerType> ADAPTER = new ProtoAdapter_StrangerType();

    /**
     * The wire number is set explicitly rather than taken from ordinal(), so reordering the
     * constants must keep these values.
     */
    private final int value;

    StrangerType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static StrangerType fromValue(int value) {
        // Any number outside 0 to 3 yields null, which callers must handle.
        switch (value) {
            case 0: return All;
            case 1: return ILiked;
            case 2: return IDisLiked;
            case 3: return BothLiked;
            default: return null;
        }
    }

    private static final class ProtoAdapter_StrangerType extends EnumAdapter<StrangerType> {
        ProtoAdapter_StrangerType() {
            super(StrangerType.class);
    }

        @Override
        protected StrangerType fromValue(int value) {
            // Delegates to the public lookup, so the adapter and callers share one mapping.
            return StrangerType.fromValue(value);
        }
    }
}
