/*
 * Holds a response message with a repeated string list in tag 1, an int32 in tag 2 and a string in
 * tag 3, and converts it to and from the protobuf wire format through the Wire library. Instances
 * are immutable: to change one, call newBuilder to load a Builder with its fields and unknown
 * fields, edit the builder, then call build to get a new instance. The nested adapter sizes and
 * writes the fields in tag order followed by the unknown bytes, reads them back into a Builder,
 * and makes redacted instances with unknown fields dropped. Tags it does not know are kept as
 * unknown fields, so they survive a decode and encode round trip.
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
import java.util.List;

import okio.ByteString;
public final class TimedPartyGetStandardAnswerRsp extends AndroidMessage<TimedPartyGetStandardAnswerRsp, TimedPartyGetStandardAnswerRsp.Builder> {
  /**
   * Shared adapter handed to the superclass constructor and to CREATOR, so encoding, decoding and
   * parceling all go through the same code.
   */
  public static final ProtoAdapter<TimedPartyGetStandardAnswerRsp> ADAPTER = new ProtoAdapter_TimedPartyGetStandardAnswerRsp();

  /**
   * Lets an Android Parcel carry the message by encoding it with ADAPTER.
   */
  public static final Parcelable.Creator<TimedPartyGetStandardAnswerRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PLACEHOLDER = 0;

  public static final String DEFAULT_WINNER = "";

  /**
   * Repeated tag 1: each string is written as its own tag-1 record, and decode appends one element
   * for each such record it meets.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> standardAnswers;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String winner;

  /**
   * For messages with no unknown fields, such as those built in code rather than decoded.
   */
  public TimedPartyGetStandardAnswerRsp(List<String> standardAnswers, Integer placeholder, String winner) {
    this(standardAnswers, placeholder, winner, ByteString.EMPTY);
  }

  public TimedPartyGetStandardAnswerRsp(List<String> standardAnswers, Integer placeholder, String winner, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Only the list goes through Internal.immutableCopyOf; placeholder and winner are stored as
    // given and may be null, which equals, hashCode and toString all allow for.
    this.standardAnswers = Internal.immutableCopyOf("standardAnswers", standardAnswers);
    this.placeholder = placeholder;
    this.winner = winner;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.standardAnswers = Internal.copyOf("standardAnswers", standardAnswers);
    builder.placeholder = placeholder;
    builder.winner = winner;
    // Carrying unknown fields over means a message rebuilt from this builder still encodes the
    // tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimedPartyGetStandardAnswerRsp)) return false;
    TimedPartyGetStandardAnswerRsp o = (TimedPartyGetStandardAnswerRsp) other;
    // Unknown fields are compared first, so two messages with equal known fields but different
    // unknown bytes are not equal; Internal.equals lets a null field match only another null.
    return unknownFields().equals(o.unknownFields())
        && standardAnswers.equals(o.standardAnswers)
        && Internal.equals(placeholder, o.placeholder)
        && Internal.equals(winner, o.winner);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call. Each step multiplies by 37 and
    // adds the next field, null counting as 0, in the same order equals checks them.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + standardAnswers.hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      result = result * 37 + (winner != null ? winner.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present part starts with ", " and empty or null fields are skipped; replace then swaps
    // the first two characters for the class name and brace. Example: placeholder 3 and winner "a"
    // give "TimedPartyGetStandardAnswerRsp{placeholder=3, winner=a}", and with nothing appended
    // the result is "TimedPartyGetStandardAnswerRsp{}".
    if (!standardAnswers.isEmpty()) builder.append(", standardAnswers=").append(standardAnswers);
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    if (winner != null) builder.append(", winner=").append(winner);
    return builder.replace(0, 2, "TimedPartyGetStandardAnswerRsp{").append('}').toString();
  }

  /**
   * Fields may be set directly or through the setters, which return the builder for chaining.
   */
  public static final class Builder extends Message.Builder<TimedPartyGetStandardAnswerRsp, Builder> {
    public List<String> standardAnswers;

    public Integer placeholder;

    public String winner;

    public Builder() {
      // Starts with an empty list so decode can append to it without a null check.
      standardAnswers = Internal.newMutableList();
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    public Builder standardAnswers(List<String> standardAnswers) {
      // Rejects a list holding null elements; the list object itself is stored as passed, and the
      // builder does not wrap it until build.
      Internal.checkElementsNotNull(standardAnswers);
      this.standardAnswers = standardAnswers;
      return this;
    }

    public Builder winner(String winner) {
      this.winner = winner;
      return this;
    }

    @Override
    public TimedPartyGetStandardAnswerRsp build() {
      // Unknown fields added to the builder, by decode or by newBuilder, go into the new message.
      return new TimedPartyGetStandardAnswerRsp(standardAnswers, placeholder, winner, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TimedPartyGetStandardAnswerRsp extends ProtoAdapter<TimedPartyGetStandardAnswerRsp> {
    public ProtoAdapter_TimedPartyGetStandardAnswerRsp() {
      // LENGTH_DELIMITED because an embedded message is written as a length-prefixed record.
      super(FieldEncoding.LENGTH_DELIMITED, TimedPartyGetStandardAnswerRsp.class);
    }

    @Override
    public int encodedSize(TimedPartyGetStandardAnswerRsp value) {
      // Must add up to exactly what encode writes: the repeated strings, the int32, the string,
      // then the raw unknown bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.standardAnswers)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.placeholder)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.winner)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimedPartyGetStandardAnswerRsp value) throws IOException {
      // Known fields go out in tag order, then the unknown fields as the raw bytes they were kept
      // as.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.standardAnswers);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.placeholder);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.winner);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimedPartyGetStandardAnswerRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop to close this
      // message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; fields can arrive in any order and more than
      // once.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.standardAnswers.add(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            // If tag 2 appears twice, the second value wins because the setter overwrites the
            // first.
            builder.placeholder(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 3: {
            builder.winner(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Any other tag is read by its wire type and kept rather than dropped, so encode
            // writes it back.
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
    public TimedPartyGetStandardAnswerRsp redact(TimedPartyGetStandardAnswerRsp value) {
      // Redaction here only drops unknown fields; all three known fields stay as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
