/*
 * Represents the empty response to an add-red-point request. It has no known fields, so its whole
 * content is whatever unknown fields were read, and equality, hashing, size and encoding all
 * reduce to those bytes. Objects, protobuf bytes and Android parcels convert through the nested
 * Wire adapter, and decode builds every instance through the Builder.
 */
package seldavio;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
@SuppressWarnings("unused")
public final class AddRedPointRsp extends AndroidMessage<AddRedPointRsp, AddRedPointRsp.Builder> {
  public static final ProtoAdapter<AddRedPointRsp> ADAPTER = new ProtoAdapter_AddRedPointRsp();

  public static final Creator<AddRedPointRsp> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public AddRedPointRsp() {
    this(ByteString.EMPTY);
  }

  public AddRedPointRsp(ByteString unknownFields) {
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
    return other instanceof AddRedPointRsp
        && unknownFields().equals(((AddRedPointRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Matches equals, which also looks only at the unknown fields; nothing is cached here.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, and StringBuilder.replace clamps the end index to the length, so this
    // yields "AddRedPointRsp{}".
    return builder.replace(0, 2, "AddRedPointRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddRedPointRsp, Builder> {
    public Builder() {
    }

    @Override
    public AddRedPointRsp build() {
      return new AddRedPointRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddRedPointRsp extends ProtoAdapter<AddRedPointRsp> {
    public ProtoAdapter_AddRedPointRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AddRedPointRsp.class);
    }

    @Override
    public int encodedSize(AddRedPointRsp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddRedPointRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddRedPointRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag counts as unknown here, so each field is kept raw and written back by encode. A
      // response carrying extra fields keeps them through a round trip.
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
    public AddRedPointRsp redact(AddRedPointRsp value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so redaction always yields an empty response.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
