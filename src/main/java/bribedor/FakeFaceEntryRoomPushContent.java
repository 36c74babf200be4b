/*
 * Defines an immutable Wire protobuf message carrying a string user id and an unsigned room id,
 * together with its adapter and a Parcelable creator. Both decode and newBuilder copies go through
 * Builder, and encode writes tag 1, then tag 2, then any unknown fields saved by a previous
 * decode. Absent fields stay null and add no bytes.
 */
package bribedor;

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
public final class FakeFaceEntryRoomPushContent extends AndroidMessage<FakeFaceEntryRoomPushContent, FakeFaceEntryRoomPushContent.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<FakeFaceEntryRoomPushContent> ADAPTER = new ProtoAdapter_FakeFaceEntryRoomPushContent();

  /**
   * Declared after ADAPTER because static fields initialize in order and newCreator needs the
   * adapter already set.
   */
  public static final Parcelable.Creator<FakeFaceEntryRoomPushContent> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final String DEFAULT_MATCHUSERID = "";

  public static final Integer DEFAULT_ROOMID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String matchUserId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer roomId;

  public FakeFaceEntryRoomPushContent(String matchUserId, Integer roomId) {
    this(matchUserId, roomId, ByteString.EMPTY);
  }

  public FakeFaceEntryRoomPushContent(String matchUserId, Integer roomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.matchUserId = matchUserId;
    this.roomId = roomId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.matchUserId = matchUserId;
    builder.roomId = roomId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FakeFaceEntryRoomPushContent)) return false;
    FakeFaceEntryRoomPushContent o = (FakeFaceEntryRoomPushContent) other;
    // Unrecognized bytes take part in equality along with both fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(matchUserId, o.matchUserId)
        && Internal.equals(roomId, o.roomId);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, treating 0 as not yet computed; the result is
    // (unknownHash * 37 + userIdHash) * 37 + roomIdHash with wrapping int math, null fields adding
    // 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (matchUserId != null ? matchUserId.hashCode() : 0);
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (matchUserId != null) builder.append(", matchUserId=").append(matchUserId);
    if (roomId != null) builder.append(", roomId=").append(roomId);
    // Each present field is prefixed with ", " and the first two characters are replaced by the
    // class name, e.g. matchUserId a and roomId 3 give FakeFaceEntryRoomPushContent{matchUserId=a,
    // roomId=3}.
    return builder.replace(0, 2, "FakeFaceEntryRoomPushContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FakeFaceEntryRoomPushContent, Builder> {
    public String matchUserId;

    public Integer roomId;

    public Builder() {
    }

    public Builder matchUserId(String matchUserId) {
      this.matchUserId = matchUserId;
      return this;
    }

    public Builder roomId(Integer roomId) {
      this.roomId = roomId;
      return this;
    }

    @Override
    public FakeFaceEntryRoomPushContent build() {
      return new FakeFaceEntryRoomPushContent(matchUserId, roomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FakeFaceEntryRoomPushContent extends ProtoAdapter<FakeFaceEntryRoomPushContent> {
    public ProtoAdapter_FakeFaceEntryRoomPushContent() {
      super(FieldEncoding.LENGTH_DELIMITED, FakeFaceEntryRoomPushContent.class);
    }

    @Override
    public int encodedSize(FakeFaceEntryRoomPushContent value) {
      // Null values add 0 bytes here and are skipped by encode, keeping size and output in step.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.matchUserId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.roomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FakeFaceEntryRoomPushContent value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.matchUserId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.roomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FakeFaceEntryRoomPushContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message; a tag seen twice calls the
      // setter again, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.matchUserId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.roomId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unknown tags are read with the raw adapter for their wire type, which advances past
            // them, and kept so encode can write them back.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FakeFaceEntryRoomPushContent redact(FakeFaceEntryRoomPushContent value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the user id and room id come through redaction unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
