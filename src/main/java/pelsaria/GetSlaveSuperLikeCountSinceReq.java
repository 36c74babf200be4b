/*
 * Defines a protobuf request message with one optional 64-bit field, tag 1, which holds a start
 * timestamp, along with its builder and Wire adapter. The adapter's decode loop fills a Builder
 * tag by tag, and build() then creates the immutable message. Encoding writes the timestamp and
 * then any unknown fields that were kept during decoding. Because of this, fields the code does
 * not know about still survive a decode and encode round trip, and they count in equals and
 * hashCode. The Parcelable CREATOR is built from the same adapter.
 */
package pelsaria;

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
public final class GetSlaveSuperLikeCountSinceReq extends AndroidMessage<GetSlaveSuperLikeCountSinceReq, GetSlaveSuperLikeCountSinceReq.Builder> {
  public static final ProtoAdapter<GetSlaveSuperLikeCountSinceReq> ADAPTER = new ProtoAdapter_GetSlaveSuperLikeCountSinceReq();

  public static final Parcelable.Creator<GetSlaveSuperLikeCountSinceReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  /**
   * 开始时间戳
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long timestamp;

  /**
   * Builds a message with no unknown fields; decoded messages come through the two-argument form
   * instead, via build().
   */
  public GetSlaveSuperLikeCountSinceReq(Long timestamp) {
    this(timestamp, ByteString.EMPTY);
  }

  public GetSlaveSuperLikeCountSinceReq(Long timestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.timestamp = timestamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying both the field and the unknown fields means build() on an unchanged builder returns
    // a message equal to this one.
    builder.timestamp = timestamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSlaveSuperLikeCountSinceReq)) return false;
    GetSlaveSuperLikeCountSinceReq o = (GetSlaveSuperLikeCountSinceReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(timestamp, o.timestamp);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call. With a null timestamp, the result is the
    // unknown fields' hash times 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    // replace(0, 2, ...) swaps the leading ", " for the class name, so a timestamp of 5 gives
    // GetSlaveSuperLikeCountSinceReq{timestamp=5}. A null timestamp gives
    // GetSlaveSuperLikeCountSinceReq{}.
    return builder.replace(0, 2, "GetSlaveSuperLikeCountSinceReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSlaveSuperLikeCountSinceReq, Builder> {
    public Long timestamp;

    public Builder() {
    }

    /**
     * 开始时间戳
     */
    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public GetSlaveSuperLikeCountSinceReq build() {
      return new GetSlaveSuperLikeCountSinceReq(timestamp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSlaveSuperLikeCountSinceReq extends ProtoAdapter<GetSlaveSuperLikeCountSinceReq> {
    public ProtoAdapter_GetSlaveSuperLikeCountSinceReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSlaveSuperLikeCountSinceReq.class);
    }

    @Override
    public int encodedSize(GetSlaveSuperLikeCountSinceReq value) {
      // A null timestamp adds no bytes, just as encode writes nothing for it. For example,
      // timestamp 300 takes one tag byte plus two varint bytes, so 3 bytes before any unknown
      // fields.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSlaveSuperLikeCountSinceReq value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSlaveSuperLikeCountSinceReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. If tag 1 appears more than once,
      // each read overwrites the last, so the final value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.timestamp(ProtoAdapter.INT64.decode(reader));
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and then stored.
            // This is what lets encode write it back unchanged.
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
    public GetSlaveSuperLikeCountSinceReq redact(GetSlaveSuperLikeCountSinceReq value) {
      // Only the unknown fields are dropped; the timestamp is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
