/*
 * Immutable protobuf message pairing an unsigned 64-bit timestamp under tag 1 with a UTF-8 string
 * under tag 2, built through its Builder and serialized by a private ProtoAdapter. decode reads
 * tags until the message ends and hands the Builder to build(), and newBuilder() goes the other
 * way for copies with changes. CREATOR moves instances across a Parcel as the bytes ADAPTER
 * produces.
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
public final class UserRecentOperStatusStorage extends AndroidMessage<UserRecentOperStatusStorage, UserRecentOperStatusStorage.Builder> {
  public static final ProtoAdapter<UserRecentOperStatusStorage> ADAPTER = new ProtoAdapter_UserRecentOperStatusStorage();

  public static final Parcelable.Creator<UserRecentOperStatusStorage> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  /**
   * Not applied when a field is missing; decode and build leave it null, so an empty text and an
   * absent text are different values here.
   */
  public static final String DEFAULT_TEXT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  public UserRecentOperStatusStorage(Long timestamp, String text) {
    this(timestamp, text, ByteString.EMPTY);
  }

  public UserRecentOperStatusStorage(Long timestamp, String text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.timestamp = timestamp;
    this.text = text;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.timestamp = timestamp;
    builder.text = text;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRecentOperStatusStorage)) return false;
    UserRecentOperStatusStorage o = (UserRecentOperStatusStorage) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(text, o.text);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (text != null) builder.append(", text=").append(text);
    return builder.replace(0, 2, "UserRecentOperStatusStorage{").append('}').toString();
  }

  private static final class ProtoAdapter_UserRecentOperStatusStorage extends ProtoAdapter<UserRecentOperStatusStorage> {
    public ProtoAdapter_UserRecentOperStatusStorage() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRecentOperStatusStorage.class);
    }

    @Override
    public int encodedSize(UserRecentOperStatusStorage value) {
      // A present string costs one key byte, a varint length and its UTF-8 bytes, so text "hi"
      // adds 4 bytes; a null field adds nothing.
      return UINT64.encodedSizeWithTag(1, value.timestamp)
          + STRING.encodedSizeWithTag(2, value.text)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRecentOperStatusStorage value) throws IOException {
      UINT64.encodeWithTag(writer, 1, value.timestamp);
      STRING.encodeWithTag(writer, 2, value.text);
      // Unknown fields go last as raw bytes already in wire format, so data this version cannot
      // read is written back unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRecentOperStatusStorage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a tag seen twice overwrites the
      // earlier value in the builder, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.timestamp(UINT64.decode(reader));
            break;
          }
          case 2: {
            // Both fields are plain scalars, so unlike an enum field there is no unknown-constant
            // case to catch here.
            builder.text(STRING.decode(reader));
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field instead of failing.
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
    public UserRecentOperStatusStorage redact(UserRecentOperStatusStorage value) {
      // Redaction only strips unknown fields; timestamp and text pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable and unsynchronized; fields can be assigned directly or through the chained setters,
   * and null means absent.
   */
  public static final class Builder extends Message.Builder<UserRecentOperStatusStorage, Builder> {
    public Long timestamp;

    public String text;

    public Builder() {
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public UserRecentOperStatusStorage build() {
      // buildUnknownFields gathers everything added through addUnknownField or addUnknownFields
      // into one ByteString owned by the new message.
      return new UserRecentOperStatusStorage(timestamp, text, super.buildUnknownFields());
    }
  }
}
