/*
 * Holds a response message with a repeated list of Answer messages in tag 1 and an int32 in tag 2,
 * and converts it to and from protobuf through the Wire library. Each Answer is sized, written,
 * read and redacted through Answer.ADAPTER, so this message nests one length-prefixed record per
 * element. Instances are immutable; newBuilder loads the list, the int32 and the unknown fields
 * into a Builder, and build makes a new instance. Unknown tags are kept on decode and written back
 * on encode, while redact drops them and also redacts every Answer in the list.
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
public final class TimedPartyListAnswerRsp extends AndroidMessage<TimedPartyListAnswerRsp, TimedPartyListAnswerRsp.Builder> {
  /**
   * Shared adapter handed to the superclass constructor and to CREATOR, so encoding, decoding and
   * parceling use the same code.
   */
  public static final ProtoAdapter<TimedPartyListAnswerRsp> ADAPTER = new ProtoAdapter_TimedPartyListAnswerRsp();

  /**
   * Lets an Android Parcel carry the response by encoding it with ADAPTER.
   */
  public static final Parcelable.Creator<TimedPartyListAnswerRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PLACEHOLDER = 0;

  /**
   * Repeated tag 1 handled by Answer.ADAPTER: one tag-1 record per element, appended in the order
   * read.
   */
  @WireField(
      tag = 1,
      adapter = "zaltemex.Answer#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Answer> answerList;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  /**
   * For responses with no unknown fields.
   */
  public TimedPartyListAnswerRsp(List<Answer> answerList, Integer placeholder) {
    this(answerList, placeholder, ByteString.EMPTY);
  }

  public TimedPartyListAnswerRsp(List<Answer> answerList, Integer placeholder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Only the list goes through Internal.immutableCopyOf; placeholder is stored as given and may
    // be null.
    this.answerList = Internal.immutableCopyOf("answerList", answerList);
    this.placeholder = placeholder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.answerList = Internal.copyOf("answerList", answerList);
    builder.placeholder = placeholder;
    // Carrying unknown fields over keeps tags this class does not know when the response is
    // rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimedPartyListAnswerRsp)) return false;
    TimedPartyListAnswerRsp o = (TimedPartyListAnswerRsp) other;
    // List equality depends on each Answer's equals and on element order; unknown bytes must also
    // match.
    return unknownFields().equals(o.unknownFields())
        && answerList.equals(o.answerList)
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, 0 meaning not yet computed, so a true hash of 0 is
    // recomputed on each call; fields are mixed as result times 37 plus the next hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + answerList.hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list and a null placeholder are skipped; replace swaps the leading ", " for the
    // class name, so placeholder 2 alone gives "TimedPartyListAnswerRsp{placeholder=2}".
    if (!answerList.isEmpty()) builder.append(", answerList=").append(answerList);
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    return builder.replace(0, 2, "TimedPartyListAnswerRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TimedPartyListAnswerRsp, Builder> {
    public List<Answer> answerList;

    public Integer placeholder;

    /**
     * Starts with an empty list so decode can append elements without a null check.
     */
    public Builder() {
      answerList = Internal.newMutableList();
    }

    public Builder answerList(List<Answer> answerList) {
      // Rejects a list holding a null element; the list object is stored as passed until build
      // wraps it.
      Internal.checkElementsNotNull(answerList);
      this.answerList = answerList;
      return this;
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public TimedPartyListAnswerRsp build() {
      // Unknown fields gathered on the builder go into the new response.
      return new TimedPartyListAnswerRsp(answerList, placeholder, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TimedPartyListAnswerRsp extends ProtoAdapter<TimedPartyListAnswerRsp> {
    public ProtoAdapter_TimedPartyListAnswerRsp() {
      // LENGTH_DELIMITED because an embedded message is written as a length-prefixed record.
      super(FieldEncoding.LENGTH_DELIMITED, TimedPartyListAnswerRsp.class);
    }

    @Override
    public int encodedSize(TimedPartyListAnswerRsp value) {
      // Must add up to exactly what encode writes: every Answer record, the int32, then the raw
      // unknown bytes.
      return Answer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.answerList)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimedPartyListAnswerRsp value) throws IOException {
      // Known fields in tag order, then the unknown bytes.
      Answer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.answerList);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimedPartyListAnswerRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must reach endMessage after the loop so the reader closes this message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each tag-1 record decodes one Answer and appends it, so repeated records build up
            // the list in order.
            builder.answerList.add(Answer.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            // A repeated tag 2 keeps the last value, since the setter overwrites.
            builder.placeholder(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            // Unrecognized tags are read by wire type and stored as unknown fields for encode to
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
    public TimedPartyListAnswerRsp redact(TimedPartyListAnswerRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each Answer in place in the builder's list through Answer.ADAPTER before dropping
      // unknown fields.
      Internal.redactElements(builder.answerList, Answer.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
