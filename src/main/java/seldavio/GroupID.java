/*
 * Maps ten named constants to the integers 0 through 9 and supplies a protobuf adapter that turns
 * those integers back into constants.
 */
package seldavio;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GroupID implements WireEnum {
  LikeAndComment(0),

  Greet(1),

  Praise(2),

  RecentContact(3),

  StrangerContactList(4),

  PartyInteresting(5),

  MaohuMsgList(6),

  MaohuStrangerMsgList(7),

  SuperLike(8),

  VoiceChatXcxUgc(9);

  public static final ProtoAdapter<GroupID> ADAPTER = new ProtoAdapter_GroupID();

  private final int value;

  private GroupID(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static GroupID fromValue(int value) {
    // The cases match the constructor arguments one to one; a number such as 10 or -1 falls to
    // default.
    switch (value) {
      case 0: return LikeAndComment;
      case 1: return Greet;
      case 2: return Praise;
      case 3: return RecentContact;
      case 4: return StrangerContactList;
      case 5: return PartyInteresting;
      case 6: return MaohuMsgList;
      case 7: return MaohuStrangerMsgList;
      case 8: return SuperLike;
      case 9: return VoiceChatXcxUgc;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_GroupID extends EnumAdapter<GroupID> {
    ProtoAdapter_GroupID() {
      super(GroupID.class);
    }

    /**
     * Decoding through ADAPTER relies on this lookup, so a number with no matching constant yields
     * null here rather than a GroupID.
     */
    @Override
    protected GroupID fromValue(int value) {
      return GroupID.fromValue(value);
    }
  }
}
