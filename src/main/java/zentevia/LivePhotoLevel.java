/*
 * Lists the protobuf enum values for a live photo's level, numbered 0 to 4, and maps wire numbers
 * back to constants for the Wire enum adapter.
 */
package zentevia;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LivePhotoLevel implements WireEnum {
  TobeSelect(0),

  BlackList(1),

  OffShelf(2),

  OnShelf(3),

  HighQuality(4);

  public static final ProtoAdapter<LivePhotoLevel> ADAPTER = new ProtoAdapter_LivePhotoLevel();

  private final int value;

  LivePhotoLevel(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0..4, e.g. 5, so callers must handle a missing constant.
   */
  public static LivePhotoLevel fromValue(int value) {
    switch (value) {
      case 0: return TobeSelect;
      case 1: return BlackList;
      case 2: return OffShelf;
      case 3: return OnShelf;
      case 4: return HighQuality;
      default: return null;
    }
  }

  private static final class ProtoAdapter_LivePhotoLevel extends EnumAdapter<LivePhotoLevel> {
    ProtoAdapter_LivePhotoLevel() {
      super(LivePhotoLevel.class);
    }

    @Override
    protected LivePhotoLevel fromValue(int value) {
      return LivePhotoLevel.fromValue(value);
    }
  }
}
