/*
 * Defines an immutable protobuf message describing a contact: a user, a friendship state, a uint64
 * timestamp, an answered state, a source and a call direction. It comes with a Wire adapter for
 * sizing, writing, reading and redacting the message, and with an Android Parcel creator on top.
 * Two nested enums, ContactUserStatus and ContactStatus, map wire numbers to constants through
 * fromValue and small EnumAdapters, and ConnMsg reuses ContactStatus. Decoding fills a Builder per
 * tag, keeping unknown tags and enum numbers without a constant as unknown fields that encode
 * writes back. Equality and the cached hash cover all six fields and the unknown bytes.
 */
package obmevex;

import android.os.Parcelable;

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

public final class ContactInfo extends AndroidMessage<ContactInfo, ContactInfo.Builder> {
  /**
   * ADAPTER must stay above CREATOR because static initializers run in order, and newCreator would
   * otherwise get null.
   */
  public static final ProtoAdapter<ContactInfo> ADAPTER = new ProtoAdapter_ContactInfo();

  public static final Parcelable.Creator<ContactInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * AlreadyFriend is the ContactUserStatus entry with wire value 0, as Answered is in
   * ContactStatus.
   */
  public static final ContactUserStatus DEFAULT_USERSTATUS = ContactUserStatus.AlreadyFriend;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final ContactStatus DEFAULT_STATUS = ContactStatus.Answered;

  public static final RecentContactSource DEFAULT_SOURCE = RecentContactSource.Contact;

  public static final CallDirection DEFAULT_DIRECTION = CallDirection.CallOut;

  /**
   * Tags 1 to 6 identify each field on the wire; changing one makes earlier-written bytes land in
   * another field or among unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "zentevia.UserInfo#ADAPTER"
  )
  public final UserInfo userInfo;

  @WireField(
      tag = 2,
      adapter = "obmevex.ContactInfo$ContactUserStatus#ADAPTER"
  )
  public final ContactUserStatus userStatus;

  /**
   * The value travels as uint64 but is held in a Java Long, so a value above Long.MAX_VALUE comes
   * back negative.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 4,
      adapter = "obmevex.ContactInfo$ContactStatus#ADAPTER"
  )
  public final ContactStatus status;

  @WireField(
      tag = 5,
      adapter = "obmevex.RecentContactSource#ADAPTER"
  )
  public final RecentContactSource source;

  @WireField(
      tag = 6,
      adapter = "obmevex.CallDirection#ADAPTER"
  )
  public final CallDirection direction;

  public ContactInfo(UserInfo userInfo, ContactUserStatus userStatus, Long timestamp,
      ContactStatus status, RecentContactSource source, CallDirection direction
      ) {
    this(userInfo, userStatus, timestamp, status, source, direction, ByteString.EMPTY);
  }

  /**
   * The shorter constructor supplies ByteString.EMPTY here, so instances built without unknown
   * data still carry an empty ByteString for equals, hashCode and encode.
   */
  public ContactInfo(UserInfo userInfo, ContactUserStatus userStatus, Long timestamp,
      ContactStatus status, RecentContactSource source, CallDirection direction,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userInfo = userInfo;
    this.userStatus = userStatus;
    this.timestamp = timestamp;
    this.status = status;
    this.source = source;
    this.direction = direction;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userInfo = userInfo;
    builder.userStatus = userStatus;
    builder.timestamp = timestamp;
    builder.status = status;
    builder.source = source;
    builder.direction = direction;
    // Copying unknown fields lets a decoded message be edited and rebuilt without losing tags this
    // class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ContactInfo)) return false;
    ContactInfo o = (ContactInfo) other;
    // Comparing unknown-field bytes makes messages that differ only in unrecognized data unequal;
    // Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userInfo, o.userInfo)
        && Internal.equals(userStatus, o.userStatus)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(status, o.status)
        && Internal.equals(source, o.source)
        && Internal.equals(direction, o.direction);
  }

