/*
 * Defines an immutable protobuf message with one optional int32 field at tag 1, built through a
 * Builder and read or written by a private ProtoAdapter held in ADAPTER. Decoding fills a fresh
 * Builder tag by tag and keeps fields it does not recognise as unknown fields, then calls build().
 * Encoding writes tag 1 and then replays those unknown bytes. CREATOR is made from the same
 * ADAPTER, so Android parceling also goes through the protobuf bytes. equals and hashCode cover
 * both the field and the unknown fields.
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
public final class DoExchangeFeeReq extends AndroidMessage<DoExchangeFeeReq, DoExchangeFeeReq.Builder> {
  public static final ProtoAdapter<DoExchangeFeeReq> ADAPTER = new ProtoAdapter_DoExchangeFeeReq();

  public static final Parcelable.Creator<DoExchangeFeeReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build() never apply DEFAULT_NUMBER, so an unset number stays null and a
   * caller must fall back to this value itself.
   */
  public static final Integer DEFAULT_NUMBER = 0;

  /**
   * 数量
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer number;

  public DoExchangeFeeReq(Integer number) {
    this(number, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes for tags this class does not read, so they survive a decode and
   * re-encode round trip.
   */
  public DoExchangeFeeReq(Integer number, ByteString unknownFields) {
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
    if (!(other instanceof DoExchangeFeeReq)) return false;
    DoExchangeFeeReq o = (DoExchangeFeeReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(number, o.number);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed; a
    // message whose hash really is 0 is simply recomputed on each call.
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
    // Each part starts with ", ", and replace(0, 2, ...) swaps the first separator for the class
    // prefix, so number 5 gives DoExchangeFeeReq{number=5}; with number null the buffer is empty,
    // the prefix is just inserted, and the result is DoExchangeFeeReq{}.
    return builder.replace(0, 2, "DoExchangeFeeReq{").append('}').toString();
  }

  private static final class ProtoAdapter_DoExchangeFeeReq extends ProtoAdapter<DoExchangeFeeReq> {
    public ProtoAdapter_DoExchangeFeeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoExchangeFeeReq.class);
    }

    @Override
    public int encodedSize(DoExchangeFeeReq value) {
      // A null number adds 0 bytes because encodedSizeWithTag skips null values; this total must
      // match exactly what encode writes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoExchangeFeeReq value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoExchangeFeeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if tag 1 appears twice, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.number(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept rather
            // than dropped.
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
    public DoExchangeFeeReq redact(DoExchangeFeeReq value) {
      // Redaction strips only the unknown fields; number is carried over unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DoExchangeFeeReq, Builder> {
    public Integer number;

    public Builder() {
    }

    /**
     * 数量
     */
    public Builder number(Integer number) {
      this.number = number;
      return this;
    }

    @Override
    public DoExchangeFeeReq build() {
      // buildUnknownFields returns what addUnknownField and addUnknownFields gathered, and number
      // may still be null here.
      return new DoExchangeFeeReq(number, super.buildUnknownFields());
    }
  }
}
