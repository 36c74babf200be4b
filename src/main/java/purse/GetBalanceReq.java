/*
 * Represents a protobuf request with no declared fields; it is encoded and decoded through Wire
 * and parcelled through the same adapter. Every tag read from input is kept as an unknown field,
 * so equality, hashing, size and encoding all depend only on those preserved bytes.
 */
package purse;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class GetBalanceReq extends AndroidMessage<GetBalanceReq, GetBalanceReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetBalanceReq> ADAPTER = new ProtoAdapter_GetBalanceReq();

  public static final Parcelable.Creator<GetBalanceReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * An instance made here carries no bytes and encodes to zero length.
   */
  public GetBalanceReq() {
    this(ByteString.EMPTY);
  }

  public GetBalanceReq(ByteString unknownFields) {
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
    // With no declared fields, two requests are equal exactly when their unknown bytes match; this
    // hash is not cached, unlike the messages that have fields.
    return other instanceof GetBalanceReq
        && unknownFields().equals(((GetBalanceReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, so replace() just inserts the prefix and the result is
    // always "GetBalanceReq{}".
    return builder.replace(0, 2, "GetBalanceReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBalanceReq, Builder> {
    public Builder() {
    }

    @Override
    public GetBalanceReq build() {
      return new GetBalanceReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBalanceReq extends ProtoAdapter<GetBalanceReq> {
    public ProtoAdapter_GetBalanceReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBalanceReq.class);
    }

    @Override
    public int encodedSize(GetBalanceReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBalanceReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBalanceReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag is treated as unknown and stored raw, and the loop ends when nextTag() returns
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
    public GetBalanceReq redact(GetBalanceReq value) {
      // Redaction removes the only content this message can hold, so the result always equals new
      // GetBalanceReq().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
