/*
 * Defines a protobuf request message that holds a repeated string field, roomId, at tag 1, on the
 * Wire runtime for Android. The nested adapter writes each room id as its own tag 1 entry and
 * collects them back in order on decode. Tags it does not recognize are kept as unknown fields.
 * The Builder starts with an empty list that decode appends to, and build() turns that list and
 * the unknown fields into an immutable message that CREATOR can also parcel.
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
public final class GetRecentJoinMemsAndMemAmountReq extends AndroidMessage<GetRecentJoinMemsAndMemAmountReq, GetRecentJoinMemsAndMemAmountReq.Builder> {
  /**
   * Declared before CREATOR because CREATOR is built from it during static initialization and
   * would otherwise receive null.
   */
  public static final ProtoAdapter<GetRecentJoinMemsAndMemAmountReq> ADAPTER = new ProtoAdapter_GetRecentJoinMemsAndMemAmountReq();
  public static final Parcelable.Creator<GetRecentJoinMemsAndMemAmountReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> roomId;

  public GetRecentJoinMemsAndMemAmountReq(List<String> roomId) {
    this(roomId, ByteString.EMPTY);
  }

  public GetRecentJoinMemsAndMemAmountReq(List<String> roomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list passes through Internal.immutableCopyOf. equals, hashCode and toString call methods
    // on this field with no null check, so it is expected to always hold a list.
    this.roomId = Internal.immutableCopyOf("roomId", roomId);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives a list from Internal.copyOf rather than this message's field, so it has
    // its own list to add ids to.
    builder.roomId = Internal.copyOf("roomId", roomId);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRecentJoinMemsAndMemAmountReq)) return false;
    GetRecentJoinMemsAndMemAmountReq o = (GetRecentJoinMemsAndMemAmountReq) other;
    // The list comparison is order-sensitive, so ["a","b"] and ["b","a"] make two requests
    // unequal. Unknown fields must match as well.
    return unknownFields().equals(o.unknownFields())
        && roomId.equals(o.roomId);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed yet. The list hash is folded in
    // with a factor of 37 after the unknown-field hash.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + roomId.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For roomId ["r1","r2"] the result is GetRecentJoinMemsAndMemAmountReq{roomId=[r1, r2]}. An
    // empty list appends nothing, so the leading replace yields
    // GetRecentJoinMemsAndMemAmountReq{}.
    if (!roomId.isEmpty()) builder.append(", roomId=").append(roomId);
    return builder.replace(0, 2, "GetRecentJoinMemsAndMemAmountReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetRecentJoinMemsAndMemAmountReq extends ProtoAdapter<GetRecentJoinMemsAndMemAmountReq> {
    public ProtoAdapter_GetRecentJoinMemsAndMemAmountReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRecentJoinMemsAndMemAmountReq.class);
    }

    @Override
    public int encodedSize(GetRecentJoinMemsAndMemAmountReq value) {
      // Every id is sized as a separate tag 1 entry, so an empty list adds zero bytes. This total
      // must match what encode writes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.roomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRecentJoinMemsAndMemAmountReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.roomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRecentJoinMemsAndMemAmountReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 entry appends one id, so three entries give a list of three in arrival
          // order. A message with no tag 1 decodes to an empty list.
          case 1: builder.roomId.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognized tag is read with the raw adapter for its wire type and stored, so it
            // is written back on the next encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRecentJoinMemsAndMemAmountReq redact(GetRecentJoinMemsAndMemAmountReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; every room id is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetRecentJoinMemsAndMemAmountReq, Builder> {
    public List<String> roomId;

    public Builder() {
      roomId = Internal.newMutableList();
    }

    public Builder roomId(List<String> roomId) {
      // Rejects a list that contains a null element. The list is then stored as given until
      // build() turns it into the message's list.
      Internal.checkElementsNotNull(roomId);
      this.roomId = roomId;
      return this;
    }

    @Override
    public GetRecentJoinMemsAndMemAmountReq build() {
      // Passes the unknown fields gathered by decode or newBuilder, so they survive into the built
      // message.
      return new GetRecentJoinMemsAndMemAmountReq(roomId, super.buildUnknownFields());
    }
  }
}
