/*
 * Maps the four party code kinds to the fixed wire numbers 0 to 3. fromValue converts a number
 * back to a constant, and the adapter uses it when decoding.
 */
package party_code;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PartyCodeType implements WireEnum {
  PartyCodeType_NoUse(0),

  Match(1),

  /**
   * 语音任务派对码
   */
  AudioMission(2),

  /**
   * 图片任务派对码
   */
  PictureMission(3);

  public static final ProtoAdapter<PartyCodeType> ADAPTER = new ProtoAdapter_PartyCodeType();

  private final int value;

  PartyCodeType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PartyCodeType fromValue(int value) {
    switch (value) {
      case 0: return PartyCodeType_NoUse;
      case 1: return Match;
      case 2: return AudioMission;
      case 3: return PictureMission;
      // Unknown numbers give null. When decoding, the Wire enum adapter reports that null as an
      // EnumConstantNotFoundException carrying the raw number.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_PartyCodeType extends EnumAdapter<PartyCodeType> {
    ProtoAdapter_PartyCodeType() {
      super(PartyCodeType.class);
    }

    @Override
    protected PartyCodeType fromValue(int value) {
      return PartyCodeType.fromValue(value);
    }
  }
}
