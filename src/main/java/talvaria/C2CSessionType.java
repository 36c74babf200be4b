/*
 * Lists the session types with their wire numbers 0 and 1, plus an enum adapter that maps a
 * decoded number back to a constant.
 */
package talvaria;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum C2CSessionType implements WireEnum {
    General(0),

    C2CHelper(1);

    public static final ProtoAdapter<C2CSessionType> ADAPTER = new ProtoAdapter_C2CSessionType();

    private final int value;

    C2CSessionType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any other number; the enum adapter then throws
     * EnumConstantNotFoundException, which message decoders catch to keep the number as an unknown
     * field.
     */
    public static C2CSessionType fromValue(int value) {
        switch (value) {
            case 0:
                return General;
            case 1:
                return C2CHelper;
            default:
                return null;
        }
    }

    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_C2CSessionType extends EnumAdapter<C2CSessionType> {
        ProtoAdapter_C2CSessionType() {
            super(C2CSessionType.class);
        }

        @Override
        protected C2CSessionType fromValue(int value) {
            return C2CSessionType.fromValue(value);
        }
    }
}
