/*
 * Protobuf message describing a user by three optional strings, uid, nickname and avatar, under
 * tags 1 to 3, using Wire's Android message support. The nested Builder gathers values for
 * build(). The private adapter writes the set fields in tag order and rebuilds messages by
 * dispatching on each tag it reads. Unknown tags are retained as raw bytes that pass through
 * newBuilder(), equality, hashing and encoding.
 */
package brarerex;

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

public final class UserBrief extends AndroidMessage<UserBrief, UserBrief.Builder> {
  /**
   * Declared ahead of CREATOR, which is built from it during static initialisation.
   */
  public static final ProtoAdapter<UserBrief> ADAPTER = new ProtoAdapter_UserBrief();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<UserBrief> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * These defaults are not filled in by build(); an unset string stays null and is skipped when
   * encoding.
   */
  public static final String DEFAULT_UID = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_AVATAR = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickname;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatar;

  public UserBrief(String uid, String nickname, String avatar) {
    this(uid, nickname, avatar, ByteString.EMPTY);
  }

  public UserBrief(String uid, String nickname, String avatar, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.nickname = nickname;
    this.avatar = avatar;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.nickname = nickname;
    builder.avatar = avatar;
    // Carrying the unknown bytes over means a copied message still re-encodes fields this class
    // does not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserBrief)) return false;
    UserBrief o = (UserBrief) other;
    // Null-safe comparison of each field, with the unknown bytes compared first.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(avatar, o.avatar);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field's hash, so the same string placed
      // in different fields usually hashes differently.
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (avatar != null) builder.append(", avatar=").append(avatar);
    // With only uid "u1" set the result is UserBrief{uid=u1}; with no fields set it is
    // UserBrief{}.
    return builder.replace(0, 2, "UserBrief{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserBrief, Builder> {
    public String uid;

    public String nickname;

    public String avatar;

    public Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    @Override
    public UserBrief build() {
      return new UserBrief(uid, nickname, avatar, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserBrief extends ProtoAdapter<UserBrief> {
    public ProtoAdapter_UserBrief() {
      super(FieldEncoding.LENGTH_DELIMITED, UserBrief.class);
    }

    @Override
    public int encodedSize(UserBrief value) {
      // A uid of "u1" with the other two null sizes to 4: tag byte, length byte and two data
      // bytes; lengths count UTF-8 bytes, so non-ASCII nicknames take more than one byte per
      // character.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserBrief value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar);
      // Unknown bytes go last, after the three declared fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserBrief decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value, since each case just calls the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
          // Tags above 3 are read using the encoding found on the wire and stored as unknown
          // fields, so they are written back on re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the beginMessage token so reading stops at this message's length boundary.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserBrief redact(UserBrief value) {
      // Redaction removes only unknown bytes; uid, nickname and avatar are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
