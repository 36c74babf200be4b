/*
 * Defines an immutable protobuf message, built on the Wire runtime, that carries a list of
 * AnswerWithUid entries (field 1) and an optional int32 placeholder (field 2). Instances come from
 * the Builder or are decoded by the nested adapter. The adapter reads tags until the end of the
 * message and keeps any unrecognised fields, so they are written back unchanged on encode. The
 * same ADAPTER backs Parcelable support through CREATOR, and newBuilder copies a message's state
 * into a Builder for editing.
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
public final class AnswerQuestionRsp extends AndroidMessage<AnswerQuestionRsp, AnswerQuestionRsp.Builder> {
  /**
   * Shared adapter used for encoding, decoding, redaction and parceling, and by other messages
   * that nest this one.
   */
  public static final ProtoAdapter<AnswerQuestionRsp> ADAPTER = new ProtoAdapter_AnswerQuestionRsp();

  public static final Parcelable.Creator<AnswerQuestionRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Default value for placeholder; the constructor does not substitute it, so an unset placeholder
   * stays null.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "party_code.AnswerWithUid#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AnswerWithUid> answerWithUid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  /**
   * Convenience constructor for a message with no retained unknown fields.
   */
  public AnswerQuestionRsp(List<AnswerWithUid> answerWithUid, Integer placeholder) {
    this(answerWithUid, placeholder, ByteString.EMPTY);
  }

  public AnswerQuestionRsp(List<AnswerWithUid> answerWithUid, Integer placeholder,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores a read-only copy; a null list throws, and an empty list gives an empty field that
    // encodes to no bytes.
    this.answerWithUid = Internal.immutableCopyOf("answerWithUid", answerWithUid);
    this.placeholder = placeholder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so edits made through it never alter this message's
    // list.
    builder.answerWithUid = Internal.copyOf("answerWithUid", answerWithUid);
    builder.placeholder = placeholder;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnswerQuestionRsp)) return false;
    AnswerQuestionRsp o = (AnswerQuestionRsp) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different retained unknown bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && answerWithUid.equals(o.answerWithUid)
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 means not yet computed; a hash that
    // really is 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + answerWithUid.hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!answerWithUid.isEmpty()) builder.append(", answerWithUid=").append(answerWithUid);
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    // Each present field adds a leading ", " and replacing the first two characters swaps that
    // separator for the class prefix. With only placeholder 5 set, ", placeholder=5" becomes
    // "AnswerQuestionRsp{placeholder=5}"; with nothing set, the empty buffer gives
    // "AnswerQuestionRsp{}".
    return builder.replace(0, 2, "AnswerQuestionRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AnswerQuestionRsp, Builder> {
    public List<AnswerWithUid> answerWithUid;

    public Integer placeholder;

    public Builder() {
      // Starts with a mutable list so decode can append each repeated entry directly.
      answerWithUid = Internal.newMutableList();
    }

    public Builder answerWithUid(List<AnswerWithUid> answerWithUid) {
      // Rejects null elements up front; the list itself is kept as passed and is only copied when
      // build runs.
      Internal.checkElementsNotNull(answerWithUid);
      this.answerWithUid = answerWithUid;
      return this;
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public AnswerQuestionRsp build() {
      return new AnswerQuestionRsp(answerWithUid, placeholder, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AnswerQuestionRsp extends ProtoAdapter<AnswerQuestionRsp> {
    public ProtoAdapter_AnswerQuestionRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AnswerQuestionRsp.class);
    }

    @Override
    public int encodedSize(AnswerQuestionRsp value) {
      // Each repeated entry costs its own tag and length prefix; a null placeholder adds nothing,
      // and retained unknown bytes are counted as they are.
      return AnswerWithUid.ADAPTER.asRepeated().encodedSizeWithTag(1, value.answerWithUid)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnswerQuestionRsp value) throws IOException {
      AnswerWithUid.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.answerWithUid);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.placeholder);
      // Unknown fields captured during decode are appended after the known fields so they survive
      // a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AnswerQuestionRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, which closes this message's
      // bounds in the stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one element, so entries keep their wire order.
          case 1: builder.answerWithUid.add(AnswerWithUid.ADAPTER.decode(reader)); break;
          case 2: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept as
            // unknown fields rather than dropped.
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
    public AnswerQuestionRsp redact(AnswerQuestionRsp value) {
      Builder builder = value.newBuilder();
      // Redacts every nested answer with that type's own adapter and drops unknown fields;
      // placeholder is kept unchanged.
      Internal.redactElements(builder.answerWithUid, AnswerWithUid.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
