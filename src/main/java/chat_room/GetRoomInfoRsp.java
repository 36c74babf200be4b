/*
 * Holds a nested RoomInfo message, a byte string, a list of UserInfo messages and an int32 count
 * as an immutable Wire protobuf message that Android can also pass through a Parcel. Instances
 * come from the constructors or the nested Builder, and newBuilder copies one back into a Builder
 * for edits. The private adapter writes tags 1 to 4 and then any preserved unknown fields. It
 * decodes by filling a fresh Builder and calling build.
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
public final class GetRoomInfoRsp extends AndroidMessage<GetRoomInfoRsp, GetRoomInfoRsp.Builder> {
  public static final ProtoAdapter<GetRoomInfoRsp> ADAPTER = new ProtoAdapter_GetRoomInfoRsp();

  /**
   * Declared after ADAPTER because static fields initialize in order and newCreator reads ADAPTER,
   * so parcels carry the adapter's protobuf bytes.
   */
  public static final Parcelable.Creator<GetRoomInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_TEAKEY = ByteString.EMPTY;

  public static final Integer DEFAULT_MEMAMOUNT = 0;

  @WireField(
      tag = 1,
      adapter = "chat_room.RoomInfo#ADAPTER"
  )
  public final RoomInfo roomInfo;

  /**
   * TeaKey bytes
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString teaKey;

  @WireField(
      tag = 3,
      adapter = "chat_room.UserInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserInfo> recentJoinMems;

  /**
   * Null is not the same as 0: a message holding null and one holding 0 are unequal, and only a
   * non-null value appears in toString.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer memAmount;

  public GetRoomInfoRsp(RoomInfo roomInfo, ByteString teaKey, List<UserInfo> recentJoinMems, Integer memAmount) {
    this(roomInfo, teaKey, recentJoinMems, memAmount, ByteString.EMPTY);
  }

  public GetRoomInfoRsp(RoomInfo roomInfo, ByteString teaKey, List<UserInfo> recentJoinMems, Integer memAmount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomInfo = roomInfo;
    this.teaKey = teaKey;
    // Stores an immutable copy, so later changes to the caller's list or a Builder's list never
    // reach the message; equals, hashCode and toString call methods on this list without a null
    // check.
    this.recentJoinMems = Internal.immutableCopyOf("recentJoinMems", recentJoinMems);
    this.memAmount = memAmount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomInfo = roomInfo;
    builder.teaKey = teaKey;
    builder.recentJoinMems = Internal.copyOf("recentJoinMems", recentJoinMems);
    builder.memAmount = memAmount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRoomInfoRsp)) return false;
    GetRoomInfoRsp o = (GetRoomInfoRsp) other;
    // Preserved unknown fields are compared too, so two messages that match in every known field
    // but carry different unknown bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomInfo, o.roomInfo)
        && Internal.equals(teaKey, o.teaKey)
        && recentJoinMems.equals(o.recentJoinMems)
        && Internal.equals(memAmount, o.memAmount);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. With
    // unknown-field hash u, list hash l and the other three fields null, the result is
    // (((u*37+0)*37+0)*37+l)*37+0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomInfo != null ? roomInfo.hashCode() : 0);
      result = result * 37 + (teaKey != null ? teaKey.hashCode() : 0);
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
    if (!recentJoinMems.isEmpty()) builder.append(", recentJoinMems=").append(recentJoinMems);
    if (memAmount != null) builder.append(", memAmount=").append(memAmount);
    // Each present field was appended after ", ", so replacing the first two characters swaps that
    // separator for the prefix. With nothing set the builder is empty, replace clamps its end, and
    // the output is GetRoomInfoRsp{}.
    return builder.replace(0, 2, "GetRoomInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRoomInfoRsp, Builder> {
    public RoomInfo roomInfo;

    public ByteString teaKey;

    public List<UserInfo> recentJoinMems;

    public Integer memAmount;

    public Builder() {
      recentJoinMems = Internal.newMutableList();
    }

    public Builder roomInfo(RoomInfo roomInfo) {
      this.roomInfo = roomInfo;
      return this;
    }

    /**
     * TeaKey bytes
     */
    public Builder teaKey(ByteString teaKey) {
      this.teaKey = teaKey;
      return this;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so changes made through
     * builder.recentJoinMems also alter that list until build copies it.
     */
    public Builder recentJoinMems(List<UserInfo> recentJoinMems) {
      Internal.checkElementsNotNull(recentJoinMems);
      this.recentJoinMems = recentJoinMems;
      return this;
    }

    public Builder memAmount(Integer memAmount) {
      this.memAmount = memAmount;
      return this;
    }

    @Override
    public GetRoomInfoRsp build() {
      return new GetRoomInfoRsp(roomInfo, teaKey, recentJoinMems, memAmount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRoomInfoRsp extends ProtoAdapter<GetRoomInfoRsp> {
    public ProtoAdapter_GetRoomInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRoomInfoRsp.class);
    }

    @Override
    public int encodedSize(GetRoomInfoRsp value) {
      // Must count the same parts that encode writes, unknown-field bytes included, because an
      // enclosing message uses this value as the length prefix.
      return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.roomInfo)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.teaKey)
          + UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.recentJoinMems)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.memAmount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRoomInfoRsp value) throws IOException {
      RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.roomInfo);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.teaKey);
      UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.recentJoinMems);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.memAmount);
      // Unknown fields go last as raw bytes that already carry their tags, so tags this class does
      // not know survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRoomInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Fields may arrive in any order, a later tag
      // 1, 2 or 4 overwrites an earlier one, and each tag 3 appends one user.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomInfo(RoomInfo.ADAPTER.decode(reader)); break;
          case 2: builder.teaKey(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.recentJoinMems.add(UserInfo.ADAPTER.decode(reader)); break;
          case 4: builder.memAmount(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire type and kept on the
            // Builder, so encode can write it back.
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
    public GetRoomInfoRsp redact(GetRoomInfoRsp value) {
      Builder builder = value.newBuilder();
      // Recurses into the nested room message and each user, keeps the byte string and the count
      // as they are, and then drops unknown fields.
      if (builder.roomInfo != null) builder.roomInfo = RoomInfo.ADAPTER.redact(builder.roomInfo);
      Internal.redactElements(builder.recentJoinMems, UserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
