/*
 * Holds a request message with one string field, partyID in tag 1, and converts it to and from
 * protobuf through the Wire library. Instances are immutable; newBuilder loads partyID and the
 * unknown fields into a Builder, and build makes a new instance. The nested adapter writes partyID
 * followed by the unknown bytes, reads them back through a Builder, and makes redacted instances
 * without unknown fields. Tags it does not recognize are kept on decode and written back on
 * encode.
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
public final class TimedPartyListChooseReq extends AndroidMessage<TimedPartyListChooseReq, TimedPartyListChooseReq.Builder> {
  /**
   * Shared adapter handed to the superclass constructor and to CREATOR, so encoding, decoding and
   * parceling use the same code.
   */
  public static final ProtoAdapter<TimedPartyListChooseReq> ADAPTER = new ProtoAdapter_TimedPartyListChooseReq();

  /**
   * Lets an Android Parcel carry the request by encoding it with ADAPTER.
   */
  public static final Parcelable.Creator<TimedPartyListChooseReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PARTYID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String partyID;

  /**
   * For requests with no unknown fields.
   */
  public TimedPartyListChooseReq(String partyID) {
    this(partyID, ByteString.EMPTY);
  }

  public TimedPartyListChooseReq(String partyID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.partyID = partyID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.partyID = partyID;
    // Carrying unknown fields over keeps tags this class does not know when the request is
    // rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimedPartyListChooseReq)) return false;
    TimedPartyListChooseReq o = (TimedPartyListChooseReq) other;
    // Unknown bytes must match as well as partyID; two null partyIDs count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(partyID, o.partyID);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, 0 meaning not computed; the result is the
    // unknown-field hash times 37 plus the partyID hash, or plus 0 when partyID is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (partyID != null ? partyID.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // partyID "p" gives ", partyID=p", which the replace turns into
    // "TimedPartyListChooseReq{partyID=p}"; a null partyID leaves the builder empty and the result
    // is "TimedPartyListChooseReq{}".
    if (partyID != null) builder.append(", partyID=").append(partyID);
    return builder.replace(0, 2, "TimedPartyListChooseReq{").append('}').toString();
  }

  /**
   * partyID starts null; the setter returns the builder for chaining.
   */
  public static final class Builder extends Message.Builder<TimedPartyListChooseReq, Builder> {
    public String partyID;

    public Builder() {
    }

    public Builder partyID(String partyID) {
      this.partyID = partyID;
      return this;
    }

    @Override
    public TimedPartyListChooseReq build() {
      // Unknown fields gathered on the builder go into the new request.
      return new TimedPartyListChooseReq(partyID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TimedPartyListChooseReq extends ProtoAdapter<TimedPartyListChooseReq> {
    public ProtoAdapter_TimedPartyListChooseReq() {
      // LENGTH_DELIMITED because an embedded message is written as a length-prefixed record.
      super(FieldEncoding.LENGTH_DELIMITED, TimedPartyListChooseReq.class);
    }

    @Override
    public int encodedSize(TimedPartyListChooseReq value) {
      // Must add up to exactly what encode writes: partyID, then the raw unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimedPartyListChooseReq value) throws IOException {
      // partyID goes first, then the unknown bytes as kept.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimedPartyListChooseReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must reach endMessage after the loop so the reader closes this message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // If tag 1 appears more than once, the last value read wins.
            builder.partyID(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Any other tag is read by its wire type and stored as an unknown field for encode to
            // write back.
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
    public TimedPartyListChooseReq redact(TimedPartyListChooseReq value) {
      // Only unknown fields are removed; partyID stays unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
