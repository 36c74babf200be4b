/*
 * Maps the wire numbers 0 and 1 to enum constants and back. It also supplies the ADAPTER that the
 * message adapters use to read and write the type field as a varint.
 */
package talvaria;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 特殊消息类型
 */
public enum SpecialMessageType implements WireEnum {
  defaultType(0),

  /**
   * 普通字符串消息
   */
  text(1);

  public static final ProtoAdapter<SpecialMessageType> ADAPTER = new ProtoAdapter_SpecialMessageType();

  private final int value;

  SpecialMessageType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static SpecialMessageType fromValue(int value) {
    switch (value) {
      case 0: return defaultType;
      case 1: return text;
      // Any other number gives null, and the enum adapter turns that null into an
      // EnumConstantNotFoundException for its caller to handle.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_SpecialMessageType extends EnumAdapter<SpecialMessageType> {
    ProtoAdapter_SpecialMessageType() {
      super(SpecialMessageType.class);
    }

    @Override protected SpecialMessageType fromValue(int value) {
      return SpecialMessageType.fromValue(value);
    }
  }
}
