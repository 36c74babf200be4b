/*
 * Enumerates protobuf return codes with integer wire values from 0 down to -5, and exposes a Wire
 * EnumAdapter that converts between those integers and the constants.
 */
package tallaria;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RET_CODE implements WireEnum {
  RET_SUC(0),

  RET_ERR_DECODE_REQ_BODY(-1),

  RET_ERR_PARAM(-2),

  RET_ERR_READ_CACHE(-3),

  RET_ERR_SVR(-4),

  RET_INDEX_OVER_MAX(-5);

  public static final ProtoAdapter<RET_CODE> ADAPTER = new ProtoAdapter_RET_CODE();

  private final int value;

  RET_CODE(int value) {
    this.value = value;
  }

  /**
   * Looks up the constant for a wire integer. Any value outside 0 to -5, such as 1 or -6, yields
   * null, so callers must check the result.
   */
  public static RET_CODE fromValue(int value) {
    switch (value) {
      case 0: return RET_SUC;
      case -1: return RET_ERR_DECODE_REQ_BODY;
      case -2: return RET_ERR_PARAM;
      case -3: return RET_ERR_READ_CACHE;
      case -4: return RET_ERR_SVR;
      case -5: return RET_INDEX_OVER_MAX;
      default: return null;
    }
  }

  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_RET_CODE extends EnumAdapter<RET_CODE> {
    ProtoAdapter_RET_CODE() {
      super(RET_CODE.class);
    }

    @Override protected RET_CODE fromValue(int value) {
      return RET_CODE.fromValue(value);
    }
  }
}
