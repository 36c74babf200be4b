/*
 * Carries an optional string, tag 1, and an int32-to-int32 map, tag 2, as a Wire protobuf message.
 * The map is copied at each hand-off: the constructor keeps an immutable copy, newBuilder gives
 * the Builder a mutable copy, and decode merges entries into the Builder's map before build copies
 * it again. As a result the map is never null on a built message, and equals, hashCode and
 * toString use it without null checks.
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
public final class DoWithdrawRsp extends AndroidMessage<DoWithdrawRsp, DoWithdrawRsp.Builder> {
  public static final ProtoAdapter<DoWithdrawRsp> ADAPTER = new ProtoAdapter_DoWithdrawRsp();

  public static final Parcelable.Creator<DoWithdrawRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BILLNO = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String billno;

  /**
   * Protobuf map field: on the wire each entry is its own tag 2 record, holding the key as field 1
   * and the value as field 2.
   */
  @WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Map<Integer, Integer> balance_info;

  public DoWithdrawRsp(String billno, Map<Integer, Integer> balance_info) {
    this(billno, balance_info, ByteString.EMPTY);
  }

  public DoWithdrawRsp(String billno, Map<Integer, Integer> balance_info,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.billno = billno;
    // Because this is an immutable copy, later changes to the caller's map or the Builder's map do
    // not reach this message.
    this.balance_info = Internal.immutableCopyOf("balance_info", balance_info);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.billno = billno;
    // Mutable copy, so edits through the builder leave this message untouched.
    builder.balance_info = Internal.copyOf("balance_info", balance_info);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoWithdrawRsp)) return false;
    DoWithdrawRsp o = (DoWithdrawRsp) other;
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
    // An empty map is left out, just like an absent field.
    if (!balance_info.isEmpty()) builder.append(", balance_info=").append(balance_info);
    return builder.replace(0, 2, "DoWithdrawRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoWithdrawRsp, Builder> {
    public String billno;

    public Map<Integer, Integer> balance_info;

    public Builder() {
      // Starts with an empty mutable map so that decode can call putAll without any setter call
      // first.
      balance_info = Internal.newMutableMap();
    }

    public Builder billno(String billno) {
      this.billno = billno;
      return this;
    }

    public Builder balance_info(Map<Integer, Integer> balance_info) {
      // Rejects a map holding null keys or values. The map is stored as given, not copied, so the
      // caller's later changes show up until build copies it.
      Internal.checkElementsNotNull(balance_info);
      this.balance_info = balance_info;
      return this;
    }

    @Override
    public DoWithdrawRsp build() {
      return new DoWithdrawRsp(billno, balance_info, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoWithdrawRsp extends ProtoAdapter<DoWithdrawRsp> {
    private final ProtoAdapter<Map<Integer, Integer>> balance_info;

    public ProtoAdapter_DoWithdrawRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DoWithdrawRsp.class);
      // Built once per adapter and reused for every message; it encodes and decodes one map entry
      // per record.
      this.balance_info = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.INT32);
    }

    @Override
    public int encodedSize(DoWithdrawRsp value) {
      // Each map entry is its own record. For example, {1=100} costs 6 bytes: key byte 18 (2 << 3
      // | 2), length 4, then 8, 1, 16 and 100.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.billno)
          + balance_info.encodedSizeWithTag(2, value.balance_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoWithdrawRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billno);
      balance_info.encodeWithTag(writer, 2, value.balance_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoWithdrawRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.billno(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 2 record decodes to a one-entry map that is merged in. If a key repeats, the
          // later value wins, so records 1 to 100 and then 1 to 50 leave {1=50}.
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
    public DoWithdrawRsp redact(DoWithdrawRsp value) {
      // Only unknown fields are dropped; billno and every map entry are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
