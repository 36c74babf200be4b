/*
 * Closed set of business kinds, each bound to a fixed integer used on the protobuf wire, plus an
 * adapter that converts between those integers and the constants.
 */
package talderex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BusinessType implements WireEnum {
  CommonBusinessType(0),

  FriendVideoChatPraise(1),

  FakeFacePartyPraise(2),

  StrangerVideoChatPraise(3),

  NewUserGiftPackage(4),

  SmallFishRecharge(5),

  CannedFishWithdraw(6),

  CannedFishExchange(7);

  public static final ProtoAdapter<BusinessType> ADAPTER = new ProtoAdapter_BusinessType();

  private final int value;

  BusinessType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps an integer back by an explicit switch rather than by ordinal; any value outside 0 to 7
   * returns null, so callers must handle null.
   */
  public static BusinessType fromValue(int value) {
    switch (value) {
      case 0: return CommonBusinessType;
      case 1: return FriendVideoChatPraise;
      case 2: return FakeFacePartyPraise;
      case 3: return StrangerVideoChatPraise;
      case 4: return NewUserGiftPackage;
      case 5: return SmallFishRecharge;
      case 6: return CannedFishWithdraw;
      case 7: return CannedFishExchange;
      default: return null;
    }
  }

  private static final class ProtoAdapter_BusinessType extends EnumAdapter<BusinessType> {
    ProtoAdapter_BusinessType() {
      super(BusinessType.class);
    }

    @Override
    protected BusinessType fromValue(int value) {
      // Delegates to the public lookup, so the adapter and direct callers share one mapping.
      return BusinessType.fromValue(value);
    }
  }
}
