/*
 * A field-less Wire protobuf request whose whole content is whatever unknown fields it holds.
 * Encoding writes those bytes verbatim, and decoding collects every incoming tag back into them
 * through Builder. CREATOR lets it cross an Android Parcel using the same ADAPTER, which must be
 * initialised first. Equality, hashing, size and redaction all act on the unknown-field bytes
 * alone.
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
 * 匹配过滤器获取请求
 */
public final class GetMatchFilterReq extends AndroidMessage<GetMatchFilterReq, GetMatchFilterReq.Builder> {
  public static final ProtoAdapter<GetMatchFilterReq> ADAPTER = new ProtoAdapter_GetMatchFilterReq();

  public static final Parcelable.Creator<GetMatchFilterReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetMatchFilterReq() {
    // Starting from an empty ByteString makes the default request encode to zero bytes and equal
    // any other empty one.
    this(ByteString.EMPTY);
  }

  public GetMatchFilterReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carrying the unknown fields over means a rebuilt copy keeps whatever it was decoded from.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // No declared fields, so two instances are equal when the unknown fields they hold match.
    if (!(other instanceof GetMatchFilterReq)) return false;
    return unknownFields().equals(((GetMatchFilterReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace only inserts the prefix and the text is always
    // "GetMatchFilterReq{}".
    return builder.replace(0, 2, "GetMatchFilterReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMatchFilterReq, Builder> {
    @Override
    public GetMatchFilterReq build() {
      return new GetMatchFilterReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMatchFilterReq extends ProtoAdapter<GetMatchFilterReq> {
    public ProtoAdapter_GetMatchFilterReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMatchFilterReq.class);
    }

    @Override
    public int encodedSize(GetMatchFilterReq value) {
      // The size is exactly the length of the retained unknown bytes, which is what encode writes
      // below.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMatchFilterReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMatchFilterReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag reaches default because none is declared, and the loop stops when nextTag
      // returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reading through the raw adapter for the peeked encoding preserves each field's value
            // and wire type for later encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetMatchFilterReq redact(GetMatchFilterReq value) {
      Builder builder = value.newBuilder();
      // With unknown fields cleared, a redacted request holds nothing and encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
