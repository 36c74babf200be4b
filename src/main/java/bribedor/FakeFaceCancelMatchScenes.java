/*
 * Lists the cancel-match scene numbers 0, 1 and 2 as a Wire enum. getValue gives each constant's
 * wire number and fromValue maps a number back.
 */
package bribedor;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 取消匹配场景
 */
public enum FakeFaceCancelMatchScenes implements WireEnum {
  NoUse(0),

  /**
   * 退出匹配
   */
  FakeFaceQuit(1),

  /**
   * 重新开始
   */
  FakeFaceRestart(2);

  /**
   * Writes each constant as a varint of getValue and reads it back through fromValue.
   */
  public static final ProtoAdapter<FakeFaceCancelMatchScenes> ADAPTER = new ProtoAdapter_FakeFaceCancelMatchScenes();

  private final int value;

  FakeFaceCancelMatchScenes(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static FakeFaceCancelMatchScenes fromValue(int value) {
    switch (value) {
      case 0: return NoUse;
      case 1: return FakeFaceQuit;
      case 2: return FakeFaceRestart;
      // Any other number gives null, which the adapter's decode reports as an
      // EnumConstantNotFoundException carrying that number.
      default: return null;
    }
  }

  private static final class ProtoAdapter_FakeFaceCancelMatchScenes extends EnumAdapter<FakeFaceCancelMatchScenes> {
    ProtoAdapter_FakeFaceCancelMatchScenes() {
      super(FakeFaceCancelMatchScenes.class);
    }

    @Override
    protected FakeFaceCancelMatchScenes fromValue(int value) {
      return FakeFaceCancelMatchScenes.fromValue(value);
    }
  }
}
