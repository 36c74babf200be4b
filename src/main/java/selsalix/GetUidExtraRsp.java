/*
 * Defines a Wire protobuf response holding a user record, three flags, a wording string and a
 * phone number under tags 1 to 6. The nested adapter encodes each non-null field with its tag and
 * decodes by tag into a Builder. Any other tag is kept as unknown bytes, which encode writes back
 * after the known fields. newBuilder copies an instance's fields into a Builder, and build turns
 * it back into an immutable message, so edits go through that pair. Equality and the cached hash
 * cover both the fields and the unknown bytes.
 */
package selsalix;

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

public final class GetUidExtraRsp extends AndroidMessage<GetUidExtraRsp, GetUidExtraRsp.Builder> {
  public static final ProtoAdapter<GetUidExtraRsp> ADAPTER = new ProtoAdapter_GetUidExtraRsp();

  public static final Parcelable.Creator<GetUidExtraRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_ISBINDPHONE = false;

  public static final Boolean DEFAULT_ISBINDINVITECODE = false;

  public static final String DEFAULT_WORDING = "";

  public static final Boolean DEFAULT_ISDELAYDESTROYACCOUNT = false;

  public static final String DEFAULT_PHONENUMBER = "";

  /**
   * 用户资料
   */
  @WireField(
      tag = 1,
      adapter = "selsalix.UserInfo#ADAPTER"
  )
  public final UserInfo user;

