/*
 * Immutable protobuf response with one optional int32 field, hold, at tag 1, plus unrecognised
 * fields kept as raw bytes. It uses the same Builder, adapter and Parcelable pattern: decode goes
 * through Builder.build, and redact goes through newBuilder.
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

public final class AddMsgRsp extends AndroidMessage<AddMsgRsp, AddMsgRsp.Builder> {
  public static final ProtoAdapter<AddMsgRsp> ADAPTER = new ProtoAdapter_AddMsgRsp();
  public static final Parcelable.Creator<AddMsgRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply this default, so a response decoded without tag 1 has hold null,
   * not 0, and readers must handle null.
   */
  public static final Integer DEFAULT_HOLD = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer hold;

  public AddMsgRsp(Integer hold) {
    this(hold, ByteString.EMPTY);
  }

  public AddMsgRsp(Integer hold, ByteString unknownFields) {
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
    if (!(other instanceof AddMsgRsp)) return false;
    AddMsgRsp o = (AddMsgRsp) other;
    // Equality also compares unknown fields, so a matching hold alone is not enough.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(hold, o.hold);
  }

  @Override
  public int hashCode() {
    // The hash is cached, with 0 meaning not computed. For hold = 5 it is
    // unknownFields().hashCode() * 37 + 5.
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
    // With hold = 3 the text is "AddMsgRsp{hold=3}". Without hold the builder is empty, the
    // replace range clamps to it, and the result is "AddMsgRsp{}".
    return builder.replace(0, 2, "AddMsgRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddMsgRsp, Builder> {
    public Integer hold;

    public Builder() {
    }

    public Builder hold(Integer hold) {
      this.hold = hold;
      return this;
    }

    @Override
    public AddMsgRsp build() {
      return new AddMsgRsp(hold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddMsgRsp extends ProtoAdapter<AddMsgRsp> {
    public ProtoAdapter_AddMsgRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AddMsgRsp.class);
    }

    @Override
    public int encodedSize(AddMsgRsp value) {
      // Must match what encode writes; a null hold contributes 0 bytes, leaving only the
      // unknown-field bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddMsgRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddMsgRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A repeated tag 1 keeps its last value, and any other tag
      // is kept as an unknown field.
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
    public AddMsgRsp redact(AddMsgRsp value) {
      // hold is kept unchanged; only the unknown fields are removed before rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
