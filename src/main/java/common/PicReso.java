/*
 * Enum of picture resolutions numbered 0 to 4, from PIC_ORIG to PIC_Thumb, which the Wire
 * EnumAdapter reads and writes by protobuf number.
 */
package common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PicReso implements WireEnum {
    PIC_ORIG(0),
    PIC_BIG(1),
    PIC_MEDIUM(2),
    PIC_SMALL(3),
    PIC_Thumb(4);

    public static final ProtoAdapter<PicReso> ADAPTER = new ProtoAdapter_PicReso();

    private final int value;

    PicReso(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PicReso fromValue(int value) {
        // Numbers map to constants in declaration order, so 2 gives PIC_MEDIUM. Any value outside
        // 0 to 4 gives null.
        switch (value) {
            case 0: return PIC_ORIG;
            case 1: return PIC_BIG;
            case 2: return PIC_MEDIUM;
            case 3: return PIC_SMALL;
            case 4: return PIC_Thumb;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        // This is the number written on the wire, and it equals the constant's position in the
        // declaration.
        return value;
    }

    private static final class ProtoAdapter_PicReso extends EnumAdapter<PicReso> {
        ProtoAdapter_PicReso() {
            super(PicReso.class);
        }

        @Override
        protected PicReso fromValue(int value) {
            return PicReso.fromValue(value);
        }
    }
}
