/*
 * Defines the protobuf enum for the feed-list scene, with numbers 0 and 1. fromValue maps wire
 * numbers to constants, and the nested EnumAdapter uses it during decoding.
 */
package welratro;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 场景类型 ，0默认 ，1个人页tab
 */
public enum GetFeedListSceneType implements WireEnum {
  /**
   * 默认
   */
  Default(0),

  /**
   * 个人主页 tab下的列表
   */
  PersonalHomePage(1);

  public static final ProtoAdapter<GetFeedListSceneType> ADAPTER = new ProtoAdapter_GetFeedListSceneType();

  private final int value;

  private GetFeedListSceneType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static GetFeedListSceneType fromValue(int value) {
    // Returns null for any number other than 0 or 1. When decoding, the adapter turns that null
    // into the exception GetFeedListReq catches.
    switch (value) {
      case 0: return Default;
      case 1: return PersonalHomePage;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_GetFeedListSceneType extends EnumAdapter<GetFeedListSceneType> {
    ProtoAdapter_GetFeedListSceneType() {
      super(GetFeedListSceneType.class);
    }

    @Override
    protected GetFeedListSceneType fromValue(int value) {
      return GetFeedListSceneType.fromValue(value);
    }
  }
}
