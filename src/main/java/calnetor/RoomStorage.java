/*
 * Defines an immutable Wire protobuf message for one room record: a room number, a user string, a
 * three-value status, accepted ids, timestamps, three per-user maps, a call scene, nested
 * appraisals and a room type. Values are gathered in the Builder, whose build() calls the full
 * constructor, and the constructor freezes every list and map into immutable copies.
 * ProtoAdapter_RoomStorage turns instances into tagged protobuf bytes and back. While decoding it
 * fills a Builder field by field, and it keeps any unrecognised tag or unmapped enum number in
 * unknownFields so encode() writes it out again. The Parcelable creator reuses the same adapter,
 * so parcelling goes through the protobuf encoding.
 */
package calnetor;

import android.os.Parcelable;

import obmevex.CallScene;
import obmevex.RoomType;
import obmevex.UserCallStatus;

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
import java.util.List;
import java.util.Map;

import okio.ByteString;
/**
 * 房间信息
 */
public final class RoomStorage extends AndroidMessage<RoomStorage, RoomStorage.Builder> {
  /**
   * The one shared codec for encoding, decoding and redaction. It is also handed to the base
   * message in the constructor, so instance-level encoding goes through it.
   */
  public static final ProtoAdapter<RoomStorage> ADAPTER = new ProtoAdapter_RoomStorage();

  /**
   * Built from ADAPTER, so a parcelled RoomStorage is stored in its protobuf form and read back
   * through ProtoAdapter_RoomStorage.
   */
  public static final Parcelable.Creator<RoomStorage> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ROOMID = 0;

  public static final String DEFAULT_USERID = "";

  public static final Status DEFAULT_STATUS = Status.PlaceHold;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final Boolean DEFAULT_ISBLACKLIST = false;

  public static final Long DEFAULT_TIMESTAMPENTER = 0L;

  public static final CallScene DEFAULT_CALLSCENE = CallScene.SceneFriend;

  public static final RoomType DEFAULT_ROOMTYPE = RoomType.NoUse;

  /**
   * 房间ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer roomId;

  /**
   * 用户ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userId;

  /**
   * 房间状态
   */
  @WireField(
      tag = 3,
      adapter = "calnetor.RoomStorage$Status#ADAPTER"
  )
  public final Status status;

