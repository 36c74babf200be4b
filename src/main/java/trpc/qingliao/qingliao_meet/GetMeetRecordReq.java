/*
 * Represents a request message that declares no fields of its own, so everything it holds is
 * unknown-field bytes kept from decoding or added through the Builder. The nested adapter's encode
 * writes those bytes back unchanged. decode stores every tag it reads as an unknown field, so data
 * it does not recognize survives a round trip. Equality, hashing and Parcel transfer all depend
 * only on these bytes.
 */
package trpc.qingliao.qingliao_meet;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class GetMeetRecordReq extends AndroidMessage<GetMeetRecordReq, GetMeetRecordReq.Builder> {
  public static final ProtoAdapter<GetMeetRecordReq> ADAPTER = new ProtoAdapter_GetMeetRecordReq();

  public static final Parcelable.Creator<GetMeetRecordReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetMeetRecordReq() {
    this(ByteString.EMPTY);
  }

  public GetMeetRecordReq(ByteString unknownFields) {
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
    // Two instances are equal exactly when their unknown bytes match, so every request without
    // unknown bytes equals every other one.
    return other instanceof GetMeetRecordReq
        && unknownFields().equals(((GetMeetRecordReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the messages that have fields, this hash is not cached; it defers to the ByteString's
    // own hash each time.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The StringBuilder is empty, so replace only inserts the name, and the result is always
    // GetMeetRecordReq{}.
    return builder.replace(0, 2, "GetMeetRecordReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMeetRecordReq, Builder> {
    public Builder() {
    }

    @Override
    public GetMeetRecordReq build() {
      return new GetMeetRecordReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMeetRecordReq extends ProtoAdapter<GetMeetRecordReq> {
    public ProtoAdapter_GetMeetRecordReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMeetRecordReq.class);
    }

    @Override
    public int encodedSize(GetMeetRecordReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMeetRecordReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMeetRecordReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // There is no switch here: each tag, whatever its number, is read by its wire type and kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetMeetRecordReq redact(GetMeetRecordReq value) {
      // Dropping the unknown fields leaves nothing, so redaction always yields an empty request.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
