/*
 * Gives two wire integers, 0 and 1, enum constants for Wire protobuf coding. The nested
 * EnumAdapter turns integers back into constants by calling the same fromValue lookup.
 */
package obmevex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RecentContactSource implements WireEnum {
  Contact(0),
  Friend(1);

  public static final ProtoAdapter<RecentContactSource> ADAPTER = new ProtoAdapter_RecentContactSource();

  private final int value;

  RecentContactSource(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static RecentContactSource fromValue(int value) {
    switch (value) {
      case 0: return Contact;
      case 1: return Friend;
      // A null result marks an integer with no constant, so 2 or -1 both decode to nothing.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_RecentContactSource extends EnumAdapter<RecentContactSource> {
    ProtoAdapter_RecentContactSource() {
      super(RecentContactSource.class);
    }

    @Override
    protected RecentContactSource fromValue(int value) {
      return RecentContactSource.fromValue(value);
    }
  }
}
