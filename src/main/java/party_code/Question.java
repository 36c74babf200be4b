/*
 * Defines an immutable protobuf message for one question: a numeric id, description text, a
 * question-type enum, a nested options message and a display-type enum. ADAPTER converts between
 * the message and wire bytes. Encoding writes fields 1 to 5 and then any retained unknown bytes.
 * Decoding walks the tags into a Builder, and build() creates the message from it. newBuilder
 * turns a message back into an editable Builder, and redact keeps the known fields, redacts
 * options and drops unknown fields.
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

import okio.ByteString;

public final class Question extends AndroidMessage<Question, Question.Builder> {
  public static final ProtoAdapter<Question> ADAPTER = new ProtoAdapter_Question();

  private static final long serialVersionUID = 0L;

  /**
   * Declared after ADAPTER because static fields initialize in source order; placed above it,
   * newCreator would receive null. Parceling therefore goes through the same protobuf encoding.
   */
  public static final Parcelable.Creator<Question> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * The DEFAULT_ constants are never applied by the constructors or by decode, so a field missing
   * from the input stays null and readers must fall back to these values themselves.
   */
  public static final Long DEFAULT_QID = 0L;

  public static final String DEFAULT_DESC = "";

  public static final QuestionType DEFAULT_QUESTIONTYPE = QuestionType.QuestionType_NoUse;

  public static final DisplayType DEFAULT_QUESTIONDISPLAYTYPE = DisplayType.DisplayText;

  /**
   * 问题编号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long qid;

  /**
   * 问题描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  /**
   * 问题类型
   */
  @WireField(
      tag = 3,
      adapter = "party_code.QuestionType#ADAPTER"
  )
  public final QuestionType questionType;

  @WireField(
      tag = 4,
      adapter = "party_code.Options#ADAPTER"
  )
  public final Options options;

  /**
   * 问题展示方式
   */
  @WireField(
      tag = 5,
      adapter = "party_code.DisplayType#ADAPTER"
  )
  public final DisplayType questionDisplayType;

  /**
   * Starts with no unknown fields, so a message built this way re-encodes only its five known
   * fields.
   */
  public Question(Long qid, String desc, QuestionType questionType, Options options, DisplayType questionDisplayType) {
    this(qid, desc, questionType, options, questionDisplayType, ByteString.EMPTY);
  }

  public Question(Long qid, String desc, QuestionType questionType, Options options, DisplayType questionDisplayType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.qid = qid;
    this.desc = desc;
    this.questionType = questionType;
    this.options = options;
    this.questionDisplayType = questionDisplayType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.qid = qid;
    builder.desc = desc;
    builder.questionType = questionType;
    builder.options = options;
    builder.questionDisplayType = questionDisplayType;
    // Carrying the unknown fields over lets build() return them, so a decode, edit and encode
    // cycle still writes bytes this code did not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Question)) return false;
    Question o = (Question) other;
    // Unknown fields take part in equality, so two questions with the same five known fields but
    // different retained unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(qid, o.qid)
        && Internal.equals(desc, o.desc)
        && Internal.equals(questionType, o.questionType)
        && Internal.equals(options, o.options)
        && Internal.equals(questionDisplayType, o.questionDisplayType);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; this works
    // because every field is final. A hash that really comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (qid != null ? qid.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (questionType != null ? questionType.hashCode() : 0);
      result = result * 37 + (options != null ? options.hashCode() : 0);
      result = result * 37 + (questionDisplayType != null ? questionDisplayType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (qid != null) builder.append(", qid=").append(qid);
    if (desc != null) builder.append(", desc=").append(desc);
    if (questionType != null) builder.append(", questionType=").append(questionType);
    if (options != null) builder.append(", options=").append(options);
    if (questionDisplayType != null) builder.append(", questionDisplayType=").append(questionDisplayType);
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix for
    // the class name. With only qid=5 set the result is "Question{qid=5}". With no fields set the
    // builder is empty, the replace just inserts the name, and the result is "Question{}".
    return builder.replace(0, 2, "Question{").append('}').toString();
  }

  private static final class ProtoAdapter_Question extends ProtoAdapter<Question> {
    public ProtoAdapter_Question() {
      // LENGTH_DELIMITED because a Question nested in another message is written as a
      // length-prefixed byte block.
      super(FieldEncoding.LENGTH_DELIMITED, Question.class);
    }

    @Override
    public int encodedSize(Question value) {
      // Null fields add 0 bytes here and encode writes nothing for them. The two methods must stay
      // in step because the size feeds the length prefix of an enclosing message.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.qid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc)
          + QuestionType.ADAPTER.encodedSizeWithTag(3, value.questionType)
          + Options.ADAPTER.encodedSizeWithTag(4, value.options)
          + DisplayType.ADAPTER.encodedSizeWithTag(5, value.questionDisplayType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Question value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.qid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
      QuestionType.ADAPTER.encodeWithTag(writer, 3, value.questionType);
      Options.ADAPTER.encodeWithTag(writer, 4, value.options);
      DisplayType.ADAPTER.encodeWithTag(writer, 5, value.questionDisplayType);
      // Unknown bytes go after all known fields, so their position relative to the known fields
      // can differ from the input they were read from.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Question decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessage so the reader returns to the enclosing
      // message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Setters replace the previous value, so if a tag appears twice the last occurrence
            // wins; for tag 4 the second options message replaces the first.
            builder.qid(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 2: {
            builder.desc(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            try {
              builder.questionType(QuestionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant, for example 9 in field 3, leaves questionType
              // null and stores 9 as an unknown varint under tag 3, so re-encoding writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            builder.options(Options.ADAPTER.decode(reader));
            break;
          }
          case 5: {
            try {
              builder.questionDisplayType(DisplayType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked encoding consumes the value whatever its type, which
            // keeps the reader aligned for the next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Question redact(Question value) {
      Builder builder = value.newBuilder();
      // Only the nested options message is redacted; qid, desc and both enums pass through
      // unchanged.
      if (builder.options != null) builder.options = Options.ADAPTER.redact(builder.options);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Question, Builder> {
    public Long qid;

    public String desc;

    public QuestionType questionType;

    public Options options;

    public DisplayType questionDisplayType;

    public Builder() {
    }

    /**
     * 问题编号
     */
    public Builder qid(Long qid) {
      this.qid = qid;
      return this;
    }

    /**
     * 问题描述
     */
    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    /**
     * 问题类型
     */
    public Builder questionType(QuestionType questionType) {
      this.questionType = questionType;
      return this;
    }

    public Builder options(Options options) {
      this.options = options;
      return this;
    }

    /**
     * 问题展示方式
     */
    public Builder questionDisplayType(DisplayType questionDisplayType) {
      this.questionDisplayType = questionDisplayType;
      return this;
    }

    @Override
    public Question build() {
      // buildUnknownFields supplies the bytes gathered by addUnknownField during decode or copied
      // in by newBuilder.
      return new Question(qid, desc, questionType, options, questionDisplayType, super.buildUnknownFields());
    }
  }
}
