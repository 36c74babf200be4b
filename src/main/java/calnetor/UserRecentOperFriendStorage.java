/*
 * Holds a friend-add history record as an immutable Wire AndroidMessage with one optional UINT64
 * timestamp; Builder sets it and the nested adapter encodes it as tag 1, with any unrecognized
 * tags kept as unknown fields.
 */
package calnetor;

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
/**
 *对端添加好友的历史记录
 */
public final class UserRecentOperFriendStorage extends AndroidMessage<UserRecentOperFriendStorage, UserRecentOperFriendStorage.Builder> {
  /**
   * The codec behind CREATOR and the superclass, so parceling uses the same tag-1 layout as the
   * wire format.
   */
  public static final ProtoAdapter<UserRecentOperFriendStorage> ADAPTER = new ProtoAdapter_UserRecentOperFriendStorage();

  public static final Parcelable.Creator<UserRecentOperFriendStorage> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build(), so a Builder left untouched produces a null timestamp and no encoded
   * bytes for tag 1.
   */
  public static final Long DEFAULT_TIMESTAMP = 0L;

  /**
   * 时间戳
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  public UserRecentOperFriendStorage(Long timestamp) {
    this(timestamp, ByteString.EMPTY);
  }

  /**
   * Unknown bytes passed here are appended after tag 1 when the message is encoded.
   */
  public UserRecentOperFriendStorage(Long timestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.timestamp = timestamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.timestamp = timestamp;
    // Keeps unrecognized data in copies that are edited and rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRecentOperFriendStorage)) return false;
    UserRecentOperFriendStorage o = (UserRecentOperFriendStorage) other;
    // Two records with the same timestamp but different unknown bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(timestamp, o.timestamp);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 marks the cached hash as not yet computed, so an actual hash of 0 is recomputed on each
    // call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    // With timestamp null the buffer is empty, and replace clamps its range, giving
    // "UserRecentOperFriendStorage{}".
    return builder.replace(0, 2, "UserRecentOperFriendStorage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserRecentOperFriendStorage, Builder> {
    public Long timestamp;

    public Builder() {
    }

    /**
     * 时间戳
     */
    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public UserRecentOperFriendStorage build() {
      // timestamp is passed as-is, so null stays null rather than becoming DEFAULT_TIMESTAMP.
      return new UserRecentOperFriendStorage(timestamp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserRecentOperFriendStorage extends ProtoAdapter<UserRecentOperFriendStorage> {
    public ProtoAdapter_UserRecentOperFriendStorage() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRecentOperFriendStorage.class);
    }

    @Override
    public int encodedSize(UserRecentOperFriendStorage value) {
      // Null and 0 differ here: null costs 0 bytes, while a timestamp of 0 still costs 2 bytes
      // (key byte 8 and a one-byte varint 0).
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.timestamp)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRecentOperFriendStorage value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.timestamp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRecentOperFriendStorage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; if tag 1 appears twice, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          // Any tag other than 1 is read by its own wire encoding and stored, so extra fields
          // survive a round trip.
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
    public UserRecentOperFriendStorage redact(UserRecentOperFriendStorage value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields is the only change, and the timestamp is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
