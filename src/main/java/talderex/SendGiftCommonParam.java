/*
 * Holds an immutable protobuf message with two int32 fields, source_1 at tag 2 and source_2 at tag
 * 3; no field is declared at tag 1. ADAPTER sizes, writes, reads and redacts it, and CREATOR uses
 * the same adapter to move it through Android parcels. Decoding fills a Builder and calls build().
 * newBuilder copies both fields and the unknown-field bytes, so a round trip keeps any
 * unrecognised tags, including a tag 1 if one arrives.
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
public final class SendGiftCommonParam extends AndroidMessage<SendGiftCommonParam, SendGiftCommonParam.Builder> {
  public static final ProtoAdapter<SendGiftCommonParam> ADAPTER = new ProtoAdapter_SendGiftCommonParam();

  public static final Parcelable.Creator<SendGiftCommonParam> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor build() substitute this value, so a missing tag decodes to null,
   * not 0.
   */
  public static final Integer DEFAULT_SOURCE_1 = 0;

  /**
   * Points at the same boxed Integer, so both defaults are 0.
   */
  public static final Integer DEFAULT_SOURCE_2 = DEFAULT_SOURCE_1;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer source_1;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer source_2;

  public SendGiftCommonParam(Integer source_1, Integer source_2) {
    this(source_1, source_2, ByteString.EMPTY);
  }

  /**
   * source_1 and source_2 may each be null, which means the field is absent; the adapter then
   * leaves its tag out.
   */
  public SendGiftCommonParam(Integer source_1, Integer source_2, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.source_1 = source_1;
    this.source_2 = source_2;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.source_1 = source_1;
    builder.source_2 = source_2;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SendGiftCommonParam)) return false;
    SendGiftCommonParam other = (SendGiftCommonParam) o;
    // Unknown-field bytes are compared as well, so messages that differ only in unrecognised tags
    // are not equal.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(source_1, other.source_1)
        && Internal.equals(source_2, other.source_2);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed. It mixes
    // in the unknown-field hash first, then source_1, then source_2, multiplying by 37 before each
    // step, so swapping the two values usually changes the hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (source_1 != null ? source_1.hashCode() : 0);
      result = result * 37 + (source_2 != null ? source_2.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (source_1 != null) builder.append(", source_1=").append(source_1);
    if (source_2 != null) builder.append(", source_2=").append(source_2);
    // Drops the ", " before the first present field: source_2=7 alone gives
    // "SendGiftCommonParam{source_2=7}", and with both fields null the result is
    // "SendGiftCommonParam{}".
    return builder.replace(0, 2, "SendGiftCommonParam{").append('}').toString();
  }

  private static final class ProtoAdapter_SendGiftCommonParam extends ProtoAdapter<SendGiftCommonParam> {
    ProtoAdapter_SendGiftCommonParam() {
      super(FieldEncoding.LENGTH_DELIMITED, SendGiftCommonParam.class);
    }

    @Override
    public int encodedSize(SendGiftCommonParam value) {
      // The size must match what encode writes: two optional tagged varints, then the raw
      // unknown-field bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(2, value.source_1)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.source_2)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendGiftCommonParam value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.source_1);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.source_2);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendGiftCommonParam decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message's bounds.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no enum field, every known tag decodes directly; an int32 that appears more than
          // once keeps the last value read.
          case 2: builder.source_1(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.source_2(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any tag besides 2 and 3, including 1, is decoded as raw data of its wire type and
            // kept as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the beginMessage token so reading resumes correctly in any enclosing
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SendGiftCommonParam redact(SendGiftCommonParam value) {
      // Drops only the unknown fields; source_1 and source_2 are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SendGiftCommonParam, Builder> {
    public Integer source_1;

    public Integer source_2;

    public Builder() {
    }

    public Builder source_1(Integer source_1) {
      this.source_1 = source_1;
      return this;
    }

    public Builder source_2(Integer source_2) {
      this.source_2 = source_2;
      return this;
    }

    @Override
    public SendGiftCommonParam build() {
      // Takes the unknown fields collected through the builder so they are written again on
      // encode.
      return new SendGiftCommonParam(source_1, source_2, super.buildUnknownFields());
    }
  }
}
