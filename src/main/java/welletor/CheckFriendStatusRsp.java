/*
 * Carries the answer to a friend-status check: a FriendType, an ApplyStatus, an int32 placeholder
 * and a BatchBlackStatus, each optional and null when absent. The nested adapter writes tags 1 to
 * 4 in order, skipping null fields, then appends any retained unknown bytes; decode fills a
 * Builder tag by tag. Both nested enums map between constants and wire numbers through fromValue.
 * When a received number matches no constant, decode keeps it as an unknown varint field instead
 * of failing, so the message still re-encodes with it. newBuilder, equals and hashCode all include
 * those unknown bytes.
 */
package welletor;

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

import okio.ByteString;
public final class CheckFriendStatusRsp extends AndroidMessage<CheckFriendStatusRsp, CheckFriendStatusRsp.Builder> {
  /**
   * Must come before CREATOR, which is built from it during static initialization.
   */
  public static final ProtoAdapter<CheckFriendStatusRsp> ADAPTER = new ProtoAdapter_CheckFriendStatusRsp();

  public static final Parcelable.Creator<CheckFriendStatusRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is used by the constructors, Builder or decoder; absent
   * fields remain null.
   */
  public static final FriendType DEFAULT_FRIENDTYPE = FriendType.IsBothStranger;

  public static final ApplyStatus DEFAULT_APPLYSTATUS = ApplyStatus.NotSend;

  public static final Integer DEFAULT_PLACEHOLDER = 0;

  /**
   * 黑名单
   */
  public static final BatchBlackStatus DEFAULT_BLACKSTATUSLIST = BatchBlackStatus.BothNotBlack;

  /**
   * Tag 1 is encoded as the constant's number from getValue, for example IsBothFriend as 100.
   */
  @WireField(
      tag = 1,
      adapter = "welletor.CheckFriendStatusRsp$FriendType#ADAPTER"
  )
  public final FriendType friendType;

  /**
   * 好友申请的状态
   */
  @WireField(
      tag = 2,
      adapter = "welletor.CheckFriendStatusRsp$ApplyStatus#ADAPTER"
  )
  public final ApplyStatus applyStatus;

  /**
   * 保留字段
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  /**
   * 批量黑名单状态
   */
  @WireField(
      tag = 4,
      adapter = "welletor.BatchBlackStatus#ADAPTER"
  )
  public final BatchBlackStatus blackStatusList;

  public CheckFriendStatusRsp(FriendType friendType, ApplyStatus applyStatus, Integer placeholder,
      BatchBlackStatus blackStatusList) {
    this(friendType, applyStatus, placeholder, blackStatusList, ByteString.EMPTY);
  }

