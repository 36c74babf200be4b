/*
 * Holds the answer to a call-room query: the room's status, the contact's user, contact status and
 * profile, the status of the call that was exited, and the call scene. Each value is an immutable
 * field that Wire reads and writes under protobuf tags 1 to 6. The nested adapter decodes bytes
 * into a Builder and builds the message, encodes the fields back in tag order, and keeps any tags
 * it does not know as unknown fields so they survive a round trip. Any field can be null when its
 * tag was absent or held an enum number with no matching constant.
 */
package obmevex;

import android.os.Parcelable;

import zentevia.ProfileInfo;
import zentevia.UserInfo;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;
/**
 * 获取通话房间返回
 */
public final class GetRoomRsp extends AndroidMessage<GetRoomRsp, GetRoomRsp.Builder> {
  /**
   * Single adapter that every encode, decode, size and redact call for this type goes through; the
   * constructors pass it to the base class so the message knows how to serialize itself.
   */
  public static final ProtoAdapter<GetRoomRsp> ADAPTER = new ProtoAdapter_GetRoomRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Parcelling goes through ADAPTER, so a parcel carries the protobuf bytes of the message rather
   * than each field written separately.
   */
  public static final Parcelable.Creator<GetRoomRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Names the constant whose wire number is 0.
   */
  public static final Status DEFAULT_STATUS = Status.PlaceHold;

  public static final ContactInfo.ContactStatus DEFAULT_CONTACTSTATUS = ContactInfo.ContactStatus.Answered;

  public static final UserCallStatus DEFAULT_EXITUSERCALLSTATUS = UserCallStatus.PlaceHold;

  public static final CallScene DEFAULT_CALLSCENE = CallScene.SceneFriend;

  /**
   * 获取通话房间状态
   */
  @WireField(
      tag = 1,
      adapter = "obmevex.GetRoomRsp$Status#ADAPTER"
  )
  public final Status status;

  /**
   * 联系人信息
   */
  @WireField(
      tag = 2,
      adapter = "zentevia.UserInfo#ADAPTER"
  )
  public final UserInfo userInfo;

  /**
   * 联系人状态详情
   */
  @WireField(
      tag = 3,
      adapter = "obmevex.ContactInfo$ContactStatus#ADAPTER"
  )
  public final ContactInfo.ContactStatus contactStatus;

  /**
   * 退出的通话的状态详情
   */
  @WireField(
      tag = 4,
      adapter = "obmevex.UserCallStatus#ADAPTER"
  )
  public final UserCallStatus exitUserCallStatus;

  /**
   * 通话场景
   */
  @WireField(
      tag = 5,
      adapter = "obmevex.CallScene#ADAPTER"
  )
  public final CallScene callScene;

  /**
   * 联系人资料
   */
  @WireField(
      tag = 6,
      adapter = "zentevia.ProfileInfo#ADAPTER"
  )
  public final ProfileInfo profileInfo;

  /**
   * Builds a message that has no unknown fields, by passing the empty byte string to the full
   * constructor.
   */
  public GetRoomRsp(Status status, UserInfo userInfo, ContactInfo.ContactStatus contactStatus,
      UserCallStatus exitUserCallStatus, CallScene callScene, ProfileInfo profileInfo) {
    this(status, userInfo, contactStatus, exitUserCallStatus, callScene, profileInfo, ByteString.EMPTY);
  }

