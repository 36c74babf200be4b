/*
 * Defines an immutable Wire protobuf message carrying one optional string, wording, on tag 1, with
 * its builder and binary adapter. Builder.build() and the constructors create instances. ADAPTER
 * encodes them with tag 1 first and the preserved unknown bytes after it, and decodes them back
 * through a Builder. CREATOR wraps the same adapter for Android Parcel transport. Unknown tags
 * survive decoding, copying through newBuilder and re-encoding; only redact removes them.
 */
package ixnovio;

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

public final class DoDestroyAccountRsp extends AndroidMessage<DoDestroyAccountRsp, DoDestroyAccountRsp.Builder> {
  public static final ProtoAdapter<DoDestroyAccountRsp> ADAPTER = new ProtoAdapter_DoDestroyAccountRsp();

  /**
   * Must follow ADAPTER in declaration order, since static initialisers run top to bottom and
   * newCreator needs the adapter already set.
   */
  public static final Parcelable.Creator<DoDestroyAccountRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_WORDING = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wording;

  public DoDestroyAccountRsp(String wording) {
    // Convenience form with empty unknown fields; wording may be null, which is treated as the
    // field being absent.
    this(wording, ByteString.EMPTY);
  }

  public DoDestroyAccountRsp(String wording, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.wording = wording;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.wording = wording;
    // Copies the preserved unknown bytes into the builder so a round trip through
    // newBuilder().build() gives an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoDestroyAccountRsp)) return false;
    DoDestroyAccountRsp o = (DoDestroyAccountRsp) other;
    // Unknown fields take part in equality, so two messages with the same wording but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(wording, o.wording);
  }

  @Override
  public int hashCode() {
    // Zero marks the inherited cached hash as unset. The value is mixed as unknownFields hash * 37
    // + wording hash, with 0 used for a null wording.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (wording != null ? wording.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (wording != null) builder.append(", wording=").append(wording);
    // Drops the leading ", " written for the first field: wording "ok" yields
    // DoDestroyAccountRsp{wording=ok}, and a null wording yields DoDestroyAccountRsp{}.
    return builder.replace(0, 2, "DoDestroyAccountRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoDestroyAccountRsp, Builder> {
    public String wording;

    public Builder() {
    }

    public Builder wording(String wording) {
      this.wording = wording;
      return this;
    }

    @Override
    public DoDestroyAccountRsp build() {
      return new DoDestroyAccountRsp(wording, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoDestroyAccountRsp extends ProtoAdapter<DoDestroyAccountRsp> {
    public ProtoAdapter_DoDestroyAccountRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DoDestroyAccountRsp.class);
    }

    @Override
    public int encodedSize(DoDestroyAccountRsp value) {
      // Kept in step with encode: tag 1 is sized only when wording is non-null, plus the raw
      // length of the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.wording)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoDestroyAccountRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.wording);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoDestroyAccountRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag signals -1, the end of this message; a second tag 1 replaces the first
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.wording(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the encoding peeked from its key and stored as an unknown
            // field instead of being discarded.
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
    public DoDestroyAccountRsp redact(DoDestroyAccountRsp value) {
      Builder builder = value.newBuilder();
      // Nothing is marked redacted, so the result keeps wording and only loses the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
