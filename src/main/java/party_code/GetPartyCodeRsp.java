/*
 * Immutable Wire protobuf response holding two repeated message lists: Question entries at tag 1
 * and MyAnswers entries at tag 2, plus unrecognised fields kept as raw bytes. During decoding,
 * each occurrence of a tag appends one element to the Builder's mutable list, so the wire order is
 * kept, and build() turns those lists into the message's fields. Encoding writes every Question,
 * then every MyAnswers, then the unknown bytes. redact starts from newBuilder, redacts each
 * element through its own adapter in place and drops the unknown fields.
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
public final class GetPartyCodeRsp extends AndroidMessage<GetPartyCodeRsp, GetPartyCodeRsp.Builder> {
  public static final ProtoAdapter<GetPartyCodeRsp> ADAPTER = new ProtoAdapter_GetPartyCodeRsp();

  public static final Parcelable.Creator<GetPartyCodeRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "party_code.Question#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Question> questions;

  @WireField(
      tag = 2,
      adapter = "party_code.MyAnswers#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MyAnswers> myAnswers;

  public GetPartyCodeRsp(List<Question> questions, List<MyAnswers> myAnswers) {
    this(questions, myAnswers, ByteString.EMPTY);
  }

  public GetPartyCodeRsp(List<Question> questions, List<MyAnswers> myAnswers,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString call methods on these lists with no null check, so they rely
    // on this call always producing a list.
    this.questions = Internal.immutableCopyOf("questions", questions);
    this.myAnswers = Internal.immutableCopyOf("myAnswers", myAnswers);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder needs lists it can change, because decode and redact add to or rewrite
    // builder.questions and builder.myAnswers in place.
    builder.questions = Internal.copyOf("questions", questions);
    builder.myAnswers = Internal.copyOf("myAnswers", myAnswers);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPartyCodeRsp)) return false;
    GetPartyCodeRsp o = (GetPartyCodeRsp) other;
    // List equality is element by element and in order, so the same answers in a different order
    // make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && questions.equals(o.questions)
        && myAnswers.equals(o.myAnswers);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An empty list still adds its hash, so the result is never the sum of the unknown-field
      // hash alone.
      result = result * 37 + questions.hashCode();
      result = result * 37 + myAnswers.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out. If both lists are empty the result is "GetPartyCodeRsp{}".
    if (!questions.isEmpty()) builder.append(", questions=").append(questions);
    if (!myAnswers.isEmpty()) builder.append(", myAnswers=").append(myAnswers);
    return builder.replace(0, 2, "GetPartyCodeRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetPartyCodeRsp extends ProtoAdapter<GetPartyCodeRsp> {
    public ProtoAdapter_GetPartyCodeRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPartyCodeRsp.class);
    }

    @Override
    public GetPartyCodeRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated message fields cannot be packed. Each tag-1 record holds exactly one Question
          // and is appended in the order it arrives.
          case 1: builder.questions.add(Question.ADAPTER.decode(reader)); break;
          case 2: builder.myAnswers.add(MyAnswers.ADAPTER.decode(reader)); break;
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
    public void encode(ProtoWriter writer, GetPartyCodeRsp value) throws IOException {
      // asRepeated writes one tagged record per element, and an empty list writes nothing.
      Question.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.questions);
      MyAnswers.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.myAnswers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetPartyCodeRsp value) {
      // Each repeated size is the sum of the per-element tagged sizes, which keeps it in step with
      // encode.
      return Question.ADAPTER.asRepeated().encodedSizeWithTag(1, value.questions)
          + MyAnswers.ADAPTER.asRepeated().encodedSizeWithTag(2, value.myAnswers)
          + value.unknownFields().size();
    }

    @Override
    public GetPartyCodeRsp redact(GetPartyCodeRsp value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its redacted form inside the Builder's list, so that list must
      // be mutable.
      Internal.redactElements(builder.questions, Question.ADAPTER);
      Internal.redactElements(builder.myAnswers, MyAnswers.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetPartyCodeRsp, Builder> {
    /**
     * Both lists start empty and mutable, so decode can append without calling the setters.
     */
    public List<Question> questions = Internal.newMutableList();

    public List<MyAnswers> myAnswers = Internal.newMutableList();

    public Builder() {
    }

    public Builder questions(List<Question> questions) {
      // The setter checks for null elements and then keeps the caller's own list. Later changes
      // the caller makes to that list before build() still show up.
      Internal.checkElementsNotNull(questions);
      this.questions = questions;
      return this;
    }

    public Builder myAnswers(List<MyAnswers> myAnswers) {
      Internal.checkElementsNotNull(myAnswers);
      this.myAnswers = myAnswers;
      return this;
    }

    @Override
    public GetPartyCodeRsp build() {
      // Unknown fields gathered while decoding are attached here along with both lists.
      return new GetPartyCodeRsp(questions, myAnswers, super.buildUnknownFields());
    }
  }
}
