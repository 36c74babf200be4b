/*
 * Defines the request sent to enter a room: a user id string at tag 1 and a room id at tag 2
 * encoded as an unsigned 32-bit varint. Values go into the Builder, and build() freezes them with
 * any unknown fields into an immutable message. The nested adapter sizes, writes and reads the
 * protobuf bytes, appending the kept unknown fields after the known ones so they survive a decode
 * and re-encode. The Parcelable creator reuses the same adapter, so parceling goes through the
 * protobuf form.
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
public final class EnterRoomReq extends AndroidMessage<EnterRoomReq, EnterRoomReq.Builder> {
  public static final ProtoAdapter<EnterRoomReq> ADAPTER = new ProtoAdapter_EnterRoomReq();

  public static final Parcelable.Creator<EnterRoomReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, builder and decoder never apply these defaults, so a field absent on the
   * wire stays null.
   */
  public static final String DEFAULT_USERID = "";

  public static final Integer DEFAULT_ROOMID = 0;

  /**
   * 当前用户userid
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
  public final String userId;

  /**
   * 房间Id
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
  public final Integer roomId;

  public EnterRoomReq(String userId, Integer roomId) {
    this(userId, roomId, ByteString.EMPTY);
  }

  public EnterRoomReq(String userId, Integer roomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.roomId = roomId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.roomId = roomId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EnterRoomReq)) return false;
    EnterRoomReq o = (EnterRoomReq) other;
    // Retained unknown bytes count toward equality, so two messages with the same userId and
    // roomId but different unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(roomId, o.roomId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited field, with 0 meaning not yet computed, so a message
    // whose hash works out to exactly 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (roomId != null) builder.append(", roomId=").append(roomId);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // for the class prefix. With no fields set, the builder is empty and the result is still
    // EnterRoomReq{}.
    return builder.replace(0, 2, "EnterRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EnterRoomReq, Builder> {
    public String userId;

    public Integer roomId;

    public Builder() {
    }

    /**
     * 房间Id
     */
    public Builder roomId(Integer roomId) {
      this.roomId = roomId;
      return this;
    }

    /**
     * 当前用户userid
     */
    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public EnterRoomReq build() {
      return new EnterRoomReq(userId, roomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EnterRoomReq extends ProtoAdapter<EnterRoomReq> {
    public ProtoAdapter_EnterRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, EnterRoomReq.class);
    }

    @Override
    public int encodedSize(EnterRoomReq value) {
      // A null field adds 0 bytes here and writes nothing in encode, because Wire's tagged size
      // and encode calls skip null values.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.roomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EnterRoomReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.roomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EnterRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags are read until nextTag returns -1 at the end of the message. A repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          // UINT32 is held in a Java Integer, so a room id above 2147483647 reads back negative;
          // for example, 4294967295 becomes -1.
          case 2: builder.roomId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is decoded raw according to its wire encoding and kept as an unknown
            // field.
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
    public EnterRoomReq redact(EnterRoomReq value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so redaction keeps both fields and only drops the unknown
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
