/*
 * Maps the integers 0 to 6 on the wire to named send kinds and back. ADAPTER converts through
 * fromValue whenever Wire reads or writes this enum.
 */
package talvaria;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ChatHelperSendType implements WireEnum {
  NoUse(0),

  WelcomeMessage(1),

  GroupAssistantMessage(2),

  GetSuperLikeChance(3),

  IMLinkMessage(4),

  PictureMessage(5),

  VideoMessage(6);

  public static final ProtoAdapter<ChatHelperSendType> ADAPTER = new ProtoAdapter_ChatHelperSendType();

  private final int value;

  ChatHelperSendType(int value) {
    this.value = value;
  }

  /**
   * Any number outside 0 to 6, such as 7 or -1, returns null instead of throwing, so callers must
   * check the result.
   */
  public static ChatHelperSendType fromValue(int value) {
    switch (value) {
      case 0: return NoUse;
      case 1: return WelcomeMessage;
      case 2: return GroupAssistantMessage;
      case 3: return GetSuperLikeChance;
      case 4: return IMLinkMessage;
      case 5: return PictureMessage;
      case 6: return VideoMessage;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ChatHelperSendType extends EnumAdapter<ChatHelperSendType> {
    ProtoAdapter_ChatHelperSendType() {
      super(ChatHelperSendType.class);
    }

    @Override
    protected ChatHelperSendType fromValue(int value) {
      return ChatHelperSendType.fromValue(value);
    }
  }
}
