/*
 * Wire enum that numbers mic positions 1 to 6, with NoUse as 0; each constant's wire number is
 * stored with it, and a nested EnumAdapter maps numbers back to constants.
 */
package chat_room;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MicNO implements WireEnum {
  NoUse(0),

  FirstMic(1),

  SecondMic(2),

  ThirdMic(3),

  ForthMic(4),

  FifthMic(5),

  SixthMic(6);

  public static final ProtoAdapter<MicNO> ADAPTER = new ProtoAdapter_MicNO();

  private final int value;

  MicNO(int value) {
    this.value = value;
  }

  /**
   * Maps a wire number back to its constant. Any number outside 0–6 gives null, which the adapter
   * below passes to EnumAdapter to mean "no such constant".
   */
  public static MicNO fromValue(int value) {
    switch(value) {
      case 0: return NoUse;
      case 1: return FirstMic;
      case 2: return SecondMic;
      case 3: return ThirdMic;
      case 4: return ForthMic;
      case 5: return FifthMic;
      case 6: return SixthMic;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // The number written on the wire; it is set explicitly rather than taken from ordinal().
    return value;
  }

  private static final class ProtoAdapter_MicNO extends EnumAdapter<MicNO> {
    ProtoAdapter_MicNO() {
      super(MicNO.class);
    }

    @Override
    protected MicNO fromValue(int value) {
      return MicNO.fromValue(value);
    }
  }
}
