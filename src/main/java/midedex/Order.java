/*
 * Holds an immutable protobuf message of three optional fields, a token string, a flag for whether
 * that token is used and a number, encoded through Square Wire and passable as an Android
 * Parcelable. Builder collects values, build and the constructor freeze them, and newBuilder
 * copies them back out for changes. ProtoAdapter_Order writes tags 1 to 3 in order followed by
 * preserved unknown fields, and decode reverses this through a fresh Builder. Unknown fields take
 * part in equals and hashCode, so they matter when comparing messages.
 */
package midedex;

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

public final class Order extends AndroidMessage<Order, Order.Builder> {
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  public static final Parcelable.Creator<Order> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Absent fields stay null on the message; these defaults are not applied here and must be
   * substituted by the reader.
   */
  public static final String DEFAULT_TOKEN = "";

  public static final Boolean DEFAULT_ISUSED = false;

  public static final Integer DEFAULT_NUMBER = 0;

  /**
   * 令牌
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  /**
   * 令牌是否使用
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isUsed;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer number;

  public Order(String token, Boolean isUsed, Integer number) {
    this(token, isUsed, number, ByteString.EMPTY);
  }

  public Order(String token, Boolean isUsed, Integer number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.isUsed = isUsed;
    this.number = number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.isUsed = isUsed;
    builder.number = number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Order)) return false;
    Order o = (Order) other;
    // Fields are compared null-safely through Internal.equals; differing unknown-field bytes alone
    // make two orders unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(isUsed, o.isUsed)
        && Internal.equals(number, o.number);
  }

  @Override
  public int hashCode() {
    // Cached in the base class field; a computed value of 0 is not remembered and is worked out
    // again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (isUsed != null ? isUsed.hashCode() : 0);
      result = result * 37 + (number != null ? number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (isUsed != null) builder.append(", isUsed=").append(isUsed);
    if (number != null) builder.append(", number=").append(number);
    // Replacing the leading ", " gives "Order{token=a, isUsed=true}" when number is null, and
    // "Order{}" when nothing is set.
    return builder.replace(0, 2, "Order{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Order, Builder> {
    public String token;

    public Boolean isUsed;

    public Integer number;

    public Builder() {
    }

    /**
     * 令牌
     */
    public Builder token(String token) {
      this.token = token;
      return this;
    }

    /**
     * 令牌是否使用
     */
    public Builder isUsed(Boolean isUsed) {
      this.isUsed = isUsed;
      return this;
    }

    public Builder number(Integer number) {
      this.number = number;
      return this;
    }

    @Override
    public Order build() {
      return new Order(token, isUsed, number, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Order extends ProtoAdapter<Order> {
    public ProtoAdapter_Order() {
      super(FieldEncoding.LENGTH_DELIMITED, Order.class);
    }

    @Override
    public int encodedSize(Order value) {
      // Kept in step with encode: the same three fields with the same tags, plus the size of the
      // preserved unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isUsed)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Order value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isUsed);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.number);
      // Unknown fields go last as raw bytes exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Order decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local token is the reader's position marker for endMessage, not the message's token
      // field.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.token(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            builder.isUsed(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 3: {
            builder.number(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are kept with their wire encoding so a re-encode writes them back.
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
    public Order redact(Order value) {
      // Only the unknown fields are removed; token, isUsed and number all stay, as none is marked
      // redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
