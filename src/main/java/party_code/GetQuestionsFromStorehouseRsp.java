/*
 * Holds one page of Question items, a total count and an end-of-page flag, and converts them to
 * and from protobuf bytes. Instances are immutable. The Builder collects fields, and build() hands
 * them to the constructor, which stores the list through Internal.immutableCopyOf. newBuilder()
 * loads the values back into a Builder for edits. ADAPTER does the wire work: decode fills a
 * Builder tag by tag, and encode writes tags 1 to 3 followed by any unknown fields kept from
 * decoding. CREATOR reuses ADAPTER so the message can pass through an Android Parcel.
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
public final class GetQuestionsFromStorehouseRsp extends AndroidMessage<GetQuestionsFromStorehouseRsp, GetQuestionsFromStorehouseRsp.Builder> {
  public static final ProtoAdapter<GetQuestionsFromStorehouseRsp> ADAPTER = new ProtoAdapter_GetQuestionsFromStorehouseRsp();

  public static final Parcelable.Creator<GetQuestionsFromStorehouseRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor decode applies this value. total stays null when it is never set
   * or is absent on the wire, so readers that need a number must fall back to it themselves.
   */
  public static final Integer DEFAULT_TOTAL = 0;

  public static final Boolean DEFAULT_ISPAGEEND = false;

  @WireField(
      tag = 1,
      adapter = "party_code.Question#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Question> questions;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer total;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isPageEnd;

  public GetQuestionsFromStorehouseRsp(List<Question> questions, Integer total, Boolean isPageEnd) {
    this(questions, total, isPageEnd, ByteString.EMPTY);
  }

  public GetQuestionsFromStorehouseRsp(List<Question> questions, Integer total, Boolean isPageEnd, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.questions = Internal.immutableCopyOf("questions", questions);
    this.total = total;
    this.isPageEnd = isPageEnd;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.questions = Internal.copyOf("questions", questions);
    builder.total = total;
    builder.isPageEnd = isPageEnd;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetQuestionsFromStorehouseRsp)) return false;
    GetQuestionsFromStorehouseRsp o = (GetQuestionsFromStorehouseRsp) other;
    // Equality includes preserved unknown fields, so two pages with the same questions, total and
    // flag but different unknown data are not equal.
    return unknownFields().equals(o.unknownFields())
        && questions.equals(o.questions)
        && Internal.equals(total, o.total)
        && Internal.equals(isPageEnd, o.isPageEnd);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field from the Wire message base. Zero means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + questions.hashCode();
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (isPageEnd != null ? isPageEnd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ", and the first two characters are then replaced by
    // the class name and brace. For example, total=5 and isPageEnd=true with no questions give
    // GetQuestionsFromStorehouseRsp{total=5, isPageEnd=true}, and an empty message gives
    // GetQuestionsFromStorehouseRsp{}.
    if (!questions.isEmpty()) builder.append(", questions=").append(questions);
    if (total != null) builder.append(", total=").append(total);
    if (isPageEnd != null) builder.append(", isPageEnd=").append(isPageEnd);
    return builder.replace(0, 2, "GetQuestionsFromStorehouseRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetQuestionsFromStorehouseRsp, Builder> {
    public List<Question> questions;

    public Integer total;

    public Boolean isPageEnd;

    public Builder() {
      questions = Internal.newMutableList();
    }

    public Builder isPageEnd(Boolean isPageEnd) {
      this.isPageEnd = isPageEnd;
      return this;
    }

    public Builder questions(List<Question> questions) {
      // Rejects a list that holds null elements. The list itself is stored by reference, so the
      // caller's later edits to it still reach this Builder until build().
      Internal.checkElementsNotNull(questions);
      this.questions = questions;
      return this;
    }

    public Builder total(Integer total) {
      this.total = total;
      return this;
    }

    @Override
    public GetQuestionsFromStorehouseRsp build() {
      return new GetQuestionsFromStorehouseRsp(questions, total, isPageEnd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetQuestionsFromStorehouseRsp extends ProtoAdapter<GetQuestionsFromStorehouseRsp> {
    public ProtoAdapter_GetQuestionsFromStorehouseRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetQuestionsFromStorehouseRsp.class);
    }

    @Override
    public int encodedSize(GetQuestionsFromStorehouseRsp value) {
      // A null singular field adds 0 bytes. For example, no questions, total=5 and isPageEnd=true
      // give 2 + 2 = 4 bytes, one key byte and one value byte each. A negative total takes a
      // 10-byte varint.
      return Question.ADAPTER.asRepeated().encodedSizeWithTag(1, value.questions)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.total)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isPageEnd)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetQuestionsFromStorehouseRsp value) throws IOException {
      Question.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.questions);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.total);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isPageEnd);
      // Unknown fields collected by decode are appended after the known ones, so data from tags
      // this class does not know survives a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetQuestionsFromStorehouseRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. The token must be
      // passed back to endMessage below.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one Question, so entries accumulate in wire order. If tag 2 or
          // 3 repeats, the last value wins.
          case 1: builder.questions.add(Question.ADAPTER.decode(reader)); break;
          case 2: builder.total(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.isPageEnd(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept in the
            // Builder rather than skipped.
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
    public GetQuestionsFromStorehouseRsp redact(GetQuestionsFromStorehouseRsp value) {
      Builder builder = value.newBuilder();
      // Redacts inside each nested Question and drops unknown fields. total and isPageEnd pass
      // through unchanged.
      Internal.redactElements(builder.questions, Question.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
