/*
 * Represents a request message with no declared fields as an immutable protobuf message for bytes
 * and Android parcels; its only content is whatever unknown fields it carries. Decode stores every
 * tag it meets as unknown, and encode writes those bytes back unchanged, so the message survives a
 * round trip with fields this code does not know.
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
public final class GetRechargeRecommendReq extends AndroidMessage<GetRechargeRecommendReq, GetRechargeRecommendReq.Builder> {
  public static final ProtoAdapter<GetRechargeRecommendReq> ADAPTER = new ProtoAdapter_GetRechargeRecommendReq();

  public static final Parcelable.Creator<GetRechargeRecommendReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetRechargeRecommendReq() {
    this(ByteString.EMPTY);
  }

  public GetRechargeRecommendReq(ByteString unknownFields) {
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
    // Two instances are equal only when their unknown field bytes match; with no declared fields
    // there is nothing else to compare.
    return other instanceof GetRechargeRecommendReq
        && unknownFields().equals(((GetRechargeRecommendReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, since hashing the unknown bytes is the whole computation.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace clamps its range to nothing and the result is always
    // GetRechargeRecommendReq{}.
    return builder.replace(0, 2, "GetRechargeRecommendReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRechargeRecommendReq, Builder> {
    @Override
    public GetRechargeRecommendReq build() {
      return new GetRechargeRecommendReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRechargeRecommendReq extends ProtoAdapter<GetRechargeRecommendReq> {
    public ProtoAdapter_GetRechargeRecommendReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRechargeRecommendReq.class);
    }

    @Override
    public int encodedSize(GetRechargeRecommendReq value) {
      // The encoded size is just the length of the unknown bytes, which is 0 for a message built
      // with no arguments.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRechargeRecommendReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRechargeRecommendReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag goes to the default branch: read by its wire encoding and kept as an unknown
      // field.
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

    @Override
    public GetRechargeRecommendReq redact(GetRechargeRecommendReq value) {
      Builder builder = value.newBuilder();
      // With no declared fields, redaction yields an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
