/*
 * Holds one call-history record as an immutable Wire AndroidMessage: a UINT64 timestamp, a
 * CallDirection and a ContactStatus, the two enums coming from the obmevex package. Builder
 * gathers values and build() freezes them, while newBuilder() copies an instance back for editing.
 * The nested adapter encodes tags 1 to 3 and then any preserved unknown bytes. On decode, unmapped
 * enum numbers and unrecognized tags become unknown fields rather than being dropped.
 */
package calnetor;

import android.os.Parcelable;

import obmevex.CallDirection;
import obmevex.ContactInfo.ContactStatus;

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
 *对端官方电话的历史记录
 */
public final class UserRecentOperCallStorage extends AndroidMessage<UserRecentOperCallStorage, UserRecentOperCallStorage.Builder> {
  /**
   * Shared by CREATOR, the superclass constructor and the field annotations, so Parcel contents
   * and wire bytes use the same encoding.
   */
  public static final ProtoAdapter<UserRecentOperCallStorage> ADAPTER = new ProtoAdapter_UserRecentOperCallStorage();

  public static final Parcelable.Creator<UserRecentOperCallStorage> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  /**
   * These defaults are not applied by build(), so an unset direction stays null and is not encoded
   * as CallOut.
   */
  public static final CallDirection DEFAULT_DIRECTION = CallDirection.CallOut;

  public static final ContactStatus DEFAULT_STATUS = ContactStatus.Answered;

  /**
   * 通话时间
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  /**
   * 呼叫方向
   */
  @WireField(
      tag = 2,
      adapter = "obmevex.CallDirection#ADAPTER"
  )
  public final CallDirection direction;

  /**
   * 通话状态
   */
  @WireField(
      tag = 3,
      adapter = "obmevex.ContactInfo$ContactStatus#ADAPTER"
  )
  public final ContactStatus status;

  /**
   * Starts with empty unknown fields, so the instance encodes only the three known tags.
   */
  public UserRecentOperCallStorage(Long timestamp, CallDirection direction, ContactStatus status) {
    this(timestamp, direction, status, ByteString.EMPTY);
  }

  public UserRecentOperCallStorage(Long timestamp, CallDirection direction, ContactStatus status,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.timestamp = timestamp;
    this.direction = direction;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.timestamp = timestamp;
    builder.direction = direction;
    builder.status = status;
    // Carrying the unknown fields over keeps unrecognized data, including unmapped enum numbers,
    // in edited copies.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRecentOperCallStorage)) return false;
    UserRecentOperCallStorage o = (UserRecentOperCallStorage) other;
    // Unknown bytes take part in the comparison, so a record decoded with an unmapped direction
    // number is not equal to one with a null direction.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(direction, o.direction)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Caches the hash in the inherited field, where 0 stands for not yet computed; the fields are
    // final, so the cached value stays valid.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (direction != null ? direction.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (direction != null) builder.append(", direction=").append(direction);
    if (status != null) builder.append(", status=").append(status);
    // Drops the first ", " separator; with all three fields null the output is
    // "UserRecentOperCallStorage{}".
    return builder.replace(0, 2, "UserRecentOperCallStorage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserRecentOperCallStorage, Builder> {
    public Long timestamp;

    public CallDirection direction;

    public ContactStatus status;

    public Builder() {
    }

    /**
     * 通话时间
     */
    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    /**
     * 呼叫方向
     */
    public Builder direction(CallDirection direction) {
      this.direction = direction;
      return this;
    }

    /**
     * 通话状态
     */
    public Builder status(ContactStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public UserRecentOperCallStorage build() {
      // Fields left null stay null, since the DEFAULT_ constants are not applied here.
      return new UserRecentOperCallStorage(timestamp, direction, status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserRecentOperCallStorage extends ProtoAdapter<UserRecentOperCallStorage> {
    public ProtoAdapter_UserRecentOperCallStorage() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRecentOperCallStorage.class);
    }

    @Override
    public int encodedSize(UserRecentOperCallStorage value) {
      // For example, a timestamp of 1000 costs 3 bytes: key byte 8 plus a two-byte varint, because
      // 1000 is at least 128 and below 16384; null fields add nothing.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.timestamp)
          + CallDirection.ADAPTER.encodedSizeWithTag(2, value.direction)
          + ContactStatus.ADAPTER.encodedSizeWithTag(3, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRecentOperCallStorage value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.timestamp);
      CallDirection.ADAPTER.encodeWithTag(writer, 2, value.direction);
      ContactStatus.ADAPTER.encodeWithTag(writer, 3, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRecentOperCallStorage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of this message's bytes; a repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: {
            try {
              builder.direction(CallDirection.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An unmapped direction number is kept as a varint under tag 2 rather than failing
              // the whole decode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.status(ContactStatus.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // Same handling for status: the raw number is preserved under tag 3, and status
              // keeps whatever it held before.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // The wire encoding is read before decoding, so a tag of any type is consumed
            // correctly and stored unchanged.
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
    public UserRecentOperCallStorage redact(UserRecentOperCallStorage value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the timestamp, direction and status values stay as they
      // are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
