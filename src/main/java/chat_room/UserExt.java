/*
 * Defines an immutable protobuf message with one string field at tag 1, plus a private adapter for
 * sizing, encoding, decoding and redaction. Its Builder is filled by decode, and newBuilder()
 * prefills one from an existing instance. Unknown tags met while decoding are kept and written
 * back after the known field, so a decode followed by an encode preserves them.
 */
package chat_room;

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
public final class UserExt extends AndroidMessage<UserExt, UserExt.Builder> {
  /**
   * Declared before CREATOR, which is built from it; static initializers run in textual order, so
   * reversing the two would hand null to newCreator.
   */
  public static final ProtoAdapter<UserExt> ADAPTER = new ProtoAdapter_UserExt();

  public static final Parcelable.Creator<UserExt> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONSTELLATION = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String constellation;

  public UserExt(String constellation) {
    this(constellation, ByteString.EMPTY);
  }

  /**
   * No default is substituted: a null constellation remains null instead of taking
   * DEFAULT_CONSTELLATION.
   */
  public UserExt(String constellation, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.constellation = constellation;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.constellation = constellation;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserExt)) return false;
    UserExt o = (UserExt) other;
    // Equality also covers unknown fields, so instances with equal constellation but different
    // retained bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(constellation, o.constellation);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field after the first call. A hash that is
    // really 0 is recomputed each time, since 0 means not computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (constellation != null ? constellation.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (constellation != null) builder.append(", constellation=").append(constellation);
    // Present fields are written with a leading ", " that replace(0, 2, ...) swaps for "UserExt{".
    // If constellation is null, the clamped replace on the empty builder gives "UserExt{}".
    return builder.replace(0, 2, "UserExt{").append('}').toString();
  }

  private static final class ProtoAdapter_UserExt extends ProtoAdapter<UserExt> {
    public ProtoAdapter_UserExt() {
      super(FieldEncoding.LENGTH_DELIMITED, UserExt.class);
    }

    @Override
    public int encodedSize(UserExt value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.constellation)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserExt value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.constellation);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserExt decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
          case 1: builder.constellation(ProtoAdapter.STRING.decode(reader)); break;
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
    public UserExt redact(UserExt value) {
      Builder builder = value.newBuilder();
      // Redaction keeps constellation and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UserExt, Builder> {
    public String constellation;

    public Builder() {
    }

    /**
     * 星座
     */
    public Builder constellation(String constellation) {
      this.constellation = constellation;
      return this;
    }

    @Override
    public UserExt build() {
      return new UserExt(constellation, super.buildUnknownFields());
    }
  }
}
