/*
 * Defines four image kinds with fixed protobuf enum numbers 0 to 3, and an ADAPTER that Wire uses
 * to turn a wire number back into a constant through fromValue, while getValue supplies the number
 * written out.
 */
package im;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ImageType implements WireEnum {
    INVALID(0),
    ORIGINAL(1),
    THUMB(2),
    LARGE(3);

    public static final ProtoAdapter<ImageType> ADAPTER = new ProtoAdapter_ImageType();
    private final int value;

    private static final class ProtoAdapter_ImageType extends EnumAdapter<ImageType> {
        ProtoAdapter_ImageType() {
            super(ImageType.class);
        }

        protected ImageType fromValue(int value) {
            return ImageType.fromValue(value);
        }
    }

    private ImageType(int value) {
        this.value = value;
    }

    /**
     * Numbers outside 0–3 give null rather than a constant: fromValue(3) is LARGE and fromValue(4)
     * is null.
     */
    public static ImageType fromValue(int i) {
        if (i == 0) {
            return INVALID;
        }
        if (i == 1) {
            return ORIGINAL;
        }
        if (i == 2) {
            return THUMB;
        }
        if (i != 3) {
            return null;
        }
        return LARGE;
    }

    public int getValue() {
        return this.value;
    }
}
