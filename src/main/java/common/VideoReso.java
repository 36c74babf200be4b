/*
 * Defines the three resolution choices a video message can carry, each tied to its protobuf
 * number. An adapter turns wire numbers back into constants.
 */
package common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VideoReso implements WireEnum {
  VIDEO_ORIG(0),

  VIDEO_HIGH(1),

  VIDEO_COMMON(2);

  public static final ProtoAdapter<VideoReso> ADAPTER = new ProtoAdapter_VideoReso();

  private final int value;

  VideoReso(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static VideoReso fromValue(int value) {
    // Numbers outside 0 to 2 return null instead of throwing, so callers must handle an
    // unrecognised value.
    switch (value) {
      case 0: return VIDEO_ORIG;
      case 1: return VIDEO_HIGH;
      case 2: return VIDEO_COMMON;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_VideoReso extends EnumAdapter<VideoReso> {
    ProtoAdapter_VideoReso() {
      super(VideoReso.class);
    }

    @Override
    protected VideoReso fromValue(int value) {
      return VideoReso.fromValue(value);
    }
  }
}
