/*
 * Wire enum mapping the two call directions to protobuf numbers 0 and 1. The nested adapter
 * decodes through fromValue.
 */
package obmevex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * call direction
 */
public enum CallDirection implements WireEnum {
  CallOut(0),
  CallIn(1);

  public static final ProtoAdapter<CallDirection> ADAPTER = new ProtoAdapter_CallDirection();

  private final int value;

  CallDirection(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static CallDirection fromValue(int value) {
    switch (value) {
      case 0: return CallOut;
      case 1: return CallIn;
      // Null for any other number, which Wire's EnumAdapter turns into an unknown-constant
      // exception when decoding.
      default: return null;
    }
  }

  private static final class ProtoAdapter_CallDirection extends EnumAdapter<CallDirection> {
    ProtoAdapter_CallDirection() {
      super(CallDirection.class);
    }

    @Override
    protected CallDirection fromValue(int value) {
      return CallDirection.fromValue(value);
    }
  }
}
