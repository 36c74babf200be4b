/*
 * Holds a response that maps string keys to nested Questions messages, each wrapping a list of
 * Question. Both classes are read from and written to protobuf bytes by their own adapters. The
 * outer adapter wraps a map adapter built from STRING and Questions.ADAPTER, so each map entry
 * travels as a separate tag-1 record whose value is handed to the nested Questions adapter. Both
 * messages are immutable and follow the same pattern: a constructor that copies and freezes the
 * input, newBuilder to get a mutable copy, build to make a new instance, and unknown tags kept for
 * re-encoding.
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
public final class GetPartyCodeContentRsp extends AndroidMessage<GetPartyCodeContentRsp, GetPartyCodeContentRsp.Builder> {

  public static final ProtoAdapter<GetPartyCodeContentRsp> ADAPTER = new ProtoAdapter_GetPartyCodeContentRsp();

  public static final Parcelable.Creator<GetPartyCodeContentRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "party_code.GetPartyCodeContentRsp$Questions#ADAPTER"
  )
  public final Map<String, Questions> partyCodeContent;

  public GetPartyCodeContentRsp(Map<String, Questions> partyCodeContent) {
    this(partyCodeContent, ByteString.EMPTY);
  }

  public GetPartyCodeContentRsp(Map<String, Questions> partyCodeContent,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Freezes a copy of the map, so later changes to the caller's map, such as a Builder's, never
    // reach this message.
    this.partyCodeContent = Internal.immutableCopyOf("partyCodeContent", partyCodeContent);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy of the map, so putting entries into it leaves this message
    // unchanged.
    builder.partyCodeContent = Internal.copyOf("partyCodeContent", partyCodeContent);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPartyCodeContentRsp)) return false;
    GetPartyCodeContentRsp o = (GetPartyCodeContentRsp) other;
    // Map equality ignores insertion order but compares every key and its Questions value, plus
    // the unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && partyCodeContent.equals(o.partyCodeContent);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The map's hash depends on its entries, not their order, so equal maps give the same cached
      // result.
      result = result * 37 + partyCodeContent.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty map appends nothing, so the result is "GetPartyCodeContentRsp{}".
    if (!partyCodeContent.isEmpty()) builder.append(", partyCodeContent=").append(partyCodeContent);
    return builder.replace(0, 2, "GetPartyCodeContentRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetPartyCodeContentRsp extends ProtoAdapter<GetPartyCodeContentRsp> {
    /**
     * The map adapter is built once per adapter instance and then reused by size, encode and
     * decode.
     */
    private final ProtoAdapter<Map<String, Questions>> partyCodeContent;

    public ProtoAdapter_GetPartyCodeContentRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPartyCodeContentRsp.class);
      this.partyCodeContent = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, Questions.ADAPTER);
    }

    @Override
    public int encodedSize(GetPartyCodeContentRsp value) {
      // The size must cover the same map entries and unknown bytes that encode writes.
      return partyCodeContent.encodedSizeWithTag(1, value.partyCodeContent)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPartyCodeContentRsp value) throws IOException {
      // Every entry becomes its own tag-1 record carrying a key and a Questions value, and an
      // empty map writes nothing.
      partyCodeContent.encodeWithTag(writer, 1, value.partyCodeContent);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPartyCodeContentRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes to one entry, and putAll merges it in. If a key repeats, the
          // later record replaces the earlier one, so records ("a", X) then ("a", Y) leave a
          // mapped to Y.
          case 1: builder.partyCodeContent.putAll(partyCodeContent.decode(reader)); break;
          default: {
            // Unrecognized tags are kept raw on the builder so they are written back out.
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
    public GetPartyCodeContentRsp redact(GetPartyCodeContentRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each Questions value in the map, which in turn redacts its Question elements, and
      // keeps the keys.
      Internal.redactElements(builder.partyCodeContent, Questions.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Wraps a list of Question so that it can serve as a map value, since a map value cannot itself
   * be a repeated field.
   */
  public static final class Questions extends AndroidMessage<Questions, Questions.Builder> {

    public static final ProtoAdapter<Questions> ADAPTER = new ProtoAdapter_Questions();

    public static final Parcelable.Creator<Questions> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "party_code.Question#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Question> questions;

    public Questions(List<Question> questions) {
      this(questions, ByteString.EMPTY);
    }

    public Questions(List<Question> questions, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Freezes a copy of the list, so edits to the caller's list, including a Builder's, don't
      // reach this message.
      this.questions = Internal.immutableCopyOf("questions", questions);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.questions = Internal.copyOf("questions", questions);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Questions)) return false;
      Questions o = (Questions) other;
      // Two Questions are equal only if their lists match element by element in order and their
      // unknown bytes match.
      return unknownFields().equals(o.unknownFields())
          && questions.equals(o.questions);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited field, with 0 meaning not yet computed.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + questions.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (!questions.isEmpty()) builder.append(", questions=").append(questions);
      // An empty list gives "Questions{}", because replace on an empty builder only inserts the
      // prefix.
      return builder.replace(0, 2, "Questions{").append('}').toString();
    }

    private static final class ProtoAdapter_Questions extends ProtoAdapter<Questions> {
      public ProtoAdapter_Questions() {
        super(FieldEncoding.LENGTH_DELIMITED, Questions.class);
      }

      @Override
      public int encodedSize(Questions value) {
        // The size sums the same tag-1 records and unknown bytes that encode writes.
        return Question.ADAPTER.asRepeated().encodedSizeWithTag(1, value.questions)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Questions value) throws IOException {
        Question.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.questions);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Questions decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each tag-1 record appends one Question, so order and duplicates are kept.
            case 1: builder.questions.add(Question.ADAPTER.decode(reader)); break;
            default: {
              // Unknown tags are kept raw on the builder rather than dropped.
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
      public Questions redact(Questions value) {
        Builder builder = value.newBuilder();
        // Redacts each nested Question and clears unknown fields.
        Internal.redactElements(builder.questions, Question.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<Questions, Builder> {
      public List<Question> questions;

      public Builder() {
        questions = Internal.newMutableList();
      }

      /**
       * Stores the given list without a copy once its elements pass the null check, and build
       * freezes a copy.
       */
      public Builder questions(List<Question> questions) {
        Internal.checkElementsNotNull(questions);
        this.questions = questions;
        return this;
      }

      @Override
      public Questions build() {
        return new Questions(questions, super.buildUnknownFields());
      }
    }
  }

  public static final class Builder extends Message.Builder<GetPartyCodeContentRsp, Builder> {
    public Map<String, Questions> partyCodeContent;

    public Builder() {
      // Starts with an empty mutable map so that decode can putAll into it directly.
      partyCodeContent = Internal.newMutableMap();
    }

    /**
     * The map is checked for null entries and then kept by reference, so changes to it before
     * build are seen.
     */
    public Builder partyCodeContent(Map<String, Questions> partyCodeContent) {
      Internal.checkElementsNotNull(partyCodeContent);
      this.partyCodeContent = partyCodeContent;
      return this;
    }

    @Override
    public GetPartyCodeContentRsp build() {
      return new GetPartyCodeContentRsp(partyCodeContent, super.buildUnknownFields());
    }
  }
}
