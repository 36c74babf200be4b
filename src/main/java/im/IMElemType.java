/*
 * Maps integer codes to element-type constants and back, with an EnumAdapter that Wire uses to
 * read and write the field.
 */
package im;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum IMElemType implements WireEnum {
  IM_Elem_Type_INVALID(0),

  IM_Elem_Type_TEXT(1),

  IM_Elem_Type_IMAGE(2),

  IM_Elem_Type_FILE(3),

  IM_Elem_Type_AUDIO(4),

  IM_Elem_Type_VIDEO(5),

  IM_Elem_Type_Gray(6),

  IM_Elem_Type_LINK(8),

  IM_Elem_Feed_LINK(9),

  IM_Elem_Girl_Question_LINK(10),

  IM_Elem_Type__Mic(100),

  IM_Elem_Type_Extension(10000),

  IM_Elem_Type_MISSION(10001),

  IM_Elem_Type_MISSION_RESULT(10002),

  IM_Elem_Type_Party_NEW_USER(10004),

  IM_Elem_Type_Pass_Apply_Friend(10005),

  IM_Elem_Type_Assistant_Message(10006);

  public static final ProtoAdapter<IMElemType> ADAPTER = new ProtoAdapter_IMElemType();

  /**
   * Wire number of the constant, returned by getValue when encoding.
   */
  private final int value;

  IMElemType(int value) {
    this.value = value;
  }

  /**
   * Used by the adapter when decoding; the numbers have gaps, so fromValue(7) or fromValue(10003)
   * returns null.
   */
  public static IMElemType fromValue(int value) {
    switch (value) {
      case 0: return IM_Elem_Type_INVALID;
      case 1: return IM_Elem_Type_TEXT;
      case 2: return IM_Elem_Type_IMAGE;
      case 3: return IM_Elem_Type_FILE;
      case 4: return IM_Elem_Type_AUDIO;
      case 5: return IM_Elem_Type_VIDEO;
      case 6: return IM_Elem_Type_Gray;
      case 8: return IM_Elem_Type_LINK;
      case 9: return IM_Elem_Feed_LINK;
      case 10: return IM_Elem_Girl_Question_LINK;
      case 100: return IM_Elem_Type__Mic;
      case 10000: return IM_Elem_Type_Extension;
      case 10001: return IM_Elem_Type_MISSION;
      case 10002: return IM_Elem_Type_MISSION_RESULT;
      case 10004: return IM_Elem_Type_Party_NEW_USER;
      case 10005: return IM_Elem_Type_Pass_Apply_Friend;
      case 10006: return IM_Elem_Type_Assistant_Message;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_IMElemType extends EnumAdapter<IMElemType> {
    ProtoAdapter_IMElemType() {
      super(IMElemType.class);
    }

    @Override
    protected IMElemType fromValue(int value) {
      return IMElemType.fromValue(value);
    }
  }
}
