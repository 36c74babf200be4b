/*
 * A protobuf request message with no declared fields, built on Wire's AndroidMessage. It carries
 * only the unknown fields it was built or decoded with. ADAPTER converts it to and from wire
 * bytes, Builder rebuilds it, and CREATOR carries it through an Android Parcel using that same
 * adapter.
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
/**
 * 位置获取请求
 */
public final class GetLocationReq extends AndroidMessage<GetLocationReq, GetLocationReq.Builder> {
  public static final ProtoAdapter<GetLocationReq> ADAPTER = new ProtoAdapter_GetLocationReq();

  /**
   * ADAPTER has to stay declared above this line, because static fields initialise in order and
   * newCreator would otherwise receive null.
   */
  public static final Parcelable.Creator<GetLocationReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetLocationReq() {
    // An empty ByteString means no unknown fields, so a new request encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public GetLocationReq(ByteString unknownFields) {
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
    // This message declares no fields, so two instances compare equal when their unknown fields
    // match.
    if (!(other instanceof GetLocationReq)) return false;
    return unknownFields().equals(((GetLocationReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended first, so replace clamps its end to the empty length and only inserts
    // the prefix, giving "GetLocationReq{}".
    return builder.replace(0, 2, "GetLocationReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLocationReq, Builder> {
    @Override
    public GetLocationReq build() {
      return new GetLocationReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetLocationReq extends ProtoAdapter<GetLocationReq> {
    public ProtoAdapter_GetLocationReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLocationReq.class);
    }

    @Override
    public int encodedSize(GetLocationReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLocationReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLocationReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes run out, and every tag falls to default
      // because no field is declared.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Each field is read with the raw adapter for its wire encoding and kept in the
            // builder, so encoding again writes it back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetLocationReq redact(GetLocationReq value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves an instance equal to new GetLocationReq().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
