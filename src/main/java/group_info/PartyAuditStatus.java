/*
 * Maps five audit states to the protobuf numbers 0 through 4, with an adapter that lets Wire read
 * and write the enum by number.
 */
package group_info;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PartyAuditStatus implements WireEnum {
    NoUseAuditStatus(0),
    NoNeedAudit(1),
    Auditing(2),
    PassAudit(3),
    AuditFail(4);
    
    public static final ProtoAdapter<PartyAuditStatus> ADAPTER = new ProtoAdapter_PartyAuditStatus();
    private final int value;

    private static final class ProtoAdapter_PartyAuditStatus extends EnumAdapter<PartyAuditStatus> {
        ProtoAdapter_PartyAuditStatus() {
            super(PartyAuditStatus.class);
        }

        @Override
        protected PartyAuditStatus fromValue(int value) {
            return PartyAuditStatus.fromValue(value);
        }
    }

    private PartyAuditStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Checks each number in turn, so any value outside 0 to 4, negatives included, returns null.
     */
    public static PartyAuditStatus fromValue(int value) {
        if (value == 0) {
            return NoUseAuditStatus;
        }
        if (value == 1) {
            return NoNeedAudit;
        }
        if (value == 2) {
            return Auditing;
        }
        if (value == 3) {
            return PassAudit;
        }
        if (value != 4) {
            return null;
        }
        return AuditFail;
    }
}