  @Override
  public int hashCode() {
    // The result is cached in the hashCode field inherited from Message, with 0 meaning not
    // computed yet; each field is folded in by multiplying the running value by 37, and null
    // fields add 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userInfo != null ? userInfo.hashCode() : 0);
      result = result * 37 + (userStatus != null ? userStatus.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (direction != null ? direction.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userInfo != null) builder.append(", userInfo=").append(userInfo);
    if (userStatus != null) builder.append(", userStatus=").append(userStatus);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (status != null) builder.append(", status=").append(status);
    if (source != null) builder.append(", source=").append(source);
    if (direction != null) builder.append(", direction=").append(direction);
    // Every present field adds a leading ", " and replace turns the first two characters into the
    // class name: userStatus NoFriend alone gives ContactInfo{userStatus=NoFriend}, and with all
    // fields null the empty builder becomes ContactInfo{}.
    return builder.replace(0, 2, "ContactInfo{").append('}').toString();
  }

  /**
   * Wire numbers 0 to 2 stand for a contact's friendship state; getValue gives the number written
   * on the wire and fromValue maps it back.
   */
  public enum ContactUserStatus implements WireEnum {
    AlreadyFriend(0),

    NoFriend(1),

    FriendApplying(2);

    public static final ProtoAdapter<ContactUserStatus> ADAPTER = new ProtoAdapter_ContactUserStatus();

    private final int value;

    ContactUserStatus(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number outside 0 to 2, which EnumAdapter turns into
     * EnumConstantNotFoundException during decode.
     */
    public static ContactUserStatus fromValue(int value) {
      switch (value) {
        case 0: return AlreadyFriend;
        case 1: return NoFriend;
        case 2: return FriendApplying;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * The adapter delegates to the static fromValue, so a constant added to the enum also needs a
     * case there or it decodes as unknown.
     */
    private static final class ProtoAdapter_ContactUserStatus extends EnumAdapter<ContactUserStatus> {
      ProtoAdapter_ContactUserStatus() {
        super(ContactUserStatus.class);
      }

      @Override
      protected ContactUserStatus fromValue(int value) {
        return ContactUserStatus.fromValue(value);
      }
    }
  }

  /**
   * Answered is 0 and Unanswered is 1; ConnMsg's status field uses this same enum and adapter, so
   * changes here affect both messages.
   */
  public enum ContactStatus implements WireEnum {
    Answered(0),

    Unanswered(1);

    public static final ProtoAdapter<ContactStatus> ADAPTER = new ProtoAdapter_ContactStatus();

    private final int value;

    ContactStatus(int value) {
      this.value = value;
    }

    public static ContactStatus fromValue(int value) {
      switch (value) {
        case 0: return Answered;
        case 1: return Unanswered;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ContactStatus extends EnumAdapter<ContactStatus> {
      ProtoAdapter_ContactStatus() {
        super(ContactStatus.class);
      }

      @Override
      protected ContactStatus fromValue(int value) {
        return ContactStatus.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_ContactInfo extends ProtoAdapter<ContactInfo> {
    public ProtoAdapter_ContactInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ContactInfo.class);
    }

    @Override
    public int encodedSize(ContactInfo value) {
      // Sizes must match what encode writes, field for field, because Wire uses them for the
      // length prefix when this message sits inside another; null fields add 0.
      return UserInfo.ADAPTER.encodedSizeWithTag(1, value.userInfo)
          + ContactUserStatus.ADAPTER.encodedSizeWithTag(2, value.userStatus)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timestamp)
          + ContactStatus.ADAPTER.encodedSizeWithTag(4, value.status)
          + RecentContactSource.ADAPTER.encodedSizeWithTag(5, value.source)
          + CallDirection.ADAPTER.encodedSizeWithTag(6, value.direction)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ContactInfo value) throws IOException {
      UserInfo.ADAPTER.encodeWithTag(writer, 1, value.userInfo);
      ContactUserStatus.ADAPTER.encodeWithTag(writer, 2, value.userStatus);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp);
      ContactStatus.ADAPTER.encodeWithTag(writer, 4, value.status);
      RecentContactSource.ADAPTER.encodeWithTag(writer, 5, value.source);
      CallDirection.ADAPTER.encodeWithTag(writer, 6, value.direction);
      // Unknown fields are appended after the six known ones as raw bytes, so a decode and
      // re-encode keeps data this class does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ContactInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits reading to this message's bytes; nextTag returns -1 at that limit, and
      // the same token must then go to endMessage.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userInfo(UserInfo.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              // An enum number without a constant, say 5 under tag 2, makes the adapter throw; the
              // catch records 5 as an unknown VARINT for tag 2 and userStatus stays null. Cases 4
              // to 6 do the same for their own enums.
              builder.userStatus(ContactUserStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag replaces the earlier value because the setters only assign.
          case 3: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: {
            try {
              builder.status(ContactStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              builder.source(RecentContactSource.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: {
            try {
              builder.direction(CallDirection.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are decoded with the raw adapter for their wire type, which consumes
            // exactly that field, and stored as unknown.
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
    public ContactInfo redact(ContactInfo value) {
      // Only userInfo is redacted through UserInfo's adapter; the other five fields pass through
      // unchanged and all unknown fields are removed.
      Builder builder = value.newBuilder();
      if (builder.userInfo != null) builder.userInfo = UserInfo.ADAPTER.redact(builder.userInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Serves as the mutable staging area for decode and newBuilder; its public fields can be set
   * directly or through the chaining setters, and nothing is checked before build.
   */
  public static final class Builder extends Message.Builder<ContactInfo, Builder> {
    public UserInfo userInfo;

    public ContactUserStatus userStatus;

    public Long timestamp;

    public ContactStatus status;

    public RecentContactSource source;

    public CallDirection direction;

    public Builder() {
    }

    public Builder userInfo(UserInfo userInfo) {
      this.userInfo = userInfo;
      return this;
    }

    public Builder userStatus(ContactUserStatus userStatus) {
      this.userStatus = userStatus;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder status(ContactStatus status) {
      this.status = status;
      return this;
    }

    public Builder source(RecentContactSource source) {
      this.source = source;
      return this;
    }

    public Builder direction(CallDirection direction) {
      this.direction = direction;
      return this;
    }

    @Override
    public ContactInfo build() {
      // Nulls pass through as nulls; build supplies no DEFAULT_ values and requires no field.
      return new ContactInfo(userInfo, userStatus, timestamp, status, source, direction, super.buildUnknownFields());
    }
  }
}
