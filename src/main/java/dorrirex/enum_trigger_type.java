/*
 * Maps the two trigger kinds to protobuf numbers 0 and 1: getValue supplies the number when
 * encoding, and fromValue reverses it for the adapter.
 */
package dorrirex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum enum_trigger_type implements WireEnum {
  /**
   * 主动触发
   */
  ENUM_TRIGGER_TYPE_ACTIVE(0),

  /**
   * 被动触发
   */
  ENUM_TRIGGER_TYPE_PASSIVE(1);

  public static final ProtoAdapter<enum_trigger_type> ADAPTER = new ProtoAdapter_enum_trigger_type();

  private final int value;

  enum_trigger_type(int value) {
    this.value = value;
  }

  public static enum_trigger_type fromValue(int value) {
    switch (value) {
      case 0: return ENUM_TRIGGER_TYPE_ACTIVE;
      case 1: return ENUM_TRIGGER_TYPE_PASSIVE;
      // Returning null for any other number makes EnumAdapter throw EnumConstantNotFoundException,
      // which the message decoders catch to keep the raw number.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_enum_trigger_type extends EnumAdapter<enum_trigger_type> {
    ProtoAdapter_enum_trigger_type() {
      super(enum_trigger_type.class);
    }

    @Override
    protected enum_trigger_type fromValue(int value) {
      return enum_trigger_type.fromValue(value);
    }
  }
}
