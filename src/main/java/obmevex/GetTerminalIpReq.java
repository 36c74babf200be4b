/*
 * Carries a request for the terminal IP address as the server sees it, and the request has no
 * fields of its own. Decoding therefore stores every tag it meets as an unknown field, and
 * encoding writes those bytes straight back. Equality, hashing and size all come from the unknown
 * bytes alone.
 */
package obmevex;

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
 * 获取服务器端看到的终端IP
 */
public final class GetTerminalIpReq extends AndroidMessage<GetTerminalIpReq, GetTerminalIpReq.Builder> {
  public static final ProtoAdapter<GetTerminalIpReq> ADAPTER = new ProtoAdapter_GetTerminalIpReq();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<GetTerminalIpReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Builds an empty request with no unknown bytes; encoding it gives zero bytes.
   */
  public GetTerminalIpReq() {
    this(ByteString.EMPTY);
  }

  public GetTerminalIpReq(ByteString unknownFields) {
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
    // With no declared fields, two requests are equal exactly when their unknown bytes match.
    return other instanceof GetTerminalIpReq
        && unknownFields().equals(((GetTerminalIpReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty here; StringBuilder.replace limits the end to the current length, so it
    // only inserts the prefix, giving "GetTerminalIpReq{}".
    return builder.replace(0, 2, "GetTerminalIpReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetTerminalIpReq extends ProtoAdapter<GetTerminalIpReq> {
    public ProtoAdapter_GetTerminalIpReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTerminalIpReq.class);
    }

    @Override
    public GetTerminalIpReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag goes to the default branch, so all incoming data is kept as unknown fields.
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
    public void encode(ProtoWriter writer, GetTerminalIpReq value) throws IOException {
      // The whole encoding is the stored unknown bytes, which matches encodedSize returning their
      // size.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetTerminalIpReq value) {
      return value.unknownFields().size();
    }

    @Override
    public GetTerminalIpReq redact(GetTerminalIpReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetTerminalIpReq, Builder> {
    public Builder() {
    }

    @Override
    public GetTerminalIpReq build() {
      return new GetTerminalIpReq(super.buildUnknownFields());
    }
  }
}
