/*
 * Wire enum tying the numbers 0, 1 and 2 to three content constants. Its adapter encodes a
 * constant as getValue and turns a decoded number back into a constant through fromValue.
 */
package welratro;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FeedContentType implements WireEnum {
  VideoContent(0),
  PictureContent(1),
  ProfileUpdateContent(2);

  public static final ProtoAdapter<FeedContentType> ADAPTER = new ProtoAdapter_FeedContentType();

  private final int value;

  FeedContentType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static FeedContentType fromValue(int value) {
    switch (value) {
      case 0: return VideoContent;
      case 1: return PictureContent;
      case 2: return ProfileUpdateContent;
      // Numbers outside 0 through 2, such as 3, yield null rather than a constant, so callers of
      // fromValue must handle null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_FeedContentType extends EnumAdapter<FeedContentType> {
    ProtoAdapter_FeedContentType() {
      super(FeedContentType.class);
    }

    @Override
    protected FeedContentType fromValue(int value) {
      return FeedContentType.fromValue(value);
    }
  }
}
