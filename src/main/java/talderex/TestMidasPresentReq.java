/*
 * Defines an immutable Wire protobuf message with an int32 count at tag 1 and a BalanceType enum
 * at tag 2, together with its Builder and adapter. Values go through the Builder and build(). The
 * adapter decodes and encodes protobuf bytes, and CREATOR parcels the message with the same
 * adapter. An enum number that BalanceType does not define is kept as an unknown varint field
 * rather than dropped, so re-encoding writes it back.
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
public final class TestMidasPresentReq extends AndroidMessage<TestMidasPresentReq, TestMidasPresentReq.Builder> {
  /**
   * Must stay above CREATOR, because static initializers run in order and CREATOR reads ADAPTER.
   */
  public static final ProtoAdapter<TestMidasPresentReq> ADAPTER = new ProtoAdapter_TestMidasPresentReq();

  public static final Parcelable.Creator<TestMidasPresentReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_NUMBER = 0;

  /**
   * Not applied on decode: an absent balance_type stays null.
   */
  public static final BalanceType DEFAULT_BALANCE_TYPE = BalanceType.BalanceReserved;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer number;

  @WireField(
      tag = 2,
      adapter = "talderex.BalanceType#ADAPTER"
  )
  public final BalanceType balance_type;

  /**
   * For messages with no unknown fields to carry.
   */
  public TestMidasPresentReq(Integer number, BalanceType balance_type) {
    this(number, balance_type, ByteString.EMPTY);
  }

  public TestMidasPresentReq(Integer number, BalanceType balance_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.number = number;
    this.balance_type = balance_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.number = number;
    builder.balance_type = balance_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TestMidasPresentReq)) return false;
    TestMidasPresentReq o = (TestMidasPresentReq) other;
    // Unknown fields count too, so an unrecognized enum number stored there makes two otherwise
    // equal messages differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(number, o.number)
        && Internal.equals(balance_type, o.balance_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (balance_type != null ? balance_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // The leading ", " of the first present field is replaced by the prefix; with neither field
    // set the result is "TestMidasPresentReq{}".
    StringBuilder builder = new StringBuilder();
    if (number != null) builder.append(", number=").append(number);
    if (balance_type != null) builder.append(", balance_type=").append(balance_type);
    return builder.replace(0, 2, "TestMidasPresentReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TestMidasPresentReq, Builder> {
    public Integer number;

    public BalanceType balance_type;

    public Builder() {
    }

    public Builder number(Integer number) {
      this.number = number;
      return this;
    }

    public Builder balance_type(BalanceType balance_type) {
      this.balance_type = balance_type;
      return this;
    }

    @Override
    public TestMidasPresentReq build() {
      return new TestMidasPresentReq(number, balance_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TestMidasPresentReq extends ProtoAdapter<TestMidasPresentReq> {
    public ProtoAdapter_TestMidasPresentReq() {
      super(FieldEncoding.LENGTH_DELIMITED, TestMidasPresentReq.class);
    }

    @Override
    public TestMidasPresentReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Bounds the loop to this message, so nextTag yields -1 at its end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.number(ProtoAdapter.INT32.decode(reader)); break;
          case 2: {
            // An enum number that BalanceType lacks throws here. Instead of failing the decode,
            // the number is stored under tag 2 as a raw VARINT unknown field, and balance_type
            // keeps any value set earlier, or null.
            try {
              builder.balance_type(BalanceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Widened to long because raw VARINT unknown values are carried as Long.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public void encode(ProtoWriter writer, TestMidasPresentReq value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.number);
      // Writes nothing for a null balance_type; a number kept in unknown fields is written by the
      // next line instead.
      BalanceType.ADAPTER.encodeWithTag(writer, 2, value.balance_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(TestMidasPresentReq value) {
      // Must match encode byte for byte, since it supplies the length prefix when nested.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.number)
          + BalanceType.ADAPTER.encodedSizeWithTag(2, value.balance_type)
          + value.unknownFields().size();
    }

    @Override
    public TestMidasPresentReq redact(TestMidasPresentReq value) {
      // Drops the unknown fields, including any unrecognized balance_type number held there.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
