/*
 * Seven constants numbered 0 to 6, which GetUrlByIdReq carries in its tag 1 field. ADAPTER
 * converts between them and varint wire values through fromValue and getValue.
 */
package teldalia;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum IdType implements WireEnum {
  /**
   *  未定义
   */
  UnkownType(0),

  /**
   *  视频
   */
  Video(1),

  /**
   *  音频
   */
  Audio(2),

  /**
   *  图片
   */
  Pic(3),

  VideoUrl(4),

  AudioUrl(5),

  PicUrl(6);

  public static final ProtoAdapter<IdType> ADAPTER = new ProtoAdapter_IdType();

  private final int value;

  IdType(int value) {
    this.value = value;
  }

  /**
   * Numbers outside 0 to 6 return null. GetUrlByIdReq's decoder catches the resulting exception
   * and keeps the raw number as an unknown field.
   */
  public static IdType fromValue(int value) {
    switch (value) {
      case 0: return UnkownType;
      case 1: return Video;
      case 2: return Audio;
      case 3: return Pic;
      case 4: return VideoUrl;
      case 5: return AudioUrl;
      case 6: return PicUrl;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_IdType extends EnumAdapter<IdType> {
    ProtoAdapter_IdType() {
      super(IdType.class);
    }

    @Override
    protected IdType fromValue(int value) {
      return IdType.fromValue(value);
    }
  }
}
