/*
 * Defines a Wire protocol-buffer request message that declares no fields of its own. Its state is
 * just the unknown-field bytes it was built or decoded with. Equality, hashing, encoding and
 * decoding therefore depend only on those bytes, and CREATOR passes the message through an Android
 * Parcel using the same adapter.
 */
package cyvetro;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class GetSoulQAListReq extends AndroidMessage<GetSoulQAListReq, GetSoulQAListReq.Builder> {
  public static final ProtoAdapter<GetSoulQAListReq> ADAPTER = new ProtoAdapter_GetSoulQAListReq();

  public static final Parcelable.Creator<GetSoulQAListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetSoulQAListReq() {
    this(ByteString.EMPTY);
  }

  public GetSoulQAListReq(ByteString unknownFields) {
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
    // With no declared fields, two instances are equal exactly when their unknown-field bytes are
    // equal.
    return other instanceof GetSoulQAListReq
        && unknownFields().equals(((GetSoulQAListReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike messages that have fields, the hash is not cached; it is taken straight from the
    // unknown fields on each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty here, so replace(0, 2, ...) just inserts the class name and the result
    // is always GetSoulQAListReq{}.
    return builder.replace(0, 2, "GetSoulQAListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSoulQAListReq, Builder> {
    @Override
    public GetSoulQAListReq build() {
      return new GetSoulQAListReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSoulQAListReq extends ProtoAdapter<GetSoulQAListReq> {
    public ProtoAdapter_GetSoulQAListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSoulQAListReq.class);
    }

    @Override
    public int encodedSize(GetSoulQAListReq value) {
      // The encoded size is just the length of the retained unknown bytes; a message built with
      // none encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSoulQAListReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSoulQAListReq redact(GetSoulQAListReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }

    @Override
    public GetSoulQAListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls through to the default branch, so decoding only collects unknown fields.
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
  }
}
