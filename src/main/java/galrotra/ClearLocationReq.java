/*
 * Represents a protobuf message with no declared fields, which ADAPTER reads and writes with the
 * Wire runtime. Its only content is whatever unknown fields were decoded or added on a Builder,
 * and equality, hashing, size and encoding all rest on those bytes alone.
 */
package galrotra;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ClearLocationReq extends AndroidMessage<ClearLocationReq, ClearLocationReq.Builder> {
  public static final ProtoAdapter<ClearLocationReq> ADAPTER = new ProtoAdapter_ClearLocationReq();

  private static final long serialVersionUID = 0L;

  /**
   * Declared after ADAPTER on purpose: static initializers run top to bottom, and newCreator needs
   * the adapter already built.
   */
  public static final Parcelable.Creator<ClearLocationReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public ClearLocationReq() {
    this(ByteString.EMPTY);
  }

  public ClearLocationReq(ByteString unknownFields) {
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
    // instanceof also rejects null, and with no declared fields the unknown bytes alone decide
    // equality.
    return other instanceof ClearLocationReq
        && unknownFields().equals(((ClearLocationReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, and replace on an empty builder clamps the range to
    // nothing, so the result is always 'ClearLocationReq{}'.
    return builder.replace(0, 2, "ClearLocationReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClearLocationReq, Builder> {
    public Builder() {
    }

    @Override
    public ClearLocationReq build() {
      return new ClearLocationReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClearLocationReq extends ProtoAdapter<ClearLocationReq> {
    public ProtoAdapter_ClearLocationReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ClearLocationReq.class);
    }

    @Override
    public int encodedSize(ClearLocationReq value) {
      // A message with no unknown fields encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClearLocationReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClearLocationReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here, so any fields a sender includes are kept and written back
          // unchanged by encode.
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
    public ClearLocationReq redact(ClearLocationReq value) {
      // Redaction drops the unknown fields, which are all this message holds, so the result has no
      // content.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
