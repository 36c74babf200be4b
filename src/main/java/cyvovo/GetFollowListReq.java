/*
 * Defines an empty request message for the follow list. With no declared fields, its content,
 * equality and hash are all its unknown fields. The nested adapter decodes by storing every tag it
 * meets as a raw unknown field, and it encodes by writing those bytes back. Encoding therefore
 * returns the same bytes that were read. CREATOR wraps the same ADAPTER for Parcel transport.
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
 * 获取关注列表
 */
public final class GetFollowListReq extends AndroidMessage<GetFollowListReq, GetFollowListReq.Builder> {
  /**
   * Shared by the constructors, CREATOR and all encoding and decoding. It must stay above CREATOR,
   * which reads it during static initialisation.
   */
  public static final ProtoAdapter<GetFollowListReq> ADAPTER = new ProtoAdapter_GetFollowListReq();

  public static final Parcelable.Creator<GetFollowListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetFollowListReq() {
    this(ByteString.EMPTY);
  }

  public GetFollowListReq(ByteString unknownFields) {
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
    // Only the unknown bytes are compared, so any two requests built without extra fields are
    // equal.
    return other instanceof GetFollowListReq
        && unknownFields().equals(((GetFollowListReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty builder gives "GetFollowListReq{}", because replace clamps the range 0..2 to the
    // zero-length content.
    return builder.replace(0, 2, "GetFollowListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFollowListReq, Builder> {
    @Override
    public GetFollowListReq build() {
      return new GetFollowListReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFollowListReq extends ProtoAdapter<GetFollowListReq> {
    public ProtoAdapter_GetFollowListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFollowListReq.class);
    }

    @Override
    public int encodedSize(GetFollowListReq value) {
      // Matches encode, which writes only these bytes. An empty request therefore sizes to 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFollowListReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFollowListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message. Each field is decoded with the
      // raw adapter for its wire encoding and kept as unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFollowListReq redact(GetFollowListReq value) {
      Builder builder = value.newBuilder();
      // With unknown fields cleared nothing remains, so redaction gives an empty request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
