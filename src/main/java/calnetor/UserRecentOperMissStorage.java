/*
 * Immutable protobuf message holding an unsigned 64-bit timestamp under tag 1 and a MissDirection
 * enum under tag 2, with a Builder for construction and a private ProtoAdapter for the wire
 * format. decode fills a Builder tag by tag and build() turns it into the message, while
 * newBuilder() copies fields and unknown fields back into a fresh Builder. Unrecognized tags and
 * enum numbers are kept as unknown fields, so re-encoding preserves them.
 */
package calnetor;

import android.os.Parcelable;

import obmevex.MissDirection;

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
public final class UserRecentOperMissStorage extends AndroidMessage<UserRecentOperMissStorage, UserRecentOperMissStorage.Builder> {
  public static final ProtoAdapter<UserRecentOperMissStorage> ADAPTER = new ProtoAdapter_UserRecentOperMissStorage();

  /**
   * Must stay below ADAPTER because static fields initialize in textual order; declared first,
   * newCreator would receive a null adapter.
   */
  public static final Parcelable.Creator<UserRecentOperMissStorage> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by decode or build, so an absent field stays null and readers
   * wanting 0 or MissOut must substitute these constants.
   */
  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final MissDirection DEFAULT_DIRECTION = MissDirection.MissOut;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 2,
      adapter = "obmevex.MissDirection#ADAPTER"
  )
  public final MissDirection direction;

  public UserRecentOperMissStorage(Long timestamp, MissDirection direction) {
    this(timestamp, direction, ByteString.EMPTY);
  }

  public UserRecentOperMissStorage(Long timestamp, MissDirection direction, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.timestamp = timestamp;
    this.direction = direction;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.timestamp = timestamp;
    builder.direction = direction;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRecentOperMissStorage)) return false;
    UserRecentOperMissStorage o = (UserRecentOperMissStorage) other;
    // Unknown fields take part in equality, so messages with equal timestamp and direction but
    // different unrecognized tags differ; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(direction, o.direction);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 meaning not yet computed; a hash
    // that really is 0 is recomputed on every call, giving the same result since the fields are
    // final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (direction != null ? direction.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (direction != null) builder.append(", direction=").append(direction);
    // Each present field adds a leading ", " and replacing the first two characters swaps it for
    // the prefix, so timestamp 5 alone gives UserRecentOperMissStorage{timestamp=5}, and with no
    // fields the end clamps to the empty buffer, giving UserRecentOperMissStorage{}.
    return builder.replace(0, 2, "UserRecentOperMissStorage{").append('}').toString();
  }

  private static final class ProtoAdapter_UserRecentOperMissStorage extends ProtoAdapter<UserRecentOperMissStorage> {
    public ProtoAdapter_UserRecentOperMissStorage() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRecentOperMissStorage.class);
    }

    @Override
    public int encodedSize(UserRecentOperMissStorage value) {
      // Must match what encode writes, because the size becomes the length prefix when this
      // message is nested; a null field adds 0, and timestamp 300 costs 3 bytes: one key byte plus
      // two varint bytes.
      return UINT64.encodedSizeWithTag(1, value.timestamp)
          + MissDirection.ADAPTER.encodedSizeWithTag(2, value.direction)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRecentOperMissStorage value) throws IOException {
      UINT64.encodeWithTag(writer, 1, value.timestamp);
      MissDirection.ADAPTER.encodeWithTag(writer, 2, value.direction);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRecentOperMissStorage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.timestamp(UINT64.decode(reader));
            break;
          }
          case 2: {
            try {
              builder.direction(MissDirection.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An enum number MissDirection does not know leaves direction null and is kept as an
              // unknown varint under tag 2, so a value of 9 is written back as tag 2, value 9.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public UserRecentOperMissStorage redact(UserRecentOperMissStorage value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UserRecentOperMissStorage, Builder> {
    public Long timestamp;

    public MissDirection direction;

    public Builder() {
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder direction(MissDirection direction) {
      this.direction = direction;
      return this;
    }

    @Override
    public UserRecentOperMissStorage build() {
      return new UserRecentOperMissStorage(timestamp, direction, super.buildUnknownFields());
    }
  }
}
