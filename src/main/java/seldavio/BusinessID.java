/*
 * Maps business kinds to the integers they carry on the wire, and maps integers back through
 * fromValue and the enum adapter.
 */
package seldavio;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BusinessID implements WireEnum {
  LikeId(0),
  CommentId(1),
  GreetId(4),
  PraiseId(7),
  RecentContactId(8),
  StrangerContactId(9),
  MaohuMsg(10),
  MaohuStrangerMsg(11),
  SuperLikeId(12),
  VoiceChatXcxUgcID(13);

  public static final ProtoAdapter<BusinessID> ADAPTER = new ProtoAdapter_BusinessID();

  private final int value;

  BusinessID(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * The reverse lookup uses a switch. Numbers with no constant, such as 2, 3, 5, 6 or anything
   * above 13, return null instead of throwing.
   */
  public static BusinessID fromValue(int value) {
    switch(value) {
    case 0: return LikeId;
    case 1: return CommentId;
    case 4: return GreetId;
    case 7: return PraiseId;
    case 8: return RecentContactId;
    case 9: return StrangerContactId;
    case 10: return MaohuMsg;
    case 11: return MaohuStrangerMsg;
    case 12: return SuperLikeId;
    case 13: return VoiceChatXcxUgcID;
    default: return null;
    }
  }

  private static final class ProtoAdapter_BusinessID extends EnumAdapter<BusinessID> {
    ProtoAdapter_BusinessID() {
      super(BusinessID.class);
    }

    @Override
    protected BusinessID fromValue(int value) {
      return BusinessID.fromValue(value);
    }
  }
}
