/*
 * BeautyVideoExchangeReq is a protobuf message with no declared fields; its only content is the
 * unknown-field bytes it carries. Every tag read by decode goes into the unknown-field buffer, and
 * encode writes those bytes back as they are. equals, hashCode and redact all work on those bytes
 * alone. CREATOR parcels the message on Android through ADAPTER.
 */
package talderex;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class BeautyVideoExchangeReq extends AndroidMessage<BeautyVideoExchangeReq, BeautyVideoExchangeReq.Builder> {
  public static final ProtoAdapter<BeautyVideoExchangeReq> ADAPTER = new ProtoAdapter_BeautyVideoExchangeReq();

  public static final Parcelable.Creator<BeautyVideoExchangeReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public BeautyVideoExchangeReq() {
    this(ByteString.EMPTY);
  }

  public BeautyVideoExchangeReq(ByteString unknownFields) {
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
    // No identity shortcut is needed here: two instances are equal exactly when their
    // unknown-field bytes match, so any two built from empty bytes are equal.
    return other instanceof BeautyVideoExchangeReq
        && unknownFields().equals(((BeautyVideoExchangeReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is recomputed from the unknown-field bytes on each call rather than stored in the
    // inherited cache.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty, so replace(0, 2) inserts at position zero and the result is
    // always BeautyVideoExchangeReq{}, whatever unknown fields are held.
    return builder.replace(0, 2, "BeautyVideoExchangeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BeautyVideoExchangeReq, Builder> {
    public Builder() {
    }

    @Override
    public BeautyVideoExchangeReq build() {
      return new BeautyVideoExchangeReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BeautyVideoExchangeReq extends ProtoAdapter<BeautyVideoExchangeReq> {
    public ProtoAdapter_BeautyVideoExchangeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BeautyVideoExchangeReq.class);
    }

    @Override
    public int encodedSize(BeautyVideoExchangeReq value) {
      // The encoded size equals the byte length of the retained unknown fields, which is zero for
      // an instance made with the no-argument constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BeautyVideoExchangeReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BeautyVideoExchangeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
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
    public BeautyVideoExchangeReq redact(BeautyVideoExchangeReq value) {
      Builder builder = value.newBuilder();
      // Redacting discards the only content the message has, so the result equals new
      // BeautyVideoExchangeReq().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
