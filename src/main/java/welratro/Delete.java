/*
 * Wire enum mapping the numbers 0 and 1 to the constants No and Yes. Its adapter reads and writes
 * them by number through fromValue and getValue.
 */
package welratro;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Delete implements WireEnum {
  No(0),
  Yes(1);

  public static final ProtoAdapter<Delete> ADAPTER = new ProtoAdapter_Delete();

  private final int value;

  Delete(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Delete fromValue(int value) {
    switch (value) {
      case 0: return No;
      case 1: return Yes;
      // Any other number, such as 2 or -1, maps to null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Delete extends EnumAdapter<Delete> {
    ProtoAdapter_Delete() {
      super(Delete.class);
    }

    @Override
    protected Delete fromValue(int value) {
      return Delete.fromValue(value);
    }
  }
}
