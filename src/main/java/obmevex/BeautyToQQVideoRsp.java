/*
 * Immutable protobuf message that wraps one opaque byte payload at tag 1, built on Wire's
 * AndroidMessage so it can also be parcelled. ADAPTER writes the payload and then any unknown
 * fields. Decoding reads tags until the message ends, keeping undeclared ones as unknown fields so
 * they can be encoded again. newBuilder and build copy unknown fields across, so editing a decoded
 * message keeps those extra bytes.
 */
package obmevex;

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
public final class BeautyToQQVideoRsp extends AndroidMessage<BeautyToQQVideoRsp, BeautyToQQVideoRsp.Builder> {
  public static final ProtoAdapter<BeautyToQQVideoRsp> ADAPTER = new ProtoAdapter_BeautyToQQVideoRsp();

  public static final Parcelable.Creator<BeautyToQQVideoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied automatically: a message without tag 1, built or decoded, has a null body, not an
   * empty one.
   */
  public static final ByteString DEFAULT_BODY = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString body;

  public BeautyToQQVideoRsp(ByteString body) {
    this(body, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw encoded bytes for undeclared tags and is written verbatim after body.
   */
  public BeautyToQQVideoRsp(ByteString body, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.body = body;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.body = body;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BeautyToQQVideoRsp)) return false;
    BeautyToQQVideoRsp o = (BeautyToQQVideoRsp) other;
    // Two messages are equal only if both body and the preserved unknown bytes match, so decoded
    // copies carrying different extra tags compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(body, o.body);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is computed once from unknown fields and body and then cached. A result of exactly
    // 0 is indistinguishable from "not cached", so it is recomputed each time.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (body != null ? body.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (body != null) builder.append(", body=").append(body);
    // With body unset the builder is empty, and replace(0, 2, ...) on empty text just inserts the
    // prefix, giving BeautyToQQVideoRsp{}.
    return builder.replace(0, 2, "BeautyToQQVideoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BeautyToQQVideoRsp, Builder> {
    public ByteString body;

    public Builder body(ByteString body) {
      this.body = body;
      return this;
    }

    @Override
    public BeautyToQQVideoRsp build() {
      return new BeautyToQQVideoRsp(body, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BeautyToQQVideoRsp extends ProtoAdapter<BeautyToQQVideoRsp> {
    public ProtoAdapter_BeautyToQQVideoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BeautyToQQVideoRsp.class);
    }

    @Override
    public int encodedSize(BeautyToQQVideoRsp value) {
      // An unset body contributes 0 bytes. The total must equal the bytes encode writes, since a
      // parent length-delimited field relies on it.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.body)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BeautyToQQVideoRsp value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.body);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BeautyToQQVideoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags are read until nextTag returns -1 at this message's end. Repeated tag 1 entries
      // overwrite each other, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.body(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked wire type reads the value, so an undeclared field is
            // consumed fully and stored instead of corrupting the stream position.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage, returning the reader to the enclosing message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BeautyToQQVideoRsp redact(BeautyToQQVideoRsp value) {
      Builder builder = value.newBuilder();
      // Redaction only clears unknown fields, and body is returned as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
