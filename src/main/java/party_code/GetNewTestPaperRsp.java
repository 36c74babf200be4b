/*
 * Holds a response with a list of Question messages and a test-paper ID string, and turns it into
 * protobuf wire bytes and back through the nested adapter. The Parcelable CREATOR reuses that same
 * adapter. Instances are immutable: the constructor freezes the list, and any change goes through
 * newBuilder, which copies the fields into a mutable Builder whose build returns a new message.
 * Tags the adapter does not know are kept as raw unknown fields, so they survive a decode and
 * re-encode.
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
public final class GetNewTestPaperRsp extends AndroidMessage<GetNewTestPaperRsp, GetNewTestPaperRsp.Builder> {

  public static final ProtoAdapter<GetNewTestPaperRsp> ADAPTER = new ProtoAdapter_GetNewTestPaperRsp();

  public static final Parcelable.Creator<GetNewTestPaperRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TESTPAPERID = "";

  @WireField(
      tag = 1,
      adapter = "party_code.Question#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Question> questions;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String testPaperID;

  public GetNewTestPaperRsp(List<Question> questions, String testPaperID) {
    this(questions, testPaperID, ByteString.EMPTY);
  }

  public GetNewTestPaperRsp(List<Question> questions, String testPaperID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an immutable list, so later edits to the caller's list, such as a
    // Builder's, never reach this message.
    this.questions = Internal.immutableCopyOf("questions", questions);
    this.testPaperID = testPaperID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so edits made through the builder leave this message unchanged.
    builder.questions = Internal.copyOf("questions", questions);
    builder.testPaperID = testPaperID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetNewTestPaperRsp)) return false;
    GetNewTestPaperRsp o = (GetNewTestPaperRsp) other;
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && questions.equals(o.questions)
        && Internal.equals(testPaperID, o.testPaperID);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + questions.hashCode();
      result = result * 37 + (testPaperID != null ? testPaperID.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!questions.isEmpty()) builder.append(", questions=").append(questions);
    if (testPaperID != null) builder.append(", testPaperID=").append(testPaperID);
    // Each present field is written with a leading ", ", and replace swaps the first separator for
    // the prefix. With an empty list and a null ID the builder is empty, replace just inserts the
    // prefix, and the result is "GetNewTestPaperRsp{}".
    return builder.replace(0, 2, "GetNewTestPaperRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetNewTestPaperRsp extends ProtoAdapter<GetNewTestPaperRsp> {
    public ProtoAdapter_GetNewTestPaperRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetNewTestPaperRsp.class);
    }

    @Override
    public int encodedSize(GetNewTestPaperRsp value) {
      // This must sum the same fields that encode writes, or the size will not match the bytes
      // actually produced.
      return Question.ADAPTER.asRepeated().encodedSizeWithTag(1, value.questions)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.testPaperID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetNewTestPaperRsp value) throws IOException {
      // Each element is written as its own tag-1 record, and an empty list writes nothing.
      Question.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.questions);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.testPaperID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetNewTestPaperRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one Question, so repeated records build up in the order they
          // arrive.
          case 1: builder.questions.add(Question.ADAPTER.decode(reader)); break;
          // If tag 2 occurs more than once, the setter overwrites it and the last value wins.
          case 2: builder.testPaperID(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire encoding and kept on
            // the builder, so encode writes it back.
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
    public GetNewTestPaperRsp redact(GetNewTestPaperRsp value) {
      Builder builder = value.newBuilder();
      // Nested questions are redacted and unknown fields are dropped, while testPaperID is kept as
      // it is.
      Internal.redactElements(builder.questions, Question.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetNewTestPaperRsp, Builder> {
    public List<Question> questions;

    public String testPaperID;

    public Builder() {
      questions = Internal.newMutableList();
    }

    /**
     * The given list is stored without a copy, so changes to it before build are seen; build then
     * freezes a copy.
     */
    public Builder questions(List<Question> questions) {
      Internal.checkElementsNotNull(questions);
      this.questions = questions;
      return this;
    }

    public Builder testPaperID(String testPaperID) {
      this.testPaperID = testPaperID;
      return this;
    }

    @Override
    public GetNewTestPaperRsp build() {
      return new GetNewTestPaperRsp(questions, testPaperID, super.buildUnknownFields());
    }
  }
}
