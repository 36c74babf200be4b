/*
 * Represents a request message with no declared fields, whose whole content is the unknown-field
 * bytes it carries. Because of this, the adapter treats every tag as unknown and sizes the message
 * by those bytes alone. It also writes those bytes back unchanged, so a freshly built empty
 * request encodes to zero bytes.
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
public final class GetProfileInfoReq extends AndroidMessage<GetProfileInfoReq, GetProfileInfoReq.Builder> {
  public static final ProtoAdapter<GetProfileInfoReq> ADAPTER = new ProtoAdapter_GetProfileInfoReq();

  public static final Parcelable.Creator<GetProfileInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetProfileInfoReq() {
    // An empty request, with no unknown fields to write.
    this(ByteString.EMPTY);
  }

  public GetProfileInfoReq(ByteString unknownFields) {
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
    // Equal only when the unknown-field bytes match. A null argument fails the instanceof test and
    // yields false.
    return other instanceof GetProfileInfoReq
        && unknownFields().equals(((GetProfileInfoReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the messages that have fields, this hash is recomputed on every call rather than
    // cached.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, so replace(0, 2, ...) just inserts the type name. The
    // result is GetProfileInfoReq{} even when unknown fields are present.
    return builder.replace(0, 2, "GetProfileInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetProfileInfoReq, Builder> {
    public Builder() {
    }

    @Override
    public GetProfileInfoReq build() {
      return new GetProfileInfoReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetProfileInfoReq extends ProtoAdapter<GetProfileInfoReq> {
    public ProtoAdapter_GetProfileInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetProfileInfoReq.class);
    }

    @Override
    public int encodedSize(GetProfileInfoReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetProfileInfoReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetProfileInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no declared fields there is no switch, so every tag, including 1, is stored as an
      // unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetProfileInfoReq redact(GetProfileInfoReq value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves an empty request that encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
