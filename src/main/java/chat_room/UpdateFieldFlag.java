/*
 * Maps the integer codes of a protobuf enum to constants and back, with a nested EnumAdapter that
 * routes decoded integers through fromValue.
 */
package chat_room;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UpdateFieldFlag implements WireEnum {
  /**
   * 未使用
   */
  NoUseFlag(0),

  /**
   * 房间公告
   */
  Announcement(1),

  /**
   * 房间背景图
   */
  BackgroundPic(2),

  /**
   * 房间背景音乐
   */
  BackgroundMusicUrl(4);

  public static final ProtoAdapter<UpdateFieldFlag> ADAPTER = new ProtoAdapter_UpdateFieldFlag();

  private final int value;

  UpdateFieldFlag(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Only the four listed codes map to a constant; any other value returns null, including a sum
   * such as 3 (1 plus 2).
   */
  public static UpdateFieldFlag fromValue(int value) {
    switch (value) {
      case 0: return NoUseFlag;
      case 1: return Announcement;
      case 2: return BackgroundPic;
      // The codes skip 3, so the nonzero codes 1, 2 and 4 are each a distinct single bit.
      case 4: return BackgroundMusicUrl;
      default: return null;
    }
  }

  private static final class ProtoAdapter_UpdateFieldFlag extends EnumAdapter<UpdateFieldFlag> {
    ProtoAdapter_UpdateFieldFlag() {
      super(UpdateFieldFlag.class);
    }

    @Override
    protected UpdateFieldFlag fromValue(int value) {
      return UpdateFieldFlag.fromValue(value);
    }
  }
}
