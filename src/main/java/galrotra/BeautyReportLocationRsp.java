/*
 * Carries one optional 64-bit integer, nextReportInterval under tag 1, as a protobuf message that
 * ADAPTER handles with the Wire runtime. Values are immutable; newBuilder() copies the field and
 * unknown fields into a Builder for changes. decode builds through the same Builder and keeps
 * unrecognized tags, so encode writes them back after the known field.
 */
package galrotra;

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

public final class BeautyReportLocationRsp extends AndroidMessage<BeautyReportLocationRsp, BeautyReportLocationRsp.Builder> {
  public static final ProtoAdapter<BeautyReportLocationRsp> ADAPTER = new ProtoAdapter_BeautyReportLocationRsp();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<BeautyReportLocationRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Only a constant for callers: a message built without setting the interval holds null, not this
   * value.
   */
  public static final Long DEFAULT_NEXTREPORTINTERVAL = 0L;

  /**
   * 下次上报时间间隔
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long nextReportInterval;

  public BeautyReportLocationRsp(Long nextReportInterval) {
    this(nextReportInterval, ByteString.EMPTY);
  }

  public BeautyReportLocationRsp(Long nextReportInterval, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.nextReportInterval = nextReportInterval;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.nextReportInterval = nextReportInterval;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BeautyReportLocationRsp)) return false;
    BeautyReportLocationRsp o = (BeautyReportLocationRsp) other;
    // Unknown bytes take part in equality, so equal intervals with different preserved extra
    // fields compare unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(nextReportInterval, o.nextReportInterval);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field, with 0 marking not yet computed;
    // nextReportInterval is final, so the cached value does not go stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (nextReportInterval != null ? nextReportInterval.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (nextReportInterval != null) builder.append(", nextReportInterval=").append(nextReportInterval);
    // An interval of 300 gives ', nextReportInterval=300', and replacing its first two characters
    // yields 'BeautyReportLocationRsp{nextReportInterval=300}'; a null interval gives
    // 'BeautyReportLocationRsp{}'.
    return builder.replace(0, 2, "BeautyReportLocationRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BeautyReportLocationRsp, Builder> {
    public Long nextReportInterval;

    public Builder() {
    }

    /**
     * 下次上报时间间隔
     */
    public Builder nextReportInterval(Long nextReportInterval) {
      this.nextReportInterval = nextReportInterval;
      return this;
    }

    @Override
    public BeautyReportLocationRsp build() {
      return new BeautyReportLocationRsp(nextReportInterval, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BeautyReportLocationRsp extends ProtoAdapter<BeautyReportLocationRsp> {
    public ProtoAdapter_BeautyReportLocationRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BeautyReportLocationRsp.class);
    }

    @Override
    public int encodedSize(BeautyReportLocationRsp value) {
      // INT64 is a varint with a one-byte key: 300 needs 9 bits, so two value bytes and 3 in all;
      // a negative value takes the full ten value bytes, and null adds 0.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.nextReportInterval)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BeautyReportLocationRsp value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.nextReportInterval);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BeautyReportLocationRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read wins.
          case 1: builder.nextReportInterval(ProtoAdapter.INT64.decode(reader)); break;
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
    public BeautyReportLocationRsp redact(BeautyReportLocationRsp value) {
      // Keeps the interval and strips only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