  /**
   * 接听ID UserId
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> acceptIds;

  /**
   * Tag 5 is an unsigned 64-bit value held in a signed Long, so wire values above Long.MAX_VALUE
   * read back as negative. Null means the tag was absent.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  /**
   * Tag 6 carries one string-keyed unsigned 64-bit entry per record. After construction this map
   * is never null, only empty.
   */
  @WireField(
      tag = 6,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Map<String, Long> mapEnterIds;

  /**
   * IsBlackList 是否被拉黑
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isBlackList;

  /**
   * 进入时间
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestampEnter;

  /**
   * MapUidAppType 设备类型 键值对存储[UserId]
   */
  @WireField(
      tag = 9,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Map<String, Integer> mapUidAppType;

  /**
   * Tag 10 uses string keys, and its values are encoded through UserCallStatus.ADAPTER. The map is
   * immutable and empty rather than null when nothing was sent.
   */
  @WireField(
      tag = 10,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "obmevex.UserCallStatus#ADAPTER"
  )
  public final Map<String, UserCallStatus> mapUidExitUserStatus;

  /**
   * CallScene 通话类型
   */
  @WireField(
      tag = 11,
      adapter = "obmevex.CallScene#ADAPTER"
  )
  public final CallScene callScene;

  /**
   * Tag 12 holds repeated nested messages. This is the only field whose contents redact() passes
   * on to another adapter.
   */
  @WireField(
      tag = 12,
      adapter = "calnetor.RoomAppraise#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RoomAppraise> roomAppraises;

  /**
   * Tag 13 stays null when the tag is absent. It also stays null when the received number has no
   * RoomType constant, and in that case decode() keeps the number in unknownFields.
   */
  @WireField(
      tag = 13,
      adapter = "obmevex.RoomType#ADAPTER"
  )
  public final RoomType roomType;

  public RoomStorage(Integer roomId, String userId, Status status, List<String> acceptIds,
      Long timestamp, Map<String, Long> mapEnterIds, Boolean isBlackList, Long timestampEnter,
      Map<String, Integer> mapUidAppType, Map<String, UserCallStatus> mapUidExitUserStatus,
      CallScene callScene, List<RoomAppraise> roomAppraises, RoomType roomType) {
    // Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields and
    // encodes only its thirteen declared tags.
    this(roomId, userId, status, acceptIds, timestamp, mapEnterIds, isBlackList, timestampEnter, mapUidAppType, mapUidExitUserStatus, callScene, roomAppraises, roomType, ByteString.EMPTY);
  }

  public RoomStorage(Integer roomId, String userId, Status status, List<String> acceptIds,
      Long timestamp, Map<String, Long> mapEnterIds, Boolean isBlackList, Long timestampEnter,
      Map<String, Integer> mapUidAppType, Map<String, UserCallStatus> mapUidExitUserStatus,
      CallScene callScene, List<RoomAppraise> roomAppraises, RoomType roomType,
      ByteString unknownFields) {
    // The unknown bytes stored here take part in equals, hashCode and encoding just like the
    // declared fields.
    super(ADAPTER, unknownFields);
    this.roomId = roomId;
    this.userId = userId;
    this.status = status;
    // Wire's helper throws NullPointerException when the collection itself is null, so callers
    // must pass empty lists and maps instead. Scalar fields may be null. Because a copy is taken,
    // later changes to the caller's list cannot reach this message.
    this.acceptIds = Internal.immutableCopyOf("acceptIds", acceptIds);
    this.timestamp = timestamp;
    this.mapEnterIds = Internal.immutableCopyOf("mapEnterIds", mapEnterIds);
    this.isBlackList = isBlackList;
    this.timestampEnter = timestampEnter;
    this.mapUidAppType = Internal.immutableCopyOf("mapUidAppType", mapUidAppType);
    this.mapUidExitUserStatus = Internal.immutableCopyOf("mapUidExitUserStatus", mapUidExitUserStatus);
    this.callScene = callScene;
    this.roomAppraises = Internal.immutableCopyOf("roomAppraises", roomAppraises);
    this.roomType = roomType;
  }

  /**
   * Copies each immutable collection into a fresh mutable one, so edits made through the builder
   * never touch this instance. Unknown fields are carried over, so rebuilding keeps them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomId = roomId;
    builder.userId = userId;
    builder.status = status;
    builder.acceptIds = Internal.copyOf("acceptIds", acceptIds);
    builder.timestamp = timestamp;
    builder.mapEnterIds = Internal.copyOf("mapEnterIds", mapEnterIds);
    builder.isBlackList = isBlackList;
    builder.timestampEnter = timestampEnter;
    builder.mapUidAppType = Internal.copyOf("mapUidAppType", mapUidAppType);
    builder.mapUidExitUserStatus = Internal.copyOf("mapUidExitUserStatus", mapUidExitUserStatus);
    builder.callScene = callScene;
    builder.roomAppraises = Internal.copyOf("roomAppraises", roomAppraises);
    builder.roomType = roomType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Collections are never null and so are compared directly. Nullable scalars go through
   * Internal.equals, where two nulls count as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomStorage)) return false;
    RoomStorage o = (RoomStorage) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(status, o.status)
        && acceptIds.equals(o.acceptIds)
        && Internal.equals(timestamp, o.timestamp)
        && mapEnterIds.equals(o.mapEnterIds)
        && Internal.equals(isBlackList, o.isBlackList)
        && Internal.equals(timestampEnter, o.timestampEnter)
        && mapUidAppType.equals(o.mapUidAppType)
        && mapUidExitUserStatus.equals(o.mapUidExitUserStatus)
        && Internal.equals(callScene, o.callScene)
        && roomAppraises.equals(o.roomAppraises)
        && Internal.equals(roomType, o.roomType);
  }

  /**
   * The result is cached in the inherited hashCode field, which works because every field is final
   * and every collection immutable. Fields are folded in tag order with multiplier 37, and a null
   * scalar adds 0. A hash that happens to equal 0 looks like "not yet computed", so it is
   * recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + acceptIds.hashCode();
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + mapEnterIds.hashCode();
      result = result * 37 + (isBlackList != null ? isBlackList.hashCode() : 0);
      result = result * 37 + (timestampEnter != null ? timestampEnter.hashCode() : 0);
      result = result * 37 + mapUidAppType.hashCode();
      result = result * 37 + mapUidExitUserStatus.hashCode();
      result = result * 37 + (callScene != null ? callScene.hashCode() : 0);
      result = result * 37 + roomAppraises.hashCode();
      result = result * 37 + (roomType != null ? roomType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Prints only set fields: scalars when non-null, collections when non-empty. Each part starts
   * with ", ", and the final replace swaps those first two characters for the class prefix. With
   * only roomId 5 set, the buffer ", roomId=5" becomes "RoomStorage{roomId=5}". With nothing set,
   * the empty buffer becomes "RoomStorage{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (roomId != null) builder.append(", roomId=").append(roomId);
    if (userId != null) builder.append(", userId=").append(userId);
    if (status != null) builder.append(", status=").append(status);
    if (!acceptIds.isEmpty()) builder.append(", acceptIds=").append(acceptIds);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (!mapEnterIds.isEmpty()) builder.append(", mapEnterIds=").append(mapEnterIds);
    if (isBlackList != null) builder.append(", isBlackList=").append(isBlackList);
    if (timestampEnter != null) builder.append(", timestampEnter=").append(timestampEnter);
    if (!mapUidAppType.isEmpty()) builder.append(", mapUidAppType=").append(mapUidAppType);
    if (!mapUidExitUserStatus.isEmpty()) builder.append(", mapUidExitUserStatus=").append(mapUidExitUserStatus);
    if (callScene != null) builder.append(", callScene=").append(callScene);
    if (!roomAppraises.isEmpty()) builder.append(", roomAppraises=").append(roomAppraises);
    if (roomType != null) builder.append(", roomType=").append(roomType);
    return builder.replace(0, 2, "RoomStorage{").append('}').toString();
  }

  /**
   * The number in parentheses, not the declaration order, is what goes on the wire under tag 3.
   */
  public enum Status implements WireEnum {
    PlaceHold(0),

    Open(1),

    Close(2);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Any number other than 0, 1 or 2 gives null, which the enum adapter reports as
     * EnumConstantNotFoundException during decoding.
     */
    public static Status fromValue(int value) {
      switch (value) {
        case 0: return PlaceHold;
        case 1: return Open;
        case 2: return Close;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
      ProtoAdapter_Status() {
        super(Status.class);
      }

      @Override
      protected Status fromValue(int value) {
        return Status.fromValue(value);
      }
    }
  }

  /**
   * Setters return this for chaining. Each build() call copies the current collections, so every
   * built message is an independent immutable snapshot.
   */
  public static final class Builder extends Message.Builder<RoomStorage, Builder> {
    public Integer roomId;

    public String userId;

    public Status status;

    public List<String> acceptIds;

    public Long timestamp;

    public Map<String, Long> mapEnterIds;

    public Boolean isBlackList;

    public Long timestampEnter;

    public Map<String, Integer> mapUidAppType;

    public Map<String, UserCallStatus> mapUidExitUserStatus;

    public CallScene callScene;

    public List<RoomAppraise> roomAppraises;

    public RoomType roomType;

    /**
     * Collections start as empty mutable containers, so decode() can add to them in place and
     * build() works even when no collection setter was called.
     */
    public Builder() {
      acceptIds = Internal.newMutableList();
      mapEnterIds = Internal.newMutableMap();
      mapUidAppType = Internal.newMutableMap();
      mapUidExitUserStatus = Internal.newMutableMap();
      roomAppraises = Internal.newMutableList();
    }

    /**
     * 房间ID
     */
    public Builder roomId(Integer roomId) {
      this.roomId = roomId;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 房间状态
     */
    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    /**
     * 接听ID UserId
     */
    public Builder acceptIds(List<String> acceptIds) {
      // Throws on a null element. The caller's list is then kept by reference, not copied, so
      // changes to it before build() appear in the message.
      Internal.checkElementsNotNull(acceptIds);
      this.acceptIds = acceptIds;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder mapEnterIds(Map<String, Long> mapEnterIds) {
      // Rejects null keys and null values. The map itself is kept by reference until build()
      // copies it.
      Internal.checkElementsNotNull(mapEnterIds);
      this.mapEnterIds = mapEnterIds;
      return this;
    }

    /**
     * IsBlackList 是否被拉黑
     */
    public Builder isBlackList(Boolean isBlackList) {
      this.isBlackList = isBlackList;
      return this;
    }

    /**
     * 进入时间
     */
    public Builder timestampEnter(Long timestampEnter) {
      this.timestampEnter = timestampEnter;
      return this;
    }

    /**
     * MapUidAppType 设备类型 键值对存储[UserId]
     */
    public Builder mapUidAppType(Map<String, Integer> mapUidAppType) {
      Internal.checkElementsNotNull(mapUidAppType);
      this.mapUidAppType = mapUidAppType;
      return this;
    }

    public Builder mapUidExitUserStatus(Map<String, UserCallStatus> mapUidExitUserStatus) {
      Internal.checkElementsNotNull(mapUidExitUserStatus);
      this.mapUidExitUserStatus = mapUidExitUserStatus;
      return this;
    }

    /**
     * CallScene 通话类型
     */
    public Builder callScene(CallScene callScene) {
      this.callScene = callScene;
      return this;
    }

    public Builder roomAppraises(List<RoomAppraise> roomAppraises) {
      Internal.checkElementsNotNull(roomAppraises);
      this.roomAppraises = roomAppraises;
      return this;
    }

    public Builder roomType(RoomType roomType) {
      this.roomType = roomType;
      return this;
    }

    @Override
    public RoomStorage build() {
      // Also passes in any unknown fields gathered by addUnknownField during decoding or carried
      // over from newBuilder().
      return new RoomStorage(roomId, userId, status, acceptIds, timestamp, mapEnterIds, isBlackList, timestampEnter, mapUidAppType, mapUidExitUserStatus, callScene, roomAppraises, roomType, super.buildUnknownFields());
    }
  }

  /**
   * encodedSize, encode and decode must name the same fields with the same tags and adapters. For
   * a length-delimited message, the size is written as the length prefix before the encoded bytes,
   * so a field added to one method must be added to all three.
   */
  private static final class ProtoAdapter_RoomStorage extends ProtoAdapter<RoomStorage> {
    /**
     * Map adapters are created once per codec and reused. Each map entry travels as its own
     * length-delimited record under the field's tag.
     */
    private final ProtoAdapter<Map<String, Long>> mapEnterIds = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.UINT64);

    private final ProtoAdapter<Map<String, Integer>> mapUidAppType = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32);

    private final ProtoAdapter<Map<String, UserCallStatus>> mapUidExitUserStatus = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, UserCallStatus.ADAPTER);

    public ProtoAdapter_RoomStorage() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomStorage.class);
    }

    @Override
    public int encodedSize(RoomStorage value) {
      // Wire's adapters give size 0 for a null scalar and for an empty list or map, so absent
      // fields cost nothing. Unknown fields add their raw byte count.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.roomId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId)
          + Status.ADAPTER.encodedSizeWithTag(3, value.status)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.acceptIds)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.timestamp)
          + mapEnterIds.encodedSizeWithTag(6, value.mapEnterIds)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.isBlackList)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.timestampEnter)
          + mapUidAppType.encodedSizeWithTag(9, value.mapUidAppType)
          + mapUidExitUserStatus.encodedSizeWithTag(10, value.mapUidExitUserStatus)
          + CallScene.ADAPTER.encodedSizeWithTag(11, value.callScene)
          + RoomAppraise.ADAPTER.asRepeated().encodedSizeWithTag(12, value.roomAppraises)
          + RoomType.ADAPTER.encodedSizeWithTag(13, value.roomType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomStorage value) throws IOException {
      // Writes fields in ascending tag order and skips nulls and empty collections, so a message
      // with only roomId set encodes as that single tag.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.roomId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId);
      Status.ADAPTER.encodeWithTag(writer, 3, value.status);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.acceptIds);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.timestamp);
      mapEnterIds.encodeWithTag(writer, 6, value.mapEnterIds);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.isBlackList);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.timestampEnter);
      mapUidAppType.encodeWithTag(writer, 9, value.mapUidAppType);
      mapUidExitUserStatus.encodeWithTag(writer, 10, value.mapUidExitUserStatus);
      CallScene.ADAPTER.encodeWithTag(writer, 11, value.callScene);
      RoomAppraise.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.roomAppraises);
      RoomType.ADAPTER.encodeWithTag(writer, 13, value.roomType);
      // Unknown bytes go last, byte for byte, so unrecognised tags and unmapped enum numbers are
      // passed on unchanged.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags into a fresh Builder until nextTag() returns -1. A scalar tag seen twice keeps
     * its last value, repeated tags append in arrival order, and map tags merge, with a later
     * duplicate key replacing the earlier value.
     */
    @Override
    public RoomStorage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessage after the loop, because the pair bounds the
      // reader to this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // uint32 is held in a signed Integer, so a wire value of 4294967295 decodes as -1.
          case 1: builder.roomId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          // An unmapped Status number throws. The catch stores that number as a varint unknown
          // field under tag 3, so status stays null but the value is encoded again later. For
          // example, wire value 7 leaves status null and puts tag 3 = 7 into unknownFields.
          case 3: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.acceptIds.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          // Each occurrence decodes one entry, and putAll merges it into the builder's map.
          case 6: builder.mapEnterIds.putAll(mapEnterIds.decode(reader)); break;
          case 7: builder.isBlackList(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.timestampEnter(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.mapUidAppType.putAll(mapUidAppType.decode(reader)); break;
          case 10: builder.mapUidExitUserStatus.putAll(mapUidExitUserStatus.decode(reader)); break;
          // Same fallback as tag 3: a CallScene number with no constant is kept as a varint
          // unknown field.
          case 11: {
            try {
              builder.callScene(CallScene.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag-12 record is one nested message, appended in order.
          case 12: builder.roomAppraises.add(RoomAppraise.ADAPTER.decode(reader)); break;
          case 13: {
            try {
              builder.roomType(RoomType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any other tag is read with the raw adapter for its wire encoding and stored, so
          // encode() later writes it out unchanged.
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

    /**
     * roomAppraises elements pass through their own adapter's redaction, and all unknown fields
     * are dropped. The other fields are copied as they are.
     */
    @Override
    public RoomStorage redact(RoomStorage value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.roomAppraises, RoomAppraise.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
