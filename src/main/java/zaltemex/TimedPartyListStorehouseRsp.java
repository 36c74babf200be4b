/*
 * Defines a response message holding a page of Question entries together with a total count and an
 * end-of-page flag, encoded and decoded as protobuf with the Wire runtime. The constructor copies
 * the questions list into an immutable list, while newBuilder() hands out a separate mutable copy,
 * so edits to a Builder never reach an existing message. The nested adapter sizes, writes and
 * reads tags 1 to 3, delegating each question to Question.ADAPTER. It keeps unrecognized tags as
 * unknown bytes. The same ADAPTER backs the Parcelable CREATOR.
 */
package zaltemex;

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

import party_code.Question;

import okio.ByteString;
public final class TimedPartyListStorehouseRsp extends AndroidMessage<TimedPartyListStorehouseRsp, TimedPartyListStorehouseRsp.Builder> {
  public static final ProtoAdapter<TimedPartyListStorehouseRsp> ADAPTER = new ProtoAdapter_TimedPartyListStorehouseRsp();

  public static final Parcelable.Creator<TimedPartyListStorehouseRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied here. An absent total or isPageEnd stays null after decode.
   */
  public static final Integer DEFAULT_TOTAL = 0;

  public static final Boolean DEFAULT_ISPAGEEND = false;

  /**
   * Repeated field in which each element is its own tag-1 record on the wire. Unlike the scalar
   * fields, it is used without null checks in equals, hashCode and toString, and the Builder
   * starts it as an empty list.
   */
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

  public TimedPartyListStorehouseRsp(List<Question> questions, Integer total, Boolean isPageEnd) {
    this(questions, total, isPageEnd, ByteString.EMPTY);
  }

  public TimedPartyListStorehouseRsp(List<Question> questions, Integer total, Boolean isPageEnd, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies the caller's list into an immutable one, so later changes to the passed list do not
    // alter this message.
    this.questions = Internal.immutableCopyOf("questions", questions);
    this.total = total;
    this.isPageEnd = isPageEnd;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the Builder its own mutable list, which decode and Builder callers may add to
    // in place.
    builder.questions = Internal.copyOf("questions", questions);
    builder.total = total;
    builder.isPageEnd = isPageEnd;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimedPartyListStorehouseRsp)) return false;
    TimedPartyListStorehouseRsp o = (TimedPartyListStorehouseRsp) other;
    // Unknown bytes and list order both affect equality, since List.equals compares elements
    // position by position.
    return unknownFields().equals(o.unknownFields())
        && questions.equals(o.questions)
        && Internal.equals(total, o.total)
        && Internal.equals(isPageEnd, o.isPageEnd);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field, where 0 means not yet computed.
    // The list's own hash depends on every Question in order.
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
    // An empty list is omitted just like a null scalar. The leading ", " is replaced below, so
    // total=5 with isPageEnd=true prints "TimedPartyListStorehouseRsp{total=5, isPageEnd=true}".
    if (!questions.isEmpty()) builder.append(", questions=").append(questions);
    if (total != null) builder.append(", total=").append(total);
    if (isPageEnd != null) builder.append(", isPageEnd=").append(isPageEnd);
    return builder.replace(0, 2, "TimedPartyListStorehouseRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TimedPartyListStorehouseRsp, Builder> {
    public List<Question> questions;

    public Integer total;

    public Boolean isPageEnd;

    public Builder() {
      questions = Internal.newMutableList();
    }

    /**
     * Rejects a null list or any null element up front. It then keeps the caller's list itself
     * rather than a copy, until build copies it.
     */
    public Builder questions(List<Question> questions) {
      Internal.checkElementsNotNull(questions);
      this.questions = questions;
      return this;
    }

    public Builder total(Integer total) {
      this.total = total;
      return this;
    }

    public Builder isPageEnd(Boolean isPageEnd) {
      this.isPageEnd = isPageEnd;
      return this;
    }

    @Override
    public TimedPartyListStorehouseRsp build() {
      // The constructor snapshots questions, so the Builder can be changed or reused after build
      // without affecting the result.
      return new TimedPartyListStorehouseRsp(questions, total, isPageEnd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TimedPartyListStorehouseRsp extends ProtoAdapter<TimedPartyListStorehouseRsp> {
    public ProtoAdapter_TimedPartyListStorehouseRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, TimedPartyListStorehouseRsp.class);
    }

    @Override
    public int encodedSize(TimedPartyListStorehouseRsp value) {
      // The repeated adapter sums one tagged record per element, so an empty list adds nothing.
      return Question.ADAPTER.asRepeated().encodedSizeWithTag(1, value.questions)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.total)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isPageEnd)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimedPartyListStorehouseRsp value) throws IOException {
      Question.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.questions);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.total);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isPageEnd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimedPartyListStorehouseRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one Question and appends it, so elements accumulate in wire
          // order. This path adds straight to the list and bypasses the setter's null check.
          case 1: builder.questions.add(Question.ADAPTER.decode(reader)); break;
          case 2: builder.total(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.isPageEnd(ProtoAdapter.BOOL.decode(reader)); break;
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
    public TimedPartyListStorehouseRsp redact(TimedPartyListStorehouseRsp value) {
      Builder builder = value.newBuilder();
      // Redacts every Question through its own adapter while keeping total and isPageEnd. Unknown
      // bytes are dropped next.
      Internal.redactElements(builder.questions, Question.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
