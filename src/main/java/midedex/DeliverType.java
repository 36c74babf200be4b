/*
 * A protobuf enum of three delivery kinds, numbered 0 to 2. getValue gives the number written to
 * the wire. fromValue maps a number back to its constant and is the lookup that ADAPTER's decoding
 * uses.
 */
package midedex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DeliverType implements WireEnum {
    Publish(0),

    Submit(1),

    JudgeSubmit(2);

    public static final ProtoAdapter<DeliverType> ADAPTER = new ProtoAdapter_DeliverType();

    private final int value;

    DeliverType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static DeliverType fromValue(int value) {
        switch(value) {
            case 0: {
                return Publish;
            }
            case 1: {
                return Submit;
            }
            case 2: {
                return JudgeSubmit;
            }
            default: {
                // An unlisted number such as 3 returns null, and decoding through ADAPTER then
                // fails instead of returning a constant.
                return null;
            }
        }
    }

    private static final class ProtoAdapter_DeliverType extends EnumAdapter<DeliverType> {
        ProtoAdapter_DeliverType() {
            super(DeliverType.class);
        }

        @Override
        protected DeliverType fromValue(int value) {
            return DeliverType.fromValue(value);
        }
    }
}
