/*
 * Immutable Wire protobuf message with two optional 32-bit integers, placeHold at tag 1 and
 * remain_times at tag 2, plus any unrecognised tags kept as raw bytes. Builder collects the
 * values, and build turns them into a message. The nested adapter decodes by filling a Builder tag
 * by tag and also sizes, encodes and redacts, and CREATOR reuses it so parceling goes through
 * protobuf bytes. equals and hashCode cover both fields and the unknown bytes.
 */
package bribedor;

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
/**
 * 取消匹配
 */
public final class FakeFacePartyCancelMatchRsp extends AndroidMessage<FakeFacePartyCancelMatchRsp, FakeFacePartyCancelMatchRsp.Builder> {
  /**
   * Must stay above CREATOR: static fields initialize in textual order, and CREATOR reads this
   * adapter.
   */
  public static final ProtoAdapter<FakeFacePartyCancelMatchRsp> ADAPTER = new ProtoAdapter_FakeFacePartyCancelMatchRsp();

  public static final Parcelable.Creator<FakeFacePartyCancelMatchRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The decoder and builder never substitute these defaults, so an absent tag leaves its field
   * null, not 0.
   */
  public static final Integer DEFAULT_PLACEHOLD = 0;

  public static final Integer DEFAULT_REMAIN_TIMES = 0;

  /**
   * 占坑
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeHold;

  /**
   * 剩余次数
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer remain_times;

  public FakeFacePartyCancelMatchRsp(Integer placeHold, Integer remain_times) {
    this(placeHold, remain_times, ByteString.EMPTY);
  }

  public FakeFacePartyCancelMatchRsp(Integer placeHold, Integer remain_times,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeHold = placeHold;
    this.remain_times = remain_times;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeHold = placeHold;
    builder.remain_times = remain_times;
    // Carrying the unknown bytes over keeps newBuilder().build() equal to the source message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FakeFacePartyCancelMatchRsp)) return false;
    FakeFacePartyCancelMatchRsp o = (FakeFacePartyCancelMatchRsp) other;
    // Retained unknown tags take part in equality, so messages that differ only there are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold)
        && Internal.equals(remain_times, o.remain_times);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited field, and 0 means not yet computed, so a true hash of 0
    // is recomputed each time.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
      result = result * 37 + (remain_times != null ? remain_times.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeHold != null) builder.append(", placeHold=").append(placeHold);
    if (remain_times != null) builder.append(", remain_times=").append(remain_times);
    // Fields are appended with a leading comma and space, and the first two characters are then
    // replaced by the class name. For placeHold 3 alone this yields
    // FakeFacePartyCancelMatchRsp{placeHold=3}.
    return builder.replace(0, 2, "FakeFacePartyCancelMatchRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FakeFacePartyCancelMatchRsp, Builder> {
    public Integer placeHold;

    public Integer remain_times;

    public Builder() {
    }

    /**
     * 占坑
     */
    public Builder placeHold(Integer placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    /**
     * 剩余次数
     */
    public Builder remain_times(Integer remain_times) {
      this.remain_times = remain_times;
      return this;
    }

    @Override
    public FakeFacePartyCancelMatchRsp build() {
      // Values never set remain null in the message.
      return new FakeFacePartyCancelMatchRsp(placeHold, remain_times, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FakeFacePartyCancelMatchRsp extends ProtoAdapter<FakeFacePartyCancelMatchRsp> {
    public ProtoAdapter_FakeFacePartyCancelMatchRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, FakeFacePartyCancelMatchRsp.class);
    }

    @Override
    public int encodedSize(FakeFacePartyCancelMatchRsp value) {
      // Must equal the bytes encode writes. INT32 writes a negative value as a ten-byte varint, so
      // remain_times of -1 costs 11 bytes with its tag, while 5 costs 2.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeHold)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.remain_times)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FakeFacePartyCancelMatchRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeHold);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.remain_times);
      // Unknown bytes are written after both known tags, whatever their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FakeFacePartyCancelMatchRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must go back to endMessage so the reader closes this message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeHold(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.remain_times(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognised tags are decoded with the raw adapter for their wire type and kept for
          // re-encoding.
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
    public FakeFacePartyCancelMatchRsp redact(FakeFacePartyCancelMatchRsp value) {
      Builder builder = value.newBuilder();
      // Only unknown bytes are removed; placeHold and remain_times pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
