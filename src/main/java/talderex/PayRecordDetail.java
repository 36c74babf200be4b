/*
 * Wraps one optional string, billno, as a protobuf message under tag 1, with the same builder,
 * adapter and unknown-field handling as LevelStatisticData. Decoding reads tags into a Builder and
 * then builds the message. Encoding writes tag 1 followed by any preserved unknown bytes, and
 * encodedSize has to add up to exactly that output. The message is also Parcelable through
 * CREATOR, which is built from ADAPTER.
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
public final class PayRecordDetail extends AndroidMessage<PayRecordDetail, PayRecordDetail.Builder> {
  public static final ProtoAdapter<PayRecordDetail> ADAPTER = new ProtoAdapter_PayRecordDetail();

  public static final Parcelable.Creator<PayRecordDetail> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither constructor substitutes this default, so an unset billno remains null.
   */
  public static final String DEFAULT_BILLNO = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String billno;

  /**
   * Passes ByteString.EMPTY, so a message built this way has no unknown fields.
   */
  public PayRecordDetail(String billno) {
    this(billno, ByteString.EMPTY);
  }

  public PayRecordDetail(String billno, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.billno = billno;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.billno = billno;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PayRecordDetail)) return false;
    PayRecordDetail o = (PayRecordDetail) other;
    // Unknown-field bytes count toward equality, so two messages with the same billno can still
    // differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(billno, o.billno);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field. A null billno adds 0 after the seed
    // has been multiplied by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (billno != null ? billno.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (billno != null) builder.append(", billno=").append(billno);
    // With billno "A7" this yields "PayRecordDetail{billno=A7}". With billno null the buffer is
    // empty, so replace only inserts the prefix and the result is "PayRecordDetail{}".
    return builder.replace(0, 2, "PayRecordDetail{").append('}').toString();
  }

  private static final class ProtoAdapter_PayRecordDetail extends ProtoAdapter<PayRecordDetail> {
    public ProtoAdapter_PayRecordDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, PayRecordDetail.class);
    }

    @Override
    public int encodedSize(PayRecordDetail value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.billno)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PayRecordDetail value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billno);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PayRecordDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.billno(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 are decoded raw according to their wire encoding and kept, so
            // re-encoding writes them back after tag 1.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PayRecordDetail redact(PayRecordDetail value) {
      // Drops only the unknown fields and keeps billno.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PayRecordDetail, Builder> {
    public String billno;

    public Builder billno(String billno) {
      this.billno = billno;
      return this;
    }

    @Override
    public PayRecordDetail build() {
      return new PayRecordDetail(billno, super.buildUnknownFields());
    }
  }
}
