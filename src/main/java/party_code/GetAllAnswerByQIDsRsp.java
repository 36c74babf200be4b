/*
 * Defines a Wire protobuf response message whose one field is a repeated list of AllAnswers
 * records under tag 3. Each record pairs an int64 qid (tag 1) with a repeated list of
 * AnswerWithUid entries (tag 2). Both levels follow the same cycle: a mutable Builder collects
 * fields, build() freezes them into immutable lists, and the nested ProtoAdapter decodes bytes
 * into a Builder and encodes, sizes and redacts instances. Tags the adapters do not recognise are
 * kept as unknown fields and written back out on encode, so a decode-encode round trip keeps them.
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
public final class GetAllAnswerByQIDsRsp extends AndroidMessage<GetAllAnswerByQIDsRsp, GetAllAnswerByQIDsRsp.Builder> {
  /**
   * ADAPTER must be declared before CREATOR, which is built from it. Static fields initialise in
   * textual order, so swapping the two would hand newCreator a null adapter.
   */
  public static final ProtoAdapter<GetAllAnswerByQIDsRsp> ADAPTER = new ProtoAdapter_GetAllAnswerByQIDsRsp();

  public static final Parcelable.Creator<GetAllAnswerByQIDsRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Repeated field: on the wire each element is a separate tag-3 record, and decode appends them
   * in the order they arrive.
   */
  @WireField(
      tag = 3,
      adapter = "party_code.GetAllAnswerByQIDsRsp$AllAnswers#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AllAnswers> allAnswers;

  public GetAllAnswerByQIDsRsp(List<AllAnswers> allAnswers) {
    this(allAnswers, ByteString.EMPTY);
  }

  public GetAllAnswerByQIDsRsp(List<AllAnswers> allAnswers, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Rejects a null list and stores an immutable copy, so later changes to the caller's or the
    // Builder's list do not reach this message.
    this.allAnswers = Internal.immutableCopyOf("allAnswers", allAnswers);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the Builder a mutable copy, so editing it cannot affect this immutable message.
    builder.allAnswers = Internal.copyOf("allAnswers", allAnswers);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GetAllAnswerByQIDsRsp)) return false;
    GetAllAnswerByQIDsRsp other = (GetAllAnswerByQIDsRsp) o;
    // Unknown fields take part in equality, so two messages with the same answers but different
    // unrecognised tags are not equal.
    return unknownFields().equals(other.unknownFields())
        && allAnswers.equals(other.allAnswers);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 is recomputed on every call, which still gives the same
    // answer because all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + allAnswers.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!allAnswers.isEmpty()) builder.append(", allAnswers=").append(allAnswers);
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first separator
    // for the class name. With an empty list the builder is empty, replace clamps to length 0, and
    // the result is "GetAllAnswerByQIDsRsp{}".
    return builder.replace(0, 2, "GetAllAnswerByQIDsRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAllAnswerByQIDsRsp, Builder> {
    public List<AllAnswers> allAnswers;

    public Builder() {
      // Starts with an empty mutable list so decode can add elements one at a time without a null
      // check.
      allAnswers = Internal.newMutableList();
    }

    public Builder allAnswers(List<AllAnswers> allAnswers) {
      // Fails on a null list or a null element here rather than later in build(). The list is kept
      // by reference until build() copies it.
      Internal.checkElementsNotNull(allAnswers);
      this.allAnswers = allAnswers;
      return this;
    }

    @Override
    public GetAllAnswerByQIDsRsp build() {
      // buildUnknownFields returns the unknown tags recorded during decode or copied in by
      // newBuilder.
      return new GetAllAnswerByQIDsRsp(allAnswers, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAllAnswerByQIDsRsp extends ProtoAdapter<GetAllAnswerByQIDsRsp> {
    public ProtoAdapter_GetAllAnswerByQIDsRsp() {
      // LENGTH_DELIMITED because a message nested inside another is written as a length-prefixed
      // run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GetAllAnswerByQIDsRsp.class);
    }

    @Override
    public GetAllAnswerByQIDsRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks this message's bounds, and endMessage must be called
      // with it after the loop.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 3: {
            builder.allAnswers.add(AllAnswers.ADAPTER.decode(reader));
            break;
          }
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so
            // encode can write it back unchanged.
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
    public void encode(ProtoWriter writer, GetAllAnswerByQIDsRsp value) throws IOException {
      // An empty list writes nothing; otherwise one tag-3 record is written per element, in list
      // order.
      AllAnswers.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.allAnswers);
      // Unknown fields are always written after the known fields, so their original position
      // relative to tag 3 is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetAllAnswerByQIDsRsp value) {
      // Must add up to exactly what encode writes, because the size becomes the length prefix when
      // this message is nested.
      return AllAnswers.ADAPTER.asRepeated().encodedSizeWithTag(3, value.allAnswers) + value.unknownFields().size();
    }

    @Override
    public GetAllAnswerByQIDsRsp redact(GetAllAnswerByQIDsRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each nested AllAnswers on the builder's copy, then drops unknown fields, whose
      // contents cannot be inspected field by field.
      Internal.redactElements(builder.allAnswers, AllAnswers.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One element of the response list, holding an optional qid and its list of AnswerWithUid
   * entries, with its own Builder and adapter.
   */
  public static final class AllAnswers extends AndroidMessage<AllAnswers, AllAnswers.Builder> {
    public static final ProtoAdapter<AllAnswers> ADAPTER = new ProtoAdapter_AllAnswers();

    public static final Parcelable.Creator<AllAnswers> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_QID = 0L;

    /**
     * Nullable: null means tag 1 was absent. Encode then writes nothing for it, and toString
     * leaves it out.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long qid;

    @WireField(
        tag = 2,
        adapter = "party_code.AnswerWithUid#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<AnswerWithUid> answerWithUid;

    public AllAnswers(Long qid, List<AnswerWithUid> answerWithUid) {
      this(qid, answerWithUid, ByteString.EMPTY);
    }

    public AllAnswers(Long qid, List<AnswerWithUid> answerWithUid, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.qid = qid;
      this.answerWithUid = Internal.immutableCopyOf("answerWithUid", answerWithUid);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.qid = qid;
      builder.answerWithUid = Internal.copyOf("answerWithUid", answerWithUid);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof AllAnswers)) return false;
      AllAnswers other = (AllAnswers) o;
      // Internal.equals treats two null qids as equal.
      return unknownFields().equals(other.unknownFields())
          && Internal.equals(qid, other.qid)
          && answerWithUid.equals(other.answerWithUid);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // A null qid contributes 0 to the hash.
        result = result * 37 + (qid != null ? qid.hashCode() : 0);
        result = result * 37 + answerWithUid.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (qid != null) builder.append(", qid=").append(qid);
      if (!answerWithUid.isEmpty()) builder.append(", answerWithUid=").append(answerWithUid);
      return builder.replace(0, 2, "AllAnswers{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AllAnswers, Builder> {
      public Long qid;

      public List<AnswerWithUid> answerWithUid;

      public Builder() {
        answerWithUid = Internal.newMutableList();
      }

      public Builder qid(Long qid) {
        this.qid = qid;
        return this;
      }

      public Builder answerWithUid(List<AnswerWithUid> answerWithUid) {
        Internal.checkElementsNotNull(answerWithUid);
        this.answerWithUid = answerWithUid;
        return this;
      }

      @Override
      public AllAnswers build() {
        return new AllAnswers(qid, answerWithUid, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_AllAnswers extends ProtoAdapter<AllAnswers> {
      public ProtoAdapter_AllAnswers() {
        super(FieldEncoding.LENGTH_DELIMITED, AllAnswers.class);
      }

      @Override
      public AllAnswers decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If tag 1 appears more than once, each occurrence overwrites qid, so the last value
            // wins.
            case 1: builder.qid(ProtoAdapter.INT64.decode(reader)); break;
            case 2: builder.answerWithUid.add(AnswerWithUid.ADAPTER.decode(reader)); break;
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
      public void encode(ProtoWriter writer, AllAnswers value) throws IOException {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.qid);
        AnswerWithUid.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.answerWithUid);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public int encodedSize(AllAnswers value) {
        return ProtoAdapter.INT64.encodedSizeWithTag(1, value.qid)
            + AnswerWithUid.ADAPTER.asRepeated().encodedSizeWithTag(2, value.answerWithUid)
            + value.unknownFields().size();
      }

      @Override
      public AllAnswers redact(AllAnswers value) {
        Builder builder = value.newBuilder();
        // qid is left as it is; only the nested answers are redacted and the unknown fields
        // cleared.
        Internal.redactElements(builder.answerWithUid, AnswerWithUid.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
