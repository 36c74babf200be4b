/*
 * Holds one gift record as an immutable protobuf message with twelve optional int32 and string
 * fields, and converts it to and from the wire format using the Wire library. A Builder collects
 * field values and build() produces the message. ProtoAdapter_Gift writes fields in tag order 1 to
 * 12 and then appends any unknown fields. Decoding feeds each tag into a Builder and keeps
 * unrecognised tags as unknown fields, so they survive a decode-then-encode round trip. CREATOR
 * serialises instances through the same adapter for Android Parcelable transport.
 */
package gift;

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
public final class Gift extends AndroidMessage<Gift, Gift.Builder> {
  /**
   * Static initialisers run in textual order, so ADAPTER must stay above CREATOR; otherwise
   * newCreator would receive null.
   */
  public static final ProtoAdapter<Gift> ADAPTER = new ProtoAdapter_Gift();

  public static final Parcelable.Creator<Gift> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the decoder apply these defaults: a field absent from the input
   * stays null, and callers that need a value must fall back to these constants themselves.
   */
  public static final Integer DEFAULT_GIFTID = 0;

  public static final String DEFAULT_GIFTNAME = "";

  public static final Integer DEFAULT_GIFTTYPE = 0;

  public static final Integer DEFAULT_PRICE = 0;

  public static final Integer DEFAULT_MPRICE = 0;

  public static final Integer DEFAULT_SCORE = 0;

  public static final String DEFAULT_ANDROIDPIC = "";

  public static final String DEFAULT_IOSPIC = "";

  public static final String DEFAULT_ANDROIDURL = "";

  public static final String DEFAULT_IOSURL = "";

  public static final String DEFAULT_ANDROIDMD5 = "";

  public static final String DEFAULT_IOSMD5 = "";

  /**
   * Tag numbers and adapters define the wire layout, so changing either makes previously encoded
   * bytes decode into the wrong fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer giftId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String giftName;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer giftType;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer price;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer mPrice;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer score;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String androidPic;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String iosPic;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String androidUrl;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String iosUrl;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String androidMd5;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String iosMd5;

  public Gift(Integer giftId, String giftName, Integer giftType, Integer price, Integer mPrice,
      Integer score, String androidPic, String iosPic, String androidUrl, String iosUrl,
      String androidMd5, String iosMd5) {
    // Delegates with ByteString.EMPTY, so a message built by hand carries no unknown fields.
    this(giftId, giftName, giftType, price, mPrice, score, androidPic, iosPic, androidUrl, iosUrl, androidMd5, iosMd5, ByteString.EMPTY);
  }

  public Gift(Integer giftId, String giftName, Integer giftType, Integer price, Integer mPrice,
      Integer score, String androidPic, String iosPic, String androidUrl, String iosUrl,
      String androidMd5, String iosMd5, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes; unknownFields() later returns
    // these bytes for equality, hashing and re-encoding.
    super(ADAPTER, unknownFields);
    this.giftId = giftId;
    this.giftName = giftName;
    this.giftType = giftType;
    this.price = price;
    this.mPrice = mPrice;
    this.score = score;
    this.androidPic = androidPic;
    this.iosPic = iosPic;
    this.androidUrl = androidUrl;
    this.iosUrl = iosUrl;
    this.androidMd5 = androidMd5;
    this.iosMd5 = iosMd5;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.giftId = giftId;
    builder.giftName = giftName;
    builder.giftType = giftType;
    builder.price = price;
    builder.mPrice = mPrice;
    builder.score = score;
    builder.androidPic = androidPic;
    builder.iosPic = iosPic;
    builder.androidUrl = androidUrl;
    builder.iosUrl = iosUrl;
    builder.androidMd5 = androidMd5;
    builder.iosMd5 = iosMd5;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Gift)) return false;
    Gift o = (Gift) other;
    // Unknown fields count toward equality, so two messages with identical known fields but
    // different extra tags from the wire are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(giftId, o.giftId)
        && Internal.equals(giftName, o.giftName)
        && Internal.equals(giftType, o.giftType)
        && Internal.equals(price, o.price)
        && Internal.equals(mPrice, o.mPrice)
        && Internal.equals(score, o.score)
        && Internal.equals(androidPic, o.androidPic)
        && Internal.equals(iosPic, o.iosPic)
        && Internal.equals(androidUrl, o.androidUrl)
        && Internal.equals(iosUrl, o.iosUrl)
        && Internal.equals(androidMd5, o.androidMd5)
        && Internal.equals(iosMd5, o.iosMd5);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field that starts at 0, which means "not yet computed"; caching is
    // valid because every field is final. If the real hash happens to be 0, it is recomputed on
    // each call but stays correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result*37 + fieldHash with null counting as 0; for example, an unknown-field
      // hash of 0 and giftId 5 gives 0*37+5 = 5 before giftName is mixed in.
      result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
      result = result * 37 + (giftName != null ? giftName.hashCode() : 0);
      result = result * 37 + (giftType != null ? giftType.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (mPrice != null ? mPrice.hashCode() : 0);
      result = result * 37 + (score != null ? score.hashCode() : 0);
      result = result * 37 + (androidPic != null ? androidPic.hashCode() : 0);
      result = result * 37 + (iosPic != null ? iosPic.hashCode() : 0);
      result = result * 37 + (androidUrl != null ? androidUrl.hashCode() : 0);
      result = result * 37 + (iosUrl != null ? iosUrl.hashCode() : 0);
      result = result * 37 + (androidMd5 != null ? androidMd5.hashCode() : 0);
      result = result * 37 + (iosMd5 != null ? iosMd5.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every non-null field is appended with a leading ", ", and replace(0, 2, "Gift{") then swaps
    // the first separator for the prefix: giftId 5 alone gives ", giftId=5" and then
    // "Gift{giftId=5}". With all fields null the buffer is empty, replace clips its end to length
    // 0, and the result is "Gift{}".
    StringBuilder builder = new StringBuilder();
    if (giftId != null) builder.append(", giftId=").append(giftId);
    if (giftName != null) builder.append(", giftName=").append(giftName);
    if (giftType != null) builder.append(", giftType=").append(giftType);
    if (price != null) builder.append(", price=").append(price);
    if (mPrice != null) builder.append(", mPrice=").append(mPrice);
    if (score != null) builder.append(", score=").append(score);
    if (androidPic != null) builder.append(", androidPic=").append(androidPic);
    if (iosPic != null) builder.append(", iosPic=").append(iosPic);
    if (androidUrl != null) builder.append(", androidUrl=").append(androidUrl);
    if (iosUrl != null) builder.append(", iosUrl=").append(iosUrl);
    if (androidMd5 != null) builder.append(", androidMd5=").append(androidMd5);
    if (iosMd5 != null) builder.append(", iosMd5=").append(iosMd5);
    return builder.replace(0, 2, "Gift{").append('}').toString();
  }

  /**
   * A mutable collector with public fields and chaining setters; it does no validation, so any
   * field may be left null.
   */
  public static final class Builder extends Message.Builder<Gift, Builder> {
    public Integer giftId;

