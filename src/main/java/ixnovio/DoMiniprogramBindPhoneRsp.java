/*
 * Defines a Wire protobuf message with no declared fields, so its whole content is whatever
 * unknown-field bytes it carries. Every tag found while decoding goes into those bytes, and
 * encoding writes them back unchanged. Equality and hashing depend only on them. The Builder,
 * adapter and Parcel CREATOR follow the same pattern as the other messages, only without named
 * fields.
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

public final class DoMiniprogramBindPhoneRsp extends AndroidMessage<DoMiniprogramBindPhoneRsp, DoMiniprogramBindPhoneRsp.Builder> {
  public static final ProtoAdapter<DoMiniprogramBindPhoneRsp> ADAPTER = new ProtoAdapter_DoMiniprogramBindPhoneRsp();

  /**
   * Declared after ADAPTER so that the adapter is already set when this initialiser runs.
   */
  public static final Parcelable.Creator<DoMiniprogramBindPhoneRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public DoMiniprogramBindPhoneRsp() {
    this(ByteString.EMPTY);
  }

  public DoMiniprogramBindPhoneRsp(ByteString unknownFields) {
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
    // With no named fields, two instances are equal exactly when their unknown bytes match; an
    // empty message equals any other empty one.
    return other instanceof DoMiniprogramBindPhoneRsp
        && unknownFields().equals(((DoMiniprogramBindPhoneRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, because the only input is the unknown bytes' hash.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace(0, 2, ...) just inserts the name and every instance prints
    // as DoMiniprogramBindPhoneRsp{}.
    return builder.replace(0, 2, "DoMiniprogramBindPhoneRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoMiniprogramBindPhoneRsp, Builder> {
    public Builder() {
    }

    @Override
    public DoMiniprogramBindPhoneRsp build() {
      return new DoMiniprogramBindPhoneRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoMiniprogramBindPhoneRsp extends ProtoAdapter<DoMiniprogramBindPhoneRsp> {
    public ProtoAdapter_DoMiniprogramBindPhoneRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DoMiniprogramBindPhoneRsp.class);
    }

    @Override
    public int encodedSize(DoMiniprogramBindPhoneRsp value) {
      // The encoded size is exactly the length of the stored unknown bytes, since nothing else is
      // written.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoMiniprogramBindPhoneRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoMiniprogramBindPhoneRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no known tags there is no switch: each tag up to the -1 end marker is kept as an
      // unknown field in the order read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          Object value = fieldEncoding.rawProtoAdapter().decode(reader);
          builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DoMiniprogramBindPhoneRsp redact(DoMiniprogramBindPhoneRsp value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so a redacted message is always empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
