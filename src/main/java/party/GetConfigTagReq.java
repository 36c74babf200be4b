/*
 * Defines a request message with no declared fields. Encoding it writes only the unknown bytes it
 * carries. Decoding keeps every tag it meets as unknown bytes, so unrecognised data survives a
 * round trip.
 */
package party;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class GetConfigTagReq extends AndroidMessage<GetConfigTagReq, GetConfigTagReq.Builder> {
  public static final ProtoAdapter<GetConfigTagReq> ADAPTER = new ProtoAdapter_GetConfigTagReq();

  public static final Parcelable.Creator<GetConfigTagReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetConfigTagReq() {
    this(ByteString.EMPTY);
  }

  public GetConfigTagReq(ByteString unknownFields) {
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
    // With no declared fields, equality and the hash rest only on the retained unknown bytes, so
    // any two messages built with no arguments are equal.
    return other instanceof GetConfigTagReq
        && unknownFields().equals(((GetConfigTagReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so replace on the empty builder just inserts the header and the
    // result is always GetConfigTagReq{}.
    return builder.replace(0, 2, "GetConfigTagReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetConfigTagReq, Builder> {
    public Builder() {
    }

    @Override
    public GetConfigTagReq build() {
      return new GetConfigTagReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetConfigTagReq extends ProtoAdapter<GetConfigTagReq> {
    public ProtoAdapter_GetConfigTagReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetConfigTagReq.class);
    }

    @Override
    public GetConfigTagReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          // Every tag lands here: it is decoded according to its own wire type and stored as an
          // unknown field.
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
    public void encode(ProtoWriter writer, GetConfigTagReq value) throws IOException {
      // Only the preserved unknown bytes are written, so a message built with no arguments encodes
      // to zero bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetConfigTagReq value) {
      return value.unknownFields().size();
    }

    @Override
    public GetConfigTagReq redact(GetConfigTagReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
