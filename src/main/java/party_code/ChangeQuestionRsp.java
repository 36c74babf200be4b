/*
 * Defines an immutable Wire protobuf response that wraps a single nested Question message under
 * field 1. The Builder sets that one field, and the nested adapter encodes it followed by any
 * retained unknown bytes. On decode it reads the question back and keeps tags it does not
 * recognise. Redaction is handed to Question's adapter, so whatever that type hides is hidden here
 * too. CREATOR parcels instances through ADAPTER.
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
public final class ChangeQuestionRsp extends AndroidMessage<ChangeQuestionRsp, ChangeQuestionRsp.Builder> {
  public static final ProtoAdapter<ChangeQuestionRsp> ADAPTER = new ProtoAdapter_ChangeQuestionRsp();

  public static final Parcelable.Creator<ChangeQuestionRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * May be null when the sender left the question out; nothing here supplies a default.
   */
  @WireField(
      tag = 1,
      adapter = "party_code.Question#ADAPTER"
  )
  public final Question question;

  public ChangeQuestionRsp(Question question) {
    this(question, ByteString.EMPTY);
  }

  /**
   * Stores the given Question reference directly; the nested message is not copied.
   */
  public ChangeQuestionRsp(Question question, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.question = question;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.question = question;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChangeQuestionRsp)) return false;
    ChangeQuestionRsp o = (ChangeQuestionRsp) other;
    // Equality compares the nested Question through its own equals, plus the unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(question, o.question);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, where 0 triggers recomputation; a null question contributes
    // 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (question != null ? question.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (question != null) builder.append(", question=").append(question);
    // An unset question leaves the buffer empty, so the replace yields "ChangeQuestionRsp{}".
    return builder.replace(0, 2, "ChangeQuestionRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChangeQuestionRsp, Builder> {
    public Question question;

    public Builder() {
    }

    public Builder question(Question question) {
      this.question = question;
      return this;
    }

    @Override
    public ChangeQuestionRsp build() {
      return new ChangeQuestionRsp(question, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChangeQuestionRsp extends ProtoAdapter<ChangeQuestionRsp> {
    public ProtoAdapter_ChangeQuestionRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ChangeQuestionRsp.class);
    }

    @Override
    public int encodedSize(ChangeQuestionRsp value) {
      // The nested Question is sized as a length-delimited field, including its own tag and length
      // prefix; a null question adds nothing.
      return Question.ADAPTER.encodedSizeWithTag(1, value.question)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChangeQuestionRsp value) throws IOException {
      Question.ADAPTER.encodeWithTag(writer, 1, value.question);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChangeQuestionRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier question instead of merging with it.
          case 1: builder.question(Question.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are read as raw values and kept for re-encoding.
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
    public ChangeQuestionRsp redact(ChangeQuestionRsp value) {
      Builder builder = value.newBuilder();
      // The nested message is replaced by its redacted form only when present, since a null
      // question has nothing to redact.
      if (builder.question != null) builder.question = Question.ADAPTER.redact(builder.question);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
