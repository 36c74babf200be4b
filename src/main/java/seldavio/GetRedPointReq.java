/*
 * Defines a request message with no declared fields, so its whole content is whatever unknown
 * fields it was decoded or built with. The nested adapter sizes, encodes and decodes only those
 * bytes, so a request built from nothing encodes to zero bytes.
 */
package seldavio;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetRedPointReq extends AndroidMessage<GetRedPointReq, GetRedPointReq.Builder> {
  public static final ProtoAdapter<GetRedPointReq> ADAPTER = new ProtoAdapter_GetRedPointReq();

  public static final Parcelable.Creator<GetRedPointReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetRedPointReq() {
    this(ByteString.EMPTY);
  }

  public GetRedPointReq(ByteString unknownFields) {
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
    // With no declared fields, two requests are equal exactly when their unknown-field bytes
    // match.
    return other instanceof GetRedPointReq
        && unknownFields().equals(((GetRedPointReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty here, and replace clamps its end to the current length, so the result
    // is always GetRedPointReq{}.
    return builder.replace(0, 2, "GetRedPointReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRedPointReq, Builder> {
    @Override
    public GetRedPointReq build() {
      return new GetRedPointReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRedPointReq extends ProtoAdapter<GetRedPointReq> {
    public ProtoAdapter_GetRedPointReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRedPointReq.class);
    }

    @Override
    public int encodedSize(GetRedPointReq value) {
      // The size equals the raw unknown-field byte count, since nothing else is written.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRedPointReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRedPointReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // No tag is known to this message, so each field is read by its wire type and stored for
      // encode to write back.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRedPointReq redact(GetRedPointReq value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves an empty request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
