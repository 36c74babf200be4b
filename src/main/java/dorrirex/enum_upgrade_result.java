/*
 * Maps the wire integers 0 to 4 to enum constants and back, so Wire-generated messages can read
 * and write these values as varints. ADAPTER decodes through fromValue.
 */
package dorrirex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum enum_upgrade_result implements WireEnum {
  ENUM_UPGRADE_BEGIN(0),

  ENUM_NONE(1),

  ENUM_REDPOINT(2),

  ENUM_NOTIFY(3),

  ENUM_HOTPATCH(4);

  public static final ProtoAdapter<enum_upgrade_result> ADAPTER = new ProtoAdapter_enum_upgrade_result();

  private final int value;

  enum_upgrade_result(int value) {
    this.value = value;
  }

  /**
   * Unknown numbers, such as 5 or -1, give null rather than an exception. Wire's EnumAdapter turns
   * that null into an EnumConstantNotFoundException while decoding.
   */
  public static enum_upgrade_result fromValue(int value) {
    switch (value) {
      case 0: return ENUM_UPGRADE_BEGIN;
      case 1: return ENUM_NONE;
      case 2: return ENUM_REDPOINT;
      case 3: return ENUM_NOTIFY;
      case 4: return ENUM_HOTPATCH;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_enum_upgrade_result extends EnumAdapter<enum_upgrade_result> {
    ProtoAdapter_enum_upgrade_result() {
      super(enum_upgrade_result.class);
    }

    @Override
    protected enum_upgrade_result fromValue(int value) {
      return enum_upgrade_result.fromValue(value);
    }
  }
}
