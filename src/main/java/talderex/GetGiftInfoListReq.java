/*
 * Represents a request for a gift info list, keyed by a business type enum, as an immutable Wire
 * protobuf message that can also be passed as an Android Parcelable. The nested adapter writes the
 * enum under tag 1 and decodes through the Builder. An enum number it does not recognize is not
 * lost, because it is stored as a raw unknown field. Other unrecognized tags are kept the same
 * way.
 */
package talderex;

import android.os.Parcelable;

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

public final class GetGiftInfoListReq extends AndroidMessage<GetGiftInfoListReq, GetGiftInfoListReq.Builder> {
  public static final ProtoAdapter<GetGiftInfoListReq> ADAPTER = new ProtoAdapter_GetGiftInfoListReq();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<GetGiftInfoListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Declared default of the enum; decode does not apply it, so a request without tag 1 has
   * business_type equal to null.
   */
  public static final BusinessType DEFAULT_BUSINESS_TYPE = BusinessType.CommonBusinessType;

  @WireField(
      tag = 1,
      adapter = "talderex.BusinessType#ADAPTER"
  )
  public final BusinessType business_type;

  public GetGiftInfoListReq(BusinessType business_type) {
    this(business_type, ByteString.EMPTY);
  }

  public GetGiftInfoListReq(BusinessType business_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Null is allowed and means the business type is absent from the encoded bytes.
    this.business_type = business_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.business_type = business_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGiftInfoListReq)) return false;
    GetGiftInfoListReq o = (GetGiftInfoListReq) other;
    // Enum constants are compared null-safely; unknown fields also take part in equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(business_type, o.business_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Worked value: with unknown fields hashing to h and business_type null, the cached result
      // is h * 37 + 0.
      result = result * 37 + (business_type != null ? business_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (business_type != null) builder.append(", business_type=").append(business_type);
    // With no business type the buffer is empty, so the result is "GetGiftInfoListReq{}".
    return builder.replace(0, 2, "GetGiftInfoListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGiftInfoListReq, Builder> {
    public BusinessType business_type;

    public Builder() {
    }

    public Builder business_type(BusinessType business_type) {
      this.business_type = business_type;
      return this;
    }

    @Override
    public GetGiftInfoListReq build() {
      return new GetGiftInfoListReq(business_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGiftInfoListReq extends ProtoAdapter<GetGiftInfoListReq> {
    public ProtoAdapter_GetGiftInfoListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGiftInfoListReq.class);
    }

    @Override
    public int encodedSize(GetGiftInfoListReq value) {
      // A null business type adds no bytes, which keeps this size in step with encode.
      return BusinessType.ADAPTER.encodedSizeWithTag(1, value.business_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGiftInfoListReq value) throws IOException {
      // Encodes the enum through its adapter, then appends any unknown fields unchanged.
      BusinessType.ADAPTER.encodeWithTag(writer, 1, value.business_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGiftInfoListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // If tag 1 carries a number that matches no BusinessType constant, business_type stays
            // unset and the number is kept as a varint unknown field, so re-encoding writes it
            // back under tag 1.
            try {
              builder.business_type(BusinessType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other unrecognized tags are decoded by wire type alone and kept as unknown fields.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetGiftInfoListReq redact(GetGiftInfoListReq value) {
      Builder builder = value.newBuilder();
      // The enum has nothing to redact, so only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
