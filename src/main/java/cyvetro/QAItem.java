/*
 * Defines a protobuf message, built on the Wire library, with five optional fields. An int32 id,
 * the strings question, answer and tips, and a ReviewStatus enum sit at tags 1 to 5. Decoding
 * fills a Builder tag by tag and turns a status number ReviewStatus cannot map into an unknown
 * field under tag 5. Encoding writes tags 1 to 5 in order, then every kept unknown byte. equals,
 * hashCode and toString cover all five fields plus the unknown bytes.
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
 * A soul Q&A entry: the question's id and text, the user's answer, the hint shown for it and the
 * answer's review status.
 * The tag numbers are not in the code: the fields take tags 1, 2, ... in the order that the
 * callers (QuestionItemViewModel) and the sibling messages give them.
 */
public final class QAItem extends AndroidMessage<QAItem, QAItem.Builder> {
  public static final ProtoAdapter<QAItem> ADAPTER = new ProtoAdapter_QAItem();

  public static final Parcelable.Creator<QAItem> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, the Builder and decode do not apply these defaults. A field that was never
   * set or read stays null.
   */
  public static final Integer DEFAULT_ID = 0;

  public static final String DEFAULT_QUESTION = "";

  public static final String DEFAULT_ANSWER = "";

  public static final String DEFAULT_TIPS = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String question;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String answer;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tips;

  /**
   * This is null when tag 5 is missing, and also when its number has no ReviewStatus constant; in
   * that case the number is held in unknownFields instead.
   */
  @WireField(
      tag = 5,
      adapter = "cyvetro.ReviewStatus#ADAPTER"
  )
  public final ReviewStatus status;

  public QAItem(Integer id, String question, String answer, String tips, ReviewStatus status) {
    this(id, question, answer, tips, status, ByteString.EMPTY);
  }

  /**
   * Every field may be null and none is checked, so a QAItem with nothing set is valid and encodes
   * to just its unknown bytes.
   */
  public QAItem(Integer id, String question, String answer, String tips, ReviewStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.question = question;
    this.answer = answer;
    this.tips = tips;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.question = question;
    builder.answer = answer;
    builder.tips = tips;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QAItem)) return false;
    QAItem o = (QAItem) other;
    // The unknown bytes are compared first, then each field with Internal.equals, which treats two
    // nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(question, o.question)
        && Internal.equals(answer, o.answer)
        && Internal.equals(tips, o.tips)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null. The total is cached
      // in super.hashCode, and a total of 0 is recomputed on later calls.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (question != null ? question.hashCode() : 0);
      result = result * 37 + (answer != null ? answer.hashCode() : 0);
      result = result * 37 + (tips != null ? tips.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are skipped. For example, id 2 and answer "yes" print "QAItem{id=2,
    // answer=yes}", because replace turns the leading ", " into "QAItem{".
    if (id != null) builder.append(", id=").append(id);
    if (question != null) builder.append(", question=").append(question);
    if (answer != null) builder.append(", answer=").append(answer);
    if (tips != null) builder.append(", tips=").append(tips);
    if (status != null) builder.append(", status=").append(status);
    return builder.replace(0, 2, "QAItem{").append('}').toString();
  }

  /**
   * The fields are public and have chaining setters; build can be called again after further
   * changes to make another message.
   */
  public static final class Builder extends Message.Builder<QAItem, Builder> {
    public Integer id;

    public String question;

    public String answer;

    public String tips;

    public ReviewStatus status;

    public Builder() {
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder question(String question) {
      this.question = question;
      return this;
    }

    public Builder answer(String answer) {
      this.answer = answer;
      return this;
    }

    public Builder tips(String tips) {
      this.tips = tips;
      return this;
    }

    public Builder status(ReviewStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public QAItem build() {
      // The unknown bytes collected by addUnknownField during decode, or copied in by newBuilder,
      // are passed to the new message here.
      return new QAItem(id, question, answer, tips, status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QAItem extends ProtoAdapter<QAItem> {
    public ProtoAdapter_QAItem() {
      super(FieldEncoding.LENGTH_DELIMITED, QAItem.class);
    }

    @Override
    public int encodedSize(QAItem value) {
      // Null fields add 0. For example, only id 1 set gives 2 bytes, one tag byte and one varint
      // byte, plus the unknown bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.question)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.answer)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.tips)
          + ReviewStatus.ADAPTER.encodedSizeWithTag(5, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QAItem value) throws IOException {
      // The fields are written in tag order, 1 to 5, with the unknown bytes last. A status number
      // kept from decode is therefore written after the known fields.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.question);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.answer);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tips);
      ReviewStatus.ADAPTER.encodeWithTag(writer, 5, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QAItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A field that repeats on the wire is overwritten on each read, so the last occurrence
          // of each tag wins.
          case 1: builder.id(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.question(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.answer(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.tips(ProtoAdapter.STRING.decode(reader)); break;
          // This catch stops an unmapped status from failing the decode. The raw number is saved
          // as a VARINT unknown field on tag 5, and status stays null.
          case 5: {
            try {
              builder.status(ReviewStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags above 5, or below 1, are read by their own wire type and kept for re-encoding.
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
    public QAItem redact(QAItem value) {
      Builder builder = value.newBuilder();
      // All five fields are kept; the unknown bytes are cleared, including any saved status
      // number.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
