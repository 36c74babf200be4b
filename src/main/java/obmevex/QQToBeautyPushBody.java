/*
 * Pairs a command enum with an opaque byte payload and converts the pair to and from the protobuf
 * wire format through the Wire runtime. Values go through the Builder into the immutable message,
 * and the adapter encodes both fields in tag order, then unknown bytes. Decoding fills a Builder
 * the same way. Nothing here interprets the payload bytes.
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
public final class QQToBeautyPushBody extends AndroidMessage<QQToBeautyPushBody, QQToBeautyPushBody.Builder> {
  public static final ProtoAdapter<QQToBeautyPushBody> ADAPTER = new ProtoAdapter_QQToBeautyPushBody();

  public static final Parcelable.Creator<QQToBeautyPushBody> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Neither build nor the constructors substitute these defaults, so an absent cmd stays null
   * rather than becoming CmdUnknown.
   */
  public static final CmdType DEFAULT_CMD = CmdType.CmdUnknown;

  public static final ByteString DEFAULT_BODY = ByteString.EMPTY;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "obmevex.CmdType#ADAPTER"
  )
  public final CmdType cmd;

  /**
   * Raw bytes with a length prefix on the wire; an empty ByteString is still written, only null is
   * skipped.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString body;

  public QQToBeautyPushBody(CmdType cmd, ByteString body) {
    this(cmd, body, ByteString.EMPTY);
  }

  public QQToBeautyPushBody(CmdType cmd, ByteString body, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmd = cmd;
    this.body = body;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cmd = cmd;
    builder.body = body;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QQToBeautyPushBody)) return false;
    QQToBeautyPushBody o = (QQToBeautyPushBody) other;
    // ByteString.equals compares contents, so two separately decoded payloads with the same bytes
    // compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd)
        && Internal.equals(body, o.body);
  }

  @Override
  public int hashCode() {
    // Cached in the base class field hashCode, 0 meaning not yet computed; cmd and body are folded
    // in with a multiplier of 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      result = result * 37 + (body != null ? body.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cmd != null) builder.append(", cmd=").append(cmd);
    if (body != null) builder.append(", body=").append(body);
    // Drops the leading ", ": with only cmd set, the result is "QQToBeautyPushBody{cmd=...}"; with
    // both null it is "QQToBeautyPushBody{}".
    return builder.replace(0, 2, "QQToBeautyPushBody{").append('}').toString();
  }

  private static final class ProtoAdapter_QQToBeautyPushBody extends ProtoAdapter<QQToBeautyPushBody> {
    public ProtoAdapter_QQToBeautyPushBody() {
      super(FieldEncoding.LENGTH_DELIMITED, QQToBeautyPushBody.class);
    }

    @Override
    public int encodedSize(QQToBeautyPushBody value) {
      // Must match encode byte for byte, because an enclosing message uses it as the length
      // prefix; null fields add 0.
      return CmdType.ADAPTER.encodedSizeWithTag(1, value.cmd)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.body)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QQToBeautyPushBody value) throws IOException {
      CmdType.ADAPTER.encodeWithTag(writer, 1, value.cmd);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.body);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QQToBeautyPushBody decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An unrecognised enum number leaves cmd null and keeps the raw number as an unknown
              // VARINT under tag 1, so a re-encode writes it back.
              builder.cmd(CmdType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.body(ProtoAdapter.BYTES.decode(reader)); break;
          // Tags other than 1 and 2 are read by wire type and kept as unknown fields, re-emitted
          // by encode after body.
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
    public QQToBeautyPushBody redact(QQToBeautyPushBody value) {
      // Keeps cmd and body as they are and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<QQToBeautyPushBody, Builder> {
    public CmdType cmd;

    public ByteString body;

    public Builder() {
    }

    public Builder cmd(CmdType cmd) {
      this.cmd = cmd;
      return this;
    }

    public Builder body(ByteString body) {
      this.body = body;
      return this;
    }

    @Override
    public QQToBeautyPushBody build() {
      // Unknown fields collected in the builder, including unrecognised cmd values, are attached
      // to the new message.
      return new QQToBeautyPushBody(cmd, body, super.buildUnknownFields());
    }
  }
}
