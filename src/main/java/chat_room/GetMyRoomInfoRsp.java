/*
 * Defines a protobuf response message with seven optional fields. Nested RoomInfo, MicSeats and
 * MicQueue messages sit at tags 1, 3 and 4, bytes teaKey at tag 2, a repeated UserInfo list
 * recentJoinMems at tag 5, int32 memAmount at tag 6 and bool hasNoJoinedRoom at tag 7. The nested
 * adapter encodes, decodes and redacts by delegating each field to the adapter of its type. The
 * Builder gathers values and unknown fields until build() creates the immutable message, and
 * CREATOR parcels the message through that same adapter.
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
public final class GetMyRoomInfoRsp extends AndroidMessage<GetMyRoomInfoRsp, GetMyRoomInfoRsp.Builder> {
  /**
   * Declared before CREATOR because CREATOR is built from it during static initialization and
   * would otherwise receive null.
   */
  public static final ProtoAdapter<GetMyRoomInfoRsp> ADAPTER = new ProtoAdapter_GetMyRoomInfoRsp();
  public static final Parcelable.Creator<GetMyRoomInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_TEAKEY = ByteString.EMPTY;

  public static final Integer DEFAULT_MEMAMOUNT = 0;

  public static final Boolean DEFAULT_HASNOJOINEDROOM = false;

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

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasNoJoinedRoom;

  public GetMyRoomInfoRsp(RoomInfo roomInfo, ByteString teaKey, MicSeats micSeats,
      MicQueue micQueue, List<UserInfo> recentJoinMems, Integer memAmount, Boolean hasNoJoinedRoom) {
    this(roomInfo, teaKey, micSeats, micQueue, recentJoinMems, memAmount, hasNoJoinedRoom, ByteString.EMPTY);
  }

  public GetMyRoomInfoRsp(RoomInfo roomInfo, ByteString teaKey, MicSeats micSeats,
      MicQueue micQueue, List<UserInfo> recentJoinMems, Integer memAmount, Boolean hasNoJoinedRoom,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomInfo = roomInfo;
    this.teaKey = teaKey;
    this.micSeats = micSeats;
    this.micQueue = micQueue;
    // The list passes through Internal.immutableCopyOf. equals, hashCode, toString and redaction
    // use this field with no null check, so it is expected to always hold a list.
    this.recentJoinMems = Internal.immutableCopyOf("recentJoinMems", recentJoinMems);
    this.memAmount = memAmount;
    this.hasNoJoinedRoom = hasNoJoinedRoom;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomInfo = roomInfo;
    builder.teaKey = teaKey;
    builder.micSeats = micSeats;
    builder.micQueue = micQueue;
    // The builder receives a list from Internal.copyOf rather than this message's field, because
    // builder code and redact change the builder's list in place.
    builder.recentJoinMems = Internal.copyOf("recentJoinMems", recentJoinMems);
    builder.memAmount = memAmount;
    builder.hasNoJoinedRoom = hasNoJoinedRoom;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMyRoomInfoRsp)) return false;
    GetMyRoomInfoRsp o = (GetMyRoomInfoRsp) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomInfo, o.roomInfo)
        && Internal.equals(teaKey, o.teaKey)
        && Internal.equals(micSeats, o.micSeats)
        && Internal.equals(micQueue, o.micQueue)
        && recentJoinMems.equals(o.recentJoinMems)
        && Internal.equals(memAmount, o.memAmount)
        && Internal.equals(hasNoJoinedRoom, o.hasNoJoinedRoom);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      // A cached value of 0 means the hash has not been computed yet. Each field is folded in with
      // a factor of 37, in the same order as equals, and null scalars count as 0.
      result = unknownFields().hashCode();
      result = result * 37 + (roomInfo != null ? roomInfo.hashCode() : 0);
      result = result * 37 + (teaKey != null ? teaKey.hashCode() : 0);
      result = result * 37 + (micSeats != null ? micSeats.hashCode() : 0);
      result = result * 37 + (micQueue != null ? micQueue.hashCode() : 0);
      result = result * 37 + recentJoinMems.hashCode();
      result = result * 37 + (memAmount != null ? memAmount.hashCode() : 0);
      result = result * 37 + (hasNoJoinedRoom != null ? hasNoJoinedRoom.hashCode() : 0);
      super.hashCode = result;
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
    // An empty list is left out of the text, as a null field is. For example, a response with only
    // memAmount 3 prints as GetMyRoomInfoRsp{memAmount=3}, and one with no fields set prints as
    // GetMyRoomInfoRsp{}.
    if (!recentJoinMems.isEmpty()) builder.append(", recentJoinMems=").append(recentJoinMems);
    if (memAmount != null) builder.append(", memAmount=").append(memAmount);
    if (hasNoJoinedRoom != null) builder.append(", hasNoJoinedRoom=").append(hasNoJoinedRoom);
    return builder.replace(0, 2, "GetMyRoomInfoRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetMyRoomInfoRsp extends ProtoAdapter<GetMyRoomInfoRsp> {
    public ProtoAdapter_GetMyRoomInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMyRoomInfoRsp.class);
    }

    @Override
    public int encodedSize(GetMyRoomInfoRsp value) {
      // Each term is zero when its field is null, and the repeated term is zero for an empty list.
      // The sum therefore equals the byte count encode writes for the same value.
      return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.roomInfo)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.teaKey)
          + MicSeats.ADAPTER.encodedSizeWithTag(3, value.micSeats)
          + MicQueue.ADAPTER.encodedSizeWithTag(4, value.micQueue)
          + UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.recentJoinMems)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.memAmount)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.hasNoJoinedRoom)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMyRoomInfoRsp value) throws IOException {
      // Fields are written in tag order 1 to 7 and null ones are skipped. Any change here must be
      // matched in encodedSize, or the length prefix written for this message will not match its
      // body.
      RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.roomInfo);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.teaKey);
      MicSeats.ADAPTER.encodeWithTag(writer, 3, value.micSeats);
      MicQueue.ADAPTER.encodeWithTag(writer, 4, value.micQueue);
      // Each list element is written as its own tag 5 entry, so an empty list writes nothing.
      UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.recentJoinMems);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.memAmount);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.hasNoJoinedRoom);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMyRoomInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomInfo(RoomInfo.ADAPTER.decode(reader)); break;
          case 2: builder.teaKey(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.micSeats(MicSeats.ADAPTER.decode(reader)); break;
          case 4: builder.micQueue(MicQueue.ADAPTER.decode(reader)); break;
          // Each tag 5 entry appends one UserInfo to the list created by the Builder constructor,
          // so three entries give a list of three in arrival order. The other tags overwrite their
          // field, so the last value read wins.
          case 5: builder.recentJoinMems.add(UserInfo.ADAPTER.decode(reader)); break;
          case 6: builder.memAmount(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.hasNoJoinedRoom(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored, so it
            // is written back on the next encode.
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
    public GetMyRoomInfoRsp redact(GetMyRoomInfoRsp value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted through its own adapter, and null ones are skipped.
      // teaKey, memAmount and hasNoJoinedRoom keep their values.
      if (builder.roomInfo != null) builder.roomInfo = RoomInfo.ADAPTER.redact(builder.roomInfo);
      if (builder.micSeats != null) builder.micSeats = MicSeats.ADAPTER.redact(builder.micSeats);
      if (builder.micQueue != null) builder.micQueue = MicQueue.ADAPTER.redact(builder.micQueue);
      // Replaces each element of the builder's list with its redacted form in place.
      Internal.redactElements(builder.recentJoinMems, UserInfo.ADAPTER);
      // Unknown fields on this message are dropped before the redacted copy is built.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetMyRoomInfoRsp, Builder> {
    public RoomInfo roomInfo;

    public ByteString teaKey;

    public MicSeats micSeats;

    public MicQueue micQueue;

    public List<UserInfo> recentJoinMems;

    public Integer memAmount;

    public Boolean hasNoJoinedRoom;

    public Builder() {
      // The list starts empty and non-null, so decode can append to it without calling the setter
      // first.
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
      // Rejects a list that contains a null element. The list is then stored as given, and build()
      // is where it becomes the message's list.
      Internal.checkElementsNotNull(recentJoinMems);
      this.recentJoinMems = recentJoinMems;
      return this;
    }

    public Builder memAmount(Integer memAmount) {
      this.memAmount = memAmount;
      return this;
    }

    public Builder hasNoJoinedRoom(Boolean hasNoJoinedRoom) {
      this.hasNoJoinedRoom = hasNoJoinedRoom;
      return this;
    }

    @Override
    public GetMyRoomInfoRsp build() {
      // Passes the unknown fields gathered so far, so they survive into the message and its next
      // encoding.
      return new GetMyRoomInfoRsp(roomInfo, teaKey, micSeats, micQueue, recentJoinMems, memAmount, hasNoJoinedRoom, super.buildUnknownFields());
    }
  }
}
