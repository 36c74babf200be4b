/*
 * Immutable Wire protobuf request message with three optional fields: int32 questionId at tag 1,
 * string answer at tag 2 and int32 option at tag 3, plus unknown fields. A caller fills a Builder
 * and calls build(). The nested adapter then sizes and writes the fields in tag order, and decode
 * reads them back, in any order, into a fresh Builder. The adapter, equals, hashCode, toString and
 * newBuilder each handle all three fields, so a new field must be added to every one of them, with
 * its tag in the adapter.
 */
package cyvetro;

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

/**
 * Answers one soul question; option is the answer state that the caller gives.
 * The tag numbers are not in the code: the fields take tags 1, 2, ... in the order that the
 * callers and the sibling messages give them.
 */
public final class AnswerSoulQAReq extends AndroidMessage<AnswerSoulQAReq, AnswerSoulQAReq.Builder> {
  /**
   * Must come before CREATOR, which is initialised from it in textual order.
   */
  public static final ProtoAdapter<AnswerSoulQAReq> ADAPTER = new ProtoAdapter_AnswerSoulQAReq();

  public static final Parcelable.Creator<AnswerSoulQAReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not used by decode or build: a missing questionId stays null.
   */
  public static final Integer DEFAULT_QUESTIONID = 0;

  public static final String DEFAULT_ANSWER = "";

  public static final Integer DEFAULT_OPTION = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer questionId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String answer;

  /**
   * Encoded as a plain int32 exactly like questionId; this code gives its values no meaning.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer option;

  public AnswerSoulQAReq(Integer questionId, String answer, Integer option) {
    this(questionId, answer, option, ByteString.EMPTY);
  }

  /**
   * No checks are made: any field may be null, and a null field is omitted on the wire.
   */
  public AnswerSoulQAReq(Integer questionId, String answer, Integer option, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.questionId = questionId;
    this.answer = answer;
    this.option = option;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.questionId = questionId;
    builder.answer = answer;
    builder.option = option;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnswerSoulQAReq)) return false;
    AnswerSoulQAReq o = (AnswerSoulQAReq) other;
    // Unknown fields are compared too, so equal known fields alone do not make two requests equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(questionId, o.questionId)
        && Internal.equals(answer, o.answer)
        && Internal.equals(option, o.option);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (questionId != null ? questionId.hashCode() : 0);
      result = result * 37 + (answer != null ? answer.hashCode() : 0);
      // The hash is cached in the base class after the first call unless it comes to 0.
      result = result * 37 + (option != null ? option.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (questionId != null) builder.append(", questionId=").append(questionId);
    if (answer != null) builder.append(", answer=").append(answer);
    if (option != null) builder.append(", option=").append(option);
    // With questionId 3, answer null and option 1, the output is AnswerSoulQAReq{questionId=3,
    // option=1}.
    return builder.replace(0, 2, "AnswerSoulQAReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AnswerSoulQAReq, Builder> {
    public Integer questionId;

    public String answer;

    public Integer option;

    public Builder() {
    }

    public Builder questionId(Integer questionId) {
      this.questionId = questionId;
      return this;
    }

    public Builder answer(String answer) {
      this.answer = answer;
      return this;
    }

    public Builder option(Integer option) {
      this.option = option;
      return this;
    }

    @Override
    public AnswerSoulQAReq build() {
      return new AnswerSoulQAReq(questionId, answer, option, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AnswerSoulQAReq extends ProtoAdapter<AnswerSoulQAReq> {
    public ProtoAdapter_AnswerSoulQAReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AnswerSoulQAReq.class);
    }

    @Override
    public int encodedSize(AnswerSoulQAReq value) {
      // With questionId 7, answer "hi" and option 1 the size is 2 + 4 + 2 = 8 bytes, plus the
      // unknown fields. Tag 1 is key 8 and varint 7. Tag 2 is key 18, length 2 and two bytes. Tag
      // 3 is key 24 and varint 1.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.questionId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.answer)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.option)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnswerSoulQAReq value) throws IOException {
      // Writes the fields in tag order to match encodedSize; decode does not rely on this order.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.questionId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.answer);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.option);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AnswerSoulQAReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A tag that repeats overwrites the builder field set before
      // it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.questionId(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.answer(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.option(ProtoAdapter.INT32.decode(reader)); break;
          // Unknown tags are kept with their peeked encoding, so re-encoding passes them on
          // unchanged.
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
    public AnswerSoulQAReq redact(AnswerSoulQAReq value) {
      Builder builder = value.newBuilder();
      // questionId, answer and option are kept; only the unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
