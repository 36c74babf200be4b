/*
 * Defines a Wire protobuf message with no declared fields, so every tag read is kept as an unknown
 * field and the bytes received are written back unchanged. Equality, hashing, size and encoding
 * all rest on the stored unknown-field bytes alone. The builder only carries those bytes into a
 * new instance.
 */
package selsalix;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetUidExtraReq extends AndroidMessage<GetUidExtraReq, GetUidExtraReq.Builder> {
  public static final ProtoAdapter<GetUidExtraReq> ADAPTER = new ProtoAdapter_GetUidExtraReq();

  /**
   * This Parcelable creator is built from ADAPTER so the message can travel through Android
   * parcels.
   */
  public static final Parcelable.Creator<GetUidExtraReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetUidExtraReq() {
    this(ByteString.EMPTY);
  }

  public GetUidExtraReq(ByteString unknownFields) {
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
    if (other == this) return true;
    if (!(other instanceof GetUidExtraReq)) return false;
    GetUidExtraReq o = (GetUidExtraReq) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On an empty builder, replacing 0..2 simply inserts the prefix, so the result is always
    // GetUidExtraReq{}.
    builder.replace(0, 2, "GetUidExtraReq{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<GetUidExtraReq, Builder> {
    @Override
    public GetUidExtraReq build() {
      return new GetUidExtraReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUidExtraReq extends ProtoAdapter<GetUidExtraReq> {
    public ProtoAdapter_GetUidExtraReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUidExtraReq.class);
    }

    @Override
    public int encodedSize(GetUidExtraReq value) {
      // The size is just the unknown-field byte count, matching encode, which writes those bytes
      // unchanged.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUidExtraReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUidExtraReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Each tag's encoding is peeked so its raw
      // value can be decoded and kept under the same tag.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetUidExtraReq redact(GetUidExtraReq value) {
      Builder builder = value.newBuilder();
      // With no declared fields, redaction drops all unknown fields and leaves an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
