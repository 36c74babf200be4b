/*
 * Defines an immutable protobuf message with two optional fields: ret, an INT32 on tag 1, and
 * timeStamp, an INT64 on tag 2. It also keeps any unknown fields met while decoding. ADAPTER turns
 * the message into bytes and back, decoding through the nested Builder. newBuilder() turns a
 * message back into a Builder, and CREATOR carries it through an Android Parcel using the same
 * ADAPTER.
 */
package seldavio;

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

public final class DoClearRedPointRsp extends AndroidMessage<DoClearRedPointRsp, DoClearRedPointRsp.Builder> {
  public static final ProtoAdapter<DoClearRedPointRsp> ADAPTER = new ProtoAdapter_DoClearRedPointRsp();

  public static final Parcelable.Creator<DoClearRedPointRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and build() never fill in these defaults, so an absent field stays null and
   * nothing is written for it.
   */
  public static final Integer DEFAULT_RET = 0;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ret;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long timeStamp;

  public DoClearRedPointRsp(Integer ret, Long timeStamp) {
    this(ret, timeStamp, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of fields that were read but not recognised; the
   * two-argument constructor passes an empty ByteString.
   */
  public DoClearRedPointRsp(Integer ret, Long timeStamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret = ret;
    this.timeStamp = timeStamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret = ret;
    builder.timeStamp = timeStamp;
    // Carries the unknown bytes across, so a rebuilt message still writes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoClearRedPointRsp)) return false;
    DoClearRedPointRsp o = (DoClearRedPointRsp) other;
    // Two messages with equal ret and timeStamp still differ when their unknown bytes differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret, o.ret)
        && Internal.equals(timeStamp, o.timeStamp);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; a real result of 0 looks the same as not computed,
    // so it is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ret != null ? ret.hashCode() : 0);
      result = result * 37 + (timeStamp != null ? timeStamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ret != null) builder.append(", ret=").append(ret);
    if (timeStamp != null) builder.append(", timeStamp=").append(timeStamp);
    // Swaps the leading ", " of the first part for the prefix, so ret 0 and timeStamp 5 give
    // DoClearRedPointRsp{ret=0, timeStamp=5}.
    return builder.replace(0, 2, "DoClearRedPointRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoClearRedPointRsp, Builder> {
    public Integer ret;

    public Long timeStamp;

    public Builder() {
    }

    public Builder ret(Integer ret) {
      this.ret = ret;
      return this;
    }

    public Builder timeStamp(Long timeStamp) {
      this.timeStamp = timeStamp;
      return this;
    }

    @Override
    public DoClearRedPointRsp build() {
      return new DoClearRedPointRsp(ret, timeStamp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoClearRedPointRsp extends ProtoAdapter<DoClearRedPointRsp> {
    public ProtoAdapter_DoClearRedPointRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DoClearRedPointRsp.class);
    }

    @Override
    public int encodedSize(DoClearRedPointRsp value) {
      // Must match what encode writes; a null field contributes 0 bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.timeStamp)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoClearRedPointRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timeStamp);
      // Unknown bytes are appended after tags 1 and 2, so they survive a decode and encode round
      // trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoClearRedPointRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; if tag 1 or 2 repeats, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ret(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.timeStamp(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by their wire type and stored on the builder
            // instead of being skipped.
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
    public DoClearRedPointRsp redact(DoClearRedPointRsp value) {
      // Only unknown fields are dropped; ret and timeStamp come through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
