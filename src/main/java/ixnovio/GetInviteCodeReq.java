/*
 * Defines an empty protobuf request message for the Wire library. It declares no fields, so every
 * field found in decoded bytes is kept as an unknown field, and encoding writes those bytes back
 * unchanged. ADAPTER drives decoding, encoding, sizing and redaction. CREATOR lets instances
 * travel in Android Parcels through that same adapter, and Builder carries only unknown fields.
 */
package ixnovio;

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
 * 获取邀请相关信息
 */
public final class GetInviteCodeReq extends AndroidMessage<GetInviteCodeReq, GetInviteCodeReq.Builder> {
  public static final ProtoAdapter<GetInviteCodeReq> ADAPTER = new ProtoAdapter_GetInviteCodeReq();

  public static final Parcelable.Creator<GetInviteCodeReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetInviteCodeReq() {
    this(ByteString.EMPTY);
  }

  public GetInviteCodeReq(ByteString unknownFields) {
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
    // Only the unknown-field bytes are compared, so any two requests decoded from empty input are
    // equal.
    return other instanceof GetInviteCodeReq
        && unknownFields().equals(((GetInviteCodeReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replacing its first two characters just inserts the prefix, giving
    // GetInviteCodeReq{}.
    return builder.replace(0, 2, "GetInviteCodeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetInviteCodeReq, Builder> {
    @Override
    public GetInviteCodeReq build() {
      return new GetInviteCodeReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetInviteCodeReq extends ProtoAdapter<GetInviteCodeReq> {
    public ProtoAdapter_GetInviteCodeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetInviteCodeReq.class);
    }

    @Override
    public GetInviteCodeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the message end. Each field is decoded raw by its
      // wire encoding and stored under its own tag.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, GetInviteCodeReq value) throws IOException {
      // Writes the stored unknown bytes as they are. encodedSize returns their length, so the two
      // methods must stay in step.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetInviteCodeReq value) {
      return value.unknownFields().size();
    }

    @Override
    public GetInviteCodeReq redact(GetInviteCodeReq value) {
      Builder builder = value.newBuilder();
      // With no declared fields, clearing unknown fields leaves an empty request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
