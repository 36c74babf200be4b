/*
 * An immutable protobuf message built on the Wire runtime that carries a party identifier (tag 1,
 * string) and an FTPartyType enum value (tag 2). Instances come from the constructors or from
 * Builder, whose build() passes the set values and any collected unknown fields to the
 * three-argument constructor. ADAPTER handles the wire form. Its decode fills a Builder tag by
 * tag. Its encode writes tag 1, then tag 2, then any unknown bytes that were kept, and encodedSize
 * must add up exactly those same pieces. CREATOR reuses ADAPTER so the message can also travel
 * through an Android Parcel.
 */
package zaltemex;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class TimedPartyGetPartyInfoReq extends AndroidMessage<TimedPartyGetPartyInfoReq, TimedPartyGetPartyInfoReq.Builder> {
  /**
   * ADAPTER must stay declared before CREATOR, because static fields start up in the order they
   * appear and newCreator would otherwise receive null.
   */
  public static final ProtoAdapter<TimedPartyGetPartyInfoReq> ADAPTER = new ProtoAdapter_TimedPartyGetPartyInfoReq();

  public static final Parcelable.Creator<TimedPartyGetPartyInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither constructor nor build() fills in this value or DEFAULT_PARTYTYPE, so a field that is
   * never set stays null.
   */
  public static final String DEFAULT_PARTYID = "";

  public static final FTPartyType DEFAULT_PARTYTYPE = FTPartyType.NoUseFTPartyType;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String partyID;

  @WireField(
      tag = 2,
      adapter = "zaltemex.FTPartyType#ADAPTER"
  )
  public final FTPartyType partyType;

  public TimedPartyGetPartyInfoReq(String partyID, FTPartyType partyType) {
    // Used when there are no unrecognized fields to keep, so the empty ByteString stands in for
    // them.
    this(partyID, partyType, ByteString.EMPTY);
  }

  public TimedPartyGetPartyInfoReq(String partyID, FTPartyType partyType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.partyID = partyID;
    this.partyType = partyType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.partyID = partyID;
    builder.partyType = partyType;
    // Field references and unknown fields are carried over, so calling build() on an unchanged
    // builder gives a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimedPartyGetPartyInfoReq)) return false;
    TimedPartyGetPartyInfoReq o = (TimedPartyGetPartyInfoReq) other;
    // Unknown fields are part of equality, so two messages with the same partyID and partyType but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(partyID, o.partyID)
        && Internal.equals(partyType, o.partyType);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means it has not been computed
    // yet. A message whose hash really is 0 is recomputed on every call but still returns the same
    // value. Each step multiplies by 37 and adds the next field's hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (partyID != null ? partyID.hashCode() : 0);
      result = result * 37 + (partyType != null ? partyType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (partyID != null) builder.append(", partyID=").append(partyID);
    if (partyType != null) builder.append(", partyType=").append(partyType);
    // Each present field is added with a leading ", ", and replace swaps those first two
    // characters for the class header. For example, partyID "p1" with no type gives
    // "TimedPartyGetPartyInfoReq{partyID=p1}", and with both fields null the empty buffer becomes
    // "TimedPartyGetPartyInfoReq{}".
    return builder.replace(0, 2, "TimedPartyGetPartyInfoReq{").append('}').toString();
  }

  /**
   * Its public fields can be set directly or through the chaining setters, and build() checks
   * nothing, so either field may end up null.
   */
  public static final class Builder extends Message.Builder<TimedPartyGetPartyInfoReq, Builder> {
    public String partyID;

    public FTPartyType partyType;

    public Builder() {
    }

    public Builder partyID(String partyID) {
      this.partyID = partyID;
      return this;
    }

    public Builder partyType(FTPartyType partyType) {
      this.partyType = partyType;
      return this;
    }

    @Override
    public TimedPartyGetPartyInfoReq build() {
      return new TimedPartyGetPartyInfoReq(partyID, partyType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TimedPartyGetPartyInfoReq extends ProtoAdapter<TimedPartyGetPartyInfoReq> {
    public ProtoAdapter_TimedPartyGetPartyInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, TimedPartyGetPartyInfoReq.class);
    }

    @Override
    public TimedPartyGetPartyInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag returns -1,
      // which marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.partyID(ProtoAdapter.STRING.decode(reader)); break;
          // If FTPartyType does not know the number, the raw value is stored as an unknown varint
          // under tag 2 so re-encoding gives it back, and partyType keeps whatever it held before.
          case 2: try {
            builder.partyType(FTPartyType.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
            break;
          default: {
            // An unrecognized tag is read using the encoding named on the wire and kept as it is,
            // so fields this class does not declare survive a decode and encode round trip.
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
    public void encode(ProtoWriter writer, TimedPartyGetPartyInfoReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyID);
      FTPartyType.ADAPTER.encodeWithTag(writer, 2, value.partyType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(TimedPartyGetPartyInfoReq value) {
      // This must count the same parts that encode writes, since the size is used as the length
      // prefix when the message is nested, and a mismatch would break the framing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyID)
          + FTPartyType.ADAPTER.encodedSizeWithTag(2, value.partyType)
          + value.unknownFields().size();
    }

    @Override
    public TimedPartyGetPartyInfoReq redact(TimedPartyGetPartyInfoReq value) {
      // No field here is marked redacted, so redaction only removes the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
