/*
 * Lists two scene constants with wire values 0 and 1, and provides ADAPTER to read and write them
 * as protobuf enum varints.
 */
package party_code;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SceneID implements WireEnum {
  PartyCode(0),

  ZalteMex(1);

  public static final ProtoAdapter<SceneID> ADAPTER = new ProtoAdapter_SceneID();

  private final int value;

  SceneID(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static SceneID fromValue(int value) {
    // Any other number, such as 2, yields null, so ADAPTER can report it as an unrecognized
    // constant rather than pick one.
    switch (value) {
      case 0: return PartyCode;
      case 1: return ZalteMex;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_SceneID extends EnumAdapter<SceneID> {
    ProtoAdapter_SceneID() {
      super(SceneID.class);
    }

    @Override
    protected SceneID fromValue(int value) {
      return SceneID.fromValue(value);
    }
  }
}
