/*
 * Immutable protobuf message holding a gift entry: id, name, free and multiple flags, a nested
 * price, score, picture and source URLs, md5 text, four increment counts and a report name. A
 * Builder assembles it, and a private adapter converts it to and from the wire format. Decoding
 * reads tags into a fresh Builder and then builds the message. Encoding writes each non-null field
 * under its tag, followed by any unknown bytes kept from decoding. The same ADAPTER backs
 * Parcelable support through CREATOR, so parcelling goes through the protobuf encoding, and
 * changes are made by calling newBuilder, then build.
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

public final class BeautyVideoGift extends AndroidMessage<BeautyVideoGift, BeautyVideoGift.Builder> {
  /**
   * Declared before CREATOR because static initializers run in textual order and CREATOR is built
   * from this adapter; swapping the two would pass null to newCreator.
   */
  public static final ProtoAdapter<BeautyVideoGift> ADAPTER = new ProtoAdapter_BeautyVideoGift();

  public static final Parcelable.Creator<BeautyVideoGift> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied anywhere in this class: an unset or undecoded field
   * stays null, so a caller wanting the default value must fall back to these constants itself.
   */
  public static final Integer DEFAULT_GIFT_ID = 0;

  public static final String DEFAULT_NAME = "";

  public static final Boolean DEFAULT_IS_FREE = false;

  public static final Integer DEFAULT_SCORE = 0;

  public static final String DEFAULT_PICTURE_URL = "";

  public static final String DEFAULT_SOURCE_URL = "";

  public static final String DEFAULT_MD5 = "";

  public static final Boolean DEFAULT_IS_MULTIPLE = false;

  public static final Integer DEFAULT_SENDER_NOBLE_INCR = 0;

  public static final Integer DEFAULT_SENDER_CHARISMA_INCR = 0;

  public static final Integer DEFAULT_RECEIVER_NOBLE_INCR = 0;

  public static final Integer DEFAULT_RECEIVER_CHARISMA_INCR = 0;

  public static final String DEFAULT_REPORT_NAME = "";

  /**
   * Each field's tag must match the tag used in encodedSize, encode and decode; the tags run 1 to
   * 15 except 5, so a field with tag 5 on the wire is kept among the unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer gift_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_free;

  /**
   * Nested message coded by Price.ADAPTER; it is the only known field that redact changes.
   */
  @WireField(
      tag = 4,
      adapter = "talderex.Price#ADAPTER"
  )
  public final Price price;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer score;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String picture_url;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String source_url;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String md5;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_multiple;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer sender_noble_incr;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer sender_charisma_incr;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer receiver_noble_incr;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer receiver_charisma_incr;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String report_name;

  public BeautyVideoGift(Integer gift_id, String name, Boolean is_free, Price price, Integer score,
      String picture_url, String source_url, String md5, Boolean is_multiple,
      Integer sender_noble_incr, Integer sender_charisma_incr, Integer receiver_noble_incr,
      Integer receiver_charisma_incr, String report_name) {
    // Convenience form for messages built without unknown fields; it delegates with
    // ByteString.EMPTY.
    this(gift_id, name, is_free, price, score, picture_url, source_url, md5, is_multiple, sender_noble_incr, sender_charisma_incr, receiver_noble_incr, receiver_charisma_incr, report_name, ByteString.EMPTY);
  }

  public BeautyVideoGift(Integer gift_id, String name, Boolean is_free, Price price, Integer score,
      String picture_url, String source_url, String md5, Boolean is_multiple,
      Integer sender_noble_incr, Integer sender_charisma_incr, Integer receiver_noble_incr,
      Integer receiver_charisma_incr, String report_name, ByteString unknownFields) {
    // The superclass stores the adapter and unknown bytes; no argument is checked, so any field
    // may be null.
    super(ADAPTER, unknownFields);
    this.gift_id = gift_id;
    this.name = name;
    this.is_free = is_free;
    this.price = price;
    this.score = score;
    this.picture_url = picture_url;
    this.source_url = source_url;
    this.md5 = md5;
    this.is_multiple = is_multiple;
    this.sender_noble_incr = sender_noble_incr;
    this.sender_charisma_incr = sender_charisma_incr;
    this.receiver_noble_incr = receiver_noble_incr;
    this.receiver_charisma_incr = receiver_charisma_incr;
    this.report_name = report_name;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown bytes, so calling build on an unchanged builder yields a
    // message equal to this one.
    Builder builder = new Builder();
    builder.gift_id = gift_id;
    builder.name = name;
    builder.is_free = is_free;
    builder.price = price;
    builder.score = score;
    builder.picture_url = picture_url;
    builder.source_url = source_url;
    builder.md5 = md5;
    builder.is_multiple = is_multiple;
    builder.sender_noble_incr = sender_noble_incr;
    builder.sender_charisma_incr = sender_charisma_incr;
    builder.receiver_noble_incr = receiver_noble_incr;
    builder.receiver_charisma_incr = receiver_charisma_incr;
    builder.report_name = report_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BeautyVideoGift)) return false;
    BeautyVideoGift o = (BeautyVideoGift) other;
    // Unknown bytes are compared first, so two messages with identical known fields but different
    // retained unknown bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(gift_id, o.gift_id)
        && Internal.equals(name, o.name)
        && Internal.equals(is_free, o.is_free)
        && Internal.equals(price, o.price)
        && Internal.equals(score, o.score)
        && Internal.equals(picture_url, o.picture_url)
        && Internal.equals(source_url, o.source_url)
        && Internal.equals(md5, o.md5)
        && Internal.equals(is_multiple, o.is_multiple)
        && Internal.equals(sender_noble_incr, o.sender_noble_incr)
        && Internal.equals(sender_charisma_incr, o.sender_charisma_incr)
        && Internal.equals(receiver_noble_incr, o.receiver_noble_incr)
        && Internal.equals(receiver_charisma_incr, o.receiver_charisma_incr)
        && Internal.equals(report_name, o.report_name);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, with 0 meaning not yet computed; a
    // message whose computed hash is 0 simply recomputes on each call. Fields are folded in a
    // fixed order with multiplier 37 and null counting as 0: with unknown-bytes hash h and only
    // gift_id=1 set, the result becomes h*37+1, then is multiplied by 37 once for each of the 13
    // later fields.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (gift_id != null ? gift_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (is_free != null ? is_free.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (score != null ? score.hashCode() : 0);
      result = result * 37 + (picture_url != null ? picture_url.hashCode() : 0);
      result = result * 37 + (source_url != null ? source_url.hashCode() : 0);
      result = result * 37 + (md5 != null ? md5.hashCode() : 0);
      result = result * 37 + (is_multiple != null ? is_multiple.hashCode() : 0);
      result = result * 37 + (sender_noble_incr != null ? sender_noble_incr.hashCode() : 0);
      result = result * 37 + (sender_charisma_incr != null ? sender_charisma_incr.hashCode() : 0);
      result = result * 37 + (receiver_noble_incr != null ? receiver_noble_incr.hashCode() : 0);
      result = result * 37 + (receiver_charisma_incr != null ? receiver_charisma_incr.hashCode() : 0);
      result = result * 37 + (report_name != null ? report_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields are printed, each prefixed with a comma and space.
    StringBuilder builder = new StringBuilder();
    if (gift_id != null) builder.append(", gift_id=").append(gift_id);
    if (name != null) builder.append(", name=").append(name);
    if (is_free != null) builder.append(", is_free=").append(is_free);
    if (price != null) builder.append(", price=").append(price);
    if (score != null) builder.append(", score=").append(score);
    if (picture_url != null) builder.append(", picture_url=").append(picture_url);
    if (source_url != null) builder.append(", source_url=").append(source_url);
    if (md5 != null) builder.append(", md5=").append(md5);
    if (is_multiple != null) builder.append(", is_multiple=").append(is_multiple);
    if (sender_noble_incr != null) builder.append(", sender_noble_incr=").append(sender_noble_incr);
    if (sender_charisma_incr != null) builder.append(", sender_charisma_incr=").append(sender_charisma_incr);
    if (receiver_noble_incr != null) builder.append(", receiver_noble_incr=").append(receiver_noble_incr);
    if (receiver_charisma_incr != null) builder.append(", receiver_charisma_incr=").append(receiver_charisma_incr);
    if (report_name != null) builder.append(", report_name=").append(report_name);
    // Replacing the first two characters with the prefix drops the leading separator: with
    // gift_id=7 and name "a" this gives BeautyVideoGift{gift_id=7, name=a}. With no field set the
    // buffer is empty, replace clamps its end to length 0, and the result is BeautyVideoGift{}.
    return builder.replace(0, 2, "BeautyVideoGift{").append('}').toString();
  }

  /**
   * Mutable assembler whose fields are public and may be set directly or through the chained
   * setters; nothing is validated before build.
   */
  public static final class Builder extends Message.Builder<BeautyVideoGift, Builder> {
    public Integer gift_id;

    public String name;

    public Boolean is_free;

    public Price price;

    public Integer score;

    public String picture_url;

    public String source_url;

    public String md5;

    public Boolean is_multiple;

    public Integer sender_noble_incr;

    public Integer sender_charisma_incr;

    public Integer receiver_noble_incr;

    public Integer receiver_charisma_incr;

    public String report_name;

    public Builder() {
    }

    public Builder gift_id(Integer gift_id) {
      this.gift_id = gift_id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder is_free(Boolean is_free) {
      this.is_free = is_free;
      return this;
    }

    public Builder price(Price price) {
      this.price = price;
      return this;
    }

    public Builder score(Integer score) {
      this.score = score;
      return this;
    }

    public Builder picture_url(String picture_url) {
      this.picture_url = picture_url;
      return this;
    }

    public Builder source_url(String source_url) {
      this.source_url = source_url;
      return this;
    }

    public Builder md5(String md5) {
      this.md5 = md5;
      return this;
    }

    public Builder is_multiple(Boolean is_multiple) {
      this.is_multiple = is_multiple;
      return this;
    }

    public Builder sender_noble_incr(Integer sender_noble_incr) {
      this.sender_noble_incr = sender_noble_incr;
      return this;
    }

    public Builder sender_charisma_incr(Integer sender_charisma_incr) {
      this.sender_charisma_incr = sender_charisma_incr;
      return this;
    }

    public Builder receiver_noble_incr(Integer receiver_noble_incr) {
      this.receiver_noble_incr = receiver_noble_incr;
      return this;
    }

    public Builder receiver_charisma_incr(Integer receiver_charisma_incr) {
      this.receiver_charisma_incr = receiver_charisma_incr;
      return this;
    }

    public Builder report_name(String report_name) {
      this.report_name = report_name;
      return this;
    }

    @Override
    public BeautyVideoGift build() {
      // buildUnknownFields returns the bytes gathered by addUnknownFields or addUnknownField; each
      // call creates a new message, so the builder can be reused afterwards.
      return new BeautyVideoGift(gift_id, name, is_free, price, score, picture_url, source_url, md5, is_multiple, sender_noble_incr, sender_charisma_incr, receiver_noble_incr, receiver_charisma_incr, report_name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BeautyVideoGift extends ProtoAdapter<BeautyVideoGift> {
    public ProtoAdapter_BeautyVideoGift() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, BeautyVideoGift.class);
    }

    @Override
    public int encodedSize(BeautyVideoGift value) {
      // Must stay in step with encode, tag for tag and adapter for adapter, since a length prefix
      // computed from this sum has to equal the number of bytes encode actually writes; null
      // fields contribute 0.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.gift_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_free)
          + Price.ADAPTER.encodedSizeWithTag(4, value.price)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.score)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.picture_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.source_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.md5)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_multiple)
          + ProtoAdapter.INT32.encodedSizeWithTag(11, value.sender_noble_incr)
          + ProtoAdapter.INT32.encodedSizeWithTag(12, value.sender_charisma_incr)
          + ProtoAdapter.INT32.encodedSizeWithTag(13, value.receiver_noble_incr)
          + ProtoAdapter.INT32.encodedSizeWithTag(14, value.receiver_charisma_incr)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.report_name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BeautyVideoGift value) throws IOException {
      // Fields go out in ascending tag order; a null field writes nothing, and the retained
      // unknown bytes are appended last as they were read.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.gift_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_free);
      Price.ADAPTER.encodeWithTag(writer, 4, value.price);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.score);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.picture_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.source_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.md5);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_multiple);
      ProtoAdapter.INT32.encodeWithTag(writer, 11, value.sender_noble_incr);
      ProtoAdapter.INT32.encodeWithTag(writer, 12, value.sender_charisma_incr);
      ProtoAdapter.INT32.encodeWithTag(writer, 13, value.receiver_noble_incr);
      ProtoAdapter.INT32.encodeWithTag(writer, 14, value.receiver_charisma_incr);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.report_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BeautyVideoGift decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, so that inside a nested message nextTag
      // returns -1 at the end of this message's bytes rather than at the end of the whole input.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice calls its setter twice, so the last value read wins, including for
          // price.
          case 1: builder.gift_id(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.is_free(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.price(Price.ADAPTER.decode(reader)); break;
          case 6: builder.score(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.picture_url(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.source_url(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.md5(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.is_multiple(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.sender_noble_incr(ProtoAdapter.INT32.decode(reader)); break;
          case 12: builder.sender_charisma_incr(ProtoAdapter.INT32.decode(reader)); break;
          case 13: builder.receiver_noble_incr(ProtoAdapter.INT32.decode(reader)); break;
          case 14: builder.receiver_charisma_incr(ProtoAdapter.INT32.decode(reader)); break;
          case 15: builder.report_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded with the raw adapter for its wire encoding and stored
            // with that encoding, so re-encoding writes it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fields absent from the input stay null.
      return builder.build();
    }

    @Override
    public BeautyVideoGift redact(BeautyVideoGift value) {
      // Works on a copy, so the original message is untouched; the nested price is redacted by its
      // own adapter and all unknown bytes are dropped.
      Builder builder = value.newBuilder();
      if (builder.price != null) builder.price = Price.ADAPTER.redact(builder.price);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
