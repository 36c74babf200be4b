/*
 * Maps each integer level code to a constant and back, so Wire can read and write the level field
 * of LevelScoreConfig as a varint. getValue supplies the number written, and fromValue, reached
 * through ADAPTER, turns a decoded number back into a constant.
 */
package lannovo;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Level implements WireEnum {
    S(0),
    A(1),
    B(2),
    C(3),
    E(5),
    F(6),
    G(7),
    H(8),
    NO_LEVEL(9);

    public static final ProtoAdapter<Level> ADAPTER = new ProtoAdapter_Level();

    private final int value;

    private Level(int value) {
        this.value = value;
    }

    /**
     * A code with no constant, such as 4 or 10, yields null, and the adapter reports that as an
     * unknown enum value rather than returning a constant.
     */
    public static Level fromValue(int value) {
        switch(value) {
        case 0:
            return S;
        case 1:
            return A;
        case 2:
            return B;
        case 3:
            return C;
        case 5:
            return E;
        case 6:
            return F;
        case 7:
            return G;
        case 8:
            return H;
        case 9:
            return NO_LEVEL;
        default:
            return null;
        }
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class ProtoAdapter_Level extends EnumAdapter<Level> {
        ProtoAdapter_Level() {
            super(Level.class);
        }

        @Override
        protected Level fromValue(int value) {
            return Level.fromValue(value);
        }
    }
}
