/*
 * Immutable protobuf message combining a string uid under tag 1, a UserRecentOperType enum under
 * tag 2 and four optional nested messages, operMiss, operCall, operStatus and operFriend, under
 * tags 3 to 6. Its ADAPTER writes each nested message through that type's own ADAPTER as a
 * length-delimited field and parses it back the same way, so every nested type's size must agree
 * with its encoding. CREATOR sends instances across a Parcel as those same bytes. Builder collects
 * values during decode or by hand, build() freezes them and newBuilder() copies them back out, and
 * redaction walks down into every present nested message.
 */
package calnetor;

import android.os.Parcelable;

import obmevex.UserRecentOperType;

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
public final class UserRecentOperStorage extends AndroidMessage<UserRecentOperStorage, UserRecentOperStorage.Builder> {
  public static final ProtoAdapter<UserRecentOperStorage> ADAPTER = new ProtoAdapter_UserRecentOperStorage();

  public static final Parcelable.Creator<UserRecentOperStorage> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UID = "";

  /**
   * Neither default is applied by decode or build; a missing uid or operType stays null, so
   * readers wanting these values must substitute them.
   */
  public static final UserRecentOperType DEFAULT_OPERTYPE = UserRecentOperType.UserRecentOperTypeFriend;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 2,
      adapter = "obmevex.UserRecentOperType#ADAPTER"
  )
  public final UserRecentOperType operType;

  /**
   * The four nested fields are set independently; nothing in this class ties which one is filled
   * to operType, so any combination, including all null, builds and encodes.
   */
  @WireField(
      tag = 3,
      adapter = "calnetor.UserRecentOperMissStorage#ADAPTER"
  )
  public final UserRecentOperMissStorage operMiss;

  @WireField(
      tag = 4,
      adapter = "calnetor.UserRecentOperCallStorage#ADAPTER"
  )
  public final UserRecentOperCallStorage operCall;

  @WireField(
      tag = 5,
      adapter = "calnetor.UserRecentOperStatusStorage#ADAPTER"
  )
  public final UserRecentOperStatusStorage operStatus;

  @WireField(
      tag = 6,
      adapter = "calnetor.UserRecentOperFriendStorage#ADAPTER"
  )
  public final UserRecentOperFriendStorage operFriend;

  public UserRecentOperStorage(String uid, UserRecentOperType operType, UserRecentOperMissStorage operMiss,
      UserRecentOperCallStorage operCall, UserRecentOperStatusStorage operStatus,
      UserRecentOperFriendStorage operFriend) {
    this(uid, operType, operMiss, operCall, operStatus, operFriend, ByteString.EMPTY);
  }

  public UserRecentOperStorage(String uid, UserRecentOperType operType, UserRecentOperMissStorage operMiss,
      UserRecentOperCallStorage operCall, UserRecentOperStatusStorage operStatus,
      UserRecentOperFriendStorage operFriend, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.operType = operType;
    this.operMiss = operMiss;
    this.operCall = operCall;
    this.operStatus = operStatus;
    this.operFriend = operFriend;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.operType = operType;
    builder.operMiss = operMiss;
    builder.operCall = operCall;
    builder.operStatus = operStatus;
    builder.operFriend = operFriend;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRecentOperStorage)) return false;
    UserRecentOperStorage o = (UserRecentOperStorage) other;
    // Comparison recurses into each nested message's own equals, so unknown fields inside a nested
    // message also affect equality here.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(operType, o.operType)
        && Internal.equals(operMiss, o.operMiss)
        && Internal.equals(operCall, o.operCall)
        && Internal.equals(operStatus, o.operStatus)
        && Internal.equals(operFriend, o.operFriend);
  }

  @Override
  public int hashCode() {
    // Cached like the nested messages, with 0 meaning not yet computed; each present nested field
    // contributes its own hashCode, a null one contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (operType != null ? operType.hashCode() : 0);
      result = result * 37 + (operMiss != null ? operMiss.hashCode() : 0);
      result = result * 37 + (operCall != null ? operCall.hashCode() : 0);
      result = result * 37 + (operStatus != null ? operStatus.hashCode() : 0);
      result = result * 37 + (operFriend != null ? operFriend.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (operType != null) builder.append(", operType=").append(operType);
    if (operMiss != null) builder.append(", operMiss=").append(operMiss);
    if (operCall != null) builder.append(", operCall=").append(operCall);
    if (operStatus != null) builder.append(", operStatus=").append(operStatus);
    if (operFriend != null) builder.append(", operFriend=").append(operFriend);
    // Nested messages print through their own toString, so uid "a" with operMiss timestamp 5 gives
    // UserRecentOperStorage{uid=a, operMiss=UserRecentOperMissStorage{timestamp=5}}.
    return builder.replace(0, 2, "UserRecentOperStorage{").append('}').toString();
  }

  private static final class ProtoAdapter_UserRecentOperStorage extends ProtoAdapter<UserRecentOperStorage> {
    public ProtoAdapter_UserRecentOperStorage() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRecentOperStorage.class);
    }

    @Override
    public int encodedSize(UserRecentOperStorage value) {
      // Each nested field costs a key byte, a varint length and the nested size, so operMiss
      // holding timestamp 300 adds 5 bytes: key, length 3, then its 3 bytes; null fields add
      // nothing.
      return STRING.encodedSizeWithTag(1, value.uid)
          + UserRecentOperType.ADAPTER.encodedSizeWithTag(2, value.operType)
          + UserRecentOperMissStorage.ADAPTER.encodedSizeWithTag(3, value.operMiss)
          + UserRecentOperCallStorage.ADAPTER.encodedSizeWithTag(4, value.operCall)
          + UserRecentOperStatusStorage.ADAPTER.encodedSizeWithTag(5, value.operStatus)
          + UserRecentOperFriendStorage.ADAPTER.encodedSizeWithTag(6, value.operFriend)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRecentOperStorage value) throws IOException {
      // Fields are written in tag order, each skipped when null, and unknown fields follow as raw
      // bytes.
      STRING.encodeWithTag(writer, 1, value.uid);
      UserRecentOperType.ADAPTER.encodeWithTag(writer, 2, value.operType);
      UserRecentOperMissStorage.ADAPTER.encodeWithTag(writer, 3, value.operMiss);
      UserRecentOperCallStorage.ADAPTER.encodeWithTag(writer, 4, value.operCall);
      UserRecentOperStatusStorage.ADAPTER.encodeWithTag(writer, 5, value.operStatus);
      UserRecentOperFriendStorage.ADAPTER.encodeWithTag(writer, 6, value.operFriend);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRecentOperStorage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each nested tag is decoded as a whole new message and passed to the setter, so a tag that
      // occurs twice replaces the earlier message instead of merging into it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.uid(STRING.decode(reader));
            break;
          }
          case 2: {
            try {
              builder.operType(UserRecentOperType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An operType number the enum does not know leaves operType null and is stored as an
              // unknown varint under tag 2, so it survives re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            builder.operMiss(UserRecentOperMissStorage.ADAPTER.decode(reader));
            break;
          }
          case 4: {
            builder.operCall(UserRecentOperCallStorage.ADAPTER.decode(reader));
            break;
          }
          case 5: {
            builder.operStatus(UserRecentOperStatusStorage.ADAPTER.decode(reader));
            break;
          }
          case 6: {
            builder.operFriend(UserRecentOperFriendStorage.ADAPTER.decode(reader));
            break;
          }
          default: {
            // Unrecognized tags are read by wire type and kept rather than rejected.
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
    public UserRecentOperStorage redact(UserRecentOperStorage value) {
      Builder builder = value.newBuilder();
      // Each nested message present is replaced by its redacted copy, so unknown fields are
      // stripped at every level; null fields are skipped, so only present messages reach their
      // adapters.
      if (builder.operMiss != null) builder.operMiss = UserRecentOperMissStorage.ADAPTER.redact(builder.operMiss);
      if (builder.operCall != null) builder.operCall = UserRecentOperCallStorage.ADAPTER.redact(builder.operCall);
      if (builder.operStatus != null) builder.operStatus = UserRecentOperStatusStorage.ADAPTER.redact(builder.operStatus);
      if (builder.operFriend != null) builder.operFriend = UserRecentOperFriendStorage.ADAPTER.redact(builder.operFriend);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * newBuilder() hands nested messages over by reference, not by copy; they are immutable, so
   * edits through the builder replace them rather than change them.
   */
  public static final class Builder extends Message.Builder<UserRecentOperStorage, Builder> {
    public String uid;

    public UserRecentOperType operType;

    public UserRecentOperMissStorage operMiss;

    public UserRecentOperCallStorage operCall;

    public UserRecentOperStatusStorage operStatus;

    public UserRecentOperFriendStorage operFriend;

    public Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder operType(UserRecentOperType operType) {
      this.operType = operType;
      return this;
    }

    public Builder operMiss(UserRecentOperMissStorage operMiss) {
      this.operMiss = operMiss;
      return this;
    }

    public Builder operCall(UserRecentOperCallStorage operCall) {
      this.operCall = operCall;
      return this;
    }

    public Builder operStatus(UserRecentOperStatusStorage operStatus) {
      this.operStatus = operStatus;
      return this;
    }

    public Builder operFriend(UserRecentOperFriendStorage operFriend) {
      this.operFriend = operFriend;
      return this;
    }

    @Override
    public UserRecentOperStorage build() {
      // Assembles the message from whatever the setters left, plus unknown fields gathered by
      // buildUnknownFields; no field is required, so an empty builder yields an empty message.
      return new UserRecentOperStorage(uid, operType, operMiss, operCall, operStatus, operFriend, super.buildUnknownFields());
    }
  }
}
