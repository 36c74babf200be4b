/*
 * Immutable Wire protobuf request message for Android that carries one optional string, userId, at
 * tag 1. It is created through the constructors or the Builder. The nested adapter encodes and
 * decodes it, and the same adapter is passed to the base class and to CREATOR for parcelling.
 * Unrecognised tags are kept as raw bytes so that they survive a decode and re-encode round trip.
 */
package obmevex;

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
public final class GetCurRoomReq extends AndroidMessage<GetCurRoomReq, GetCurRoomReq.Builder> {
  public static final ProtoAdapter<GetCurRoomReq> ADAPTER = new ProtoAdapter_GetCurRoomReq();

  public static final Parcelable.Creator<GetCurRoomReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied automatically: a decoded message without tag 1 has a null userId, not this value.
   */
  public static final String DEFAULT_USERID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userId;

  public GetCurRoomReq(String userId) {
    this(userId, ByteString.EMPTY);
  }

  /**
   * Decode and Builder.build use this constructor so that captured unknown bytes travel with the
   * message.
   */
  public GetCurRoomReq(String userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    // Copies the unknown fields too, so a message rebuilt from this builder encodes to the same
    // bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCurRoomReq)) return false;
    GetCurRoomReq o = (GetCurRoomReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 is treated as "not yet computed", so a real hash of 0 is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    // With userId null the buffer is empty, and replace still yields "GetCurRoomReq{}" because the
    // end index is clamped to the length.
    return builder.replace(0, 2, "GetCurRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetCurRoomReq, Builder> {
    public String userId;

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public GetCurRoomReq build() {
      return new GetCurRoomReq(userId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetCurRoomReq extends ProtoAdapter<GetCurRoomReq> {
    public ProtoAdapter_GetCurRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCurRoomReq.class);
    }

    @Override
    public int encodedSize(GetCurRoomReq value) {
      // A null userId adds 0 bytes, so an empty message's size is just its unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCurRoomReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCurRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read wins.
          case 1: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetCurRoomReq redact(GetCurRoomReq value) {
      Builder builder = value.newBuilder();
      // userId is kept unchanged; only the unknown fields, which cannot be inspected, are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
