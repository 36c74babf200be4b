/*
 * Maps the numeric result codes of the phone-binding calls to named constants and back, and
 * supplies the Wire enum adapter that decodes them from protobuf. Only the six listed values are
 * recognized.
 */
package ixnovio;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ErrorCode implements WireEnum {
    Sucess(0),
    ReqSmsTooFreq(-12042),
    ReqCheckSmsTooFreq(-12045),
    CheckCodeFail(-12046),
    UserHasBindPhone(-12048),
    PhonenumHasUsed(-12062);

    public static final ProtoAdapter<ErrorCode> ADAPTER = new ProtoAdapter_ErrorCode();
    private final int value;

    private ErrorCode(int value) {
        this.value = value;
    }

    /**
     * Example: -12046 gives CheckCodeFail and 0 gives Sucess. Any value that is not listed, such
     * as 5, gives null instead of throwing.
     */
    public static ErrorCode fromValue(int value) {
        switch (value) {
            case 0:
                return Sucess;
            case -12062:
                return PhonenumHasUsed;
            case -12048:
                return UserHasBindPhone;
            case -12046:
                return CheckCodeFail;
            case -12045:
                return ReqCheckSmsTooFreq;
            case -12042:
                return ReqSmsTooFreq;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }

    private static final class ProtoAdapter_ErrorCode extends EnumAdapter<ErrorCode> {
        ProtoAdapter_ErrorCode() {
            super(ErrorCode.class);
        }

        /**
         * The Wire EnumAdapter calls this for each decoded number. A null result marks the number
         * as an unrecognized constant.
         */
        protected ErrorCode fromValue(int value) {
            return ErrorCode.fromValue(value);
        }
    }
}
