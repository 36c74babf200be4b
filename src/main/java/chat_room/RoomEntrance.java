/*
 * Describes a room as seen on entry: its room info, the total member count and a list of recently
 * joined members, held in an immutable protobuf message. The nested adapter reads and writes the
 * wire form and also backs the Parcelable CREATOR. newBuilder and build move values between the
 * immutable message and a mutable Builder. Unrecognized tags survive decoding as unknown fields
 * and are written back after the known ones.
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

public final class RoomEntrance extends AndroidMessage<RoomEntrance, RoomEntrance.Builder> {
  /**
   * CREATOR captures this adapter, so it must be initialized before CREATOR.
   */
  public static final ProtoAdapter<RoomEntrance> ADAPTER = new ProtoAdapter_RoomEntrance();

  public static final Parcelable.Creator<RoomEntrance> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructor never applies this default, so a message decoded without tag 2 has a null
   * totalMemAmount.
   */
  public static final Integer DEFAULT_TOTALMEMAMOUNT = 0;

  /**
   * 房间信息
   */
  @WireField(
      tag = 1,
      adapter = "chat_room.RoomInfo#ADAPTER"
  )
  public final RoomInfo roomInfo;

  /**
   * 房间内成员总数量
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer totalMemAmount;

  /**
   * 近期加入房间的成员
   */
  @WireField(
      tag = 3,
      adapter = "chat_room.UserInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserInfo> recentJoinMem;

  public RoomEntrance(RoomInfo roomInfo, Integer totalMemAmount, List<UserInfo> recentJoinMem) {
    this(roomInfo, totalMemAmount, recentJoinMem, ByteString.EMPTY);
  }

  /**
   * Only the list is copied, into an unmodifiable list. roomInfo and totalMemAmount are stored as
   * given.
   */
  public RoomEntrance(RoomInfo roomInfo, Integer totalMemAmount, List<UserInfo> recentJoinMem, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomInfo = roomInfo;
    this.totalMemAmount = totalMemAmount;
    this.recentJoinMem = Internal.immutableCopyOf("recentJoinMem", recentJoinMem);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomInfo = roomInfo;
    builder.totalMemAmount = totalMemAmount;
    // A fresh mutable copy, so edits made through the builder stay out of this message.
    builder.recentJoinMem = Internal.copyOf("recentJoinMem", recentJoinMem);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomEntrance)) return false;
    RoomEntrance o = (RoomEntrance) other;
    // Unknown fields count, so messages with equal known fields but different unrecognized bytes
    // compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomInfo, o.roomInfo)
        && Internal.equals(totalMemAmount, o.totalMemAmount)
        && recentJoinMem.equals(o.recentJoinMem);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 means not yet cached. The list term is always added because the constructor never stores a
    // null list, while each null field adds 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomInfo != null ? roomInfo.hashCode() : 0);
      result = result * 37 + (totalMemAmount != null ? totalMemAmount.hashCode() : 0);
      result = result * 37 + recentJoinMem.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (roomInfo != null) builder.append(", roomInfo=").append(roomInfo);
    if (totalMemAmount != null) builder.append(", totalMemAmount=").append(totalMemAmount);
    // An empty list is omitted, so with nothing set the result is RoomEntrance{}.
    if (!recentJoinMem.isEmpty()) builder.append(", recentJoinMem=").append(recentJoinMem);
    return builder.replace(0, 2, "RoomEntrance{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomEntrance, Builder> {
    public RoomInfo roomInfo;

    public Integer totalMemAmount;

    public List<UserInfo> recentJoinMem;

    public Builder() {
      recentJoinMem = Internal.newMutableList();
    }

    /**
     * 房间信息
     */
    public Builder roomInfo(RoomInfo roomInfo) {
      this.roomInfo = roomInfo;
      return this;
    }

    /**
     * 房间内成员总数量
     */
    public Builder totalMemAmount(Integer totalMemAmount) {
      this.totalMemAmount = totalMemAmount;
      return this;
    }

    /**
     * 近期加入房间的成员
     */
    public Builder recentJoinMem(List<UserInfo> recentJoinMem) {
      // Rejects null elements. The list is kept as passed and is copied only in build.
      Internal.checkElementsNotNull(recentJoinMem);
      this.recentJoinMem = recentJoinMem;
      return this;
    }

    @Override
    public RoomEntrance build() {
      return new RoomEntrance(roomInfo, totalMemAmount, recentJoinMem, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoomEntrance extends ProtoAdapter<RoomEntrance> {
    public ProtoAdapter_RoomEntrance() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomEntrance.class);
    }

    @Override
    public int encodedSize(RoomEntrance value) {
      // Must match encode. A negative totalMemAmount takes ten varint bytes as an int32, plus its
      // tag byte.
      return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.roomInfo)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.totalMemAmount)
          + UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.recentJoinMem)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomEntrance value) throws IOException {
      RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.roomInfo);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.totalMemAmount);
      UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.recentJoinMem);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomEntrance decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 or 2 replaces the earlier value rather than merging with it, so the
          // last record wins.
          case 1: builder.roomInfo(RoomInfo.ADAPTER.decode(reader)); break;
          case 2: builder.totalMemAmount(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-3 record appends one member, so recentJoinMem keeps wire order.
          case 3: builder.recentJoinMem.add(UserInfo.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are decoded raw and kept for re-encoding.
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
    public RoomEntrance redact(RoomEntrance value) {
      Builder builder = value.newBuilder();
      // roomInfo is redacted only when present, and totalMemAmount is left as is. Each list member
      // is redacted in the builder's copy before the unknown bytes are dropped.
      if (builder.roomInfo != null) builder.roomInfo = RoomInfo.ADAPTER.redact(builder.roomInfo);
      Internal.redactElements(builder.recentJoinMem, UserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
