/*
 * Defines an immutable protobuf message on the Wire runtime with a nested GroupInfo, three int32
 * counts, two boolean flags, a repeated list of member summaries, a join status enum and a nested
 * PartyCodeInfo. Instances come from the constructors or from the nested Builder. The private
 * adapter's decode fills a Builder tag by tag and then builds, while encode and encodedSize walk
 * the same tags in the same order. Tags the decoder does not recognise are kept as unknown-field
 * bytes and written back after the known fields, so a decode and re-encode keeps them. The nested
 * RecPartyMemberInfo message and JoinStatus enum follow the same pattern and are reached through
 * their ADAPTER constants.
 */
package party;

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

import group_info.GroupInfo;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
public final class RecommendGroupItem extends AndroidMessage<RecommendGroupItem, RecommendGroupItem.Builder> {
  /**
   * Single serializer for this type; encoding, decoding, sizing and redaction all go through it,
   * and CREATOR below reuses it so a Parcel carries the protobuf bytes.
   */
  public static final ProtoAdapter<RecommendGroupItem> ADAPTER = new ProtoAdapter_RecommendGroupItem();

  public static final Parcelable.Creator<RecommendGroupItem> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or the Builder, so a field that is
   * never set stays null rather than taking these values.
   */
  public static final Integer DEFAULT_TASKNUMINPROGRESS = 0;

  public static final Integer DEFAULT_NUMOFMALEMEMBER = 0;

  public static final Integer DEFAULT_NUMOFFEMALEMEMBER = 0;

  public static final Boolean DEFAULT_POPULARITYFLAG = false;

  public static final Boolean DEFAULT_ISNEWCREATEFLAG = false;

  public static final JoinStatus DEFAULT_JOINSTATUS = JoinStatus.NoUse;

  @WireField(
      tag = 1,
      adapter = "group_info.GroupInfo#ADAPTER"
  )
  public final GroupInfo recGroupInfo;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer taskNumInProgress;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer numOfMaleMember;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer numOfFemaleMember;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean popularityFlag;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isNewCreateFlag;

