/*
 * Defines an immutable protobuf message, built on the Wire runtime, that carries a room push: a
 * room id, two nested profile messages, several enum states and a timestamp. Instances come either
 * from the nested Builder or from ADAPTER.decode, which fills a Builder tag by tag and then calls
 * build. ADAPTER.encode writes the same tags back, followed by any unknown fields kept from
 * decoding. The unknown-field bytes take part in equals and hashCode, so two messages with
 * identical known fields but different leftovers are not equal. Any field may be null, and nothing
 * here fills in the DEFAULT_ constants.
 */
package obmevex;

import android.os.Parcelable;

import obmevex.ContactInfo.ContactUserStatus;

import zentevia.ProfileInfo;
import zentevia.UserInfo;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;
public final class RoomPushContent extends AndroidMessage<RoomPushContent, RoomPushContent.Builder> {
  /**
   * This one adapter is shared by encoding, decoding, Parcelable support and the superclass. It
   * must be initialized before CREATOR, which is built from it in static initializer order;
   * swapping the two declarations would hand newCreator a null adapter.
   */
  public static final ProtoAdapter<RoomPushContent> ADAPTER = new ProtoAdapter_RoomPushContent();

  private static final long serialVersionUID = 0L;

  /**
   * Parcels a message as the bytes ADAPTER.encode produces and rebuilds it with ADAPTER.decode.
   */
  public static final Parcelable.Creator<RoomPushContent> CREATOR = newCreator(ADAPTER);

  /**
   * Defaults for the scalar and enum fields. Neither build nor decode substitutes them, so an
   * absent field reads back as null and a reader has to apply the default itself.
   */
  public static final Integer DEFAULT_ROOMID = 0;

  public static final OperType DEFAULT_OPERTYPE = OperType.Open;

  public static final UserCallStatus DEFAULT_USERSTATUS = UserCallStatus.PlaceHold;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final ContactUserStatus DEFAULT_CONTACTUSERSTATUS = ContactUserStatus.AlreadyFriend;

  public static final CallScene DEFAULT_CALLSCENE = CallScene.SceneFriend;

  public static final RoomType DEFAULT_ROOMTYPE = RoomType.NoUse;

  /**
   * A uint32 on the wire is held in a Java Integer, so values above Integer.MAX_VALUE read back
   * negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer roomId;

  @WireField(
      tag = 2,
      adapter = "zentevia.UserInfo#ADAPTER"
  )
  public final UserInfo userInfo;

  /**
   * Enum fields decode through their own adapters. A wire number with no matching constant leaves
   * this field null and is kept among the unknown fields instead (see decode).
   */
  @WireField(
      tag = 3,
      adapter = "obmevex.RoomPushContent$OperType#ADAPTER"
  )
  public final OperType operType;

  @WireField(
      tag = 4,
      adapter = "obmevex.UserCallStatus#ADAPTER"
  )
  public final UserCallStatus userStatus;

