/*
 * Describes a request message that declares no fields of its own. Every tag read while decoding is
 * kept as an unknown field, and encoding writes back exactly those bytes. Equality and hashing
 * depend on those bytes alone. Redacting yields an empty request.
 */
package talderex;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
/**
 * 请求荣耀等级接口
 */
public final class GetHonorLevelInfoReq extends AndroidMessage<GetHonorLevelInfoReq, GetHonorLevelInfoReq.Builder> {
  public static final ProtoAdapter<GetHonorLevelInfoReq> ADAPTER = new ProtoAdapter_GetHonorLevelInfoReq();

  public static final Parcelable.Creator<GetHonorLevelInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetHonorLevelInfoReq() {
    // Builds a request with no bytes at all, which is the usual way to create one.
    this(ByteString.EMPTY);
  }

  public GetHonorLevelInfoReq(ByteString unknownFields) {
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
    // Any two instances with the same unknown bytes are equal, including two empty requests.
    return other instanceof GetHonorLevelInfoReq
        && unknownFields().equals(((GetHonorLevelInfoReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, unlike the field-bearing messages, because the work is a single ByteString hash.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, so the result is always "GetHonorLevelInfoReq{}".
    return builder.replace(0, 2, "GetHonorLevelInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetHonorLevelInfoReq extends ProtoAdapter<GetHonorLevelInfoReq> {
    public ProtoAdapter_GetHonorLevelInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetHonorLevelInfoReq.class);
    }

    @Override
    public int encodedSize(GetHonorLevelInfoReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetHonorLevelInfoReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetHonorLevelInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared tags, every field read lands in this branch and is kept raw.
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
    public GetHonorLevelInfoReq redact(GetHonorLevelInfoReq value) {
      // Clearing the unknown fields leaves nothing, so the result equals new
      // GetHonorLevelInfoReq().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetHonorLevelInfoReq, Builder> {
    @Override
    public GetHonorLevelInfoReq build() {
      // The only state the Builder carries is the unknown fields it has collected.
      return new GetHonorLevelInfoReq(super.buildUnknownFields());
    }
  }
}
