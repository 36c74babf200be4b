/*
 * Immutable protobuf request pairing a question number (tag 1, unsigned 32-bit) with an answer
 * string (tag 2). Callers fill the nested Builder and call build. ADAPTER decodes by the same
 * route and encodes the fields followed by any retained unknown bytes. newBuilder goes the other
 * way, copying a message into a mutable Builder. CREATOR wraps ADAPTER so the request can travel
 * in an Android Parcel as its protobuf encoding.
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
public final class SetAnswerReq extends AndroidMessage<SetAnswerReq, SetAnswerReq.Builder> {
  public static final ProtoAdapter<SetAnswerReq> ADAPTER = new ProtoAdapter_SetAnswerReq();

  public static final Parcelable.Creator<SetAnswerReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_QUESTIONID = 0;

  public static final String DEFAULT_ANSWER = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer questionId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String answer;

  /**
   * Convenience form that sets no unknown fields.
   */
  public SetAnswerReq(Integer questionId, String answer) {
    this(questionId, answer, ByteString.EMPTY);
  }

  public SetAnswerReq(Integer questionId, String answer, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.questionId = questionId;
    this.answer = answer;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.questionId = questionId;
    builder.answer = answer;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetAnswerReq)) return false;
    SetAnswerReq o = (SetAnswerReq) other;
    // Equality covers the retained unknown bytes as well as both fields, and a null field equals
    // only null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(questionId, o.questionId)
        && Internal.equals(answer, o.answer);
  }

  @Override
  public int hashCode() {
    // Cached in the superclass's hashCode field; e.g. unknown bytes hashing to h, questionId 3 and
    // a null answer give (h*37+3)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (questionId != null ? questionId.hashCode() : 0);
      result = result * 37 + (answer != null ? answer.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (questionId != null) builder.append(", questionId=").append(questionId);
    if (answer != null) builder.append(", answer=").append(answer);
    // The leading ", " of the first present field is swapped for the class prefix; with no field
    // set, replace on the empty buffer just inserts it, giving "SetAnswerReq{}".
    return builder.replace(0, 2, "SetAnswerReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetAnswerReq, Builder> {
    public Integer questionId;

    public String answer;

    public Builder() {
    }

    public Builder questionId(Integer questionId) {
      this.questionId = questionId;
      return this;
    }

    public Builder answer(String answer) {
      this.answer = answer;
      return this;
    }

    @Override
    public SetAnswerReq build() {
      // Unknown fields gathered by addUnknownField during decoding, or copied in by newBuilder,
      // end up in the new message here.
      return new SetAnswerReq(questionId, answer, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetAnswerReq extends ProtoAdapter<SetAnswerReq> {
    public ProtoAdapter_SetAnswerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SetAnswerReq.class);
    }

    @Override
    public int encodedSize(SetAnswerReq value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.questionId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.answer)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetAnswerReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.questionId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.answer);
      // Unknown bytes go last, after the known fields, so extra tags that were decoded survive a
      // round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetAnswerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // beginMessage and endMessage bracket the loop so the reader stops at this message's end;
      // the returned token must be passed back unchanged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.questionId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.answer(ProtoAdapter.STRING.decode(reader)); break;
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
    public SetAnswerReq redact(SetAnswerReq value) {
      // Starts from a full copy, so questionId and answer pass through untouched.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
