/*
 * Wire enum for a delete flag with wire numbers 0 and 1; ADAPTER writes getValue() and reads back
 * through fromValue.
 */
package welletor;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BatchDeleteStatus implements WireEnum {
  NotDelete(0),

  IsDelete(1);

  public static final ProtoAdapter<BatchDeleteStatus> ADAPTER = new ProtoAdapter_BatchDeleteStatus();

  private final int value;


  BatchDeleteStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number other than 0 or 1 returns null, which the adapter reports as an unknown enum
   * constant.
   */
  public static BatchDeleteStatus fromValue(int value) {
    switch (value) {
      case 0: return NotDelete;
      case 1: return IsDelete;
      default: return null;
    }
  }

  private static final class ProtoAdapter_BatchDeleteStatus extends EnumAdapter<BatchDeleteStatus> {
    ProtoAdapter_BatchDeleteStatus() {
      super(BatchDeleteStatus.class);
    }

    @Override
    protected BatchDeleteStatus fromValue(int value) {
      return BatchDeleteStatus.fromValue(value);
    }
  }
}
