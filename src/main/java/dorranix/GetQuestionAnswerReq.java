/*
 * Immutable protobuf request message that carries one optional uint32 question id at tag 1. A
 * message is made by a constructor, by Builder.build, or by the adapter's decode, which fills a
 * Builder as tags arrive. encode and encodedSize must cover the same fields in the same order, or
 * the size computed for a length prefix will not match the bytes written. Bytes under unrecognized
 * tags are kept as unknownFields and written back after the known field.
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

import okio.ByteString;
public final class GetQuestionAnswerReq extends AndroidMessage<GetQuestionAnswerReq, GetQuestionAnswerReq.Builder> {
  public static final ProtoAdapter<GetQuestionAnswerReq> ADAPTER = new ProtoAdapter_GetQuestionAnswerReq();

  public static final Parcelable.Creator<GetQuestionAnswerReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply this default, so a message built or decoded without an id keeps
   * questionId null.
   */
  public static final Integer DEFAULT_QUESTIONID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer questionId;

  public GetQuestionAnswerReq(Integer questionId) {
    this(questionId, ByteString.EMPTY);
  }

  public GetQuestionAnswerReq(Integer questionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.questionId = questionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.questionId = questionId;
    // Unknown fields are carried into the builder so that a rebuilt message still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetQuestionAnswerReq)) return false;
    GetQuestionAnswerReq o = (GetQuestionAnswerReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(questionId, o.questionId);
  }

  @Override
  public int hashCode() {
    // The cached hash treats 0 as not yet computed, so a message whose real hash is 0 recomputes
    // it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (questionId != null ? questionId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (questionId != null) builder.append(", questionId=").append(questionId);
    // Each present field is prefixed with ", ", and replace swaps those first two characters for
    // the class name. For example, questionId 7 gives GetQuestionAnswerReq{questionId=7}. With no
    // id, replace works on the empty builder and gives GetQuestionAnswerReq{}.
    return builder.replace(0, 2, "GetQuestionAnswerReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetQuestionAnswerReq, Builder> {
    public Integer questionId;

    public Builder() {
    }

    public Builder questionId(Integer questionId) {
      this.questionId = questionId;
      return this;
    }

    @Override
    public GetQuestionAnswerReq build() {
      return new GetQuestionAnswerReq(questionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetQuestionAnswerReq extends ProtoAdapter<GetQuestionAnswerReq> {
    public ProtoAdapter_GetQuestionAnswerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetQuestionAnswerReq.class);
    }

    @Override
    public int encodedSize(GetQuestionAnswerReq value) {
      // Must agree with encode: tag 1 adds zero bytes when questionId is null, and the raw length
      // of the unknown bytes is added after it.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.questionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetQuestionAnswerReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.questionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetQuestionAnswerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are used up. Any tag other than
      // 1 is read by its peeked wire type and kept as an unknown field, not dropped.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.questionId(ProtoAdapter.UINT32.decode(reader)); break;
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
    public GetQuestionAnswerReq redact(GetQuestionAnswerReq value) {
      Builder builder = value.newBuilder();
      // Redaction here removes only unknown fields, and questionId is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
