/*
 * Lists the kinds of profile section an update can refer to, each tied to a fixed protobuf number
 * from 0 to 7, with an adapter that converts between those numbers and the constants.
 */
package welratro;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ProfileUpdateType implements WireEnum {
  /**
   * 封面图
   */
  CoverPic(0),

  /**
   * 封面视频
   */
  CoverVideo(1),

  /**
   * 关于我
   */
  AboutMe(2),

  /**
   * 感兴趣
   */
  Interest(3),

  /**
   * 交友诉求
   */
  Demand(4),

  /**
   * QA item
   */
  QAItem(5),

  /**
   * 相册Block
   */
  PhotoBlock(6),

  /**
   * 自我介绍
   */
  SelfIntroduction(7);

  public static final ProtoAdapter<ProfileUpdateType> ADAPTER = new ProtoAdapter_ProfileUpdateType();

  /**
   * The number written on the wire, returned by getValue.
   */
  private final int value;

  ProfileUpdateType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ProfileUpdateType fromValue(int value) {
    // Any number outside 0 to 7 returns null, and a constant added above needs a matching case
    // here or the adapter cannot map its number back.
    switch (value) {
      case 0: return CoverPic;
      case 1: return CoverVideo;
      case 2: return AboutMe;
      case 3: return Interest;
      case 4: return Demand;
      case 5: return QAItem;
      case 6: return PhotoBlock;
      case 7: return SelfIntroduction;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ProfileUpdateType extends EnumAdapter<ProfileUpdateType> {
    ProtoAdapter_ProfileUpdateType() {
      super(ProfileUpdateType.class);
    }

    @Override
    protected ProfileUpdateType fromValue(int value) {
      return ProfileUpdateType.fromValue(value);
    }
  }
}
