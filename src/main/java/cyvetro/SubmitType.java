/*
 * Maps the wire numbers 0 to 4 to the reply kinds used by Skill.reply, and supplies the adapter
 * that reads and writes them as varints.
 */
package cyvetro;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SubmitType implements WireEnum {
  SubmitType_NoUse(0),

  Text(1),

  Picture(2),

  Audio(3),

  Video(4);

  public static final ProtoAdapter<SubmitType> ADAPTER = new ProtoAdapter_SubmitType();

  private final int value;

  SubmitType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static SubmitType fromValue(int value) {
    switch (value) {
      case 0: return SubmitType_NoUse;
      case 1: return Text;
      case 2: return Picture;
      case 3: return Audio;
      case 4: return Video;
      // Any other number yields null, which makes the adapter's decode throw
      // EnumConstantNotFoundException; Skill's decoder then keeps the number as an unknown field.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_SubmitType extends EnumAdapter<SubmitType> {
    ProtoAdapter_SubmitType() {
      super(SubmitType.class);
    }

    @Override
    protected SubmitType fromValue(int value) {
      return SubmitType.fromValue(value);
    }
  }
}
