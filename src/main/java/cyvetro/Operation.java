/*
 * Maps each Operation constant to a fixed integer and back so Wire can encode it as a protobuf
 * enum varint. The nested adapter sends decoding to fromValue, which gives null for any number
 * outside 0 to 6.
 */
package cyvetro;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Operation implements WireEnum {
  hold(0),

  offShelf(1),

  onShelf(2),

  illegalFaceID(3),

  illegalAboutMe(4),

  illegalInterest(5),

  illegalDemand(6);

  public static final ProtoAdapter<Operation> ADAPTER = new ProtoAdapter_Operation();

  private final int value;

  Operation(int value) {
    this.value = value;
  }

  public static Operation fromValue(int value) {
    switch (value) {
      case 0: return hold;
      case 1: return offShelf;
      case 2: return onShelf;
      case 3: return illegalFaceID;
      case 4: return illegalAboutMe;
      case 5: return illegalInterest;
      case 6: return illegalDemand;
      // Returning null instead of throwing lets the Wire EnumAdapter treat the number as unknown.
      // For example, fromValue(7) yields null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Operation extends EnumAdapter<Operation> {
    ProtoAdapter_Operation() {
      super(Operation.class);
    }

    @Override
    protected Operation fromValue(int value) {
      return Operation.fromValue(value);
    }
  }
}
