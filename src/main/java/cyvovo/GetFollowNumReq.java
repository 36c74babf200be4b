/*
 * Defines an empty request message for the follow count. It carries nothing but unknown fields,
 * which drive its equality, hash and encoding. The nested adapter decodes each incoming tag into a
 * raw unknown field through the Builder, and it encodes by writing those bytes unchanged. Parcel
 * support reuses the same adapter through CREATOR.
 */
package cyvovo;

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
 * 获取关注数
 */
public final class GetFollowNumReq extends AndroidMessage<GetFollowNumReq, GetFollowNumReq.Builder> {
  /**
   * Shared by the constructors, CREATOR and all encoding and decoding. It must be declared before
   * CREATOR so that it is non-null when CREATOR is built.
   */
  public static final ProtoAdapter<GetFollowNumReq> ADAPTER = new ProtoAdapter_GetFollowNumReq();

  public static final Parcelable.Creator<GetFollowNumReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetFollowNumReq() {
    this(ByteString.EMPTY);
  }

  public GetFollowNumReq(ByteString unknownFields) {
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
    // Equality depends only on the unknown bytes, so two plain requests with no extra fields are
    // equal.
    return other instanceof GetFollowNumReq
        && unknownFields().equals(((GetFollowNumReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder has no content, so replace just inserts the name and produces
    // "GetFollowNumReq{}".
    return builder.replace(0, 2, "GetFollowNumReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFollowNumReq, Builder> {
    @Override
    public GetFollowNumReq build() {
      return new GetFollowNumReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFollowNumReq extends ProtoAdapter<GetFollowNumReq> {
    public ProtoAdapter_GetFollowNumReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFollowNumReq.class);
    }

    @Override
    public int encodedSize(GetFollowNumReq value) {
      // Matches encode, which writes nothing but the unknown bytes. A request with none sizes to
      // 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFollowNumReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFollowNumReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Keeps reading until nextTag returns -1. Each field is taken raw according to its encoding
      // and added as unknown, so no field is lost.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      // Closes the nested message with the token from beginMessage; the two calls must pair.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFollowNumReq redact(GetFollowNumReq value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves nothing, so the redacted request is empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
