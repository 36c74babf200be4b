/*
 * Protobuf request message with no declared fields. decode stores every tag it reads as an unknown
 * field, and encode writes those bytes back unchanged. Equality, hash and encoded size all depend
 * only on unknownFields, so an instance made with the no-argument constructor encodes to zero
 * bytes.
 */
package dorranix;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class GetQuestionListReq extends AndroidMessage<GetQuestionListReq, GetQuestionListReq.Builder> {
  public static final ProtoAdapter<GetQuestionListReq> ADAPTER = new ProtoAdapter_GetQuestionListReq();

  public static final Parcelable.Creator<GetQuestionListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetQuestionListReq() {
    this(ByteString.EMPTY);
  }

  /**
   * The unknown bytes are the whole content of this message, and equals and hashCode compare
   * nothing else.
   */
  public GetQuestionListReq(ByteString unknownFields) {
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
    // The instanceof check also rejects null, so no identity shortcut is needed before the cast.
    return other instanceof GetQuestionListReq
        && unknownFields().equals(((GetQuestionListReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is recomputed from the unknown bytes on every call, and the inherited cache field
    // is not used.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, so replace at position 0 just inserts the name, and the
    // result is always GetQuestionListReq{}. Unknown fields never appear in it.
    return builder.replace(0, 2, "GetQuestionListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetQuestionListReq, Builder> {
    public Builder() {
    }

    @Override
    public GetQuestionListReq build() {
      return new GetQuestionListReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetQuestionListReq extends ProtoAdapter<GetQuestionListReq> {
    public ProtoAdapter_GetQuestionListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetQuestionListReq.class);
    }

    @Override
    public int encodedSize(GetQuestionListReq value) {
      // The size is exactly the unknown bytes, matching encode, which writes nothing else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetQuestionListReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetQuestionListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no known tags, every tag goes to the default branch. There its wire type is peeked,
      // its value is read raw, and it is kept under the same tag.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message's bounds before
      // the Builder is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetQuestionListReq redact(GetQuestionListReq value) {
      Builder builder = value.newBuilder();
      // Unknown fields are all this message holds, so redaction always produces an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
