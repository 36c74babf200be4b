/*
 * Defines a protobuf message that declares no fields, with its builder and Wire adapter. Decoding
 * keeps every incoming tag as an unknown field, and encoding replays those bytes unchanged, so the
 * message round-trips whatever it receives. Its equals, hashCode and encoded size rest only on
 * those unknown bytes.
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
public final class GetFansListReq extends AndroidMessage<GetFansListReq, GetFansListReq.Builder> {
  /**
   * Kept above CREATOR so it is non-null when CREATOR is built during static initialization.
   */
  public static final ProtoAdapter<GetFansListReq> ADAPTER = new ProtoAdapter_GetFansListReq();

  /**
   * Parcels the message through ADAPTER's protobuf encoding.
   */
  public static final Parcelable.Creator<GetFansListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetFansListReq() {
    this(ByteString.EMPTY);
  }

  public GetFansListReq(ByteString unknownFields) {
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
    // With no declared fields, equality is just a comparison of unknown bytes, so two requests
    // built with no arguments are equal.
    return other instanceof GetFansListReq
        && unknownFields().equals(((GetFansListReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder starts empty, so the replace only inserts the prefix and the result is always
    // "GetFansListReq{}".
    return builder.replace(0, 2, "GetFansListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFansListReq, Builder> {
    public Builder() {
    }

    @Override
    public GetFansListReq build() {
      return new GetFansListReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFansListReq extends ProtoAdapter<GetFansListReq> {
    public ProtoAdapter_GetFansListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFansListReq.class);
    }

    @Override
    public int encodedSize(GetFansListReq value) {
      // A request with no unknown fields encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFansListReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFansListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag goes to default, where it is read raw by wire type and kept. The loop exits on -1
      // so endMessage can close the token from beginMessage.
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
    public GetFansListReq redact(GetFansListReq value) {
      // Clearing unknown fields leaves an empty request, equal to new GetFansListReq().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
