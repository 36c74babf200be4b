/*
 * Carries two optional 32-bit counts, balance and recvBalance, and converts them to and from
 * protobuf bytes through Wire, with the adapter also backing the Parcelable CREATOR. Instances are
 * immutable: changes go through newBuilder(), the setters and build(), which reattaches the
 * unknown fields gathered while decoding. The adapter writes tag 1, then tag 2, then any preserved
 * unknown bytes, and it accepts the tags in any order.
 */
package purse;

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
public final class GetBalanceRsp extends AndroidMessage<GetBalanceRsp, GetBalanceRsp.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Decoding leaves an absent count null, and nothing in this class substitutes these zero
   * constants.
   */
  public static final Integer DEFAULT_BALANCE = 0;

  public static final Integer DEFAULT_RECVBALANCE = 0;

  /**
   * Declared before CREATOR because CREATOR's static initialiser reads ADAPTER, and static fields
   * initialise in textual order.
   */
  public static final ProtoAdapter<GetBalanceRsp> ADAPTER = new ProtoAdapter_GetBalanceRsp();

  public static final Parcelable.Creator<GetBalanceRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer balance;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer recvBalance;

  /**
   * Passes ByteString.EMPTY, so an instance made here carries no unknown fields.
   */
  public GetBalanceRsp(Integer balance, Integer recvBalance) {
    this(balance, recvBalance, ByteString.EMPTY);
  }

  public GetBalanceRsp(Integer balance, Integer recvBalance, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.balance = balance;
    this.recvBalance = recvBalance;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.balance = balance;
    builder.recvBalance = recvBalance;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBalanceRsp)) return false;
    GetBalanceRsp o = (GetBalanceRsp) other;
    // A null balance and a zero balance are not equal, because Internal.equals matches null only
    // with null and an absent field stays null rather than becoming 0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(balance, o.balance)
        && Internal.equals(recvBalance, o.recvBalance);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 as the not-computed marker. With
    // unknown-field hash h, balance 5 and recvBalance null, the result is h*37+5, then
    // (h*37+5)*37+0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (balance != null ? balance.hashCode() : 0);
      result = result * 37 + (recvBalance != null ? recvBalance.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (balance != null) builder.append(", balance=").append(balance);
    if (recvBalance != null) builder.append(", recvBalance=").append(recvBalance);
    // balance 5 with recvBalance null gives "GetBalanceRsp{balance=5}", because replace() swaps
    // the leading ", " for the prefix.
    return builder.replace(0, 2, "GetBalanceRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBalanceRsp, Builder> {
    public Integer balance;

    public Integer recvBalance;

    public Builder() {
    }

    public Builder balance(Integer balance) {
      this.balance = balance;
      return this;
    }

    public Builder recvBalance(Integer recvBalance) {
      this.recvBalance = recvBalance;
      return this;
    }

    @Override
    public GetBalanceRsp build() {
      return new GetBalanceRsp(balance, recvBalance, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBalanceRsp extends ProtoAdapter<GetBalanceRsp> {
    public ProtoAdapter_GetBalanceRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBalanceRsp.class);
    }

    @Override
    public int encodedSize(GetBalanceRsp value) {
      // INT32 values are varints: 5 takes one byte plus one tag byte, a negative count is
      // sign-extended to ten bytes, and null adds nothing.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.balance)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.recvBalance)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBalanceRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.balance);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.recvBalance);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBalanceRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated tags overwrite, so the last balance on the wire wins.
          case 1: builder.balance(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.recvBalance(ProtoAdapter.INT32.decode(reader)); break;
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
    public GetBalanceRsp redact(GetBalanceRsp value) {
      Builder builder = value.newBuilder();
      // Neither count is marked redacted, so only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
