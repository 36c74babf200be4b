/*
 * Carries one optional 32-bit integer, tag 1, as a Wire protobuf message. Values come in through
 * the constructor or the Builder and go out through ADAPTER, which writes the integer as a varint
 * followed by any unknown-field bytes kept from an earlier decode.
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
public final class DoWithdrawReq extends AndroidMessage<DoWithdrawReq, DoWithdrawReq.Builder> {
  public static final ProtoAdapter<DoWithdrawReq> ADAPTER = new ProtoAdapter_DoWithdrawReq();

  public static final Parcelable.Creator<DoWithdrawReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not apply this default, so an unset number stays null and is left out of
   * the encoding rather than written as 0.
   */
  public static final Integer DEFAULT_NUMBER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer number;

  public DoWithdrawReq(Integer number) {
    this(number, ByteString.EMPTY);
  }

  public DoWithdrawReq(Integer number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.number = number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.number = number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoWithdrawReq)) return false;
    DoWithdrawReq o = (DoWithdrawReq) other;
    // Retained unknown bytes count toward equality along with number.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(number, o.number);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; zero means not yet computed, so a hash that is truly
    // zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (number != null ? number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (number != null) builder.append(", number=").append(number);
    // With number null the buffer is empty, and the replace yields DoWithdrawReq{}.
    return builder.replace(0, 2, "DoWithdrawReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoWithdrawReq, Builder> {
    public Integer number;

    public Builder() {
    }

    public Builder number(Integer number) {
      this.number = number;
      return this;
    }

    @Override
    public DoWithdrawReq build() {
      return new DoWithdrawReq(number, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoWithdrawReq extends ProtoAdapter<DoWithdrawReq> {
    public ProtoAdapter_DoWithdrawReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoWithdrawReq.class);
    }

    @Override
    public int encodedSize(DoWithdrawReq value) {
      // number 5 encodes as key byte 8 (1 << 3 | 0, varint) and value byte 5, two bytes in all. A
      // negative int32 is sign-extended and takes 10 value bytes, 11 in all.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoWithdrawReq value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoWithdrawReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // A repeated tag 1 keeps the last value read.
          case 1: builder.number(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unknown tags are kept in raw form so that re-encoding writes them back.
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
    public DoWithdrawReq redact(DoWithdrawReq value) {
      // Only the unknown fields are dropped; number is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
