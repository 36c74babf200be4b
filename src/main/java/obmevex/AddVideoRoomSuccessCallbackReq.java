/*
 * Immutable protocol-buffer message with one optional field, roomId, encoded as uint32 under tag
 * 1, plus the bytes of any unrecognised tags. Values enter through the Builder, either from
 * callers or from the nested adapter while decoding. The adapter also writes and sizes the
 * message, and CREATOR reuses it so Android parceling produces the same bytes.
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
public final class AddVideoRoomSuccessCallbackReq extends AndroidMessage<AddVideoRoomSuccessCallbackReq, AddVideoRoomSuccessCallbackReq.Builder> {
  public static final ProtoAdapter<AddVideoRoomSuccessCallbackReq> ADAPTER = new ProtoAdapter_AddVideoRoomSuccessCallbackReq();

  /**
   * Static initialisation runs in source order, so ADAPTER is already set when newCreator receives
   * it here.
   */
  public static final Parcelable.Creator<AddVideoRoomSuccessCallbackReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ROOMID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer roomId;

  public AddVideoRoomSuccessCallbackReq(Integer roomId) {
    this(roomId, ByteString.EMPTY);
  }

  public AddVideoRoomSuccessCallbackReq(Integer roomId, ByteString unknownFields) {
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
    if (!(other instanceof AddVideoRoomSuccessCallbackReq)) return false;
    AddVideoRoomSuccessCallbackReq o = (AddVideoRoomSuccessCallbackReq) other;
    // Internal.equals lets two null roomIds match, so two requests that both leave roomId unset
    // are equal if their unknown bytes match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId);
  }

  @Override
  public int hashCode() {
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
    // With roomId 7 the text ", roomId=7" becomes "AddVideoRoomSuccessCallbackReq{roomId=7}". With
    // roomId null it becomes "AddVideoRoomSuccessCallbackReq{}".
    return builder.replace(0, 2, "AddVideoRoomSuccessCallbackReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddVideoRoomSuccessCallbackReq, Builder> {
    public Integer roomId;

    public Builder() {
    }

    public Builder roomId(Integer roomId) {
      this.roomId = roomId;
      return this;
    }

    @Override
    public AddVideoRoomSuccessCallbackReq build() {
      return new AddVideoRoomSuccessCallbackReq(roomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddVideoRoomSuccessCallbackReq extends ProtoAdapter<AddVideoRoomSuccessCallbackReq> {
    public ProtoAdapter_AddVideoRoomSuccessCallbackReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AddVideoRoomSuccessCallbackReq.class);
    }

    @Override
    public int encodedSize(AddVideoRoomSuccessCallbackReq value) {
      // Only null is skipped, so roomId 0 is still written and costs 2 bytes: 1 tag byte plus a
      // 1-byte varint. A value such as 300 costs 3.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.roomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddVideoRoomSuccessCallbackReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.roomId);
      // Unknown bytes follow the known field, keeping tags this class does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddVideoRoomSuccessCallbackReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 overwrites the previous roomId. If the tag never appears, roomId stays null
          // rather than the default constant.
          case 1: builder.roomId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reading the value by its peeked wire type moves the reader past the unknown field
            // before it is stored.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This must close the beginMessage call above, or the reader would stay inside this message
      // when it is nested.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AddVideoRoomSuccessCallbackReq redact(AddVideoRoomSuccessCallbackReq value) {
      // newBuilder copies roomId and the unknown bytes; clearing the latter makes the result
      // differ only in that they are gone.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