    public String giftName;

    public Integer giftType;

    public Integer price;

    public Integer mPrice;

    public Integer score;

    public String androidPic;

    public String iosPic;

    public String androidUrl;

    public String iosUrl;

    public String androidMd5;

    public String iosMd5;

    public Builder() {
    }

    public Builder giftId(Integer giftId) {
      this.giftId = giftId;
      return this;
    }

    public Builder giftName(String giftName) {
      this.giftName = giftName;
      return this;
    }

    public Builder giftType(Integer giftType) {
      this.giftType = giftType;
      return this;
    }

    public Builder price(Integer price) {
      this.price = price;
      return this;
    }

    public Builder mPrice(Integer mPrice) {
      this.mPrice = mPrice;
      return this;
    }

    public Builder score(Integer score) {
      this.score = score;
      return this;
    }

    public Builder androidPic(String androidPic) {
      this.androidPic = androidPic;
      return this;
    }

    public Builder iosPic(String iosPic) {
      this.iosPic = iosPic;
      return this;
    }

    public Builder androidUrl(String androidUrl) {
      this.androidUrl = androidUrl;
      return this;
    }

    public Builder iosUrl(String iosUrl) {
      this.iosUrl = iosUrl;
      return this;
    }

    public Builder androidMd5(String androidMd5) {
      this.androidMd5 = androidMd5;
      return this;
    }

    public Builder iosMd5(String iosMd5) {
      this.iosMd5 = iosMd5;
      return this;
    }

    @Override
    public Gift build() {
      // buildUnknownFields() gathers the tags added through addUnknownField during decoding, or
      // those copied in by newBuilder.
      return new Gift(giftId, giftName, giftType, price, mPrice, score, androidPic, iosPic, androidUrl, iosUrl, androidMd5, iosMd5, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Gift extends ProtoAdapter<Gift> {
    public ProtoAdapter_Gift() {
      // LENGTH_DELIMITED is the encoding used when a Gift is nested inside another message as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, Gift.class);
    }

    @Override
    public int encodedSize(Gift value) {
      // The sum must match exactly the bytes that encode writes, because callers use it to size
      // the length prefix. Wire's encodedSizeWithTag returns 0 for a null value, so absent fields
      // add nothing.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.giftId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.giftName)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.giftType)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.price)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.mPrice)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.score)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.androidPic)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.iosPic)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.androidUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.iosUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.androidMd5)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.iosMd5)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Gift value) throws IOException {
      // Null fields are skipped by encodeWithTag, so only the fields that are set reach the
      // writer, in ascending tag order.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.giftId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.giftName);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.giftType);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.price);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.mPrice);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.score);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.androidPic);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.iosPic);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.androidUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.iosUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.androidMd5);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.iosMd5);
      // Unknown fields go last as raw bytes, which keeps tags that this schema does not define
      // intact across a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Gift decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage so the reader can check that
      // it consumed exactly this message's bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 once the end of this message is reached.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter overwrites the earlier value, so the last occurrence
          // wins.
          case 1: builder.giftId(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.giftName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.giftType(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.price(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.mPrice(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.score(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.androidPic(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.iosPic(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.androidUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.iosUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.androidMd5(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.iosMd5(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For an unrecognised tag, the wire type is peeked first so that the matching raw
            // adapter consumes exactly the field's bytes; otherwise the reader would lose its
            // place in the stream.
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
    public Gift redact(Gift value) {
      // Redaction here only drops unknown fields: every known field is copied through newBuilder
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
