/*
 * Defines a request message that pairs a party type with a matching mode, encoded and decoded as
 * protobuf with the Wire runtime. Both fields are enums sent as varints. FTPartyType comes from
 * elsewhere in the package, while the nested MatchMode enum maps its five constants to wire
 * numbers 0 to 4. Decoding reads tags into a Builder and turns any enum number it does not
 * recognize into a preserved unknown field rather than failing, so a later encode still carries
 * it. Instances are immutable and change only through newBuilder() and build().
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
public final class TimedPartyMatchRoomReq extends AndroidMessage<TimedPartyMatchRoomReq, TimedPartyMatchRoomReq.Builder> {
  public static final ProtoAdapter<TimedPartyMatchRoomReq> ADAPTER = new ProtoAdapter_TimedPartyMatchRoomReq();

  public static final Parcelable.Creator<TimedPartyMatchRoomReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied here. An absent or unrecognized partyType or mode leaves the field
   * null.
   */
  public static final FTPartyType DEFAULT_PARTYTYPE = FTPartyType.NoUseFTPartyType;

  public static final MatchMode DEFAULT_MODE = MatchMode.NoUse;

  @WireField(
      tag = 1,
      adapter = "zaltemex.FTPartyType#ADAPTER"
  )
  public final FTPartyType partyType;

  @WireField(
      tag = 2,
      adapter = "zaltemex.TimedPartyMatchRoomReq$MatchMode#ADAPTER"
  )
  public final MatchMode mode;

  public TimedPartyMatchRoomReq(FTPartyType partyType, MatchMode mode) {
    this(partyType, mode, ByteString.EMPTY);
  }

  public TimedPartyMatchRoomReq(FTPartyType partyType, MatchMode mode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.partyType = partyType;
    this.mode = mode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.partyType = partyType;
    builder.mode = mode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimedPartyMatchRoomReq)) return false;
    TimedPartyMatchRoomReq o = (TimedPartyMatchRoomReq) other;
    // An unrecognized enum number kept as an unknown field makes two requests unequal, even when
    // both known fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(partyType, o.partyType)
        && Internal.equals(mode, o.mode);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed. Each null field
    // counts as 0 before the multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (partyType != null ? partyType.hashCode() : 0);
      result = result * 37 + (mode != null ? mode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (partyType != null) builder.append(", partyType=").append(partyType);
    if (mode != null) builder.append(", mode=").append(mode);
    // The leading ", " is swapped for the class name, so partyType null and mode Peek prints
    // "TimedPartyMatchRoomReq{mode=Peek}".
    return builder.replace(0, 2, "TimedPartyMatchRoomReq{").append('}').toString();
  }

  /**
   * Each constant's number is what goes on the wire, and it must stay in step with the switch in
   * fromValue.
   */
  public enum MatchMode implements WireEnum {
    NoUse(0),

    New(1),

    Expect(2),

    Peek(3),

    Cancel(4);

    public static final ProtoAdapter<MatchMode> ADAPTER = new ProtoAdapter_MatchMode();

    private final int value;

    MatchMode(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number outside 0 to 4, such as 7. Wire's EnumAdapter turns that null
     * into EnumConstantNotFoundException during decode.
     */
    public static MatchMode fromValue(int value) {
      switch (value) {
        case 0: return NoUse;
        case 1: return New;
        case 2: return Expect;
        case 3: return Peek;
        case 4: return Cancel;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Plugs MatchMode into Wire's generic enum codec, which reads a varint and resolves it through
     * fromValue.
     */
    private static final class ProtoAdapter_MatchMode extends EnumAdapter<MatchMode> {
      ProtoAdapter_MatchMode() {
        super(MatchMode.class);
      }

      @Override
      protected MatchMode fromValue(int value) {
        return MatchMode.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<TimedPartyMatchRoomReq, Builder> {
    public FTPartyType partyType;

    public MatchMode mode;

    public Builder() {
    }

    /**
     * Setters accept null, which encode treats as an absent field.
     */
    public Builder partyType(FTPartyType partyType) {
      this.partyType = partyType;
      return this;
    }

    public Builder mode(MatchMode mode) {
      this.mode = mode;
      return this;
    }

    @Override
    public TimedPartyMatchRoomReq build() {
      return new TimedPartyMatchRoomReq(partyType, mode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TimedPartyMatchRoomReq extends ProtoAdapter<TimedPartyMatchRoomReq> {
    public ProtoAdapter_TimedPartyMatchRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, TimedPartyMatchRoomReq.class);
    }

    @Override
    public int encodedSize(TimedPartyMatchRoomReq value) {
      // Each enum is sized from its varint number. A null field contributes nothing, matching
      // encode.
      return FTPartyType.ADAPTER.encodedSizeWithTag(1, value.partyType)
          + MatchMode.ADAPTER.encodedSizeWithTag(2, value.mode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimedPartyMatchRoomReq value) throws IOException {
      FTPartyType.ADAPTER.encodeWithTag(writer, 1, value.partyType);
      MatchMode.ADAPTER.encodeWithTag(writer, 2, value.mode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimedPartyMatchRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // An enum number not known here, such as 9 for partyType, is stored back as a VARINT
          // unknown field under tag 1, and the field stays null. The raw int is widened to long
          // because VARINT unknown values are held as longs.
          case 1: {
            try {
              builder.partyType(FTPartyType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              // Same handling for mode: a wire value of 7 becomes unknown varint 7 under tag 2,
              // and encode re-emits it after the known fields.
              builder.mode(MatchMode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unknown tags are read raw by their wire encoding and retained for re-encoding.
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
    public TimedPartyMatchRoomReq redact(TimedPartyMatchRoomReq value) {
      // Both enum fields are kept, and only unknown fields, including any unrecognized enum
      // numbers, are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
