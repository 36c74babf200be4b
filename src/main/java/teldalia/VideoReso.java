/*
 * Four constants numbered 0 to 3. ADAPTER maps them to and from varints through fromValue and
 * getValue, so a field of this type is read and written by number.
 */
package teldalia;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VideoReso implements WireEnum {
  /**
   *  原始分辨率及质量
   */
  VIDEO_ORIG(0),

  /**
   *  低质量
   */
  VIDEO_LOW(1),

  /**
   *  一般质量
   */
  VIDEO_COMMON(2),

  /**
   *  高质量
   */
  VIDEO_HIGH(3);

  public static final ProtoAdapter<VideoReso> ADAPTER = new ProtoAdapter_VideoReso();

  private final int value;

  VideoReso(int value) {
    this.value = value;
  }

  /**
   * For values outside 0 to 3, such as 4, null is returned and decoding raises Wire's unknown-enum
   * exception.
   */
  public static VideoReso fromValue(int value) {
    switch (value) {
      case 0: return VIDEO_ORIG;
      case 1: return VIDEO_LOW;
      case 2: return VIDEO_COMMON;
      case 3: return VIDEO_HIGH;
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
