/*
 * Enum of two question ids that Wire encodes as their integer values. The nested adapter turns
 * decoded integers back into constants through fromValue.
 */
package dorranix;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BigQuestionId implements WireEnum {
  default_id(0),
  ownQuestionId(999999);

  public static final ProtoAdapter<BigQuestionId> ADAPTER = new ProtoAdapter_BigQuestionId();

  private final int value;

  BigQuestionId(int value) {
    this.value = value;
  }

  public static BigQuestionId fromValue(int value) {
    if (value == 0) return default_id;
    // Any value other than 0 or 999999, such as 5, yields null instead of throwing, so callers of
    // fromValue must handle null.
    if (value != 999999) return null;
    return ownQuestionId;
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_BigQuestionId extends EnumAdapter<BigQuestionId> {
    ProtoAdapter_BigQuestionId() {
      super(BigQuestionId.class);
    }

    @Override
    protected BigQuestionId fromValue(int value) {
      return BigQuestionId.fromValue(value);
    }
  }
}
