/*
 * Lists the numeric result codes for the room calls, each constant bound to one int, and adapts
 * them for protobuf. fromValue maps a wire number back to its constant and returns null for any
 * number not listed.
 */
package obmevex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ErrorCode implements WireEnum {
  /**
   * success
   */
  Sucess(0),

  /**
   * 达到房间人数上限
   */
  BeautyVideoCallRoomPersonNumUpperLimit(-14305),

  /**
   * 房间不存在
   */
  BeautyVideoCallRoomNotExist(-14301),

  /**
   * 用户不在好友列表中
   */
  BeautyVideoCallNotFriend(-14302),

  /**
   * 嘉宾在黑名单中
   */
  BeautyVideoCallGuestInBlackList(-14303),

  /**
   * 在多人视频房间中没有权限
   */
  BeautyVideoCallRoomNotAuth(-14304);

  public static final ProtoAdapter<ErrorCode> ADAPTER = new ProtoAdapter_ErrorCode();

  private final int value;

  ErrorCode(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ErrorCode fromValue(int value) {
    switch (value) {
      case 0: return Sucess;
      case -14305: return BeautyVideoCallRoomPersonNumUpperLimit;
      case -14301: return BeautyVideoCallRoomNotExist;
      case -14302: return BeautyVideoCallNotFriend;
      case -14303: return BeautyVideoCallGuestInBlackList;
      case -14304: return BeautyVideoCallRoomNotAuth;
      default: return null;
    }
  }

  private static final class ProtoAdapter_ErrorCode extends EnumAdapter<ErrorCode> {
    ProtoAdapter_ErrorCode() {
      super(ErrorCode.class);
    }

    @Override
    protected ErrorCode fromValue(int value) {
      return ErrorCode.fromValue(value);
    }
  }
}
