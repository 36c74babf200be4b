/*
 * Defines the follow-count reply, which carries one optional 32-bit count under tag 1 alongside
 * any unknown fields. Instances are immutable, and edits go through newBuilder and then build. The
 * nested adapter encodes tag 1 first and then the raw unknown bytes. On decode it sends tag 1 to
 * the Builder and stores any other tag raw, so fields this class does not declare survive a round
 * trip.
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
 * 返回关注数
 */
public final class GetFollowNumRsp extends AndroidMessage<GetFollowNumRsp, GetFollowNumRsp.Builder> {
  public static final ProtoAdapter<GetFollowNumRsp> ADAPTER = new ProtoAdapter_GetFollowNumRsp();

  public static final Parcelable.Creator<GetFollowNumRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final Integer DEFAULT_COUNT = 0;

  private static final long serialVersionUID = 0L;

  /**
   * Null means tag 1 was absent. Decode leaves count null when the input has no tag 1 and never
   * fills in 0 on its own.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer count;

  public GetFollowNumRsp(Integer count) {
    this(count, ByteString.EMPTY);
  }

  public GetFollowNumRsp(Integer count, ByteString unknownFields) {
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
    if (!(other instanceof GetFollowNumRsp)) return false;
    GetFollowNumRsp o = (GetFollowNumRsp) other;
    // Internal.equals makes two null counts equal but separates null from 0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(count, o.count);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 as the not-computed marker.
    // With count 3 it is the unknown-field hash times 37 plus 3. A genuine 0 hash is recomputed on
    // every call.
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
    // The leading ", " is replaced by the class name below. Count 3 prints as
    // "GetFollowNumRsp{count=3}", and a null count as "GetFollowNumRsp{}".
    if (count != null) builder.append(", count=").append(count);
    return builder.replace(0, 2, "GetFollowNumRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFollowNumRsp, Builder> {
    public Integer count;

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    @Override
    public GetFollowNumRsp build() {
      return new GetFollowNumRsp(count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFollowNumRsp extends ProtoAdapter<GetFollowNumRsp> {
    public ProtoAdapter_GetFollowNumRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFollowNumRsp.class);
    }

    @Override
    public int encodedSize(GetFollowNumRsp value) {
      // Must equal what encode writes. A null count contributes no bytes, and encodeWithTag writes
      // nothing for it.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFollowNumRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFollowNumRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each later value replaces the earlier one, so the
          // last wins.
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
    public GetFollowNumRsp redact(GetFollowNumRsp value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are stripped; count is kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
