/*
 * Immutable protobuf message pairing a CmdType enum at tag 1 with an opaque byte payload at tag 2,
 * built on Wire's AndroidMessage so it can also be parcelled. ADAPTER encodes the two fields and
 * then any unknown fields. Decoding fills a Builder tag by tag, and a cmd number with no CmdType
 * constant is kept as a raw unknown field instead of failing the decode. Because newBuilder copies
 * the unknown fields and build attaches them again, copies re-encode the same bytes.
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
public final class BeautyToQQVideoReq extends AndroidMessage<BeautyToQQVideoReq, BeautyToQQVideoReq.Builder> {
  public static final ProtoAdapter<BeautyToQQVideoReq> ADAPTER = new ProtoAdapter_BeautyToQQVideoReq();

  public static final Parcelable.Creator<BeautyToQQVideoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors or decoder, so a missing tag leaves cmd or body
   * null.
   */
  public static final CmdType DEFAULT_CMD = CmdType.CmdUnknown;

  public static final ByteString DEFAULT_BODY = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "obmevex.CmdType#ADAPTER"
  )
  public final CmdType cmd;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString body;

  public BeautyToQQVideoReq(CmdType cmd, ByteString body) {
    this(cmd, body, ByteString.EMPTY);
  }

  /**
   * Fields may be null. Encoding treats null as absent, and equals and hashCode handle null
   * through Internal.equals and the null checks.
   */
  public BeautyToQQVideoReq(CmdType cmd, ByteString body, ByteString unknownFields) {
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
    if (!(other instanceof BeautyToQQVideoReq)) return false;
    BeautyToQQVideoReq o = (BeautyToQQVideoReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd)
        && Internal.equals(body, o.body);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An enum's hashCode is based on object identity, so this message's hash can differ between
      // processes and should not be persisted.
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
    // Replacing the leading ", " with the class name gives, for example, BeautyToQQVideoReq{cmd=X}
    // when only cmd is set, or BeautyToQQVideoReq{} when neither field is set.
    return builder.replace(0, 2, "BeautyToQQVideoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BeautyToQQVideoReq, Builder> {
    public CmdType cmd;

    public ByteString body;

    public Builder cmd(CmdType cmd) {
      this.cmd = cmd;
      return this;
    }

    public Builder body(ByteString body) {
      this.body = body;
      return this;
    }

    @Override
    public BeautyToQQVideoReq build() {
      return new BeautyToQQVideoReq(cmd, body, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BeautyToQQVideoReq extends ProtoAdapter<BeautyToQQVideoReq> {
    public ProtoAdapter_BeautyToQQVideoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BeautyToQQVideoReq.class);
    }

    @Override
    public int encodedSize(BeautyToQQVideoReq value) {
      // Sum of tag-plus-value sizes for the set fields plus the raw unknown bytes. It must match
      // what encode writes, because a length-delimited parent uses this value as the length
      // prefix.
      return CmdType.ADAPTER.encodedSizeWithTag(1, value.cmd)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.body)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BeautyToQQVideoReq value) throws IOException {
      CmdType.ADAPTER.encodeWithTag(writer, 1, value.cmd);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.body);
      // Unknown fields go last, so a round-tripped message keeps declared fields ahead of
      // preserved extra ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BeautyToQQVideoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Wire's enum adapter throws when CmdType.fromValue has no constant for the number.
            // The catch records that number as a VARINT unknown field under tag 1, leaving cmd
            // unset, and encode writes it back unchanged.
            try {
              builder.cmd(CmdType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If tag 2 appears more than once, each occurrence replaces the previous body, so the
          // last one wins.
          case 2: builder.body(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Undeclared tags are read by their wire type and preserved rather than skipped.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BeautyToQQVideoReq redact(BeautyToQQVideoReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed, and cmd and body stay as they were.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
