/*
 * Defines a protobuf request message, built on the Wire library, that has no declared fields.
 * Anything it decodes is kept as unknown-field bytes and re-encoded unchanged. Equality and
 * hashing use those bytes only. The Builder, ADAPTER and CREATOR all lead to the ByteString
 * constructor.
 */
package cyvetro;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Asks for a face-verify signature; answered by GetFaceIdSignRsp.
 */
public final class GetFaceIdSignReq extends AndroidMessage<GetFaceIdSignReq, GetFaceIdSignReq.Builder> {
  /**
   * This stays above CREATOR because CREATOR is built from it during static initialisation.
   */
  public static final ProtoAdapter<GetFaceIdSignReq> ADAPTER = new ProtoAdapter_GetFaceIdSignReq();

  public static final Parcelable.Creator<GetFaceIdSignReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetFaceIdSignReq() {
    // Sending a new GetFaceIdSignReq() writes an empty body, as encodedSize returns 0 for it.
    this(ByteString.EMPTY);
  }

  public GetFaceIdSignReq(ByteString unknownFields) {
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
    if (other == this) return true;
    if (!(other instanceof GetFaceIdSignReq)) return false;
    GetFaceIdSignReq o = (GetFaceIdSignReq) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The value is cached in super.hashCode after the first call. A stored 0 counts as "not
    // computed", so that rare hash is rebuilt each time.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so the result is always "GetFaceIdSignReq{}"; replace accepts the end
    // index 2 on the empty builder.
    return builder.replace(0, 2, "GetFaceIdSignReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFaceIdSignReq, Builder> {
    public Builder() {
    }

    @Override
    public GetFaceIdSignReq build() {
      return new GetFaceIdSignReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFaceIdSignReq extends ProtoAdapter<GetFaceIdSignReq> {
    public ProtoAdapter_GetFaceIdSignReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFaceIdSignReq.class);
    }

    @Override
    public int encodedSize(GetFaceIdSignReq value) {
      // With no declared fields, the body size is the kept byte count alone.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFaceIdSignReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFaceIdSignReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. Every tag reaches the default branch and is stored
      // under its own number and wire type.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This ends the bounds begun by beginMessage before the builder is turned into the message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFaceIdSignReq redact(GetFaceIdSignReq value) {
      Builder builder = value.newBuilder();
      // The redacted copy is empty, since unknown fields are all this type can hold.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
