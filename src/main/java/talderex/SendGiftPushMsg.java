/*
 * Defines a Wire protobuf message for a gift push that carries a bill number, a sender, a
 * receiver, a nested BeautyVideoGift, a count, a total price, display text and four integer
 * increments. Every data field is final and may be null, meaning absent. Instances come from the
 * constructors or the Builder. The nested adapter moves them to and from the wire format by tags 1
 * to 11 and keeps unrecognised tags as unknown fields, so those tags survive a decode followed by
 * a re-encode. newBuilder and build form a round trip, and redact uses the same path but drops the
 * unknown bytes.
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
public final class SendGiftPushMsg extends AndroidMessage<SendGiftPushMsg, SendGiftPushMsg.Builder> {
  /**
   * The constructor hands this shared adapter to the superclass, and CREATOR and decoding also
   * rely on it. It must be initialised before CREATOR, which reads it during class initialisation.
   */
  public static final ProtoAdapter<SendGiftPushMsg> ADAPTER = new ProtoAdapter_SendGiftPushMsg();

  /**
   * Keep this declared after ADAPTER. With the two swapped, newCreator would receive a null
   * adapter while the class is initialised.
   */
  public static final Parcelable.Creator<SendGiftPushMsg> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BILLNO = "";

  public static final String DEFAULT_SENDER = "";

  public static final String DEFAULT_RECEIVER = "";

  public static final Integer DEFAULT_NUMBER = 0;

  public static final Float DEFAULT_TOTAL_PRICE = 0F;

  public static final String DEFAULT_SHOW_MSG = "";

  /**
   * Each of the four increment defaults chains back to DEFAULT_NUMBER, so all of them are 0.
   */
  public static final Integer DEFAULT_SENDER_NOBLE_INCR = DEFAULT_NUMBER;

  public static final Integer DEFAULT_SENDER_CHARISMA_INCR = DEFAULT_SENDER_NOBLE_INCR;

  public static final Integer DEFAULT_RECEIVER_NOBLE_INCR = DEFAULT_SENDER_CHARISMA_INCR;

  public static final Integer DEFAULT_RECEIVER_CHARISMA_INCR = DEFAULT_RECEIVER_NOBLE_INCR;

  /**
   * Tag numbers on these fields must match the ones used in encodedSize, encode and decode below.
   * A mismatch would write a value under one tag and read it back into a different field.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String billno;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String sender;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String receiver;

  /**
   * Tag 4 is a nested message, encoded and decoded by BeautyVideoGift's own adapter rather than a
   * scalar one.
   */
  @WireField(
      adapter = "talderex.BeautyVideoGift#ADAPTER",
      tag = 4
  )
  public final BeautyVideoGift gift;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 5
  )
  public final Integer number;

  /**
   * FLOAT uses protobuf's fixed 32-bit encoding, so a present value always takes four bytes plus
   * its tag.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      tag = 6
  )
  public final Float total_price;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String show_msg;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 8
  )
  public final Integer sender_noble_incr;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 9
  )
  public final Integer sender_charisma_incr;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 10
  )
  public final Integer receiver_noble_incr;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 11
  )
  public final Integer receiver_charisma_incr;

  public SendGiftPushMsg(String billno, String sender, String receiver, BeautyVideoGift gift,
      Integer number, Float total_price, String show_msg, Integer sender_noble_incr,
      Integer sender_charisma_incr, Integer receiver_noble_incr, Integer receiver_charisma_incr) {
    // Builds a message with ByteString.EMPTY as its unknown fields.
    this(billno, sender, receiver, gift, number, total_price, show_msg, sender_noble_incr, sender_charisma_incr, receiver_noble_incr, receiver_charisma_incr, ByteString.EMPTY);
  }

  public SendGiftPushMsg(String billno, String sender, String receiver, BeautyVideoGift gift,
      Integer number, Float total_price, String show_msg, Integer sender_noble_incr,
      Integer sender_charisma_incr, Integer receiver_noble_incr, Integer receiver_charisma_incr,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes. unknownFields() returns those bytes
    // later for equality, hashing and encoding.
    super(ADAPTER, unknownFields);
    this.billno = billno;
    this.sender = sender;
    this.receiver = receiver;
    this.gift = gift;
    this.number = number;
    this.total_price = total_price;
    this.show_msg = show_msg;
    this.sender_noble_incr = sender_noble_incr;
    this.sender_charisma_incr = sender_charisma_incr;
    this.receiver_noble_incr = receiver_noble_incr;
    this.receiver_charisma_incr = receiver_charisma_incr;
  }

  @Override
  public Builder newBuilder() {
    // The builder starts from this message's current values. Changes made on it never reach this
    // instance, whose fields are final.
    Builder builder = new Builder();
    builder.billno = billno;
    builder.sender = sender;
    builder.receiver = receiver;
    builder.gift = gift;
    builder.number = number;
    builder.total_price = total_price;
    builder.show_msg = show_msg;
    builder.sender_noble_incr = sender_noble_incr;
    builder.sender_charisma_incr = sender_charisma_incr;
    builder.receiver_noble_incr = receiver_noble_incr;
    builder.receiver_charisma_incr = receiver_charisma_incr;
    // Without this copy, a newBuilder().build() round trip would silently lose tags this class
    // does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendGiftPushMsg)) return false;
    SendGiftPushMsg o = (SendGiftPushMsg) other;
    // Unknown bytes are compared first. Two messages with identical known fields but different
    // unknown bytes are therefore unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(billno, o.billno)
        && Internal.equals(sender, o.sender)
        && Internal.equals(receiver, o.receiver)
        && Internal.equals(gift, o.gift)
        && Internal.equals(number, o.number)
        && Internal.equals(total_price, o.total_price)
        && Internal.equals(show_msg, o.show_msg)
        && Internal.equals(sender_noble_incr, o.sender_noble_incr)
        && Internal.equals(sender_charisma_incr, o.sender_charisma_incr)
        && Internal.equals(receiver_noble_incr, o.receiver_noble_incr)
        && Internal.equals(receiver_charisma_incr, o.receiver_charisma_incr);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A message
    // whose hash really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, with null adding 0. For example,
      // with unknown-field hash U and only billno set to hash h, the result is (U*37 + h)*37^10,
      // wrapping on int overflow.
      result = result * 37 + (billno != null ? billno.hashCode() : 0);
      result = result * 37 + (sender != null ? sender.hashCode() : 0);
      result = result * 37 + (receiver != null ? receiver.hashCode() : 0);
      result = result * 37 + (gift != null ? gift.hashCode() : 0);
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (total_price != null ? total_price.hashCode() : 0);
      result = result * 37 + (show_msg != null ? show_msg.hashCode() : 0);
      result = result * 37 + (sender_noble_incr != null ? sender_noble_incr.hashCode() : 0);
      result = result * 37 + (sender_charisma_incr != null ? sender_charisma_incr.hashCode() : 0);
      result = result * 37 + (receiver_noble_incr != null ? receiver_noble_incr.hashCode() : 0);
      result = result * 37 + (receiver_charisma_incr != null ? receiver_charisma_incr.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is written with a leading ", ". The final step replaces the first such
    // separator with the class name and an opening brace.
    if (billno != null) builder.append(", billno=").append(billno);
    if (sender != null) builder.append(", sender=").append(sender);
    if (receiver != null) builder.append(", receiver=").append(receiver);
    if (gift != null) builder.append(", gift=").append(gift);
    if (number != null) builder.append(", number=").append(number);
    if (total_price != null) builder.append(", total_price=").append(total_price);
    if (show_msg != null) builder.append(", show_msg=").append(show_msg);
    if (sender_noble_incr != null) builder.append(", sender_noble_incr=").append(sender_noble_incr);
    if (sender_charisma_incr != null) builder.append(", sender_charisma_incr=").append(sender_charisma_incr);
    if (receiver_noble_incr != null) builder.append(", receiver_noble_incr=").append(receiver_noble_incr);
    if (receiver_charisma_incr != null) builder.append(", receiver_charisma_incr=").append(receiver_charisma_incr);
    // For example, with only billno = "A" the buffer holds ", billno=A" and becomes
    // "SendGiftPushMsg{billno=A}". With every field null the buffer is empty. replace then clamps
    // its end to 0, which gives "SendGiftPushMsg{}".
    return builder.replace(0, 2, "SendGiftPushMsg{").append('}').toString();
  }

  /**
   * This is the mutable counterpart of the message. Its setters return this for chaining and do no
   * checks, so null or any int is stored exactly as given.
   */
  public static final class Builder extends Message.Builder<SendGiftPushMsg, Builder> {
    public String billno;

    public String sender;

    public String receiver;

    public BeautyVideoGift gift;

    public Integer number;

    public Float total_price;

    public String show_msg;

    public Integer sender_noble_incr;

    public Integer sender_charisma_incr;

    public Integer receiver_noble_incr;

    public Integer receiver_charisma_incr;

    public Builder() {
    }

    public Builder billno(String billno) {
      this.billno = billno;
      return this;
    }

    public Builder sender(String sender) {
      this.sender = sender;
      return this;
    }

    public Builder receiver(String receiver) {
      this.receiver = receiver;
      return this;
    }

    public Builder gift(BeautyVideoGift gift) {
      this.gift = gift;
      return this;
    }

    public Builder number(Integer number) {
      this.number = number;
      return this;
    }

    public Builder total_price(Float total_price) {
      this.total_price = total_price;
      return this;
    }

    public Builder show_msg(String show_msg) {
      this.show_msg = show_msg;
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

    @Override
    public SendGiftPushMsg build() {
      // The builder's current values and accumulated unknown fields are passed to the full
      // constructor. Later setter calls on this builder do not alter a message that was already
      // built.
      return new SendGiftPushMsg(billno, sender, receiver, gift, number, total_price, show_msg, sender_noble_incr, sender_charisma_incr, receiver_noble_incr, receiver_charisma_incr, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendGiftPushMsg extends ProtoAdapter<SendGiftPushMsg> {
    public ProtoAdapter_SendGiftPushMsg() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another: a
      // length prefix followed by the encoded bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SendGiftPushMsg.class);
    }

    @Override
    public int encodedSize(SendGiftPushMsg value) {
      // The size must match what encode writes field for field, or an enclosing message would get
      // a wrong length prefix. In Wire a null field adds 0 bytes here and is skipped by encode.
      // Unknown fields already carry their own tags, so their raw size is added as is.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.billno)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.sender)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.receiver)
          + BeautyVideoGift.ADAPTER.encodedSizeWithTag(4, value.gift)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.number)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.total_price)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.show_msg)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.sender_noble_incr)
          + ProtoAdapter.INT32.encodedSizeWithTag(9, value.sender_charisma_incr)
          + ProtoAdapter.INT32.encodedSizeWithTag(10, value.receiver_noble_incr)
          + ProtoAdapter.INT32.encodedSizeWithTag(11, value.receiver_charisma_incr)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendGiftPushMsg value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billno);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sender);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.receiver);
      BeautyVideoGift.ADAPTER.encodeWithTag(writer, 4, value.gift);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.number);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.total_price);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.show_msg);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.sender_noble_incr);
      ProtoAdapter.INT32.encodeWithTag(writer, 9, value.sender_charisma_incr);
      ProtoAdapter.INT32.encodeWithTag(writer, 10, value.receiver_noble_incr);
      ProtoAdapter.INT32.encodeWithTag(writer, 11, value.receiver_charisma_incr);
      // Unknown bytes are appended after all known fields exactly as they were stored, tags
      // included.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendGiftPushMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes. endMessage must run after the
      // loop so the reader is positioned correctly for whatever follows, such as the rest of an
      // enclosing message.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. If a tag appears more than once,
      // the setter keeps the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.billno(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.sender(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.receiver(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.gift(BeautyVideoGift.ADAPTER.decode(reader)); break;
          case 5: builder.number(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.total_price(ProtoAdapter.FLOAT.decode(reader)); break;
          case 7: builder.show_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.sender_noble_incr(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.sender_charisma_incr(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.receiver_noble_incr(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.receiver_charisma_incr(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // For an unrecognised tag, the wire type is peeked, the raw value is read with the
            // matching adapter, and the value is stored on the builder. build then carries it into
            // the unknown fields, so a later encode writes it back.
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
    public SendGiftPushMsg redact(SendGiftPushMsg value) {
      Builder builder = value.newBuilder();
      // The nested gift is passed through its own adapter's redact. The scalar fields here are
      // copied unchanged, because none of them is declared redacted.
      if (builder.gift != null) builder.gift = BeautyVideoGift.ADAPTER.redact(builder.gift);
      // Unknown fields are dropped during redaction, because their contents cannot be inspected
      // field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