  /**
   * A uint64 is held in a signed Long, so values above Long.MAX_VALUE read back negative.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 6,
      adapter = "obmevex.ContactInfo$ContactUserStatus#ADAPTER"
  )
  public final ContactUserStatus contactUserStatus;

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

  @WireField(
      tag = 9,
      adapter = "obmevex.RoomType#ADAPTER"
  )
  public final RoomType roomType;

  /**
   * Convenience constructor for a message with no unknown fields.
   */
  public RoomPushContent(Integer roomId, UserInfo userInfo, OperType operType,
      UserCallStatus userStatus, Long timestamp, ContactUserStatus contactUserStatus,
      CallScene callScene, ProfileInfo profileInfo, RoomType roomType) {
    this(roomId, userInfo, operType, userStatus, timestamp, contactUserStatus, callScene, profileInfo, roomType, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes for tags this class does not model and for enum numbers it could not
   * map. encode writes them back after the known fields.
   */
  public RoomPushContent(Integer roomId, UserInfo userInfo, OperType operType,
      UserCallStatus userStatus, Long timestamp, ContactUserStatus contactUserStatus,
      CallScene callScene, ProfileInfo profileInfo, RoomType roomType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomId = roomId;
    this.userInfo = userInfo;
    this.operType = operType;
    this.userStatus = userStatus;
    this.timestamp = timestamp;
    this.contactUserStatus = contactUserStatus;
    this.callScene = callScene;
    this.profileInfo = profileInfo;
    this.roomType = roomType;
  }

  /**
   * Copies every field and the unknown bytes, so calling build on the result gives a message equal
   * to this one until a setter changes something.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomId = roomId;
    builder.userInfo = userInfo;
    builder.operType = operType;
    builder.userStatus = userStatus;
    builder.timestamp = timestamp;
    builder.contactUserStatus = contactUserStatus;
    builder.callScene = callScene;
    builder.profileInfo = profileInfo;
    builder.roomType = roomType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomPushContent)) return false;
    RoomPushContent o = (RoomPushContent) other;
    // The unknown-field bytes are compared first. Internal.equals treats two nulls as equal, so an
    // absent field matches only another absent field, never its DEFAULT_ value.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId)
        && Internal.equals(userInfo, o.userInfo)
        && Internal.equals(operType, o.operType)
        && Internal.equals(userStatus, o.userStatus)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(contactUserStatus, o.contactUserStatus)
        && Internal.equals(callScene, o.callScene)
        && Internal.equals(profileInfo, o.profileInfo)
        && Internal.equals(roomType, o.roomType);
  }

  @Override
  public int hashCode() {
    // hashCode is the inherited cache, where zero means not yet computed; a combination that
    // happens to come out as zero is simply recomputed on every call. Fields are folded in
    // declaration order with multiplier 37, and a null field counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      result = result * 37 + (userInfo != null ? userInfo.hashCode() : 0);
      result = result * 37 + (operType != null ? operType.hashCode() : 0);
      result = result * 37 + (userStatus != null ? userStatus.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (contactUserStatus != null ? contactUserStatus.hashCode() : 0);
      result = result * 37 + (callScene != null ? callScene.hashCode() : 0);
      result = result * 37 + (profileInfo != null ? profileInfo.hashCode() : 0);
      result = result * 37 + (roomType != null ? roomType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (roomId != null) builder.append(", roomId=").append(roomId);
    if (userInfo != null) builder.append(", userInfo=").append(userInfo);
    if (operType != null) builder.append(", operType=").append(operType);
    if (userStatus != null) builder.append(", userStatus=").append(userStatus);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (contactUserStatus != null) builder.append(", contactUserStatus=").append(contactUserStatus);
    if (callScene != null) builder.append(", callScene=").append(callScene);
    if (profileInfo != null) builder.append(", profileInfo=").append(profileInfo);
    if (roomType != null) builder.append(", roomType=").append(roomType);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first of these for
    // the class prefix. With every field null the builder is empty, replace clamps to the empty
    // range, and the result is RoomPushContent{}.
    return builder.replace(0, 2, "RoomPushContent{").append('}').toString();
  }

  private static final class ProtoAdapter_RoomPushContent extends ProtoAdapter<RoomPushContent> {
    ProtoAdapter_RoomPushContent() {
      // The message is length-delimited when nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, RoomPushContent.class);
    }

    @Override
    public int encodedSize(RoomPushContent value) {
      // The result must agree byte for byte with encode, because the writer uses it as the length
      // prefix when this message is nested; a field added to encode but not here would corrupt the
      // output. Null fields contribute 0 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.roomId)
          + UserInfo.ADAPTER.encodedSizeWithTag(2, value.userInfo)
          + OperType.ADAPTER.encodedSizeWithTag(3, value.operType)
          + UserCallStatus.ADAPTER.encodedSizeWithTag(4, value.userStatus)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.timestamp)
          + ContactUserStatus.ADAPTER.encodedSizeWithTag(6, value.contactUserStatus)
          + CallScene.ADAPTER.encodedSizeWithTag(7, value.callScene)
          + ProfileInfo.ADAPTER.encodedSizeWithTag(8, value.profileInfo)
          + RoomType.ADAPTER.encodedSizeWithTag(9, value.roomType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomPushContent value) throws IOException {
      // encodeWithTag writes nothing for null, so only present fields reach the wire, in tag order
      // 1 to 9.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.roomId);
      UserInfo.ADAPTER.encodeWithTag(writer, 2, value.userInfo);
      OperType.ADAPTER.encodeWithTag(writer, 3, value.operType);
      UserCallStatus.ADAPTER.encodeWithTag(writer, 4, value.userStatus);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.timestamp);
      ContactUserStatus.ADAPTER.encodeWithTag(writer, 6, value.contactUserStatus);
      CallScene.ADAPTER.encodeWithTag(writer, 7, value.callScene);
      ProfileInfo.ADAPTER.encodeWithTag(writer, 8, value.profileInfo);
      RoomType.ADAPTER.encodeWithTag(writer, 9, value.roomType);
      // Unknown fields are written last. A tag kept from decoding, such as an unmapped operType,
      // therefore reappears after the known fields rather than in its original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomPushContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks the length-bounded region of this message, and endMessage checks that
      // reading stopped exactly at its end.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A repeated tag just overwrites
      // the builder field, so the last occurrence wins, nested messages included.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userInfo(UserInfo.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              builder.operType(OperType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // The enum adapter throws when fromValue returns null, and the raw number is kept as
              // a varint unknown field under the same tag. For example, operType 5 leaves operType
              // null and stores tag 3 with value 5, which encode later writes back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            try {
              builder.userStatus(UserCallStatus.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: {
            try {
              builder.contactUserStatus(ContactUserStatus.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: {
            try {
              builder.callScene(CallScene.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.profileInfo(ProfileInfo.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              builder.roomType(RoomType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept verbatim, so
            // tags this class does not know survive a decode-then-encode round trip.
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
    public RoomPushContent redact(RoomPushContent value) {
      // Nested messages are redacted through their own adapters and unknown fields are dropped.
      // roomId, the enums and the timestamp are copied unchanged.
      Builder builder = value.newBuilder();
      if (builder.userInfo != null) builder.userInfo = UserInfo.ADAPTER.redact(builder.userInfo);
      if (builder.profileInfo != null) builder.profileInfo = ProfileInfo.ADAPTER.redact(builder.profileInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Wire numbers for the operation kind. This enum is also the type of field 2 in
   * RoomPushContentOffline.
   */
  public enum OperType implements WireEnum {
    Open(0),

    Close(1);

    public static final ProtoAdapter<OperType> ADAPTER = new ProtoAdapter_OperType();

    private final int value;

    OperType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps a wire number to its constant and returns null for any other number. The adapter below
     * relies on that null to signal an unknown value.
     */
    public static OperType fromValue(int value) {
      switch (value) {
        case 0: return Open;
        case 1: return Close;
        default: return null;
      }
    }

    private static final class ProtoAdapter_OperType extends EnumAdapter<OperType> {
      ProtoAdapter_OperType() {
        super(OperType.class);
      }

      @Override
      protected OperType fromValue(int value) {
        return OperType.fromValue(value);
      }
    }
  }

  /**
   * A mutable collector with no checks. Its fields are public and can be set directly or through
   * the chained setters, and build copies them without validation, so a built message may have any
   * field null.
   */
  public static final class Builder extends Message.Builder<RoomPushContent, Builder> {
    public Integer roomId;

    public UserInfo userInfo;

    public OperType operType;

    public UserCallStatus userStatus;

    public Long timestamp;

    public ContactUserStatus contactUserStatus;

    public CallScene callScene;

    public ProfileInfo profileInfo;

    public RoomType roomType;

    public Builder() {
    }

    public Builder roomId(Integer roomId) {
      this.roomId = roomId;
      return this;
    }

    public Builder userInfo(UserInfo userInfo) {
      this.userInfo = userInfo;
      return this;
    }

    public Builder operType(OperType operType) {
      this.operType = operType;
      return this;
    }

    public Builder userStatus(UserCallStatus userStatus) {
      this.userStatus = userStatus;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder contactUserStatus(ContactUserStatus contactUserStatus) {
      this.contactUserStatus = contactUserStatus;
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

    public Builder roomType(RoomType roomType) {
      this.roomType = roomType;
      return this;
    }

    @Override
    public RoomPushContent build() {
      // buildUnknownFields gathers the bytes added by addUnknownField or addUnknownFields into one
      // ByteString for the new message.
      return new RoomPushContent(roomId, userInfo, operType, userStatus, timestamp, contactUserStatus, callScene, profileInfo, roomType, super.buildUnknownFields());
    }
  }
}
