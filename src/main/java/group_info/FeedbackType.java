/*
 * Protobuf enum with three constants numbered 0 to 2. ADAPTER decodes a wire number by passing it
 * to fromValue, and getValue gives the number written back out.
 */
package group_info;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FeedbackType implements WireEnum {
  NoUseFeedbackType(0),

  Agree(1),

  Reject(2);

  public static final ProtoAdapter<FeedbackType> ADAPTER = new ProtoAdapter_FeedbackType();

  private final int value;

  FeedbackType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static FeedbackType fromValue(int value) {
    // Matches on the number each constant was declared with, so 2 gives Reject and 3 gives no
    // constant.
    switch (value) {
      case 0: return NoUseFeedbackType;
      case 1: return Agree;
      case 2: return Reject;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_FeedbackType extends EnumAdapter<FeedbackType> {
    ProtoAdapter_FeedbackType() {
      super(FeedbackType.class);
    }

    @Override
    protected FeedbackType fromValue(int value) {
      return FeedbackType.fromValue(value);
    }
  }
}
