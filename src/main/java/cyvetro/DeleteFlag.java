/*
 * Maps the two delete-mode numbers used on the wire, 0 and 1, to constants and back.
 */
package cyvetro;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DeleteFlag implements WireEnum {
  PartInfo(0),

  AllInfo(1);

  public static final ProtoAdapter<DeleteFlag> ADAPTER = new ProtoAdapter_DeleteFlag();

  private final int value;

  DeleteFlag(int value) {
    this.value = value;
  }

  public static DeleteFlag fromValue(int value) {
    switch (value) {
      case 0: return PartInfo;
      case 1: return AllInfo;
      // Any other number yields null, which the adapter reports as an unknown constant; the
      // message decoders catch that and keep the number as an unknown field.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_DeleteFlag extends EnumAdapter<DeleteFlag> {
    ProtoAdapter_DeleteFlag() {
      super(DeleteFlag.class);
    }

    @Override
    protected DeleteFlag fromValue(int value) {
      return DeleteFlag.fromValue(value);
    }
  }
}
