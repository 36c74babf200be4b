/*
 * Holds the details of a miss entry, a single direction enum, as an immutable Wire protobuf
 * message that UserRecentOper carries under tag 3. The Builder assembles values, the nested
 * adapter converts them to and from bytes, and CREATOR moves them through Android parcels by way
 * of that adapter. An unknown enum number or tag read from input is kept as unknown-field bytes
 * and written back when encoding.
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

public final class UserRecentOperMiss extends AndroidMessage<UserRecentOperMiss, UserRecentOperMiss.Builder> {
  public static final ProtoAdapter<UserRecentOperMiss> ADAPTER = new ProtoAdapter_UserRecentOperMiss();

  public static final Parcelable.Creator<UserRecentOperMiss> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never substitute this default, so a missing direction stays null.
   */
  public static final MissDirection DEFAULT_DIRECTION = MissDirection.MissOut;

  @WireField(
      tag = 1,
      adapter = "obmevex.MissDirection#ADAPTER"
  )
  public final MissDirection direction;

  public UserRecentOperMiss(MissDirection direction) {
    this(direction, ByteString.EMPTY);
  }

  /**
   * The shorter constructor passes ByteString.EMPTY, meaning no retained unknown fields.
   */
  public UserRecentOperMiss(MissDirection direction, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.direction = direction;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.direction = direction;
    // Carrying the unknown fields over keeps a rebuilt value's encoding identical to the decoded
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRecentOperMiss)) return false;
    UserRecentOperMiss o = (UserRecentOperMiss) other;
    // Retained unknown bytes count toward equality alongside direction.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(direction, o.direction);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field; 0 means not computed yet, and the cache holds because the
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (direction != null ? direction.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (direction != null) builder.append(", direction=").append(direction);
    // The leading ", " is replaced by the prefix, so an unset direction gives
    // "UserRecentOperMiss{}".
    return builder.replace(0, 2, "UserRecentOperMiss{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserRecentOperMiss, Builder> {
    public MissDirection direction;

    public Builder() {
    }

    public Builder direction(MissDirection direction) {
      this.direction = direction;
      return this;
    }

    @Override
    public UserRecentOperMiss build() {
      return new UserRecentOperMiss(direction, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserRecentOperMiss extends ProtoAdapter<UserRecentOperMiss> {
    public ProtoAdapter_UserRecentOperMiss() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRecentOperMiss.class);
    }

    @Override
    public int encodedSize(UserRecentOperMiss value) {
      // A null direction costs 0 bytes; an enum number below 128 costs 2, one key byte and one
      // varint byte.
      return MissDirection.ADAPTER.encodedSizeWithTag(1, value.direction)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRecentOperMiss value) throws IOException {
      MissDirection.ADAPTER.encodeWithTag(writer, 1, value.direction);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRecentOperMiss decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must reach endMessage so the reader checks the message's bounds
      // and returns to the enclosing one.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.direction(MissDirection.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown direction number leaves the field unset and is stored as a varint
              // unknown field under tag 1.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are decoded with the raw adapter for their wire type and stored
            // unchanged.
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
    public UserRecentOperMiss redact(UserRecentOperMiss value) {
      // Redaction only drops unknown fields, since direction is kept and there is nothing nested.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
