/*
 * Holds one request to publish a mission as an immutable protobuf message with nine single-valued
 * fields and one repeated list of submit conditions, and converts it to and from the protobuf wire
 * format and Android parcels. Instances come from the constructors or from the nested Builder,
 * whose build passes its fields plus any collected unknown fields to the full constructor. The
 * private adapter encodes fields in tag order 1 to 10 and decodes by filling a Builder tag by tag.
 * It keeps unrecognised tags as unknown fields so they are written back out unchanged. newBuilder
 * turns a message back into a Builder for editing.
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
public final class PublishMissionReq extends AndroidMessage<PublishMissionReq, PublishMissionReq.Builder> {
  /**
   * Shared codec for this type; it is declared before CREATOR because static fields initialise in
   * order and CREATOR reads it.
   */
  public static final ProtoAdapter<PublishMissionReq> ADAPTER = new ProtoAdapter_PublishMissionReq();

  /**
   * Lets the message cross Android parcels by carrying its encoded protobuf bytes through ADAPTER.
   */
  public static final Parcelable.Creator<PublishMissionReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values for the fields below. Those fields stay null when a value was never set
   * or never arrived on the wire, so a reader wanting the default has to substitute one of these.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_MISSIONSUBMITTIMES = 0;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final Integer DEFAULT_REWARD = 0;

  public static final Integer DEFAULT_REWARDTYPE = 0;

  public static final Integer DEFAULT_NUMBER = 0;

  public static final Long DEFAULT_DURATIONTIME = 0L;

  public static final MissionType DEFAULT_MISSIONTYPE = MissionType.MissionType_NoUse;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sessionID;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer missionSubmitTimes;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer reward;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer rewardType;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer number;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long durationTime;

  /**
   * Repeated field: each occurrence of tag 9 on the wire adds one element, in the order read.
   */
  @WireField(
      tag = 9,
      adapter = "midedex.SubmitCondition#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SubmitCondition> submitCondition;

  /**
   * Enum field; a wire number with no matching MissionType constant is not stored here but kept
   * among the unknown fields by decode.
   */
  @WireField(
      tag = 10,
      adapter = "midedex.MissionType#ADAPTER"
  )
  public final MissionType missionType;

  public PublishMissionReq(String sessionID, Integer missionSubmitTimes, String name,
      String description, Integer reward, Integer rewardType, Integer number, Long durationTime,
      List<SubmitCondition> submitCondition, MissionType missionType) {
    // Shorthand for a message with no unknown fields.
    this(sessionID, missionSubmitTimes, name, description, reward, rewardType, number, durationTime, submitCondition, missionType, ByteString.EMPTY);
  }

  public PublishMissionReq(String sessionID, Integer missionSubmitTimes, String name,
      String description, Integer reward, Integer rewardType, Integer number, Long durationTime,
      List<SubmitCondition> submitCondition, MissionType missionType, ByteString unknownFields) {
    // The superclass keeps the unknown fields so encode can write them back after the known ones.
    super(ADAPTER, unknownFields);
    this.sessionID = sessionID;
    this.missionSubmitTimes = missionSubmitTimes;
    this.name = name;
    this.description = description;
    this.reward = reward;
    this.rewardType = rewardType;
    this.number = number;
    this.durationTime = durationTime;
    // Stores an immutable copy, so later changes to the caller's list or a Builder's list do not
    // reach this message.
    this.submitCondition = Internal.immutableCopyOf("submitCondition", submitCondition);
    this.missionType = missionType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sessionID = sessionID;
    builder.missionSubmitTimes = missionSubmitTimes;
    builder.name = name;
    builder.description = description;
    builder.reward = reward;
    builder.rewardType = rewardType;
    builder.number = number;
    builder.durationTime = durationTime;
    // Gives the Builder its own mutable copy, since the message's list is immutable and the
    // Builder may add to it.
    builder.submitCondition = Internal.copyOf("submitCondition", submitCondition);
    builder.missionType = missionType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PublishMissionReq)) return false;
    PublishMissionReq o = (PublishMissionReq) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised data are not equal. submitCondition is compared directly, without the
    // null-safe helper used for the other fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sessionID, o.sessionID)
        && Internal.equals(missionSubmitTimes, o.missionSubmitTimes)
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(reward, o.reward)
        && Internal.equals(rewardType, o.rewardType)
        && Internal.equals(number, o.number)
        && Internal.equals(durationTime, o.durationTime)
        && submitCondition.equals(o.submitCondition)
        && Internal.equals(missionType, o.missionType);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed. A
    // message whose hash really is zero recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, counting null as 0, in the same
      // field order as equals.
      result = result * 37 + (sessionID != null ? sessionID.hashCode() : 0);
      result = result * 37 + (missionSubmitTimes != null ? missionSubmitTimes.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (reward != null ? reward.hashCode() : 0);
      result = result * 37 + (rewardType != null ? rewardType.hashCode() : 0);
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (durationTime != null ? durationTime.hashCode() : 0);
      result = result * 37 + submitCondition.hashCode();
      result = result * 37 + (missionType != null ? missionType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each set field is appended with a leading ", "; the first two characters are later swapped
    // for the class name.
    if (sessionID != null) builder.append(", sessionID=").append(sessionID);
    if (missionSubmitTimes != null) builder.append(", missionSubmitTimes=").append(missionSubmitTimes);
    if (name != null) builder.append(", name=").append(name);
    if (description != null) builder.append(", description=").append(description);
    if (reward != null) builder.append(", reward=").append(reward);
    if (rewardType != null) builder.append(", rewardType=").append(rewardType);
    if (number != null) builder.append(", number=").append(number);
    if (durationTime != null) builder.append(", durationTime=").append(durationTime);
    if (!submitCondition.isEmpty()) builder.append(", submitCondition=").append(submitCondition);
    if (missionType != null) builder.append(", missionType=").append(missionType);
    // Worked example: with only name "a" set the buffer is ", name=a", and replacing characters 0
    // to 2 gives "PublishMissionReq{name=a}". With nothing set, replace on the empty buffer just
    // inserts the prefix, giving "PublishMissionReq{}".
    return builder.replace(0, 2, "PublishMissionReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PublishMissionReq extends ProtoAdapter<PublishMissionReq> {
    public ProtoAdapter_PublishMissionReq() {
      // Length-delimited is the encoding used when this message is nested inside another one.
      super(FieldEncoding.LENGTH_DELIMITED, PublishMissionReq.class);
    }

    @Override
    public int encodedSize(PublishMissionReq value) {
      // Must total exactly the bytes encode writes, using the same tags field by field, plus the
      // raw unknown bytes. Absent fields contribute nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionID)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.missionSubmitTimes)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.reward)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.rewardType)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.number)
          + ProtoAdapter.INT64.encodedSizeWithTag(8, value.durationTime)
          + SubmitCondition.ADAPTER.asRepeated().encodedSizeWithTag(9, value.submitCondition)
          + MissionType.ADAPTER.encodedSizeWithTag(10, value.missionType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PublishMissionReq value) throws IOException {
      // Writes tags 1 to 10 in ascending order, with the unknown fields last as raw bytes. The
      // adapters skip null fields.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionID);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.missionSubmitTimes);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.reward);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.rewardType);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.number);
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.durationTime);
      SubmitCondition.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.submitCondition);
      MissionType.ADAPTER.encodeWithTag(writer, 10, value.missionType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PublishMissionReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read of this message's bytes; nextTag returns -1
      // once they are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For single-valued tags a later occurrence overwrites the earlier value, so the last
          // one wins.
          case 1: builder.sessionID(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.missionSubmitTimes(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.reward(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.rewardType(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.number(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.durationTime(ProtoAdapter.INT64.decode(reader)); break;
          // Appends to the Builder's list, which the Builder constructor created as a mutable list
          // for this purpose.
          case 9: builder.submitCondition.add(SubmitCondition.ADAPTER.decode(reader)); break;
          case 10: {
            try {
              builder.missionType(MissionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised enum number, say 99, is saved as an unknown varint under tag 10 so
              // that re-encoding reproduces it. missionType stays unset in that case.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept as an
            // unknown field, so the decode does not fail.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build attaches the collected unknown fields, and the constructor turns the list into an
      // immutable copy.
      return builder.build();
    }

    @Override
    public PublishMissionReq redact(PublishMissionReq value) {
      // Redaction runs each SubmitCondition through its own adapter's redact and drops all unknown
      // fields; the scalar and enum fields are copied unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.submitCondition, SubmitCondition.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area for a message. Its fields are public and may be set directly or through
   * the chaining setters, which only store the value, except that submitCondition also checks its
   * elements.
   */
  public static final class Builder extends Message.Builder<PublishMissionReq, Builder> {
    public String sessionID;

    public Integer missionSubmitTimes;

    public String name;

    public String description;

    public Integer reward;

    public Integer rewardType;

    public Integer number;

    public Long durationTime;

    public List<SubmitCondition> submitCondition;

    public MissionType missionType;

    public Builder() {
      // Starts with an empty mutable list so decode and callers can add elements without calling
      // the setter.
      submitCondition = Internal.newMutableList();
    }

    public Builder sessionID(String sessionID) {
      this.sessionID = sessionID;
      return this;
    }

    public Builder missionSubmitTimes(Integer missionSubmitTimes) {
      this.missionSubmitTimes = missionSubmitTimes;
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

    public Builder rewardType(Integer rewardType) {
      this.rewardType = rewardType;
      return this;
    }

    public Builder number(Integer number) {
      this.number = number;
      return this;
    }

    public Builder durationTime(Long durationTime) {
      this.durationTime = durationTime;
      return this;
    }

    public Builder submitCondition(List<SubmitCondition> submitCondition) {
      // Rejects a null element up front; the list itself is kept by reference until build copies
      // it.
      Internal.checkElementsNotNull(submitCondition);
      this.submitCondition = submitCondition;
      return this;
    }

    public Builder missionType(MissionType missionType) {
      this.missionType = missionType;
      return this;
    }

    @Override
    public PublishMissionReq build() {
      // Each call makes a new message from the current field values, so one Builder can produce
      // several messages.
      return new PublishMissionReq(sessionID, missionSubmitTimes, name, description, reward, rewardType, number, durationTime, submitCondition, missionType, super.buildUnknownFields());
    }
  }
}
