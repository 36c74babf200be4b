/*
 * Lists three patterns with fixed protobuf numbers 0 to 2, plus the varint adapter that CheckInfo
 * uses for its field 1.
 */
package cyvetro;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CheckPattern implements WireEnum {
  Hold(0),

  Photo(1),

  Email(2);

  public static final ProtoAdapter<CheckPattern> ADAPTER = new ProtoAdapter_CheckPattern();

  private final int value;

  CheckPattern(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number outside 0 to 2, such as 5, returns null. The enum adapter turns that into an
   * exception, which CheckInfo catches to keep the number as an unknown field.
   */
  public static CheckPattern fromValue(int value) {
    switch (value) {
      case 0: return Hold;
      case 1: return Photo;
      case 2: return Email;
      default: return null;
    }
  }

  private static final class ProtoAdapter_CheckPattern extends EnumAdapter<CheckPattern> {
    ProtoAdapter_CheckPattern() {
      super(CheckPattern.class);
    }

    @Override
    protected CheckPattern fromValue(int value) {
      return CheckPattern.fromValue(value);
    }
  }
}
