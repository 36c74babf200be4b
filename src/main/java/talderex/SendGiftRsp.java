/*
 * Defines an immutable protobuf message on the Wire runtime with two strings, five int32 values
 * and an int32-to-int32 map. Values are collected on the mutable Builder and frozen by build(),
 * and newBuilder() copies them back out for editing. The nested adapter converts between the
 * message and protobuf bytes. It keeps any unrecognized tags as raw bytes, which encode writes
 * back unchanged. CREATOR sends the message through Android Parcels using that same adapter.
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
import java.util.Map;

import okio.ByteString;
public final class SendGiftRsp extends AndroidMessage<SendGiftRsp, SendGiftRsp.Builder> {
  /**
   * ADAPTER must stay declared above CREATOR: static fields initialize in textual order, so
   * CREATOR would otherwise be handed a null adapter.
   */
  public static final ProtoAdapter<SendGiftRsp> ADAPTER = new ProtoAdapter_SendGiftRsp();

  /**
   * Parcels carry the message's protobuf encoding, so parceling and byte encoding share one
   * format.
   */
  public static final Parcelable.Creator<SendGiftRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by decode or build: a field absent from the input
   * stays null, and readers wanting the proto default must substitute these themselves.
   */
  public static final Integer DEFAULT_PLACE_HOLD = 0;

  public static final String DEFAULT_BILLNO = "";

  public static final String DEFAULT_SHOW_MSG = "";

  public static final Integer DEFAULT_CHARISMA_VALUE_INCR = 0;

  public static final Integer DEFAULT_NOBLE_VALUE_INCR = 0;

  public static final Integer DEFAULT_RECEIVER_CHARISMA_VALUE_INCR = 0;

  public static final Integer DEFAULT_RECEIVER_NOBLE_VALUE_INCR = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer place_hold;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String billno;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String show_msg;

  /**
   * A protobuf map: each entry travels as its own tag-4 record holding one int32 key and one int32
   * value.
   */
  @WireField(
      tag = 4,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Map<Integer, Integer> balance_info;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer charisma_value_incr;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer noble_value_incr;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer receiver_charisma_value_incr;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer receiver_noble_value_incr;

  /**
   * For messages with no unknown fields to carry.
   */
  public SendGiftRsp(Integer place_hold, String billno, String show_msg, Map<Integer, Integer> balance_info, Integer charisma_value_incr, Integer noble_value_incr, Integer receiver_charisma_value_incr, Integer receiver_noble_value_incr) {
    this(place_hold, billno, show_msg, balance_info, charisma_value_incr, noble_value_incr, receiver_charisma_value_incr, receiver_noble_value_incr, ByteString.EMPTY);
  }

  public SendGiftRsp(Integer place_hold, String billno, String show_msg, Map<Integer, Integer> balance_info, Integer charisma_value_incr, Integer noble_value_incr, Integer receiver_charisma_value_incr, Integer receiver_noble_value_incr, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.place_hold = place_hold;
    this.billno = billno;
    this.show_msg = show_msg;
    // Held as an immutable copy, so changes to the caller's map afterwards do not reach the
    // message; unlike the other fields it is never null, which equals, hashCode and toString rely
    // on.
    this.balance_info = Internal.immutableCopyOf("balance_info", balance_info);
    this.charisma_value_incr = charisma_value_incr;
    this.noble_value_incr = noble_value_incr;
    this.receiver_charisma_value_incr = receiver_charisma_value_incr;
    this.receiver_noble_value_incr = receiver_noble_value_incr;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.place_hold = place_hold;
    builder.billno = billno;
    builder.show_msg = show_msg;
    // A mutable copy, so edits made through the builder cannot touch this message's map.
    builder.balance_info = Internal.copyOf("balance_info", balance_info);
    builder.charisma_value_incr = charisma_value_incr;
    builder.noble_value_incr = noble_value_incr;
    builder.receiver_charisma_value_incr = receiver_charisma_value_incr;
    builder.receiver_noble_value_incr = receiver_noble_value_incr;
    // Carrying unknown fields forward lets a message rebuilt from this builder re-encode them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendGiftRsp)) return false;
    SendGiftRsp o = (SendGiftRsp) other;
    // Unknown fields take part in equality, so two messages with equal known values differ if only
    // one was decoded with extra tags; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(place_hold, o.place_hold)
        && Internal.equals(billno, o.billno)
        && Internal.equals(show_msg, o.show_msg)
        && balance_info.equals(o.balance_info)
        && Internal.equals(charisma_value_incr, o.charisma_value_incr)
        && Internal.equals(noble_value_incr, o.noble_value_incr)
        && Internal.equals(receiver_charisma_value_incr, o.receiver_charisma_value_incr)
        && Internal.equals(receiver_noble_value_incr, o.receiver_noble_value_incr);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from the message base class, where 0 means not yet
    // computed; a message whose hash really is 0 just recomputes the same value on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0; a running value of 5 and place_hold 2 give 5*37+2 = 187.
      result = result * 37 + (place_hold != null ? place_hold.hashCode() : 0);
      result = result * 37 + (billno != null ? billno.hashCode() : 0);
      result = result * 37 + (show_msg != null ? show_msg.hashCode() : 0);
      result = result * 37 + balance_info.hashCode();
      result = result * 37 + (charisma_value_incr != null ? charisma_value_incr.hashCode() : 0);
      result = result * 37 + (noble_value_incr != null ? noble_value_incr.hashCode() : 0);
      result = result * 37 + (receiver_charisma_value_incr != null ? receiver_charisma_value_incr.hashCode() : 0);
      result = result * 37 + (receiver_noble_value_incr != null ? receiver_noble_value_incr.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is prefixed with ", ", and the final replace swaps the first two
    // characters for "SendGiftRsp{". place_hold 3 alone gives "SendGiftRsp{place_hold=3}". With no
    // fields set the result is "SendGiftRsp{}", because replace clamps its end to the empty
    // buffer's length.
    if (place_hold != null) builder.append(", place_hold=").append(place_hold);
    if (billno != null) builder.append(", billno=").append(billno);
    if (show_msg != null) builder.append(", show_msg=").append(show_msg);
    // Tested for emptiness rather than null, since the map is never null.
    if (!balance_info.isEmpty()) builder.append(", balance_info=").append(balance_info);
    if (charisma_value_incr != null) builder.append(", charisma_value_incr=").append(charisma_value_incr);
    if (noble_value_incr != null) builder.append(", noble_value_incr=").append(noble_value_incr);
    if (receiver_charisma_value_incr != null) builder.append(", receiver_charisma_value_incr=").append(receiver_charisma_value_incr);
    if (receiver_noble_value_incr != null) builder.append(", receiver_noble_value_incr=").append(receiver_noble_value_incr);
    return builder.replace(0, 2, "SendGiftRsp{").append('}').toString();
  }

  /**
   * Mutable collector with no checks until build(). Each build() makes a new message and copies
   * the map, so one builder can build several independent messages.
   */
  public static final class Builder extends Message.Builder<SendGiftRsp, Builder> {
    public Integer place_hold;

    public String billno;

    public String show_msg;

    public Map<Integer, Integer> balance_info;

    public Integer charisma_value_incr;

    public Integer noble_value_incr;

    public Integer receiver_charisma_value_incr;

    public Integer receiver_noble_value_incr;

    public Builder() {
      // Starts with an empty mutable map so decode can merge entries into it without a null check.
      balance_info = Internal.newMutableMap();
    }

    public Builder place_hold(Integer place_hold) {
      this.place_hold = place_hold;
      return this;
    }

    public Builder billno(String billno) {
      this.billno = billno;
      return this;
    }

    public Builder show_msg(String show_msg) {
      this.show_msg = show_msg;
      return this;
    }

    /**
     * Rejects a map holding null keys or values. The map is kept by reference here and only copied
     * when build() runs.
     */
    public Builder balance_info(Map<Integer, Integer> balance_info) {
      Internal.checkElementsNotNull(balance_info);
      this.balance_info = balance_info;
      return this;
    }

    public Builder charisma_value_incr(Integer charisma_value_incr) {
      this.charisma_value_incr = charisma_value_incr;
      return this;
    }

    public Builder noble_value_incr(Integer noble_value_incr) {
      this.noble_value_incr = noble_value_incr;
      return this;
    }

    public Builder receiver_charisma_value_incr(Integer receiver_charisma_value_incr) {
      this.receiver_charisma_value_incr = receiver_charisma_value_incr;
      return this;
    }

    public Builder receiver_noble_value_incr(Integer receiver_noble_value_incr) {
      this.receiver_noble_value_incr = receiver_noble_value_incr;
      return this;
    }

    @Override
    public SendGiftRsp build() {
      // buildUnknownFields gathers the raw bytes added through addUnknownField and
      // addUnknownFields.
      return new SendGiftRsp(place_hold, billno, show_msg, balance_info, charisma_value_incr, noble_value_incr, receiver_charisma_value_incr, receiver_noble_value_incr, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendGiftRsp extends ProtoAdapter<SendGiftRsp> {
    /**
     * Adapter for tag 4 that encodes each map entry as a nested key/value record.
     */
    private final ProtoAdapter<Map<Integer, Integer>> balance_info;

    public ProtoAdapter_SendGiftRsp() {
      // LENGTH_DELIMITED because, nested inside another message, this one is written as a
      // length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SendGiftRsp.class);
      ProtoAdapter<Integer> keyAdapter = ProtoAdapter.INT32;
      ProtoAdapter<Integer> valueAdapter = ProtoAdapter.INT32;
      this.balance_info = ProtoAdapter.newMapAdapter(keyAdapter, valueAdapter);
    }

    @Override
    public SendGiftRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message, so nextTag returns -1 at its end rather
      // than at the end of the whole input.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that occurs twice keeps its last value, since each setter overwrites.
          case 1: builder.place_hold(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.billno(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.show_msg(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 record decodes to one entry that is merged into the builder's map; a
          // repeated key keeps the value read last.
          case 4: builder.balance_info.putAll(balance_info.decode(reader)); break;
          case 5: builder.charisma_value_incr(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.noble_value_incr(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.receiver_charisma_value_incr(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.receiver_noble_value_incr(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognized tags are read with the wire type they carry and stored as unknown fields,
          // so they survive a decode-then-encode round trip.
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
    public void encode(ProtoWriter writer, SendGiftRsp value) throws IOException {
      // encodeWithTag writes nothing for a null value, so absent fields add no bytes and decode
      // back as null.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.place_hold);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.billno);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.show_msg);
      balance_info.encodeWithTag(writer, 4, value.balance_info);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.charisma_value_incr);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.noble_value_incr);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.receiver_charisma_value_incr);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.receiver_noble_value_incr);
      // Unknown fields are written after all known ones, whatever their position in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(SendGiftRsp value) {
      // Must add up to exactly the bytes encode writes, field by field, because this size becomes
      // the length prefix when the message is nested.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.place_hold)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.billno)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.show_msg)
          + balance_info.encodedSizeWithTag(4, value.balance_info)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.charisma_value_incr)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.noble_value_incr)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.receiver_charisma_value_incr)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.receiver_noble_value_incr)
          + value.unknownFields().size();
    }

    @Override
    public SendGiftRsp redact(SendGiftRsp value) {
      // Only unknown fields are dropped; no field here is marked redacted, so every known value is
      // kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
