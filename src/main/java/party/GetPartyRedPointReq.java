/*
 * Wire protobuf request with no declared fields, so its whole content is whatever unknown bytes it
 * carries. The adapter decodes every tag into those unknown fields and encodes by writing them
 * back, which lets any fields the sender includes pass through unchanged.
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
public final class GetPartyRedPointReq extends AndroidMessage<GetPartyRedPointReq, GetPartyRedPointReq.Builder> {
  public static final ProtoAdapter<GetPartyRedPointReq> ADAPTER = new ProtoAdapter_GetPartyRedPointReq();

  public static final Parcelable.Creator<GetPartyRedPointReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetPartyRedPointReq() {
    this(ByteString.EMPTY);
  }

  public GetPartyRedPointReq(ByteString unknownFields) {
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
    // Identity depends only on unknown bytes, so every instance built with no extra data equals
    // every other.
    return other instanceof GetPartyRedPointReq
        && unknownFields().equals(((GetPartyRedPointReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the field-bearing messages, this hash is not cached; it is recomputed from the
    // unknown bytes on each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty, so replace just inserts the prefix and the result is always
    // GetPartyRedPointReq{}, even when unknown fields are present.
    return builder.replace(0, 2, "GetPartyRedPointReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPartyRedPointReq, Builder> {
    public Builder() {
    }

    @Override
    public GetPartyRedPointReq build() {
      return new GetPartyRedPointReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPartyRedPointReq extends ProtoAdapter<GetPartyRedPointReq> {
    public ProtoAdapter_GetPartyRedPointReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPartyRedPointReq.class);
    }

    @Override
    public int encodedSize(GetPartyRedPointReq value) {
      // With no fields, the encoded size is exactly the length of the unknown bytes, 0 for a
      // freshly built request.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPartyRedPointReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPartyRedPointReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The only branch: each tag, whatever its number, is kept as an unknown field with its
          // own wire encoding.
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
    public GetPartyRedPointReq redact(GetPartyRedPointReq value) {
      Builder builder = value.newBuilder();
      // Redaction drops every unknown field, so the result always equals a new
      // GetPartyRedPointReq().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
