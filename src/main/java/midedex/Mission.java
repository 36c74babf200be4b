/*
 * Holds one mission record as an immutable Wire protobuf message that can also be passed through
 * Android parcels. Callers make instances through the nested Builder or the constructors. The
 * private adapter turns them to and from protobuf bytes: decode fills a fresh Builder tag by tag
 * and calls build, while encode and encodedSize walk the same sixteen fields plus any unknown
 * bytes. newBuilder copies a message back into a mutable Builder, which redact and callers use to
 * derive changed copies. Equality, hashing and the text form cover the same field set, and
 * equality and hashing also include the unknown bytes.
 */
package midedex;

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
import java.util.List;

import okio.ByteString;
/**
 * Every field is final and may be null except submitCondition, which is held as an immutable list
 * copy; a field absent from the wire stays null after decode rather than taking its DEFAULT_
 * value.
 */
public final class Mission extends AndroidMessage<Mission, Mission.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants hold the protobuf zero value for each field; the constructors and
   * decode never substitute them for null, so callers that want a fallback must apply it
   * themselves.
   */
  public static final String DEFAULT_MISSIONID = "";

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_SEQUENCE = 0L;

  public static final Long DEFAULT_PUBLISHTIME = 0L;

  public static final Long DEFAULT_DURATIONTIME = 0L;

  public static final Long DEFAULT_FINISHTIME = 0L;

  public static final String DEFAULT_OWNERUID = "";

  public static final Integer DEFAULT_SUBMITTIMES = 0;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final Integer DEFAULT_REWARD = 0;

  public static final Integer DEFAULT_NUMBER = 0;

  public static final MissionStatus DEFAULT_STATUS = MissionStatus.MissionStatus_NoUse;

  public static final MissionType DEFAULT_MISSIONTYPE = MissionType.MissionType_NoUse;

  public static final Boolean DEFAULT_ISFINISHED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String missionId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sessionId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long sequence;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long publishTime;

  /**
   * durationTime carries tag 6 while finishTime, declared after it, carries tag 5; only the tag
   * numbers matter, so swapping them would change the bytes and misread existing data.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long durationTime;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long finishTime;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ownerUid;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer submitTimes;

  /**
   * With the REPEATED label each element is a separate tag-9 record on the wire, and decode
   * appends them one at a time in arrival order.
   */
  @WireField(
      tag = 9,
      adapter = "midedex.SubmitCondition#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SubmitCondition> submitCondition;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer reward;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer number;

  /**
   * Tag 14 is not assigned to any field, so if a peer sends it, decode keeps it among the unknown
   * fields.
   */
  @WireField(
      tag = 15,
      adapter = "midedex.MissionStatus#ADAPTER"
  )
  public final MissionStatus status;

  @WireField(
      tag = 16,
      adapter = "midedex.MissionType#ADAPTER"
  )
  public final MissionType missionType;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isFinished;

  /**
   * Passes ByteString.EMPTY, so an instance made this way carries no extra bytes when re-encoded.
   */
  public Mission(String missionId, String sessionId, Long sequence, Long publishTime,
      Long durationTime, Long finishTime, String ownerUid, Integer submitTimes,
      List<SubmitCondition> submitCondition, String name, String description, Integer reward,
      Integer number, MissionStatus status, MissionType missionType, Boolean isFinished) {
    this(missionId, sessionId, sequence, publishTime, durationTime, finishTime, ownerUid, submitTimes, submitCondition, name, description, reward, number, status, missionType, isFinished, ByteString.EMPTY);
  }

  public Mission(String missionId, String sessionId, Long sequence, Long publishTime,
      Long durationTime, Long finishTime, String ownerUid, Integer submitTimes,
      List<SubmitCondition> submitCondition, String name, String description, Integer reward,
      Integer number, MissionStatus status, MissionType missionType, Boolean isFinished,
      ByteString unknownFields) {
    // ADAPTER is handed to the base class so the message can serialize itself and be written to a
    // Parcel; as a static field it is set when the class loads, before any instance exists.
    super(ADAPTER, unknownFields);
    this.missionId = missionId;
    this.sessionId = sessionId;
    this.sequence = sequence;
    this.publishTime = publishTime;
    this.durationTime = durationTime;
    this.finishTime = finishTime;
    this.ownerUid = ownerUid;
    this.submitTimes = submitTimes;
    // The list is copied into an immutable one, so later edits to the caller's or a Builder's list
    // cannot change this message, and equals, hashCode and toString can use it without null
    // checks.
    this.submitCondition = Internal.immutableCopyOf("submitCondition", submitCondition);
    this.name = name;
    this.description = description;
    this.reward = reward;
    this.number = number;
    this.status = status;
    this.missionType = missionType;
    this.isFinished = isFinished;
  }

  /**
   * The list gets a mutable copy, so adding conditions on the builder leaves this message
   * untouched; unknown fields are carried across so a rebuilt message re-encodes them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.missionId = missionId;
    builder.sessionId = sessionId;
    builder.sequence = sequence;
    builder.publishTime = publishTime;
    builder.durationTime = durationTime;
    builder.finishTime = finishTime;
    builder.ownerUid = ownerUid;
    builder.submitTimes = submitTimes;
    builder.submitCondition = Internal.copyOf("submitCondition", submitCondition);
    builder.name = name;
    builder.description = description;
    builder.reward = reward;
    builder.number = number;
    builder.status = status;
    builder.missionType = missionType;
    builder.isFinished = isFinished;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Internal.equals treats two nulls as equal, while submitCondition is compared directly because
   * it is never null; differing unknown bytes alone make two messages unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Mission)) return false;
    Mission o = (Mission) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(missionId, o.missionId)
        && Internal.equals(sessionId, o.sessionId)
        && Internal.equals(sequence, o.sequence)
        && Internal.equals(publishTime, o.publishTime)
        && Internal.equals(durationTime, o.durationTime)
        && Internal.equals(finishTime, o.finishTime)
        && Internal.equals(ownerUid, o.ownerUid)
        && Internal.equals(submitTimes, o.submitTimes)
        && submitCondition.equals(o.submitCondition)
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(reward, o.reward)
        && Internal.equals(number, o.number)
        && Internal.equals(status, o.status)
        && Internal.equals(missionType, o.missionType)
        && Internal.equals(isFinished, o.isFinished);
  }

  /**
   * hashCode is the cache field inherited from the Wire base, where zero means not yet computed.
   * Each field is folded in with multiplier 37 and null counting as 0. For example, with
   * unknown-field hash h and only missionId m set, the value after two steps is h*37+m, and each
   * later step multiplies by 37 and adds 0, or the list's own hash for submitCondition. A final
   * value of exactly 0 is recomputed on every call, costing only time.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (missionId != null ? missionId.hashCode() : 0);
      result = result * 37 + (sessionId != null ? sessionId.hashCode() : 0);
      result = result * 37 + (sequence != null ? sequence.hashCode() : 0);
      result = result * 37 + (publishTime != null ? publishTime.hashCode() : 0);
      result = result * 37 + (durationTime != null ? durationTime.hashCode() : 0);
      result = result * 37 + (finishTime != null ? finishTime.hashCode() : 0);
      result = result * 37 + (ownerUid != null ? ownerUid.hashCode() : 0);
      result = result * 37 + (submitTimes != null ? submitTimes.hashCode() : 0);
      result = result * 37 + submitCondition.hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (reward != null ? reward.hashCode() : 0);
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (missionType != null ? missionType.hashCode() : 0);
      result = result * 37 + (isFinished != null ? isFinished.hashCode() : 0);
      // Threads that race here can only store the same value, since every input is final.
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading ", ", while null fields and an empty condition
   * list are left out.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (missionId != null) builder.append(", missionId=").append(missionId);
    if (sessionId != null) builder.append(", sessionId=").append(sessionId);
    if (sequence != null) builder.append(", sequence=").append(sequence);
    if (publishTime != null) builder.append(", publishTime=").append(publishTime);
    if (durationTime != null) builder.append(", durationTime=").append(durationTime);
    if (finishTime != null) builder.append(", finishTime=").append(finishTime);
    if (ownerUid != null) builder.append(", ownerUid=").append(ownerUid);
    if (submitTimes != null) builder.append(", submitTimes=").append(submitTimes);
    if (!submitCondition.isEmpty()) builder.append(", submitCondition=").append(submitCondition);
    if (name != null) builder.append(", name=").append(name);
    if (description != null) builder.append(", description=").append(description);
    if (reward != null) builder.append(", reward=").append(reward);
    if (number != null) builder.append(", number=").append(number);
    if (status != null) builder.append(", status=").append(status);
    if (missionType != null) builder.append(", missionType=").append(missionType);
    if (isFinished != null) builder.append(", isFinished=").append(isFinished);
    // The first two characters, the ", " of the first appended field, become "Mission{": with only
    // name "x" set, ", name=x" becomes "Mission{name=x}". If nothing is set the buffer is empty,
    // replace clamps the end to its length, and the result is "Mission{}".
    return builder.replace(0, 2, "Mission{").append('}').toString();
  }

  public static final ProtoAdapter<Mission> ADAPTER = new ProtoAdapter_Mission();

  /**
   * Built from ADAPTER, so a Mission crosses Parcel boundaries as its protobuf bytes.
   */
  public static final Parcelable.Creator<Mission> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Setters return this for chaining, and build may be called more than once, each call making a
   * new Mission from the current values.
   */
  public static final class Builder extends Message.Builder<Mission, Builder> {
    public String missionId;

    public String sessionId;

    public Long sequence;

    public Long publishTime;

    public Long durationTime;

    public Long finishTime;

    public String ownerUid;

    public Integer submitTimes;

    public List<SubmitCondition> submitCondition;

    public String name;

    public String description;

    public Integer reward;

    public Integer number;

    public MissionStatus status;

    public MissionType missionType;

    public Boolean isFinished;

    /**
     * Starting with an empty mutable list lets decode call submitCondition.add directly for each
     * tag-9 record.
     */
    public Builder() {
      submitCondition = Internal.newMutableList();
    }

    public Builder missionId(String missionId) {
      this.missionId = missionId;
      return this;
    }

    public Builder sessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public Builder sequence(Long sequence) {
      this.sequence = sequence;
      return this;
    }

    public Builder publishTime(Long publishTime) {
      this.publishTime = publishTime;
      return this;
    }

    public Builder durationTime(Long durationTime) {
      this.durationTime = durationTime;
      return this;
    }

    public Builder finishTime(Long finishTime) {
      this.finishTime = finishTime;
      return this;
    }

    public Builder ownerUid(String ownerUid) {
      this.ownerUid = ownerUid;
      return this;
    }

    public Builder submitTimes(Integer submitTimes) {
      this.submitTimes = submitTimes;
      return this;
    }

    /**
     * Replaces the whole list rather than appending to it. The list object itself is stored, so
     * later edits to it still show in the builder until build makes its immutable copy.
     */
    public Builder submitCondition(List<SubmitCondition> submitCondition) {
      Internal.checkElementsNotNull(submitCondition);
      this.submitCondition = submitCondition;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder reward(Integer reward) {
      this.reward = reward;
      return this;
    }

    public Builder number(Integer number) {
      this.number = number;
      return this;
    }

    public Builder status(MissionStatus status) {
      this.status = status;
      return this;
    }

    public Builder missionType(MissionType missionType) {
      this.missionType = missionType;
      return this;
    }

    public Builder isFinished(Boolean isFinished) {
      this.isFinished = isFinished;
      return this;
    }

    @Override
    public Mission build() {
      // super.buildUnknownFields() gathers the bytes added through addUnknownField or
      // addUnknownFields, so they reach the new message.
      return new Mission(missionId, sessionId, sequence, publishTime, durationTime, finishTime, ownerUid, submitTimes, submitCondition, name, description, reward, number, status, missionType, isFinished, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED in the super call means a Mission nested inside another message is written as
   * a length-prefixed block.
   */
  private static final class ProtoAdapter_Mission extends ProtoAdapter<Mission> {
    public ProtoAdapter_Mission() {
      super(FieldEncoding.LENGTH_DELIMITED, Mission.class);
    }

    /**
     * Must sum exactly the fields that encode writes, since the result sizes the length prefix; a
     * null field adds 0, and the repeated adapter adds one tagged record per element.
     */
    @Override
    public int encodedSize(Mission value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.missionId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionId)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.sequence)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.publishTime)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.durationTime)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.finishTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.ownerUid)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.submitTimes)
          + SubmitCondition.ADAPTER.asRepeated().encodedSizeWithTag(9, value.submitCondition)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.description)
          + ProtoAdapter.INT32.encodedSizeWithTag(12, value.reward)
          + ProtoAdapter.INT32.encodedSizeWithTag(13, value.number)
          + MissionStatus.ADAPTER.encodedSizeWithTag(15, value.status)
          + MissionType.ADAPTER.encodedSizeWithTag(16, value.missionType)
          + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.isFinished)
          + value.unknownFields().size();
    }

    /**
     * Fields are written in tag order except that durationTime (6) comes before finishTime (5),
     * which decoders accept because they match by tag. The unknown bytes go last, verbatim, so
     * tags with no case in decode survive a round trip.
     */
    @Override
    public void encode(ProtoWriter writer, Mission value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.missionId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionId);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.sequence);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.publishTime);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.durationTime);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.finishTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ownerUid);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.submitTimes);
      SubmitCondition.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.submitCondition);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.description);
      ProtoAdapter.INT32.encodeWithTag(writer, 12, value.reward);
      ProtoAdapter.INT32.encodeWithTag(writer, 13, value.number);
      MissionStatus.ADAPTER.encodeWithTag(writer, 15, value.status);
      MissionType.ADAPTER.encodeWithTag(writer, 16, value.missionType);
      ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.isFinished);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Mission decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage after the loop, which ends
      // when nextTag returns -1 at the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a singular tag appears twice, the later value wins, because each setter replaces
          // the previous one.
          case 1: builder.missionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.sessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.sequence(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.publishTime(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.durationTime(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.finishTime(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.ownerUid(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.submitTimes(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-9 record adds one element rather than replacing the list, so repeated
          // conditions accumulate.
          case 9: builder.submitCondition.add(SubmitCondition.ADAPTER.decode(reader)); break;
          case 10: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.reward(ProtoAdapter.INT32.decode(reader)); break;
          case 13: builder.number(ProtoAdapter.INT32.decode(reader)); break;
          // An enum number the MissionStatus adapter does not know throws
          // EnumConstantNotFoundException. The catch keeps that raw number as an unknown varint
          // under tag 15, so status stays null but re-encoding writes the original value back.
          case 15: {
            try {
              builder.status(MissionStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Same handling as tag 15: an unrecognised MissionType number is preserved as an unknown
          // varint under tag 16 and missionType stays null.
          case 16: {
            try {
              builder.missionType(MissionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 17: builder.isFinished(ProtoAdapter.BOOL.decode(reader)); break;
          // Any other tag, such as 14, is read raw according to its wire encoding and kept in the
          // unknown fields, so it is written back out unchanged by encode.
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

    /**
     * Returns a copy in which each condition passes through SubmitCondition's redaction and all
     * unknown fields are dropped; the scalar fields are copied as they are, since none of them is
     * marked redacted here.
     */
    @Override
    public Mission redact(Mission value) {
      Builder builder = value.newBuilder();
      // Elements are replaced in place inside the builder's own list copy, so the original
      // message's list is not changed.
      Internal.redactElements(builder.submitCondition, SubmitCondition.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
