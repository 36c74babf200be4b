/*
 * Holds a protobuf message with five nullable final fields under tags 1, 2, 3, 7 and 8, and keeps
 * any unrecognised wire fields as raw bytes in unknownFields. Builder gathers values and build()
 * freezes them into a Room, while newBuilder copies a Room back out for edits. ProtoAdapter_Room
 * measures, encodes, decodes and redacts, and its tag numbers must match the WireField
 * annotations. CREATOR reuses the same adapter so a Room can pass through an Android Parcel.
 */
package obmevex;

import android.os.Parcelable;

import zentevia.ProfileInfo;
import zentevia.UserInfo;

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
public final class Room extends AndroidMessage<Room, Room.Builder> {
  /**
   * Must stay above CREATOR, because static fields initialise in source order and newCreator would
   * otherwise receive a null adapter.
   */
  public static final ProtoAdapter<Room> ADAPTER = new ProtoAdapter_Room();

  public static final Parcelable.Creator<Room> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ROOMID = 0;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final CallScene DEFAULT_CALLSCENE = CallScene.SceneFriend;

  /**
   * UINT32 travels in a signed Integer, so a wire value of 4294967295 reads back as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer roomId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 3,
      adapter = "zentevia.UserInfo#ADAPTER"
  )
  public final UserInfo userInfo;

  /**
   * Tags 4 to 6 have no field here, so such data reaching decode falls into its default branch and
   * is kept in unknownFields.
   */
  @WireField(
      tag = 7,
      adapter = "obmevex.CallScene#ADAPTER"
  )
  public final CallScene callScene;

  @WireField(
      tag = 8,
      adapter = "zentevia.ProfileInfo#ADAPTER"
  )
  public final ProfileInfo profileInfo;

  public Room(Integer roomId, Long timestamp, UserInfo userInfo, CallScene callScene,
      ProfileInfo profileInfo) {
    this(roomId, timestamp, userInfo, callScene, profileInfo, ByteString.EMPTY);
  }

  public Room(Integer roomId, Long timestamp, UserInfo userInfo, CallScene callScene,
      ProfileInfo profileInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomId = roomId;
    this.timestamp = timestamp;
    this.userInfo = userInfo;
    this.callScene = callScene;
    this.profileInfo = profileInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomId = roomId;
    builder.timestamp = timestamp;
    builder.userInfo = userInfo;
    builder.callScene = callScene;
    builder.profileInfo = profileInfo;
    // Copying unknown fields lets a rebuilt Room re-emit data this class could not parse.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Room)) return false;
    Room o = (Room) other;
    // Unknown bytes take part in equality, so two Rooms with the same known fields can still
    // differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(userInfo, o.userInfo)
        && Internal.equals(callScene, o.callScene)
        && Internal.equals(profileInfo, o.profileInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, which is valid because every field is final; 0
    // means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (userInfo != null ? userInfo.hashCode() : 0);
      result = result * 37 + (callScene != null ? callScene.hashCode() : 0);
      result = result * 37 + (profileInfo != null ? profileInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (roomId != null) builder.append(", roomId=").append(roomId);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (userInfo != null) builder.append(", userInfo=").append(userInfo);
    if (callScene != null) builder.append(", callScene=").append(callScene);
    if (profileInfo != null) builder.append(", profileInfo=").append(profileInfo);
    // Each part starts with ", ", so replacing the first two characters yields "Room{roomId=5}".
    // With every field null the builder is empty and the result is "Room{}".
    return builder.replace(0, 2, "Room{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Room, Builder> {
    public Integer roomId;

    public Long timestamp;

    public UserInfo userInfo;

    public CallScene callScene;

    public ProfileInfo profileInfo;

    public Builder() {
    }

    public Builder roomId(Integer roomId) {
      this.roomId = roomId;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder userInfo(UserInfo userInfo) {
      this.userInfo = userInfo;
      return this;
    }

    public Builder callScene(CallScene callScene) {
      this.callScene = callScene;
      return this;
    }

    public Builder profileInfo(ProfileInfo profileInfo) {
      this.profileInfo = profileInfo;
      return this;
    }

    @Override
    public Room build() {
      return new Room(roomId, timestamp, userInfo, callScene, profileInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Room extends ProtoAdapter<Room> {
    public ProtoAdapter_Room() {
      super(FieldEncoding.LENGTH_DELIMITED, Room.class);
    }

    @Override
    public int encodedSize(Room value) {
      // Must sum exactly the fields encode writes. Null fields add nothing, so a Room holding only
      // roomId 5 measures 2 bytes (tag byte plus value byte).
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.roomId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
          + UserInfo.ADAPTER.encodedSizeWithTag(3, value.userInfo)
          + CallScene.ADAPTER.encodedSizeWithTag(7, value.callScene)
          + ProfileInfo.ADAPTER.encodedSizeWithTag(8, value.profileInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Room value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.roomId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
      UserInfo.ADAPTER.encodeWithTag(writer, 3, value.userInfo);
      CallScene.ADAPTER.encodeWithTag(writer, 7, value.callScene);
      ProfileInfo.ADAPTER.encodeWithTag(writer, 8, value.profileInfo);
      // Unknown fields go out raw after the known ones, keeping their original tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Room decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessage below, which checks that the whole message was consumed.
      // nextTag returns -1 once its end is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.userInfo(UserInfo.ADAPTER.decode(reader)); break;
          case 7: {
            try {
              builder.callScene(CallScene.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A callScene number with no CallScene constant is kept as a varint unknown field
              // under tag 7, so re-encoding still writes it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.profileInfo(ProfileInfo.ADAPTER.decode(reader)); break;
          default: {
            // Peeking the encoding lets any unrecognised field be read in its raw form and kept
            // rather than dropped.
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
    public Room redact(Room value) {
      Builder builder = value.newBuilder();
      if (builder.userInfo != null) builder.userInfo = UserInfo.ADAPTER.redact(builder.userInfo);
      if (builder.profileInfo != null) builder.profileInfo = ProfileInfo.ADAPTER.redact(builder.profileInfo);
      // Unknown fields are cleared because their contents cannot be checked for redaction; roomId,
      // timestamp and callScene pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
