/*
 * BeautyVideoExchangeRsp is a protobuf message carrying an optional int32 place_hold (tag 1), an
 * optional string billno (tag 2) and an int-to-int map balance_info (tag 3), handled through Wire.
 * The Builder collects values, including entries merged in during decode, and build passes them to
 * the constructor, which freezes the map into an immutable copy. newBuilder reverses that by
 * copying the map into a mutable one, so edits through a builder never touch the original message.
 * ADAPTER gives the protobuf encoding, and CREATOR reuses it for Android parcels.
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
public final class BeautyVideoExchangeRsp extends AndroidMessage<BeautyVideoExchangeRsp, BeautyVideoExchangeRsp.Builder> {
  public static final ProtoAdapter<BeautyVideoExchangeRsp> ADAPTER = new ProtoAdapter_BeautyVideoExchangeRsp();

  public static final Parcelable.Creator<BeautyVideoExchangeRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PLACE_HOLD = 0;

  public static final String DEFAULT_BILLNO = "";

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
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Map<Integer, Integer> balance_info;

  public BeautyVideoExchangeRsp(Integer place_hold, String billno,
      Map<Integer, Integer> balance_info) {
    this(place_hold, billno, balance_info, ByteString.EMPTY);
  }

  public BeautyVideoExchangeRsp(Integer place_hold, String billno,
      Map<Integer, Integer> balance_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.place_hold = place_hold;
    this.billno = billno;
    // immutableCopyOf rejects a null map with a NullPointerException naming balance_info. The
    // field is therefore never null, and equals, hashCode and toString below use it without
    // checks.
    this.balance_info = Internal.immutableCopyOf("balance_info", balance_info);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.place_hold = place_hold;
    builder.billno = billno;
    // The copy is mutable so the builder can be edited, and it is separate so those edits do not
    // reach this message's immutable map.
    builder.balance_info = Internal.copyOf("balance_info", balance_info);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BeautyVideoExchangeRsp)) return false;
    BeautyVideoExchangeRsp o = (BeautyVideoExchangeRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(place_hold, o.place_hold)
        && Internal.equals(billno, o.billno)
        && balance_info.equals(o.balance_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (place_hold != null ? place_hold.hashCode() : 0);
      result = result * 37 + (billno != null ? billno.hashCode() : 0);
      // balance_info needs no null check because the constructor guarantees a map; an empty map
      // adds its hash of zero.
      result = result * 37 + balance_info.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (place_hold != null) builder.append(", place_hold=").append(place_hold);
    if (billno != null) builder.append(", billno=").append(billno);
    // An empty map is left out of the text. For example, a message with only billno set to x
    // prints as BeautyVideoExchangeRsp{billno=x}.
    if (!balance_info.isEmpty()) builder.append(", balance_info=").append(balance_info);
    return builder.replace(0, 2, "BeautyVideoExchangeRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BeautyVideoExchangeRsp, Builder> {
    public Integer place_hold;

    public String billno;

    public Map<Integer, Integer> balance_info;

    public Builder() {
      // Starting with an empty mutable map lets decode add entries with putAll without first
      // checking for null.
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

    public Builder balance_info(Map<Integer, Integer> balance_info) {
      // A null map, key or value throws here, so the failure shows at the setter. The map is
      // stored by reference, so later changes the caller makes to it still reach build.
      Internal.checkElementsNotNull(balance_info);
      this.balance_info = balance_info;
      return this;
    }

    @Override
    public BeautyVideoExchangeRsp build() {
      return new BeautyVideoExchangeRsp(place_hold, billno, balance_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BeautyVideoExchangeRsp extends ProtoAdapter<BeautyVideoExchangeRsp> {
    /**
     * The map adapter encodes each entry as its own tag-3 record holding key field 1 and value
     * field 2, both INT32.
     */
    private final ProtoAdapter<Map<Integer, Integer>> balance_info = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.INT32);

    public ProtoAdapter_BeautyVideoExchangeRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BeautyVideoExchangeRsp.class);
    }

    @Override
    public int encodedSize(BeautyVideoExchangeRsp value) {
      // A null place_hold or billno adds zero bytes here and is skipped by encode, and an empty
      // map also contributes nothing.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.place_hold)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.billno)
          + balance_info.encodedSizeWithTag(3, value.balance_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BeautyVideoExchangeRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.place_hold);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.billno);
      balance_info.encodeWithTag(writer, 3, value.balance_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BeautyVideoExchangeRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.place_hold(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.billno(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record holds one entry, so putAll merges entries one at a time; a key seen
          // twice keeps its last value.
          case 3: builder.balance_info.putAll(balance_info.decode(reader)); break;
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
    public BeautyVideoExchangeRsp redact(BeautyVideoExchangeRsp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; place_hold, billno and balance_info are copied unchanged
      // because none of them is marked redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
