/*
 * Wire message with no declared fields, so every tag read is kept as raw unknown data. Equality,
 * hashing, encoding and size all work on those bytes alone.
 */
package ixnovio;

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
 * The message ixnovio.UserInfo, which GetUseridRsp's replies carry. No file reads its fields, so it
 * declares none: what it holds on the wire is kept as unknown fields, encoded again as it came and
 * dropped by redact.
 */
public final class UserInfo extends AndroidMessage<UserInfo, UserInfo.Builder> {
  public static final ProtoAdapter<UserInfo> ADAPTER = new ProtoAdapter_UserInfo();

  public static final Parcelable.Creator<UserInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The only state is the raw bytes, and two messages built from the same bytes are equal.
   */
  public UserInfo(ByteString unknownFields) {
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
    if (!(other instanceof UserInfo)) return false;
    return unknownFields().equals(((UserInfo) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, unlike messages with declared fields; each call hashes the bytes again.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // Constant because no field is declared, so the unknown data never appears here.
    return "UserInfo{}";
  }

  private static final class ProtoAdapter_UserInfo extends ProtoAdapter<UserInfo> {
    public ProtoAdapter_UserInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
    }

    @Override
    public int encodedSize(UserInfo value) {
      // The encoded size is just the length of the unknown bytes, which encode writes back
      // unchanged.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfo value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // Every tag goes to the unknown fields; nextTag returns -1 when the message ends.
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserInfo redact(UserInfo value) {
      // The result holds no data and encodes to zero bytes inside its length prefix.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UserInfo, Builder> {
    public Builder() {
    }

    @Override
    public UserInfo build() {
      return new UserInfo(super.buildUnknownFields());
    }
  }
}
