/*
 * Holds a request with a user id, a list of user ids and a RoomType value, plus any unrecognised
 * bytes. Values set on Builder are frozen by build() into a message whose list is an unmodifiable
 * copy, and newBuilder() hands back a mutable copy for editing. The nested adapter writes tags 1
 * to 3 in order, with the list as one tag-2 record per element, and decode rebuilds the list by
 * appending each tag-2 string; CREATOR reuses that adapter for Parcels.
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
import java.util.List;

import okio.ByteString;

public final class AddRoomReq extends AndroidMessage<AddRoomReq, AddRoomReq.Builder> {
  public static final ProtoAdapter<AddRoomReq> ADAPTER = new ProtoAdapter_AddRoomReq();

  public static final Parcelable.Creator<AddRoomReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USERID = "";

  /**
   * Neither build() nor decode applies this constant, so a roomType that was never set stays null.
   */
  public static final RoomType DEFAULT_ROOMTYPE = RoomType.NoUse;

  /**
   * 发起加入房间id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userId;

  /**
   * 要求加入房间id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> acceptUserIds;

  /**
   * 房间类型
   */
  @WireField(
      tag = 3,
      adapter = "obmevex.RoomType#ADAPTER"
  )
  public final RoomType roomType;

  public AddRoomReq(String userId, List<String> acceptUserIds, RoomType roomType) {
    this(userId, acceptUserIds, roomType, ByteString.EMPTY);
  }

  public AddRoomReq(String userId, List<String> acceptUserIds, RoomType roomType,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    // Copies into an unmodifiable list, so later changes to the caller's or the builder's list do
    // not reach this message.
    this.acceptUserIds = Internal.immutableCopyOf("acceptUserIds", acceptUserIds);
    this.roomType = roomType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    // A fresh mutable copy, so adding to the builder's list leaves this message's list unchanged.
    builder.acceptUserIds = Internal.copyOf("acceptUserIds", acceptUserIds);
    builder.roomType = roomType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddRoomReq)) return false;
    AddRoomReq o = (AddRoomReq) other;
    // acceptUserIds is compared without a null check since the constructor always stores a list;
    // order matters, so ["a", "b"] and ["b", "a"] are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && acceptUserIds.equals(o.acceptUserIds)
        && Internal.equals(roomType, o.roomType);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      // The list's own hashCode depends on element order, matching the order-sensitive equals
      // above.
      result = result * 37 + acceptUserIds.hashCode();
      result = result * 37 + (roomType != null ? roomType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    // An empty list is left out just like a null scalar, so a request with only userId "u1" prints
    // "AddRoomReq{userId=u1}".
    if (!acceptUserIds.isEmpty()) builder.append(", acceptUserIds=").append(acceptUserIds);
    if (roomType != null) builder.append(", roomType=").append(roomType);
    return builder.replace(0, 2, "AddRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddRoomReq, Builder> {
    public String userId;

    public List<String> acceptUserIds;

    public RoomType roomType;

    public Builder() {
      // Starts with an empty mutable list so decode can append tag-2 values without a null check.
      acceptUserIds = Internal.newMutableList();
    }

    /**
     * 发起加入房间id
     */
    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 要求加入房间id
     */
    public Builder acceptUserIds(List<String> acceptUserIds) {
      // Rejects a list containing null elements; the list is stored by reference, so changes the
      // caller makes to it before build() are still picked up, and build() then copies it.
      Internal.checkElementsNotNull(acceptUserIds);
      this.acceptUserIds = acceptUserIds;
      return this;
    }

    /**
     * 房间类型
     */
    public Builder roomType(RoomType roomType) {
      this.roomType = roomType;
      return this;
    }

    @Override
    public AddRoomReq build() {
      return new AddRoomReq(userId, acceptUserIds, roomType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddRoomReq extends ProtoAdapter<AddRoomReq> {
    public ProtoAdapter_AddRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AddRoomReq.class);
    }

    @Override
    public int encodedSize(AddRoomReq value) {
      // Each element is sized as its own tag-2 field: ["a", "bc"] costs (1 key + 1 length + 1
      // byte) + (1 + 1 + 2) = 7 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.acceptUserIds)
          + RoomType.ADAPTER.encodedSizeWithTag(3, value.roomType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddRoomReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId);
      // Writes one tag-2 record per element in list order; an empty list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.acceptUserIds);
      RoomType.ADAPTER.encodeWithTag(writer, 3, value.roomType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 record appends one string, so the list is rebuilt in the order the records
          // arrive.
          case 2: builder.acceptUserIds.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.roomType(RoomType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A roomType number with no matching RoomType constant is kept as an unknown varint
              // under tag 3, so re-encoding writes it back while roomType keeps its earlier value,
              // null if none.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage closes this message, and nextTag returns -1 once its bytes are
      // used up.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AddRoomReq redact(AddRoomReq value) {
      // Only unknown fields are dropped; userId, the list and roomType are copied as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
