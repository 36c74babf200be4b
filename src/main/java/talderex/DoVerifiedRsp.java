/*
 * Wraps one optional nested VerifiedResult message, tag 1, as a Wire protobuf message. Encoding,
 * decoding and redaction all hand the nested value to VerifiedResult.ADAPTER. Tags other than 1
 * are kept as unknown fields and written back after the result.
 */
package talderex;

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
public final class DoVerifiedRsp extends AndroidMessage<DoVerifiedRsp, DoVerifiedRsp.Builder> {
  public static final ProtoAdapter<DoVerifiedRsp> ADAPTER = new ProtoAdapter_DoVerifiedRsp();

  public static final Parcelable.Creator<DoVerifiedRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Null means absent; when set, the value is written as a length-delimited record holding
   * VerifiedResult's own encoding.
   */
  @WireField(
      tag = 1,
      adapter = "talderex.VerifiedResult#ADAPTER"
  )
  public final VerifiedResult result;

  public DoVerifiedRsp(VerifiedResult result) {
    this(result, ByteString.EMPTY);
  }

  public DoVerifiedRsp(VerifiedResult result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoVerifiedRsp)) return false;
    DoVerifiedRsp o = (DoVerifiedRsp) other;
    // Equality needs equal retained unknown bytes as well as the nested result's own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result);
  }

  @Override
  public int hashCode() {
    // The local variable shadows the field, hence this.result for the message value; the hash is
    // cached in the inherited field, with zero meaning not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    return builder.replace(0, 2, "DoVerifiedRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoVerifiedRsp, Builder> {
    public VerifiedResult result;

    public Builder() {
    }

    public Builder result(VerifiedResult result) {
      this.result = result;
      return this;
    }

    @Override
    public DoVerifiedRsp build() {
      return new DoVerifiedRsp(result, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoVerifiedRsp extends ProtoAdapter<DoVerifiedRsp> {
    public ProtoAdapter_DoVerifiedRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DoVerifiedRsp.class);
    }

    @Override
    public int encodedSize(DoVerifiedRsp value) {
      // The nested record costs one key byte for tag 1, a varint length and the inner bytes, so an
      // inner encoding of 5 bytes costs 7. A null result costs nothing.
      return VerifiedResult.ADAPTER.encodedSizeWithTag(1, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoVerifiedRsp value) throws IOException {
      VerifiedResult.ADAPTER.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoVerifiedRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // If tag 1 occurs more than once, the later decoded result replaces the earlier one.
          case 1: builder.result(VerifiedResult.ADAPTER.decode(reader)); break;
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
    public DoVerifiedRsp redact(DoVerifiedRsp value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested message so VerifiedResult's own redaction rules apply;
      // a null result is left null.
      if (builder.result != null) builder.result = VerifiedResult.ADAPTER.redact(builder.result);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
