/*
 * Declares an empty Wire message that carries whatever arrives as unknown fields. ADAPTER's decode
 * collects every tag into a Builder, build turns the gathered bytes into an instance, and encode
 * writes those bytes back as they were. equals and hashCode look at those bytes alone.
 */
package tallaria;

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
 * The message tallaria.GetVideoInfoReq, which ReqBody's requests carry. No file reads its fields, so
 * it declares none: what it holds on the wire is kept as unknown fields, encoded again as it came and
 * dropped by redact.
 */
public final class GetVideoInfoReq extends AndroidMessage<GetVideoInfoReq, GetVideoInfoReq.Builder> {
  /**
   * Declared ahead of CREATOR on purpose: static initialisers run top to bottom, and newCreator
   * needs ADAPTER already set, not null.
   */
  public static final ProtoAdapter<GetVideoInfoReq> ADAPTER = new ProtoAdapter_GetVideoInfoReq();

  /**
   * Makes the message Parcelable by writing its encoded form and reading it back through ADAPTER.
   */
  public static final Parcelable.Creator<GetVideoInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetVideoInfoReq(ByteString unknownFields) {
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
    // Only the unknown bytes decide equality, so the same fields sent in another order make two
    // unequal messages.
    if (other == this) return true;
    if (!(other instanceof GetVideoInfoReq)) return false;
    return unknownFields().equals(((GetVideoInfoReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Computed afresh each call from the unknown bytes; nothing is cached here.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "GetVideoInfoReq{}";
  }

  private static final class ProtoAdapter_GetVideoInfoReq extends ProtoAdapter<GetVideoInfoReq> {
    public ProtoAdapter_GetVideoInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetVideoInfoReq.class);
    }

    @Override
    public int encodedSize(GetVideoInfoReq value) {
      // Equals the length of the kept bytes, since those are all encode writes; an empty message
      // reports 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetVideoInfoReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetVideoInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage lets endMessage confirm the read ended at this message's
      // boundary, where nextTag gave -1. Every tag goes through the raw adapter for its wire type.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetVideoInfoReq redact(GetVideoInfoReq value) {
      // Drops the unknown bytes, the message's only content, so the result encodes to zero bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetVideoInfoReq, Builder> {
    public Builder() {
    }

    @Override
    public GetVideoInfoReq build() {
      return new GetVideoInfoReq(super.buildUnknownFields());
    }
  }
}
