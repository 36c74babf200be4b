/*
 * Maps wire numbers 0, 1 and 2 to three status constants for RedPointShow's tag 1. Its adapter
 * turns numbers into constants through fromValue.
 */
package seldavio;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RedPointStatus implements WireEnum {
  ShowCount(0),

  ShowRedPoint(1),

  ShowWithBusiData(2);

  /**
   * Encodes each constant as its getValue() varint and decodes by calling fromValue.
   */
  public static final ProtoAdapter<RedPointStatus> ADAPTER = new ProtoAdapter_RedPointStatus();

  private final int value;

  RedPointStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any other number returns null, which makes EnumAdapter throw EnumConstantNotFoundException
   * during decode.
   */
  public static RedPointStatus fromValue(int value) {
    switch (value) {
      case 0: return ShowCount;
      case 1: return ShowRedPoint;
      case 2: return ShowWithBusiData;
      default: return null;
    }
  }

  private static final class ProtoAdapter_RedPointStatus extends EnumAdapter<RedPointStatus> {
    ProtoAdapter_RedPointStatus() {
      super(RedPointStatus.class);
    }

    @Override
    protected RedPointStatus fromValue(int value) {
      return RedPointStatus.fromValue(value);
    }
  }
}
