/*
 * Maps wire numbers 0, 1 and 2 to three type constants. Its EnumAdapter encodes them through
 * getValue() and decodes them through fromValue.
 */
package seldavio;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RedPointType implements WireEnum {
  ConfigType(0),

  GenerateType(1),

  GlobalType(2);

  public static final ProtoAdapter<RedPointType> ADAPTER = new ProtoAdapter_RedPointType();

  private final int value;

  RedPointType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Numbers outside 0 to 2 return null, so the adapter's decode throws
   * EnumConstantNotFoundException for them.
   */
  public static RedPointType fromValue(int value) {
    switch (value) {
      case 0: return ConfigType;
      case 1: return GenerateType;
      case 2: return GlobalType;
      default: return null;
    }
  }

  private static final class ProtoAdapter_RedPointType extends EnumAdapter<RedPointType> {
    ProtoAdapter_RedPointType() {
      super(RedPointType.class);
    }

    @Override
    protected RedPointType fromValue(int value) {
      return RedPointType.fromValue(value);
    }
  }
}
