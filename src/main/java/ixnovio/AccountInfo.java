/*
 * Defines an immutable protobuf message, built with the Wire library, that holds an enum login
 * type and four string fields, any of which may be null. Callers set values on the mutable Builder
 * and call build(), and newBuilder() turns a message back into a builder for edits. The nested
 * adapter turns a message into tagged bytes and back. Parcelable support goes through that
 * adapter, and equals, hashCode and toString read the same fields. Tags the decoder does not
 * recognize are kept as unknown fields and written out again on encode, so they survive a round
 * trip.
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

public final class AccountInfo extends AndroidMessage<AccountInfo, AccountInfo.Builder> {
  /**
   * This must be declared before CREATOR, because static fields initialize from top to bottom and
   * CREATOR's initializer reads ADAPTER, which would still be null if the two were swapped. Every
   * constructor also hands this instance to the superclass.
   */
  public static final ProtoAdapter<AccountInfo> ADAPTER = new ProtoAdapter_AccountInfo();

  public static final Parcelable.Creator<AccountInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the decoder substitutes these values, so a field absent from the
   * input stays null.
   */
  public static final LoginType DEFAULT_ACCOUNTTYPE = LoginType.Hold;

  public static final String DEFAULT_REGISTERTIME = "";

  public static final String DEFAULT_LOGINTIME = "";

  public static final String DEFAULT_MOBILEPHONE = "";

  public static final String DEFAULT_INVITECODE = "";

  /**
   * 登陆类型
   * LoginType 
   */
  @WireField(
      tag = 1,
      adapter = "ixnovio.LoginType#ADAPTER"
  )
  public final LoginType accountType;

  /**
   * 注册时间
   * string 
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String registerTime;

  /**
   * 登陆时间
   * string 
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String loginTime;

  /**
   * 联系方式
   * string 
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobilePhone;

  /**
   * 邀请码
   * string 
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String inviteCode;

  public AccountInfo(LoginType accountType, String registerTime, String loginTime, String mobilePhone,
      String inviteCode) {
    this(accountType, registerTime, loginTime, mobilePhone, inviteCode, ByteString.EMPTY);
  }

  public AccountInfo(LoginType accountType, String registerTime, String loginTime, String mobilePhone,
      String inviteCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.accountType = accountType;
    this.registerTime = registerTime;
    this.loginTime = loginTime;
    this.mobilePhone = mobilePhone;
    this.inviteCode = inviteCode;
  }

  /**
   * Every field and the unknown fields are seeded into the builder, so calling build() on an
   * untouched builder returns a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.accountType = accountType;
    builder.registerTime = registerTime;
    builder.loginTime = loginTime;
    builder.mobilePhone = mobilePhone;
    builder.inviteCode = inviteCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AccountInfo)) return false;
    AccountInfo o = (AccountInfo) other;
    // Unknown fields take part in equality, so two messages with the same known values differ if
    // only one was decoded with extra tags. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(accountType, o.accountType)
        && Internal.equals(registerTime, o.registerTime)
        && Internal.equals(loginTime, o.loginTime)
        && Internal.equals(mobilePhone, o.mobilePhone)
        && Internal.equals(inviteCode, o.inviteCode);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
    // step multiplies by 37 and adds the next field, with null counting as 0. With only loginTime
    // set to a string of hash h, the result is u*37^5 + h*37^2 in int arithmetic, where u is the
    // hash of the unknown fields.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (accountType != null ? accountType.hashCode() : 0);
      result = result * 37 + (registerTime != null ? registerTime.hashCode() : 0);
      result = result * 37 + (loginTime != null ? loginTime.hashCode() : 0);
      result = result * 37 + (mobilePhone != null ? mobilePhone.hashCode() : 0);
      result = result * 37 + (inviteCode != null ? inviteCode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each set field adds ", name=value", and the leading ", " is then replaced by the header.
    // With only loginTime "t" set, ", loginTime=t" becomes AccountInfo{loginTime=t}. With nothing
    // set, replace clamps to the empty buffer and yields AccountInfo{}.
    StringBuilder builder = new StringBuilder();
    if (accountType != null) builder.append(", accountType=").append(accountType);
    if (registerTime != null) builder.append(", registerTime=").append(registerTime);
    if (loginTime != null) builder.append(", loginTime=").append(loginTime);
    if (mobilePhone != null) builder.append(", mobilePhone=").append(mobilePhone);
    if (inviteCode != null) builder.append(", inviteCode=").append(inviteCode);
    return builder.replace(0, 2, "AccountInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AccountInfo, Builder> {
    public LoginType accountType;

    public String registerTime;

    public String loginTime;

    public String mobilePhone;

    public String inviteCode;

    public Builder() {
    }

    /**
     * 登陆类型
     * LoginType 
     */
    public Builder accountType(LoginType accountType) {
      this.accountType = accountType;
      return this;
    }

    /**
     * 注册时间
     * string 
     */
    public Builder registerTime(String registerTime) {
      this.registerTime = registerTime;
      return this;
    }

    /**
     * 登陆时间
     * string 
     */
    public Builder loginTime(String loginTime) {
      this.loginTime = loginTime;
      return this;
    }

    /**
     * 联系方式
     * string 
     */
    public Builder mobilePhone(String mobilePhone) {
      this.mobilePhone = mobilePhone;
      return this;
    }

    /**
     * 邀请码
     * string 
     */
    public Builder inviteCode(String inviteCode) {
      this.inviteCode = inviteCode;
      return this;
    }

    @Override
    public AccountInfo build() {
      return new AccountInfo(accountType, registerTime, loginTime, mobilePhone, inviteCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AccountInfo extends ProtoAdapter<AccountInfo> {
    public ProtoAdapter_AccountInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, AccountInfo.class);
    }

    @Override
    public int encodedSize(AccountInfo value) {
      // This must total exactly the bytes that encode writes, because an enclosing message sizes
      // its length prefix from it. A null field adds 0. Tag 2 holding "ab" adds 1 key byte, 1
      // length byte and 2 data bytes, 4 in all.
      return LoginType.ADAPTER.encodedSizeWithTag(1, value.accountType)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.registerTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.loginTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.mobilePhone)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.inviteCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AccountInfo value) throws IOException {
      // Known fields are written in tag order with null ones skipped, and the raw bytes of the
      // unknown fields are appended unchanged after them.
      LoginType.ADAPTER.encodeWithTag(writer, 1, value.accountType);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.registerTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.loginTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mobilePhone);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.inviteCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AccountInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice is not an error: the
      // setter runs again and the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.accountType(LoginType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching LoginType constant leaves accountType null, but
              // its raw number is kept as an unknown varint under tag 1, so re-encoding still
              // writes it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.registerTime(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.loginTime(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.mobilePhone(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.inviteCode(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read as a raw value of its wire type and stored, so it survives a
            // decode and encode round trip.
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
    public AccountInfo redact(AccountInfo value) {
      // No field is marked for redaction, so every known value is kept and only the unknown fields
      // are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
