/*
 * Wire protobuf request that declares no fields, carrying only unknown bytes kept from decoding or
 * added to its Builder. The adapter sends every decoded tag into those bytes and encode writes
 * them back verbatim, so the encoded form of a plain new GetRecommendGroupNameReq() is empty.
 */
package party;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class GetRecommendGroupNameReq extends AndroidMessage<GetRecommendGroupNameReq, GetRecommendGroupNameReq.Builder> {
  public static final ProtoAdapter<GetRecommendGroupNameReq> ADAPTER = new ProtoAdapter_GetRecommendGroupNameReq();

  public static final Parcelable.Creator<GetRecommendGroupNameReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetRecommendGroupNameReq() {
    this(ByteString.EMPTY);
  }

  public GetRecommendGroupNameReq(ByteString unknownFields) {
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
    // Two requests are equal exactly when their unknown bytes match; null or another type gives
    // false through instanceof.
    return other instanceof GetRecommendGroupNameReq
        && unknownFields().equals(((GetRecommendGroupNameReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Recomputed from the unknown bytes on each call rather than cached.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended first, so the result is always GetRecommendGroupNameReq{}, whatever
    // unknown bytes exist.
    return builder.replace(0, 2, "GetRecommendGroupNameReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRecommendGroupNameReq, Builder> {
    public Builder() {
    }

    @Override
    public GetRecommendGroupNameReq build() {
      return new GetRecommendGroupNameReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRecommendGroupNameReq extends ProtoAdapter<GetRecommendGroupNameReq> {
    public ProtoAdapter_GetRecommendGroupNameReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRecommendGroupNameReq.class);
    }

    @Override
    public int encodedSize(GetRecommendGroupNameReq value) {
      // Size and encode both reduce to the unknown bytes, so they agree by construction; the size
      // is 0 for a request with none.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRecommendGroupNameReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRecommendGroupNameReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag reports -1; every tag falls to the default branch because this
      // message has no known field numbers.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public GetRecommendGroupNameReq redact(GetRecommendGroupNameReq value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves nothing, so redact always returns a message equal to a new
      // empty request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
