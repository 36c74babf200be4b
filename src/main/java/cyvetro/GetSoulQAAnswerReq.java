/*
 * Defines a protobuf request message, built on the Wire library, with one optional int32,
 * questionId, at tag 1. The adapter writes that field and then any unknown bytes, and decoding
 * fills a Builder before build creates the message. A missing tag 1 leaves questionId null, not 0.
 * CREATOR passes the encoded form through an Android Parcel.
 */
package cyvetro;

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

/**
 * Asks for the answer to one soul question.
 */
public final class GetSoulQAAnswerReq extends AndroidMessage<GetSoulQAAnswerReq, GetSoulQAAnswerReq.Builder> {
  public static final ProtoAdapter<GetSoulQAAnswerReq> ADAPTER = new ProtoAdapter_GetSoulQAAnswerReq();

  public static final Parcelable.Creator<GetSoulQAAnswerReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * This constant is not applied anywhere in the class: an absent id stays null rather than
   * becoming 0.
   */
  public static final Integer DEFAULT_QUESTIONID = 0;

  /**
   * The field uses INT32, a varint, so a negative id takes ten bytes on the wire while small
   * positive ids take one.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer questionId;

  public GetSoulQAAnswerReq(Integer questionId) {
    this(questionId, ByteString.EMPTY);
  }

  /**
   * questionId may be null. In that case encoding leaves tag 1 out entirely, and the decoded copy
   * has null again.
   */
  public GetSoulQAAnswerReq(Integer questionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.questionId = questionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.questionId = questionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSoulQAAnswerReq)) return false;
    GetSoulQAAnswerReq o = (GetSoulQAAnswerReq) other;
    // Internal.equals matches two nulls, so two requests that both lack an id compare equal if
    // their unknown bytes agree.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(questionId, o.questionId);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Computed once and kept in super.hashCode. A null id adds 0 at this step, so a null id and
      // an id whose hash is 0 hash the same.
      result = result * 37 + (questionId != null ? questionId.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For example, questionId 3 prints "GetSoulQAAnswerReq{questionId=3}", and a null id prints
    // "GetSoulQAAnswerReq{}".
    if (questionId != null) builder.append(", questionId=").append(questionId);
    return builder.replace(0, 2, "GetSoulQAAnswerReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSoulQAAnswerReq, Builder> {
    public Integer questionId;

    public Builder() {
    }

    public Builder questionId(Integer questionId) {
      this.questionId = questionId;
      return this;
    }

    @Override
    public GetSoulQAAnswerReq build() {
      return new GetSoulQAAnswerReq(questionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSoulQAAnswerReq extends ProtoAdapter<GetSoulQAAnswerReq> {
    public ProtoAdapter_GetSoulQAAnswerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSoulQAAnswerReq.class);
    }

    @Override
    public int encodedSize(GetSoulQAAnswerReq value) {
      // For a null id the tag-1 part adds 0. Otherwise it adds one tag byte plus the varint
      // length.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.questionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSoulQAAnswerReq value) throws IOException {
      // Tag 1 is written before the unknown bytes, whatever order they were read in.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.questionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSoulQAAnswerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each read overwrites the last, so the final value
          // wins.
          case 1: builder.questionId(ProtoAdapter.INT32.decode(reader)); break;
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
    public GetSoulQAAnswerReq redact(GetSoulQAAnswerReq value) {
      Builder builder = value.newBuilder();
      // questionId is kept; only the unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
