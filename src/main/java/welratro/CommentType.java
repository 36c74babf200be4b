/*
 * Enum of comment subject kinds, each tied to the integer it uses on the wire; its adapter
 * converts between the two.
 */
package welratro;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * CommentType 评论主题类型
 */
public enum CommentType implements WireEnum {
  /**
   * 默认评论
   */
  Comment(0),

  /**
   * 回复评论
   */
  Reply(1);

  public static final ProtoAdapter<CommentType> ADAPTER = new ProtoAdapter_CommentType();

  private final int value;

  CommentType(int value) {
    this.value = value;
  }

  /**
   * 根据tag获取评论主题枚举
   */
  public static CommentType fromValue(int value) {
    switch (value) {
      case 0: return Comment;
      case 1: return Reply;
      // A null here makes EnumAdapter report an unknown constant, which message decoders catch so
      // they can keep the raw number.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_CommentType extends EnumAdapter<CommentType> {
    ProtoAdapter_CommentType() {
      super(CommentType.class);
    }

    @Override
    protected CommentType fromValue(int value) {
      return CommentType.fromValue(value);
    }
  }
}
