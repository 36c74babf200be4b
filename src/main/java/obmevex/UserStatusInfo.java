/*
 * A decode reads each field into a Builder as raw tagged data, and build wraps the bytes in a new
 * instance. newBuilder seeds a Builder from those bytes, so rebuilding gives an equal message.
 * equals and hashCode use only the stored bytes, so the same fields written in another order give
 * an unequal instance.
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
 * The message obmevex.UserStatusInfo, which ExpandUserInfo's users carry. No file reads its fields, so
 * it declares none: what it holds on the wire is kept as unknown fields, encoded again as it came and
 * dropped by redact.
 */
public final class UserStatusInfo extends AndroidMessage<UserStatusInfo, UserStatusInfo.Builder> {
  /**
   * The codec for this message, used alone and when the message is nested in a parent.
   */
  public static final ProtoAdapter<UserStatusInfo> ADAPTER = new ProtoAdapter_UserStatusInfo();

  /**
   * Parcels go through ADAPTER, so a parcel holds the message's encoded bytes.
   */
  public static final Parcelable.Creator<UserStatusInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public UserStatusInfo(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserStatusInfo)) return false;
    // Byte-for-byte comparison of the stored fields; no field is compared on its own.
    return unknownFields().equals(((UserStatusInfo) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // Prints no field content, whatever the message holds.
    return "UserStatusInfo{}";
  }

  private static final class ProtoAdapter_UserStatusInfo extends ProtoAdapter<UserStatusInfo> {
    public ProtoAdapter_UserStatusInfo() {
      // Length-delimited, so a parent writes this message's tag and byte length ahead of its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, UserStatusInfo.class);
    }

    @Override
    public int encodedSize(UserStatusInfo value) {
      // The stored bytes are written bare by encode, so their count is the size. A 2-byte field
      // and a 4-byte field give 6.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserStatusInfo value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserStatusInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // The loop ends when nextTag returns -1 at this message's end; endMessage then hands the
      // reader back to the parent.
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // Read by the wire encoding its tag declares, then kept unchanged under that tag.
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserStatusInfo redact(UserStatusInfo value) {
      Builder builder = value.newBuilder();
      // Removes every stored field, leaving a message with 0 encoded bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UserStatusInfo, Builder> {
    public Builder() {
    }

    @Override
    public UserStatusInfo build() {
      return new UserStatusInfo(super.buildUnknownFields());
    }
  }
}
