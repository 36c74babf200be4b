/*
 * Holds the response message for entering a room: a RoomInfo, a byte string teaKey, MicSeats,
 * MicQueue, a repeated list of UserInfo entries and an int32 memAmount. Each message-typed field
 * is sized, written, read and redacted by that type's own ADAPTER, so this adapter nests theirs.
 * The message is immutable, and newBuilder copies every field into a Builder whose list is
 * mutable. Unrecognised tags are kept as unknown fields and written back on encode. CREATOR uses
 * ADAPTER for Android Parcelable support.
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
public final class EnterChatRoomRsp extends AndroidMessage<EnterChatRoomRsp, EnterChatRoomRsp.Builder> {
  public static final ProtoAdapter<EnterChatRoomRsp> ADAPTER = new ProtoAdapter_EnterChatRoomRsp();

  public static final Parcelable.Creator<EnterChatRoomRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither constant is applied by the constructors or Builder, so unset teaKey and memAmount stay
   * null.
   */
  public static final ByteString DEFAULT_TEAKEY = ByteString.EMPTY;

  public static final Integer DEFAULT_MEMAMOUNT = 0;

  @WireField(
      tag = 1,
      adapter = "chat_room.RoomInfo#ADAPTER"
  )
  public final RoomInfo roomInfo;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString teaKey;

  @WireField(
      tag = 3,
      adapter = "chat_room.MicSeats#ADAPTER"
  )
  public final MicSeats micSeats;

  @WireField(
      tag = 4,
      adapter = "chat_room.MicQueue#ADAPTER"
  )
  public final MicQueue micQueue;

  /**
   * This is the only repeated field, and each element goes on the wire as its own tag-5 record.
   * Unlike the other fields it is read without a null check in equals, hashCode and toString.
   */
  @WireField(
      tag = 5,
      adapter = "chat_room.UserInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserInfo> recentJoinMems;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer memAmount;

  public EnterChatRoomRsp(RoomInfo roomInfo, ByteString teaKey, MicSeats micSeats,
      MicQueue micQueue, List<UserInfo> recentJoinMems, Integer memAmount) {
    this(roomInfo, teaKey, micSeats, micQueue, recentJoinMems, memAmount, ByteString.EMPTY);
  }

  public EnterChatRoomRsp(RoomInfo roomInfo, ByteString teaKey, MicSeats micSeats,
      MicQueue micQueue, List<UserInfo> recentJoinMems, Integer memAmount,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomInfo = roomInfo;
    this.teaKey = teaKey;
    this.micSeats = micSeats;
    this.micQueue = micQueue;
    // The list is held as the immutable result of Internal.immutableCopyOf, which is why
    // newBuilder must hand the builder a separate mutable list.
    this.recentJoinMems = Internal.immutableCopyOf("recentJoinMems", recentJoinMems);
    this.memAmount = memAmount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomInfo = roomInfo;
    builder.teaKey = teaKey;
    builder.micSeats = micSeats;
    builder.micQueue = micQueue;
    // The builder gets its own mutable list from Internal.copyOf, so later adds or redaction on
    // the builder work even though the message's list is immutable.
    builder.recentJoinMems = Internal.copyOf("recentJoinMems", recentJoinMems);
    builder.memAmount = memAmount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EnterChatRoomRsp)) return false;
    EnterChatRoomRsp o = (EnterChatRoomRsp) other;
    // Unknown fields are compared first, then each field in tag order. The list uses plain equals,
    // and an empty list equals only another empty list.
    return !unknownFields().equals(o.unknownFields()) ? false : !Internal.equals(roomInfo, o.roomInfo) ? false : !Internal.equals(teaKey, o.teaKey) ? false : !Internal.equals(micSeats, o.micSeats) ? false : !Internal.equals(micQueue, o.micQueue) ? false : !recentJoinMems.equals(o.recentJoinMems) ? false : !Internal.equals(memAmount, o.memAmount) ? false : true;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached 0 means not yet computed, so a hash that really is 0 is recomputed each time.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomInfo != null ? roomInfo.hashCode() : 0);
      result = result * 37 + (teaKey != null ? teaKey.hashCode() : 0);
      result = result * 37 + (micSeats != null ? micSeats.hashCode() : 0);
      result = result * 37 + (micQueue != null ? micQueue.hashCode() : 0);
      // Combined in tag order with multiplier 37. An empty recentJoinMems contributes 1, the hash
      // of an empty List.
      result = result * 37 + recentJoinMems.hashCode();
      result = result * 37 + (memAmount != null ? memAmount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (roomInfo != null) builder.append(", roomInfo=").append(roomInfo);
    if (teaKey != null) builder.append(", teaKey=").append(teaKey);
    if (micSeats != null) builder.append(", micSeats=").append(micSeats);
    if (micQueue != null) builder.append(", micQueue=").append(micQueue);
    // An empty list is left out of the text just as null fields are. With nothing set the result
    // is "EnterChatRoomRsp{}".
    if (!recentJoinMems.isEmpty()) builder.append(", recentJoinMems=").append(recentJoinMems);
    if (memAmount != null) builder.append(", memAmount=").append(memAmount);
    return builder.replace(0, 2, "EnterChatRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EnterChatRoomRsp, Builder> {
    public RoomInfo roomInfo;

    public ByteString teaKey;

    public MicSeats micSeats;

    public MicQueue micQueue;

    public List<UserInfo> recentJoinMems;

    public Integer memAmount;

    public Builder() {
      // Starting with an empty mutable list lets decode append tag-5 elements directly, without a
      // setter call.
      recentJoinMems = Internal.newMutableList();
    }

    public Builder roomInfo(RoomInfo roomInfo) {
      this.roomInfo = roomInfo;
      return this;
    }

    public Builder teaKey(ByteString teaKey) {
      this.teaKey = teaKey;
      return this;
    }

    public Builder micSeats(MicSeats micSeats) {
      this.micSeats = micSeats;
      return this;
    }

    public Builder micQueue(MicQueue micQueue) {
      this.micQueue = micQueue;
      return this;
    }

    public Builder recentJoinMems(List<UserInfo> recentJoinMems) {
      // Null elements are rejected here. The list itself is held as given until build.
      Internal.checkElementsNotNull(recentJoinMems);
      this.recentJoinMems = recentJoinMems;
      return this;
    }

    public Builder memAmount(Integer memAmount) {
      this.memAmount = memAmount;
      return this;
    }

    @Override
    public EnterChatRoomRsp build() {
      // build passes the builder's list to the constructor, which stores an immutable version of
      // it.
      return new EnterChatRoomRsp(roomInfo, teaKey, micSeats, micQueue, recentJoinMems, memAmount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EnterChatRoomRsp extends ProtoAdapter<EnterChatRoomRsp> {
    public ProtoAdapter_EnterChatRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, EnterChatRoomRsp.class);
    }

    @Override
    public int encodedSize(EnterChatRoomRsp value) {
      // Message fields cost a key, a length prefix and their own encoded size, and the repeated
      // field pays that once per element. Null fields add nothing, and memAmount 3 costs 2 bytes.
      // The total must agree with encode byte for byte.
      return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.roomInfo)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.teaKey)
          + MicSeats.ADAPTER.encodedSizeWithTag(3, value.micSeats)
          + MicQueue.ADAPTER.encodedSizeWithTag(4, value.micQueue)
          + UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.recentJoinMems)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.memAmount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EnterChatRoomRsp value) throws IOException {
      // Fields are written in tag order 1 to 6, and the unknown fields are appended last.
      RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.roomInfo);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.teaKey);
      MicSeats.ADAPTER.encodeWithTag(writer, 3, value.micSeats);
      MicQueue.ADAPTER.encodeWithTag(writer, 4, value.micQueue);
      UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.recentJoinMems);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.memAmount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EnterChatRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second record for a single message field replaces the earlier one rather than
          // merging with it. The same holds for the scalar fields.
          case 1: builder.roomInfo(RoomInfo.ADAPTER.decode(reader)); break;
          case 2: builder.teaKey(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.micSeats(MicSeats.ADAPTER.decode(reader)); break;
          case 4: builder.micQueue(MicQueue.ADAPTER.decode(reader)); break;
          // Each tag-5 record adds one UserInfo, keeping the order they arrive in.
          case 5: builder.recentJoinMems.add(UserInfo.ADAPTER.decode(reader)); break;
          case 6: builder.memAmount(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read as raw data of its wire encoding and kept for
            // re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage; the same token must be passed back.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public EnterChatRoomRsp redact(EnterChatRoomRsp value) {
      Builder builder = value.newBuilder();
      // Nested messages that are present are redacted by their own adapters. teaKey and memAmount
      // pass through unchanged.
      if (builder.roomInfo != null) builder.roomInfo = RoomInfo.ADAPTER.redact(builder.roomInfo);
      if (builder.micSeats != null) builder.micSeats = MicSeats.ADAPTER.redact(builder.micSeats);
      if (builder.micQueue != null) builder.micQueue = MicQueue.ADAPTER.redact(builder.micQueue);
      // Redacts each UserInfo in the builder's list with UserInfo.ADAPTER. This works because
      // newBuilder gave the builder a mutable list.
      Internal.redactElements(builder.recentJoinMems, UserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
