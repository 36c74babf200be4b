/*
 * Maps eleven named constants to the protobuf numbers 0 through 10 and back, and ADAPTER encodes
 * them as varints; StateInfo uses this adapter for its tag 1 field.
 */
package zaltemex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PartyState implements WireEnum {
  PartyStateNoUse(0),

  PartyStateNotBegan(1),

  PartyStateProblem(2),

  PartyStateChoose(3),

  PartyStateReverseChoose(4),

  PartyStateQuestion(5),

  PartyStatePublish(6),

  PartyStateAssignUser(7),

  PartyStateAssignQuestion(8),

  PartyStateAssignAnswer(9),

  PartyStateFinished(10);

  public static final ProtoAdapter<PartyState> ADAPTER = new ProtoAdapter_PartyState();

  private final int value;

  private PartyState(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Each constant must have a case here, because a number without a case returns null and the
   * adapter then rejects it. For a number outside 0 to 10, StateInfo.decode leaves state null and
   * keeps the number as an unknown varint.
   */
  public static PartyState fromValue(int value) {
    switch (value) {
      case 0: return PartyStateNoUse;
      case 1: return PartyStateNotBegan;
      case 2: return PartyStateProblem;
      case 3: return PartyStateChoose;
      case 4: return PartyStateReverseChoose;
      case 5: return PartyStateQuestion;
      case 6: return PartyStatePublish;
      case 7: return PartyStateAssignUser;
      case 8: return PartyStateAssignQuestion;
      case 9: return PartyStateAssignAnswer;
      case 10: return PartyStateFinished;
      default: return null;
    }
  }

  private static final class ProtoAdapter_PartyState extends EnumAdapter<PartyState> {
    ProtoAdapter_PartyState() {
      super(PartyState.class);
    }

    @Override
    protected PartyState fromValue(int value) {
      return PartyState.fromValue(value);
    }
  }
}
