/*
 * Defines a Wire protobuf response message that holds a repeated list of Question messages under
 * tag 1 and a map from string keys to nested AllAnswers messages under tag 2. Each AllAnswers
 * wraps a repeated list of MyAnswers. Instances are immutable: the Builder gathers mutable
 * collections, and build() hands them to the constructor, which stores immutable copies. The
 * private adapter decodes tags into a fresh Builder and encodes fields back in tag order, followed
 * by any preserved unknown fields. AllAnswers repeats the same message, builder and adapter
 * pattern one level down.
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
import java.util.Map;

import okio.ByteString;
public final class GetPartyCodeWithAnswerByUidRsp extends AndroidMessage<GetPartyCodeWithAnswerByUidRsp, GetPartyCodeWithAnswerByUidRsp.Builder> {
  /**
   * Declared before CREATOR because static fields initialize in textual order, and CREATOR needs a
   * non-null adapter when it is built.
   */
  public static final ProtoAdapter<GetPartyCodeWithAnswerByUidRsp> ADAPTER = new ProtoAdapter_GetPartyCodeWithAnswerByUidRsp();

  /**
   * Lets Android parcel this message by encoding and decoding it through ADAPTER.
   */
  public static final Parcelable.Creator<GetPartyCodeWithAnswerByUidRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * 派对码返回的问题
   */
  @WireField(
      tag = 1,
      adapter = "party_code.Question#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Question> questions;

  /**
   * On the wire, each map entry is its own tag-2 record that carries a string key and an
   * AllAnswers value.
   */
  @WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "party_code.GetPartyCodeWithAnswerByUidRsp$AllAnswers#ADAPTER"
  )
  public final Map<String, AllAnswers> someBodyAnswers;

  public GetPartyCodeWithAnswerByUidRsp(List<Question> questions, Map<String, AllAnswers> someBodyAnswers) {
    this(questions, someBodyAnswers, ByteString.EMPTY);
  }

  /**
   * Both collections go through Wire's immutableCopyOf, so later edits to a Builder's list or map
   * do not reach the finished message.
   */
  public GetPartyCodeWithAnswerByUidRsp(List<Question> questions, Map<String, AllAnswers> someBodyAnswers, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.questions = Internal.immutableCopyOf("questions", questions);
    this.someBodyAnswers = Internal.immutableCopyOf("someBodyAnswers", someBodyAnswers);
  }

  @Override
  public Builder newBuilder() {
    // The builder gets mutable copies, so editing it cannot alter this instance, and unknown
    // fields are carried over so a rebuilt message writes them out again.
    Builder builder = new Builder();
    builder.questions = Internal.copyOf("questions", questions);
    builder.someBodyAnswers = Internal.copyOf("someBodyAnswers", someBodyAnswers);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPartyCodeWithAnswerByUidRsp)) return false;
    GetPartyCodeWithAnswerByUidRsp o = (GetPartyCodeWithAnswerByUidRsp) other;
    // Unknown fields take part in equality, so messages with equal known fields but different
    // preserved extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && questions.equals(o.questions)
        && someBodyAnswers.equals(o.someBodyAnswers);
  }

  @Override
  public int hashCode() {
    // The hashCode field is a cache inherited from Message, where 0 means not yet computed; a hash
    // that really works out to 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds with a factor of 37: for example, an unknown-fields hash of 1 and a questions hash
      // of 2 give 1*37+2 = 39 before someBodyAnswers is folded in.
      result = result * 37 + questions.hashCode();
      result = result * 37 + someBodyAnswers.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!questions.isEmpty()) builder.append(", questions=").append(questions);
    if (!someBodyAnswers.isEmpty()) builder.append(", someBodyAnswers=").append(someBodyAnswers);
    // The leading ", " of the first appended field is swapped for the type name; with both
    // collections empty the builder is empty, replace clamps to its length, and the result is
    // GetPartyCodeWithAnswerByUidRsp{}.
    return builder.replace(0, 2, "GetPartyCodeWithAnswerByUidRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetPartyCodeWithAnswerByUidRsp extends ProtoAdapter<GetPartyCodeWithAnswerByUidRsp> {
    /**
     * Built once per adapter, this map codec treats each entry as a small nested key/value record.
     */
    private final ProtoAdapter<Map<String, AllAnswers>> someBodyAnswers = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, AllAnswers.ADAPTER);

    public ProtoAdapter_GetPartyCodeWithAnswerByUidRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPartyCodeWithAnswerByUidRsp.class);
    }

    @Override
    public int encodedSize(GetPartyCodeWithAnswerByUidRsp value) {
      // The sum must match exactly the bytes that encode writes, because it becomes the length
      // prefix when this message is nested; an empty list and an empty map each add 0.
      return Question.ADAPTER.asRepeated().encodedSizeWithTag(1, value.questions)
          + someBodyAnswers.encodedSizeWithTag(2, value.someBodyAnswers)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPartyCodeWithAnswerByUidRsp value) throws IOException {
      // Writing the raw unknown-field bytes last lets tags this code does not know survive a
      // decode and encode round trip.
      Question.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.questions);
      someBodyAnswers.encodeWithTag(writer, 2, value.someBodyAnswers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPartyCodeWithAnswerByUidRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and the matching endMessage bound reading to this message; nextTag returns -1
      // at that bound.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one Question and appends it, so wire order is kept.
          case 1: builder.questions.add(Question.ADAPTER.decode(reader)); break;
          // Each tag-2 record decodes to a one-entry map that is merged in with putAll, so a key
          // seen twice keeps its later value.
          case 2: builder.someBodyAnswers.putAll(someBodyAnswers.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw codec for its wire type and stored, so
            // encode can write it back.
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
    public GetPartyCodeWithAnswerByUidRsp redact(GetPartyCodeWithAnswerByUidRsp value) {
      // Works on a copy from newBuilder, redacting every Question and every AllAnswers value, then
      // drops unknown fields; the original message is not changed.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.questions, Question.ADAPTER);
      Internal.redactElements(builder.someBodyAnswers, AllAnswers.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetPartyCodeWithAnswerByUidRsp, Builder> {
    public List<Question> questions;

    public Map<String, AllAnswers> someBodyAnswers;

    public Builder() {
      // Starts with empty mutable collections, so decode can call add and putAll without null
      // checks.
      questions = Internal.newMutableList();
      someBodyAnswers = Internal.newMutableMap();
    }

    /**
     * 派对码返回的问题
     */
    public Builder questions(List<Question> questions) {
      // Rejects null elements, then keeps the caller's list by reference until build() copies it.
      Internal.checkElementsNotNull(questions);
      this.questions = questions;
      return this;
    }

    public Builder someBodyAnswers(Map<String, AllAnswers> someBodyAnswers) {
      // Rejects null entries, then keeps the caller's map by reference until build() copies it.
      Internal.checkElementsNotNull(someBodyAnswers);
      this.someBodyAnswers = someBodyAnswers;
      return this;
    }

    @Override
    public GetPartyCodeWithAnswerByUidRsp build() {
      // buildUnknownFields returns the unknown fields added during decode or carried over by
      // newBuilder.
      return new GetPartyCodeWithAnswerByUidRsp(questions, someBodyAnswers, super.buildUnknownFields());
    }
  }

  /**
   * The value type of the someBodyAnswers map; each instance holds an ordered list of MyAnswers
   * under tag 1.
   */
  public static final class AllAnswers extends AndroidMessage<AllAnswers, AllAnswers.Builder> {
    public static final ProtoAdapter<AllAnswers> ADAPTER = new ProtoAdapter_AllAnswers();

    public static final Parcelable.Creator<AllAnswers> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "party_code.MyAnswers#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<MyAnswers> myAnswers;

    public AllAnswers(List<MyAnswers> myAnswers) {
      this(myAnswers, ByteString.EMPTY);
    }

    public AllAnswers(List<MyAnswers> myAnswers, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Stores an immutable copy, so the message cannot be changed through the list it was built
      // from.
      this.myAnswers = Internal.immutableCopyOf("myAnswers", myAnswers);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.myAnswers = Internal.copyOf("myAnswers", myAnswers);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AllAnswers)) return false;
      AllAnswers o = (AllAnswers) other;
      // As in the outer type, preserved unknown fields must also match for two instances to be
      // equal.
      return unknownFields().equals(o.unknownFields())
          && myAnswers.equals(o.myAnswers);
    }

    @Override
    public int hashCode() {
      // The same zero-means-uncomputed cache as the outer message.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + myAnswers.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (!myAnswers.isEmpty()) builder.append(", myAnswers=").append(myAnswers);
      // With no answers this yields AllAnswers{}.
      return builder.replace(0, 2, "AllAnswers{").append('}').toString();
    }

    private static final class ProtoAdapter_AllAnswers extends ProtoAdapter<AllAnswers> {
      public ProtoAdapter_AllAnswers() {
        super(FieldEncoding.LENGTH_DELIMITED, AllAnswers.class);
      }

      @Override
      public int encodedSize(AllAnswers value) {
        // An empty list contributes 0 bytes, so an empty AllAnswers encodes to nothing beyond any
        // unknown fields.
        return MyAnswers.ADAPTER.asRepeated().encodedSizeWithTag(1, value.myAnswers)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AllAnswers value) throws IOException {
        MyAnswers.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.myAnswers);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AllAnswers decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each tag-1 record appends one MyAnswers in wire order.
            case 1: builder.myAnswers.add(MyAnswers.ADAPTER.decode(reader)); break;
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
      public AllAnswers redact(AllAnswers value) {
        Builder builder = value.newBuilder();
        // Redacts every MyAnswers element on the copy and clears unknown fields.
        Internal.redactElements(builder.myAnswers, MyAnswers.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<AllAnswers, Builder> {
      public List<MyAnswers> myAnswers;

      public Builder() {
        // The list starts empty, so decode can append without a null check.
        myAnswers = Internal.newMutableList();
      }

      public Builder myAnswers(List<MyAnswers> myAnswers) {
        // The list is kept by reference here; the copy is made in the constructor during build().
        Internal.checkElementsNotNull(myAnswers);
        this.myAnswers = myAnswers;
        return this;
      }

      @Override
      public AllAnswers build() {
        return new AllAnswers(myAnswers, super.buildUnknownFields());
      }
    }
  }
}
