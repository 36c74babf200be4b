/*
 * Holds an immutable response with a string id, a nested UserInfo message and two booleans, tagged
 * 1 to 4, and converts it to and from protobuf wire bytes through the shared ADAPTER. Builder
 * collects values and build() passes them with buffered unknown fields to the five-argument
 * constructor. The adapter's decode fills a Builder tag by tag and hands tag 2 to
 * UserInfo.ADAPTER, while encode writes the four tags in order and then the preserved unknown
 * bytes. CREATOR lets Android parcels carry that same encoding, and any field may be null to mean
 * absent.
 */
package ixnovio;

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

public final class GetUseridRsp extends AndroidMessage<GetUseridRsp, GetUseridRsp.Builder> {
  /**
   * Declared before CREATOR because static fields initialise in order and CREATOR is built from
   * this adapter.
   */
  public static final ProtoAdapter<GetUseridRsp> ADAPTER = new ProtoAdapter_GetUseridRsp();

  public static final Parcelable.Creator<GetUseridRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor build() apply these defaults: an absent uid or flag stays null,
   * not "" or false.
   */
  public static final String DEFAULT_UID = "";

  public static final Boolean DEFAULT_ISBINDPHONE = false;

  public static final Boolean DEFAULT_ISBINDINVITECODE = false;

  /**
   * user id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  /**
   * user info
   */
  @WireField(
      tag = 2,
      adapter = "ixnovio.UserInfo#ADAPTER"
  )
  public final UserInfo user;

  /**
   * is bind phone (bool)
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isBindPhone;

  /**
   * is bind invite code (bool)
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isBindInviteCode;

  public GetUseridRsp(String uid, UserInfo user, Boolean isBindPhone, Boolean isBindInviteCode) {
    // An empty unknown-field buffer means encoding emits only the four known fields.
    this(uid, user, isBindPhone, isBindInviteCode, ByteString.EMPTY);
  }

  public GetUseridRsp(String uid, UserInfo user, Boolean isBindPhone, Boolean isBindInviteCode,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.user = user;
    this.isBindPhone = isBindPhone;
    this.isBindInviteCode = isBindInviteCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    // The builder receives the same UserInfo reference, not a new one.
    builder.user = user;
    builder.isBindPhone = isBindPhone;
    builder.isBindInviteCode = isBindInviteCode;
    // Copying unknown fields lets a message rebuilt from this builder still re-emit tags this
    // class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUseridRsp)) return false;
    GetUseridRsp o = (GetUseridRsp) other;
    // Unknown fields are compared first, and user is compared through UserInfo's own equals;
    // Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(user, o.user)
        && Internal.equals(isBindPhone, o.isBindPhone)
        && Internal.equals(isBindInviteCode, o.isBindInviteCode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited hashCode field, 0 meaning not yet computed. With
    // unknown-field hash x and field hashes a, b, c, d it is (((x*37+a)*37+b)*37+c)*37+d, a null
    // field adding 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (isBindPhone != null ? isBindPhone.hashCode() : 0);
      result = result * 37 + (isBindInviteCode != null ? isBindInviteCode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (user != null) builder.append(", user=").append(user);
    if (isBindPhone != null) builder.append(", isBindPhone=").append(isBindPhone);
    if (isBindInviteCode != null) builder.append(", isBindInviteCode=").append(isBindInviteCode);
    // Each present field begins with ", ", and replacing the first two characters puts the class
    // name in place of that separator; with all fields null the result is GetUseridRsp{}.
    return builder.replace(0, 2, "GetUseridRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUseridRsp, Builder> {
    public String uid;

    public UserInfo user;

    public Boolean isBindPhone;

    public Boolean isBindInviteCode;

    public Builder() {
    }

    /**
     * is bind invite code (bool)
     */
    public Builder isBindInviteCode(Boolean isBindInviteCode) {
      this.isBindInviteCode = isBindInviteCode;
      return this;
    }

    /**
     * is bind phone (bool)
     */
    public Builder isBindPhone(Boolean isBindPhone) {
      this.isBindPhone = isBindPhone;
      return this;
    }

    /**
     * user id
     */
    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    /**
     * user info
     */
    public Builder user(UserInfo user) {
      this.user = user;
      return this;
    }

    @Override
    public GetUseridRsp build() {
      return new GetUseridRsp(uid, user, isBindPhone, isBindInviteCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUseridRsp extends ProtoAdapter<GetUseridRsp> {
    public ProtoAdapter_GetUseridRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUseridRsp.class);
    }

    @Override
    public int encodedSize(GetUseridRsp value) {
      // Must equal what encode writes, since enclosing messages use it as a length prefix; tag 2
      // adds UserInfo's own encoded size, and a null field adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + UserInfo.ADAPTER.encodedSizeWithTag(2, value.user)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isBindPhone)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isBindInviteCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUseridRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      UserInfo.ADAPTER.encodeWithTag(writer, 2, value.user);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isBindPhone);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isBindInviteCode);
      // Unknown fields go out raw after the known tags, keeping unrecognised data through a round
      // trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUseridRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after nextTag returns -1 at the
      // end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 2 is a nested message, so decoding is delegated to UserInfo's adapter.
          case 2: builder.user(UserInfo.ADAPTER.decode(reader)); break;
          case 3: builder.isBindPhone(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.isBindInviteCode(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Tags other than 1 to 4 are read by their wire type and buffered on the builder so
            // encode can write them back.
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
    public GetUseridRsp redact(GetUseridRsp value) {
      Builder builder = value.newBuilder();
      // The nested user goes through its own adapter's redact, and this message's unknown fields
      // are cleared; uid and both booleans are kept.
      if (builder.user != null) builder.user = UserInfo.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
