/*
 * Defines the immutable protobuf response for the room home page: two lists of RoomEntrance
 * messages (recommended and recently created rooms) and a list of cursor strings. The nested
 * Builder starts with three empty mutable lists, decode appends to them tag by tag, and build()
 * passes them to the constructor, which freezes each list. encode and encodedSize walk tags 1 to 3
 * in the same order and then the preserved unknown bytes. Each RoomEntrance is written, read and
 * redacted through RoomEntrance.ADAPTER.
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
import java.util.List;

import okio.ByteString;
public final class GetRoomHomePageRsp extends AndroidMessage<GetRoomHomePageRsp, GetRoomHomePageRsp.Builder> {
  /**
   * CREATOR below is built from this adapter, so it must stay declared first or CREATOR would
   * receive null during static initialization.
   */
  public static final ProtoAdapter<GetRoomHomePageRsp> ADAPTER = new ProtoAdapter_GetRoomHomePageRsp();

  /**
   * Parcelling goes through ADAPTER's encoding.
   */
  public static final Parcelable.Creator<GetRoomHomePageRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * 推荐房间列表
   */
  @WireField(
      tag = 1,
      adapter = "chat_room.RoomEntrance#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RoomEntrance> recommendRooms;

  /**
   * 最近新建的房间列表
   */
  @WireField(
      tag = 2,
      adapter = "chat_room.RoomEntrance#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RoomEntrance> recentCreatedRooms;

  /**
   * 历史数据游标
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> cookie;

  public GetRoomHomePageRsp(List<RoomEntrance> recommendRooms, List<RoomEntrance> recentCreatedRooms, List<String> cookie) {
    this(recommendRooms, recentCreatedRooms, cookie, ByteString.EMPTY);
  }

  /**
   * All three lists are held as immutable copies, so a Builder can keep being changed after
   * build() without affecting this response.
   */
  public GetRoomHomePageRsp(List<RoomEntrance> recommendRooms, List<RoomEntrance> recentCreatedRooms, List<String> cookie, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recommendRooms = Internal.immutableCopyOf("recommendRooms", recommendRooms);
    this.recentCreatedRooms = Internal.immutableCopyOf("recentCreatedRooms", recentCreatedRooms);
    this.cookie = Internal.immutableCopyOf("cookie", cookie);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Each list is copied into the builder, so editing the builder does not alter this response.
    builder.recommendRooms = Internal.copyOf("recommendRooms", recommendRooms);
    builder.recentCreatedRooms = Internal.copyOf("recentCreatedRooms", recentCreatedRooms);
    builder.cookie = Internal.copyOf("cookie", cookie);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRoomHomePageRsp)) return false;
    GetRoomHomePageRsp o = (GetRoomHomePageRsp) other;
    // List equality compares RoomEntrance elements one by one through their own equals, and in
    // order, so the same rooms in a different order are not equal.
    return unknownFields().equals(o.unknownFields())
        && recommendRooms.equals(o.recommendRooms)
        && recentCreatedRooms.equals(o.recentCreatedRooms)
        && cookie.equals(o.cookie);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Lists are folded in with the multiplier 37 in field order, so swapping the contents of
      // recommendRooms and recentCreatedRooms gives a different hash.
      result = result * 37 + recommendRooms.hashCode();
      result = result * 37 + recentCreatedRooms.hashCode();
      result = result * 37 + cookie.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!recommendRooms.isEmpty()) builder.append(", recommendRooms=").append(recommendRooms);
    if (!recentCreatedRooms.isEmpty()) builder.append(", recentCreatedRooms=").append(recentCreatedRooms);
    if (!cookie.isEmpty()) builder.append(", cookie=").append(cookie);
    // Empty lists are omitted. If all three are empty, the result is GetRoomHomePageRsp{}.
    return builder.replace(0, 2, "GetRoomHomePageRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRoomHomePageRsp, Builder> {
    public List<RoomEntrance> recommendRooms;

    public List<RoomEntrance> recentCreatedRooms;

    public List<String> cookie;

    /**
     * The lists start empty and mutable so decode can add to them directly, without null checks.
     */
    public Builder() {
      recommendRooms = Internal.newMutableList();
      recentCreatedRooms = Internal.newMutableList();
      cookie = Internal.newMutableList();
    }

    /**
     * 历史数据游标
     */
    public Builder cookie(List<String> cookie) {
      // Each list setter here rejects a null list or null elements. It then replaces the whole
      // list rather than merging with entries already added, and keeps the caller's list by
      // reference until build() copies it.
      Internal.checkElementsNotNull(cookie);
      this.cookie = cookie;
      return this;
    }

    /**
     * 最近新建的房间列表
     */
    public Builder recentCreatedRooms(List<RoomEntrance> recentCreatedRooms) {
      Internal.checkElementsNotNull(recentCreatedRooms);
      this.recentCreatedRooms = recentCreatedRooms;
      return this;
    }

    /**
     * 推荐房间列表
     */
    public Builder recommendRooms(List<RoomEntrance> recommendRooms) {
      Internal.checkElementsNotNull(recommendRooms);
      this.recommendRooms = recommendRooms;
      return this;
    }

    @Override
    public GetRoomHomePageRsp build() {
      // Unknown fields collected during decode or newBuilder are attached here.
      return new GetRoomHomePageRsp(recommendRooms, recentCreatedRooms, cookie, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRoomHomePageRsp extends ProtoAdapter<GetRoomHomePageRsp> {
    public ProtoAdapter_GetRoomHomePageRsp() {
      // LENGTH_DELIMITED frames this response when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, GetRoomHomePageRsp.class);
    }

    @Override
    public int encodedSize(GetRoomHomePageRsp value) {
      // Must agree byte for byte with encode(). An empty list contributes 0.
      return RoomEntrance.ADAPTER.asRepeated().encodedSizeWithTag(1, value.recommendRooms)
          + RoomEntrance.ADAPTER.asRepeated().encodedSizeWithTag(2, value.recentCreatedRooms)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.cookie)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRoomHomePageRsp value) throws IOException {
      // Each RoomEntrance is written as its own tagged, length-prefixed entry, in list order.
      RoomEntrance.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.recommendRooms);
      RoomEntrance.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.recentCreatedRooms);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.cookie);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRoomHomePageRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Repeated entries are appended in arrival order. Tags 1 and 2 can arrive interleaved and
      // still land in their own lists in order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.recommendRooms.add(RoomEntrance.ADAPTER.decode(reader)); break;
          case 2: builder.recentCreatedRooms.add(RoomEntrance.ADAPTER.decode(reader)); break;
          case 3: builder.cookie.add(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are kept raw by wire type so encode can write them back out.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be given the token returned by beginMessage.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRoomHomePageRsp redact(GetRoomHomePageRsp value) {
      Builder builder = value.newBuilder();
      // Replaces each RoomEntrance with its redacted form. The lists belong to the builder copy
      // from newBuilder, so the original response is unchanged.
      Internal.redactElements(builder.recommendRooms, RoomEntrance.ADAPTER);
      Internal.redactElements(builder.recentCreatedRooms, RoomEntrance.ADAPTER);
      // Unknown fields are dropped too; the cookie strings are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
