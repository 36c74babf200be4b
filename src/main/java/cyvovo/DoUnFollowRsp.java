/*
 * Defines a protobuf message with no fields of its own, plus a builder and a Wire adapter.
 * Everything read from the wire is held as unknown fields and written back byte for byte on
 * encode. Equality, hashing and encoded size are therefore determined entirely by that one byte
 * string.
 */
package cyvovo;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class DoUnFollowRsp extends AndroidMessage<DoUnFollowRsp, DoUnFollowRsp.Builder> {
  /**
   * Sits above CREATOR because CREATOR reads it during static initialization.
   */
  public static final ProtoAdapter<DoUnFollowRsp> ADAPTER = new ProtoAdapter_DoUnFollowRsp();

  /**
   * Parcels the message by way of ADAPTER's protobuf encoding.
   */
  public static final Parcelable.Creator<DoUnFollowRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public DoUnFollowRsp() {
    this(ByteString.EMPTY);
  }

  public DoUnFollowRsp(ByteString unknownFields) {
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
    // Equal exactly when the unknown bytes match, so every pair of responses decoded from empty
    // input compares equal.
    return other instanceof DoUnFollowRsp
        && unknownFields().equals(((DoUnFollowRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, since hashing the unknown bytes is the whole computation.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty StringBuilder makes replace(0, 2, ...) a plain insert, so the output is always
    // "DoUnFollowRsp{}".
    return builder.replace(0, 2, "DoUnFollowRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoUnFollowRsp, Builder> {
    public Builder() {
    }

    @Override
    public DoUnFollowRsp build() {
      return new DoUnFollowRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoUnFollowRsp extends ProtoAdapter<DoUnFollowRsp> {
    public ProtoAdapter_DoUnFollowRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DoUnFollowRsp.class);
    }

    @Override
    public int encodedSize(DoUnFollowRsp value) {
      // An empty response takes zero bytes on the wire.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoUnFollowRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoUnFollowRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no case labels every tag reaches default and is kept raw by wire type. The -1 from
      // nextTag ends the loop ahead of endMessage, which closes the beginMessage token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public DoUnFollowRsp redact(DoUnFollowRsp value) {
      // Nothing remains after the unknown fields are cleared, so the result always equals new
      // DoUnFollowRsp().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
