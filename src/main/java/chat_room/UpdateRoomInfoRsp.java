/*
 * Defines an immutable protobuf message whose only known field is an int32 at tag 1, with a
 * private adapter that sizes, encodes, decodes and redacts it. A Builder is used both by decode
 * and by newBuilder(). Unrecognized tags read during decode are kept as unknown fields and
 * appended after tag 1 on encode, so they pass through a round trip.
 */
package chat_room;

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
public final class UpdateRoomInfoRsp extends AndroidMessage<UpdateRoomInfoRsp, UpdateRoomInfoRsp.Builder> {
  /**
   * Declared ahead of CREATOR because static fields initialize in textual order and CREATOR is
   * built from it.
   */
  public static final ProtoAdapter<UpdateRoomInfoRsp> ADAPTER = new ProtoAdapter_UpdateRoomInfoRsp();

  public static final Parcelable.Creator<UpdateRoomInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  public UpdateRoomInfoRsp(Integer placeholder) {
    this(placeholder, ByteString.EMPTY);
  }

  /**
   * The value is stored as given: null stays null rather than taking DEFAULT_PLACEHOLDER, and
   * toString then omits it.
   */
  public UpdateRoomInfoRsp(Integer placeholder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeholder = placeholder;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateRoomInfoRsp)) return false;
    UpdateRoomInfoRsp o = (UpdateRoomInfoRsp) other;
    // Unknown fields are part of equality, so two responses with the same placeholder can still be
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    // A 0 in the inherited hashCode field means not yet computed, so the computed value is cached
    // after the first call unless it is itself 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    // With placeholder = 7 the builder holds ", placeholder=7", and replace(0, 2, ...) turns it
    // into "UpdateRoomInfoRsp{placeholder=7}". With null it yields "UpdateRoomInfoRsp{}".
    return builder.replace(0, 2, "UpdateRoomInfoRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateRoomInfoRsp extends ProtoAdapter<UpdateRoomInfoRsp> {
    public ProtoAdapter_UpdateRoomInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateRoomInfoRsp.class);
    }

    @Override
    public int encodedSize(UpdateRoomInfoRsp value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateRoomInfoRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateRoomInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // Runs until nextTag() returns -1 at the end of the message; a repeated tag 1 keeps the last
      // value.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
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
    public UpdateRoomInfoRsp redact(UpdateRoomInfoRsp value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; placeholder is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpdateRoomInfoRsp, Builder> {
    public Integer placeholder;

    public Builder() {
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public UpdateRoomInfoRsp build() {
      return new UpdateRoomInfoRsp(placeholder, super.buildUnknownFields());
    }
  }
}
