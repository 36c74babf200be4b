/*
 * Holds a response carrying two optional Price values, one at protobuf tag 1 and one at tag 2, as
 * an immutable Wire message that can also pass through an Android Parcel. Instances come from the
 * constructors or from Builder, whose build() passes its fields and collected unknown fields to
 * the full constructor. The nested adapter turns instances into protobuf bytes and back, and it
 * keeps unrecognised fields, so a decode followed by an encode loses nothing.
 */
package galrotra;

import android.os.Parcelable;

import talderex.Price;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;
public final class GetPriceRsp extends AndroidMessage<GetPriceRsp, GetPriceRsp.Builder> {
  /**
   * Declared before CREATOR, which reads it during static initialisation; swapping the two would
   * hand newCreator a null adapter.
   */
  public static final ProtoAdapter<GetPriceRsp> ADAPTER = new ProtoAdapter_GetPriceRsp();

  public static final Parcelable.Creator<GetPriceRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "talderex.Price#ADAPTER"
  )
  public final Price callStrangerPrice;

  @WireField(
      tag = 2,
      adapter = "talderex.Price#ADAPTER"
  )
  public final Price fakeFacePrice;

  public GetPriceRsp(Price callStrangerPrice, Price fakeFacePrice) {
    this(callStrangerPrice, fakeFacePrice, ByteString.EMPTY);
  }

  public GetPriceRsp(Price callStrangerPrice, Price fakeFacePrice, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.callStrangerPrice = callStrangerPrice;
    this.fakeFacePrice = fakeFacePrice;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.callStrangerPrice = callStrangerPrice;
    builder.fakeFacePrice = fakeFacePrice;
    // Copying the unknown fields into the builder means an edited and rebuilt copy still
    // re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPriceRsp)) return false;
    GetPriceRsp o = (GetPriceRsp) other;
    // Unknown fields take part, so two messages with equal prices but different unrecognised data
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(callStrangerPrice, o.callStrangerPrice)
        && Internal.equals(fakeFacePrice, o.fakeFacePrice);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose real hash is 0 is simply recomputed on each call, which stays correct because
    // every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (callStrangerPrice != null ? callStrangerPrice.hashCode() : 0);
      result = result * 37 + (fakeFacePrice != null ? fakeFacePrice.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (callStrangerPrice != null) builder.append(", callStrangerPrice=").append(callStrangerPrice);
    if (fakeFacePrice != null) builder.append(", fakeFacePrice=").append(fakeFacePrice);
    // Each present field adds a leading ", ", and replacing the first two characters turns that
    // separator into the class name; with no fields set, replace clamps its end to the empty
    // length, giving "GetPriceRsp{}".
    return builder.replace(0, 2, "GetPriceRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetPriceRsp extends ProtoAdapter<GetPriceRsp> {
    public ProtoAdapter_GetPriceRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPriceRsp.class);
    }

    @Override
    public int encodedSize(GetPriceRsp value) {
      // Must equal exactly the bytes encode writes, so it covers the same two tags plus the raw
      // unknown-field bytes.
      return Price.ADAPTER.encodedSizeWithTag(1, value.callStrangerPrice)
          + Price.ADAPTER.encodedSizeWithTag(2, value.fakeFacePrice)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPriceRsp value) throws IOException {
      Price.ADAPTER.encodeWithTag(writer, 1, value.callStrangerPrice);
      Price.ADAPTER.encodeWithTag(writer, 2, value.fakeFacePrice);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPriceRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be given back to endMessage once nextTag returns -1,
      // closing this length-delimited message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.callStrangerPrice(Price.ADAPTER.decode(reader)); break;
          case 2: builder.fakeFacePrice(Price.ADAPTER.decode(reader)); break;
          // Any tag other than 1 or 2 is read with the raw adapter for its wire type and stored,
          // so encode writes it back after the known fields.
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
    public GetPriceRsp redact(GetPriceRsp value) {
      Builder builder = value.newBuilder();
      // Nested prices are redacted through their own adapter, and the unknown fields are then
      // removed outright.
      if (builder.callStrangerPrice != null) builder.callStrangerPrice = Price.ADAPTER.redact(builder.callStrangerPrice);
      if (builder.fakeFacePrice != null) builder.fakeFacePrice = Price.ADAPTER.redact(builder.fakeFacePrice);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetPriceRsp, Builder> {
    public Price callStrangerPrice;

    public Price fakeFacePrice;

    public Builder() {
    }

    public Builder callStrangerPrice(Price callStrangerPrice) {
      this.callStrangerPrice = callStrangerPrice;
      return this;
    }

    public Builder fakeFacePrice(Price fakeFacePrice) {
      this.fakeFacePrice = fakeFacePrice;
      return this;
    }

    @Override
    public GetPriceRsp build() {
      return new GetPriceRsp(callStrangerPrice, fakeFacePrice, super.buildUnknownFields());
    }
  }
}
