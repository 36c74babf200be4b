/*
 * Request message that carries one room identifier as protobuf string field 1. The message is
 * immutable. Builder collects roomId and any unknown fields, and build() creates the message. The
 * nested adapter sizes, encodes, decodes and redacts it, and the Parcelable CREATOR is built from
 * that same adapter, so parceling goes through the protobuf bytes. Fields with tags other than 1
 * are kept as unknown fields, so a decode followed by an encode writes them back out.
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
/**
 * 抱麦申请队列请求
 */
public final class GetMicQueueReq extends AndroidMessage<GetMicQueueReq, GetMicQueueReq.Builder> {
  /**
   * The constructors hand this shared adapter to the superclass, and CREATOR is built from it. It
   * must be declared before CREATOR because static initialisers run in textual order.
   */
  public static final ProtoAdapter<GetMicQueueReq> ADAPTER = new ProtoAdapter_GetMicQueueReq();

  public static final Parcelable.Creator<GetMicQueueReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Schema default for roomId. Neither the constructors nor Builder apply it, so an unset or
   * absent roomId stays null rather than empty.
   */
  public static final String DEFAULT_ROOMID = "";

  /**
   * 房间号ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomId;

  public GetMicQueueReq(String roomId) {
    this(roomId, ByteString.EMPTY);
  }

  /**
   * The unknown bytes are stored with the message so that encode can write them back after the
   * known field.
   */
  public GetMicQueueReq(String roomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomId = roomId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomId = roomId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMicQueueReq)) return false;
    GetMicQueueReq o = (GetMicQueueReq) other;
    // Unknown fields count toward equality, so two requests with the same roomId but different
    // extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call. The value is hash(unknownFields) * 37 +
    // roomId.hashCode(), with 0 used for a null roomId.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (roomId != null) builder.append(", roomId=").append(roomId);
    // Every part starts with ", ", so replacing the first two characters removes the leading
    // separator. When roomId is null the buffer is empty and the result is GetMicQueueReq{}.
    return builder.replace(0, 2, "GetMicQueueReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMicQueueReq, Builder> {
    public String roomId;

    public Builder() {
    }

    /**
     * 房间号ID
     */
    public Builder roomId(String roomId) {
      this.roomId = roomId;
      return this;
    }

    @Override
    public GetMicQueueReq build() {
      // Unknown fields gathered during decode are attached here so they survive re-encoding.
      return new GetMicQueueReq(roomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMicQueueReq extends ProtoAdapter<GetMicQueueReq> {
    public ProtoAdapter_GetMicQueueReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMicQueueReq.class);
    }

    @Override
    public int encodedSize(GetMicQueueReq value) {
      // This must add up to exactly what encode writes: the tagged string plus the raw unknown
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMicQueueReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMicQueueReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1 appears twice, the later value
      // overwrites roomId.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept rather
            // than skipped.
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
    public GetMicQueueReq redact(GetMicQueueReq value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; roomId is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