  public CheckFriendStatusRsp(FriendType friendType, ApplyStatus applyStatus, Integer placeholder,
      BatchBlackStatus blackStatusList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.friendType = friendType;
    this.applyStatus = applyStatus;
    this.placeholder = placeholder;
    this.blackStatusList = blackStatusList;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.friendType = friendType;
    builder.applyStatus = applyStatus;
    builder.placeholder = placeholder;
    builder.blackStatusList = blackStatusList;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckFriendStatusRsp)) return false;
    CheckFriendStatusRsp o = (CheckFriendStatusRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(friendType, o.friendType)
        && Internal.equals(applyStatus, o.applyStatus)
        && Internal.equals(placeholder, o.placeholder)
        && Internal.equals(blackStatusList, o.blackStatusList);
  }

  @Override
  public int hashCode() {
    // Cached in the field inherited from Message, where 0 means not computed. Each step multiplies
    // by 37 and adds the next field's hash, or 0 for null, so fields are combined in declaration
    // order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (friendType != null ? friendType.hashCode() : 0);
      result = result * 37 + (applyStatus != null ? applyStatus.hashCode() : 0);
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      result = result * 37 + (blackStatusList != null ? blackStatusList.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (friendType != null) builder.append(", friendType=").append(friendType);
    if (applyStatus != null) builder.append(", applyStatus=").append(applyStatus);
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    if (blackStatusList != null) builder.append(", blackStatusList=").append(blackStatusList);
    // Each present field adds ", name=value" and replace strips the first ", ". With only
    // applyStatus set to HasSend, the output is CheckFriendStatusRsp{applyStatus=HasSend}.
    return builder.replace(0, 2, "CheckFriendStatusRsp{").append('}').toString();
  }

  /**
   * 好友申请的状态
   */
  public enum ApplyStatus implements WireEnum {
    NotSend(0),

    HasSend(1),

    /**
     * 发送的申请超过时间
     */
    HasSendExpire(2);

    public static final ProtoAdapter<ApplyStatus> ADAPTER = new ProtoAdapter_ApplyStatus();

    private final int value;

    private ApplyStatus(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number other than 0, 1 or 2; the adapter treats that null as an unknown
     * constant.
     */
    public static ApplyStatus fromValue(int value) {
      switch (value) {
        case 0: return NotSend;
        case 1: return HasSend;
        case 2: return HasSendExpire;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ApplyStatus extends EnumAdapter<ApplyStatus> {
      ProtoAdapter_ApplyStatus() {
        super(ApplyStatus.class);
      }

      /**
       * Called by EnumAdapter when decoding; a null result makes it throw
       * EnumConstantNotFoundException, which the message decoder catches.
       */
      @Override
      protected ApplyStatus fromValue(int value) {
        return ApplyStatus.fromValue(value);
      }
    }
  }

  /**
   * Wire numbers are spaced by 100 rather than consecutive, so fromValue must list each one; a
   * value such as 150 maps to no constant.
   */
  public enum FriendType implements WireEnum {
    /**
     * 默认为0
     */
    IsBothStranger(0),

    /**
     * 互为好友
     */
    IsBothFriend(100),

    IsMaterFriend(200),

    IsSlaveFriend(300);

    public static final ProtoAdapter<FriendType> ADAPTER = new ProtoAdapter_FriendType();

    private final int value;

    private FriendType(int value) {
      this.value = value;
    }

    /**
     * Example: 200 returns IsMaterFriend, while 1 returns null even though it is the next number
     * after IsBothStranger.
     */
    public static FriendType fromValue(int value) {
      switch (value) {
        case 0: return IsBothStranger;
        case 100: return IsBothFriend;
        case 200: return IsMaterFriend;
        case 300: return IsSlaveFriend;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_FriendType extends EnumAdapter<FriendType> {
      ProtoAdapter_FriendType() {
        super(FriendType.class);
      }

      @Override
      protected FriendType fromValue(int value) {
        return FriendType.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<CheckFriendStatusRsp, Builder> {
    public FriendType friendType;

    public ApplyStatus applyStatus;

    public Integer placeholder;

    public BatchBlackStatus blackStatusList;

    public Builder() {
    }

    public Builder friendType(FriendType friendType) {
      this.friendType = friendType;
      return this;
    }

    /**
     * 好友申请的状态
     */
    public Builder applyStatus(ApplyStatus applyStatus) {
      this.applyStatus = applyStatus;
      return this;
    }

    /**
     * 保留字段
     */
    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    /**
     * 批量黑名单状态
     */
    public Builder blackStatusList(BatchBlackStatus blackStatusList) {
      this.blackStatusList = blackStatusList;
      return this;
    }

    @Override
    public CheckFriendStatusRsp build() {
      // Fields are passed as set, including null; build applies no defaults or checks.
      return new CheckFriendStatusRsp(friendType, applyStatus, placeholder, blackStatusList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckFriendStatusRsp extends ProtoAdapter<CheckFriendStatusRsp> {
    ProtoAdapter_CheckFriendStatusRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckFriendStatusRsp.class);
    }

    @Override
    public int encodedSize(CheckFriendStatusRsp value) {
      // Each encodedSizeWithTag gives 0 for a null value, so the total counts only present fields
      // plus the unknown bytes.
      return FriendType.ADAPTER.encodedSizeWithTag(1, value.friendType)
          + ApplyStatus.ADAPTER.encodedSizeWithTag(2, value.applyStatus)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.placeholder)
          + BatchBlackStatus.ADAPTER.encodedSizeWithTag(4, value.blackStatusList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckFriendStatusRsp value) throws IOException {
      FriendType.ADAPTER.encodeWithTag(writer, 1, value.friendType);
      ApplyStatus.ADAPTER.encodeWithTag(writer, 2, value.applyStatus);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.placeholder);
      // Written last among known fields, before the unknown bytes. decode accepts tags in any
      // order, so this order only fixes the output bytes.
      BatchBlackStatus.ADAPTER.encodeWithTag(writer, 4, value.blackStatusList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckFriendStatusRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of this message; repeated known tags overwrite
      // earlier values.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // Example: a friendType of 150 makes FriendType.ADAPTER throw. The catch stores 150
              // as an unknown varint under tag 1, friendType stays null, and encode later writes
              // 150 back among the unknown bytes.
              builder.friendType(FriendType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.applyStatus(ApplyStatus.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Plain int32 with no catch, since any number is a valid value.
          case 3: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          case 4: {
            try {
              // Same fallback as tags 1 and 2, used whenever BatchBlackStatus.ADAPTER raises
              // EnumConstantNotFoundException.
              builder.blackStatusList(BatchBlackStatus.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope opened by beginMessage with the saved token, so this message's
      // bytes end here before the Builder is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CheckFriendStatusRsp redact(CheckFriendStatusRsp value) {
      Builder builder = value.newBuilder();
      // All four fields survive; only unknown fields are dropped, including unrecognised enum
      // numbers saved during decode.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
