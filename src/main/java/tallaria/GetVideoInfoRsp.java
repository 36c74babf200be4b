/*
 * Declares an empty Wire message that keeps its wire content as unknown fields. ADAPTER's decode
 * gathers each tag into a Builder, and build wraps the gathered bytes in a new instance. encode
 * returns those bytes untouched, and equality and hashing depend on them alone.
 */
package tallaria;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
/**
 * The message tallaria.GetVideoInfoRsp, which RspBody's replies carry. No file reads its fields, so it
 * declares none: what it holds on the wire is kept as unknown fields, encoded again as it came and
 * dropped by redact.
 */
public final class GetVideoInfoRsp extends AndroidMessage<GetVideoInfoRsp, GetVideoInfoRsp.Builder> {
  /**
   * Must stay above CREATOR: newCreator reads ADAPTER during static initialisation, which runs in
   * textual order, so ADAPTER must already be assigned.
   */
  public static final ProtoAdapter<GetVideoInfoRsp> ADAPTER = new ProtoAdapter_GetVideoInfoRsp();

  /**
   * Lets the reply pass through a Parcel by writing its ADAPTER encoding and decoding it on the
   * other side.
   */
  public static final Parcelable.Creator<GetVideoInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetVideoInfoRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Equality compares the raw unknown bytes, so a field order that differs on the wire makes two
    // replies unequal.
    if (other == this) return true;
    if (!(other instanceof GetVideoInfoRsp)) return false;
    return unknownFields().equals(((GetVideoInfoRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Recomputed on every call from the kept bytes, with no cache.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "GetVideoInfoRsp{}";
  }

  private static final class ProtoAdapter_GetVideoInfoRsp extends ProtoAdapter<GetVideoInfoRsp> {
    public ProtoAdapter_GetVideoInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetVideoInfoRsp.class);
    }

    @Override
    public int encodedSize(GetVideoInfoRsp value) {
      // Just the byte count of the unknown fields, matching encode; zero for an empty reply.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetVideoInfoRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetVideoInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag yields -1 when this message's bytes are used up, and endMessage checks against the
      // token that reading stopped exactly there. Each field is decoded raw by its wire type.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetVideoInfoRsp redact(GetVideoInfoRsp value) {
      // Clearing the unknown bytes removes everything, so a redacted reply encodes to nothing.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetVideoInfoRsp, Builder> {
    public Builder() {
    }

    @Override
    public GetVideoInfoRsp build() {
      return new GetVideoInfoRsp(super.buildUnknownFields());
    }
  }
}
