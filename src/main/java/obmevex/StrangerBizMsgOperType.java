/*
 * Wire enum for the operation kind carried in StrangerBizMsg. Each constant stores its protobuf
 * number, and the nested adapter decodes numbers through fromValue.
 */
package obmevex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum StrangerBizMsgOperType implements WireEnum {
  StrangerBizMsgOperTypeCall(0),

  StrangerBizMsgOperTypeMiss(1);

  public static final ProtoAdapter<StrangerBizMsgOperType> ADAPTER = new ProtoAdapter_StrangerBizMsgOperType();

  private final int value;

  StrangerBizMsgOperType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static StrangerBizMsgOperType fromValue(int value) {
    // Numbers other than 0 and 1 yield null, which the enum adapter reports as
    // EnumConstantNotFoundException during decode.
    switch (value) {
      case 0: return StrangerBizMsgOperTypeCall;
      case 1: return StrangerBizMsgOperTypeMiss;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // Encoding uses this stored number rather than ordinal().
    return value;
  }

  private static final class ProtoAdapter_StrangerBizMsgOperType extends EnumAdapter<StrangerBizMsgOperType> {
    ProtoAdapter_StrangerBizMsgOperType() {
      super(StrangerBizMsgOperType.class);
    }

    @Override
    protected StrangerBizMsgOperType fromValue(int value) {
      return StrangerBizMsgOperType.fromValue(value);
    }
  }
}
