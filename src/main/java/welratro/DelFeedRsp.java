/*
 * Protobuf message with one optional boolean, placeHold, at tag 1. It is created through its
 * Builder and serialized by the nested adapter. Decoding fills a Builder tag by tag and keeps
 * unrecognized tags as unknown-field bytes. Encode writes those bytes back after tag 1, so a
 * decode and re-encode keeps them. The same adapter also backs Parcelable support through CREATOR.
 */
package welratro;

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
public final class DelFeedRsp extends AndroidMessage<DelFeedRsp, DelFeedRsp.Builder> {
  /**
   * Must stay above CREATOR: static fields initialize in textual order, so newCreator would
   * otherwise receive a null adapter.
   */
  public static final ProtoAdapter<DelFeedRsp> ADAPTER = new ProtoAdapter_DelFeedRsp();

  public static final Parcelable.Creator<DelFeedRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode applies this default, so a message without tag 1 holds null, not
   * false.
   */
  public static final Boolean DEFAULT_PLACEHOLD = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean placeHold;

  public DelFeedRsp(Boolean placeHold) {
    this(placeHold, ByteString.EMPTY);
  }

  public DelFeedRsp(Boolean placeHold, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeHold = placeHold;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeHold = placeHold;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelFeedRsp)) return false;
    DelFeedRsp o = (DelFeedRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed, so a result that is itself 0 is recomputed on
    // every call. Caching is valid because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeHold != null) builder.append(", placeHold=").append(placeHold);
    // The first two characters, the leading ", ", become the class name and brace. With placeHold
    // null the builder is empty, replace clamps its end to 0, and the result is DelFeedRsp{}.
    return builder.replace(0, 2, "DelFeedRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DelFeedRsp, Builder> {
    public Boolean placeHold;

    public Builder() {
    }

    /**
     * 占位
     */
    public Builder placeHold(Boolean placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    @Override
    public DelFeedRsp build() {
      return new DelFeedRsp(placeHold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DelFeedRsp extends ProtoAdapter<DelFeedRsp> {
    public ProtoAdapter_DelFeedRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DelFeedRsp.class);
    }

    @Override
    public int encodedSize(DelFeedRsp value) {
      // Must equal the byte count encode produces. A null placeHold adds 0 because the BOOL
      // adapter skips null values.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelFeedRsp value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelFeedRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. A repeated tag 1 overwrites the
      // earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeHold(ProtoAdapter.BOOL.decode(reader)); break;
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
    public DelFeedRsp redact(DelFeedRsp value) {
      Builder builder = value.newBuilder();
      // Keeps placeHold but drops unknown fields, so the result encodes at most tag 1.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
