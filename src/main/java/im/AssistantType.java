/*
 * Maps the single wire value 0 to GroupAssistant. The nested adapter turns varints into constants
 * through fromValue, and any other number maps to null.
 */
package im;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AssistantType implements WireEnum {
  GroupAssistant(0);

  public static final ProtoAdapter<AssistantType> ADAPTER = new ProtoAdapter_AssistantType();

  private final int value;

  AssistantType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null instead of throwing for an unknown number. EnumAdapter then reports that number
   * as an EnumConstantNotFoundException, which AssistantMessageElem's decode catches.
   */
  public static AssistantType fromValue(int value) {
    switch (value) {
      case 0: return GroupAssistant;
      default: return null;
    }
  }

  private static final class ProtoAdapter_AssistantType extends EnumAdapter<AssistantType> {
    ProtoAdapter_AssistantType() {
      super(AssistantType.class);
    }

    @Override
    protected AssistantType fromValue(int value) {
      return AssistantType.fromValue(value);
    }
  }
}
