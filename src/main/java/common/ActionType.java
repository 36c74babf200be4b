/*
 * Maps three action kinds to the protobuf numbers 0, 1 and 2 and supplies the Wire enum adapter.
 * The adapter turns numbers into constants through fromValue and back through getValue.
 */
package common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ActionType implements WireEnum {
  Action_Unknow(0),

  Action_H5(1),

  Aciton_Native(2);

  public static final ProtoAdapter<ActionType> ADAPTER = new ProtoAdapter_ActionType();

  private final int value;

  private ActionType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ActionType fromValue(int value) {
    switch (value) {
      case 0: return Action_Unknow;
      case 1: return Action_H5;
      case 2: return Aciton_Native;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ActionType extends EnumAdapter<ActionType> {
    public ProtoAdapter_ActionType() {
      super(ActionType.class);
    }

    @Override
    protected ActionType fromValue(int value) {
      return ActionType.fromValue(value);
    }
  }
}
