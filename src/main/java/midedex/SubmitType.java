/*
 * Maps the wire numbers 0 to 4 to submission kinds for SubmitMissionResultReq's tag-3 field.
 * ADAPTER reads a number through fromValue, and getValue gives the number to write.
 */
package midedex;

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
      // Returning null for an unlisted number makes EnumAdapter throw
      // EnumConstantNotFoundException, which SubmitMissionResultReq.decode catches to keep the
      // number.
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
