/*
 * A response message with no declared fields, so its only content is the unknown fields read from
 * the wire. The adapter's decode stores every tag in the builder as an unknown field, and build
 * wraps those bytes in a new message. Encode writes the same bytes back, so decoding and then
 * re-encoding keeps tags this class does not declare. Equality, hashing and parceling all rest on
 * those bytes and the shared ADAPTER.
 */
package seldavio;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class BatchAddRedPointRsp extends AndroidMessage<BatchAddRedPointRsp, BatchAddRedPointRsp.Builder> {
  public static final ProtoAdapter<BatchAddRedPointRsp> ADAPTER = new ProtoAdapter_BatchAddRedPointRsp();

  /**
   * Parcel support is created from ADAPTER, the same adapter that encodes and decodes the message.
   */
  public static final Parcelable.Creator<BatchAddRedPointRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public BatchAddRedPointRsp() {
    this(ByteString.EMPTY);
  }

  public BatchAddRedPointRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof BatchAddRedPointRsp
        && unknownFields().equals(((BatchAddRedPointRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On the empty builder, end index 2 is cut down to the length 0, so replace acts as an insert;
    // appending the brace gives "BatchAddRedPointRsp{}".
    StringBuilder replace = builder.replace(0, 2, "BatchAddRedPointRsp{");
    replace.append('}');
    return builder.toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<BatchAddRedPointRsp, Builder> {
    @Override
    public BatchAddRedPointRsp build() {
      return new BatchAddRedPointRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchAddRedPointRsp extends ProtoAdapter<BatchAddRedPointRsp> {
    public ProtoAdapter_BatchAddRedPointRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchAddRedPointRsp.class);
    }

    @Override
    public int encodedSize(BatchAddRedPointRsp value) {
      // The size is only the unknown bytes, which matches encode, since encode writes nothing
      // else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchAddRedPointRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchAddRedPointRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; every other tag falls to default.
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
    public BatchAddRedPointRsp redact(BatchAddRedPointRsp value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes all content here, so the result equals a freshly
      // constructed empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
