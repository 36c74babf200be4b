/*
 * Immutable protobuf message holding a question number (wire tag 1, unsigned 32-bit) and its text
 * (tag 2), created through the nested Builder and read or written only through ADAPTER. Decoding
 * feeds each tag into a fresh Builder and then calls build, while newBuilder copies a message back
 * into a Builder for edits. Bytes for tags other than 1 and 2 are kept as unknown fields and
 * written back unchanged, so they also take part in equals and hashCode. CREATOR uses the same
 * ADAPTER, so a Parcel carries the protobuf encoding.
 */
package dorranix;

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
public final class QuestionInfo extends AndroidMessage<QuestionInfo, QuestionInfo.Builder> {
  /**
   * Must be initialised before CREATOR, which reads it; Java runs static initialisers in textual
   * order, so swapping the two would hand newCreator a null adapter.
   */
  public static final ProtoAdapter<QuestionInfo> ADAPTER = new ProtoAdapter_QuestionInfo();

  public static final Parcelable.Creator<QuestionInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_QUESTIONID = 0;

  public static final String DEFAULT_QUESTIONTEXT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer questionId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String questionText;

  public QuestionInfo(Integer questionId, String questionText) {
    this(questionId, questionText, ByteString.EMPTY);
  }

  /**
   * Either field may be null, meaning the tag is absent on the wire; the unknown-field bytes are
   * stored by the superclass.
   */
  public QuestionInfo(Integer questionId, String questionText, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.questionId = questionId;
    this.questionText = questionText;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.questionId = questionId;
    builder.questionText = questionText;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QuestionInfo)) return false;
    QuestionInfo o = (QuestionInfo) other;
    // Unknown bytes are compared too, so two messages with equal fields but different extra tags
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(questionId, o.questionId)
        && Internal.equals(questionText, o.questionText);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks "not yet computed" in the cached field; a message whose hash really comes out as
    // 0 is just recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (questionId != null ? questionId.hashCode() : 0);
      result = result * 37 + (questionText != null ? questionText.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (questionId != null) builder.append(", questionId=").append(questionId);
    if (questionText != null) builder.append(", questionText=").append(questionText);
    // Each present field was prefixed with ", ", so replacing the first two characters turns that
    // into the class prefix; e.g. id 7 and text "a" give "QuestionInfo{questionId=7,
    // questionText=a}", and with both null the empty buffer yields "QuestionInfo{}".
    return builder.replace(0, 2, "QuestionInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QuestionInfo, Builder> {
    public Integer questionId;

    public String questionText;

    public Builder() {
    }

    public Builder questionId(Integer questionId) {
      this.questionId = questionId;
      return this;
    }

    public Builder questionText(String questionText) {
      this.questionText = questionText;
      return this;
    }

    @Override
    public QuestionInfo build() {
      return new QuestionInfo(questionId, questionText, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QuestionInfo extends ProtoAdapter<QuestionInfo> {
    public ProtoAdapter_QuestionInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, QuestionInfo.class);
    }

    @Override
    public int encodedSize(QuestionInfo value) {
      // A null field adds 0 bytes, matching encode, which writes nothing for it.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.questionId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.questionText)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QuestionInfo value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.questionId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.questionText);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QuestionInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated tag overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.questionId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.questionText(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read by its wire type and stored so that re-encoding keeps it.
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
    public QuestionInfo redact(QuestionInfo value) {
      Builder builder = value.newBuilder();
      // Both known fields are kept; only the unknown-field bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
