/*
 * Immutable Wire protobuf response message for Android that holds an optional Boolean placeHold at
 * tag 1 and an optional nested Room at tag 2. Messages come from the constructors, the Builder, or
 * the adapter's decode, which collects fields into a Builder and then builds. The one adapter
 * instance drives encoding, size calculation, redaction and the Parcelable CREATOR. Tags it does
 * not recognise are stored as raw bytes and written back unchanged on encode.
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

import okio.ByteString;
public final class GetCurRoomRsp extends AndroidMessage<GetCurRoomRsp, GetCurRoomRsp.Builder> {
  public static final ProtoAdapter<GetCurRoomRsp> ADAPTER = new ProtoAdapter_GetCurRoomRsp();

  public static final Parcelable.Creator<GetCurRoomRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by decode or build: an absent tag 1 leaves placeHold null, so readers should treat
   * null as this false default if they need a value.
   */
  public static final Boolean DEFAULT_PLACEHOLD = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean placeHold;

  @WireField(
      tag = 2,
      adapter = "obmevex.Room#ADAPTER"
  )
  public final Room room;

  public GetCurRoomRsp(Boolean placeHold, Room room) {
    this(placeHold, room, ByteString.EMPTY);
  }

  /**
   * The Room reference is stored as given, so the message is only as immutable as the Room passed
   * in.
   */
  public GetCurRoomRsp(Boolean placeHold, Room room, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeHold = placeHold;
    this.room = room;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeHold = placeHold;
    builder.room = room;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCurRoomRsp)) return false;
    GetCurRoomRsp o = (GetCurRoomRsp) other;
    // Unknown bytes take part in equality, so two messages with the same placeHold and room but
    // different unrecognised fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold)
        && Internal.equals(room, o.room);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Combines the parts as unknown*37*37 + placeHold*37 + room, with null fields counted as 0;
      // for example, unknown hash 1, null placeHold and null room give 1369.
      result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
      result = result * 37 + (room != null ? room.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeHold != null) builder.append(", placeHold=").append(placeHold);
    if (room != null) builder.append(", room=").append(room);
    // For placeHold=true and no room this produces "GetCurRoomRsp{placeHold=true}".
    return builder.replace(0, 2, "GetCurRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetCurRoomRsp, Builder> {
    public Boolean placeHold;

    public Room room;

    public Builder placeHold(Boolean placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    public Builder room(Room room) {
      this.room = room;
      return this;
    }

    @Override
    public GetCurRoomRsp build() {
      return new GetCurRoomRsp(placeHold, room, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetCurRoomRsp extends ProtoAdapter<GetCurRoomRsp> {
    public ProtoAdapter_GetCurRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCurRoomRsp.class);
    }

    @Override
    public int encodedSize(GetCurRoomRsp value) {
      // Must match encode byte for byte; null fields add nothing, and the nested Room's size
      // includes its tag and length prefix.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold)
          + Room.ADAPTER.encodedSizeWithTag(2, value.room)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCurRoomRsp value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
      Room.ADAPTER.encodeWithTag(writer, 2, value.room);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCurRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeHold(ProtoAdapter.BOOL.decode(reader)); break;
          // Room's adapter reads its own length-delimited body; if tag 2 appears twice, the second
          // Room replaces the first rather than being merged.
          case 2: builder.room(Room.ADAPTER.decode(reader)); break;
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

    @Override
    public GetCurRoomRsp redact(GetCurRoomRsp value) {
      Builder builder = value.newBuilder();
      // Redacts only the nested Room; placeHold stays as it is, and unknown fields are cleared
      // because they cannot be inspected.
      if (builder.room != null) builder.room = Room.ADAPTER.redact(builder.room);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
