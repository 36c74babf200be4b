/*
 * Holds an immutable protobuf message with five optional fields: a PartyState, a string, a 64-bit
 * integer, a nested Round enum and a 32-bit integer. ADAPTER converts it to wire bytes, and
 * CREATOR uses the same bytes for Android parcels. Changes go through newBuilder, which copies
 * every field and the unknown bytes into a Builder whose build returns a new StateInfo. Decode
 * reads tags in any order into the Builder; encode writes tags 1 to 5 in order and then the kept
 * unknown bytes.
 */
package zaltemex;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class StateInfo extends AndroidMessage<StateInfo, StateInfo.Builder> {
  public static final ProtoAdapter<StateInfo> ADAPTER = new ProtoAdapter_StateInfo();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<StateInfo> CREATOR = newCreator(ADAPTER);

  /**
   * Neither the constructors nor decode apply the DEFAULT_ constants, so a field missing from the
   * bytes stays null rather than taking these values.
   */
  public static final PartyState DEFAULT_STATE = PartyState.PartyStateNoUse;

  public static final String DEFAULT_DESC = "";

  public static final Long DEFAULT_DURATION = 0L;

  public static final Round DEFAULT_ROUNDTYPE = Round.NoUse;

  public static final Integer DEFAULT_ROUNDNUM = 0;

  /**
   * The tag numbers 1 to 5 fix each field's place on the wire, so changing one makes earlier bytes
   * decode into a different field or into unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "zaltemex.PartyState#ADAPTER"
  )
  public final PartyState state;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long duration;

  @WireField(
      tag = 4,
      adapter = "zaltemex.StateInfo$Round#ADAPTER"
  )
  public final Round roundType;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer roundNum;

  public StateInfo(PartyState state, String desc, Long duration, Round roundType, Integer roundNum) {
    this(state, desc, duration, roundType, roundNum, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps the bytes of tags decode did not recognize, so encode can write them back
   * unchanged.
   */
  public StateInfo(PartyState state, String desc, Long duration, Round roundType, Integer roundNum, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.state = state;
    this.desc = desc;
    this.duration = duration;
    this.roundType = roundType;
    this.roundNum = roundNum;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.state = state;
    builder.desc = desc;
    builder.duration = duration;
    builder.roundType = roundType;
    builder.roundNum = roundNum;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StateInfo)) return false;
    StateInfo o = (StateInfo) other;
    // Equality compares the unknown bytes as well as the five fields, so messages that differ only
    // in unknown tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(state, o.state)
        && Internal.equals(desc, o.desc)
        && Internal.equals(duration, o.duration)
        && Internal.equals(roundType, o.roundType)
        && Internal.equals(roundNum, o.roundNum);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means not yet computed; a hash
    // that is exactly 0 is rebuilt on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (roundType != null ? roundType.hashCode() : 0);
      result = result * 37 + (roundNum != null ? roundNum.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields appear, and the leading ", " of the first one is replaced by the
    // prefix: state PartyStateChoose with roundNum 2 gives "StateInfo{state=PartyStateChoose,
    // roundNum=2}", and all-null fields give "StateInfo{}".
    StringBuilder builder = new StringBuilder();
    if (state != null) builder.append(", state=").append(state);
    if (desc != null) builder.append(", desc=").append(desc);
    if (duration != null) builder.append(", duration=").append(duration);
    if (roundType != null) builder.append(", roundType=").append(roundType);
    if (roundNum != null) builder.append(", roundNum=").append(roundNum);
    return builder.replace(0, 2, "StateInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StateInfo, Builder> {
    public PartyState state;

    public String desc;

    public Long duration;

    public Round roundType;

    public Integer roundNum;

    public Builder() {
    }

    public Builder state(PartyState state) {
      this.state = state;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder duration(Long duration) {
      this.duration = duration;
      return this;
    }

    public Builder roundType(Round roundType) {
      this.roundType = roundType;
      return this;
    }

    public Builder roundNum(Integer roundNum) {
      this.roundNum = roundNum;
      return this;
    }

    @Override
    public StateInfo build() {
      // buildUnknownFields includes unknown bytes added by newBuilder or by decode, so they reach
      // the new message.
      return new StateInfo(state, desc, duration, roundType, roundNum, super.buildUnknownFields());
    }
  }

  public enum Round implements WireEnum {
    NoUse(0),

    MaleRace(1),

    FemaleRace(2);

    public static final ProtoAdapter<Round> ADAPTER = new ProtoAdapter_Round();

    private final int value;

    private Round(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Numbers other than 0, 1 and 2 return null, which makes Round.ADAPTER throw
     * EnumConstantNotFoundException during decoding.
     */
    public static Round fromValue(int value) {
      switch (value) {
        case 0: return NoUse;
        case 1: return MaleRace;
        case 2: return FemaleRace;
        default: return null;
      }
    }

    private static final class ProtoAdapter_Round extends EnumAdapter<Round> {
      ProtoAdapter_Round() {
        super(Round.class);
      }

      @Override
      protected Round fromValue(int value) {
        return Round.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_StateInfo extends ProtoAdapter<StateInfo> {
    public ProtoAdapter_StateInfo() {
      // LENGTH_DELIMITED makes a StateInfo nested in another message be written with a length
      // prefix.
      super(FieldEncoding.LENGTH_DELIMITED, StateInfo.class);
    }

    @Override
    public int encodedSize(StateInfo value) {
      // Null fields add 0, so an empty StateInfo has size 0 plus its unknown bytes; this sum must
      // match what encode writes.
      return PartyState.ADAPTER.encodedSizeWithTag(1, value.state)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.duration)
          + Round.ADAPTER.encodedSizeWithTag(4, value.roundType)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.roundNum)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StateInfo value) throws IOException {
      // Null fields are skipped by encodeWithTag, and unknown bytes always go after the five known
      // tags.
      PartyState.ADAPTER.encodeWithTag(writer, 1, value.state);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.duration);
      Round.ADAPTER.encodeWithTag(writer, 4, value.roundType);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.roundNum);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StateInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this loop to one message's bounds and must reach endMessage before build;
      // nextTag returns -1 at the end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A PartyState number with no constant, such as 12, leaves state null and is stored
              // as an unknown varint under tag 1 instead of failing the whole message.
              builder.state(PartyState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.duration(ProtoAdapter.INT64.decode(reader)); break;
          case 4: {
            try {
              // Likewise, an unmatched Round number such as 3 leaves roundType null and is kept as
              // an unknown varint under tag 4.
              builder.roundType(Round.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.roundNum(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Other tags are read with the raw adapter for their wire encoding and stored with
            // that encoding, so a later encode reproduces them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public StateInfo redact(StateInfo value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; none of the five fields is marked redacted, so their
      // values pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
