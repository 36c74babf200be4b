/*
 * Maps group kinds to the protobuf enum numbers 0 to 2 and supplies an adapter that reads and
 * writes them as varints.
 */
package group_info;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GroupType implements WireEnum {
  NoUse(0),

  Party(1),

  TimedParty(2);

  public static final ProtoAdapter<GroupType> ADAPTER = new ProtoAdapter_GroupType();

  private final int value;

  private GroupType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 2, and the adapter relies on this to report an
   * unrecognized value.
   */
  public static GroupType fromValue(int value) {
    switch (value) {
      case 0: return NoUse;
      case 1: return Party;
      case 2: return TimedParty;
      default: return null;
    }
  }

  private static final class ProtoAdapter_GroupType extends EnumAdapter<GroupType> {
    ProtoAdapter_GroupType() {
      super(GroupType.class);
    }

    @Override
    protected GroupType fromValue(int value) {
      return GroupType.fromValue(value);
    }
  }
}
