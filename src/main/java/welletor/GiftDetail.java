/*
 * Carries one gift record, two int32 values and three strings, as a protobuf message with a
 * Builder for construction and a nested adapter for the wire format. Decode reads tags into a
 * fresh Builder and calls build, and newBuilder copies the fields back out for editing. Every
 * field is nullable and none is repeated or nested, so equality, hashing and redaction depend only
 * on the five values and the kept unknown bytes.
 */
package welletor;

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
public final class GiftDetail extends AndroidMessage<GiftDetail, GiftDetail.Builder> {
  public static final ProtoAdapter<GiftDetail> ADAPTER = new ProtoAdapter_GiftDetail();

  /**
   * Android Parcelable support: a parcel carries the bytes produced by ADAPTER and is read back
   * through it.
   */
  public static final Parcelable.Creator<GiftDetail> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ values are not substituted by this class; decoding a message that lacks a tag
   * leaves that field null rather than 0 or an empty string.
   */
  public static final Integer DEFAULT_GIFTID = 0;

  public static final Integer DEFAULT_GIFTPRICE = 0;

  public static final String DEFAULT_GIFTIMAGEURL = "";

  public static final String DEFAULT_GIFTTEXT = "";

  public static final String DEFAULT_GIFTTITLE = "";

  /**
   * 礼物ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer giftId;

  /**
   * 礼物价格
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer giftPrice;

  /**
   * 礼物图片地址
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String giftImageUrl;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String giftText;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String giftTitle;

  /**
   * For messages built in code, which carry no unknown fields.
   */
  public GiftDetail(Integer giftId, Integer giftPrice, String giftImageUrl, String giftText, String giftTitle) {
    this(giftId, giftPrice, giftImageUrl, giftText, giftTitle, ByteString.EMPTY);
  }

  /**
   * Integers and Strings are immutable, so storing them directly keeps the message immutable.
   */
  public GiftDetail(Integer giftId, Integer giftPrice, String giftImageUrl, String giftText, String giftTitle, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.giftId = giftId;
    this.giftPrice = giftPrice;
    this.giftImageUrl = giftImageUrl;
    this.giftText = giftText;
    this.giftTitle = giftTitle;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.giftId = giftId;
    builder.giftPrice = giftPrice;
    builder.giftImageUrl = giftImageUrl;
    builder.giftText = giftText;
    builder.giftTitle = giftTitle;
    // Carries the unknown bytes over, so a message rebuilt from this builder still re-encodes tags
    // this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GiftDetail)) return false;
    GiftDetail o = (GiftDetail) other;
    // Unknown fields are compared first, so two gifts with equal known fields but different
    // unrecognized tags are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(giftId, o.giftId)
        && Internal.equals(giftPrice, o.giftPrice)
        && Internal.equals(giftImageUrl, o.giftImageUrl)
        && Internal.equals(giftText, o.giftText)
        && Internal.equals(giftTitle, o.giftTitle);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null; with unknown-field
      // hash h0 and only giftId 5 set, the result is ((((h0*37+5)*37)*37)*37)*37.
      result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
      result = result * 37 + (giftPrice != null ? giftPrice.hashCode() : 0);
      result = result * 37 + (giftImageUrl != null ? giftImageUrl.hashCode() : 0);
      result = result * 37 + (giftText != null ? giftText.hashCode() : 0);
      result = result * 37 + (giftTitle != null ? giftTitle.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (giftId != null) builder.append(", giftId=").append(giftId);
    if (giftPrice != null) builder.append(", giftPrice=").append(giftPrice);
    if (giftImageUrl != null) builder.append(", giftImageUrl=").append(giftImageUrl);
    if (giftText != null) builder.append(", giftText=").append(giftText);
    if (giftTitle != null) builder.append(", giftTitle=").append(giftTitle);
    // With only giftPrice 10 set, ", giftPrice=10" loses its leading ", " and becomes
    // "GiftDetail{giftPrice=10}".
    return builder.replace(0, 2, "GiftDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GiftDetail, Builder> {
    public Integer giftId;

    public Integer giftPrice;

    public String giftImageUrl;

    public String giftText;

    public String giftTitle;

    /**
     * All fields start null and none is required, so build succeeds on an empty builder.
     */
    public Builder() {
    }

    /**
     * 礼物ID
     */
    public Builder giftId(Integer giftId) {
      this.giftId = giftId;
      return this;
    }

    /**
     * 礼物价格
     */
    public Builder giftPrice(Integer giftPrice) {
      this.giftPrice = giftPrice;
      return this;
    }

    /**
     * 礼物图片地址
     */
    public Builder giftImageUrl(String giftImageUrl) {
      this.giftImageUrl = giftImageUrl;
      return this;
    }

    public Builder giftText(String giftText) {
      this.giftText = giftText;
      return this;
    }

    public Builder giftTitle(String giftTitle) {
      this.giftTitle = giftTitle;
      return this;
    }

    @Override
    public GiftDetail build() {
      // buildUnknownFields gathers whatever bytes were added through addUnknownField or
      // addUnknownFields.
      return new GiftDetail(giftId, giftPrice, giftImageUrl, giftText, giftTitle, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GiftDetail extends ProtoAdapter<GiftDetail> {
    ProtoAdapter_GiftDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, GiftDetail.class);
    }

    @Override
    public int encodedSize(GiftDetail value) {
      // A null field adds 0 bytes, so a gift with only an image URL costs one tag, one length
      // prefix and the UTF-8 bytes of the string, plus any unknown bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.giftId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.giftPrice)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.giftImageUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.giftText)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.giftTitle)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GiftDetail value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.giftId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.giftPrice);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.giftImageUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.giftText);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.giftTitle);
      // Known fields go out in tag order 1 through 5, then any unknown bytes exactly as captured.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GiftDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // A tag seen twice calls the setter again, so the last occurrence wins.
        switch (tag) {
          case 1: builder.giftId(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.giftPrice(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.giftImageUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.giftText(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.giftTitle(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // peekFieldEncoding gives the wire type of the current tag, and its raw adapter
            // consumes exactly that field so the loop stays aligned with the next tag.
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
    public GiftDetail redact(GiftDetail value) {
      // No field here is a nested message, so redaction only strips unknown fields and keeps the
      // five values unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