  /**
   * Every argument may be null; unknownFields holds raw bytes for tags this class does not model,
   * and encode writes them back unchanged after the known fields.
   */
  public GetRoomRsp(Status status, UserInfo userInfo, ContactInfo.ContactStatus contactStatus,
      UserCallStatus exitUserCallStatus, CallScene callScene, ProfileInfo profileInfo,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.userInfo = userInfo;
    this.contactStatus = contactStatus;
    this.exitUserCallStatus = exitUserCallStatus;
    this.callScene = callScene;
    this.profileInfo = profileInfo;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so calling build() on the result with no changes
    // gives a message equal to this one.
    Builder builder = new Builder();
    builder.status = status;
    builder.userInfo = userInfo;
    builder.contactStatus = contactStatus;
    builder.exitUserCallStatus = exitUserCallStatus;
    builder.callScene = callScene;
    builder.profileInfo = profileInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // Unknown bytes are compared first, so two messages with equal known fields but different
    // unknown tags are unequal; Internal.equals treats two nulls as equal.
    if (!(other instanceof GetRoomRsp)) return false;
    GetRoomRsp o = (GetRoomRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(userInfo, o.userInfo)
        && Internal.equals(contactStatus, o.contactStatus)
        && Internal.equals(exitUserCallStatus, o.exitUserCallStatus)
        && Internal.equals(callScene, o.callScene)
        && Internal.equals(profileInfo, o.profileInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. Each field
    // folds in as result * 37 + its hash, with 0 for null. A hash that really comes out as 0 is
    // recomputed on every call, which gives the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (userInfo != null ? userInfo.hashCode() : 0);
      result = result * 37 + (contactStatus != null ? contactStatus.hashCode() : 0);
      result = result * 37 + (exitUserCallStatus != null ? exitUserCallStatus.hashCode() : 0);
      result = result * 37 + (callScene != null ? callScene.hashCode() : 0);
      result = result * 37 + (profileInfo != null ? profileInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field adds a leading ", ", and the replace below swaps the first two
    // characters for the class name. Only status=Open set gives ", status=Open", which becomes
    // "GetRoomRsp{status=Open}".
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (userInfo != null) builder.append(", userInfo=").append(userInfo);
    if (contactStatus != null) builder.append(", contactStatus=").append(contactStatus);
    if (exitUserCallStatus != null) builder.append(", exitUserCallStatus=").append(exitUserCallStatus);
    if (callScene != null) builder.append(", callScene=").append(callScene);
    if (profileInfo != null) builder.append(", profileInfo=").append(profileInfo);
    return builder.replace(0, 2, "GetRoomRsp{").append('}').toString();
  }

  /**
   * Room state carried in tag 1; each constant keeps its wire number in value.
   */
  public enum Status implements WireEnum {
    PlaceHold(0),

    /**
     * 房间是开启状态
     */
    Open(1),

    /**
     * 房间是关闭状态
     */
    Close(2);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Status fromValue(int value) {
      // Returns null for any number other than 0, 1 or 2, and the enum adapter uses that null to
      // reject the value.
      switch (value) {
        case 0: return PlaceHold;
        case 1: return Open;
        case 2: return Close;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Lets Wire's EnumAdapter turn a wire number into a constant through fromValue.
     */
    private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
      ProtoAdapter_Status() {
        super(Status.class);
      }

      @Override
      protected Status fromValue(int value) {
        return Status.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_GetRoomRsp extends ProtoAdapter<GetRoomRsp> {
    public ProtoAdapter_GetRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRoomRsp.class);
    }

    @Override
    public GetRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are used up, so the loop reads
      // only this message's fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An enum number with no constant raises EnumConstantNotFoundException. The number
              // is then kept as an unknown varint under the same tag and the field stays null. A
              // status of 7 decodes to status == null, and the 7 is written back on the next
              // encode.
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Nested messages are decoded in full; if a tag appears twice the setter keeps only the
          // last value.
          case 2: builder.userInfo(UserInfo.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              builder.contactStatus(ContactInfo.ContactStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            try {
              builder.exitUserCallStatus(UserCallStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              builder.callScene(CallScene.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.profileInfo(ProfileInfo.ADAPTER.decode(reader)); break;
          // Tags not handled above are read with the raw adapter for their wire encoding, so the
          // bytes are kept as they are and the read stays in step with the stream.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, using the token it returned; it must run after
      // the loop and before build.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, GetRoomRsp value) throws IOException {
      // Fields are written in tag order; encodeWithTag writes nothing for a null value, so absent
      // fields take no bytes.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      UserInfo.ADAPTER.encodeWithTag(writer, 2, value.userInfo);
      ContactInfo.ContactStatus.ADAPTER.encodeWithTag(writer, 3, value.contactStatus);
      UserCallStatus.ADAPTER.encodeWithTag(writer, 4, value.exitUserCallStatus);
      CallScene.ADAPTER.encodeWithTag(writer, 5, value.callScene);
      ProfileInfo.ADAPTER.encodeWithTag(writer, 6, value.profileInfo);
      // Unknown fields follow the known ones as raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetRoomRsp value) {
      // Must add up to exactly the bytes encode writes, field for field, including the unknown
      // bytes, because this count is used wherever the message is length-prefixed.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + UserInfo.ADAPTER.encodedSizeWithTag(2, value.userInfo)
          + ContactInfo.ContactStatus.ADAPTER.encodedSizeWithTag(3, value.contactStatus)
          + UserCallStatus.ADAPTER.encodedSizeWithTag(4, value.exitUserCallStatus)
          + CallScene.ADAPTER.encodedSizeWithTag(5, value.callScene)
          + ProfileInfo.ADAPTER.encodedSizeWithTag(6, value.profileInfo)
          + value.unknownFields().size();
    }

    @Override
    public GetRoomRsp redact(GetRoomRsp value) {
      // Only the two nested messages are passed to their own adapters' redact; the enum fields are
      // kept as they are, and all unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.userInfo != null) builder.userInfo = UserInfo.ADAPTER.redact(builder.userInfo);
      if (builder.profileInfo != null) builder.profileInfo = ProfileInfo.ADAPTER.redact(builder.profileInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder used by decode and newBuilder; its fields are public and may be set directly or
   * through the chaining setters, and none of them is required.
   */
  public static final class Builder extends Message.Builder<GetRoomRsp, Builder> {
    public Status status;

    public UserInfo userInfo;

    public ContactInfo.ContactStatus contactStatus;

    public UserCallStatus exitUserCallStatus;

    public CallScene callScene;

    public ProfileInfo profileInfo;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder userInfo(UserInfo userInfo) {
      this.userInfo = userInfo;
      return this;
    }

    public Builder contactStatus(ContactInfo.ContactStatus contactStatus) {
      this.contactStatus = contactStatus;
      return this;
    }

    public Builder exitUserCallStatus(UserCallStatus exitUserCallStatus) {
      this.exitUserCallStatus = exitUserCallStatus;
      return this;
    }

    public Builder callScene(CallScene callScene) {
      this.callScene = callScene;
      return this;
    }

    public Builder profileInfo(ProfileInfo profileInfo) {
      this.profileInfo = profileInfo;
      return this;
    }

    @Override
    public GetRoomRsp build() {
      // Uses the unknown fields gathered by addUnknownField and addUnknownFields, which is how
      // decode and newBuilder keep tags this class does not model.
      return new GetRoomRsp(status, userInfo, contactStatus, exitUserCallStatus, callScene, profileInfo, super.buildUnknownFields());
    }
  }
}
