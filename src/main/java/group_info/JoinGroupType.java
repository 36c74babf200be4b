/*
 * Maps three named constants to the protobuf enum numbers 0, 1 and 2 for Wire. A nested
 * EnumAdapter converts wire numbers back to constants through fromValue.
 */
package group_info;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum JoinGroupType implements WireEnum {
    NoUseJoinType(0),

    DirectJoinGroup(1),

    ApplyForAddGroup(2);

    public static final ProtoAdapter<JoinGroupType> ADAPTER = new ProtoAdapter_JoinGroupType();

    private final int value;

    JoinGroupType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number other than 0, 1 or 2, so callers must handle an unrecognised
     * value.
     */
    public static JoinGroupType fromValue(int value) {
        switch (value) {
            case 0: return NoUseJoinType;
            case 1: return DirectJoinGroup;
            case 2: return ApplyForAddGroup;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_JoinGroupType extends EnumAdapter<JoinGroupType> {
        ProtoAdapter_JoinGroupType() {
            super(JoinGroupType.class);
        }

        @Override
        protected JoinGroupType fromValue(int value) {
            return JoinGroupType.fromValue(value);
        }
    }
}
