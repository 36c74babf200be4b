/*
 * Holds one profile record as an immutable protocol-buffer message that can also be parcelled on
 * Android. Callers fill a Builder, and build() passes its values to the constructor, which freezes
 * the tag list. ADAPTER writes fields 1 to 15 in tag order and then any unrecognized bytes. It
 * reads a stream back into a fresh Builder, keeping unknown tags and unknown enum numbers as
 * unknown fields, so a read-then-write round trip does not lose them. equals, hashCode and
 * toString all cover the same fifteen fields plus the unknown bytes, and the hash is computed once
 * and then reused.
 */
package zentevia;

import android.os.Parcelable;

import velvonia.UserOnlineState;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Instances are created through Builder.build(), through ADAPTER.decode, or through CREATOR when
 * unparcelling. Every field is final, so changing a value means calling newBuilder() and building
 * a new instance.
 */
public final class ProfileInfo extends AndroidMessage<ProfileInfo, ProfileInfo.Builder> {
  /**
   * ADAPTER is declared before CREATOR so that static initialization has already assigned it when
   * newCreator receives it. Swapping the two declarations would hand a null adapter to the
   * creator.
   */
  public static final ProtoAdapter<ProfileInfo> ADAPTER = new ProtoAdapter_ProfileInfo();

  /**
   * Parcelling goes through ADAPTER, so the Parcel carries the same protobuf bytes that encode
   * produces.
   */
  public static final Parcelable.Creator<ProfileInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Decoding never fills in these DEFAULT_ values. A field missing from the input stays null, so
   * code that needs a concrete value must fall back to these constants itself.
   */
  public static final String DEFAULT_UID = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final Integer DEFAULT_GENDER = 0;

  public static final UserConnStatus DEFAULT_CONNSTATUS = UserConnStatus.Away;

  public static final String DEFAULT_DISTANCE = "";

  public static final Long DEFAULT_LIVESHOOTTIME = 0L;

  public static final UserOnlineState DEFAULT_USERONLINESTATUS = UserOnlineState.Online;

  public static final Long DEFAULT_LASTHEARTBEATTIME = 0L;

  public static final LivePhotoLevel DEFAULT_LEVEL = LivePhotoLevel.TobeSelect;

  public static final Long DEFAULT_LIVEFIRSTSHOOTTIME = 0L;

  public static final Boolean DEFAULT_ISNEWER = false;

  public static final Long DEFAULT_LIVEPHOTOCATEGORY = 0L;

  /**
   * The tag number, not the field name, identifies each field on the wire. Renumbering a tag makes
   * previously encoded data decode into the wrong field or into unknown fields. Scalar fields may
   * be null, and a null field is simply left out of the encoding.
   */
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
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer gender;

  @WireField(
      tag = 4,
      adapter = "zentevia.UrlAndStatus#ADAPTER"
  )
  public final UrlAndStatus liveInfo;

