/*
 * Wire request message carrying one opaque byte payload at tag 1, plus any unrecognized fields
 * kept as raw bytes. The payload is held as an immutable ByteString, and the message is rebuilt
 * through newBuilder() and build() rather than changed in place. The nested codec writes the
 * payload with a length prefix and restores it on decode. CREATOR parcels through that same codec.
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
public final class BeautyAckReq extends AndroidMessage<BeautyAckReq, BeautyAckReq.Builder> {
  public static final ProtoAdapter<BeautyAckReq> ADAPTER = new ProtoAdapter_BeautyAckReq();

  private static final long serialVersionUID = 0L;

  /**
   * Empty is the protobuf default for a bytes field, but an absent body decodes to null in this
   * class, not to this constant.
   */
  public static final ByteString DEFAULT_BODY = ByteString.EMPTY;

  public static final Parcelable.Creator<BeautyAckReq> CREATOR = newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString body;

  public BeautyAckReq(ByteString body) {
    this(body, ByteString.EMPTY);
  }

  public BeautyAckReq(ByteString body, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Kept as given; a null body means the field is absent, and nothing is written for it.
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
    if (!(other instanceof BeautyAckReq)) return false;
    BeautyAckReq o = (BeautyAckReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(body, o.body);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null body hashes as 0, so a message with no body and no unknown fields ends at 0 and is
      // recomputed on each call.
      result = result * 37 + (body != null ? body.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The payload text comes from ByteString's own toString, so the printed form follows that
    // library's formatting.
    if (body != null) builder.append(", body=").append(body);
    return builder.replace(0, 2, "BeautyAckReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BeautyAckReq, Builder> {
    public ByteString body;

    public Builder() {
    }

    public Builder body(ByteString body) {
      this.body = body;
      return this;
    }

    @Override
    public BeautyAckReq build() {
      return new BeautyAckReq(body, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BeautyAckReq extends ProtoAdapter<BeautyAckReq> {
    public ProtoAdapter_BeautyAckReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BeautyAckReq.class);
    }

    @Override
    public int encodedSize(BeautyAckReq value) {
      // The bytes field costs its tag, a length prefix and the payload, while a null body costs 0.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.body)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BeautyAckReq value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.body);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BeautyAckReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last payload read replaces the earlier ones.
          case 1: builder.body(ProtoAdapter.BYTES.decode(reader)); break;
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
    public BeautyAckReq redact(BeautyAckReq value) {
      // Body is not a redacted field, so only the unknown fields are removed and the payload stays
      // in the redacted copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
