/*
 * Defines the fan-count reply, which carries one optional 32-bit count under tag 1 plus any
 * unknown fields. Instances are immutable: newBuilder copies count and the unknown bytes into a
 * Builder, and its build makes a new instance. The nested adapter writes tag 1 and then the
 * unknown bytes. On decode it routes tag 1 to the Builder and keeps every other tag raw, so a
 * round trip preserves fields this class does not know.
 */
package cyvovo;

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
 * 返回粉丝数
 */
public final class GetFansNumRsp extends AndroidMessage<GetFansNumRsp, GetFansNumRsp.Builder> {
  public static final ProtoAdapter<GetFansNumRsp> ADAPTER = new ProtoAdapter_GetFansNumRsp();

  public static final Parcelable.Creator<GetFansNumRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final Integer DEFAULT_COUNT = 0;

  private static final long serialVersionUID = 0L;

  /**
   * 粉丝数
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer count;

  /**
   * Count may be null, which means tag 1 is absent. Decode leaves it null when the input has no
   * tag 1.
   */
  public GetFansNumRsp(Integer count) {
    this(count, ByteString.EMPTY);
  }

  public GetFansNumRsp(Integer count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.count = count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.count = count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFansNumRsp)) return false;
    GetFansNumRsp o = (GetFansNumRsp) other;
    // Internal.equals treats two null counts as equal, so an absent count matches only another
    // absent count, not 0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(count, o.count);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. For
    // count 5 the result is the unknown-field hash times 37 plus 5. A hash whose true value is 0
    // is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (count != null ? count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field writes a leading ", " that the replace below swaps for the class name.
    // Count 7 gives "GetFansNumRsp{count=7}", and a null count gives "GetFansNumRsp{}".
    if (count != null) builder.append(", count=").append(count);
    return builder.replace(0, 2, "GetFansNumRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFansNumRsp, Builder> {
    public Integer count;

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    @Override
    public GetFansNumRsp build() {
      return new GetFansNumRsp(count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFansNumRsp extends ProtoAdapter<GetFansNumRsp> {
    public ProtoAdapter_GetFansNumRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFansNumRsp.class);
    }

    @Override
    public int encodedSize(GetFansNumRsp value) {
      // Must equal the number of bytes encode writes. A null count adds nothing here, just as
      // encodeWithTag writes nothing for it.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFansNumRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.count);
      // Unknown bytes are appended after the known field exactly as they were read, without
      // re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFansNumRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last count in the input wins.
          case 1: builder.count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFansNumRsp redact(GetFansNumRsp value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; count passes through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
