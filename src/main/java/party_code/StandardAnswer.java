/*
 * Defines an immutable protobuf message that pairs a question id with a list of answer strings.
 * The nested adapter writes the id as field 1 and each answer as its own field-2 record. Decoding
 * appends every field-2 record to the builder's list in input order before build() creates the
 * message. Unknown fields read during decoding are kept and written back after the known ones, and
 * redact drops them.
 */
package party_code;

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

public final class StandardAnswer extends AndroidMessage<StandardAnswer, StandardAnswer.Builder> {
  public static final ProtoAdapter<StandardAnswer> ADAPTER = new ProtoAdapter_StandardAnswer();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<StandardAnswer> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Not applied anywhere in this class; a message decoded without field 1 has qid null, not 0.
   */
  public static final Long DEFAULT_QID = 0L;

  /**
   * 问题编号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long qid;

  /**
   * 答案
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> standardAnswers;

  public StandardAnswer(Long qid, List<String> standardAnswers) {
    this(qid, standardAnswers, ByteString.EMPTY);
  }

  public StandardAnswer(Long qid, List<String> standardAnswers, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.qid = qid;
    this.standardAnswers = Internal.immutableCopyOf("standardAnswers", standardAnswers);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.qid = qid;
    builder.standardAnswers = Internal.copyOf("standardAnswers", standardAnswers);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StandardAnswer)) return false;
    StandardAnswer o = (StandardAnswer) other;
    // List.equals compares element by element in order, so answers ["a","b"] and ["b","a"] make
    // two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(qid, o.qid)
        && standardAnswers.equals(o.standardAnswers);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (qid != null ? qid.hashCode() : 0);
      // The list hash also depends on element order; a zero result is recomputed on each call
      // because 0 marks the cache as empty.
      result = result * 37 + standardAnswers.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (qid != null) builder.append(", qid=").append(qid);
    // An empty answer list is left out, so qid=7 with no answers prints "StandardAnswer{qid=7}".
    if (!standardAnswers.isEmpty()) builder.append(", standardAnswers=").append(standardAnswers);
    return builder.replace(0, 2, "StandardAnswer{").append('}').toString();
  }

  private static final class ProtoAdapter_StandardAnswer extends ProtoAdapter<StandardAnswer> {
    public ProtoAdapter_StandardAnswer() {
      super(FieldEncoding.LENGTH_DELIMITED, StandardAnswer.class);
    }

    @Override
    public int encodedSize(StandardAnswer value) {
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.qid)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.standardAnswers)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StandardAnswer value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.qid);
      // Strings cannot be packed, so each answer is written as a separate tag-2 record. An empty
      // list writes nothing and decodes back as an empty list.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.standardAnswers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StandardAnswer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.qid(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 2: {
            // Every field-2 record appends one string. For input tag2 "a", tag1 5, tag2 "b", the
            // result is qid 5 and answers ["a","b"]; records of other tags between them do not
            // affect the answer order.
            builder.standardAnswers.add(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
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
    public StandardAnswer redact(StandardAnswer value) {
      Builder builder = value.newBuilder();
      // Redaction only clears unknown fields; qid and every answer are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<StandardAnswer, Builder> {
    public Long qid;

    public List<String> standardAnswers;

    public Builder() {
      // Starting with an empty mutable list lets decode append without calling the setter, and a
      // build with no answers yields an empty list rather than null.
      standardAnswers = Internal.newMutableList();
    }

    /**
     * 问题编号
     */
    public Builder qid(Long qid) {
      this.qid = qid;
      return this;
    }

    /**
     * 答案
     */
    public Builder standardAnswers(List<String> standardAnswers) {
      Internal.checkElementsNotNull(standardAnswers);
      // Replaces the whole list with the caller's own list object instead of appending to it, so
      // answers added earlier on this builder are discarded.
      this.standardAnswers = standardAnswers;
      return this;
    }

    @Override
    public StandardAnswer build() {
      return new StandardAnswer(qid, standardAnswers, super.buildUnknownFields());
    }
  }
}
