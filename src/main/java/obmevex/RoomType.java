/*
 * Wire protobuf enum for the room kind carried in field 9 of RoomPushContent, pairing each
 * constant with its wire number.
 */
package obmevex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RoomType implements WireEnum {
  NoUse(0),

  FakeFaceParty(1);

  public static final ProtoAdapter<RoomType> ADAPTER = new ProtoAdapter_RoomType();

  private final int value;

  RoomType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number other than 0 or 1. The adapter then throws, and
   * RoomPushContent.decode keeps the number as an unknown field.
   */
  public static RoomType fromValue(int value) {
    switch (value) {
      case 0: return NoUse;
      case 1: return FakeFaceParty;
      default: return null;
    }
  }

  private static final class ProtoAdapter_RoomType extends EnumAdapter<RoomType> {
    ProtoAdapter_RoomType() {
      super(RoomType.class);
    }

    @Override
    protected RoomType fromValue(int value) {
      return RoomType.fromValue(value);
    }
  }
}
