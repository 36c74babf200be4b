/*
 * Lists the review states, each with a fixed numeric code from 0 to 3 used on the wire, and maps
 * codes back to constants for the adapter.
 */
package zentevia;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ReviewStatus implements WireEnum {
  Unreview(0),

  Reviewing(1),

  Success(2),

  Fail(3);

  public static final ProtoAdapter<ReviewStatus> ADAPTER = new ProtoAdapter_ReviewStatus();

  private final int value;

  ReviewStatus(int value) {
    this.value = value;
  }

  public static ReviewStatus fromValue(int value) {
    switch(value) {
      case 0: return Unreview;
      case 1: return Reviewing;
      case 2: return Success;
      case 3: return Fail;
      // Codes outside 0 to 3 give null, which EnumAdapter reports as an unknown enum constant
      // instead of returning it.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ReviewStatus extends EnumAdapter<ReviewStatus> {
    ProtoAdapter_ReviewStatus() {
      super(ReviewStatus.class);
    }

    @Override
    protected ReviewStatus fromValue(int value) {
      return ReviewStatus.fromValue(value);
    }
  }
}
