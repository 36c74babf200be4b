/*
 * Holds an immutable protobuf message with an enum balance type at tag 1 and an int32 value at tag
 * 2. ADAPTER sizes, writes, reads and redacts it, and CREATOR reuses that adapter to pass the
 * message through Android parcels. Decoding fills a Builder and calls build(). newBuilder copies
 * both fields and the unknown-field bytes, so a decode, modify, encode round trip keeps data from
 * tags this class does not know.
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
public final class Price extends AndroidMessage<Price, Price.Builder> {
  public static final ProtoAdapter<Price> ADAPTER = new ProtoAdapter_Price();

  public static final Parcelable.Creator<Price> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * build() and the constructors never apply this constant, so a missing tag 1 leaves balance_type
   * null rather than BalanceReserved.
   */
  public static final BalanceType DEFAULT_BALANCE_TYPE = BalanceType.BalanceReserved;

  public static final Integer DEFAULT_VALUE = 0;

  @WireField(
      tag = 1,
      adapter = "talderex.BalanceType#ADAPTER"
  )
  public final BalanceType balance_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer value;

  /**
   * Passes ByteString.EMPTY, so a message built here carries no unknown fields and compares equal
   * only to others that also have none.
   */
  public Price(BalanceType balance_type, Integer value) {
    this(balance_type, value, ByteString.EMPTY);
  }

  public Price(BalanceType balance_type, Integer value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.balance_type = balance_type;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.balance_type = balance_type;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown-field bytes take part in equality, so two messages with the same fields but different
   * unrecognised data are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Price)) return false;
    Price other = (Price) o;
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(balance_type, other.balance_type)
        && Internal.equals(value, other.value);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from the Wire message base, and 0 means not yet
    // computed; a message whose combined hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (balance_type != null ? balance_type.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (balance_type != null) builder.append(", balance_type=").append(balance_type);
    if (value != null) builder.append(", value=").append(value);
    // Each present field adds a leading ", ", and the replace turns the first one into the prefix:
    // value=5 alone gives ", value=5", then "Price{value=5}". With both fields null the builder is
    // empty, replace clamps its end, and the result is "Price{}".
    return builder.replace(0, 2, "Price{").append('}').toString();
  }

  private static final class ProtoAdapter_Price extends ProtoAdapter<Price> {
    ProtoAdapter_Price() {
      super(FieldEncoding.LENGTH_DELIMITED, Price.class);
    }

    @Override
    public int encodedSize(Price value) {
      // Wire's encodedSizeWithTag and encodeWithTag count and write nothing for a null value, so
      // absent fields add no bytes.
      return BalanceType.ADAPTER.encodedSizeWithTag(1, value.balance_type)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Price value) throws IOException {
      BalanceType.ADAPTER.encodeWithTag(writer, 1, value.balance_type);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Price decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the length-delimited region opened by beginMessage is used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.balance_type(BalanceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number BalanceType does not know is kept as a varint unknown field under
              // tag 1, so encoding the result again still writes it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.value(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read as raw data of its own wire type and kept, not dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the region opened with this token; leaving it out would break reading of any
      // enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Price redact(Price value) {
      // Redaction keeps balance_type and value and removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Price, Builder> {
    public BalanceType balance_type;

    public Integer value;

    public Builder() {
    }

    public Builder balance_type(BalanceType balance_type) {
      this.balance_type = balance_type;
      return this;
    }

    public Builder value(Integer value) {
      this.value = value;
      return this;
    }

    @Override
    public Price build() {
      // Hands over the unknown fields gathered by addUnknownField and addUnknownFields.
      return new Price(balance_type, value, super.buildUnknownFields());
    }
  }
}
