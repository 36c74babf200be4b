/*
 * Represents a protobuf request message that declares no fields of its own, so its only content is
 * whatever unrecognised fields arrive on the wire. The adapter decodes every tag into those
 * unknown fields and encodes them back as raw bytes, and the Builder just carries them into a new
 * instance.
 */
package zentevia;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class GetUserInfoReq extends AndroidMessage<GetUserInfoReq, GetUserInfoReq.Builder> {
  public static final ProtoAdapter<GetUserInfoReq> ADAPTER = new ProtoAdapter_GetUserInfoReq();

  public static final Parcelable.Creator<GetUserInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetUserInfoReq() {
    this(ByteString.EMPTY);
  }

  public GetUserInfoReq(ByteString unknownFields) {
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
    // Two requests are equal exactly when their unknown-field bytes match, so any two empty
    // requests are equal.
    return other instanceof GetUserInfoReq
        && unknownFields().equals(((GetUserInfoReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, since it is only the hash of the unknown bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // No fields are appended, so replace on the empty builder just inserts the prefix and the
    // result is always "GetUserInfoReq{}".
    return new StringBuilder().replace(0, 2, "GetUserInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetUserInfoReq extends ProtoAdapter<GetUserInfoReq> {
    public ProtoAdapter_GetUserInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoReq.class);
    }

    @Override
    public int encodedSize(GetUserInfoReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserInfoReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared tags, every field read here lands in the unknown set, which preserves
          // it for re-encoding.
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
    public GetUserInfoReq redact(GetUserInfoReq value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so redaction always yields an empty request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetUserInfoReq, Builder> {
    @Override
    public GetUserInfoReq build() {
      return new GetUserInfoReq(super.buildUnknownFields());
    }
  }
}
