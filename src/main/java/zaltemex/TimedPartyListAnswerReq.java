/*
 * Holds a request message with a string partyID in tag 1 and an int64 questionID in tag 2, and
 * converts it to and from protobuf through the Wire library. Instances are immutable; newBuilder
 * loads both fields and the unknown fields into a Builder, and build makes a new instance from it.
 * The nested adapter sizes and writes the two fields in tag order followed by unknown bytes, reads
 * them back through a Builder, and makes redacted instances without unknown fields. Either field
 * may be null: toString skips it and the hash counts it as 0.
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
public final class TimedPartyListAnswerReq extends AndroidMessage<TimedPartyListAnswerReq, TimedPartyListAnswerReq.Builder> {
  /**
   * Shared adapter handed to the superclass constructor and to CREATOR, so encoding, decoding and
   * parceling use the same code.
   */
  public static final ProtoAdapter<TimedPartyListAnswerReq> ADAPTER = new ProtoAdapter_TimedPartyListAnswerReq();

  /**
   * Lets an Android Parcel carry the request by encoding it with ADAPTER.
   */
  public static final Parcelable.Creator<TimedPartyListAnswerReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PARTYID = "";

  public static final Long DEFAULT_QUESTIONID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String partyID;

  /**
   * Tag 2 is an int64 varint, so small non-negative ids take few bytes and negative ones take the
   * full ten.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long questionID;

  /**
   * For requests with no unknown fields, as when built in code.
   */
  public TimedPartyListAnswerReq(String partyID, Long questionID) {
    this(partyID, questionID, ByteString.EMPTY);
  }

  public TimedPartyListAnswerReq(String partyID, Long questionID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.partyID = partyID;
    this.questionID = questionID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.partyID = partyID;
    builder.questionID = questionID;
    // Unknown fields are carried over so a rebuilt request keeps tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimedPartyListAnswerReq)) return false;
    TimedPartyListAnswerReq o = (TimedPartyListAnswerReq) other;
    // Unknown bytes must match too; Internal.equals treats two nulls as equal and null against a
    // value as unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(partyID, o.partyID)
        && Internal.equals(questionID, o.questionID);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, 0 meaning not computed yet; each field is
    // mixed in as result times 37 plus its hash, null adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (partyID != null ? partyID.hashCode() : 0);
      result = result * 37 + (questionID != null ? questionID.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Example: partyID "p" and questionID 7 build ", partyID=p, questionID=7", and the replace
    // below turns it into "TimedPartyListAnswerReq{partyID=p, questionID=7}"; with both null the
    // result is "TimedPartyListAnswerReq{}".
    if (partyID != null) builder.append(", partyID=").append(partyID);
    if (questionID != null) builder.append(", questionID=").append(questionID);
    return builder.replace(0, 2, "TimedPartyListAnswerReq{").append('}').toString();
  }

  /**
   * Both fields start null; setters return the builder for chaining.
   */
  public static final class Builder extends Message.Builder<TimedPartyListAnswerReq, Builder> {
    public String partyID;

    public Long questionID;

    public Builder() {
    }

    public Builder partyID(String partyID) {
      this.partyID = partyID;
      return this;
    }

    public Builder questionID(Long questionID) {
      this.questionID = questionID;
      return this;
    }

    @Override
    public TimedPartyListAnswerReq build() {
      // Unknown fields gathered on the builder, by decode or by newBuilder, go into the new
      // request.
      return new TimedPartyListAnswerReq(partyID, questionID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TimedPartyListAnswerReq extends ProtoAdapter<TimedPartyListAnswerReq> {
    public ProtoAdapter_TimedPartyListAnswerReq() {
      // LENGTH_DELIMITED because an embedded message is written as a length-prefixed record.
      super(FieldEncoding.LENGTH_DELIMITED, TimedPartyListAnswerReq.class);
    }

    @Override
    public int encodedSize(TimedPartyListAnswerReq value) {
      // Must add up to exactly what encode writes: the string, the int64, then the raw unknown
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyID)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.questionID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimedPartyListAnswerReq value) throws IOException {
      // Known fields in tag order, then unknown bytes as kept.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyID);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.questionID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimedPartyListAnswerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must reach endMessage after the loop so the reader closes this message's bounds.
      long token = reader.beginMessage();
      // nextTag gives -1 at the end; a tag repeated in the input leaves the builder with the last
      // value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.partyID(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.questionID(ProtoAdapter.INT64.decode(reader));
            break;
          }
          default: {
            // Unrecognized tags are read by their wire type and stored as unknown fields, so
            // encode writes them back.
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
    public TimedPartyListAnswerReq redact(TimedPartyListAnswerReq value) {
      // Only unknown fields are removed; partyID and questionID stay unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
