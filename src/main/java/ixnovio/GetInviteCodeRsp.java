/*
 * Models the reply to an invite request as a Wire protobuf message: three text fields, an
 * InviteInfoType flag and a repeated list of InviteUserInfo entries, each of which is itself a
 * message with its own builder and adapter. ProtoAdapter_GetInviteCodeRsp reads tags into a
 * Builder and calls build(). When encoding, it writes fields 1 through 5 in tag order followed by
 * the unknown bytes, handing each list element to InviteUserInfo.ADAPTER. Scalar fields absent
 * from the input stay null, while userList starts as an empty list in the Builder.
 */
package ixnovio;

import android.os.Parcelable;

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
import java.util.List;

import okio.ByteString;

public final class GetInviteCodeRsp extends AndroidMessage<GetInviteCodeRsp, GetInviteCodeRsp.Builder> {
  /**
   * A single adapter instance serves decode, encode, sizing and redaction, and both CREATOR and
   * the constructor's super call take it.
   */
  public static final ProtoAdapter<GetInviteCodeRsp> ADAPTER = new ProtoAdapter_GetInviteCodeRsp();

  public static final Parcelable.Creator<GetInviteCodeRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Names code, wire value 0, as the default flag, but decode never assigns it, so a reply without
   * tag 4 leaves flag null.
   */
  public static final InviteInfoType DEFAULT_FLAG = InviteInfoType.code;

  public static final String DEFAULT_LIMITINFO = "";

  public static final String DEFAULT_INVITEINFO = "";

  public static final String DEFAULT_TEXTTOCOPY = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String limitInfo;

  /**
   * 邀请码&链接提示文案
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String inviteInfo;

  /**
   * 复制文案
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String textToCopy;

  /**
   * 邀请信息类型
   */
  @WireField(
      tag = 4,
      adapter = "ixnovio.GetInviteCodeRsp$InviteInfoType#ADAPTER"
  )
  public final InviteInfoType flag;

