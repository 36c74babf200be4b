/*
 * Wire enum for a friend status with wire numbers 0 and 1; ADAPTER writes getValue() and reads
 * back through fromValue.
 */
package welletor;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BatchFriendStatus implements WireEnum {
  StatusIsStranger(0),

  StatusIsFriend(1);

  public static final ProtoAdapter<BatchFriendStatus> ADAPTER = new ProtoAdapter_BatchFriendStatus();

  private final int value;


  BatchFriendStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Numbers other than 0 and 1 yield null, so decoding such a value throws
   * EnumConstantNotFoundException.
   */
  public static BatchFriendStatus fromValue(int value) {
    switch (value) {
      case 0: return StatusIsStranger;
      case 1: return StatusIsFriend;
      default: return null;
    }
  }

  private static final class ProtoAdapter_BatchFriendStatus extends EnumAdapter<BatchFriendStatus> {
    ProtoAdapter_BatchFriendStatus() {
      super(BatchFriendStatus.class);
    }

    @Override
    protected BatchFriendStatus fromValue(int value) {
      return BatchFriendStatus.fromValue(value);
    }
  }
}
