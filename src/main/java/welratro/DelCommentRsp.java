/*
 * Defines a Wire protocol buffer message with a single boolean field, returned for a
 * delete-comment call; it can be encoded, decoded and passed through Android Parcels. The adapter
 * writes tag 1 followed by any preserved unknown-field bytes. When decoding, it fills a Builder,
 * keeps other tags as unknown fields, and builds an immutable instance.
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
public final class DelCommentRsp extends AndroidMessage<DelCommentRsp, DelCommentRsp.Builder> {
  public static final ProtoAdapter<DelCommentRsp> ADAPTER = new ProtoAdapter_DelCommentRsp();

  public static final Parcelable.Creator<DelCommentRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and Builder leave placeHold null when unset instead of using this default,
   * and a null value is left out of the encoding.
   */
  public static final Boolean DEFAULT_PLACEHOLD = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean placeHold;

  /**
   * The unknown-field bytes default to ByteString.EMPTY.
   */
  public DelCommentRsp(Boolean placeHold) {
    this(placeHold, ByteString.EMPTY);
  }

  public DelCommentRsp(Boolean placeHold, ByteString unknownFields) {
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
    if (!(other instanceof DelCommentRsp)) return false;
    DelCommentRsp o = (DelCommentRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed.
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
    // The leading ", " of the only field is swapped for the prefix, so placeHold=true prints
    // "DelCommentRsp{placeHold=true}" and null prints "DelCommentRsp{}".
    return builder.replace(0, 2, "DelCommentRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_DelCommentRsp extends ProtoAdapter<DelCommentRsp> {
    public ProtoAdapter_DelCommentRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DelCommentRsp.class);
    }

    @Override
    public int encodedSize(DelCommentRsp value) {
      // A non-null boolean takes 1 key byte plus 1 varint byte, so placeHold=true with no unknown
      // fields costs 2 bytes. This must agree with encode.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelCommentRsp value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelCommentRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 at the message end, and the token from beginMessage must reach
      // endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeHold(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are read in their raw encoding and kept, so they round-trip.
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
    public DelCommentRsp redact(DelCommentRsp value) {
      // Redaction drops only unknown fields, and placeHold is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DelCommentRsp, Builder> {
    public Boolean placeHold;

    public Builder() {
    }

    public Builder placeHold(Boolean placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    @Override
    public DelCommentRsp build() {
      // The built message takes the unknown fields this builder gathered, which are empty unless
      // decode or newBuilder added some.
      return new DelCommentRsp(placeHold, super.buildUnknownFields());
    }
  }
}
