/*
 * Defines a protobuf response message, built on the Wire library, carrying one optional string,
 * answer, at tag 1. The adapter writes answer and then any kept unknown bytes. Decoding sets
 * answer on a Builder and stores other tags as unknown fields. build then creates the message. A
 * response without tag 1 has a null answer, and CREATOR sends the encoded bytes through an Android
 * Parcel.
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
 * The answer to the question of GetSoulQAAnswerReq.
 */
public final class GetSoulQAAnswerRsp extends AndroidMessage<GetSoulQAAnswerRsp, GetSoulQAAnswerRsp.Builder> {
  public static final ProtoAdapter<GetSoulQAAnswerRsp> ADAPTER = new ProtoAdapter_GetSoulQAAnswerRsp();

  public static final Parcelable.Creator<GetSoulQAAnswerRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in the class applies this default, so code reading answer must handle null as well as
   * an empty string.
   */
  public static final String DEFAULT_ANSWER = "";

  /**
   * A string field is length-delimited, so its size is the tag, a varint length and the UTF-8
   * bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String answer;

  public GetSoulQAAnswerRsp(String answer) {
    this(answer, ByteString.EMPTY);
  }

  /**
   * A null answer is allowed and is simply not written when encoded.
   */
  public GetSoulQAAnswerRsp(String answer, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.answer = answer;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.answer = answer;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSoulQAAnswerRsp)) return false;
    GetSoulQAAnswerRsp o = (GetSoulQAAnswerRsp) other;
    // This compares the unknown bytes first, then answer with null-safe equality, so a null answer
    // and an empty answer are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(answer, o.answer);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is stored in super.hashCode on first use. A null answer contributes 0.
      result = result * 37 + (answer != null ? answer.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For example, answer "hi" prints "GetSoulQAAnswerRsp{answer=hi}", and a null answer prints
    // "GetSoulQAAnswerRsp{}".
    if (answer != null) builder.append(", answer=").append(answer);
    return builder.replace(0, 2, "GetSoulQAAnswerRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSoulQAAnswerRsp, Builder> {
    public String answer;

    public Builder() {
    }

    public Builder answer(String answer) {
      this.answer = answer;
      return this;
    }

    @Override
    public GetSoulQAAnswerRsp build() {
      return new GetSoulQAAnswerRsp(answer, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSoulQAAnswerRsp extends ProtoAdapter<GetSoulQAAnswerRsp> {
    public ProtoAdapter_GetSoulQAAnswerRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSoulQAAnswerRsp.class);
    }

    @Override
    public int encodedSize(GetSoulQAAnswerRsp value) {
      // For example, answer "hi" counts 1 tag byte, 1 length byte and 2 UTF-8 bytes, making 4,
      // plus the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.answer)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSoulQAAnswerRsp value) throws IOException {
      // The answer goes first, and unknown bytes follow it in the order they were kept.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.answer);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSoulQAAnswerRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier value, so the last answer read is the one kept.
          case 1: builder.answer(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Tags other than 1 are stored with their wire encoding so that encode can write them
            // back unchanged.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetSoulQAAnswerRsp redact(GetSoulQAAnswerRsp value) {
      Builder builder = value.newBuilder();
      // The answer text is not removed; only the unknown fields are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
