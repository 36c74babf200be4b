/*
 * Defines a Wire protobuf response message whose single optional field 1 embeds a MicSeats
 * message. It is built through the Builder and encoded and decoded by the static ADAPTER, which
 * also backs the Android CREATOR. Fields outside this schema are kept as unknown bytes and written
 * back on encode.
 */
package chat_room;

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
public final class KickOutMicRsp extends AndroidMessage<KickOutMicRsp, KickOutMicRsp.Builder> {
  /**
   * Must stay declared before CREATOR, which is built from it during static initialisation.
   */
  public static final ProtoAdapter<KickOutMicRsp> ADAPTER = new ProtoAdapter_KickOutMicRsp();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<KickOutMicRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Null when tag 1 is absent. When present it is written as a length-delimited nested message.
   */
  @WireField(
      tag = 1,
      adapter = "chat_room.MicSeats#ADAPTER"
  )
  public final MicSeats micSeats;

  public KickOutMicRsp(MicSeats micSeats) {
    this(micSeats, ByteString.EMPTY);
  }

  public KickOutMicRsp(MicSeats micSeats, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.micSeats = micSeats;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.micSeats = micSeats;
    // Unknown fields carry over, so a rebuilt message still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof KickOutMicRsp)) return false;
    KickOutMicRsp o = (KickOutMicRsp) other;
    // Equality also needs identical unknown bytes. The nested message is compared through its own
    // equals, and two nulls count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(micSeats, o.micSeats);
  }

  @Override
  public int hashCode() {
    // Cached hash where 0 means unset, so a true 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (micSeats != null ? micSeats.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (micSeats != null) builder.append(", micSeats=").append(micSeats);
    // With nothing set the buffer is empty, and the replace yields "KickOutMicRsp{}".
    return builder.replace(0, 2, "KickOutMicRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<KickOutMicRsp, Builder> {
    public MicSeats micSeats;

    public Builder() {
    }

    public Builder micSeats(MicSeats micSeats) {
      this.micSeats = micSeats;
      return this;
    }

    @Override
    public KickOutMicRsp build() {
      return new KickOutMicRsp(micSeats, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_KickOutMicRsp extends ProtoAdapter<KickOutMicRsp> {
    public ProtoAdapter_KickOutMicRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, KickOutMicRsp.class);
    }

    @Override
    public int encodedSize(KickOutMicRsp value) {
      // The nested size, including its tag and length prefix, comes from the MicSeats adapter. A
      // null micSeats adds 0.
      return MicSeats.ADAPTER.encodedSizeWithTag(1, value.micSeats)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, KickOutMicRsp value) throws IOException {
      MicSeats.ADAPTER.encodeWithTag(writer, 1, value.micSeats);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public KickOutMicRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Opens this message's bounds, so nextTag stops at -1 where they end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last decoded MicSeats replaces the earlier ones
          // rather than being merged with them.
          case 1: builder.micSeats(MicSeats.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are read by their wire type and kept as unknown fields.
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
    public KickOutMicRsp redact(KickOutMicRsp value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested message only when it is present, then strips the
      // unknown fields at this level.
      if (builder.micSeats != null) builder.micSeats = MicSeats.ADAPTER.redact(builder.micSeats);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
