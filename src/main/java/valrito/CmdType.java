/*
 * A protobuf enum with three constants, numbered 0 to 2. Its ADAPTER turns wire integers into
 * constants through fromValue, and a number with no constant gets null back.
 */
package valrito;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CmdType implements WireEnum {
    CmdUnknown(0),
    SharpS2C(1),
    SharpC2SAck(2);
    public static final ProtoAdapter<CmdType> ADAPTER = new ProtoAdapter_CmdType();
    private final int value;

    private static final class ProtoAdapter_CmdType extends EnumAdapter<CmdType> {
        ProtoAdapter_CmdType() {
            super(CmdType.class);
        }

        protected CmdType fromValue(int value) {
            return CmdType.fromValue(value);
        }
    }

    private CmdType(int value) {
        this.value = value;
    }

    /**
     * Any number outside 0 to 2 returns null. EnumAdapter turns that null into the
     * EnumConstantNotFoundException that message decoders catch.
     */
    public static CmdType fromValue(int value) {
        switch (value) {
            case 0:
                return CmdUnknown;
            case 1:
                return SharpS2C;
            case 2:
                return SharpC2SAck;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
