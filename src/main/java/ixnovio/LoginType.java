/*
 * Maps three login kinds to the protobuf enum numbers 0, 1 and 2 in both directions. getValue
 * gives the number written on the wire, and fromValue, which ADAPTER calls while decoding, turns a
 * number back into a constant, or null when no constant has that number.
 */
package ixnovio;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LoginType implements WireEnum {
    Hold(0),

    QQ(1),

    Wechat(2);

    public static final ProtoAdapter<LoginType> ADAPTER = new ProtoAdapter_LoginType();

    private final int value;

    LoginType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static LoginType fromValue(int value) {
        switch (value) {
            case 0: return Hold;
            case 1: return QQ;
            case 2: return Wechat;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_LoginType extends EnumAdapter<LoginType> {
        ProtoAdapter_LoginType() {
            super(LoginType.class);
        }

        @Override
        protected LoginType fromValue(int value) {
            return LoginType.fromValue(value);
        }
    }
}
