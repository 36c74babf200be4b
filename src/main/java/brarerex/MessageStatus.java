/*
 * Maps message status numbers 0 to 3 to enum constants for Wire; the adapter writes a constant as
 * its number and reads numbers back through fromValue.
 */
package brarerex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MessageStatus implements WireEnum {
  /**
   * 消息已读
   */
  Readed(0),

  /**
   * 消息未读
   */
  Unread(1),

  /**
   * 消息已删除
   */
  Delete(2),

  /**
   * 消息已过期
   */
  Expire(3);

  public static final ProtoAdapter<MessageStatus> ADAPTER = new ProtoAdapter_MessageStatus();

  private final int value;

  MessageStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static MessageStatus fromValue(int value) {
    // Any number other than 0 to 3 returns null, which the enum adapter reports as an unknown
    // constant; MessageInfo's decode keeps such a number as an unknown field.
    switch (value) {
      case 0: return Readed;
      case 1: return Unread;
      case 2: return Delete;
      case 3: return Expire;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_MessageStatus extends EnumAdapter<MessageStatus> {
    ProtoAdapter_MessageStatus() {
      super(MessageStatus.class);
    }

    @Override
    protected MessageStatus fromValue(int value) {
      return MessageStatus.fromValue(value);
    }
  }
}
