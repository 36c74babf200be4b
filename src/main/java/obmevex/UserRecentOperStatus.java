/*
 * Every field that decode meets is read by its wire encoding and added to a Builder, whose build
 * turns the collected bytes into a new instance. newBuilder does the reverse, so building from it
 * gives an equal copy. Because equals and hashCode use only the stored bytes, two instances that
 * hold the same fields in another order compare unequal and may hash apart.
 */
package obmevex;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
/**
 * The message obmevex.UserRecentOperStatus, which UserRecentOper's records carry. No file reads its
 * fields, so it declares none: what it holds on the wire is kept as unknown fields, encoded again as
 * it came and dropped by redact.
 */
public final class UserRecentOperStatus extends AndroidMessage<UserRecentOperStatus, UserRecentOperStatus.Builder> {
  /**
   * The codec for this message, used both on its own and by the parent messages that embed it.
   */
  public static final ProtoAdapter<UserRecentOperStatus> ADAPTER = new ProtoAdapter_UserRecentOperStatus();

  /**
   * A parcelled instance is written and read through ADAPTER, as its proto bytes.
   */
  public static final Parcelable.Creator<UserRecentOperStatus> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public UserRecentOperStatus(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carrying the bytes over is what lets build on this builder return an instance equal to this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRecentOperStatus)) return false;
    return unknownFields().equals(((UserRecentOperStatus) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // Shows no field content, whatever bytes the instance holds.
    return "UserRecentOperStatus{}";
  }

  private static final class ProtoAdapter_UserRecentOperStatus extends ProtoAdapter<UserRecentOperStatus> {
    public ProtoAdapter_UserRecentOperStatus() {
      // With LENGTH_DELIMITED, a parent writes this message as a tag, a byte length, and then its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, UserRecentOperStatus.class);
    }

    @Override
    public int encodedSize(UserRecentOperStatus value) {
      // Equal to the stored byte count because encode adds no tag or length of its own. A single
      // varint field 1 holding 5 counts as 2 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRecentOperStatus value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRecentOperStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage so that the reader leaves this
      // message at its own end.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        // Peeking gives the field's wire encoding, whose raw adapter reads the value, which is
        // then kept under the same tag.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserRecentOperStatus redact(UserRecentOperStatus value) {
      Builder builder = value.newBuilder();
      // Clearing all stored fields leaves an empty message that encodes to 0 bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UserRecentOperStatus, Builder> {
    public Builder() {
    }

    @Override
    public UserRecentOperStatus build() {
      return new UserRecentOperStatus(super.buildUnknownFields());
    }
  }
}
