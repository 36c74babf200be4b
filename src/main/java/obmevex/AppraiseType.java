/*
 * Wire enum for a two-way rating, with Like as wire number 0 and UnLike as 1; its adapter maps
 * numbers back through fromValue.
 */
package obmevex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AppraiseType implements WireEnum {
  Like(0),

  UnLike(1);

  public static final ProtoAdapter<AppraiseType> ADAPTER = new ProtoAdapter_AppraiseType();

  private final int value;

  AppraiseType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number other than 0 or 1, which is how the adapter learns that a value is
   * not recognized.
   */
  public static AppraiseType fromValue(int value) {
    switch (value) {
      case 0: return Like;
      case 1: return UnLike;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_AppraiseType extends EnumAdapter<AppraiseType> {
    ProtoAdapter_AppraiseType() {
      super(AppraiseType.class);
    }

    @Override
    protected AppraiseType fromValue(int value) {
      return AppraiseType.fromValue(value);
    }
  }
}
