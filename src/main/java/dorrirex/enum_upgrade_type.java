/*
 * Two-way mapping between the wire integers 0, 1 and 2 and three enum constants, used by ADAPTER
 * to encode and decode the value as a varint.
 */
package dorrirex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum enum_upgrade_type implements WireEnum {
  ENUM_UPDATE_BEGIN(0),

  ENUM_UPDATE_TYPE_ADVICE(1),

  ENUM_UPDATE_TYPE_FORCE(2);

  public static final ProtoAdapter<enum_upgrade_type> ADAPTER = new ProtoAdapter_enum_upgrade_type();

  private final int value;

  enum_upgrade_type(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number outside 0 to 2, such as 3. The adapter's fromValue passes that
   * null on, and decoding then reports the value as an unknown constant.
   */
  public static enum_upgrade_type fromValue(int value) {
    switch (value) {
      case 0: return ENUM_UPDATE_BEGIN;
      case 1: return ENUM_UPDATE_TYPE_ADVICE;
      case 2: return ENUM_UPDATE_TYPE_FORCE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_enum_upgrade_type extends EnumAdapter<enum_upgrade_type> {
    ProtoAdapter_enum_upgrade_type() {
      super(enum_upgrade_type.class);
    }

    @Override
    protected enum_upgrade_type fromValue(int value) {
      return enum_upgrade_type.fromValue(value);
    }
  }
}
