/*
 * Lists the four complaint kinds with their protobuf numbers 0 to 3, with an adapter that turns a
 * decoded number back into its constant.
 */
package chat_room;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ComplainType implements WireEnum {
    CheatMoney(0),
    PornViolence(1),
    Adharass(2),
    Others(3);

    public static final ProtoAdapter<ComplainType> ADAPTER = new ProtoAdapter_ComplainType();
    private final int value;

    private static final class ProtoAdapter_ComplainType extends EnumAdapter<ComplainType> {
        ProtoAdapter_ComplainType() {
            super(ComplainType.class);
        }

        @Override
        protected ComplainType fromValue(int value) {
            return ComplainType.fromValue(value);
        }
    }

    ComplainType(int value) {
        this.value = value;
    }

    /**
     * Checks 0 through 3 in turn. Any other number, such as 4 or -1, gives null, which the adapter
     * reports as not found, so ChatRoomComplainReq keeps it as an unknown field.
     */
    public static ComplainType fromValue(int value) {
        if (value == 0) {
            return CheatMoney;
        }
        if (value == 1) {
            return PornViolence;
        }
        if (value == 2) {
            return Adharass;
        }
        if (value != 3) {
            return null;
        }
        return Others;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
