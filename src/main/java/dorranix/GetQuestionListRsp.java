/*
 * Protobuf response message that bundles a repeated list of TestQuestionInfo entries at tag 1, an
 * optional string at tag 2 and an optional uint32 selected id at tag 3. The adapter's decode
 * appends each tag-1 entry to the Builder's list, sets the two scalars, and stores other tags as
 * unknown bytes; build then passes the list to the constructor. encode and encodedSize walk the
 * three tags in the same order, followed by the unknown bytes, so the computed size matches the
 * bytes written.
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
import java.util.List;

import okio.ByteString;
public final class GetQuestionListRsp extends AndroidMessage<GetQuestionListRsp, GetQuestionListRsp.Builder> {
  public static final ProtoAdapter<GetQuestionListRsp> ADAPTER = new ProtoAdapter_GetQuestionListRsp();

  public static final Parcelable.Creator<GetQuestionListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_OWNQUESTION = "";

  /**
   * The constructors do not apply this default, so a missing tag 3 leaves selectedQuestionId null.
   */
  public static final Integer DEFAULT_SELECTEDQUESTIONID = 0;

  @WireField(
      tag = 1,
      adapter = "dorranix.TestQuestionInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TestQuestionInfo> questionList;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ownQuestion;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer selectedQuestionId;

  public GetQuestionListRsp(List<TestQuestionInfo> questionList, String ownQuestion,
      Integer selectedQuestionId) {
    this(questionList, ownQuestion, selectedQuestionId, ByteString.EMPTY);
  }

  public GetQuestionListRsp(List<TestQuestionInfo> questionList, String ownQuestion,
      Integer selectedQuestionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // questionList must never end up null, because equals, hashCode, toString and the adapter all
    // dereference it without a null check.
    this.questionList = Internal.immutableCopyOf("questionList", questionList);
    this.ownQuestion = ownQuestion;
    this.selectedQuestionId = selectedQuestionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.questionList = Internal.copyOf("questionList", questionList);
    builder.ownQuestion = ownQuestion;
    builder.selectedQuestionId = selectedQuestionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetQuestionListRsp)) return false;
    GetQuestionListRsp o = (GetQuestionListRsp) other;
    // The lists are compared with List.equals, so both order and element equality count. The same
    // entries in a different order make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && questionList.equals(o.questionList)
        && Internal.equals(ownQuestion, o.ownQuestion)
        && Internal.equals(selectedQuestionId, o.selectedQuestionId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An empty list contributes 1, the List hash of no elements. The scalar fields contribute 0
      // when null.
      result = result * 37 + questionList.hashCode();
      result = result * 37 + (ownQuestion != null ? ownQuestion.hashCode() : 0);
      result = result * 37 + (selectedQuestionId != null ? selectedQuestionId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, while each scalar is shown whenever it is non-null. For example,
    // an empty list with ownQuestion x and selectedQuestionId 3 prints
    // GetQuestionListRsp{ownQuestion=x, selectedQuestionId=3}.
    if (!questionList.isEmpty()) builder.append(", questionList=").append(questionList);
    if (ownQuestion != null) builder.append(", ownQuestion=").append(ownQuestion);
    if (selectedQuestionId != null) builder.append(", selectedQuestionId=").append(selectedQuestionId);
    return builder.replace(0, 2, "GetQuestionListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetQuestionListRsp, Builder> {
    public List<TestQuestionInfo> questionList;

    public String ownQuestion;

    public Integer selectedQuestionId;

    public Builder() {
      // The list starts non-null and mutable, because decode appends to it directly instead of
      // going through the setter.
      questionList = Internal.newMutableList();
    }

    public Builder questionList(List<TestQuestionInfo> questionList) {
      // A list with a null element is rejected before it is stored. An accepted list is kept by
      // reference, and decode and redact later add to or edit that same list.
      Internal.checkElementsNotNull(questionList);
      this.questionList = questionList;
      return this;
    }

    public Builder ownQuestion(String ownQuestion) {
      this.ownQuestion = ownQuestion;
      return this;
    }

    public Builder selectedQuestionId(Integer selectedQuestionId) {
      this.selectedQuestionId = selectedQuestionId;
      return this;
    }

    @Override
    public GetQuestionListRsp build() {
      return new GetQuestionListRsp(questionList, ownQuestion, selectedQuestionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetQuestionListRsp extends ProtoAdapter<GetQuestionListRsp> {
    public ProtoAdapter_GetQuestionListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetQuestionListRsp.class);
    }

    @Override
    public int encodedSize(GetQuestionListRsp value) {
      // Each list element is sized with its own tag-1 key and length prefix, and an empty list
      // adds zero. Null scalars add nothing, and the unknown bytes are counted last, as encode
      // writes them.
      return TestQuestionInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.questionList)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.ownQuestion)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.selectedQuestionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetQuestionListRsp value) throws IOException {
      TestQuestionInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.questionList);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ownQuestion);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.selectedQuestionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetQuestionListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one entry, so list order follows wire order. Repeated
          // tag 2 or tag 3 values overwrite earlier ones instead.
          case 1: builder.questionList.add(TestQuestionInfo.ADAPTER.decode(reader)); break;
          case 2: builder.ownQuestion(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.selectedQuestionId(ProtoAdapter.UINT32.decode(reader)); break;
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
    public GetQuestionListRsp redact(GetQuestionListRsp value) {
      Builder builder = value.newBuilder();
      // Each list entry is redacted with TestQuestionInfo's adapter on the Builder's list, and
      // then unknown fields are dropped. ownQuestion and selectedQuestionId pass through
      // unchanged.
      Internal.redactElements(builder.questionList, TestQuestionInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
