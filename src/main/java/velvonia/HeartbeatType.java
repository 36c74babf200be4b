/*
 * Lists the two report modes with their wire numbers, 0 for Call and 1 for Always, plus an ADAPTER
 * that maps numbers back to constants when messages are decoded.
 */
package velvonia;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 上报流程类型
 */
public enum HeartbeatType implements WireEnum {
  /**
   * 被动
   */
  Call(0),

  /**
   * 主动
   */
  Always(1);

  public static final ProtoAdapter<HeartbeatType> ADAPTER = new ProtoAdapter_HeartbeatType();

  private final int value;

  HeartbeatType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static HeartbeatType fromValue(int value) {
    switch (value) {
      case 0: return Call;
      case 1: return Always;
      // Any other number gives null, which EnumAdapter turns into the
      // EnumConstantNotFoundException that message decoders catch and keep as an unknown field.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_HeartbeatType extends EnumAdapter<HeartbeatType> {
    ProtoAdapter_HeartbeatType() {
      super(HeartbeatType.class);
    }

    @Override
    protected HeartbeatType fromValue(int value) {
      return HeartbeatType.fromValue(value);
    }
  }
}
