/*
 * Immutable protobuf message pairing an optional 64-bit id (tag 1) with an ordered list of
 * AnswerContent messages (tag 2). A Builder handles construction, and a nested adapter handles
 * wire encoding and Parcelable support. Decoding appends each tag-2 record to the Builder's list
 * in wire order, and build then freezes the list. Encoding writes the id, then each list element
 * as its own tag-2 record, then any preserved unknown fields.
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

public final class MyAnswers extends AndroidMessage<MyAnswers, MyAnswers.Builder> {
  public static final ProtoAdapter<MyAnswers> ADAPTER = new ProtoAdapter_MyAnswers();

  public static final Parcelable.Creator<MyAnswers> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * This default is not applied automatically: a missing tag 1 leaves qid null rather than 0, so
   * callers must handle null or fall back to this constant themselves.
   */
  public static final Long DEFAULT_QID = 0L;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long qid;

  @WireField(
      tag = 2,
      adapter = "party_code.AnswerContent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AnswerContent> answerContent;

  public MyAnswers(Long qid, List<AnswerContent> answerContent) {
    this(qid, answerContent, ByteString.EMPTY);
  }

  public MyAnswers(Long qid, List<AnswerContent> answerContent, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.qid = qid;
    // qid is stored as given, null included. The list is copied into an unmodifiable one, and a
    // null list is rejected.
    this.answerContent = Internal.immutableCopyOf("answerContent", answerContent);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.qid = qid;
    builder.answerContent = Internal.copyOf("answerContent", answerContent);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MyAnswers)) return false;
    MyAnswers o = (MyAnswers) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(qid, o.qid)
        && Internal.equals(answerContent, o.answerContent);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null qid contributes 0 to the hash, consistent with equals treating two null ids as
      // equal.
      result = result * 37 + (qid != null ? qid.hashCode() : 0);
      result = result * 37 + answerContent.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null qid and an empty list are both left out, so an empty message prints as MyAnswers{}.
    if (qid != null) builder.append(", qid=").append(qid);
    if (!answerContent.isEmpty()) builder.append(", answerContent=").append(answerContent);
    return builder.replace(0, 2, "MyAnswers{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MyAnswers, Builder> {
    public Long qid;

    public List<AnswerContent> answerContent;

    public Builder() {
      // Only the list gets a starting value, because decode adds to it directly; qid stays null
      // until set.
      answerContent = Internal.newMutableList();
    }

    /**
     * 问题id
     */
    public Builder qid(Long qid) {
      this.qid = qid;
      return this;
    }

    /**
     * 我的对答
     */
    public Builder answerContent(List<AnswerContent> answerContent) {
      // Rejects null elements. The list is kept by reference until build copies it.
      Internal.checkElementsNotNull(answerContent);
      this.answerContent = answerContent;
      return this;
    }

    @Override
    public MyAnswers build() {
      return new MyAnswers(qid, answerContent, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MyAnswers extends ProtoAdapter<MyAnswers> {
    public ProtoAdapter_MyAnswers() {
      super(FieldEncoding.LENGTH_DELIMITED, MyAnswers.class);
    }

    @Override
    public int encodedSize(MyAnswers value) {
      // A null qid or an empty list adds nothing to the size, matching encode, which writes
      // nothing for them.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.qid) + AnswerContent.ADAPTER.asRepeated().encodedSizeWithTag(2, value.answerContent) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MyAnswers value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.qid);
      AnswerContent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.answerContent);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MyAnswers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.qid(ProtoAdapter.INT64.decode(reader)); break;
          // Repeated entries arrive one record at a time and are appended, keeping their wire
          // order.
          case 2: builder.answerContent.add(AnswerContent.ADAPTER.decode(reader)); break;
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
    public MyAnswers redact(MyAnswers value) {
      Builder builder = value.newBuilder();
      // Each AnswerContent element is redacted through its own adapter before this message's
      // unknown fields are dropped.
      Internal.redactElements(builder.answerContent, AnswerContent.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
