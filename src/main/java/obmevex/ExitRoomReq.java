/*
 * Defines the request sent to leave a room. It carries a user id string, an unsigned 32-bit room
 * id and the user's call status as a UserCallStatus enum at tags 1 to 3. The Builder gathers the
 * values, build() freezes them into an immutable message, and the nested adapter converts between
 * the message and protobuf bytes. Unknown tags are kept and re-emitted after the known fields on
 * encode. A status number with no matching UserCallStatus constant is kept as an unknown varint
 * rather than failing the decode. The Parcelable creator goes through the same adapter.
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
public final class ExitRoomReq extends AndroidMessage<ExitRoomReq, ExitRoomReq.Builder> {
  public static final ProtoAdapter<ExitRoomReq> ADAPTER = new ProtoAdapter_ExitRoomReq();

  public static final Parcelable.Creator<ExitRoomReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USERID = "";

  public static final Integer DEFAULT_ROOMID = 0;

  /**
   * None of these defaults is applied by the builder or decoder, so a missing field, including
   * userStatus, stays null.
   */
  public static final UserCallStatus DEFAULT_USERSTATUS = UserCallStatus.PlaceHold;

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

  /**
   * 用户通话状态
   */
  @WireField(adapter = "obmevex.UserCallStatus#ADAPTER", tag = 3)
  public final UserCallStatus userStatus;

  public ExitRoomReq(String userId, Integer roomId, UserCallStatus userStatus) {
    this(userId, roomId, userStatus, ByteString.EMPTY);
  }

  public ExitRoomReq(String userId, Integer roomId, UserCallStatus userStatus,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.roomId = roomId;
    this.userStatus = userStatus;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.roomId = roomId;
    builder.userStatus = userStatus;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExitRoomReq)) return false;
    ExitRoomReq o = (ExitRoomReq) other;
    // Equality also compares retained unknown fields, so a message holding an unrecognized status
    // number never equals one without it.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(roomId, o.roomId)
        && Internal.equals(userStatus, o.userStatus);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached value of 0 means not yet computed, so a message whose hash is exactly 0 recomputes
    // it on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      result = result * 37 + (userStatus != null ? userStatus.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (roomId != null) builder.append(", roomId=").append(roomId);
    if (userStatus != null) builder.append(", userStatus=").append(userStatus);
    // The first ", " is replaced by the class prefix. For example, userId "a" with roomId 5 gives
    // ExitRoomReq{userId=a, roomId=5}, and no fields gives ExitRoomReq{}.
    return builder.replace(0, 2, "ExitRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExitRoomReq, Builder> {
    public String userId;

    public Integer roomId;

    public UserCallStatus userStatus;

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

    /**
     * 用户通话状态
     */
    public Builder userStatus(UserCallStatus userStatus) {
      this.userStatus = userStatus;
      return this;
    }

    @Override
    public ExitRoomReq build() {
      return new ExitRoomReq(userId, roomId, userStatus, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExitRoomReq extends ProtoAdapter<ExitRoomReq> {
    public ProtoAdapter_ExitRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ExitRoomReq.class);
    }

    @Override
    public int encodedSize(ExitRoomReq value) {
      // Null fields add 0 bytes and are skipped by encode, so the size always matches what encode
      // writes, plus the unknown bytes appended last.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.roomId)
          + UserCallStatus.ADAPTER.encodedSizeWithTag(3, value.userStatus)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExitRoomReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.roomId);
      UserCallStatus.ADAPTER.encodeWithTag(writer, 3, value.userStatus);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExitRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags are read until nextTag returns -1 at the end of the message. A tag that appears twice
      // leaves the later value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          // UINT32 maps into a signed Integer, so a room id of 4294967295 reads back as -1.
          case 2: builder.roomId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: {
            try {
              // When the status number has no UserCallStatus constant, the adapter throws, and the
              // number is stored as an unknown varint under tag 3 instead. userStatus then stays
              // null unless an earlier tag 3 set it, and encode writes the number back out with
              // the unknown fields.
              builder.userStatus(UserCallStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any unlisted tag is read raw according to its wire encoding and kept as an unknown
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
    public ExitRoomReq redact(ExitRoomReq value) {
      Builder builder = value.newBuilder();
      // Redaction keeps all three known fields and clears the unknown ones, which also drops any
      // unrecognized status number kept under tag 3.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
