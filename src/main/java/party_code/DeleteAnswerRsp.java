/*
 * Defines a response message that declares no fields, so its whole content is whatever unknown
 * fields it was decoded or built with. Decoding stores every tag as an unknown field, and encoding
 * writes those bytes back unchanged. Equality and hashing compare only those bytes, and redact
 * therefore produces an empty response.
 */
package party_code;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class DeleteAnswerRsp extends AndroidMessage<DeleteAnswerRsp, DeleteAnswerRsp.Builder> {
  /**
   * This must be declared before CREATOR, which is built from it, because static fields initialize
   * in textual order.
   */
  public static final ProtoAdapter<DeleteAnswerRsp> ADAPTER = new ProtoAdapter_DeleteAnswerRsp();

  public static final Parcelable.Creator<DeleteAnswerRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public DeleteAnswerRsp() {
    this(ByteString.EMPTY);
  }

  public DeleteAnswerRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Two responses are equal exactly when their unknown-field bytes match.
    return other instanceof DeleteAnswerRsp
        && unknownFields().equals(((DeleteAnswerRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended first, so the replace acts as an insert and the result is always
    // "DeleteAnswerRsp{}".
    return builder.replace(0, 2, "DeleteAnswerRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteAnswerRsp, Builder> {
    @Override
    public DeleteAnswerRsp build() {
      return new DeleteAnswerRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteAnswerRsp extends ProtoAdapter<DeleteAnswerRsp> {
    public ProtoAdapter_DeleteAnswerRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteAnswerRsp.class);
    }

    @Override
    public int encodedSize(DeleteAnswerRsp value) {
      // The size is just the unknown-field byte count, for example zero for a response built with
      // no unknown fields.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteAnswerRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteAnswerRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands in this default branch, which keeps its wire encoding and value so
          // encode can write it back out.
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
    public DeleteAnswerRsp redact(DeleteAnswerRsp value) {
      // Unknown fields are all this message holds, so the redacted copy carries nothing.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
