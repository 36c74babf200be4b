/*
 * Maps the four match-status wire numbers 0 to 3 to constants and back, with an EnumAdapter that
 * decodes through fromValue.
 */
package bribedor;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FakeFaceMatchStatus implements WireEnum {

  FakeFaceMatchStatusNoUse(0),
  FakeFaceMatchStatusSucc(1),
  FakeFaceMatchStatusCancel(2),
  FakeFaceMatchStatusUnknow(3);

  public static final ProtoAdapter<FakeFaceMatchStatus> ADAPTER = new ProtoAdapter_FakeFaceMatchStatus();

  private final int value;

  private FakeFaceMatchStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static FakeFaceMatchStatus fromValue(int value) {
    switch (value) {
      case 0: return FakeFaceMatchStatusNoUse;
      case 1: return FakeFaceMatchStatusSucc;
      case 2: return FakeFaceMatchStatusCancel;
      case 3: return FakeFaceMatchStatusUnknow;
      // Numbers outside 0 to 3 give null, which EnumAdapter turns into
      // EnumConstantNotFoundException; FakeFaceConfirmCallRsp's decode catches that and keeps the
      // number as an unknown field.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // The wire number written when encoding, e.g. 2 for FakeFaceMatchStatusCancel.
    return value;
  }

  private static final class ProtoAdapter_FakeFaceMatchStatus extends EnumAdapter<FakeFaceMatchStatus> {
    ProtoAdapter_FakeFaceMatchStatus() {
      super(FakeFaceMatchStatus.class);
    }

    @Override
    protected FakeFaceMatchStatus fromValue(int value) {
      return FakeFaceMatchStatus.fromValue(value);
    }
  }
}
