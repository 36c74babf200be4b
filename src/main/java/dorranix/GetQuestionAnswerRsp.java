/*
 * Immutable protobuf response message that holds an optional answer string at tag 1 and is shaped
 * like the request message. decode fills a Builder from a ProtoReader and build produces the
 * message. encode writes the answer and then any unknown bytes kept from decoding. equals and
 * hashCode cover both the answer and those unknown bytes, so two messages with the same answer but
 * different unknown fields are unequal.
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
public final class GetQuestionAnswerRsp extends AndroidMessage<GetQuestionAnswerRsp, GetQuestionAnswerRsp.Builder> {
  public static final ProtoAdapter<GetQuestionAnswerRsp> ADAPTER = new ProtoAdapter_GetQuestionAnswerRsp();

  public static final Parcelable.Creator<GetQuestionAnswerRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply this default: a message decoded without tag 1 has a null answer,
   * not the empty string.
   */
  public static final String DEFAULT_ANSWER = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String answer;

  public GetQuestionAnswerRsp(String answer) {
    this(answer, ByteString.EMPTY);
  }

  public GetQuestionAnswerRsp(String answer, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.answer = answer;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.answer = answer;
    // Unknown bytes are copied onto the builder so that rebuilding keeps them on the wire.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetQuestionAnswerRsp)) return false;
    GetQuestionAnswerRsp o = (GetQuestionAnswerRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(answer, o.answer);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means not yet computed. A hash that really
    // is 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (answer != null ? answer.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The answer is appended as is, without quotes or escaping, so an answer of yes prints
    // GetQuestionAnswerRsp{answer=yes}. A null answer prints GetQuestionAnswerRsp{}.
    if (answer != null) builder.append(", answer=").append(answer);
    return builder.replace(0, 2, "GetQuestionAnswerRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetQuestionAnswerRsp, Builder> {
    public String answer;

    public Builder() {
    }

    public Builder answer(String answer) {
      this.answer = answer;
      return this;
    }

    @Override
    public GetQuestionAnswerRsp build() {
      return new GetQuestionAnswerRsp(answer, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetQuestionAnswerRsp extends ProtoAdapter<GetQuestionAnswerRsp> {
    public ProtoAdapter_GetQuestionAnswerRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetQuestionAnswerRsp.class);
    }

    @Override
    public int encodedSize(GetQuestionAnswerRsp value) {
      // The string size counts the tag key, the length varint and the UTF-8 bytes, and a null
      // answer counts zero. It must agree with what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.answer)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetQuestionAnswerRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.answer);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetQuestionAnswerRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the later string overwrites the earlier one, so the last value
          // read wins.
          case 1: builder.answer(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognized tags are decoded by their peeked wire type and stored, so re-encoding
            // keeps them.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetQuestionAnswerRsp redact(GetQuestionAnswerRsp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed, and the answer passes through redaction unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
