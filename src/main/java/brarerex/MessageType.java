/*
 * Maps message type numbers to enum constants for Wire; the adapter writes a constant's number and
 * reads numbers back through fromValue. Numbers run from 0 to 11, but no constant has number 6.
 */
package brarerex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
     消息类型
 */
public enum MessageType implements WireEnum {
  /**
   * 赞
   */
  LikeMsg(0),

  /**
   * 评论
   */
  CommentMsg(1),

  /**
   * 爱
   */
  LoveMsg(2),

  /**
   * 关注
   */
  FollowMsg(3),

  /**
   * 打招呼
   */
  GreetMsg(4),

  /**
   * 系统消息
   */
  SystemMsg(5),

  /**
   * 点赞消息
   */
  PraiseMsg(7),

  /**
   * 聊天消息有关信息
   */
  RecentContactId(8),

  /**
   * 陌生人聊天消息
   */
  StrangerContactMsg(9),

  MaohuMsg(10),

  MaohuStrangerMsg(11);

  public static final ProtoAdapter<MessageType> ADAPTER = new ProtoAdapter_MessageType();

  private final int value;

  MessageType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static MessageType fromValue(int value) {
    // Returns null for 6, for negatives and for anything above 11; the enum adapter treats null as
    // an unknown constant, which MessageInfo's decode then keeps as an unknown field instead of
    // failing.
    switch (value) {
      case 0: return LikeMsg;
      case 1: return CommentMsg;
      case 2: return LoveMsg;
      case 3: return FollowMsg;
      case 4: return GreetMsg;
      case 5: return SystemMsg;
      case 7: return PraiseMsg;
      case 8: return RecentContactId;
      case 9: return StrangerContactMsg;
      case 10: return MaohuMsg;
      case 11: return MaohuStrangerMsg;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_MessageType extends EnumAdapter<MessageType> {
    ProtoAdapter_MessageType() {
      // EnumAdapter encodes a constant's getValue number as a varint and decodes through the
      // fromValue override below.
      super(MessageType.class);
    }

    @Override
    protected MessageType fromValue(int value) {
      return MessageType.fromValue(value);
    }
  }
}
