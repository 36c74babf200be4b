/*
 * Defines a protobuf request message with one optional int32 field, placeholder, at tag 1, on the
 * Wire runtime for Android. The nested adapter converts instances to wire bytes and back. The
 * Builder collects the field value and any unknown fields, and build() creates the immutable
 * message. CREATOR lets Android parcel the message through the same adapter. Tags the decoder does
 * not recognize are kept as unknown fields, so a decode followed by an encode carries them
 * through.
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
public final class GetMyRoomInfoReq extends AndroidMessage<GetMyRoomInfoReq, GetMyRoomInfoReq.Builder> {
  /**
   * Shared codec for encoding, decoding, sizing and redaction. It is declared before CREATOR
   * because CREATOR is built from it during static initialization and would otherwise receive
   * null.
   */
  public static final ProtoAdapter<GetMyRoomInfoReq> ADAPTER = new ProtoAdapter_GetMyRoomInfoReq();
  public static final Parcelable.Creator<GetMyRoomInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  public GetMyRoomInfoReq(Integer placeholder) {
    this(placeholder, ByteString.EMPTY);
  }

  /**
   * Unknown fields are handed to the superclass, which supplies them to unknownFields(), equals,
   * hashCode and re-encoding.
   */
  public GetMyRoomInfoReq(Integer placeholder, ByteString unknownFields) {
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
    if (!(other instanceof GetMyRoomInfoReq)) return false;
    GetMyRoomInfoReq o = (GetMyRoomInfoReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed yet, so a message whose real hash
    // is 0 recomputes it on every call. Caching works because every field is final.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // turns that separator into the class name. With placeholder 5 this gives
    // GetMyRoomInfoReq{placeholder=5}. With placeholder null the buffer is empty and the result is
    // GetMyRoomInfoReq{}.
    return builder.replace(0, 2, "GetMyRoomInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetMyRoomInfoReq extends ProtoAdapter<GetMyRoomInfoReq> {
    public ProtoAdapter_GetMyRoomInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMyRoomInfoReq.class);
    }

    @Override
    public int encodedSize(GetMyRoomInfoReq value) {
      // A null placeholder adds zero bytes here and is also skipped by encode, so this size
      // matches what encode writes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMyRoomInfoReq value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      // Unknown fields are written after the known field, as raw bytes already in wire format.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMyRoomInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1 appears twice, the second value
      // overwrites the first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored, so it is
            // written back on the next encode.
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
    public GetMyRoomInfoReq redact(GetMyRoomInfoReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; placeholder keeps its value.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetMyRoomInfoReq, Builder> {
    public Integer placeholder;

    public Builder() {
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public GetMyRoomInfoReq build() {
      // The unknown fields gathered by decode or newBuilder are passed into the message here, so
      // they survive the build.
      return new GetMyRoomInfoReq(placeholder, super.buildUnknownFields());
    }
  }
}