  /**
   * After construction this list is never null, because the constructor copies it with
   * Internal.immutableCopyOf, which rejects a null list. That guarantee is why equals, hashCode
   * and toString use it without a null check.
   */
  @WireField(
      tag = 5,
      adapter = "zentevia.TagInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TagInfo> tagInfo;

  /**
   * If the input holds an enum number this enum does not define, decoding leaves this field null
   * and stores the raw number among the unknown fields.
   */
  @WireField(
      tag = 6,
      adapter = "zentevia.UserConnStatus#ADAPTER"
  )
  public final UserConnStatus connStatus;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String distance;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long liveShootTime;

  /**
   * 用户在线状态
   */
  @WireField(
      tag = 9,
      adapter = "velvonia.UserOnlineState#ADAPTER"
  )
  public final UserOnlineState userOnlineStatus;

  /**
   * 上次心跳时间
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long lastHeartBeatTime;

  /**
   * 等级
   */
  @WireField(
      tag = 11,
      adapter = "zentevia.LivePhotoLevel#ADAPTER"
  )
  public final LivePhotoLevel level;

  /**
   * 第一次发起的活照时间
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long liveFirstShootTime;

  /**
   * 新来的 true， fale 非新来的
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isNewer;

  /**
   * This is a nested message, and redact() recurses into it.
   */
  @WireField(
      tag = 14,
      adapter = "zentevia.UserInfo#ADAPTER"
  )
  public final UserInfo userInfo;

  /**
   * 分类
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long livePhotoCategory;

  public ProfileInfo(String uid, String nickname, Integer gender, UrlAndStatus liveInfo,
      List<TagInfo> tagInfo, UserConnStatus connStatus, String distance, Long liveShootTime,
      UserOnlineState userOnlineStatus, Long lastHeartBeatTime, LivePhotoLevel level,
      Long liveFirstShootTime, Boolean isNewer, UserInfo userInfo, Long livePhotoCategory) {
    // Uses ByteString.EMPTY for unknown fields, so messages built by hand carry no extra bytes.
    this(uid, nickname, gender, liveInfo, tagInfo, connStatus, distance, liveShootTime, userOnlineStatus, lastHeartBeatTime, level, liveFirstShootTime, isNewer, userInfo, livePhotoCategory, ByteString.EMPTY);
  }

  public ProfileInfo(String uid, String nickname, Integer gender, UrlAndStatus liveInfo,
      List<TagInfo> tagInfo, UserConnStatus connStatus, String distance, Long liveShootTime,
      UserOnlineState userOnlineStatus, Long lastHeartBeatTime, LivePhotoLevel level,
      Long liveFirstShootTime, Boolean isNewer, UserInfo userInfo, Long livePhotoCategory,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes. Those bytes are then used by encode,
    // equals and hashCode.
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.nickname = nickname;
    this.gender = gender;
    this.liveInfo = liveInfo;
    // Makes an immutable snapshot of the list. Later changes to the caller's list, including a
    // Builder that is reused after build(), therefore cannot reach this message.
    this.tagInfo = Internal.immutableCopyOf("tagInfo", tagInfo);
    this.connStatus = connStatus;
    this.distance = distance;
    this.liveShootTime = liveShootTime;
    this.userOnlineStatus = userOnlineStatus;
    this.lastHeartBeatTime = lastHeartBeatTime;
    this.level = level;
    this.liveFirstShootTime = liveFirstShootTime;
    this.isNewer = isNewer;
    this.userInfo = userInfo;
    this.livePhotoCategory = livePhotoCategory;
  }

  @Override
  public Builder newBuilder() {
    // Produces a Builder holding the same values, so one field can be changed and a new message
    // built from the result.
    Builder builder = new Builder();
    builder.uid = uid;
    builder.nickname = nickname;
    builder.gender = gender;
    builder.liveInfo = liveInfo;
    // Copies the list into a mutable one, because the message's own list is immutable and Builder
    // code, including decode, adds to tagInfo directly.
    builder.tagInfo = Internal.copyOf("tagInfo", tagInfo);
    builder.connStatus = connStatus;
    builder.distance = distance;
    builder.liveShootTime = liveShootTime;
    builder.userOnlineStatus = userOnlineStatus;
    builder.lastHeartBeatTime = lastHeartBeatTime;
    builder.level = level;
    builder.liveFirstShootTime = liveFirstShootTime;
    builder.isNewer = isNewer;
    builder.userInfo = userInfo;
    builder.livePhotoCategory = livePhotoCategory;
    // Carries over the unknown bytes, so a message rebuilt from a decoded one still re-encodes
    // fields this class does not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProfileInfo)) return false;
    ProfileInfo o = (ProfileInfo) other;
    // The unknown bytes take part in equality. Two messages whose known fields match but which
    // were decoded from inputs with different extra fields are therefore not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(gender, o.gender)
        && Internal.equals(liveInfo, o.liveInfo)
        && tagInfo.equals(o.tagInfo)
        && Internal.equals(connStatus, o.connStatus)
        && Internal.equals(distance, o.distance)
        && Internal.equals(liveShootTime, o.liveShootTime)
        && Internal.equals(userOnlineStatus, o.userOnlineStatus)
        && Internal.equals(lastHeartBeatTime, o.lastHeartBeatTime)
        && Internal.equals(level, o.level)
        && Internal.equals(liveFirstShootTime, o.liveFirstShootTime)
        && Internal.equals(isNewer, o.isNewer)
        && Internal.equals(userInfo, o.userInfo)
        && Internal.equals(livePhotoCategory, o.livePhotoCategory);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where zero means not yet computed. A hash
    // that really comes out as zero is simply recomputed on every call. Each step multiplies the
    // running value by 37 and adds the next field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (gender != null ? gender.hashCode() : 0);
      result = result * 37 + (liveInfo != null ? liveInfo.hashCode() : 0);
      result = result * 37 + tagInfo.hashCode();
      result = result * 37 + (connStatus != null ? connStatus.hashCode() : 0);
      result = result * 37 + (distance != null ? distance.hashCode() : 0);
      result = result * 37 + (liveShootTime != null ? liveShootTime.hashCode() : 0);
      result = result * 37 + (userOnlineStatus != null ? userOnlineStatus.hashCode() : 0);
      result = result * 37 + (lastHeartBeatTime != null ? lastHeartBeatTime.hashCode() : 0);
      result = result * 37 + (level != null ? level.hashCode() : 0);
      result = result * 37 + (liveFirstShootTime != null ? liveFirstShootTime.hashCode() : 0);
      result = result * 37 + (isNewer != null ? isNewer.hashCode() : 0);
      result = result * 37 + (userInfo != null ? userInfo.hashCode() : 0);
      result = result * 37 + (livePhotoCategory != null ? livePhotoCategory.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a piece that starts with ", ". A null field, or an empty tag list,
    // is left out completely.
    if (uid != null) builder.append(", uid=").append(uid);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (gender != null) builder.append(", gender=").append(gender);
    if (liveInfo != null) builder.append(", liveInfo=").append(liveInfo);
    if (!tagInfo.isEmpty()) builder.append(", tagInfo=").append(tagInfo);
    if (connStatus != null) builder.append(", connStatus=").append(connStatus);
    if (distance != null) builder.append(", distance=").append(distance);
    if (liveShootTime != null) builder.append(", liveShootTime=").append(liveShootTime);
    if (userOnlineStatus != null) builder.append(", userOnlineStatus=").append(userOnlineStatus);
    if (lastHeartBeatTime != null) builder.append(", lastHeartBeatTime=").append(lastHeartBeatTime);
    if (level != null) builder.append(", level=").append(level);
    if (liveFirstShootTime != null) builder.append(", liveFirstShootTime=").append(liveFirstShootTime);
    if (isNewer != null) builder.append(", isNewer=").append(isNewer);
    if (userInfo != null) builder.append(", userInfo=").append(userInfo);
    if (livePhotoCategory != null) builder.append(", livePhotoCategory=").append(livePhotoCategory);
    // Replaces the leading ", " with the class prefix. For example, ", uid=a" becomes
    // "ProfileInfo{uid=a}". When nothing was appended, replace clamps its end index to 0 and the
    // result is "ProfileInfo{}".
    return builder.replace(0, 2, "ProfileInfo{").append('}').toString();
  }

  /**
   * Holds public mutable fields that mirror the message. Every setter returns this, so calls can
   * be chained before build().
   */
  public static final class Builder extends Message.Builder<ProfileInfo, Builder> {
    public String uid;

    public String nickname;

    public Integer gender;

    public UrlAndStatus liveInfo;

    public List<TagInfo> tagInfo;

    public UserConnStatus connStatus;

    public String distance;

    public Long liveShootTime;

    public UserOnlineState userOnlineStatus;

    public Long lastHeartBeatTime;

    public LivePhotoLevel level;

    public Long liveFirstShootTime;

    public Boolean isNewer;

    public UserInfo userInfo;

    public Long livePhotoCategory;

    public Builder() {
      // Starts with an empty mutable list so that decode can append repeated elements without any
      // setup.
      this.tagInfo = Internal.newMutableList();
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder gender(Integer gender) {
      this.gender = gender;
      return this;
    }

    public Builder liveInfo(UrlAndStatus liveInfo) {
      this.liveInfo = liveInfo;
      return this;
    }

    public Builder tagInfo(List<TagInfo> tagInfo) {
      // Throws if any element is null. The list is stored by reference, not copied, so changes
      // made to it before build() still show up in the built message.
      Internal.checkElementsNotNull(tagInfo);
      this.tagInfo = tagInfo;
      return this;
    }

    public Builder connStatus(UserConnStatus connStatus) {
      this.connStatus = connStatus;
      return this;
    }

    public Builder distance(String distance) {
      this.distance = distance;
      return this;
    }

    public Builder liveShootTime(Long liveShootTime) {
      this.liveShootTime = liveShootTime;
      return this;
    }

    public Builder userOnlineStatus(UserOnlineState userOnlineStatus) {
      this.userOnlineStatus = userOnlineStatus;
      return this;
    }

    public Builder lastHeartBeatTime(Long lastHeartBeatTime) {
      this.lastHeartBeatTime = lastHeartBeatTime;
      return this;
    }

    public Builder level(LivePhotoLevel level) {
      this.level = level;
      return this;
    }

    public Builder liveFirstShootTime(Long liveFirstShootTime) {
      this.liveFirstShootTime = liveFirstShootTime;
      return this;
    }

    public Builder isNewer(Boolean isNewer) {
      this.isNewer = isNewer;
      return this;
    }

    public Builder userInfo(UserInfo userInfo) {
      this.userInfo = userInfo;
      return this;
    }

    public Builder livePhotoCategory(Long livePhotoCategory) {
      this.livePhotoCategory = livePhotoCategory;
      return this;
    }

    @Override
    public ProfileInfo build() {
      // No field is required, so build() succeeds even if nothing was set. buildUnknownFields
      // collects whatever addUnknownField recorded.
      return new ProfileInfo(uid, nickname, gender, liveInfo, tagInfo, connStatus, distance, liveShootTime, userOnlineStatus, lastHeartBeatTime, level, liveFirstShootTime, isNewer, userInfo, livePhotoCategory, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED tells Wire that this message is written length-prefixed when it is nested
   * inside another message.
   */
  private static final class ProtoAdapter_ProfileInfo extends ProtoAdapter<ProfileInfo> {
    public ProtoAdapter_ProfileInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ProfileInfo.class);
    }

    @Override
    public int encodedSize(ProfileInfo value) {
      // Must match exactly the bytes that encode writes. When a field is added, it has to be added
      // to both methods, or length prefixes will be wrong. A null field contributes 0 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.gender)
          + UrlAndStatus.ADAPTER.encodedSizeWithTag(4, value.liveInfo)
          + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.tagInfo)
          + UserConnStatus.ADAPTER.encodedSizeWithTag(6, value.connStatus)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.distance)
          + ProtoAdapter.INT64.encodedSizeWithTag(8, value.liveShootTime)
          + UserOnlineState.ADAPTER.encodedSizeWithTag(9, value.userOnlineStatus)
          + ProtoAdapter.INT64.encodedSizeWithTag(10, value.lastHeartBeatTime)
          + LivePhotoLevel.ADAPTER.encodedSizeWithTag(11, value.level)
          + ProtoAdapter.INT64.encodedSizeWithTag(12, value.liveFirstShootTime)
          + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.isNewer)
          + UserInfo.ADAPTER.encodedSizeWithTag(14, value.userInfo)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.livePhotoCategory)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProfileInfo value) throws IOException {
      // Writes fields in ascending tag order and the unknown bytes last. Decode does not depend on
      // this order.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.gender);
      UrlAndStatus.ADAPTER.encodeWithTag(writer, 4, value.liveInfo);
      // Writes each element separately under tag 5. Decode mirrors this by adding one element per
      // occurrence of the tag.
      TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.tagInfo);
      UserConnStatus.ADAPTER.encodeWithTag(writer, 6, value.connStatus);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.distance);
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.liveShootTime);
      UserOnlineState.ADAPTER.encodeWithTag(writer, 9, value.userOnlineStatus);
      ProtoAdapter.INT64.encodeWithTag(writer, 10, value.lastHeartBeatTime);
      LivePhotoLevel.ADAPTER.encodeWithTag(writer, 11, value.level);
      ProtoAdapter.INT64.encodeWithTag(writer, 12, value.liveFirstShootTime);
      ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isNewer);
      UserInfo.ADAPTER.encodeWithTag(writer, 14, value.userInfo);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.livePhotoCategory);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProfileInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned by beginMessage has to be passed back to endMessage once the loop
      // finishes, so that the reader can close this message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes are exhausted, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.gender(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.liveInfo(UrlAndStatus.ADAPTER.decode(reader)); break;
          // Repeated occurrences accumulate in the list, while a scalar tag that appears twice
          // keeps only the last value.
          case 5: builder.tagInfo.add(TagInfo.ADAPTER.decode(reader)); break;
          case 6: {
            try {
              builder.connStatus(UserConnStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Preserves the unrecognized enum number as a varint unknown field under the same
              // tag, so re-encoding writes it back unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.distance(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.liveShootTime(ProtoAdapter.INT64.decode(reader)); break;
          case 9: {
            try {
              builder.userOnlineStatus(UserOnlineState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.lastHeartBeatTime(ProtoAdapter.INT64.decode(reader)); break;
          case 11: {
            try {
              builder.level(LivePhotoLevel.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.liveFirstShootTime(ProtoAdapter.INT64.decode(reader)); break;
          case 13: builder.isNewer(ProtoAdapter.BOOL.decode(reader)); break;
          case 14: builder.userInfo(UserInfo.ADAPTER.decode(reader)); break;
          case 15: builder.livePhotoCategory(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Reads an unrecognized tag using its wire encoding and keeps it, so data from a newer
            // schema survives a round trip.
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
    public ProfileInfo redact(ProfileInfo value) {
      // Works on a copy made by newBuilder, so the original message is not changed. No field here
      // is marked redacted, so scalar values are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.liveInfo != null) builder.liveInfo = UrlAndStatus.ADAPTER.redact(builder.liveInfo);
      // Redacts each TagInfo element in place through its own adapter.
      Internal.redactElements(builder.tagInfo, TagInfo.ADAPTER);
      if (builder.userInfo != null) builder.userInfo = UserInfo.ADAPTER.redact(builder.userInfo);
      // Drops the unknown bytes, so the redacted message contains only the fields declared here.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
