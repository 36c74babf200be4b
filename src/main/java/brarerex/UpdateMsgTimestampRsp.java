/*
 * Protobuf message with one optional 32-bit integer field, hold, on Wire's Android message
 * support. The Builder collects the value, and the private adapter encodes it under tag 1 and
 * decodes it back. Unrecognised tags survive as unknown bytes through copying, equality and
 * re-encoding.
 */
package brarerex;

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

public final class UpdateMsgTimestampRsp extends AndroidMessage<UpdateMsgTimestampRsp, UpdateMsgTimestampRsp.Builder> {
  public static final ProtoAdapter<UpdateMsgTimestampRsp> ADAPTER = new ProtoAdapter_UpdateMsgTimestampRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Parcel support reads and writes the message through ADAPTER, which must already be initialised
   * above it.
   */
  public static final Parcelable.Creator<UpdateMsgTimestampRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * The default 0 is not applied anywhere here; an unset hold remains null after build().
   */
  public static final Integer DEFAULT_HOLD = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer hold;

  public UpdateMsgTimestampRsp(Integer hold) {
    this(hold, ByteString.EMPTY);
  }

  public UpdateMsgTimestampRsp(Integer hold, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hold = hold;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hold = hold;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateMsgTimestampRsp)) return false;
    UpdateMsgTimestampRsp o = (UpdateMsgTimestampRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(hold, o.hold);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hold != null ? hold.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hold != null) builder.append(", hold=").append(hold);
    // With hold 5 the result is UpdateMsgTimestampRsp{hold=5}; with hold null it is
    // UpdateMsgTimestampRsp{}.
    return builder.replace(0, 2, "UpdateMsgTimestampRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateMsgTimestampRsp, Builder> {
    public Integer hold;

    public Builder() {
    }

    public Builder hold(Integer hold) {
      this.hold = hold;
      return this;
    }

    @Override
    public UpdateMsgTimestampRsp build() {
      // Unknown bytes gathered through addUnknownField or addUnknownFields are packed here into
      // the message.
      return new UpdateMsgTimestampRsp(hold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateMsgTimestampRsp extends ProtoAdapter<UpdateMsgTimestampRsp> {
    public ProtoAdapter_UpdateMsgTimestampRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateMsgTimestampRsp.class);
    }

    @Override
    public int encodedSize(UpdateMsgTimestampRsp value) {
      // A present hold costs one tag byte plus its varint: hold 0 gives 2 bytes, hold 300 gives 3,
      // and a negative value takes a ten-byte varint, 11 in total.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateMsgTimestampRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
      // Unknown bytes are appended after the known field exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateMsgTimestampRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, ending the loop; a repeated tag 1
      // leaves the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hold(ProtoAdapter.INT32.decode(reader)); break;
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
    public UpdateMsgTimestampRsp redact(UpdateMsgTimestampRsp value) {
      // Only unknown bytes are removed; hold is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