  /**
   * 是否绑定了手机号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isBindPhone;

  /**
   * 是否绑定了邀请码
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isBindInviteCode;

  /**
   * 提示文案
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wording;

  /**
   * 是否延时注销账号
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDelayDestroyAccount;

  /**
   * 手机号码
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phoneNumber;

  public GetUidExtraRsp(UserInfo user, Boolean isBindPhone, Boolean isBindInviteCode, String wording, Boolean isDelayDestroyAccount, String phoneNumber) {
    this(user, isBindPhone, isBindInviteCode, wording, isDelayDestroyAccount, phoneNumber, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, nulls included. A null field is left out of encoding, two nulls
   * compare equal, and toString skips it.
   */
  public GetUidExtraRsp(UserInfo user, Boolean isBindPhone, Boolean isBindInviteCode, String wording, Boolean isDelayDestroyAccount, String phoneNumber, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user = user;
    this.isBindPhone = isBindPhone;
    this.isBindInviteCode = isBindInviteCode;
    this.wording = wording;
    this.isDelayDestroyAccount = isDelayDestroyAccount;
    this.phoneNumber = phoneNumber;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user = user;
    builder.isBindPhone = isBindPhone;
    builder.isBindInviteCode = isBindInviteCode;
    builder.wording = wording;
    builder.isDelayDestroyAccount = isDelayDestroyAccount;
    builder.phoneNumber = phoneNumber;
    // Carrying the unknown fields into the builder lets build restore them, so a copy made through
    // newBuilder keeps bytes this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUidExtraRsp)) return false;
    GetUidExtraRsp o = (GetUidExtraRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user, o.user)
        && Internal.equals(isBindPhone, o.isBindPhone)
        && Internal.equals(isBindInviteCode, o.isBindInviteCode)
        && Internal.equals(wording, o.wording)
        && Internal.equals(isDelayDestroyAccount, o.isDelayDestroyAccount)
        && Internal.equals(phoneNumber, o.phoneNumber);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the result, with 0 meaning not yet computed. A message whose hash
    // really is 0 is recomputed on each call and gives the same answer, since the fields are
    // final.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // example, unknown bytes hashing to 1 followed by a null user give 1*37+0 = 37 before
      // isBindPhone is mixed in.
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (isBindPhone != null ? isBindPhone.hashCode() : 0);
      result = result * 37 + (isBindInviteCode != null ? isBindInviteCode.hashCode() : 0);
      result = result * 37 + (wording != null ? wording.hashCode() : 0);
      result = result * 37 + (isDelayDestroyAccount != null ? isDelayDestroyAccount.hashCode() : 0);
      result = result * 37 + (phoneNumber != null ? phoneNumber.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading comma and space, and the replace below swaps
    // those first two characters for the class name and brace. So only wording="hi" gives ",
    // wording=hi", which becomes GetUidExtraRsp{wording=hi}, and no fields give GetUidExtraRsp{}.
    if (user != null) builder.append(", user=").append(user);
    if (isBindPhone != null) builder.append(", isBindPhone=").append(isBindPhone);
    if (isBindInviteCode != null) builder.append(", isBindInviteCode=").append(isBindInviteCode);
    if (wording != null) builder.append(", wording=").append(wording);
    if (isDelayDestroyAccount != null) builder.append(", isDelayDestroyAccount=").append(isDelayDestroyAccount);
    if (phoneNumber != null) builder.append(", phoneNumber=").append(phoneNumber);
    builder.replace(0, 2, "GetUidExtraRsp{");
    builder.append('}');
    return builder.toString();
  }

  /**
   * A mutable holder whose public fields are read directly by build and by redact. The setters
   * return the builder for chaining and validate nothing, so any field may be left null.
   */
  public static final class Builder extends Message.Builder<GetUidExtraRsp, Builder> {
    public UserInfo user;

    public Boolean isBindPhone;

    public Boolean isBindInviteCode;

    public String wording;

    public Boolean isDelayDestroyAccount;

    public String phoneNumber;

    public Builder() {
    }

    /**
     * 用户资料
     */
    public Builder user(UserInfo user) {
      this.user = user;
      return this;
    }

    /**
     * 是否绑定了手机号
     */
    public Builder isBindPhone(Boolean isBindPhone) {
      this.isBindPhone = isBindPhone;
      return this;
    }

    /**
     * 是否绑定了邀请码
     */
    public Builder isBindInviteCode(Boolean isBindInviteCode) {
      this.isBindInviteCode = isBindInviteCode;
      return this;
    }

    /**
     * 提示文案
     */
    public Builder wording(String wording) {
      this.wording = wording;
      return this;
    }

    /**
     * 是否延时注销账号
     */
    public Builder isDelayDestroyAccount(Boolean isDelayDestroyAccount) {
      this.isDelayDestroyAccount = isDelayDestroyAccount;
      return this;
    }

    /**
     * 手机号码
     */
    public Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    @Override
    public GetUidExtraRsp build() {
      // buildUnknownFields gathers the bytes added through addUnknownField or addUnknownFields so
      // they carry into the new message.
      return new GetUidExtraRsp(user, isBindPhone, isBindInviteCode, wording, isDelayDestroyAccount, phoneNumber, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUidExtraRsp extends ProtoAdapter<GetUidExtraRsp> {
    public ProtoAdapter_GetUidExtraRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUidExtraRsp.class);
    }

    @Override
    public int encodedSize(GetUidExtraRsp value) {
      // The total must equal what encode writes: each known field's tagged size (zero for a null
      // field) plus the raw unknown bytes, which come last in both methods.
      int size = 0;
      size += UserInfo.ADAPTER.encodedSizeWithTag(1, value.user);
      size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isBindPhone);
      size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isBindInviteCode);
      size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.wording);
      size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isDelayDestroyAccount);
      size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.phoneNumber);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetUidExtraRsp value) throws IOException {
      UserInfo.ADAPTER.encodeWithTag(writer, 1, value.user);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isBindPhone);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isBindInviteCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.wording);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isDelayDestroyAccount);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.phoneNumber);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUidExtraRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Known tags go through their typed adapter and setter. A repeated tag overwrites the
      // earlier value, since each setter replaces the field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user(UserInfo.ADAPTER.decode(reader)); break;
          case 2: builder.isBindPhone(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.isBindInviteCode(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.wording(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.isDelayDestroyAccount(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.phoneNumber(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is decoded raw by its wire encoding and stored with its tag, so encode
            // later re-emits it unchanged after the known fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the nested scope opened by beginMessage, so the token from that call
      // must be passed back.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetUidExtraRsp redact(GetUidExtraRsp value) {
      Builder builder = value.newBuilder();
      // Only the nested user message is redacted, by its own adapter. The flags, wording and phone
      // number are copied as they are, and unknown fields are dropped.
      if (builder.user != null) builder.user = UserInfo.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
