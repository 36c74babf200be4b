/*
 * Defines a protobuf response message with one optional 32-bit field, tag 1, which carries a
 * super-like count, along with its builder and Wire adapter. Decoding reads tags into a Builder
 * until the message ends, and build() then creates the immutable message. Unknown tags are kept in
 * unknownFields so that encode can write them back after the count. Equality, hashing and
 * redaction all work on that same pair of count and unknown fields. Parceling goes through the
 * Parcelable CREATOR, which is built from the adapter.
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
public final class GetSlaveSuperLikeCountSinceRsp extends AndroidMessage<GetSlaveSuperLikeCountSinceRsp, GetSlaveSuperLikeCountSinceRsp.Builder> {
  public static final ProtoAdapter<GetSlaveSuperLikeCountSinceRsp> ADAPTER = new ProtoAdapter_GetSlaveSuperLikeCountSinceRsp();

  public static final Parcelable.Creator<GetSlaveSuperLikeCountSinceRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_SUPERLIKECOUNT = 0;

  /**
   * superLike 的数量
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer superLikeCount;

  /**
   * Leaves unknownFields empty; the adapter's decode path uses the two-argument form instead, via
   * build().
   */
  public GetSlaveSuperLikeCountSinceRsp(Integer superLikeCount) {
    this(superLikeCount, ByteString.EMPTY);
  }

  public GetSlaveSuperLikeCountSinceRsp(Integer superLikeCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.superLikeCount = superLikeCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carries over the count and the unknown fields so that an untouched builder rebuilds an equal
    // message.
    builder.superLikeCount = superLikeCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSlaveSuperLikeCountSinceRsp)) return false;
    GetSlaveSuperLikeCountSinceRsp o = (GetSlaveSuperLikeCountSinceRsp) other;
    // Internal.equals treats two null counts as equal, so messages that both lack the field still
    // compare equal when their unknown fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(superLikeCount, o.superLikeCount);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 marks it as not yet computed. For
    // example, with empty unknown fields whose hash is h and a count of 4, the result is h * 37 +
    // 4.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (superLikeCount != null ? superLikeCount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended for a null count, so the builder may be empty. replace(0, 2, ...) still
    // works on an empty builder, giving GetSlaveSuperLikeCountSinceRsp{}. A count of 2 gives
    // GetSlaveSuperLikeCountSinceRsp{superLikeCount=2}.
    if (superLikeCount != null) builder.append(", superLikeCount=").append(superLikeCount);
    return builder.replace(0, 2, "GetSlaveSuperLikeCountSinceRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSlaveSuperLikeCountSinceRsp, Builder> {
    public Integer superLikeCount;

    public Builder() {
    }

    /**
     * superLike 的数量
     */
    public Builder superLikeCount(Integer superLikeCount) {
      this.superLikeCount = superLikeCount;
      return this;
    }

    @Override
    public GetSlaveSuperLikeCountSinceRsp build() {
      return new GetSlaveSuperLikeCountSinceRsp(superLikeCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSlaveSuperLikeCountSinceRsp extends ProtoAdapter<GetSlaveSuperLikeCountSinceRsp> {
    public ProtoAdapter_GetSlaveSuperLikeCountSinceRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSlaveSuperLikeCountSinceRsp.class);
    }

    @Override
    public int encodedSize(GetSlaveSuperLikeCountSinceRsp value) {
      // A count of 3 needs one tag byte plus one varint byte, so 2 bytes. A null count adds 0
      // bytes, and the unknown fields add their raw length.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.superLikeCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSlaveSuperLikeCountSinceRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.superLikeCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSlaveSuperLikeCountSinceRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of the message. A repeated tag 1
      // replaces the earlier count.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.superLikeCount(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            // Tags other than 1 are decoded with the raw adapter for their wire encoding and saved
            // on the builder, so they are not lost.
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
    public GetSlaveSuperLikeCountSinceRsp redact(GetSlaveSuperLikeCountSinceRsp value) {
      // Clears the unknown fields but keeps the count.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
