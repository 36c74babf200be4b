/*
 * Maps the wire numbers 0 to 3 to the tag kinds used by TagInfo.tagType, with a varint adapter for
 * reading and writing them.
 */
package cyvetro;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TagType implements WireEnum {
  NoUse(0),

  Drink(1),

  Smoke(2),

  Exercise(3);

  public static final ProtoAdapter<TagType> ADAPTER = new ProtoAdapter_TagType();

  private final int value;

  TagType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static TagType fromValue(int value) {
    switch (value) {
      case 0: return NoUse;
      case 1: return Drink;
      case 2: return Smoke;
      case 3: return Exercise;
      // Numbers outside 0 to 3 return null, which the adapter reports as
      // EnumConstantNotFoundException so that TagInfo can keep the number as an unknown field.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_TagType extends EnumAdapter<TagType> {
    ProtoAdapter_TagType() {
      super(TagType.class);
    }

    @Override
    protected TagType fromValue(int value) {
      return TagType.fromValue(value);
    }
  }
}
