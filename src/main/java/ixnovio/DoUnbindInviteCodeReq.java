/*
 * Defines a Wire protobuf message with no declared fields, so its whole content is whatever
 * unknown-field bytes it carries. Every tag read by decode goes into those unknown fields, and
 * encode writes them back byte for byte; a fresh instance encodes to zero bytes. Equality and
 * hashing rest only on those bytes.
 */
package ixnovio;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class DoUnbindInviteCodeReq extends AndroidMessage<DoUnbindInviteCodeReq, DoUnbindInviteCodeReq.Builder> {
  public static final ProtoAdapter<DoUnbindInviteCodeReq> ADAPTER = new ProtoAdapter_DoUnbindInviteCodeReq();

  public static final Parcelable.Creator<DoUnbindInviteCodeReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The no-argument form creates the empty message, with no unknown bytes.
   */
  public DoUnbindInviteCodeReq() {
    this(ByteString.EMPTY);
  }

  public DoUnbindInviteCodeReq(ByteString unknownFields) {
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
    // With no declared fields, two instances are equal exactly when their unknown bytes match, so
    // any two empty instances are equal.
    return other instanceof DoUnbindInviteCodeReq
        && unknownFields().equals(((DoUnbindInviteCodeReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is computed from the unknown bytes on every call rather than cached.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty, and replace on an empty builder just inserts the prefix, so the
    // result is always "DoUnbindInviteCodeReq{}".
    return builder.replace(0, 2, "DoUnbindInviteCodeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoUnbindInviteCodeReq, Builder> {
    public Builder() {
    }

    @Override
    public DoUnbindInviteCodeReq build() {
      return new DoUnbindInviteCodeReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoUnbindInviteCodeReq extends ProtoAdapter<DoUnbindInviteCodeReq> {
    public ProtoAdapter_DoUnbindInviteCodeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoUnbindInviteCodeReq.class);
    }

    @Override
    public int encodedSize(DoUnbindInviteCodeReq value) {
      // The encoded size is exactly the number of unknown bytes; an empty message has size 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoUnbindInviteCodeReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoUnbindInviteCodeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Because the switch has only a default branch, every tag is read by its wire type and kept
      // as an unknown field.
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
    public DoUnbindInviteCodeReq redact(DoUnbindInviteCodeReq value) {
      // Clearing the unknown fields leaves nothing, so redact always returns an empty message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
