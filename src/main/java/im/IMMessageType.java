/*
 * Maps the integer codes of a protobuf enum to Java constants and back, for use with the Wire
 * runtime. Each constant keeps its wire number in value, and getValue hands that number to the
 * encoder. Decoding goes the other way through ADAPTER, whose fromValue delegates to the static
 * switch. The numbers are sparse (0–10, 100–103, 10000–10004, 10006–10008), and any number outside
 * those sets resolves to null rather than to a constant.
 */
package im;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum IMMessageType implements WireEnum {
  IM_Message_Type_INVALID(0),

  IM_Message_Type_TEXT(1),

  IM_Message_Type_IMAGE(2),

  IM_Message_Type_FILE(3),

  IM_Message_Type_AUDIO(4),

  IM_Message_Type_VIDEO(5),

  IM_Message_Type_GRAY(6),

  IM_Message_Type_FRIEND_GRAY(7),

  IM_Message_Type_LINK(8),

  IM_Message_Type_Feed(9),

  IM_Message_Type_Girl_Question(10),

  IM_Message_Type_Mic(100),

  IM_Message_Type_Anouncement(101),

  IM_Message_Type_EnterRoom(102),

  IM_Message_Type_Gift(103),

  IM_Message_Type_EXTENSION(10000),

  IM_Message_Type_MISSION(10001),

  IM_Message_Type_MISSION_RESULT(10002),

  IM_Message_Type_ADD_FRIEND_GRAY(10003),

  IM_Message_Type_Party_NEW_USER(10004),

  IM_Message_Type_Assistant_Message(10006),

  IM_Message_Type_Meet_Like(10007),

  IM_Message_Type_Meet_Friend(10008);

  /**
   * Shared adapter that reads and writes this enum as a varint, using getValue to encode and the
   * static fromValue to decode.
   */
  public static final ProtoAdapter<IMMessageType> ADAPTER = new ProtoAdapter_IMMessageType();

  /**
   * Wire number fixed per constant at declaration; it is not the ordinal, e.g. IM_Message_Type_Mic
   * has ordinal 11 but value 100.
   */
  private final int value;

  IMMessageType(int value) {
    this.value = value;
  }

  /**
   * Resolves a wire number by an explicit switch: 103 gives IM_Message_Type_Gift, while 50, 10005
   * or -1 all give null. Callers must handle the null, and the adapter below turns it into a
   * decode failure.
   */
  public static IMMessageType fromValue(int value) {
    switch (value) {
      case 0: return IM_Message_Type_INVALID;
      case 1: return IM_Message_Type_TEXT;
      case 2: return IM_Message_Type_IMAGE;
      case 3: return IM_Message_Type_FILE;
      case 4: return IM_Message_Type_AUDIO;
      case 5: return IM_Message_Type_VIDEO;
      case 6: return IM_Message_Type_GRAY;
      case 7: return IM_Message_Type_FRIEND_GRAY;
      case 8: return IM_Message_Type_LINK;
      case 9: return IM_Message_Type_Feed;
      case 10: return IM_Message_Type_Girl_Question;
      // Cases 11 through 99 return null, the same result the default branch gives, so listing them
      // changes no lookup.
      case 11: return null;
      case 12: return null;
      case 13: return null;
      case 14: return null;
      case 15: return null;
      case 16: return null;
      case 17: return null;
      case 18: return null;
      case 19: return null;
      case 20: return null;
      case 21: return null;
      case 22: return null;
      case 23: return null;
      case 24: return null;
      case 25: return null;
      case 26: return null;
      case 27: return null;
      case 28: return null;
      case 29: return null;
      case 30: return null;
      case 31: return null;
      case 32: return null;
      case 33: return null;
      case 34: return null;
      case 35: return null;
      case 36: return null;
      case 37: return null;
      case 38: return null;
      case 39: return null;
      case 40: return null;
      case 41: return null;
      case 42: return null;
      case 43: return null;
      case 44: return null;
      case 45: return null;
      case 46: return null;
      case 47: return null;
      case 48: return null;
      case 49: return null;
      case 50: return null;
      case 51: return null;
      case 52: return null;
      case 53: return null;
      case 54: return null;
      case 55: return null;
      case 56: return null;
      case 57: return null;
      case 58: return null;
      case 59: return null;
      case 60: return null;
      case 61: return null;
      case 62: return null;
      case 63: return null;
      case 64: return null;
      case 65: return null;
      case 66: return null;
      case 67: return null;
      case 68: return null;
      case 69: return null;
      case 70: return null;
      case 71: return null;
      case 72: return null;
      case 73: return null;
      case 74: return null;
      case 75: return null;
      case 76: return null;
      case 77: return null;
      case 78: return null;
      case 79: return null;
      case 80: return null;
      case 81: return null;
      case 82: return null;
      case 83: return null;
      case 84: return null;
      case 85: return null;
      case 86: return null;
      case 87: return null;
      case 88: return null;
      case 89: return null;
      case 90: return null;
      case 91: return null;
      case 92: return null;
      case 93: return null;
      case 94: return null;
      case 95: return null;
      case 96: return null;
      case 97: return null;
      case 98: return null;
      case 99: return null;
      case 100: return IM_Message_Type_Mic;
      case 101: return IM_Message_Type_Anouncement;
      case 102: return IM_Message_Type_EnterRoom;
      case 103: return IM_Message_Type_Gift;
      case 10000: return IM_Message_Type_EXTENSION;
      case 10001: return IM_Message_Type_MISSION;
      case 10002: return IM_Message_Type_MISSION_RESULT;
      case 10003: return IM_Message_Type_ADD_FRIEND_GRAY;
      case 10004: return IM_Message_Type_Party_NEW_USER;
      // 10005 has no constant, so it is an unmapped code between IM_Message_Type_Party_NEW_USER
      // and IM_Message_Type_Assistant_Message.
      case 10005: return null;
      case 10006: return IM_Message_Type_Assistant_Message;
      case 10007: return IM_Message_Type_Meet_Like;
      case 10008: return IM_Message_Type_Meet_Friend;
      // Catches negatives, every number above 10008 and the gaps between the listed ranges.
      default: return null;
    }
  }

  /**
   * Required by WireEnum; the encoder writes this number, so changing a constant's value changes
   * what peers read.
   */
  @Override
  public int getValue() {
    return value;
  }

  /**
   * Bridges Wire's EnumAdapter to the static lookup. When fromValue returns null, the base decode
   * raises an EnumConstantNotFoundException carrying the raw number, which message adapters can
   * catch to keep the value as an unknown field.
   */
  private static final class ProtoAdapter_IMMessageType extends EnumAdapter<IMMessageType> {
    ProtoAdapter_IMMessageType() {
      super(IMMessageType.class);
    }

    @Override
    protected IMMessageType fromValue(int value) {
      return IMMessageType.fromValue(value);
    }
  }
}
