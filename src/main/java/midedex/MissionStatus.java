/*
 * Lists the mission states, each with the integer it carries on the wire, and maps numbers back to
 * constants for Wire's enum adapter.
 */
package midedex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MissionStatus implements WireEnum {
  MissionStatus_NoUse(0),

  Doing(1),

  Finished(2),

  Expired(3),

  Closed(4);

  public static final ProtoAdapter<MissionStatus> ADAPTER = new ProtoAdapter_MissionStatus();

  private final int value;

  MissionStatus(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number other than 0 to 4. The adapter then reports that value as
   * unrecognised instead of returning a constant.
   */
  public static MissionStatus fromValue(int value) {
    switch (value) {
      case 0: return MissionStatus_NoUse;
      case 1: return Doing;
      case 2: return Finished;
      case 3: return Expired;
      case 4: return Closed;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // The number written on the wire for this constant, such as 2 for Finished.
    return value;
  }

  private static final class ProtoAdapter_MissionStatus extends EnumAdapter<MissionStatus> {
    ProtoAdapter_MissionStatus() {
      super(MissionStatus.class);
    }

    @Override
    protected MissionStatus fromValue(int value) {
      return MissionStatus.fromValue(value);
    }
  }
}
