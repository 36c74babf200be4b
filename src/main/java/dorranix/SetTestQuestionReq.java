/*
 * Immutable protobuf request carrying a question number (tag 1, unsigned 32-bit) and question text
 * (tag 2), with the same tags and types as QuestionInfo, so the bytes of one decode as the other.
 * Construction goes through the nested Builder. ADAPTER decodes into a Builder and encodes the
 * fields followed by the unknown bytes, and CREATOR reuses ADAPTER for Parcel transport.
 * newBuilder copies a message, unknown bytes included, back into a Builder for changes.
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
public final class SetTestQuestionReq extends AndroidMessage<SetTestQuestionReq, SetTestQuestionReq.Builder> {
  /**
   * Declared ahead of CREATOR because newCreator reads it during static initialisation.
   */
  public static final ProtoAdapter<SetTestQuestionReq> ADAPTER = new ProtoAdapter_SetTestQuestionReq();

  public static final Parcelable.Creator<SetTestQuestionReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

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

  public SetTestQuestionReq(Integer questionId, String questionText) {
    this(questionId, questionText, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, so null stays null and means the tag is left out when encoding.
   */
  public SetTestQuestionReq(Integer questionId, String questionText, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.questionId = questionId;
    this.questionText = questionText;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.questionId = questionId;
    builder.questionText = questionText;
    // Unknown bytes are carried over, so a message rebuilt from this Builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetTestQuestionReq)) return false;
    SetTestQuestionReq o = (SetTestQuestionReq) other;
    // Field comparison goes through Internal.equals, which treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(questionId, o.questionId)
        && Internal.equals(questionText, o.questionText);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Computed once and stored; a stored 0 means not yet computed.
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
    // Example: id 4 with null text builds ", questionId=4", and replacing the first two characters
    // yields "SetTestQuestionReq{questionId=4}".
    return builder.replace(0, 2, "SetTestQuestionReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetTestQuestionReq, Builder> {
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
    public SetTestQuestionReq build() {
      return new SetTestQuestionReq(questionId, questionText, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetTestQuestionReq extends ProtoAdapter<SetTestQuestionReq> {
    public ProtoAdapter_SetTestQuestionReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SetTestQuestionReq.class);
    }

    @Override
    public int encodedSize(SetTestQuestionReq value) {
      // Each term is 0 for a null field, so the total matches exactly what encode writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.questionId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.questionText)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetTestQuestionReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.questionId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.questionText);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetTestQuestionReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later occurrence of the same tag replaces an earlier one in the Builder.
          case 1: builder.questionId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.questionText(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter reads the value by its wire type, so tags this class does not
            // declare are kept rather than rejected.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SetTestQuestionReq redact(SetTestQuestionReq value) {
      Builder builder = value.newBuilder();
      // No field is dropped; redaction here only removes the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
