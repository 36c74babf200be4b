/*
 * Holds a reply made of a string billno and a map from int32 keys to int32 values, and converts it
 * to and from protobuf wire bytes. Instances are immutable, and changes go through newBuilder,
 * which loads the fields into a Builder whose build() makes a new instance. The nested adapter
 * decodes by filling a Builder tag by tag. It encodes tags 1 and 2 and then any preserved unknown
 * bytes, and encodedSize must add up exactly those pieces. Tags other than 1 and 2 are kept as
 * unknown fields, so they survive a decode followed by a re-encode.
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
// 送道具回包
public final class TestMidasPresentRsp extends AndroidMessage<TestMidasPresentRsp, TestMidasPresentRsp.Builder> {

  /**
   * CREATOR is built from this adapter, so this must be initialized first; every constructor also
   * hands it to the superclass.
   */
  public static final ProtoAdapter<TestMidasPresentRsp> ADAPTER = new ProtoAdapter_TestMidasPresentRsp();

  public static final Parcelable.Creator<TestMidasPresentRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BILLNO = "";

  // 单号
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String billno;

  // 当前余额等信息
  @WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Map<Integer, Integer> balance_info;

  public TestMidasPresentRsp(String billno, Map<Integer, Integer> balance_info) {
    this(billno, balance_info, ByteString.EMPTY);
  }

  public TestMidasPresentRsp(String billno, Map<Integer, Integer> balance_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.billno = billno;
    this.balance_info = Internal.immutableCopyOf("balance_info", balance_info);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.billno = billno;
    builder.balance_info = Internal.copyOf("balance_info", balance_info);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TestMidasPresentRsp)) return false;
    TestMidasPresentRsp o = (TestMidasPresentRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(billno, o.billno)
        && balance_info.equals(o.balance_info);
  }

  @Override
  public int hashCode() {
    // The superclass hashCode field caches the result, and 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on each call. With u, b and m the hashes of the unknown
    // fields, billno and the map, the result is (u*37 + b)*37 + m, and a null billno counts as 0.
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
    if (!balance_info.isEmpty()) builder.append(", balance_info=").append(balance_info);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the name and brace. For example, billno "B1" with an empty map
    // gives ", billno=B1", which becomes "TestMidasPresentRsp{billno=B1}". When nothing was
    // appended, the result is "TestMidasPresentRsp{}".
    return builder.replace(0, 2, "TestMidasPresentRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TestMidasPresentRsp, Builder> {
    public String billno;

    public Map<Integer, Integer> balance_info;

    public Builder() {
      // decode merges entries into this map with putAll, so the map has to start non-null and
      // accept puts.
      balance_info = Internal.newMutableMap();
    }

    public Builder billno(String billno) {
      this.billno = billno;
      return this;
    }

    public Builder balance_info(Map<Integer, Integer> balance_info) {
      Internal.checkElementsNotNull(balance_info);
      // The given map replaces the Builder's map reference instead of being merged into it.
      this.balance_info = balance_info;
      return this;
    }

    @Override
    public TestMidasPresentRsp build() {
      return new TestMidasPresentRsp(billno, balance_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TestMidasPresentRsp extends ProtoAdapter<TestMidasPresentRsp> {
    private final ProtoAdapter<Map<Integer, Integer>> balance_info;

    public ProtoAdapter_TestMidasPresentRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, TestMidasPresentRsp.class);
      this.balance_info = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.INT32);
    }

    @Override
    public int encodedSize(TestMidasPresentRsp value) {
      // A null billno adds no bytes. The sum must match what encode writes, because a nested
      // length-delimited message is prefixed with this size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.billno)
          + this.balance_info.encodedSizeWithTag(2, value.balance_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TestMidasPresentRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billno);
      this.balance_info.encodeWithTag(writer, 2, value.balance_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TestMidasPresentRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.billno(ProtoAdapter.STRING.decode(reader)); break;
          // Each map entry arrives as its own tag-2 record, so entries are merged one at a time;
          // if a key repeats, putAll keeps the later value.
          case 2: builder.balance_info.putAll(this.balance_info.decode(reader)); break;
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
    public TestMidasPresentRsp redact(TestMidasPresentRsp value) {
      // Only unknown fields are dropped, and billno and balance_info carry over unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
