/*
 * Five constants numbered 0 to 4, converted to and from varint wire values by ADAPTER through
 * fromValue and getValue. The declared numbers, not the ordinals, are what goes on the wire.
 */
package teldalia;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PicReso implements WireEnum {
  /**
   *  原始图
   */
  PIC_ORIG(0),

  /**
   *  缩略图
   */
  PIC_Thumb(1),

  /**
   *  小图
   */
  PIC_SMALL(2),

  /**
   *  中图
   */
  PIC_MEDIUM(3),

  /**
   *  大图
   */
  PIC_BIG(4);

  public static final ProtoAdapter<PicReso> ADAPTER = new ProtoAdapter_PicReso();

  private final int value;

  PicReso(int value) {
    this.value = value;
  }

  /**
   * Any number above 4 or below 0 gives null, which Wire's EnumAdapter reports as an unknown
   * constant.
   */
  public static PicReso fromValue(int value) {
    switch (value) {
      case 0: return PIC_ORIG;
      case 1: return PIC_Thumb;
      case 2: return PIC_SMALL;
      case 3: return PIC_MEDIUM;
      case 4: return PIC_BIG;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_PicReso extends EnumAdapter<PicReso> {
    ProtoAdapter_PicReso() {
      super(PicReso.class);
    }

    @Override
    protected PicReso fromValue(int value) {
      return PicReso.fromValue(value);
    }
  }
}
