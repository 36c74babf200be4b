/*
 * Maps the signed int codes of an error enum to Java constants and back, with a Wire adapter that
 * resolves each decoded number through fromValue.
 */
package pelsaria;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ErrorCode implements WireEnum {
    Unknow(0),

    SuperLikeNoEnoughBalance(-16181),

    SuperLikeProfileCompletionLimit(-16182),

    SuperLikeVideoCoverNotPass(-16184),

    SuperLikeClientPriceWrong(-16185);

    public static final ProtoAdapter<ErrorCode> ADAPTER = new ProtoAdapter_ErrorCode();

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Reverses getValue, and any number not listed, such as -16183, yields null rather than an
     * exception.
     */
    public static ErrorCode fromValue(int value) {
        switch (value) {
            case 0: return Unknow;
            case -16181: return SuperLikeNoEnoughBalance;
            case -16182: return SuperLikeProfileCompletionLimit;
            case -16184: return SuperLikeVideoCoverNotPass;
            case -16185: return SuperLikeClientPriceWrong;
            default: return null;
        }
    }

    private static final class ProtoAdapter_ErrorCode extends EnumAdapter<ErrorCode> {
        ProtoAdapter_ErrorCode() {
            super(ErrorCode.class);
        }

        @Override
        protected ErrorCode fromValue(int value) {
            // Delegates so that the adapter and direct callers share one mapping.
            return ErrorCode.fromValue(value);
        }
    }
}
