/*
 * Maps three list filters to their protobuf numbers 0, 1 and 2 and back. The nested EnumAdapter
 * uses fromValue to turn a decoded number into a constant, and getValue supplies the number to
 * write.
 */
package brarerex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MsgListType implements WireEnum {
  All(0),

  UnRead(1),

  HasReaded(2);

  public static final ProtoAdapter<MsgListType> ADAPTER = new ProtoAdapter_MsgListType();

  private final int value;

  MsgListType(int value) {
    this.value = value;
  }

  public static MsgListType fromValue(int value) {
    switch (value) {
      case 0: return All;
      case 1: return UnRead;
      case 2: return HasReaded;
      // Any number outside 0 to 2 gives null rather than a constant.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_MsgListType extends EnumAdapter<MsgListType> {
    ProtoAdapter_MsgListType() {
      super(MsgListType.class);
    }

    @Override
    protected MsgListType fromValue(int value) {
      return MsgListType.fromValue(value);
    }
  }
}