  /**
   * 已经邀请的用户信息
   */
  @WireField(
      tag = 5,
      adapter = "ixnovio.GetInviteCodeRsp$InviteUserInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<InviteUserInfo> userList;

  /**
   * Convenience constructor for replies that carry no unknown fields.
   */
  public GetInviteCodeRsp(String limitInfo, String inviteInfo, String textToCopy,
      InviteInfoType flag, List<InviteUserInfo> userList) {
    this(limitInfo, inviteInfo, textToCopy, flag, userList, ByteString.EMPTY);
  }

  public GetInviteCodeRsp(String limitInfo, String inviteInfo, String textToCopy,
      InviteInfoType flag, List<InviteUserInfo> userList, ByteString unknownFields) {
    // The superclass keeps ADAPTER and the unknown bytes that unknownFields() returns later.
    super(ADAPTER, unknownFields);
    this.limitInfo = limitInfo;
    this.inviteInfo = inviteInfo;
    this.textToCopy = textToCopy;
    this.flag = flag;
    this.userList = Internal.immutableCopyOf("userList", userList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.limitInfo = limitInfo;
    builder.inviteInfo = inviteInfo;
    builder.textToCopy = textToCopy;
    builder.flag = flag;
    builder.userList = Internal.copyOf("userList", userList);
    // Every field and the unknown bytes carry over, so build() on an untouched builder yields a
    // reply equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetInviteCodeRsp)) return false;
    GetInviteCodeRsp o = (GetInviteCodeRsp) other;
    // Unknown fields count toward equality, so two replies with the same declared fields but
    // different unrecognized data are not equal. userList uses its own equals and must be
    // non-null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(limitInfo, o.limitInfo)
        && Internal.equals(inviteInfo, o.inviteInfo)
        && Internal.equals(textToCopy, o.textToCopy)
        && Internal.equals(flag, o.flag)
        && userList.equals(o.userList);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached value inherited from Message, and 0 means not yet computed, so a
    // reply that truly hashes to 0 is recomputed on each call. Each field folds in as result * 37
    // plus its hash, with 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (limitInfo != null ? limitInfo.hashCode() : 0);
      result = result * 37 + (inviteInfo != null ? inviteInfo.hashCode() : 0);
      result = result * 37 + (textToCopy != null ? textToCopy.hashCode() : 0);
      result = result * 37 + (flag != null ? flag.hashCode() : 0);
      result = result * 37 + userList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (limitInfo != null) builder.append(", limitInfo=").append(limitInfo);
    if (inviteInfo != null) builder.append(", inviteInfo=").append(inviteInfo);
    if (textToCopy != null) builder.append(", textToCopy=").append(textToCopy);
    if (flag != null) builder.append(", flag=").append(flag);
    if (!userList.isEmpty()) builder.append(", userList=").append(userList);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first of these for
    // the prefix. With only limitInfo = "x" set, the text ", limitInfo=x" becomes
    // GetInviteCodeRsp{limitInfo=x}. With nothing set, the builder is empty and the result is
    // GetInviteCodeRsp{}.
    return builder.replace(0, 2, "GetInviteCodeRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetInviteCodeRsp, Builder> {
    public String limitInfo;

    public String inviteInfo;

    public String textToCopy;

    public InviteInfoType flag;

    /**
     * Starts as a mutable list so that decode can append one element per tag-5 field.
     */
    public List<InviteUserInfo> userList;

    public Builder() {
      userList = Internal.newMutableList();
    }

    public Builder limitInfo(String limitInfo) {
      this.limitInfo = limitInfo;
      return this;
    }

    /**
     * 邀请码&链接提示文案
     */
    public Builder inviteInfo(String inviteInfo) {
      this.inviteInfo = inviteInfo;
      return this;
    }

    /**
     * 复制文案
     */
    public Builder textToCopy(String textToCopy) {
      this.textToCopy = textToCopy;
      return this;
    }

    /**
     * 邀请信息类型
     */
    public Builder flag(InviteInfoType flag) {
      this.flag = flag;
      return this;
    }

    /**
     * 已经邀请的用户信息
     */
    public Builder userList(List<InviteUserInfo> userList) {
      // Rejects lists holding null elements. The list is then stored as given, so later changes
      // the caller makes to it show up in this builder.
      Internal.checkElementsNotNull(userList);
      this.userList = userList;
      return this;
    }

    @Override
    public GetInviteCodeRsp build() {
      // Passes on the unknown fields gathered by addUnknownField, so values that decode could not
      // place survive into the reply.
      return new GetInviteCodeRsp(limitInfo, inviteInfo, textToCopy, flag, userList,
          super.buildUnknownFields());
    }
  }

  /**
   * Maps the flag's wire numbers: code is 0 and tips is 1.
   */
  public static enum InviteInfoType implements WireEnum {
    code(0),

    tips(1);

    public static final ProtoAdapter<InviteInfoType> ADAPTER = new ProtoAdapter_InviteInfoType();

    private final int value;

    InviteInfoType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number other than 0 or 1. The decode below catches the
     * EnumConstantNotFoundException that the enum adapter raises for such numbers.
     */
    public static InviteInfoType fromValue(int value) {
      switch (value) {
        case 0: return code;
        case 1: return tips;
        default: return null;
      }
    }

    /**
     * Lets Wire write flag as a varint of getValue() and turn read numbers back into constants
     * through fromValue.
     */
    private static final class ProtoAdapter_InviteInfoType extends EnumAdapter<InviteInfoType> {
      ProtoAdapter_InviteInfoType() {
        super(InviteInfoType.class);
      }

      @Override
      protected InviteInfoType fromValue(int value) {
        return InviteInfoType.fromValue(value);
      }
    }
  }

  /**
   * One entry of userList, holding three strings and two int32 flags under tags 1 to 5. It follows
   * the same builder and adapter pattern as the outer reply.
   */
  public static final class InviteUserInfo extends AndroidMessage<InviteUserInfo, InviteUserInfo.Builder> {
    public static final ProtoAdapter<InviteUserInfo> ADAPTER = new ProtoAdapter_InviteUserInfo();

    public static final Parcelable.Creator<InviteUserInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_AVATOR = "";

    public static final String DEFAULT_NICKNAME = "";

    /**
     * The constructor and decode do not apply these DEFAULT_ values, so a missing completionFlag
     * or reviewFlag stays null.
     */
    public static final Integer DEFAULT_COMPLETIONFLAG = 0;

    public static final Integer DEFAULT_REVIEWFLAG = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String avator;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer completionFlag;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer reviewFlag;

    public InviteUserInfo(String uid, String avator, String nickname, Integer completionFlag,
        Integer reviewFlag) {
      this(uid, avator, nickname, completionFlag, reviewFlag, ByteString.EMPTY);
    }

    public InviteUserInfo(String uid, String avator, String nickname, Integer completionFlag,
        Integer reviewFlag, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.avator = avator;
      this.nickname = nickname;
      this.completionFlag = completionFlag;
      this.reviewFlag = reviewFlag;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.avator = avator;
      builder.nickname = nickname;
      builder.completionFlag = completionFlag;
      builder.reviewFlag = reviewFlag;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof InviteUserInfo)) return false;
      InviteUserInfo o = (InviteUserInfo) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(avator, o.avator)
          && Internal.equals(nickname, o.nickname)
          && Internal.equals(completionFlag, o.completionFlag)
          && Internal.equals(reviewFlag, o.reviewFlag);
    }

    @Override
    public int hashCode() {
      // Uses the same caching scheme as the outer hashCode: 0 means the hash has not been computed
      // yet.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (avator != null ? avator.hashCode() : 0);
        result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
        result = result * 37 + (completionFlag != null ? completionFlag.hashCode() : 0);
        result = result * 37 + (reviewFlag != null ? reviewFlag.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (avator != null) builder.append(", avator=").append(avator);
      if (nickname != null) builder.append(", nickname=").append(nickname);
      if (completionFlag != null) builder.append(", completionFlag=").append(completionFlag);
      if (reviewFlag != null) builder.append(", reviewFlag=").append(reviewFlag);
      // The first ", " is replaced by the prefix, so with only uid = "7" set the output is
      // InviteUserInfo{uid=7}.
      return builder.replace(0, 2, "InviteUserInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<InviteUserInfo, Builder> {
      public String uid;

      public String avator;

      public String nickname;

      public Integer completionFlag;

      public Integer reviewFlag;

      public Builder() {
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder avator(String avator) {
        this.avator = avator;
        return this;
      }

      public Builder nickname(String nickname) {
        this.nickname = nickname;
        return this;
      }

      public Builder completionFlag(Integer completionFlag) {
        this.completionFlag = completionFlag;
        return this;
      }

      public Builder reviewFlag(Integer reviewFlag) {
        this.reviewFlag = reviewFlag;
        return this;
      }

      @Override
      public InviteUserInfo build() {
        return new InviteUserInfo(uid, avator, nickname, completionFlag, reviewFlag, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_InviteUserInfo extends ProtoAdapter<InviteUserInfo> {
      public ProtoAdapter_InviteUserInfo() {
        super(FieldEncoding.LENGTH_DELIMITED, InviteUserInfo.class);
      }

      @Override
      public InviteUserInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Tags 1 to 5 fill the known fields, and a repeated tag overwrites the earlier value
        // because each setter replaces the field. Any other tag is kept as an unknown field, so
        // re-encoding reproduces it.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.avator(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.completionFlag(ProtoAdapter.INT32.decode(reader)); break;
            case 5: builder.reviewFlag(ProtoAdapter.INT32.decode(reader)); break;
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
      public void encode(ProtoWriter writer, InviteUserInfo value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.avator);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.completionFlag);
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.reviewFlag);
        // Unknown bytes go after the known fields, and encodedSize below adds their length last to
        // match.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public int encodedSize(InviteUserInfo value) {
        // Must sum exactly what encode writes, so a field added to one method needs adding to the
        // other.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.avator)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname)
            + ProtoAdapter.INT32.encodedSizeWithTag(4, value.completionFlag)
            + ProtoAdapter.INT32.encodedSizeWithTag(5, value.reviewFlag)
            + value.unknownFields().size();
      }

      @Override
      public InviteUserInfo redact(InviteUserInfo value) {
        Builder builder = value.newBuilder();
        // No field is marked redacted, so redaction only drops unknown fields.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_GetInviteCodeRsp extends ProtoAdapter<GetInviteCodeRsp> {
    /**
     * LENGTH_DELIMITED because the message is written as length-prefixed bytes when nested in
     * another message.
     */
    public ProtoAdapter_GetInviteCodeRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetInviteCodeRsp.class);
    }

    @Override
    public GetInviteCodeRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message. Each tag is dispatched to
      // its field, and anything unrecognized is preserved.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.limitInfo(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.inviteInfo(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.textToCopy(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.flag(InviteInfoType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A flag number outside InviteInfoType, for example 2, is kept as an unknown varint
              // under tag 4 instead of failing the decode. flag stays null, but the number is
              // written back on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag-5 occurrence appends one decoded user, so the list order follows the input
          // order.
          case 5: builder.userList.add(InviteUserInfo.ADAPTER.decode(reader)); break;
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
    public void encode(ProtoWriter writer, GetInviteCodeRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.limitInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.inviteInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.textToCopy);
      InviteInfoType.ADAPTER.encodeWithTag(writer, 4, value.flag);
      // asRepeated writes one tag-5 field per element, matching how decode appends them one at a
      // time.
      InviteUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.userList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetInviteCodeRsp value) {
      // Must add up the same fields that encode writes, including every userList element and the
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.limitInfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.inviteInfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.textToCopy)
          + InviteInfoType.ADAPTER.encodedSizeWithTag(4, value.flag)
          + InviteUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.userList)
          + value.unknownFields().size();
    }

    @Override
    public GetInviteCodeRsp redact(GetInviteCodeRsp value) {
      Builder builder = value.newBuilder();
      // Each user entry is redacted with its own adapter, which strips its unknown fields, before
      // the reply's own unknown fields are cleared.
      Internal.redactElements(builder.userList, InviteUserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
