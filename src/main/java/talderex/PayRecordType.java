/*
 * Lists three pay-record kinds as protobuf enum numbers 0, 1 and 2, and gives Wire an adapter that
 * converts those numbers back into constants.
 */
package talderex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PayRecordType implements WireEnum {
  PayRecordAll(0),

  PayRecordSend(1),

  PayRecordRecv(2);

  public static final ProtoAdapter<PayRecordType> ADAPTER = new ProtoAdapter_PayRecordType();

  private final int value;

  PayRecordType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number other than 0, 1 or 2 returns null, and the adapter's fromValue passes that null on
   * unchanged.
   */
  public static PayRecordType fromValue(int value) {
    switch (value) {
      case 0: return PayRecordAll;
      case 1: return PayRecordSend;
      case 2: return PayRecordRecv;
      default: return null;
    }
  }

  private static final class ProtoAdapter_PayRecordType extends EnumAdapter<PayRecordType> {
    ProtoAdapter_PayRecordType() {
      super(PayRecordType.class);
    }

    @Override
    protected PayRecordType fromValue(int value) {
      return PayRecordType.fromValue(value);
    }
  }
}
