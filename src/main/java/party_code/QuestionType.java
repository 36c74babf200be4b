/*
 * Maps the question-type constants to the integer values 0 through 6 used on the wire, and
 * supplies ADAPTER so messages can read and write them as varints.
 */
package party_code;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 问题类型
 */
public enum QuestionType implements WireEnum {
  /**
   * 空
   */
  QuestionType_NoUse(0),

  /**
   * 单选
   */
  SimpleChoice(1),

  /**
   * 多选
   */
  MultiChoice(2),

  /**
   * 图片
   */
  Picture(3),

  /**
   * 音频
   */
  Audio(4),

  /**
   * 视频
   */
  Video(5),

  /**
   * 文本
   */
  Text(6);

  public static final ProtoAdapter<QuestionType> ADAPTER = new ProtoAdapter_QuestionType();

  private final int value;

  QuestionType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static QuestionType fromValue(int value) {
    // Any number outside 0 to 6 returns null. ADAPTER turns that null into an
    // EnumConstantNotFoundException, which Question.decode catches so that it can keep the raw
    // number as an unknown field.
    switch (value) {
      case 0: return QuestionType_NoUse;
      case 1: return SimpleChoice;
      case 2: return MultiChoice;
      case 3: return Picture;
      case 4: return Audio;
      case 5: return Video;
      case 6: return Text;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_QuestionType extends EnumAdapter<QuestionType> {
    ProtoAdapter_QuestionType() {
      super(QuestionType.class);
    }

    @Override
    protected QuestionType fromValue(int value) {
      return QuestionType.fromValue(value);
    }
  }
}
