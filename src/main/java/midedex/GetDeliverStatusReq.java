/*
 * Defines a protobuf request message with no declared fields, together with its Builder and
 * ProtoAdapter. Its only content is whatever unknown fields come in while decoding, which are
 * stored on the Builder and written back out unchanged by encode.
 */
package midedex;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class GetDeliverStatusReq extends AndroidMessage<GetDeliverStatusReq, GetDeliverStatusReq.Builder> {
  public static final ProtoAdapter<GetDeliverStatusReq> ADAPTER = new ProtoAdapter_GetDeliverStatusReq();

  public static final Parcelable.Creator<GetDeliverStatusReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetDeliverStatusReq() {
    this(ByteString.EMPTY);
  }

  public GetDeliverStatusReq(ByteString unknownFields) {
    // The unknown-field bytes are the whole state of this message.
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
    // Only the unknown fields are compared, so two instances built with no extra data are equal.
    return other instanceof GetDeliverStatusReq
        && unknownFields().equals(((GetDeliverStatusReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so the replace inserts the name and the result is always
    // "GetDeliverStatusReq{}".
    return builder.replace(0, 2, "GetDeliverStatusReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetDeliverStatusReq, Builder> {
    public Builder() {
    }

    @Override
    public GetDeliverStatusReq build() {
      return new GetDeliverStatusReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetDeliverStatusReq extends ProtoAdapter<GetDeliverStatusReq> {
    public ProtoAdapter_GetDeliverStatusReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetDeliverStatusReq.class);
    }

    @Override
    public int encodedSize(GetDeliverStatusReq value) {
      // Nothing but the preserved unknown bytes is sized or written.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetDeliverStatusReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetDeliverStatusReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no known tags, every tag goes through the unknown-field path until nextTag returns
      // -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetDeliverStatusReq redact(GetDeliverStatusReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // Redaction leaves a message equal to an empty request.
      return builder.build();
    }
  }
}
