/*
 * Immutable Wire protobuf message holding one string, gid, under tag 1. The Builder assembles it
 * and ADAPTER converts it to and from bytes. CREATOR reuses ADAPTER for Android parceling. Decode
 * keeps unrecognised tags as unknownFields so encode can write them back after gid.
 */
package group_info;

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
public final class DestroyGroupReq extends AndroidMessage<DestroyGroupReq, DestroyGroupReq.Builder> {
  public static final ProtoAdapter<DestroyGroupReq> ADAPTER = new ProtoAdapter_DestroyGroupReq();

  public static final Parcelable.Creator<DestroyGroupReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gid;

  public DestroyGroupReq(String gid) {
    this(gid, ByteString.EMPTY);
  }

  public DestroyGroupReq(String gid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // gid is stored as given and may be null, which leaves tag 1 off the wire.
    this.gid = gid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gid = gid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DestroyGroupReq)) return false;
    DestroyGroupReq o = (DestroyGroupReq) other;
    // Equal only when both the unknown bytes and gid match. Internal.equals counts two null gids
    // as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(gid, o.gid);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed. With unknown hash U
    // and gid hash G the result is U * 37 + G, or U * 37 for a null gid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (gid != null ? gid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // gid "g1" yields ", gid=g1", which replace turns into "DestroyGroupReq{gid=g1}". A null gid
    // gives "DestroyGroupReq{}".
    if (gid != null) builder.append(", gid=").append(gid);
    return builder.replace(0, 2, "DestroyGroupReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DestroyGroupReq, Builder> {
    public String gid;

    public Builder() {
    }

    public Builder gid(String gid) {
      this.gid = gid;
      return this;
    }

    @Override
    public DestroyGroupReq build() {
      return new DestroyGroupReq(gid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DestroyGroupReq extends ProtoAdapter<DestroyGroupReq> {
    public ProtoAdapter_DestroyGroupReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DestroyGroupReq.class);
    }

    @Override
    public int encodedSize(DestroyGroupReq value) {
      // A null gid contributes 0. The sum must match the bytes encode produces, unknown bytes
      // included.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.gid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DestroyGroupReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DestroyGroupReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier gid, so the last value on the wire is the one
          // kept.
          case 1: builder.gid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw by its wire type and kept on the builder rather than
            // dropped.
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
    public DestroyGroupReq redact(DestroyGroupReq value) {
      // gid is not marked redacted, so redaction only removes the unknown fields from the copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