  @WireField(
      tag = 9,
      adapter = "party.RecommendGroupItem$RecPartyMemberInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RecPartyMemberInfo> memberInfos;

  @WireField(
      tag = 10,
      adapter = "party.RecommendGroupItem$JoinStatus#ADAPTER"
  )
  public final JoinStatus joinStatus;

  @WireField(
      tag = 11,
      adapter = "party.PartyCodeInfo#ADAPTER"
  )
  public final PartyCodeInfo partyCode;

  /**
   * Convenience form for building in code: starts with no unknown fields, so nothing extra is
   * written after the known fields.
   */
  public RecommendGroupItem(GroupInfo recGroupInfo, Integer taskNumInProgress, Integer numOfMaleMember, Integer numOfFemaleMember, Boolean popularityFlag, Boolean isNewCreateFlag, List<RecPartyMemberInfo> memberInfos, JoinStatus joinStatus, PartyCodeInfo partyCode) {
    this(recGroupInfo, taskNumInProgress, numOfMaleMember, numOfFemaleMember, popularityFlag, isNewCreateFlag, memberInfos, joinStatus, partyCode, ByteString.EMPTY);
  }

  public RecommendGroupItem(GroupInfo recGroupInfo, Integer taskNumInProgress, Integer numOfMaleMember, Integer numOfFemaleMember, Boolean popularityFlag, Boolean isNewCreateFlag, List<RecPartyMemberInfo> memberInfos, JoinStatus joinStatus, PartyCodeInfo partyCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recGroupInfo = recGroupInfo;
    this.taskNumInProgress = taskNumInProgress;
    this.numOfMaleMember = numOfMaleMember;
    this.numOfFemaleMember = numOfFemaleMember;
    this.popularityFlag = popularityFlag;
    this.isNewCreateFlag = isNewCreateFlag;
    // Copies the list into an immutable one, so later edits to the caller's or a builder's list
    // cannot change this message.
    this.memberInfos = Internal.immutableCopyOf("memberInfos", memberInfos);
    this.joinStatus = joinStatus;
    this.partyCode = partyCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.recGroupInfo = recGroupInfo;
    builder.taskNumInProgress = taskNumInProgress;
    builder.numOfMaleMember = numOfMaleMember;
    builder.numOfFemaleMember = numOfFemaleMember;
    builder.popularityFlag = popularityFlag;
    builder.isNewCreateFlag = isNewCreateFlag;
    // Gives the builder its own mutable copy, so adding to or removing from builder.memberInfos
    // does not touch this message's immutable list.
    builder.memberInfos = Internal.copyOf("memberInfos", memberInfos);
    builder.joinStatus = joinStatus;
    builder.partyCode = partyCode;
    // Carries the unknown-field bytes over, so newBuilder().build() keeps fields this code did not
    // recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecommendGroupItem)) return false;
    RecommendGroupItem o = (RecommendGroupItem) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different leftover bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(recGroupInfo, o.recGroupInfo)
        && Internal.equals(taskNumInProgress, o.taskNumInProgress)
        && Internal.equals(numOfMaleMember, o.numOfMaleMember)
        && Internal.equals(numOfFemaleMember, o.numOfFemaleMember)
        && Internal.equals(popularityFlag, o.popularityFlag)
        && Internal.equals(isNewCreateFlag, o.isNewCreateFlag)
        && memberInfos.equals(o.memberInfos)
        && Internal.equals(joinStatus, o.joinStatus)
        && Internal.equals(partyCode, o.partyCode);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that happens to come out as 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step folds one field in as result * 37 + fieldHash, with null counting as 0, in
      // declaration order; changing the order changes every hash value.
      result = result * 37 + (recGroupInfo != null ? recGroupInfo.hashCode() : 0);
      result = result * 37 + (taskNumInProgress != null ? taskNumInProgress.hashCode() : 0);
      result = result * 37 + (numOfMaleMember != null ? numOfMaleMember.hashCode() : 0);
      result = result * 37 + (numOfFemaleMember != null ? numOfFemaleMember.hashCode() : 0);
      result = result * 37 + (popularityFlag != null ? popularityFlag.hashCode() : 0);
      result = result * 37 + (isNewCreateFlag != null ? isNewCreateFlag.hashCode() : 0);
      result = result * 37 + memberInfos.hashCode();
      result = result * 37 + (joinStatus != null ? joinStatus.hashCode() : 0);
      result = result * 37 + (partyCode != null ? partyCode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recGroupInfo != null) builder.append(", recGroupInfo=").append(recGroupInfo);
    if (taskNumInProgress != null) builder.append(", taskNumInProgress=").append(taskNumInProgress);
    if (numOfMaleMember != null) builder.append(", numOfMaleMember=").append(numOfMaleMember);
    if (numOfFemaleMember != null) builder.append(", numOfFemaleMember=").append(numOfFemaleMember);
    if (popularityFlag != null) builder.append(", popularityFlag=").append(popularityFlag);
    if (isNewCreateFlag != null) builder.append(", isNewCreateFlag=").append(isNewCreateFlag);
    if (!memberInfos.isEmpty()) builder.append(", memberInfos=").append(memberInfos);
    if (joinStatus != null) builder.append(", joinStatus=").append(joinStatus);
    if (partyCode != null) builder.append(", partyCode=").append(partyCode);
    // Every appended part starts with ", ", so replacing the first two characters turns ",
    // numOfMaleMember=2" into "RecommendGroupItem{numOfMaleMember=2}"; with nothing set the buffer
    // is empty and the result is "RecommendGroupItem{}".
    return builder.replace(0, 2, "RecommendGroupItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RecommendGroupItem, Builder> {
    public GroupInfo recGroupInfo;

    public Integer taskNumInProgress;

    public Integer numOfMaleMember;

    public Integer numOfFemaleMember;

    public Boolean popularityFlag;

    public Boolean isNewCreateFlag;

    public List<RecPartyMemberInfo> memberInfos;

    public JoinStatus joinStatus;

    public PartyCodeInfo partyCode;

    public Builder() {
      // The list starts empty and mutable because decode appends tag-9 elements to it directly
      // with add.
      memberInfos = Internal.newMutableList();
    }

    public Builder recGroupInfo(GroupInfo recGroupInfo) {
      this.recGroupInfo = recGroupInfo;
      return this;
    }

    public Builder taskNumInProgress(Integer taskNumInProgress) {
      this.taskNumInProgress = taskNumInProgress;
      return this;
    }

    public Builder numOfMaleMember(Integer numOfMaleMember) {
      this.numOfMaleMember = numOfMaleMember;
      return this;
    }

    public Builder numOfFemaleMember(Integer numOfFemaleMember) {
      this.numOfFemaleMember = numOfFemaleMember;
      return this;
    }

    public Builder popularityFlag(Boolean popularityFlag) {
      this.popularityFlag = popularityFlag;
      return this;
    }

    public Builder isNewCreateFlag(Boolean isNewCreateFlag) {
      this.isNewCreateFlag = isNewCreateFlag;
      return this;
    }

    public Builder memberInfos(List<RecPartyMemberInfo> memberInfos) {
      // Checks that no element is null, then keeps the caller's list as is; the copy only happens
      // when build passes it to the constructor.
      Internal.checkElementsNotNull(memberInfos);
      this.memberInfos = memberInfos;
      return this;
    }

    public Builder joinStatus(JoinStatus joinStatus) {
      this.joinStatus = joinStatus;
      return this;
    }

    public Builder partyCode(PartyCodeInfo partyCode) {
      this.partyCode = partyCode;
      return this;
    }

    @Override
    public RecommendGroupItem build() {
      // Unknown fields gathered through addUnknownField or addUnknownFields are packed into bytes
      // here and stored on the new message.
      return new RecommendGroupItem(recGroupInfo, taskNumInProgress, numOfMaleMember, numOfFemaleMember, popularityFlag, isNewCreateFlag, memberInfos, joinStatus, partyCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecommendGroupItem extends ProtoAdapter<RecommendGroupItem> {
    public ProtoAdapter_RecommendGroupItem() {
      // LENGTH_DELIMITED means that when this message sits inside another one it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, RecommendGroupItem.class);
    }

    @Override
    public int encodedSize(RecommendGroupItem value) {
      // Has to add up to exactly what encode writes, tag for tag, because the writer uses this
      // size for the length prefix of a nested message; a null field adds 0.
      return GroupInfo.ADAPTER.encodedSizeWithTag(1, value.recGroupInfo)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.taskNumInProgress)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.numOfMaleMember)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.numOfFemaleMember)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.popularityFlag)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isNewCreateFlag)
          + RecPartyMemberInfo.ADAPTER.asRepeated().encodedSizeWithTag(9, value.memberInfos)
          + JoinStatus.ADAPTER.encodedSizeWithTag(10, value.joinStatus)
          + PartyCodeInfo.ADAPTER.encodedSizeWithTag(11, value.partyCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecommendGroupItem value) throws IOException {
      // Known fields are written in tag order, and a field that is null writes nothing at all.
      GroupInfo.ADAPTER.encodeWithTag(writer, 1, value.recGroupInfo);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.taskNumInProgress);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.numOfMaleMember);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.numOfFemaleMember);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.popularityFlag);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isNewCreateFlag);
      // Each list element goes out as its own tag-9 record, so an empty list writes no bytes.
      RecPartyMemberInfo.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.memberInfos);
      JoinStatus.ADAPTER.encodeWithTag(writer, 10, value.joinStatus);
      PartyCodeInfo.ADAPTER.encodeWithTag(writer, 11, value.partyCode);
      // Unknown-field bytes are appended last, already holding their own tags, so fields read from
      // a peer with a wider schema go back out unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecommendGroupItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag returns -1,
      // which marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value replaces the earlier one for every singular field.
          case 1: builder.recGroupInfo(GroupInfo.ADAPTER.decode(reader)); break;
          case 3: builder.taskNumInProgress(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.numOfMaleMember(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.numOfFemaleMember(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.popularityFlag(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.isNewCreateFlag(ProtoAdapter.BOOL.decode(reader)); break;
          // Repeated field: each tag-9 record adds one element, so three records give a
          // three-element list in the order they were read.
          case 9: builder.memberInfos.add(RecPartyMemberInfo.ADAPTER.decode(reader)); break;
          case 10: {
            try {
              // A number with no JoinStatus constant makes the enum adapter throw; for example a 7
              // on tag 10 is kept as an unknown varint field with tag 10 and value 7, and
              // joinStatus stays null.
              builder.joinStatus(JoinStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: builder.partyCode(PartyCodeInfo.ADAPTER.decode(reader)); break;
          // Any other tag, including 2 and 6 which this message does not declare, is read raw
          // using its wire encoding and stored as an unknown field.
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
    public RecommendGroupItem redact(RecommendGroupItem value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters; the scalar fields, flags and enum
      // are kept as they are.
      if (builder.recGroupInfo != null) builder.recGroupInfo = GroupInfo.ADAPTER.redact(builder.recGroupInfo);
      // Replaces each element of the builder's copied list with its redacted form, which for
      // RecPartyMemberInfo only drops unknown fields.
      Internal.redactElements(builder.memberInfos, RecPartyMemberInfo.ADAPTER);
      if (builder.partyCode != null) builder.partyCode = PartyCodeInfo.ADAPTER.redact(builder.partyCode);
      // Redaction also drops all unknown-field bytes, at this level and through the nested calls.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Per-member summary with a string id, an int32 gender and a string avatorUrl, stored as tag 9
   * of the outer message and built, encoded and decoded the same way as the outer type.
   */
  public static final class RecPartyMemberInfo extends AndroidMessage<RecPartyMemberInfo, RecPartyMemberInfo.Builder> {
    public static final ProtoAdapter<RecPartyMemberInfo> ADAPTER = new ProtoAdapter_RecPartyMemberInfo();

    public static final Parcelable.Creator<RecPartyMemberInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * As with the outer message, these defaults are not applied; unset fields stay null.
     */
    public static final String DEFAULT_UID = "";

    public static final Integer DEFAULT_GENDER = 0;

    public static final String DEFAULT_AVATORURL = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer gender;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String avatorUrl;

    public RecPartyMemberInfo(String uid, Integer gender, String avatorUrl) {
      // Empty unknown fields, so only the three known tags are written.
      this(uid, gender, avatorUrl, ByteString.EMPTY);
    }

    public RecPartyMemberInfo(String uid, Integer gender, String avatorUrl, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.gender = gender;
      this.avatorUrl = avatorUrl;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.gender = gender;
      builder.avatorUrl = avatorUrl;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RecPartyMemberInfo)) return false;
      RecPartyMemberInfo o = (RecPartyMemberInfo) other;
      // Unknown bytes are compared along with the three fields.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(gender, o.gender)
          && Internal.equals(avatorUrl, o.avatorUrl);
    }

    @Override
    public int hashCode() {
      // Worked example: with unknown-field hash h, uid null, gender 1 and avatorUrl null, the
      // result is ((h * 37 + 0) * 37 + 1) * 37 + 0.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (gender != null ? gender.hashCode() : 0);
        result = result * 37 + (avatorUrl != null ? avatorUrl.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (gender != null) builder.append(", gender=").append(gender);
      if (avatorUrl != null) builder.append(", avatorUrl=").append(avatorUrl);
      // For example, with only gender set to 1 the buffer holds ", gender=1" and the result is
      // "RecPartyMemberInfo{gender=1}".
      return builder.replace(0, 2, "RecPartyMemberInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RecPartyMemberInfo, Builder> {
      public String uid;

      public Integer gender;

      public String avatorUrl;

      /**
       * No repeated fields, so unlike the outer Builder there is no list to set up.
       */
      public Builder() {
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder gender(Integer gender) {
        this.gender = gender;
        return this;
      }

      public Builder avatorUrl(String avatorUrl) {
        this.avatorUrl = avatorUrl;
        return this;
      }

      @Override
      public RecPartyMemberInfo build() {
        return new RecPartyMemberInfo(uid, gender, avatorUrl, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RecPartyMemberInfo extends ProtoAdapter<RecPartyMemberInfo> {
      public ProtoAdapter_RecPartyMemberInfo() {
        super(FieldEncoding.LENGTH_DELIMITED, RecPartyMemberInfo.class);
      }

      @Override
      public int encodedSize(RecPartyMemberInfo value) {
        // Must match encode: three optional fields plus the unknown bytes, with null fields adding
        // 0.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.gender)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatorUrl)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RecPartyMemberInfo value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.gender);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatorUrl);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RecPartyMemberInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Same loop as the outer decoder: the last value wins for a repeated tag, and unlisted
        // tags become unknown fields.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.gender(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.avatorUrl(ProtoAdapter.STRING.decode(reader)); break;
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
      public RecPartyMemberInfo redact(RecPartyMemberInfo value) {
        // None of the three fields is redacted; only the unknown-field bytes are removed.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Wire enum whose getValue is the number written on the wire; NoUse is 0 and is the declared
   * default for joinStatus.
   */
  public enum JoinStatus implements WireEnum {
    NoUse(0),

    NotJoin(1),

    AuditStatus(2),

    HasJoin(3);

    public static final ProtoAdapter<JoinStatus> ADAPTER = new ProtoAdapter_JoinStatus();

    private final int value;

    JoinStatus(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps a wire number back to a constant and returns null for anything outside 0 to 3, which
     * the adapter then reports as an unknown constant.
     */
    public static JoinStatus fromValue(int value) {
      switch (value) {
        case 0: return NoUse;
        case 1: return NotJoin;
        case 2: return AuditStatus;
        case 3: return HasJoin;
        default: return null;
      }
    }

    private static final class ProtoAdapter_JoinStatus extends EnumAdapter<JoinStatus> {
      ProtoAdapter_JoinStatus() {
        super(JoinStatus.class);
      }

      @Override
      protected JoinStatus fromValue(int value) {
        return JoinStatus.fromValue(value);
      }
    }
  }
}
