/*
 * Lists the tag categories, each with a fixed numeric code from 0 to 6 used on the wire, and maps
 * codes back to constants for the adapter; NoUse at 0 is the constant TagInfo declares as its
 * default.
 */
package zentevia;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TagType implements WireEnum {
  NoUse(0),

  FreeStyle(1),

  Single(2),

  Emotion(3),

  BeforeSleep(4),

  Accompany(5),

  Interest(6);

  public static final ProtoAdapter<TagType> ADAPTER = new ProtoAdapter_TagType();

  private final int value;

  TagType(int value) {
    this.value = value;
  }

  public static TagType fromValue(int value) {
    switch(value) {
      case 0: return NoUse;
      case 1: return FreeStyle;
      case 2: return Single;
      case 3: return Emotion;
      case 4: return BeforeSleep;
      case 5: return Accompany;
      case 6: return Interest;
      // Codes outside 0 to 6 give null, which the adapter turns into
      // EnumConstantNotFoundException; TagInfo catches that and keeps the raw number.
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
