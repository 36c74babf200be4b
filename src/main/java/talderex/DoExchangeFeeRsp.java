/*
 * Defines an immutable protobuf message with an optional string at tag 1 and an int32-to-int32 map
 * at tag 2. A Builder assembles it, and a private ProtoAdapter reads and writes it; that adapter
 * is shared as ADAPTER and through CREATOR. Decoding merges every map record it meets into the
 * builder's map before build(), and the constructor stores the map through
 * Internal.immutableCopyOf. Fields with unknown tags are kept and written back after the known
 * ones.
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
public final class DoExchangeFeeRsp extends AndroidMessage<DoExchangeFeeRsp, DoExchangeFeeRsp.Builder> {
  public static final ProtoAdapter<DoExchangeFeeRsp> ADAPTER = new ProtoAdapter_DoExchangeFeeRsp();

  public static final Parcelable.Creator<DoExchangeFeeRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies DEFAULT_BILLNO, so an unset billno stays null.
   */
  public static final String DEFAULT_BILLNO = "";

  /**
   * 订单号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String billno;

  /**
   * 余额
   */
  @WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Map<Integer, Integer> balance_info;

  public DoExchangeFeeRsp(String billno, Map<Integer, Integer> balance_info) {
    this(billno, balance_info, ByteString.EMPTY);
  }

  public DoExchangeFeeRsp(String billno, Map<Integer, Integer> balance_info,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.billno = billno;
    // equals, hashCode and toString use balance_info with no null check, so this field must end up
    // non-null; pass an empty map rather than null.
    this.balance_info = Internal.immutableCopyOf("balance_info", balance_info);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.billno = billno;
    // The builder is given a map that accepts further entries before build().
    builder.balance_info = Internal.copyOf("balance_info", balance_info);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoExchangeFeeRsp)) return false;
    DoExchangeFeeRsp o = (DoExchangeFeeRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(billno, o.billno)
        && balance_info.equals(o.balance_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (billno != null ? billno.hashCode() : 0);
      result = result * 37 + balance_info.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (billno != null) builder.append(", billno=").append(billno);
    // An empty map is left out of the text, so billno "B1" with no entries prints as
    // DoExchangeFeeRsp{billno=B1}.
    if (!balance_info.isEmpty()) builder.append(", balance_info=").append(balance_info);
    return builder.replace(0, 2, "DoExchangeFeeRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_DoExchangeFeeRsp extends ProtoAdapter<DoExchangeFeeRsp> {
    /**
     * One map adapter per ProtoAdapter instance is reused for size, encode and decode; each map
     * entry travels as its own tag-2 record with an int32 key and an int32 value.
     */
    private final ProtoAdapter<Map<Integer, Integer>> balance_info = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.INT32);

    public ProtoAdapter_DoExchangeFeeRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DoExchangeFeeRsp.class);
    }

    @Override
    public int encodedSize(DoExchangeFeeRsp value) {
      // The parts are summed in the same field order that encode writes them, and the sum must
      // equal the bytes written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.billno)
          + balance_info.encodedSizeWithTag(2, value.balance_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoExchangeFeeRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billno);
      balance_info.encodeWithTag(writer, 2, value.balance_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoExchangeFeeRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.billno(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 record decodes to a one-entry map, and putAll merges it, so entries build
          // up across records and a repeated key keeps the last value: records {1:5} then {1:7}
          // leave {1:7}.
          case 2: builder.balance_info.putAll(balance_info.decode(reader)); break;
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
    public DoExchangeFeeRsp redact(DoExchangeFeeRsp value) {
      Builder builder = value.newBuilder();
      // Redaction drops only the unknown fields; billno and the map entries carry over.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DoExchangeFeeRsp, Builder> {
    public String billno;

    public Map<Integer, Integer> balance_info;

    public Builder() {
      // The map starts empty and mutable so that decode can putAll into it without a null check.
      balance_info = Internal.newMutableMap();
    }

    /**
     * 订单号
     */
    public Builder billno(String billno) {
      this.billno = billno;
      return this;
    }

    /**
     * 余额
     */
    public Builder balance_info(Map<Integer, Integer> balance_info) {
      // Entries are checked for null keys or values, and then the caller's map reference itself is
      // stored, so any later change the caller makes is seen by the next build().
      Internal.checkElementsNotNull(balance_info);
      this.balance_info = balance_info;
      return this;
    }

    @Override
    public DoExchangeFeeRsp build() {
      // Each call makes a new message from the builder's current state, so build() can be called
      // more than once.
      return new DoExchangeFeeRsp(billno, balance_info, super.buildUnknownFields());
    }
  }
}
