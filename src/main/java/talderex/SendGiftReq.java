/*
 * Holds a gift-send request as a Wire protobuf message with seven optional fields, plus any
 * unrecognised fields read from the wire. The immutable message is built through the mutable
 * Builder, and newBuilder copies the fields back so a message can be changed and rebuilt. The
 * nested adapter computes the encoded size, writes, reads and redacts the message. Decoding fills
 * a Builder tag by tag and then calls build. Android parceling goes through the same ADAPTER via
 * CREATOR.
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
public final class SendGiftReq extends AndroidMessage<SendGiftReq, SendGiftReq.Builder> {
  /**
   * Nothing in this class reads the DEFAULT_* constants: the constructors and build leave unset
   * fields null, so callers must fall back to these values themselves.
   */
  public static final String DEFAULT_RECEIVER = "";

  /**
   * ADAPTER must stay declared above CREATOR: static fields initialise in source order, so
   * newCreator would otherwise receive null.
   */
  public static final ProtoAdapter<SendGiftReq> ADAPTER = new ProtoAdapter_SendGiftReq();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<SendGiftReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final Integer DEFAULT_GIFT_ID = 0;

  public static final Integer DEFAULT_NUMBER = 0;

  public static final Float DEFAULT_TOTAL_PRICE = 0F;

  public static final BusinessType DEFAULT_BUSINESS_TYPE = BusinessType.CommonBusinessType;

  public static final Integer DEFAULT_SESSION_ID = 0;

  /**
   * 通用参数
   */
  @WireField(
      tag = 1,
      adapter = "talderex.SendGiftCommonParam#ADAPTER"
  )
  public final SendGiftCommonParam common;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String receiver;

  /**
   * 礼物id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer gift_id;

  /**
   * 礼物数目
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer number;

  /**
   * 总的价格，本次要送的礼物总价
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float total_price;

  /**
   * 业务侧标识
   */
  @WireField(
      tag = 6,
      adapter = "talderex.BusinessType#ADAPTER"
  )
  public final BusinessType business_type;

  /**
   * 直播间id
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer session_id;

  /**
   * Use this constructor for messages built in code; it passes ByteString.EMPTY so the message
   * carries no unknown fields.
   */
  public SendGiftReq(SendGiftCommonParam common, String receiver, Integer gift_id, Integer number,
      Float total_price, BusinessType business_type, Integer session_id) {
    this(common, receiver, gift_id, number, total_price, business_type, session_id, ByteString.EMPTY);
  }

  public SendGiftReq(SendGiftCommonParam common, String receiver, Integer gift_id, Integer number,
      Float total_price, BusinessType business_type, Integer session_id, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes, which unknownFields(), encoding and
    // parceling later read.
    super(ADAPTER, unknownFields);
    this.common = common;
    this.receiver = receiver;
    this.gift_id = gift_id;
    this.number = number;
    this.total_price = total_price;
    this.business_type = business_type;
    this.session_id = session_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.common = common;
    builder.receiver = receiver;
    builder.gift_id = gift_id;
    builder.number = number;
    builder.total_price = total_price;
    builder.business_type = business_type;
    builder.session_id = session_id;
    // The unknown fields are copied into the builder so that rebuilding and re-encoding an edited
    // message still emits them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendGiftReq)) return false;
    SendGiftReq o = (SendGiftReq) other;
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognised data are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(common, o.common)
        && Internal.equals(receiver, o.receiver)
        && Internal.equals(gift_id, o.gift_id)
        && Internal.equals(number, o.number)
        && Internal.equals(total_price, o.total_price)
        && Internal.equals(business_type, o.business_type)
        && Internal.equals(session_id, o.session_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
    // message whose real hash is 0 is therefore recomputed on every call; this is harmless because
    // the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null; for example, a
      // running value of 2 and a field hash of 5 give 2*37+5 = 79.
      result = result * 37 + (common != null ? common.hashCode() : 0);
      result = result * 37 + (receiver != null ? receiver.hashCode() : 0);
      result = result * 37 + (gift_id != null ? gift_id.hashCode() : 0);
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (total_price != null ? total_price.hashCode() : 0);
      result = result * 37 + (business_type != null ? business_type.hashCode() : 0);
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (common != null) builder.append(", common=").append(common);
    if (receiver != null) builder.append(", receiver=").append(receiver);
    if (gift_id != null) builder.append(", gift_id=").append(gift_id);
    if (number != null) builder.append(", number=").append(number);
    if (total_price != null) builder.append(", total_price=").append(total_price);
    if (business_type != null) builder.append(", business_type=").append(business_type);
    if (session_id != null) builder.append(", session_id=").append(session_id);
    // Every appended part starts with ", ", so replacing the first two characters swaps that
    // separator for the class name. For example, ", gift_id=5" becomes "SendGiftReq{gift_id=5}".
    // With all fields null the buffer is empty, replace clamps its end to length 0, and the result
    // is "SendGiftReq{}".
    return builder.replace(0, 2, "SendGiftReq{").append('}').toString();
  }

  /**
   * The fields are public and the setters do no validation; each setter overwrites the current
   * value and returns this, so calls can be chained.
   */
  public static final class Builder extends Message.Builder<SendGiftReq, Builder> {
    public SendGiftCommonParam common;

    public String receiver;

    public Integer gift_id;

    public Integer number;

    public Float total_price;

    public BusinessType business_type;

    public Integer session_id;

    public Builder() {
    }

    /**
     * 通用参数
     */
    public Builder common(SendGiftCommonParam common) {
      this.common = common;
      return this;
    }

    public Builder receiver(String receiver) {
      this.receiver = receiver;
      return this;
    }

    /**
     * 礼物id
     */
    public Builder gift_id(Integer gift_id) {
      this.gift_id = gift_id;
      return this;
    }

    /**
     * 礼物数目
     */
    public Builder number(Integer number) {
      this.number = number;
      return this;
    }

    /**
     * 总的价格，本次要送的礼物总价
     */
    public Builder total_price(Float total_price) {
      this.total_price = total_price;
      return this;
    }

    /**
     * 业务侧标识
     */
    public Builder business_type(BusinessType business_type) {
      this.business_type = business_type;
      return this;
    }

    /**
     * 直播间id
     */
    public Builder session_id(Integer session_id) {
      this.session_id = session_id;
      return this;
    }

    @Override
    public SendGiftReq build() {
      // Unknown fields that were added while decoding, or copied in by newBuilder, are passed on
      // to the new message.
      return new SendGiftReq(common, receiver, gift_id, number, total_price, business_type, session_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendGiftReq extends ProtoAdapter<SendGiftReq> {
    public ProtoAdapter_SendGiftReq() {
      // LENGTH_DELIMITED is the wire type this message takes when it is embedded in another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, SendGiftReq.class);
    }

    @Override
    public int encodedSize(SendGiftReq value) {
      // Wire gives a null field a size of 0, so only the fields that are set count. This sum must
      // match exactly the bytes that encode writes.
      return SendGiftCommonParam.ADAPTER.encodedSizeWithTag(1, value.common)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.receiver)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.gift_id)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.number)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.total_price)
          + BusinessType.ADAPTER.encodedSizeWithTag(6, value.business_type)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.session_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendGiftReq value) throws IOException {
      // Fields are written in tag order, skipping nulls. The unknown bytes are then appended
      // unchanged, so data from unrecognised tags survives a round trip.
      SendGiftCommonParam.ADAPTER.encodeWithTag(writer, 1, value.common);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.receiver);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.gift_id);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.number);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.total_price);
      BusinessType.ADAPTER.encodeWithTag(writer, 6, value.business_type);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.session_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendGiftReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage after the loop, which closes
      // this message's scope in the reader.
      long token = reader.beginMessage();
      // nextTag returns -1 when the message's bytes are used up. If a tag appears more than once,
      // the later value overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.common(SendGiftCommonParam.ADAPTER.decode(reader)); break;
          case 2: builder.receiver(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.gift_id(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.number(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.total_price(ProtoAdapter.FLOAT.decode(reader)); break;
          case 6: {
            try {
              builder.business_type(BusinessType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no BusinessType constant does not fail the decode. The number
              // is kept as an unknown varint under tag 6 and business_type stays null, so
              // re-encoding still emits the original value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.session_id(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags this class does not know are read with the raw adapter for their wire type and
            // stored, so encode can write them back.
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
    public SendGiftReq redact(SendGiftReq value) {
      // Redaction recursively redacts the nested common message and drops all unknown fields. The
      // other fields pass through unchanged because none is marked for redaction.
      Builder builder = value.newBuilder();
      if (builder.common != null) builder.common = SendGiftCommonParam.ADAPTER.redact(builder.common);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
